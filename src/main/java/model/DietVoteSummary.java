/*
 * Holds one diet-to-ingredient link as fixed values: the diet id and name, the influence text, the
 * details, and the positive and negative vote counts. create is a static factory that only calls
 * the constructor. Each field has two getters that return the same value, the get-prefixed field
 * name and a second name.
 */
package model;

/**
 * One diet linked to an ingredient: the diet's influence on it and the vote counts of that link.
 */
public final class DietVoteSummary {
    public final int dietId;
    public final String name;
    public final String influence;
    public final String details;
    public final int votesPositive;
    public final int votesNegative;

    /**
     * Nothing is checked: the strings may be null and the counts negative, and they are stored as
     * given.
     */
    public DietVoteSummary(int dietId, String name, String influence, String details,
            int votesPositive, int votesNegative) {
        this.dietId = dietId;
        this.name = name;
        this.influence = influence;
        this.details = details;
        this.votesPositive = votesPositive;
        this.votesNegative = votesNegative;
    }

    public static DietVoteSummary create(int dietId, String name, String influence, String details,
            int votesPositive, int votesNegative) {
        return new DietVoteSummary(dietId, name, influence, details, votesPositive, votesNegative);
    }

    public int getDietId() {
        return dietId;
    }

    public String getName() {
        return name;
    }

    public String getInfluence() {
        return influence;
    }

    public String getDetails() {
        return details;
    }

    public int getVotesPositive() {
        return votesPositive;
    }

    public int getVotesNegative() {
        return votesNegative;
    }

    /** The link's fields under the names the ingredient detail's rows (IngredientMapper) read them. */
    public int getId() {
        return dietId;
    }

    /**
     * getDescription returns the influence, not the details, and the details come from getNote.
     * Mixing up the two would show the wrong text.
     */
    public String getDescription() {
        return influence;
    }

    public String getNote() {
        return details;
    }

    /**
     * No getter combines the counts. A net score, such as 5 up and 2 down giving 3, must be worked
     * out by the caller.
     */
    public int getUpVotes() {
        return votesPositive;
    }

    public int getDownVotes() {
        return votesNegative;
    }
}
