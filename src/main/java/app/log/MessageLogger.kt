package app.log

import okhttp3.internal.platform.Platform
import okhttp3.logging.HttpLoggingInterceptor

/**
 * Logger sink that passes each message to the shared platform Log instance.
 */
class MessageLogger : HttpLoggingInterceptor.Logger {

    override fun log(message: String) {
        Platform.get().log(Platform.INFO, message, null)
    }
}
