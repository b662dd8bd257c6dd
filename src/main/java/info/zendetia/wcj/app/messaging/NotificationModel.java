package info.zendetia.wcj.app.messaging;

import adapters.GsonTypeAdapterFactory;

import serialization.JsonField;

/**
 * Abstract value type for a general push; the JsonField names are the keys in the message data.
 */
@GsonTypeAdapterFactory
public abstract class NotificationModel {

    @JsonField("id")
    public abstract int getId();

    @JsonField("title")
    public abstract String getTitle();

    @JsonField("content")
    public abstract String getContent();

    @JsonField("category")
    public abstract String getCategory();

    /**
     * Integer instead of int, so an absent entityId stays null rather than 0.
     */
    @JsonField("entityId")
    public abstract Integer getEntityId();

    @JsonField("type")
    public abstract String getType();

}
