/*
 * Holds one article notification as an immutable value implementing the accessors of
 * ArticleNotificationModel. The constructor rejects a null title, lead or type with a
 * NullPointerException, while photoFilename and publicationDate may be null. equals accepts any
 * ArticleNotificationModel and compares through its getters, so objects of different concrete
 * classes can be equal, and hashCode is built from the same six fields.
 */
package info.zendetia.wcj.app.messaging;

import com.google.gson.annotations.SerializedName;

import org.threeten.bp.LocalDateTime;

public final class ArticleNotificationModelValue extends ArticleNotificationModel {
  public final int id;
  public final String title;
  public final String lead;
  public final String photoFilename;
  public final LocalDateTime publicationDate;
  public final String type;

  public ArticleNotificationModelValue(int id, String title, String lead, String photoFilename,
      LocalDateTime publicationDate, String type) {
    // id is a primitive int and is accepted as given, including 0 or negative values.
    this.id = id;
    if (title == null) {
      throw new NullPointerException("Null title");
    }
    this.title = title;
    if (lead == null) {
      throw new NullPointerException("Null lead");
    }
    this.lead = lead;
    // These two fields are left unchecked; equals, hashCode and toString each handle their null
    // case.
    this.photoFilename = photoFilename;
    this.publicationDate = publicationDate;
    if (type == null) {
      throw new NullPointerException("Null type");
    }
    this.type = type;
  }

  @SerializedName(value = "id")
  @Override
  public final int getId() {
    return id;
  }

  @SerializedName(value = "lead")
  @Override
  public final String getLead() {
    return lead;
  }

  @SerializedName(value = "photoFilename")
  @Override
  public final String getPhotoFilename() {
    return photoFilename;
  }

  @SerializedName(value = "publicationDate")
  @Override
  public final LocalDateTime getPublicationDate() {
    return publicationDate;
  }

  @SerializedName(value = "title")
  @Override
  public final String getTitle() {
    return title;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ArticleNotificationModel) {
      ArticleNotificationModel that = (ArticleNotificationModel) o;
      return this.id == that.getId()
           && this.title.equals(that.getTitle())
           && this.lead.equals(that.getLead())
           && (this.photoFilename == null ? that.getPhotoFilename() == null : this.photoFilename.equals(that.getPhotoFilename()))
           && (this.publicationDate == null ? that.getPublicationDate() == null : this.publicationDate.equals(that.getPublicationDate()))
           && this.type.equals(that.getType());
    }
    return false;
  }

  @SerializedName(value = "type")
  @Override
  public final String getType() {
    return type;
  }

  @Override
  public final int hashCode() {
    // Starts at 1 and, for each field in order, multiplies by 1000003 then XORs in that field's
    // hash, letting int overflow wrap; a null photoFilename or publicationDate adds 0. For id 5
    // the first steps give 1 * 1000003 = 1000003, then 1000003 ^ 5 = 1000006.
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
    h$ ^= (publicationDate == null) ? 0 : publicationDate.hashCode();
    h$ *= 1000003;
    h$ ^= type.hashCode();
    return h$;
  }

  @Override
  public final String toString() {
    // Labels the output with the parent type's name, not ArticleNotificationModelValue.
    return "ArticleNotificationModel{"
        + "id=" + id
        + ", title=" + title
        + ", lead=" + lead
        + ", photoFilename=" + photoFilename
        + ", publicationDate=" + publicationDate
        + ", type=" + type
        + "}";
  }
}
