package app.ingredients;

import android.os.Bundle;

import mvp.NavigationArgs;

/**
 * Arguments of the ingredient detail screen: the ingredient's id, under the key "ingredientId".
 */
public final class IngredientArguments implements NavigationArgs {
    public final int ingredientId;

    public IngredientArguments(int ingredientId) {
        this.ingredientId = ingredientId;
    }

    @Override
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putInt("ingredientId", ingredientId);
        return bundle;
    }
}
