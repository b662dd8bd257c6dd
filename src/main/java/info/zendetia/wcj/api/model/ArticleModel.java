/*
 * Abstract full article with id, title, lead, content, two photo file names and a publication
 * date, each getter mapped to its JSON key for Gson.
 */
package info.zendetia.wcj.api.model;

import org.threeten.bp.LocalDateTime;
import com.ryanharter.auto.value.gson.GenerateTypeAdapter;
import com.google.gson.annotations.SerializedName;

@GenerateTypeAdapter
public abstract class ArticleModel {

  @SerializedName("id")
  public abstract int getId();

  @SerializedName("title")
  public abstract String getTitle();

  @SerializedName("lead")
  public abstract String getLead();

  @SerializedName("content")
  public abstract String getContent();

  @SerializedName("photoFilename")
  public abstract String getPhotoFilename();

  @SerializedName("detailPhotoFilename")
  public abstract String getDetailPhotoFilename();

  /**
   * Read and written through the LocalDateTime adapter that the Gson instance resolves.
   */
  @SerializedName("publicationDate")
  public abstract LocalDateTime getPublicationDate();
}
