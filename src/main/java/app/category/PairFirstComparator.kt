/*
 * Orders pairs by their second component read as a nullable Int, so rank 1 comes before rank 3 and
 * nulls sort first.
 */
package app.category

import kotlin.comparisons.compareValues
import java.util.Comparator

class PairFirstComparator<T> : Comparator<Pair<*, *>> {
    override fun compare(left: Pair<*, *>, right: Pair<*, *>): Int =
        compareValues(left.second as Int?, right.second as Int?)
}
