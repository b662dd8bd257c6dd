/*
 * Holds one full article as an immutable value, adding body content and a second, detail photo
 * file name to the summary fields. The constructor rejects a null title, lead, content or
 * publication date but lets both photo file names be null. equals and hashCode use all seven
 * fields in one fixed order, so equal objects hash alike.
 */
package info.zendetia.wcj.api.model;

import org.threeten.bp.LocalDateTime;
import com.google.gson.annotations.SerializedName;

public final class ArticleModelValue extends ArticleModel {

  public final int id;

  public final String title;

  public final String lead;

  public final String content;

  public final String photoFilename;

  public final String detailPhotoFilename;

  public final LocalDateTime publicationDate;

  /**
   * Null checks follow parameter order, so the exception message names the first missing required
   * value. The two photo names are stored as given, null included.
   */
  public ArticleModelValue(
      int id,
      String title,
      String lead,
      String content,
      String photoFilename,
      String detailPhotoFilename,
      LocalDateTime publicationDate) {
    this.id = id;
    if (title == null) {
      throw new NullPointerException("Null title");
    }
    this.title = title;
    if (lead == null) {
      throw new NullPointerException("Null lead");
    }
    this.lead = lead;
    if (content == null) {
      throw new NullPointerException("Null content");
    }
    this.content = content;
    this.photoFilename = photoFilename;
    this.detailPhotoFilename = detailPhotoFilename;
    if (publicationDate == null) {
      throw new NullPointerException("Null publicationDate");
    }
    this.publicationDate = publicationDate;
  }

  @SerializedName("id")
  @Override
  public final int getId() {
    return id;
  }

  @SerializedName("title")
  @Override
  public final String getTitle() {
    return title;
  }

  @SerializedName("lead")
  @Override
  public final String getLead() {
    return lead;
  }

  @SerializedName("content")
  @Override
  public final String getContent() {
    return content;
  }

  @SerializedName("photoFilename")
  @Override
  public final String getPhotoFilename() {
    return photoFilename;
  }

  @SerializedName("detailPhotoFilename")
  @Override
  public final String getDetailPhotoFilename() {
    return detailPhotoFilename;
  }

  @SerializedName("publicationDate")
  @Override
  public final LocalDateTime getPublicationDate() {
    return publicationDate;
  }

  @Override
  public final String toString() {
    // Content is printed in full, so the string can be long for a large article body.
    return "ArticleModel{"
        + "id=" + id + ", "
        + "title=" + title + ", "
        + "lead=" + lead + ", "
        + "content=" + content + ", "
        + "photoFilename=" + photoFilename + ", "
        + "detailPhotoFilename=" + detailPhotoFilename + ", "
        + "publicationDate=" + publicationDate
        + "}";
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any ArticleModel is accepted and read through its getters, so equality spans
    // implementations. The two nullable photo names count as equal when both are null.
    if (o instanceof ArticleModel) {
      ArticleModel that = (ArticleModel) o;
      return (this.id == that.getId())
           && (this.title.equals(that.getTitle()))
           && (this.lead.equals(that.getLead()))
           && (this.content.equals(that.getContent()))
           && ((this.photoFilename == null) ? (that.getPhotoFilename() == null) : this.photoFilename.equals(that.getPhotoFilename()))
           && ((this.detailPhotoFilename == null) ? (that.getDetailPhotoFilename() == null) : this.detailPhotoFilename.equals(that.getDetailPhotoFilename()))
           && (this.publicationDate.equals(that.getPublicationDate()));
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Seven rounds of multiplying by 1000003 and XORing in the next field. Each null photo name
    // XORs in 0 while its multiply step still runs, so every field keeps its own position in the
    // mix.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= id;
    h$ *= 1000003;
    h$ ^= title.hashCode();
    h$ *= 1000003;
    h$ ^= lead.hashCode();
    h$ *= 1000003;
    h$ ^= content.hashCode();
    h$ *= 1000003;
    h$ ^= (photoFilename == null) ? 0 : photoFilename.hashCode();
    h$ *= 1000003;
    h$ ^= (detailPhotoFilename == null) ? 0 : detailPhotoFilename.hashCode();
    h$ *= 1000003;
    h$ ^= publicationDate.hashCode();
    return h$;
  }

}
