/*
 * Iterates from first toward last by step, and ends once it has returned last.
 */
package ranges

import kotlin.collections.IntIterator

class IntRangeIterator(first: Int, last: Int, private val step: Int): IntIterator() {

    private var hasNext = if (step > 0) first <= last else first >= last

    private val finalElement = last

    private var next = if (hasNext) first else finalElement

    override fun hasNext(): Boolean = hasNext

    override fun nextInt(): Int {
        val value = next
        // Reaching finalElement returns it once and clears hasNext; the next call throws. An empty
        // range such as 1..0 starts with next at 0 and hasNext false, so its first call throws.
        // For 1..3 with step 1, the calls yield 1, 2, 3.
        if (value == finalElement) {
            if (!hasNext) throw java.util.NoSuchElementException()
            hasNext = false
        }
        else {
            next += step
        }
        return value
    }
}
