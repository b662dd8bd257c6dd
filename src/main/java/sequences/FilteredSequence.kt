/*
 * Lazily filters a sequence with the fixed predicate HasIngredientFilter.FILTER, keeping the items
 * for which it returns true. Each iterator looks ahead one matching item and caches it, so hasNext
 * and next share a single lookahead.
 */
package sequences

import app.product.HasIngredientFilter

/**
 * A sequence which returns only the values from the underlying [sequence]
 * for which [predicate] returns [matchValue].
 */
class FilteredSequence<T>(
    private val sequence: Sequence<T>
) : Sequence<T> {

    private val matchValue: Boolean = true

    @Suppress("UNCHECKED_CAST")
    private val predicate = HasIngredientFilter.FILTER as (T) -> Boolean

    override fun iterator(): Iterator<T> = object : Iterator<T> {
        val iterator = this@FilteredSequence.sequence.iterator()
        // Here -1 means no lookahead has been done yet, 1 means nextItem holds a match, and 0
        // means the source has no more matches.
        private var nextState: Int = -1
        private var nextItem: T? = null

        private fun computeNext() {
            while (iterator.hasNext()) {
                val item = iterator.next()
                if (predicate(item) == matchValue) {
                    nextItem = item
                    nextState = 1
                    return
                }
            }
            // Reached only when the source runs out, so later hasNext calls return false and next
            // throws NoSuchElementException.
            nextState = 0
        }

        override fun next(): T {
            if (nextState == -1) computeNext()
            if (nextState == 0) throw NoSuchElementException()

            val result = nextItem
            nextItem = null
            // Resetting to -1 makes the following call search again, so repeated hasNext calls
            // skip nothing and each match is returned once.
            nextState = -1
            @Suppress("UNCHECKED_CAST")
            return result as T
        }

        override fun hasNext(): Boolean {
            if (nextState == -1) computeNext()
            return nextState == 1
        }
    }
}
