package info.zendetia.food.data.user;

import info.zendetia.wcj.database.AppDatabase;
import info.zendetia.ingredient.database.entity.PendingVoteEntity;

/**
 * Withdraws the pending vote for an ingredient and diet. It drops the vote from the in-memory list,
 * reverses its count and deletes its stored row. It does nothing when no entry matches.
 */
public final class VoteRevertTask implements Runnable {

    public final UserRepository store;
    public final int dietId;
    public final int ingredientId;

    public VoteRevertTask(UserRepository store, int dietId, int ingredientId) {
        this.store = store;
        this.dietId = dietId;
        this.ingredientId = ingredientId;
    }

    @Override
    public void run() {
        int pendingVoteId = -1;

        for (int i = 0; i < store.pendingVotes.size(); i++) {
            PendingVoteEntity pendingVote = store.pendingVotes.get(i);

            // Matches on ingredient and diet only, whatever the vote value; the first match wins.
            if (pendingVote.getDietId() == dietId && pendingVote.getIngredientId() == ingredientId) {
                pendingVoteId = i;
                break;
            }
        }

        if (pendingVoteId != -1) {
            PendingVoteEntity pendingVote = store.pendingVotes.get(pendingVoteId);

            store.pendingVotes.remove(pendingVoteId);

            AppDatabase appDatabase = store.appDatabase;

            if (pendingVote.getVote() == 1) {
                appDatabase.ingredientDao().adjustUpvotes(dietId, ingredientId, -1);
            } else if (pendingVote.getVote() == -1) {
                appDatabase.ingredientDao().adjustDownvotes(dietId, ingredientId, -1);
            }

            // The row is deleted through userDatabase, while the counts above go through
            // appDatabase.
            store.userDatabase.voteDao().delete(pendingVote);
        }
    }
}
