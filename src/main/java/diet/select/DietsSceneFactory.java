/*
 * Provider that builds a new DietsScene on each get(). It takes the fragment and view model from
 * their providers right away and wraps the delegate provider in a memoizing Lazy.
 */
package diet.select;

import androidx.fragment.app.Fragment;

import dagger.Lazy;

import javax.inject.Provider;

import app.inject.view.DietListDelegate;

import info.zendetia.wcj.module.main.tutorial.diets.DietsScene;

import dagger.internal.DoubleCheck;
import app.inject.TypedProvider;

import providers.DietListDelegateProvider;

public final class DietsSceneFactory implements TypedProvider {
    public final Provider<Fragment> fragmentProvider;
    public final Provider<DietSelectViewModel> viewModelProvider;
    public final Provider<DietListDelegate> presenterProvider;

    /**
     * The raw Provider parameters are stored in typed fields, so a provider of the wrong type only
     * shows up as a ClassCastException in get().
     */
    public DietsSceneFactory(Provider fragmentProvider, Provider viewModelProvider, DietListDelegateProvider presenterProvider) {
        this.fragmentProvider = fragmentProvider;
        this.viewModelProvider = viewModelProvider;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public final Object get() {
        Fragment fragment = this.fragmentProvider.get();
        DietSelectViewModel viewModel = this.viewModelProvider.get();
        // DoubleCheck.lazy creates the delegate on the first Lazy.get() and reuses it afterwards;
        // each scene gets its own Lazy.
        Lazy<DietListDelegate> provider = DoubleCheck.lazy(this.presenterProvider);
        return new DietsScene(fragment, viewModel, provider);
    }
}
