/*
 * Supplies the filter view model. Each get call builds a k0_2 over the activity and the injected
 * factory and asks it for FilterViewModel.class. It passes the result to n_2.j and returns it
 * typed as FilterContract.
 */
package app.filter;

import androidx.annotation.NonNull;
import androidx.lifecycle.k0_2;

import di.ViewModelFactoryProvider;

import info.zendetia.wcj.module.ingredients.filter.FilterActivity;

public final class FilterViewModelProvider implements ib.d_2 {

    public final de.a_2<FilterActivity> activityProvider;

    public final de.a_2<k0_2.a_2> factoryProvider;

    public FilterViewModelProvider(final de.a_2 activityProvider, final ViewModelFactoryProvider factoryProvider) {
        this.activityProvider = activityProvider;
        this.factoryProvider = factoryProvider;
    }

    @NonNull
    @Override
    public Object get() {
        final FilterContract viewModel = new k0_2(activityProvider.get(), factoryProvider.get()).a(FilterViewModel.class);
        androidx.appcompat.widget.n_2.j(viewModel);
        return viewModel;
    }

}
