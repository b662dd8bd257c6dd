package app.catalog

import info.zendetia.wcj.api.interactor.ApiResponseException
import interactor.ResponseObserver
import push.settings.TopicsLoadCallback

/**
 * topic is kept so the backup retry sends the same string as the failed call.
 */
class PushTopicObserver(topicsCallback: TopicsLoadCallback, val pushTopicCache: PushTopicCache, val topic: String): ResponseObserver<String, List<String>>() {

    private val callback: ResponseObserver<String, List<String>> = topicsCallback

    override fun onSuccess(item: List<String>) {
        callback.onSuccess(item)
    }

    // Client errors go to the caller; any other failure is retried on the backup source
    override fun handleError(error: ApiResponseException) {
        if (error.statusCode in 400..499) {
            callback.onError(error)
        } else {
            // Retries with the caller's callback, so a backup failure goes to the caller.
            pushTopicCache.backup.execute(topic, callback)
        }
    }

}
