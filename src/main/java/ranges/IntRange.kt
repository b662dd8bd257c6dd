/*
 * Closed Int range with step 1. Any range with first > last is empty, and all empty ranges are
 * equal and hash to -1. Other ranges compare by their endpoints and hash to 31 * first + last, so
 * 2..5 gives 67.
 */
package ranges

class IntRange(start: Int, endInclusive: Int): IntProgression(start, endInclusive, 1) {
    override fun equals(other: Any?): Boolean = other is IntRange && (isEmpty() && other.isEmpty() ||
            first == other.first && last == other.last)

    override fun hashCode(): Int = if (isEmpty()) -1 else 31 * first + last

    override fun toString(): String = "$first..$last"

    override fun isEmpty(): Boolean = first > last

    companion object {
        /**
         * Represents an empty range of values of the Int type.
         */
        val EMPTY: IntRange = IntRange(1, 0)
    }
}
