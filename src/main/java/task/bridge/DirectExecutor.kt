/*
 * Executor that runs each task right away on the calling thread.
 */
package task.bridge

import java.util.concurrent.Executor

internal object DirectExecutor : Executor {
    override fun execute(runnable: Runnable) {
        runnable.run()
    }
}
