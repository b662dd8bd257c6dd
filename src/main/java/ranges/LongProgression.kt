package ranges

open class LongProgression
    /**
     * Creates a range progression for [Long] values.
     *
     * @param first the first value.
     * @param last the last value included in the progression.
     */
    (val first: Long, val last: Long):
        Iterable<Long> {

    /** The step of the progression. */
    val step: Long = 1L

    // The step is always 1, so iteration runs upward from first to last inclusive.
    final override fun iterator(): Iterator<Long> = LongRangeIterator(first, last, step)
}
