package info.zendetia.wcj.module.articles.list;

import androidx.lifecycle.ViewModelProvider;

import app.inject.TypedProvider;
import inject.InstanceProvider;
import viewmodels.ViewModelFactoryProvider;

/**
 * Supplies the ArticlesViewModel scoped to the fragment.
 */
public final class ArticlesViewModelProvider implements TypedProvider {
    public final InstanceProvider<ArticlesFragment> fragmentProvider;
    public final InstanceProvider<ViewModelProvider.Factory> viewModelFactory;

    public ArticlesViewModelProvider(
            InstanceProvider fragmentProvider,
            ViewModelFactoryProvider viewModelFactory
    ) {
        this.fragmentProvider = fragmentProvider;
        this.viewModelFactory = viewModelFactory;
    }

    @Override
    public final Object get() {
        final ArticlesFragment fragment = fragmentProvider.get();
        final ViewModelProvider.Factory factory = viewModelFactory.get();
        // ViewModelProvider returns the instance already stored for this fragment if there is one.
        // The factory is used only on first creation, so the view model survives configuration
        // changes.
        ArticlesViewModel viewModel = new ViewModelProvider(fragment, factory).get(ArticlesViewModelImpl.class);
        androidx.appcompat.widget.n_2.j(viewModel);
        return viewModel;
    }
}
