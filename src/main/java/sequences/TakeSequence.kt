package sequences

/**
 * A sequence that skips the first [count] elements of the underlying [sequence].
 */
class TakeSequence<T>(
    private val sequence: Sequence<T>,
    private val count: Int
) : Sequence<T>, DroppableSequence<T> {

    init {
        if (count < 0) throw IllegalArgumentException("count must be non-negative, but was $count.")
    }

    override fun iterator(): Iterator<T> = object : Iterator<T> {
        private var left = count
        private val iterator = this@TakeSequence.sequence.iterator()

        // Skipping is lazy, done on the first hasNext or next; left then stays at zero.
        override fun hasNext(): Boolean {
            while (left > 0 && iterator.hasNext()) {
                iterator.next()
                left--
            }
            return iterator.hasNext()
        }

        override fun next(): T {
            while (left > 0 && iterator.hasNext()) {
                iterator.next()
                left--
            }
            return iterator.next()
        }
    }

    /**
     * Merges counts instead of nesting: drop(3) on a count of 2 gives a count of 5 over the same
     * source.
     */
    override fun drop(n: Int): TakeSequence<T> {
        val newCount = count + n
        // A negative sum means the count overflowed, so wrap this sequence instead
        return if (newCount < 0) TakeSequence(this, n) else TakeSequence(sequence, newCount)
    }

}
