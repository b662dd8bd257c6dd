/*
 * Builds a new ArticlesScene on each get() call. The fragment, navigator and view model are
 * resolved at once, while the adapter provider is only wrapped.
 */
package info.zendetia.wcj.module.articles.list;

import androidx.fragment.app.Fragment;

import app.ui.click.ArticleAdapterDelegate;
import dagger.internal.DoubleCheck;
import app.inject.TypedProvider;
import javax.inject.Provider;
import dagger.Lazy;

public final class ArticlesSceneProvider implements TypedProvider {
    public final Provider<Fragment> fragmentProvider;
    public final Provider<ArticlesNavigator> navigatorProvider;
    public final Provider<ArticlesViewModel> viewModelProvider;
    public final Provider<ArticleAdapterDelegate> adapterProvider;

    public ArticlesSceneProvider(
            Provider fragmentProvider,
            Provider navigatorProvider,
            Provider viewModelProvider,
            Provider adapterProvider
    ) {
        this.fragmentProvider = fragmentProvider;
        this.navigatorProvider = navigatorProvider;
        this.viewModelProvider = viewModelProvider;
        this.adapterProvider = adapterProvider;
    }

    @Override
    public final Object get() {
        final Fragment fragment = fragmentProvider.get();
        final ArticlesNavigator navigator = navigatorProvider.get();
        final ArticlesViewModel viewModel = viewModelProvider.get();
        // DoubleCheck.lazy caches the first adapter it produces, so every adapterProvider.get() in
        // one scene returns that instance. Creation waits until bindViews first asks for it. A new
        // Lazy is made per scene, so this caching does not carry across scenes.
        final Lazy adapterProvider = DoubleCheck.lazy(this.adapterProvider);
        return new ArticlesScene(fragment, navigator, viewModel, adapterProvider);
    }
}
