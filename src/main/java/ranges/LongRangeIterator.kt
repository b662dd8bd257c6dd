/*
 * Long counterpart of IntRangeIterator: returns first, then adds step on each call until it has
 * returned last, after which it throws NoSuchElementException.
 */
package ranges

import kotlin.collections.LongIterator

class LongRangeIterator(first: Long, last: Long, private val step: Long): LongIterator() {

    private var hasNext = if (step > 0) first <= last else first >= last

    private val finalElement = last

    private var next = if (hasNext) first else finalElement

    override fun nextLong(): Long {
        val value = next
        // hasNext turns false only here, after last has been returned. An empty range starts with
        // next at last and hasNext false, so its first call throws.
        if (value == finalElement) {
            if (!hasNext) throw java.util.NoSuchElementException()
            hasNext = false
        }
        else {
            next += step
        }
        return value
    }

    override fun hasNext(): Boolean {
        return hasNext
    }
}
