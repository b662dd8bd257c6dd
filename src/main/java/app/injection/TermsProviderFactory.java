/*
 * Each get() reads the wrapped provider once and turns it into the value its mode needs: the
 * provided fragment's view, ingredients arguments, terms navigation or diet-choice arguments.
 * Argument bundles are validated key by key before anything is built. create() fixes mode 0.
 */
package app.injection;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import app.billing.StoreClient;

import java.util.Objects;

import info.zendetia.wcj.module.main.terms.TermsNavigation;
import info.zendetia.wcj.module.scanner.diets.ChooseDietArguments;
import info.zendetia.wcj.module.store.shop.ShopAction;

import app.ingredients2.IngredientsArguments;

import app.inject.TypedProvider;

import javax.inject.Provider;

/**
 * Modes 0 to 3 select fixed dependencies. Every other mode builds the shop arguments (ShopAction) from a bundle.
 */
public final class TermsProviderFactory implements TypedProvider {
    public final int mode;
    public final Provider provider;

    public TermsProviderFactory(Provider provider, int mode) {
        this.mode = mode;
        this.provider = provider;
    }

    public static TermsProviderFactory create(Provider provider) {
        return new TermsProviderFactory(provider, 0);
    }

    @Override
    public final Object get(){
        switch (mode){
            case 0:{
                // getView() is null before the fragment's view is created and after it is
                // destroyed, so the caller receives null at those times.
                return ((Fragment) this.provider.get()).getView();
            }
            case 1:{
                Bundle bundle = (Bundle) this.provider.get();
                Objects.requireNonNull(bundle, "bundle");
                // Keys are tested in order and the first missing one is named: a bundle with only
                // query and minValue throws "Missing ingredientNutritionalValue".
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
                } else {
                    // Only query is required to be non-null; a wrong-typed orderAscending,
                    // minValue or maxValue reads as false or 0.
                    String query = bundle.getString("query");
                    Objects.requireNonNull(query);
                    return new IngredientsArguments(
                            bundle.getString("ingredientNutritionalValue"),
                            bundle.getBoolean("orderAscending"),
                            bundle.getFloat("minValue"),
                            bundle.getFloat("maxValue"),
                            query
                    );
                }
            }
            case 2:{
                return new TermsNavigation((AppCompatActivity) this.provider.get());
            }
            case 3:{
                Bundle bundle = (Bundle) this.provider.get();
                Objects.requireNonNull(bundle, "bundle");
                // dietId must be present; its value is read with getInt, so a non-int value reads
                // as 0.
                if (!bundle.containsKey("dietId")) {
                    throw new IllegalArgumentException("Missing dietId".toString());
                } else {
                    return new ChooseDietArguments(bundle.getInt("dietId"));
                }
            }
            // Reached for every mode above 3 and for negative modes.
            default:{
                Bundle bundle = (Bundle) this.provider.get();
                Objects.requireNonNull(bundle, "bundle");
                if (!bundle.containsKey("product")) {
                    throw new IllegalArgumentException("Missing product".toString());
                } else {
                    // The stored name must match a StoreClient.Product constant exactly, including
                    // case; valueOf throws IllegalArgumentException for any other string, such as
                    // a lower-case spelling of a valid name.
                    String product = bundle.getString("product");
                    Objects.requireNonNull(product);
                    return new ShopAction(StoreClient.Product.valueOf(product));
                }
            }
        }
    }
}
