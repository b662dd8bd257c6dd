package app.functions

/**
 * Supplies a value of type R from compute, which takes no arguments.
 */
interface ZeroArgFunction<R>  : Function<R> {
    fun compute(): R
}
