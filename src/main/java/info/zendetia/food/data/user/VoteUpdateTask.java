package info.zendetia.food.data.user;

import info.zendetia.wcj.database.AppDatabase;
import info.zendetia.ingredient.database.entity.PendingVoteEntity;

/**
 * Applies one vote to the stored up- and downvote counts for an ingredient in a diet. It first undoes an
 * earlier pending vote for the same pair if that vote differs. Only 1 and -1 change counts; any
 * other value changes nothing.
 */
public final class VoteUpdateTask implements Runnable {
    public final UserRepository store;
    public final int dietId;
    public final int ingredientId;
    public final int vote;

    public VoteUpdateTask(UserRepository store, int dietId, int ingredientId, int vote) {
        this.store = store;
        this.dietId = dietId;
        this.ingredientId = ingredientId;
        this.vote = vote;
    }

    @Override
    public void run() {
        // -1 means no differing pending vote was found.
        int pendingVoteId = -1;

        // Find a pending vote for the same ingredient and diet with a different value
        for (int i = 0; i < store.pendingVotes.size(); i++) {
            PendingVoteEntity vote = store.pendingVotes.get(i);

            // A pending vote equal to this one does not match, so its count stays and this vote is
            // still added.
            if (vote.getDietId() == dietId && vote.getIngredientId() == ingredientId && vote.getValue() != this.vote) {
                pendingVoteId = i;
                break;
            }
        }

        AppDatabase appDatabase = store.appDatabase;

        if (pendingVoteId != -1) {
            PendingVoteEntity pendingVote = store.pendingVotes.get(pendingVoteId);

            // Only the first matching entry is removed.
            store.pendingVotes.remove(pendingVoteId);

            // Undo the count change of the previous vote
            if (pendingVote.getVote() == 1) {
                appDatabase.ingredientDao().adjustUpvotes(dietId, ingredientId, -1);
            } else if (pendingVote.getVote() == -1) {
                appDatabase.ingredientDao().adjustDownvotes(dietId, ingredientId, -1);
            }
        }

        // Switching from -1 to 1 gives downvotes -1 and then upvotes +1.
        if (vote == 1) {
            appDatabase.ingredientDao().adjustUpvotes(dietId, ingredientId, 1);
        } else if (vote == -1) {
            appDatabase.ingredientDao().adjustDownvotes(dietId, ingredientId, 1);
        }
    }
}
