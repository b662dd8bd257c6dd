/*
 * Produces one of four objects per get() call, picked by the kind given at construction, each
 * built from the single value the provider returns. Kind 0 wraps the app database in a
 * DietIngredientDaoContract. Kinds 1 and 2 read an integer id from a Bundle into category or
 * ingredient arguments. Any other kind wraps a LayoutInflater in a diet-influence header adapter.
 */
package app.factories;

import android.os.Bundle;
import android.view.LayoutInflater;

import app.category.CategoryArguments;
import app.ingredients.IngredientArguments;
import ingredients.detail.adapter.IngredientDietInfluenceHeaderAdapter;
import info.zendetia.wcj.database.AppDatabase;

public final class BundleFactory implements ib.d_2 {

    public final int kind;
    public final de.a_2 provider;

    public BundleFactory(de.a_2 provider, int kind) {
        this.kind = kind;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                AppDatabase appDatabase = (AppDatabase) this.provider.get();
                DietIngredientDaoContract dietIngredientDaoContract = new DietIngredientDaoContract(appDatabase);
                return dietIngredientDaoContract;
            case 1:
                Bundle bundle = (Bundle) this.provider.get();
                // The key must be present; when it is absent the code throws
                // IllegalArgumentException rather than letting getInt return its default of 0.
                if (bundle.containsKey("categoryId")) {
                    CategoryArguments categoryArguments = new CategoryArguments(bundle.getInt("categoryId"));
                    return categoryArguments;
                } else {
                    throw new IllegalArgumentException("Missing categoryId".toString());
                }
            case 2:
                Bundle bundle2 = (Bundle) this.provider.get();
                if (bundle2.containsKey("ingredientId")) {
                    IngredientArguments ingredientArguments = new IngredientArguments(bundle2.getInt("ingredientId"));
                    return ingredientArguments;
                } else {
                    throw new IllegalArgumentException("Missing ingredientId".toString());
                }
            // Kinds 3 and above, and negative kinds, all end here, so the provider must return a
            // LayoutInflater for them.
            default:
                LayoutInflater layoutInflater = (LayoutInflater) this.provider.get();
                IngredientDietInfluenceHeaderAdapter ingredientDietInfluenceHeaderAdapter = new IngredientDietInfluenceHeaderAdapter(layoutInflater);
                return ingredientDietInfluenceHeaderAdapter;
        }
    }
}
