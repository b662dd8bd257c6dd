/*
 * Immutable version record with an id, a filename, a creation time as a ThreeTen LocalDateTime,
 * and a flag for whether the version is current. Filename and createdAt are required, so equals
 * and hashCode use them without null checks. Equality covers all four values against any
 * VersionModel.
 */
package info.zendetia.wcj.api.model;

import org.threeten.bp.LocalDateTime;
import com.google.gson.annotations.SerializedName;

public final class VersionModelValue extends VersionModel {
  public final int id;

  public final String filename;

  /**
   * A local date-time with no zone or offset, so equality on it compares only the date and time
   * fields.
   */
  public final LocalDateTime createdAt;

  public final boolean isCurrent;

  public VersionModelValue(
      int id,
      String filename,
      LocalDateTime createdAt,
      boolean isCurrent) {
    this.id = id;
    if (filename == null) {
      throw new NullPointerException("Null filename");
    }
    this.filename = filename;
    if (createdAt == null) {
      throw new NullPointerException("Null createdAt");
    }
    this.createdAt = createdAt;
    this.isCurrent = isCurrent;
  }

  @Override
  @SerializedName("id")
  public final int getId() {
    return id;
  }

  @Override
  @SerializedName("filename")
  public final String getFilename() {
    return filename;
  }

  @Override
  @SerializedName("createdAt")
  public final LocalDateTime getCreatedAt() {
    return createdAt;
  }

  /**
   * The getter shares its name with the field isCurrent, and the annotation keeps the JSON key as
   * isCurrent.
   */
  @Override
  @SerializedName("isCurrent")
  public final boolean isCurrent() {
    return isCurrent;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof VersionModel) {
      VersionModel that = (VersionModel) o;
      return (this.id == that.getId())
           && (this.filename.equals(that.getFilename()))
           && (this.createdAt.equals(that.getCreatedAt()))
           && (this.isCurrent == that.isCurrent());
    }
    return false;
  }

  @Override
  public final int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= id;
    h$ *= 1000003;
    h$ ^= filename.hashCode();
    h$ *= 1000003;
    h$ ^= createdAt.hashCode();
    h$ *= 1000003;
    // Maps the flag to 1231 for true and 1237 for false, the values Boolean.hashCode uses, then
    // XORs it in like the other fields.
    h$ ^= isCurrent ? 1231 : 1237;
    return h$;
  }

  @Override
  public final String toString() {
    return "VersionModel{"
         + "id=" + id + ", "
         + "filename=" + filename + ", "
         + "createdAt=" + createdAt + ", "
         + "isCurrent=" + isCurrent
        + "}";
  }
}
