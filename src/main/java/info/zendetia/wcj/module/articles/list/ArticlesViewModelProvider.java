/*
 * Resolves the articles view model through the fragment's ViewModelProvider using the injected
 * factory. The same instance is returned for as long as the fragment's view model store lives,
 * including across configuration changes. checkNotNullFromProvides rejects a null result.
 */
package info.zendetia.wcj.module.articles.list;

import androidx.lifecycle.ViewModelProvider;

import app.inject.TypedProvider;
import javax.inject.Provider;
import app.injection.RootProviderFactory;

public final class ArticlesViewModelProvider implements TypedProvider {
    public final Provider<ArticlesFragment> fragmentProvider;
    public final Provider<ViewModelProvider.Factory> viewModelFactory;

    public ArticlesViewModelProvider(
            Provider fragmentProvider,
            RootProviderFactory viewModelFactory
    ) {
        this.fragmentProvider = fragmentProvider;
        this.viewModelFactory = viewModelFactory;
    }

    @Override
    public final Object get() {
        final ArticlesFragment fragment = fragmentProvider.get();
        final ViewModelProvider.Factory factory = viewModelFactory.get();
        // Keyed by ArticlesViewModelImpl.class, so every lookup through this fragment shares one
        // instance.
        ArticlesViewModel viewModel = new ViewModelProvider(fragment, factory).get(ArticlesViewModelImpl.class);
        dagger.internal.Preconditions.checkNotNullFromProvides(viewModel);
        return viewModel;
    }
}
