/*
 * Turns the DAO's flat list of diet_ingredient rows for the requested diets into a map from diet
 * id to that diet's rows. Within each diet the rows keep the query's order. The grouping runs
 * inside map on the returned Single, so it happens only after the query succeeds.
 */
package app.factories;

import androidx.collection.SparseArrayCompat;

import app.request.GetDietsIngredientsRequest;

import info.zendetia.ingredient.database.entity.DietIngredientEntity;
import info.zendetia.wcj.database.AppDatabase;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

import obroren.SingleRequestTask;

/**
 * Reads the diet_ingredient rows of the given diets, grouped by diet id.
 */
public final class GroupedDietsIngredientsUseCase extends SingleRequestTask<AppDatabase, GetDietsIngredientsRequest, SparseArrayCompat<List<DietIngredientEntity>>> {

    public GroupedDietsIngredientsUseCase(AppDatabase database) {
        super(database);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Single<SparseArrayCompat<List<DietIngredientEntity>>> createRequest(GetDietsIngredientsRequest request) {
        return ((Single<List<DietIngredientEntity>>) presenter.ingredientDao().getByDietIds(request.getDietIds()))
                .map(rows -> {
                    SparseArrayCompat<List<DietIngredientEntity>> byDiet = new SparseArrayCompat<>();
                    for (DietIngredientEntity row : rows) {
                        // A diet id seen for the first time gets a fresh list, and later rows for
                        // it append to that list: rows 1:a, 2:b, 1:c give {1:[a,c], 2:[b]}.
                        List<DietIngredientEntity> list = byDiet.get(row.getDietId());
                        if (list == null) {
                            list = new ArrayList<>();
                            byDiet.put(row.getDietId(), list);
                        }
                        list.add(row);
                    }
                    // A requested diet that has no rows gets no key, so get returns null for it.
                    return byDiet;
                });
    }
}
