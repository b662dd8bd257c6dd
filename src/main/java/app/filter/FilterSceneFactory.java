/*
 * Assembles a FilterScene from an activity, a FilterHost, a FilterContract view model and a
 * router. Each get call reads the first three from their sources at that moment and hands them to
 * the scene in that order. The router is built from the adapter factory, not from one of its
 * results.
 */
package app.filter;

import androidx.annotation.NonNull;
import androidx.appcompat.app.c_2;

import ingredient.filter.adapter.CompositeFilterAdapter;
import adapter.CompositeFilterAdapterFactory;

import info.zendetia.wcj.module.ingredients.filter.FilterScene;

public final class FilterSceneFactory implements ib.d_2 {

    @NonNull
    public final de.a_2<c_2> activityProvider;

    @NonNull
    public final de.a_2<FilterHost> dependencyProvider;

    @NonNull
    public final de.a_2<FilterContract> viewModelProvider;

    @NonNull
    public final de.a_2<CompositeFilterAdapter> routerProvider;

    public FilterSceneFactory(@NonNull final de.a_2 activityProvider,
                              @NonNull final de.a_2 dependencyProvider,
                              @NonNull final de.a_2 viewModelProvider,
                              @NonNull final CompositeFilterAdapterFactory routerProvider) {
        this.activityProvider = activityProvider;
        this.dependencyProvider = dependencyProvider;
        this.viewModelProvider = viewModelProvider;
        this.routerProvider = routerProvider;
    }

    @NonNull
    @Override
    public Object get() {
        final c_2 activity = activityProvider.get();
        final FilterHost dependency = dependencyProvider.get();
        final FilterContract viewModel = viewModelProvider.get();
        // routerProvider itself is passed rather than its get result, so no CompositeFilterAdapter
        // is requested from it on this line.
        final fb.a_2 router = ib.c_2.a(routerProvider);
        return new FilterScene(
                activity,
                dependency,
                viewModel,
                router
        );
    }

}
