package diet.select;

import androidx.fragment.app.Fragment;

import deferred.DeferredValue;

import dependency.ValueProvider;

import app.inject.view.DietListDelegate;

import info.zendetia.wcj.module.main.tutorial.diets.DietsScene;

import inject.LazyWrapper;
import app.inject.TypedProvider;

import providers.DietListDelegateProvider;

/**
 * Builds a new DietsScene on every get call from the fragment, view model and delegate providers.
 */
public final class DietsSceneFactory implements TypedProvider {
    public final ValueProvider<Fragment> fragmentProvider;
    public final ValueProvider<DietSelectViewModel> viewModelProvider;
    public final ValueProvider<DietListDelegate> presenterProvider;

    public DietsSceneFactory(ValueProvider fragmentProvider, ValueProvider viewModelProvider, DietListDelegateProvider presenterProvider) {
        this.fragmentProvider = fragmentProvider;
        this.viewModelProvider = viewModelProvider;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public final Object get() {
        Fragment fragment = this.fragmentProvider.get();
        DietSelectViewModel viewModel = this.viewModelProvider.get();
        // The delegate provider is handed over wrapped as a DeferredValue rather than resolved
        // here; only the fragment and view model are fetched at once.
        DeferredValue provider = LazyWrapper.wrap(this.presenterProvider);
        return new DietsScene(fragment, viewModel, provider);
    }
}
