/*
 * Hosts the articles list screen and acts as its navigator. Once its view exists, it watches the
 * shared main view model for a launch request. A request in the "article" category opens that
 * article's detail screen and is then cleared. Opening an article takes a navigator from the
 * detail provider and launches it with the article id.
 */
package info.zendetia.wcj.module.articles.list;

import android.os.Bundle;
import android.view.View;

import app.ui.BaseFragment;
import databinding.ArticlesSceneBinding;
import info.zendetia.wcj.module.main.MainArguments;
import javax.inject.Provider;
import mvp.Navigator;

import info.zendetia.wcj.module.articles.detail.ArticleArguments;
import info.zendetia.wcj.module.main.MainViewModel;

public class ArticlesFragment extends BaseFragment<ArticlesSceneBinding, ArticlesSceneContract> implements ArticlesNavigator {

    public static final int INITIAL_PAGE = 0;

    public Provider<Navigator> detailProvider;

    public MainViewModel mainViewModel;

    @Override
    public final void onViewCreated(View view, Bundle picks) {
        super.onViewCreated(view, picks);
        mainViewModel.getLaunchRequest().observe(getViewLifecycleOwner(), object -> {
            MainArguments mainArguments = (MainArguments) object;
            // Clearing only after opening leaves requests of any other category in place. It also
            // stops the same article from opening again when LiveData re-delivers its latest value
            // to an observer from a recreated view.
            if (mainArguments != null && "article".contentEquals(mainArguments.category)) {
                openArticle(mainArguments.getEntityId());
                mainViewModel.clearLaunchRequest();
            }
        });
    }

    @Override
    public final void openArticle(int articleId) {
        // The navigator is fetched at call time rather than held, so the provider decides which
        // instance launches the detail screen.
        detailProvider.get().
                launch(new ArticleArguments(articleId));
    }

    @Override
    public final String getScreenName() {
        return "Artykuły";
    }
}
