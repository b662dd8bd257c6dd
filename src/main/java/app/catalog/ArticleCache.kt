package app.catalog

import app.provider.ApiService
import info.zendetia.wcj.api.model.ArticleModel
import info.zendetia.wcj.api.request.ArticleRequest
import interactor.RequestUseCase
import jd.j
import ag.d0_2
import md.a_2
import md.b_2

class ArticleCache(val production: ArticleRemoteSource, val backup: ArticleBackupSource): b_2 {

    private val fallback = a_2()

    init {
        fallback.d(production, backup)
    }

    override fun e() {
        fallback.e()
    }

    override fun g(): Boolean = fallback.v

    open class ArticleRemoteSource(wcjService: ApiService, retrofit: d0_2): RequestUseCase<ArticleRequest, ArticleModel>(wcjService, retrofit) {
        /**
         * Only request.articleId() reaches showPublishedArticle.
         */
        override fun buildObservable(request: ArticleRequest): j<ArticleModel> = wcjService.showPublishedArticle(request.articleId())
    }

    /**
     * Adds nothing, so backup requests the same published article; it differs only in the service
     * and retrofit it is built with.
     */
    class ArticleBackupSource(wcjService: ApiService, retrofit: d0_2): ArticleRemoteSource(wcjService, retrofit)
}
