/*
 * Pairs two article sources of the same class under one Disposable, so an article can be loaded
 * from the production source and, through ArticleDetailObserver, requested again from the backup.
 * Both sources sit in one CompositeDisposable, so disposing the cache disposes both.
 */
package app.catalog

import app.provider.ApiService
import info.zendetia.wcj.api.model.ArticleModel
import info.zendetia.wcj.api.request.ArticleRequest
import interactor.RequestUseCase
import io.reactivex.Single as j
import retrofit2.Retrofit as d0_2
import io.reactivex.disposables.CompositeDisposable as a_2
import io.reactivex.disposables.Disposable as b_2

class ArticleCache(val production: ArticleRemoteSource, val backup: ArticleBackupSource): b_2 {

    private val fallback = a_2()

    init {
        fallback.addAll(production, backup)
    }

    override fun dispose() {
        fallback.dispose()
    }

    override fun isDisposed(): Boolean = fallback.isDisposed

    open class ArticleRemoteSource(wcjService: ApiService, retrofit: d0_2): RequestUseCase<ArticleRequest, ArticleModel>(wcjService, retrofit) {
        /**
         * Only the request's articleId() is sent. The backup subclass overrides nothing, so it
         * makes this same call.
         */
        override fun buildObservable(request: ArticleRequest): j<ArticleModel> = wcjService.showPublishedArticle(request.articleId())
    }

    class ArticleBackupSource(wcjService: ApiService, retrofit: d0_2): ArticleRemoteSource(wcjService, retrofit)
}
