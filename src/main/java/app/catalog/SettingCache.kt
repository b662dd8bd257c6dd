package app.catalog

import app.provider.ApiService
import info.zendetia.wcj.api.model.SettingModel
import interactor.NoRequestUseCase
import jd.j
import ag.d0_2
import md.a_2
import md.b_2

class SettingCache(val production: SettingRemoteSource, val backup: SettingBackupSource): b_2 {

    private val fallback = a_2()

    init {
        fallback.d(production, backup)
    }

    override fun e() {
        fallback.e()
    }

    override fun g(): Boolean = fallback.v

    open class SettingRemoteSource(wcjService: ApiService, retrofit: d0_2): NoRequestUseCase<List<SettingModel>>(wcjService, retrofit) {
        /**
         * Takes no request; each call fetches the whole settings list.
         */
        override fun buildObservable(): j<List<SettingModel>> = wcjService.listSettings()
    }

    /**
     * Same listSettings call as production; only its constructor arguments distinguish it.
     */
    class SettingBackupSource(wcjService: ApiService, retrofit: d0_2): SettingRemoteSource(wcjService, retrofit)

}
