package work.constraints

import androidx.work.Logger

object ConstraintsLog {
    /**
     * Built once, when this object is first accessed, and then shared.
     */
    val TAG = Logger.tagWithPrefix("WorkConstraintsTracker")
}
