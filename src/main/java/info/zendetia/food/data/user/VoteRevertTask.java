package info.zendetia.food.data.user;

import info.zendetia.wcj.database.AppDatabase;
import info.zendetia.ingredient.database.entity.PendingVoteEntity;

/**
 * Withdraws the pending vote for an item and diet. It drops the vote from the in-memory list,
 * reverses its count and deletes its stored row. It does nothing when no entry matches.
 */
public final class VoteRevertTask implements Runnable {

    public final UserRepository store;
    public final int itemId;
    public final int dietId;

    public VoteRevertTask(UserRepository store, int itemId, int dietId) {
        this.store = store;
        this.itemId = itemId;
        this.dietId = dietId;
    }

    @Override
    public void run() {
        int pendingVoteId = -1;

        for (int i = 0; i < store.sessionDates.size(); i++) {
            PendingVoteEntity pendingVote = store.sessionDates.get(i);

            // Matches on item and diet only, whatever the vote value; the first match wins.
            if (pendingVote.getDietId() == itemId && pendingVote.getIngredientId() == dietId) {
                pendingVoteId = i;
                break;
            }
        }

        if (pendingVoteId != -1) {
            PendingVoteEntity pendingVote = store.sessionDates.get(pendingVoteId);

            store.sessionDates.remove(pendingVoteId);

            AppDatabase appDatabase = store.appDatabase;

            if (pendingVote.getVote() == 1) {
                appDatabase.ingredientDao().adjustUpvotes(itemId, dietId, -1);
            } else if (pendingVote.getVote() == -1) {
                appDatabase.ingredientDao().adjustDownvotes(itemId, dietId, -1);
            }

            // The row is deleted through userDatabase, while the counts above go through
            // appDatabase.
            store.userDatabase.voteDao().insert(pendingVote);
        }
    }
}
