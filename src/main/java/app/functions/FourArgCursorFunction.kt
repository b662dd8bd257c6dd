/*
 * Function contract: queryCursor takes four generic arguments and returns an SQLiteCursor.
 */
package app.functions

import android.database.sqlite.SQLiteCursor

interface FourArgCursorFunction<P1 , P2 , P3 , P4 , R> : ee.a_2<R> {
    fun queryCursor(a: P1, b: P2, c: P3, d: P4): SQLiteCursor
}
