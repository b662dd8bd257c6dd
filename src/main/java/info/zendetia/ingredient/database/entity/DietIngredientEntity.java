package info.zendetia.ingredient.database.entity;

import serialization.JsonField;
import typeadapter.GenerateAdapter;

@GenerateAdapter
public abstract class DietIngredientEntity {

    @JsonField("dietId")
    public abstract int getDietId();

    @JsonField("ingredientId")
    public abstract int getIngredientId();

    @JsonField("influence")
    public abstract String getInfluence();

    @JsonField("details")
    public abstract String getDetails();

    @JsonField("recommend")
    public abstract int getRecommend();

    @JsonField("votesPositive")
    public abstract int getVotesPositive();

    @JsonField("votesNegative")
    public abstract int getVotesNegative();

}
