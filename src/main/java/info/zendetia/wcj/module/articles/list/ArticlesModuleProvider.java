/*
 * One factory class serves two bindings, picked by the integer id given at construction. Id 0
 * builds the articles view model from a list cache, a loading state, a sync use case and the user
 * store. Every other id builds a categories scene from a fragment, a presenter, a view model and a
 * wrapped fourth dependency. The four instance providers are read by position, so what each must
 * supply depends on the id.
 */
package info.zendetia.wcj.module.articles.list;

import androidx.fragment.app.Fragment;

import app.catalog.ArticleListCache;
import categories.CategoriesPresenter;
import categories.CategoriesViewModel;
import factory.Lazies;
import app.inject.TypedProvider;
import inject.InstanceProvider;
import lazy.LazyInstance;
import app.factories.ArticleSyncUseCase;
import app.factories.LoadingState;

import info.zendetia.food.data.user.UserDao;
import info.zendetia.wcj.module.ingredients.categories.CategoriesScene;

public final class ArticlesModuleProvider implements TypedProvider {
    public final int providerId;
    public final InstanceProvider providerB;
    public final InstanceProvider providerC;
    public final InstanceProvider providerD;
    public final InstanceProvider providerE;

    public ArticlesModuleProvider(
            InstanceProvider providerB,
            InstanceProvider providerC,
            InstanceProvider providerD,
            InstanceProvider providerE,
            int providerId
    ) {
        this.providerId = providerId;
        this.providerB = providerB;
        this.providerC = providerC;
        this.providerD = providerD;
        this.providerE = providerE;
    }

    @Override
    public final Object get() {
        final int id = providerId;
        final InstanceProvider e = providerE;
        final InstanceProvider d = providerD;
        final InstanceProvider c = providerC;
        final InstanceProvider b = providerB;
        // A wrong wiring fails with ClassCastException. For example, id 0 expects b to yield an
        // ArticleListCache, while any other id expects a Fragment from b.
        switch (id) {
            case 0: {
                final ArticleListCache interactor = (ArticleListCache) b.get();
                final LoadingState loadingState = (LoadingState) c.get();
                final ArticleSyncUseCase adapter = (ArticleSyncUseCase) d.get();
                final UserDao userRepository = (UserDao) e.get();
                return new ArticlesViewModelImpl(interactor, loadingState, adapter, userRepository);
            }
            default: {
                final Fragment fragment = (Fragment) b.get();
                final CategoriesPresenter presenter = (CategoriesPresenter) c.get();
                final CategoriesViewModel viewModel = (CategoriesViewModel) d.get();
                // Only this branch wraps e instead of calling get() on it, which leaves resolution
                // to the LazyInstance.
                final LazyInstance adapter = Lazies.wrap(e);
                return new CategoriesScene(fragment, presenter, viewModel, adapter);
            }
        }
    }
}
