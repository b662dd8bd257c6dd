/*
 * Concrete history row that caches the ingredient and label lists produced by its superclass, so
 * each is built once per instance and the same list object is returned afterwards.
 */
package info.zendetia.ingredient.database.entity;

import org.threeten.bp.LocalDateTime;
import info.zendetia.wcj.api.model.NormalizedIngredientModel;

import java.util.ArrayList;

public final class LazyHistoryEntity extends AutoValueHistoryEntity {
    /**
     * Gson skips transient fields by default, and volatile lets a thread that skips the lock see a
     * list published by another thread; neither cache takes part in the inherited equals or
     * hashCode.
     */
    public transient volatile ArrayList<NormalizedIngredientModel> cachedIngredients;
    public transient volatile ArrayList<String> cachedLabels;

    public LazyHistoryEntity(
            int id,
            String gtin,
            String name,
            String photo,
            String packSize,
            String nutriScore,
            LocalDateTime dateTime,
            String ingredients,
            String label) {
        super(
                id,
                gtin,
                name,
                photo,
                packSize,
                nutriScore,
                dateTime,
                ingredients,
                label);
    }

    // Computed once via double-checked locking, then served from the cache.
    @Override
    public final ArrayList<NormalizedIngredientModel> getNormalizedIngredients() {
        if (cachedIngredients == null) {
            synchronized (this) {
                if (cachedIngredients == null) {
                    cachedIngredients = super.getNormalizedIngredients();
                    // The field is assigned before this check, so after a null result it stays
                    // null and the next call runs the superclass method again.
                    if (cachedIngredients == null) {
                        throw new NullPointerException(
                                "getIngredients() cannot return null");
                    }
                }
            }
        }
        // Callers receive the cached list itself, so changes they make to it are seen by every
        // later call.
        return this.cachedIngredients;
    }

    @Override
    public final ArrayList<String> getLabels() {
        if (cachedLabels == null) {
            synchronized (this) {
                if (cachedLabels == null) {
                    cachedLabels = super.getLabels();
                    if (cachedLabels == null) {
                        throw new NullPointerException(
                                "getLabel() cannot return null");
                    }
                }
            }
        }
        return this.cachedLabels;
    }

}
