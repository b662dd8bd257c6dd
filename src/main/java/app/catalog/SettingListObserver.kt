package app.catalog

import info.zendetia.wcj.api.interactor.ApiResponseException
import info.zendetia.wcj.api.model.SettingModel
import interactor.ErrorObserver

class SettingListObserver(val callback: ErrorObserver<List<SettingModel>>, val settingCache: SettingCache): ErrorObserver<List<SettingModel>>() {

    override fun onSuccess(item: List<SettingModel>) {
        callback.onSuccess(item)
    }

    // Client errors go to the caller; any other failure is retried on the backup source
    override fun handleError(error: ApiResponseException) {
        if (error.statusCode in 400..499) {
            callback.onError(error)
        } else {
            // Backup runs with the caller's callback rather than this observer, so a failure there
            // goes to the caller, not back here.
            settingCache.backup.execute(callback)
        }
    }

}
