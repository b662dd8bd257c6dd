/*
 * Groups the production and backup sources for the settings list under one CompositeDisposable, so
 * both are disposed along with the cache. The call takes no request, and SettingListObserver
 * retries it on the backup when production fails with a status outside 400..499.
 */
package app.catalog

import app.provider.ApiService
import info.zendetia.wcj.api.model.SettingModel
import interactor.NoRequestUseCase
import io.reactivex.Single as j
import retrofit2.Retrofit as d0_2
import io.reactivex.disposables.CompositeDisposable as a_2
import io.reactivex.disposables.Disposable as b_2

class SettingCache(val production: SettingRemoteSource, val backup: SettingBackupSource): b_2 {

    private val fallback = a_2()

    init {
        fallback.addAll(production, backup)
    }

    override fun dispose() {
        fallback.dispose()
    }

    override fun isDisposed(): Boolean = fallback.isDisposed

    open class SettingRemoteSource(wcjService: ApiService, retrofit: d0_2): NoRequestUseCase<List<SettingModel>>(wcjService, retrofit) {
        override fun buildObservable(): j<List<SettingModel>> = wcjService.listSettings()
    }

    class SettingBackupSource(wcjService: ApiService, retrofit: d0_2): SettingRemoteSource(wcjService, retrofit)

}
