package session

import android.util.Log
import io.reactivex.functions.Consumer

/**
 * Error side of a load that shows nothing on failure: the error is logged and the screen keeps what it has.
 */
class SessionErrorHandler : Consumer<Throwable> {

    override fun accept(error: Throwable) {
        Log.w("SessionErrorHandler", "Load failed", error)
    }
}
