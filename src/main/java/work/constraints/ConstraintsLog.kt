/*
 * Holds one shared TAG value, made by passing a fixed name through g_2.f.
 */
package work.constraints

import app.work.g_2

object ConstraintsLog {
    val TAG = g_2.f("WorkConstraintsTracker")
}
