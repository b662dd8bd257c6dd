package info.zendetia.wcj.module.articles.detail;

import info.zendetia.wcj.api.interactor.ApiResponseException;
import info.zendetia.wcj.api.model.ArticleModel;
import info.zendetia.wcj.api.request.ArticleRequest;

import interactor.ResponseObserver;

/**
 * Result of the article request (after the backup retry of ArticleDetailObserver): the article is
 * shown, an error is published.
 */
public final class ArticleLoadCallback extends ResponseObserver<ArticleRequest, ArticleModel> {

    public final ArticleViewModel viewModel;

    public ArticleLoadCallback(ArticleViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(ArticleModel article) {
        viewModel.showArticle(article);
    }

    @Override
    public void handleError(ApiResponseException e) {
        viewModel.errors.setValue(e);
    }
}
