/*
 * Builds a new ChooseDietScene on each get call, pulling the activity, presenter and view model
 * from their lazy sources at that moment. The adapter source is wrapped with DoubleCheck before it
 * is passed in, so the scene receives a Provider rather than a DietAdapter.
 */
package info.zendetia.wcj.module.scanner.diets;

import adapter.DietAdapter;
import adapter.DietAdapterFactory;

import app.inject.DoubleCheck;
import factory.Factory;

import lazy.Lazy;

import provider.Provider;

public final class ChooseDietSceneFactory implements Factory {

    public final Lazy<androidx.appcompat.app.c_2> activityProvider;

    public final Lazy<ChooseDietPresenter> presenterProvider;

    public final Lazy<ChooseDietViewModel> viewModelProvider;

    public final Lazy<DietAdapter> adapterProvider;

    public ChooseDietSceneFactory(
            Lazy activityProvider,
            Lazy presenterProvider,
            Lazy viewModelProvider,
            DietAdapterFactory adapterProvider) {
        this.activityProvider = activityProvider;
        this.presenterProvider = presenterProvider;
        this.viewModelProvider = viewModelProvider;
        this.adapterProvider = adapterProvider;
    }

    @Override
    public final Object get() {
        androidx.appcompat.app.c_2 activity = activityProvider.get();
        ChooseDietPresenter presenter = presenterProvider.get();
        ChooseDietViewModel viewModel = viewModelProvider.get();
        // A new wrapper is made on each get call, so scenes from separate calls do not share this
        // provider.
        Provider provider = DoubleCheck.create(adapterProvider);
        return new ChooseDietScene(activity,
                presenter,
                viewModel,
                provider);
    }
}
