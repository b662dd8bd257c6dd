/*
 * Concrete vote that both PendingVoteEntity factories return. Its three final fields back the
 * getters, and equals and hashCode are value-based over them.
 */
package info.zendetia.ingredient.database.entity;

/**
 * Value class of PendingVoteEntity. Equality covers any PendingVoteEntity with the same three
 * values.
 */
public final class VoteBatch extends PendingVoteEntity {
    public final int dietId;
    public final int ingredientId;
    public final int value;

    public VoteBatch(int dietId, int ingredientId, int value) {
        this.dietId = dietId;
        this.ingredientId = ingredientId;
        this.value = value;
    }

    @Override
    public final int getDietId() {
        return dietId;
    }

    @Override
    public final int getIngredientId() {
        return ingredientId;
    }

    @Override
    public final int getValue() {
        return value;
    }

    @Override
    public final String toString() {
        // The label reads VoteEntity, not the class name.
        return "VoteEntity{dietId=" + dietId + ", ingredientId=" + ingredientId + ", value=" + value + "}";
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof PendingVoteEntity) {
            PendingVoteEntity that = (PendingVoteEntity) o;
            // The other side is read through its getters, not its fields, so the match also holds
            // for other subclasses.
            return dietId == that.getDietId() && ingredientId == that.getIngredientId()
                    && value == that.getValue();
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each field in turn is folded in by multiplying by 1000003 and XOR-ing. Overflow wraps
        // silently, and field order matters, so swapping dietId and ingredientId usually changes
        // the hash.
        int h = 1;
        h *= 1000003;
        h ^= dietId;
        h *= 1000003;
        h ^= ingredientId;
        h *= 1000003;
        h ^= value;
        return h;
    }
}
