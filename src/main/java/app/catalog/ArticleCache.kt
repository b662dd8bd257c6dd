package app.catalog

import app.provider.ApiService
import info.zendetia.wcj.api.model.ArticleModel
import info.zendetia.wcj.api.request.ArticleRequest
import interactor.RequestUseCase
import io.reactivex.Single
import retrofit2.Retrofit
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

class ArticleCache(val production: ArticleRemoteSource, val backup: ArticleBackupSource): Disposable {

    private val fallback = CompositeDisposable()

    init {
        fallback.addAll(production, backup)
    }

    override fun dispose() {
        fallback.dispose()
    }

    override fun isDisposed(): Boolean = fallback.isDisposed

    open class ArticleRemoteSource(wcjService: ApiService, retrofit: Retrofit): RequestUseCase<ArticleRequest, ArticleModel>(wcjService, retrofit) {
        /**
         * Only request.articleId() reaches showPublishedArticle.
         */
        override fun buildObservable(request: ArticleRequest): Single<ArticleModel> = wcjService.getArticle(request.displayName)
    }

    /**
     * Adds nothing, so backup requests the same published article; it differs only in the service
     * and retrofit it is built with.
     */
    class ArticleBackupSource(wcjService: ApiService, retrofit: Retrofit): ArticleRemoteSource(wcjService, retrofit)
}
