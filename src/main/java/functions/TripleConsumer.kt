package functions

/**
 * A function of [X] and [Y] that returns a value of type [Z]
 */
interface TripleConsumer<X : Any, Y : Any, Z : Any> : ve.e_2<Z>,
    (X, Y) -> Z {
    /**
     * Takes no arguments and returns nothing, unlike the two-argument invocation.
     */
    fun execute()
}
