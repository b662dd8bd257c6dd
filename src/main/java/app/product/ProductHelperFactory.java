/*
 * Provider that builds a new ProductPagerAdapter on every get call from a context, a fragment
 * manager and an optional fragment manager, each fetched from the provider passed to the
 * constructor.
 */
package app.product;

import android.content.Context;

import androidx.fragment.app.h0_2;

import java.util.Optional;

public final class ProductHelperFactory implements ib.d_2 {
    public final de.a_2<Context> contextProvider;
    public final de.a_2<h0_2> fragmentManagerProvider;
    public final de.a_2<Optional<h0_2>> optionalFragmentManagerProvider;

    public ProductHelperFactory(
            final ib.e_2 contextProvider,
            final de.a_2<h0_2> fragmentManagerProvider,
            final de.a_2<Optional<h0_2>> optionalFragmentManagerProvider) {
        this.contextProvider = contextProvider;
        this.fragmentManagerProvider = fragmentManagerProvider;
        this.optionalFragmentManagerProvider = optionalFragmentManagerProvider;
    }

    @Override
    public Object get() {
        // The providers are asked again on every call, so whether instances are shared depends on
        // them.
        final var context = this.contextProvider.get();
        final var fragmentManager = this.fragmentManagerProvider.get();
        final var optionalFragmentManager = this.optionalFragmentManagerProvider.get();
        return new ProductPagerAdapter(context, fragmentManager, optionalFragmentManager);
    }
}
