/*
 * Wraps a non-null error message as an immutable value whose equality and hash depend only on that
 * message. For message "a" the hash is 1000003 ^ 97 = 999970.
 */
package info.zendetia.wcj.api.model;

import com.google.gson.annotations.SerializedName;

public final class ErrorResponseModelValue extends ErrorResponseModel {

  public final String message;

  public ErrorResponseModelValue(
      String message) {
    if (message == null) {
      throw new NullPointerException("Null message");
    }
    this.message = message;
  }

  @SerializedName("message")
  @Override
  public final String getMessage() {
    return message;
  }

  @Override
  public final String toString() {
    return "ErrorResponseModel{"
        + "message=" + message
        + "}";
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any ErrorResponseModel with an equal message counts as equal, whatever its class.
    if (o instanceof ErrorResponseModel) {
      ErrorResponseModel that = (ErrorResponseModel) o;
      return (this.message.equals(that.getMessage()));
    }
    return false;
  }

  @Override
  public final int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= message.hashCode();
    return h$;
  }

}
