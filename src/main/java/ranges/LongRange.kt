/*
 * Closed Long range with step 1, taken from LongProgression. contains includes both endpoints. All
 * ranges with first > last count as empty and are equal to each other.
 */
package ranges

class LongRange(start: Long, endInclusive: Long): LongProgression(start, endInclusive) {
    fun contains(value: Long): Boolean = first <= value && value <= last

    override fun equals(other: Any?): Boolean = other is LongRange && (first > last && other.first > other.last ||
            first == other.first && last == other.last)

    /**
     * Each endpoint's high 32 bits are folded into its low bits with xor before the 31-based
     * combine. For 1..3 this gives 31 * 1 + 3 = 34; empty ranges give -1.
     */
    override fun hashCode(): Int = if (first > last) -1 else (31 * (first xor (first ushr 32)) + (last xor (last ushr 32))).toInt()

    override fun toString(): String = "$first..$last"

    companion object {
        /** An empty range of values of type Long. */
        val EMPTY: LongRange = LongRange(1, 0)
    }
}
