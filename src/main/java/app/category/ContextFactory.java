/*
 * Builds a CategoryPagerAdapter from a context, an h0_2 and an Optional, each pulled from its own
 * provider when get() runs. The stored index picks the last constructor argument: 0 gives 0 and
 * every other value gives 1. The static create method always fixes the index at 1.
 */
package app.category;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.h0_2;

import app.inject.InstanceFactory;
import app.inject.TypedProvider;
import app.lazy.Lazy;

import java.util.Optional;

public final class ContextFactory implements TypedProvider {

    /**
     * Only 0 is treated specially, so negative or larger values fall to the default branch and
     * yield 1.
     */
    public final int index;
    @NonNull public final Lazy contextProvider;
    @NonNull public final Lazy fragmentManagerProvider;
    @NonNull public final Lazy optionalProvider;

    public ContextFactory(
            @NonNull final InstanceFactory contextProvider,
            @NonNull final Lazy fragmentManagerProvider,
            @NonNull final Lazy optionalProvider,
            final int moreFactoryIndex) {
        index = moreFactoryIndex;
        this.contextProvider = contextProvider;
        this.fragmentManagerProvider = fragmentManagerProvider;
        this.optionalProvider = optionalProvider;
    }

    @NonNull @Override
    public final Object get() {
        Context context;
        h0_2 fragmentManager;
        Optional optional;
        switch (index) {
            case 0: {
                // Providers are read on each get(), so every call returns a new adapter, and the
                // casts throw ClassCastException if a provider supplies another type.
                context = (Context) contextProvider.get();
                fragmentManager = (h0_2) fragmentManagerProvider.get();
                optional = (Optional) optionalProvider.get();
                return new CategoryPagerAdapter(context, fragmentManager, optional, 0);
            }
            default: {
                context = (Context) contextProvider.get();
                fragmentManager = (h0_2) fragmentManagerProvider.get();
                optional = (Optional) optionalProvider.get();
                return new CategoryPagerAdapter(context, fragmentManager, optional, 1);
            }
        }
    }

    public static ContextFactory create(
            @NonNull final InstanceFactory contextProvider,
            @NonNull final Lazy fragmentManagerProvider,
            @NonNull final Lazy optionalProvider
    ) {
        // For example, create(c, f, o).get() builds CategoryPagerAdapter(context, fragmentManager,
        // optional, 1).
        return new ContextFactory(contextProvider, fragmentManagerProvider, optionalProvider, 1);
    }

}
