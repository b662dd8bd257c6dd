package model;

/**
 * A diet recommended for an ingredient; type is the link's recommend value (never 0).
 */
public final class IngredientRecommendation {
    public final int dietId;
    public final int type;
    public final String name;

    public IngredientRecommendation(int dietId, int type, String name) {
        this.dietId = dietId;
        this.type = type;
        this.name = name;
    }

    public static IngredientRecommendation create(int dietId, int type, String name) {
        return new IngredientRecommendation(dietId, type, name);
    }

    public int getDietId() {
        return dietId;
    }

    public int getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    /** The diet's id and the recommend value under the names the ingredient detail's rows read them. */
    public int getId() {
        return dietId;
    }

    public int getValue() {
        return type;
    }
}
