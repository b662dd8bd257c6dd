package app.catalog

import app.provider.ApiService
import info.zendetia.wcj.api.model.SettingModel
import interactor.NoRequestUseCase
import io.reactivex.Single
import retrofit2.Retrofit
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

class SettingCache(val production: SettingRemoteSource, val backup: SettingBackupSource): Disposable {

    private val fallback = CompositeDisposable()

    init {
        fallback.addAll(production, backup)
    }

    override fun dispose() {
        fallback.dispose()
    }

    override fun isDisposed(): Boolean = fallback.isDisposed

    open class SettingRemoteSource(wcjService: ApiService, retrofit: Retrofit): NoRequestUseCase<List<SettingModel>>(wcjService, retrofit) {
        /**
         * Takes no request; each call fetches the whole settings list.
         */
        override fun buildObservable(): Single<List<SettingModel>> = wcjService.getSettings()
    }

    /**
     * Same listSettings call as production; only its constructor arguments distinguish it.
     */
    class SettingBackupSource(wcjService: ApiService, retrofit: Retrofit): SettingRemoteSource(wcjService, retrofit)

}
