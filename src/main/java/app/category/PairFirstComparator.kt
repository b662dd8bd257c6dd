package app.category

import com.google.android.gms.internal.ads.rf0
import java.util.Comparator

class PairFirstComparator<T> : Comparator<Pair<*, *>> {
    /**
     * Compares the second elements cast to Int?, so a non-Int second element throws
     * ClassCastException.
     */
    override fun compare(left: Pair<*, *>, right: Pair<*, *>): Int =
        rf0.d(left.second as Int?, right.second as Int?)
}
