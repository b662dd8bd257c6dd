/*
 * Describes an article push payload as read and written by
 * ArticleNotificationModel_GsonTypeAdapter, which fills an ArticleNotificationModelValue; each
 * getter's SerializedName is its JSON key.
 */
package info.zendetia.wcj.app.messaging;

import com.ryanharter.auto.value.gson.GenerateTypeAdapter;

import com.google.gson.annotations.SerializedName;

import org.threeten.bp.LocalDateTime;

@GenerateTypeAdapter
public abstract class ArticleNotificationModel {

    /**
     * 0 when the key is missing or null, since an int can't hold null.
     */
    @SerializedName("id")
    public abstract int getId();

    @SerializedName("title")
    public abstract String getTitle();

    @SerializedName("lead")
    public abstract String getLead();

    @SerializedName("photoFilename")
    public abstract String getPhotoFilename();

    /**
     * Read through whatever LocalDateTime adapter the shared Gson supplies.
     */
    @SerializedName("publicationDate")
    public abstract LocalDateTime getPublicationDate();

    @SerializedName("type")
    public abstract String getType();

}
