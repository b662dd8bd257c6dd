package functions

/**
 * A function of [X] and [Y] that returns a value of type [Z]
 */
interface TripleConsumer<X : Any, Y : Any, Z : Any> : kotlin.jvm.internal.FunctionBase<Z>,
    (X, Y) -> Z {
    /**
     * Takes no arguments and returns nothing, unlike the two-argument invocation.
     */
    fun execute()
}
