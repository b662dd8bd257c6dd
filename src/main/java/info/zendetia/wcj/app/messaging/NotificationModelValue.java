/*
 * Holds one general notification as an immutable value implementing the accessors of
 * NotificationModel. Construction fails with a NullPointerException if title, content, category or
 * type is null; only entityId may be null. equals compares against any NotificationModel through
 * its getters, and hashCode mixes the same six fields.
 */
package info.zendetia.wcj.app.messaging;

import com.google.gson.annotations.SerializedName;

public final class NotificationModelValue extends NotificationModel {
  public final int id;
  public final String title;
  public final String content;
  public final String category;
  public final Integer entityId;
  public final String type;

  public NotificationModelValue(int id, String title, String content, String category,
      Integer entityId, String type) {
    this.id = id;
    if (title == null) {
      throw new NullPointerException("Null title");
    }
    this.title = title;
    if (content == null) {
      throw new NullPointerException("Null content");
    }
    this.content = content;
    if (category == null) {
      throw new NullPointerException("Null category");
    }
    this.category = category;
    // entityId is the only field left unchecked, so it alone can be null after construction.
    this.entityId = entityId;
    if (type == null) {
      throw new NullPointerException("Null type");
    }
    this.type = type;
  }

  @SerializedName(value = "category")
  @Override
  public final String getCategory() {
    return category;
  }

  @SerializedName(value = "content")
  @Override
  public final String getContent() {
    return content;
  }

  @SerializedName(value = "entityId")
  @Override
  public final Integer getEntityId() {
    return entityId;
  }

  @SerializedName(value = "id")
  @Override
  public final int getId() {
    return id;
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
    // Matching on the parent type means an equal NotificationModel of another concrete class also
    // compares equal, as long as all six getters agree.
    if (o instanceof NotificationModel) {
      NotificationModel that = (NotificationModel) o;
      return this.id == that.getId()
           && this.title.equals(that.getTitle())
           && this.content.equals(that.getContent())
           && this.category.equals(that.getCategory())
           && (this.entityId == null ? that.getEntityId() == null : this.entityId.equals(that.getEntityId()))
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
    // Same multiply-by-1000003-then-XOR scheme over the fields in declaration order; reordering
    // the steps changes every hash, and a null entityId contributes 0.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= id;
    h$ *= 1000003;
    h$ ^= title.hashCode();
    h$ *= 1000003;
    h$ ^= content.hashCode();
    h$ *= 1000003;
    h$ ^= category.hashCode();
    h$ *= 1000003;
    h$ ^= (entityId == null) ? 0 : entityId.hashCode();
    h$ *= 1000003;
    h$ ^= type.hashCode();
    return h$;
  }

  @Override
  public final String toString() {
    // Prints under the parent type's name, NotificationModel.
    return "NotificationModel{"
        + "id=" + id
        + ", title=" + title
        + ", content=" + content
        + ", category=" + category
        + ", entityId=" + entityId
        + ", type=" + type
        + "}";
  }
}
