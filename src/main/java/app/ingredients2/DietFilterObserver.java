/*
 * Receives product suggestion lists for a given set of diet ids and publishes them to the owner's
 * suggestions LiveData. It publishes only if those ids still match the diets in the owner's
 * current filters. A result that arrives after the user has changed the diet selection is
 * therefore dropped rather than shown.
 */
package app.ingredients2;

import androidx.lifecycle.LiveData;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;
import java.util.List;

public final class DietFilterObserver implements Consumer {
    public final List dietIds;
    public final ProductSearchViewModel owner;

    public DietFilterObserver(ProductSearchViewModel owner, List dietIds) {
        this.dietIds = dietIds;
        this.owner = owner;
    }

    @Override
    public final void accept(Object p1) {
        List productSuggestions = (List) p1;
        List dietIds = this.dietIds;
        Intrinsics.checkNotNullParameter(dietIds, "$dietIds");
        ProductSearchViewModel owner = this.owner;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        LiveData filters = owner.filters;
        Object current = filters.getValue();
        Intrinsics.checkNotNull(current);
        // Only publish suggestions that still match the currently selected diets
        if (dietIds.containsAll((Collection) ((FilterParams) current).diets)) {
            Object latest = filters.getValue();
            Intrinsics.checkNotNull(latest);
            // Together with containsAll, equal sizes make the match ignore order. For example,
            // requested [1, 2] against current [2, 1] publishes, while requested [1, 2] against
            // current [1] fails here.
            if (dietIds.size() == ((FilterParams) latest).diets.size()) {
                owner.suggestions.setValue(productSuggestions);
            }
        }
    }
}
