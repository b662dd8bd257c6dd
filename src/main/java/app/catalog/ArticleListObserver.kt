package app.catalog

import info.zendetia.wcj.api.interactor.ApiResponseException
import info.zendetia.wcj.api.model.ArticleItemModel
import interactor.ErrorObserver

class ArticleListObserver(val callback: ErrorObserver<List<ArticleItemModel>>, val articleListCache: ArticleListCache): ErrorObserver<List<ArticleItemModel>>() {

    override fun onSuccess(item: List<ArticleItemModel>) {
        callback.onSuccess(item)
    }

    // Client errors go to the caller; any other failure is retried on the backup source
    override fun handleError(error: ApiResponseException) {
        if (error.statusCode in 400..499) {
            callback.onError(error)
        } else {
            // No request is needed for the retry; the caller's callback is passed, so a second
            // failure is not retried.
            articleListCache.backup.execute(callback)
        }
    }

}
