/*
 * A Dagger factory whose get() builds a new object on each call, choosing the type by kind and
 * feeding it the provider's value. The four results are an ActivityThemer, a PrimarySource, a
 * HeaderAdapter, or FilterArguments read from a Bundle. The provider must supply the type the kind
 * expects, or the cast throws ClassCastException. of() always uses kind 0.
 */
package ui.theme;

import static java.util.Objects.requireNonNull;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.appcompat.app.AppCompatActivity;

import app.diets.list.HeaderAdapter;
import factories.PrimarySource;
import app.feed.Rating;
import app.filter.FilterArguments;

import kotlin.collections.CollectionsKt;

import info.zendetia.wcj.database.UserDatabase;

import java.util.ArrayList;
import java.util.Set;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ServiceFactory
        implements Factory {

    public static ServiceFactory of(Provider provider) {
        return new ServiceFactory(provider, 0);
    }

    public final Provider provider;
    public final int kind;

    public ServiceFactory(Provider provider, int kind) {
        this.kind = kind;
        this.provider = provider;
    }

    @Override public final Object get() {
        switch (kind) {
            case 0:
                return new ActivityThemer(
                        (AppCompatActivity) provider.get());
            case 1:
                return new PrimarySource(
                        (UserDatabase) provider.get());
            case 2:
                return new HeaderAdapter(
                        (LayoutInflater) provider.get());
            // Any kind other than 0, 1 or 2, negative values included, lands here.
            default: {
                Bundle bundle = (Bundle) provider.get();

                // These checks test presence only: a key mapped to null passes. After that,
                // requireNonNull throws NullPointerException for the three list keys, while a null
                // influence string is passed through.
                require(bundle, "diets");
                require(bundle, "categories");
                require(bundle, "dietIngredientInfluence");
                require(bundle, "ingredientRates");
                ArrayList<Integer> tags = requireNonNull(
                        bundle.getIntegerArrayList("diets")
                );
                ArrayList<Integer> categories = requireNonNull(
                        bundle.getIntegerArrayList("categories")
                );
                String primaryInfluence = bundle.getString("dietIngredientInfluence");
                ArrayList<String> names = requireNonNull(
                        bundle.getStringArrayList("ingredientRates")
                );
                ArrayList<Rating> rates = new ArrayList<>(names.size());
                for (String name : names) {
                    rates.add(Rating.valueOf(name));
                }
                // Duplicates collapse here, so a list naming the same rating twice gives a set
                // that holds it once.
                Set<Rating> extraRates = CollectionsKt.toSet(rates);
                return new FilterArguments(
                        tags,
                        categories,
                        primaryInfluence,
                        extraRates
                );
            }
        }
    }

    /**
     * Throws IllegalArgumentException with "Missing " followed by the key, for example "Missing
     * diets" when that key is absent.
     */
    private void require(Bundle bundle, String key) {
        if (!bundle.containsKey(key)) {
            throw new IllegalArgumentException(("Missing " + key));
        }
    }
}
