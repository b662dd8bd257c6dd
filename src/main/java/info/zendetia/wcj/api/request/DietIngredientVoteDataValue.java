/*
 * Immutable implementation of DietIngredientVoteData that the Gson adapter builds when reading.
 * installationGuid is required, so a vote read from JSON without that member fails in this
 * constructor.
 */
package info.zendetia.wcj.api.request;

import com.google.gson.annotations.SerializedName;

public final class DietIngredientVoteDataValue extends DietIngredientVoteData {
  public final int vote;

  public final String installationGuid;

  public DietIngredientVoteDataValue(
      int vote,
      String installationGuid) {
    this.vote = vote;
    // A null GUID throws a NullPointerException, while the vote has no such check and 0 is
    // accepted.
    if (installationGuid == null) {
      throw new NullPointerException("Null installationGuid");
    }
    this.installationGuid = installationGuid;
  }

  @Override
  @SerializedName("vote")
  public final int getVote() {
    return vote;
  }

  @Override
  @SerializedName("installationGuid")
  public final String getInstallationGuid() {
    return installationGuid;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof DietIngredientVoteData) {
      DietIngredientVoteData that = (DietIngredientVoteData) o;
      // Matches any DietIngredientVoteData with the same vote and GUID, so two votes from one
      // installation with different values are unequal.
      return (this.vote == that.getVote())
           && (this.installationGuid.equals(that.getInstallationGuid()));
    }
    return false;
  }

  @Override
  public final int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= vote;
    h$ *= 1000003;
    h$ ^= installationGuid.hashCode();
    return h$;
  }

  @Override
  public final String toString() {
    return "DietIngredientVoteData{"
         + "vote=" + vote + ", "
         + "installationGuid=" + installationGuid
        + "}";
  }
}
