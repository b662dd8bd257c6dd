/*
 * Describes one diet's stance on one ingredient. It holds the two linking ids, the influence text,
 * details, a recommend value and positive and negative vote counts, each bound to the JSON key its
 * Gson adapter uses.
 */
package info.zendetia.ingredient.database.entity;

import com.ryanharter.auto.value.gson.GenerateTypeAdapter;
import com.google.gson.annotations.SerializedName;

@GenerateTypeAdapter
public abstract class DietIngredientEntity {

    @SerializedName("dietId")
    public abstract int getDietId();

    @SerializedName("ingredientId")
    public abstract int getIngredientId();

    @SerializedName("influence")
    public abstract String getInfluence();

    @SerializedName("details")
    public abstract String getDetails();

    @SerializedName("recommend")
    public abstract int getRecommend();

    @SerializedName("votesPositive")
    public abstract int getVotesPositive();

    @SerializedName("votesNegative")
    public abstract int getVotesNegative();

}
