package info.zendetia.wcj.module.articles.list;

import androidx.fragment.app.Fragment;

import app.ui.click.ArticleAdapterDelegate;
import factory.Lazies;
import app.inject.TypedProvider;
import inject.InstanceProvider;
import lazy.LazyInstance;
import providers.ArticleAdapterProvider;

/**
 * Builds a new ArticlesScene on every get(), taking the fragment, navigator and view model from
 * their providers.
 */
public final class ArticlesSceneProvider implements TypedProvider {
    public final InstanceProvider<Fragment> fragmentProvider;
    public final InstanceProvider<ArticlesNavigator> navigatorProvider;
    public final InstanceProvider<ArticlesViewModel> viewModelProvider;
    public final InstanceProvider<ArticleAdapterDelegate> adapterProvider;

    public ArticlesSceneProvider(
            InstanceProvider fragmentProvider,
            InstanceProvider navigatorProvider,
            InstanceProvider viewModelProvider,
            ArticleAdapterProvider adapterProvider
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
        // Only the adapter provider is wrapped rather than fetched here. ArticlesScene first calls
        // get() on it in bindViews.
        final LazyInstance adapterProvider = Lazies.wrap(this.adapterProvider);
        return new ArticlesScene(fragment, navigator, viewModel, adapterProvider);
    }
}
