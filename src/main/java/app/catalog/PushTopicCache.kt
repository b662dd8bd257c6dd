/*
 * Holds the production and backup sources that list push topics for a plain String request, and
 * disposes them together as one Disposable. PushTopicObserver retries a failed request on the
 * backup using the same string.
 */
package app.catalog

import app.provider.ApiService
import interactor.RequestUseCase
import io.reactivex.Single as j
import retrofit2.Retrofit as d0_2
import io.reactivex.disposables.CompositeDisposable as a_2
import io.reactivex.disposables.Disposable as b_2

class PushTopicCache(val production: PushTopicRemoteSource, val backup: PushTopicBackupSource): b_2 {

    private val fallback = a_2()

    init {
        fallback.addAll(production, backup)
    }

    override fun dispose() {
        fallback.dispose()
    }

    override fun isDisposed(): Boolean = fallback.isDisposed

    open class PushTopicRemoteSource(wcjService: ApiService, retrofit: d0_2): RequestUseCase<String, List<String>>(wcjService, retrofit) {
        /**
         * The request string is passed unchanged as the call's only argument.
         */
        override fun buildObservable(request: String): j<List<String>> = wcjService.listPushTopics(request)
    }

    class PushTopicBackupSource(wcjService: ApiService, retrofit: d0_2): PushTopicRemoteSource(wcjService, retrofit)
}
