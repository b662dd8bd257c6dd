package info.zendetia.wcj.api.request;

import adapters.GsonAdapted;
import serialization.JsonKey;

/**
 * Request body for a vote, with JSON keys "vote" and "installationGuid".
 */
@GsonAdapted
public abstract class DietIngredientVoteData {
  @JsonKey("vote")
  public abstract int getVote();

  @JsonKey("installationGuid")
  public abstract String getInstallationGuid();
}
