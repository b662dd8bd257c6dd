/*
 * Abstract article summary with id, title, lead, photo file name and publication date, each getter
 * mapped to its JSON key for Gson.
 */
package info.zendetia.wcj.api.model;

import org.threeten.bp.LocalDateTime;
import com.ryanharter.auto.value.gson.GenerateTypeAdapter;
import com.google.gson.annotations.SerializedName;

@GenerateTypeAdapter
public abstract class ArticleItemModel {

  @SerializedName("id")
  public abstract int getId();

  @SerializedName("title")
  public abstract String getTitle();

  @SerializedName("lead")
  public abstract String getLead();

  @SerializedName("photoFilename")
  public abstract String getPhotoFilename();

  /**
   * A local date-time, with no zone or offset.
   */
  @SerializedName("publicationDate")
  public abstract LocalDateTime getPublicationDate();
}
