/*
 * Resumes a suspended coroutine when a Play services Task completes. An exception resumes it with
 * that failure, a cancelled task cancels it, and otherwise it resumes with the task's result.
 */
package task.bridge

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import kotlinx.coroutines.CancellableContinuation

class TaskCompletionListener<TResult>(private val continuation:
                                      CancellableContinuation<Any?>) : OnCompleteListener<TResult> {
    override fun onComplete(task: Task<TResult>) {
        val ex = task.exception
        // The exception is checked first, so a task that has one always resumes with failure.
        if (ex == null) {
            if (task.isCanceled()) {
                continuation.cancel(null)
            } else {
                continuation.resumeWith(Result.success(task.result))
            }
        } else {
            continuation.resumeWith(Result.failure(ex))
        }
    }
}
