/*
 * Dependency factory that builds a new DietsScene on each get(), reading the fragment, navigator
 * and view model from their providers at that moment. The adapter provider is wrapped with
 * DoubleCheck.lazy, so the adapter is only requested when the scene first needs it.
 */
package info.zendetia.wcj.module.diets.list;

import androidx.fragment.app.Fragment;

import dagger.Lazy;
import app.inject.DoubleCheck;
import dagger.internal.Factory;
import app.diets.list.DietsListAdapter;
import app.feed.ServiceFactory;
import javax.inject.Provider;

public final class DietsSceneFactory implements Factory {

    public final Provider<Fragment> fragmentProvider;

    public final Provider<DietsNavigator> navigatorProvider;

    public final Provider<DietsViewModelContract> viewModelProvider;

    public final Provider<DietsListAdapter> adapterProvider;

    /**
     * The ServiceFactory argument is stored as the adapter provider, so it must implement Provider
     * for the list adapter type.
     */
    public DietsSceneFactory(
            Provider fragmentProvider,
            Provider navigatorProvider,
            Provider viewModelProvider,
            ServiceFactory adapterProvider) {
        this.fragmentProvider = fragmentProvider;
        this.navigatorProvider = navigatorProvider;
        this.viewModelProvider = viewModelProvider;
        this.adapterProvider = adapterProvider;
    }

    @Override
    public final Object get() {
        Fragment fragment = fragmentProvider.get();
        DietsNavigator navigator = navigatorProvider.get();
        DietsViewModelContract viewModel = viewModelProvider.get();
        Lazy adapter = DoubleCheck.lazy(adapterProvider);
        return new DietsScene(fragment, navigator, viewModel, adapter);
    }
}
