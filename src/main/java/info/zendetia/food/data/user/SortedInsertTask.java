/*
 * Runs as an RxJava Action that merges the given article records into the repository's shared
 * items list, keeping that list ordered by ingredient id.
 */
package info.zendetia.food.data.user;

import info.zendetia.ingredient.database.entity.ArticleRecord;
import io.reactivex.functions.Action;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class SortedInsertTask implements Action {

    public final UserRepository store;
    public final List items;

    public SortedInsertTask(UserRepository store, ArrayList items) {
        this.store = store;
        this.items = items;
    }

    @Override
    public final void run() {
        // Replace records with a known id, insert the others at their sorted position
        for (ArticleRecord record : (List<ArticleRecord>) items) {
            // store.items must already be sorted by ingredient id for this search to be valid. A
            // negative result encodes the insertion point. Two input records with the same id end
            // with the later one stored.
            int binarySearch = Collections.binarySearch(store.items, Integer.valueOf(record.getIngredientId()));
            if (binarySearch >= 0) {
                store.items.set(binarySearch, record);
                continue;
            }
            // Example: a result of -3 means the id was not found, and -(-3) - 1 gives index 2.
            store.items.add(-binarySearch - 1, record);
        }
    }
}
