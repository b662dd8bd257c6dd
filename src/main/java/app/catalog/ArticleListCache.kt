/*
 * Groups the production and backup sources for the published article list under one Disposable.
 * ArticleListObserver falls back to the backup when the production call fails with anything but a
 * client error. The call takes no input, so a retry repeats the same listing request.
 */
package app.catalog

import app.provider.ApiService
import info.zendetia.wcj.api.model.ArticleItemModel
import interactor.NoRequestUseCase
import io.reactivex.Single as j
import retrofit2.Retrofit as d0_2
import io.reactivex.disposables.CompositeDisposable as a_2
import io.reactivex.disposables.Disposable as b_2

class ArticleListCache(val production: ArticleListRemoteSource, val backup: ArticleListBackupSource): b_2 {

    private val fallback = a_2()

    init {
        fallback.addAll(production, backup)
    }

    override fun dispose() {
        fallback.dispose()
    }

    override fun isDisposed(): Boolean = fallback.isDisposed

    open class ArticleListRemoteSource(wcjService: ApiService, retrofit: d0_2): NoRequestUseCase<List<ArticleItemModel>>(wcjService, retrofit) {
        override fun buildObservable(): j<List<ArticleItemModel>> = wcjService.listPublishedArticles()
    }

    class ArticleListBackupSource(wcjService: ApiService, retrofit: d0_2): ArticleListRemoteSource(wcjService, retrofit)
}
