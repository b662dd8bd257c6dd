package info.zendetia.wcj.app.messaging;

import adapters.GsonTypeAdapterFactory;

import serialization.JsonField;

import time.DateValue;

/**
 * Abstract value type for an article push; the JsonField names are the keys in the message data.
 */
@GsonTypeAdapterFactory
public abstract class ArticleNotificationModel {

    @JsonField("id")
    public abstract int getId();

    @JsonField("title")
    public abstract String getTitle();

    @JsonField("lead")
    public abstract String getLead();

    @JsonField("photoFilename")
    public abstract String getPhotoFilename();

    @JsonField("publicationDate")
    public abstract DateValue getPublicationDate();

    @JsonField("type")
    public abstract String getType();

}
