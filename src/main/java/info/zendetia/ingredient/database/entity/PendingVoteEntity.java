package info.zendetia.ingredient.database.entity;

/**
 * A vote row: the user's vote value (1 or -1) on an ingredient within a diet.
 */
public abstract class PendingVoteEntity {

    public static PendingVoteEntity create(int dietId, int ingredientId, int value) {
        return of(dietId, ingredientId, value);
    }

    public static VoteBatch of(int dietId, int ingredientId, int value) {
        return new VoteBatch(dietId, ingredientId, value);
    }

    public abstract int getDietId();

    public abstract int getIngredientId();

    public abstract int getValue();

    /** The vote's value under the name the user store's vote tasks read it. */
    public final int getVote() {
        return getValue();
    }
}
