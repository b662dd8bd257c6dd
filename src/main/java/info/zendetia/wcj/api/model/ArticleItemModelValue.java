/*
 * Holds one article summary as an immutable value. The constructor rejects a null title, lead or
 * publication date, while the photo file name may be null. The getters return the stored fields.
 * equals and hashCode use every field in one fixed order, so instances work as map keys and equal
 * any ArticleItemModel whose getters return matching values.
 */
package info.zendetia.wcj.api.model;

import org.threeten.bp.LocalDateTime;
import com.google.gson.annotations.SerializedName;

public final class ArticleItemModelValue extends ArticleItemModel {

  public final int id;

  public final String title;

  public final String lead;

  public final String photoFilename;

  public final LocalDateTime publicationDate;

  /**
   * Checks run in field order, so with several nulls the exception names the first of title, lead
   * and publicationDate. id accepts any int, including 0.
   */
  public ArticleItemModelValue(
      int id,
      String title,
      String lead,
      String photoFilename,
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
    this.photoFilename = photoFilename;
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

  @SerializedName("photoFilename")
  @Override
  public final String getPhotoFilename() {
    return photoFilename;
  }

  @SerializedName("publicationDate")
  @Override
  public final LocalDateTime getPublicationDate() {
    return publicationDate;
  }

  @Override
  public final String toString() {
    return "ArticleItemModel{"
        + "id=" + id + ", "
        + "title=" + title + ", "
        + "lead=" + lead + ", "
        + "photoFilename=" + photoFilename + ", "
        + "publicationDate=" + publicationDate
        + "}";
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares against the abstract type through its getters rather than its fields, so an
    // instance can equal a different ArticleItemModel implementation. photoFilename is the one
    // field compared null-safely.
    if (o instanceof ArticleItemModel) {
      ArticleItemModel that = (ArticleItemModel) o;
      return (this.id == that.getId())
           && (this.title.equals(that.getTitle()))
           && (this.lead.equals(that.getLead()))
           && ((this.photoFilename == null) ? (that.getPhotoFilename() == null) : this.photoFilename.equals(that.getPhotoFilename()))
           && (this.publicationDate.equals(that.getPublicationDate()));
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Each step multiplies by 1000003 and then XORs in the next field, with a null photo file name
    // adding 0. For id 5, the first two steps give 1000003 ^ 5 = 1000006.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= id;
    h$ *= 1000003;
    h$ ^= title.hashCode();
    h$ *= 1000003;
    h$ ^= lead.hashCode();
    h$ *= 1000003;
    h$ ^= (photoFilename == null) ? 0 : photoFilename.hashCode();
    h$ *= 1000003;
    h$ ^= publicationDate.hashCode();
    return h$;
  }

}
