/*
 * Supplies one of two objects depending on mode. With mode 0 it reads a DietViewModel from its
 * source and wraps it in a new DietIngredientsViewModelImpl; with any other mode it reads a Bundle
 * and converts it into ProductArguments after checking that every expected key is there. The
 * source is read on each get call, so each call yields a new object, and callers must cast the
 * result to the type their mode produces.
 */
package info.zendetia.wcj.module.diets.detail.ingredients;

import android.os.Bundle;

import app.product.ProductArguments;

import info.zendetia.wcj.module.diets.detail.DietViewModel;

import java.util.ArrayList;

public final class DietIngredientsArgumentsFactory implements ib.d_2
{

    /**
     * 0 selects the view-model branch; every other value, negative ones included, selects the
     * Bundle branch.
     */
    public final int mode;

    public final de.a_2 sourceProvider;


    public DietIngredientsArgumentsFactory(final de.a_2 lazy, final int mode) {
        this.mode = mode;
        this.sourceProvider = lazy;
    }

    @Override
    public final Object get() {
        final int mode = this.mode;

        final de.a_2 lazy = this.sourceProvider;
        switch (mode) {

            case 0: {
                final DietViewModel dietViewModel = (DietViewModel) lazy.get();
                return new DietIngredientsViewModelImpl(dietViewModel);
            }
            default: {
                final Bundle bundle = (Bundle) lazy.get();
                // All eleven keys are checked before any is read, in this order, so a bundle
                // lacking several fails naming the first one; without the checks getBoolean and
                // getInt would quietly yield false and 0.
                if (!bundle.containsKey("fromHistory")) {
                    throw new IllegalArgumentException("Missing fromHistory");
                }
                if (!bundle.containsKey("productId")) {
                    throw new IllegalArgumentException("Missing productId");
                }
                if (!bundle.containsKey("code")) {
                    throw new IllegalArgumentException("Missing code");
                }
                if (!bundle.containsKey("name")) {
                    throw new IllegalArgumentException("Missing name");
                }
                if (!bundle.containsKey("packSize")) {
                    throw new IllegalArgumentException("Missing packSize");
                }
                if (!bundle.containsKey("nutriScore")) {
                    throw new IllegalArgumentException("Missing nutriScore");
                }
                if (!bundle.containsKey("photoFilename")) {
                    throw new IllegalArgumentException("Missing photoFilename");
                }
                if (!bundle.containsKey("ingredients")) {
                    throw new IllegalArgumentException("Missing ingredients");
                }
                if (!bundle.containsKey("label")) {
                    throw new IllegalArgumentException("Missing label");
                }
                if (!bundle.containsKey("buyPhotoUrl")) {
                    throw new IllegalArgumentException("Missing buyPhotoUrl");
                }
                if (!bundle.containsKey("buyUrl")) {
                    throw new IllegalArgumentException("Missing buyUrl");
                }
                final boolean fromHistory = bundle.getBoolean("fromHistory");
                final int productId = bundle.getInt("productId");
                // containsKey accepts a key mapped to null, so these string fields can still be
                // null.
                final String code = bundle.getString("code");
                final String name = bundle.getString("name");
                final String packSize = bundle.getString("packSize");
                final String nutriScore = bundle.getString("nutriScore");
                final String photoFilename = bundle.getString("photoFilename");
                final ArrayList ingredients = bundle.getParcelableArrayList("ingredients");
                qe.h_2.c(ingredients);
                final ArrayList<String> label = bundle.getStringArrayList("label");
                qe.h_2.c(label);
                final String buyPhotoUrl = bundle.getString("buyPhotoUrl");
                final String buyUrl = bundle.getString("buyUrl");
                // Values go to the constructor in the same order as the checks above.
                return new ProductArguments(fromHistory, productId, code, name, packSize, nutriScore, photoFilename, ingredients,
                        label, buyPhotoUrl, buyUrl);
            }
        }
    }
}
