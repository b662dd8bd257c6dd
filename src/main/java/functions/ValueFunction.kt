package functions

/**
 * A callable function that returns a value of type [R]
 */
interface ValueFunction<R : Any> : () -> R, Function<R>
