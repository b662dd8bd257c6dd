package app.catalog

import app.provider.ApiService
import info.zendetia.wcj.api.model.ArticleItemModel
import interactor.NoRequestUseCase
import jd.j
import ag.d0_2
import md.a_2
import md.b_2

class ArticleListCache(val production: ArticleListRemoteSource, val backup: ArticleListBackupSource): b_2 {

    private val fallback = a_2()

    init {
        fallback.d(production, backup)
    }

    override fun e() {
        fallback.e()
    }

    override fun g(): Boolean = fallback.v

    /**
     * No request object: every call lists all published articles.
     */
    open class ArticleListRemoteSource(wcjService: ApiService, retrofit: d0_2): NoRequestUseCase<List<ArticleItemModel>>(wcjService, retrofit) {
        override fun buildObservable(): j<List<ArticleItemModel>> = wcjService.listPublishedArticles()
    }

    /**
     * No overrides, so backup calls listPublishedArticles too; only its service and retrofit can
     * differ.
     */
    class ArticleListBackupSource(wcjService: ApiService, retrofit: d0_2): ArticleListRemoteSource(wcjService, retrofit)
}
