/*
 * Function contract whose transform takes a c_2 and two generic arguments, returning R.
 */
package app.functions

interface ThreeArgFunction<P1 , P2 , P3 , R> : ee.a_2<R> {
    fun transform(a: kotlinx.coroutines.flow.c_2, b: P2, c: P3): R
}
