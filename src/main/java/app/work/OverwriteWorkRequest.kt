/*
 * A work request whose builder sets OverwritingInputMerger, so merged prerequisite inputs keep the
 * last value given for each shared key.
 */
package app.work

import androidx.work.ListenableWorker
import androidx.work.OverwritingInputMerger
import androidx.work.WorkRequest

class OverwriteWorkRequest(builder: Builder) : WorkRequest(builder.id, builder.workSpec, builder.tags) {
    class Builder(workerClass: Class<out ListenableWorker>) : WorkRequest.Builder<Builder, OverwriteWorkRequest>(workerClass) {
        init {
            workSpec.inputMergerClassName = OverwritingInputMerger::class.java.name
        }

        /**
         * Returns the builder itself so chained base setters keep this builder type.
         */
        override fun getThis() = this

        override fun build(): OverwriteWorkRequest {
            return OverwriteWorkRequest(this)
        }
    }
}
