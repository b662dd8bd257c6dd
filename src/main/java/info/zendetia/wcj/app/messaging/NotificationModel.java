/*
 * Describes a general push payload as read and written by NotificationModel_GsonTypeAdapter, which
 * fills a NotificationModelValue; each SerializedName gives its JSON key.
 */
package info.zendetia.wcj.app.messaging;

import com.ryanharter.auto.value.gson.GenerateTypeAdapter;

import com.google.gson.annotations.SerializedName;

@GenerateTypeAdapter
public abstract class NotificationModel {

    @SerializedName("id")
    public abstract int getId();

    @SerializedName("title")
    public abstract String getTitle();

    @SerializedName("content")
    public abstract String getContent();

    @SerializedName("category")
    public abstract String getCategory();

    /**
     * Boxed so that a missing entityId stays null, which AppMessagingService turns into -1.
     */
    @SerializedName("entityId")
    public abstract Integer getEntityId();

    @SerializedName("type")
    public abstract String getType();

}
