/*
 * Immutable link between a diet and an ingredient, carrying an influence string, optional details
 * text, a recommend value and positive and negative vote counts, each mapped to a JSON key by
 * Gson. Only influence is required non-null; details may be null, and equals and hashCode handle
 * that case separately while using every other field directly. Both compare or mix all seven
 * fields in declaration order.
 */
package info.zendetia.ingredient.database.entity;

import com.google.gson.annotations.SerializedName;

public final class AutoValueDietIngredientEntity extends DietIngredientEntity {
    @SerializedName("dietId")
    public final int dietId;
    @SerializedName("ingredientId")
    public final int ingredientId;
    @SerializedName("influence")
    public final String influence;
    @SerializedName("details")
    public final String details;
    @SerializedName("recommend")
    public final int recommend;
    @SerializedName("votesPositive")
    public final int votesPositive;
    @SerializedName("votesNegative")
    public final int votesNegative;

    /**
     * A null influence throws NullPointerException; a null details is accepted and kept as null.
     */
    public AutoValueDietIngredientEntity(
            int dietId,
            int ingredientId,
            String influence,
            String details,
            int recommend,
            int votesPositive,
            int votesNegative) {
        this.dietId = dietId;
        this.ingredientId = ingredientId;
        if (influence == null) {
            throw new NullPointerException("Null influence");
        }
        this.influence = influence;
        // Null is stored as is, and toString then prints details=null.
        this.details = details;
        this.recommend = recommend;
        this.votesPositive = votesPositive;
        this.votesNegative = votesNegative;
    }

    @SerializedName("dietId")
    @Override
    public final int getDietId() {
        return dietId;
    }

    @SerializedName("ingredientId")
    @Override
    public final int getIngredientId() {
        return ingredientId;
    }

    @SerializedName("influence")
    @Override
    public final String getInfluence() {
        return influence;
    }

    @SerializedName("details")
    @Override
    public final String getDetails() {
        return details;
    }

    @SerializedName("recommend")
    @Override
    public final int getRecommend() {
        return recommend;
    }

    @SerializedName("votesPositive")
    @Override
    public final int getVotesPositive() {
        return votesPositive;
    }

    @SerializedName("votesNegative")
    @Override
    public final int getVotesNegative() {
        return votesNegative;
    }

    @Override
    public final String toString() {
        return "DietIngredientEntity{"
                + "dietId=" + dietId
                + ", ingredientId=" + ingredientId
                + ", influence=" + influence
                + ", details=" + details
                + ", recommend=" + recommend
                + ", votesPositive=" + votesPositive
                + ", votesNegative=" + votesNegative
                + "}";
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof DietIngredientEntity) {
            DietIngredientEntity that = (DietIngredientEntity) o;
            // Equal only when all seven values match; two null details count as equal, while null
            // on one side and text on the other do not.
            return (this.dietId == that.getDietId())
                    && (this.ingredientId == that.getIngredientId())
                    && (this.influence.equals(that.getInfluence()))
                    && ((this.details == null) ? (that.getDetails() == null) : this.details.equals(that.getDetails()))
                    && (this.recommend == that.getRecommend())
                    && (this.votesPositive == that.getVotesPositive())
                    && (this.votesNegative == that.getVotesNegative());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Mixes fields in the same order equals compares them, multiplying by 1000003 before each
        // XOR, so two instances with equal fields hash the same.
        int h = 1;
        h *= 1000003;
        h ^= this.dietId;
        h *= 1000003;
        h ^= this.ingredientId;
        h *= 1000003;
        h ^= this.influence.hashCode();
        h *= 1000003;
        // A null details contributes 0, so it hashes the way it compares: any two rows with null
        // details agree on this step.
        h ^= (details == null) ? 0 : this.details.hashCode();
        h *= 1000003;
        h ^= this.recommend;
        h *= 1000003;
        // Vote counts enter as raw ints; with votesPositive 3 and votesNegative 1 the last two
        // steps are h = (h * 1000003) ^ 3, then (h * 1000003) ^ 1, wrapping on int overflow.
        h ^= this.votesPositive;
        h *= 1000003;
        h ^= this.votesNegative;
        return h;
    }

}
