/*
 * create() fixes mode 0, which returns the extras of the provided activity's intent, or
 * Bundle.EMPTY when there are none. Modes 1 to 3 build a repository, a header adapter or tab
 * arguments, and every other value builds the product-views intent. Each get() reads the wrapped
 * provider once and casts it to the type its mode expects, so a mismatched provider fails with
 * ClassCastException.
 */
package app.injection;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.n_2;

import checks.NullChecks;

import info.zendetia.wcj.database.AppDatabase;
import info.zendetia.wcj.module.store.productviews.BuyProductViewsActivityIntent;

import ingredients.detail.adapter.IngredientHeaderAdapter;

import ingredients.tab.IngredientsTabArguments;

import app.inject.InstanceFactory;
import app.inject.TypedProvider;

import provider.ValueProvider;

import repository.DatabaseRepository;

// Provides one of several unrelated dependencies, selected by mode.
public final class ProviderSwitchFactory implements TypedProvider {
    public final ValueProvider provider;

    public final int mode;

    public ProviderSwitchFactory(ValueProvider provider, int mode) {
        this.mode = mode;
        this.provider = provider;
    }

    public static ProviderSwitchFactory create(InstanceFactory provider) {
        return new ProviderSwitchFactory(provider, 0);
    }

    @Override
    public final Object get() {
        switch (mode) {
            // Declared first but chosen only for values outside 0 to 3, such as 4 or -1.
            default: {
                return new BuyProductViewsActivityIntent((AppCompatActivity) provider.get());
            }
            case 3: {
                Bundle bundle = (Bundle) provider.get();
                NullChecks.checkParameter(bundle, "bundle");
                // Keys are checked in a fixed order and the first missing one is reported: a
                // bundle lacking both minValue and query throws "Missing minValue".
                if (!bundle.containsKey("ingredientNutritionalValue")) {
                    throw new IllegalArgumentException("Missing ingredientNutritionalValue".toString());
                } else if (!bundle.containsKey("orderAscending")) {
                    throw new IllegalArgumentException("Missing orderAscending".toString());
                } else if (!bundle.containsKey("minValue")) {
                    throw new IllegalArgumentException("Missing minValue".toString());
                } else if (!bundle.containsKey("maxValue")) {
                    throw new IllegalArgumentException("Missing maxValue".toString());
                } else if (!bundle.containsKey("query")) {
                    throw new IllegalArgumentException("Missing query".toString());
                } else if (!bundle.containsKey("showBack")) {
                    throw new IllegalArgumentException("Missing showBack".toString());
                } else {
                    // Only query must be non-null; ingredientNutritionalValue may be present with
                    // a null value and is passed on as null. A key holding a value of the wrong
                    // type reads as false or 0.
                    String query = bundle.getString("query");
                    NullChecks.checkNotNull(query);
                    return new IngredientsTabArguments(
                            bundle.getString("ingredientNutritionalValue"),
                            bundle.getBoolean("orderAscending"),
                            bundle.getFloat("minValue"),
                            bundle.getFloat("maxValue"),
                            query,
                            bundle.getBoolean("showBack")
                    );
                }
            }
            case 2: {
                return new IngredientHeaderAdapter((LayoutInflater) provider.get());
            }
            case 1: {
                return new DatabaseRepository((AppDatabase) provider.get());
            }
            case 0: {
                Object obj = provider.get();
                Bundle bundle = ((AppCompatActivity) obj).getIntent().getExtras();
                // An activity started without extras gets Bundle.EMPTY, so the result is never
                // null.
                if (bundle == null) {
                    bundle = Bundle.EMPTY;
                }
                n_2.j(bundle);
                return bundle;
            }
        }
    }
}
