package info.zendetia.wcj.module.articles.detail;

import androidx.lifecycle.MutableLiveData;

import app.catalog.ArticleCache;
import app.catalog.ArticleDetailObserver;
import app.ui.BaseLayer;

import info.zendetia.food.data.user.UserDao;
import info.zendetia.wcj.api.model.ArticleModel;
import info.zendetia.wcj.api.request.ArticleIdRequest;

/**
 * State of the article screen: loads the article named by the arguments (GET
 * articles/published/{id}, the backup host on a non-4xx failure) and marks it read once shown.
 */
public final class ArticleViewModel extends BaseLayer {

    public final ArticleArguments arguments;
    public final ArticleCache articleCache;
    public final UserDao userDao;
    public final MutableLiveData<ArticleModel> article = new MutableLiveData<>();

    public ArticleViewModel(ArticleArguments arguments, ArticleCache articleCache, UserDao userDao) {
        this.arguments = arguments;
        this.articleCache = articleCache;
        this.userDao = userDao;
        disposables.add(articleCache);
        load();
    }

    /**
     * Does nothing while a request for the article is running.
     */
    public final void load() {
        if (articleCache.getProduction().inProgress || articleCache.getBackup().inProgress) {
            return;
        }
        clearError();
        ArticleIdRequest request = new ArticleIdRequest(arguments.getArticleId());
        articleCache.getProduction().execute(request,
                new ArticleDetailObserver(new ArticleLoadCallback(this), articleCache, request));
    }

    /**
     * Shows the article; reading it marks it read for the list's badge.
     */
    public final void showArticle(ArticleModel model) {
        article.setValue(model);
        userDao.setStep(model.getId());
    }
}
