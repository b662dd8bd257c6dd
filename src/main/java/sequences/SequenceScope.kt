package sequences

import android.view.View

/**
 * Scope in which values are yielded with [yield] and [yieldAll].
 */
abstract class SequenceScope<in T> {
    /**
     * Yields a single value.
     */
    abstract suspend fun yield(value: View)


    /**
     * Yields all values from the [iterator].
     */
    abstract suspend fun yieldAll(iterator: Iterator<T>)
}
