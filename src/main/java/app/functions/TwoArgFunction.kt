/*
 * Function contract whose combine merges two generic arguments into a result of type R.
 */
package app.functions

interface TwoArgFunction<P1 , P2 , R> : ee.a_2<R> {
    fun combine(a: P1, b: P2): R
}
