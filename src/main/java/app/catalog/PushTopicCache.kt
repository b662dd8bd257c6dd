package app.catalog

import app.provider.ApiService
import interactor.RequestUseCase
import jd.j
import ag.d0_2
import md.a_2
import md.b_2

class PushTopicCache(val production: PushTopicRemoteSource, val backup: PushTopicBackupSource): b_2 {

    private val fallback = a_2()

    init {
        fallback.d(production, backup)
    }

    override fun e() {
        fallback.e()
    }

    override fun g(): Boolean = fallback.v

    open class PushTopicRemoteSource(wcjService: ApiService, retrofit: d0_2): RequestUseCase<String, List<String>>(wcjService, retrofit) {
        /**
         * The string request is passed to listPushTopics unchanged.
         */
        override fun buildObservable(request: String): j<List<String>> = wcjService.listPushTopics(request)
    }

    /**
     * Inherits buildObservable unchanged, so backup queries the same topics endpoint with its own
     * service and retrofit.
     */
    class PushTopicBackupSource(wcjService: ApiService, retrofit: d0_2): PushTopicRemoteSource(wcjService, retrofit)
}
