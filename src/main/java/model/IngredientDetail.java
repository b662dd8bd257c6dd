package model;

/**
 * One ingredient of a diet with that diet's influence on it (a row of the diet_ingredient join).
 */
public final class IngredientDetail {
    public final int id;
    public final String name;
    public final String synonyms;
    public final String details;
    public final String photo;
    public final String influence;
    public final String dietDetails;

    public IngredientDetail(int id, String name, String synonyms, String details, String photo,
            String influence, String dietDetails) {
        this.id = id;
        this.name = name;
        this.synonyms = synonyms;
        this.details = details;
        this.photo = photo;
        this.influence = influence;
        this.dietDetails = dietDetails;
    }

    public static IngredientDetail create(int id, String name, String synonyms, String details,
            String photo, String influence, String dietDetails) {
        return new IngredientDetail(id, name, synonyms, details, photo, influence, dietDetails);
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getSynonyms() {
        return synonyms;
    }

    public String getDetails() {
        return details;
    }

    public String getPhoto() {
        return photo;
    }

    public String getInfluence() {
        return influence;
    }

    /** The id and the influence under the names the ingredient list's filter reads them by. */
    public int getIngredientId() {
        return id;
    }

    public String getDietInfluence() {
        return influence;
    }

    public String getDietDetails() {
        return dietDetails;
    }
}
