package sequences

/**
 * Wraps an iterator in a [Sequence] wrapper.
 */
class IteratorSequence(private val iterator: Iterator<Any?>) : Sequence<Any?> {
    /**
     * Hands out the same iterator every call, so only one traversal sees the elements.
     */
    override fun iterator(): Iterator<Any?> = iterator
}
