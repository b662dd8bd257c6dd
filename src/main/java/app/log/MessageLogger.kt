/*
 * Logger sink that passes each message unchanged to Log.instance.
 */
package app.log

import app.platform.Log

class MessageLogger : Logger.Sink {

    override fun log(message: String) {
        Log.instance.log(message)
    }
}
