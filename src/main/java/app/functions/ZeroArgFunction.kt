/*
 * Function contract whose compute takes no arguments and produces a result of type R.
 */
package app.functions

interface ZeroArgFunction<R>  : ee.a_2<R> {
    fun compute(): R
}
