/*
 * Receives an article request's outcome from the production source. A loaded article goes straight
 * to the screen's callback, and a failure is either reported or tried once more on the backup
 * source.
 */
package app.catalog

import info.zendetia.wcj.api.interactor.ApiResponseException
import info.zendetia.wcj.api.model.ArticleModel
import info.zendetia.wcj.api.request.ArticleIdRequest
import info.zendetia.wcj.api.request.ArticleRequest
import info.zendetia.wcj.module.articles.detail.ArticleLoadCallback
import interactor.ResponseObserver

class ArticleDetailObserver(articleCallback: ArticleLoadCallback, val articleCache: ArticleCache, request: ArticleIdRequest): ResponseObserver<ArticleRequest, ArticleModel>() {

    private val callback: ResponseObserver<ArticleRequest, ArticleModel> = articleCallback

    private val articleRequest: ArticleRequest = request

    override fun onSuccess(item: ArticleModel) {
        callback.onSuccess(item)
    }

    // Client errors go to the caller; any other failure is retried on the backup source
    override fun handleError(error: ApiResponseException) {
        if (error.statusCode in 400..499) {
            callback.onError(error)
        } else {
            // The screen's callback is handed to the backup instead of this observer, so this
            // handleError plays no part in the backup's outcome. For example, a 503 from
            // production is retried here, while a 404 goes to onError.
            articleCache.backup.execute(articleRequest, callback)
        }
    }
}
