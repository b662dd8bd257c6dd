package app.catalog

import app.provider.ApiService
import interactor.RequestUseCase
import io.reactivex.Single
import retrofit2.Retrofit
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

class PushTopicCache(val production: PushTopicRemoteSource, val backup: PushTopicBackupSource): Disposable {

    private val fallback = CompositeDisposable()

    init {
        fallback.addAll(production, backup)
    }

    override fun dispose() {
        fallback.dispose()
    }

    override fun isDisposed(): Boolean = fallback.isDisposed

    open class PushTopicRemoteSource(wcjService: ApiService, retrofit: Retrofit): RequestUseCase<String, List<String>>(wcjService, retrofit) {
        /**
         * The string request is passed to listPushTopics unchanged.
         */
        override fun buildObservable(request: String): Single<List<String>> = wcjService.getSettingsTopics(request)
    }

    /**
     * Inherits buildObservable unchanged, so backup queries the same topics endpoint with its own
     * service and retrofit.
     */
    class PushTopicBackupSource(wcjService: ApiService, retrofit: Retrofit): PushTopicRemoteSource(wcjService, retrofit)
}
