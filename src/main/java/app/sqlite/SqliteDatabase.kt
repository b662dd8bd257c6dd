/*
 * Declares an open SQLite database with transaction control, raw SQL execution, statement
 * compilation and cursor queries built from SupportSqliteQuery objects, one of them cancellable
 * through a CancellationSignal. Closing comes from Closeable.
 */
package app.sqlite

import android.database.Cursor
import android.os.CancellationSignal

import java.io.Closeable

/**
 * An open SQLite database.
 */
interface SqliteDatabase : Closeable {

    fun beginTransaction()
    fun setTransactionSuccessful()
    fun endTransaction()
    fun endTransactionSuccessfully()
    fun inTransaction(): Boolean


    fun execSql(sql: String)
    fun compileStatement(sql: String): SqliteStatement

    fun rawQuery(query: SupportSqliteQuery): Cursor

    fun rawQueryWithSignal(query: SupportSqliteQuery, cancellationSignal: CancellationSignal): Cursor

    fun isOpen(): Boolean

    fun isWriteAheadLogging(): Boolean
}
