/*
 * Builds a periodic request for UpdateWorker by writing the interval and flex straight into the
 * WorkSpec during the builder's init. The interval is raised to at least 15 minutes (900,000 ms),
 * and the flex is kept between 5 minutes (300,000 ms) and the clamped interval. Out-of-range
 * values are logged and then clamped rather than rejected. build then refuses expedited work.
 */
package app.work

import androidx.work.Logger
import androidx.work.WorkRequest
import androidx.work.impl.model.WorkSpec
import info.zendetia.wcj.app.worker.UpdateWorker
import java.util.concurrent.TimeUnit

class PeriodicUpdateRequest(builder: Builder) : WorkRequest(builder.id, builder.workSpec, builder.tags) {
    /**
     * Builder for a periodic [UpdateWorker] request that repeats every 12 units of
     * [repeatIntervalTimeUnit] with a flex of 6 units of [flexIntervalTimeUnit].
     * Both durations are clamped to the allowed minimums.
     */
    class Builder(
            repeatIntervalTimeUnit: TimeUnit,
            flexIntervalTimeUnit: TimeUnit
    ) : WorkRequest.Builder<Builder, PeriodicUpdateRequest>(UpdateWorker::class.java) {
        init {
            // For example, TimeUnit.HOURS gives 43,200,000 ms and stays as it is, while
            // TimeUnit.MINUTES gives 720,000 ms, which is raised to 900,000.
            val intervalDuration = repeatIntervalTimeUnit.toMillis(12L)
            val flexDuration = flexIntervalTimeUnit.toMillis(6L)
            if (intervalDuration < 900000L) {
                Logger.get().warning(
                        WorkSpec.TAG,
                        "Interval duration lesser than minimum allowed value; Changed to 900000"
                )
            }
            workSpec.intervalDuration = Math.max(intervalDuration, 900000L)
            if (flexDuration < 300000L) {
                Logger.get().warning(
                        WorkSpec.TAG,
                        "Flex duration lesser than minimum allowed value; Changed to 300000"
                )
            }
            // This compares the flex against the interval after the interval has been clamped.
            if (flexDuration > workSpec.intervalDuration) {
                Logger.get().warning(
                        WorkSpec.TAG,
                        "Flex duration greater than interval duration; Changed to $intervalDuration"
                )
            }
            // The range is never empty because the interval is at least 900,000. With MINUTES the
            // flex is 360,000 and is kept, and with SECONDS it is 6,000 and is raised to 300,000.
            workSpec.flexDuration = flexDuration.coerceIn(300000L, workSpec.intervalDuration)
        }

        override fun build(): PeriodicUpdateRequest {
            // This is checked at build time because the inherited expedited setter can be called
            // after init.
            if (workSpec.expedited) {
                throw IllegalArgumentException("PeriodicWorkRequests cannot be expedited")
            }
            return PeriodicUpdateRequest(this)
        }

        override fun getThis() = this
    }
}
