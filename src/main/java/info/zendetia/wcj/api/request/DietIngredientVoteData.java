/*
 * Abstract JSON body for a diet-ingredient vote, made of an int vote and an installation GUID,
 * with a Gson type adapter generated for it.
 */
package info.zendetia.wcj.api.request;

import com.ryanharter.auto.value.gson.GenerateTypeAdapter;
import com.google.gson.annotations.SerializedName;

@GenerateTypeAdapter
public abstract class DietIngredientVoteData {
  @SerializedName("vote")
  public abstract int getVote();

  @SerializedName("installationGuid")
  public abstract String getInstallationGuid();
}
