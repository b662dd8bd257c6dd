package app.sqlite

import java.io.Closeable

/**
 * A compiled SQLite program to which arguments are bound.
 */
interface SqliteProgram : Closeable {

    /**
     * SqlQuery passes 1-based indexes. bindString alone takes the index first.
     */
    fun bindLong(value: Long, index: Int)

    fun bindDouble(value: Double, index: Int)

    fun bindString(index: Int, value: String)

    fun bindBlob(value: ByteArray, index: Int)

    fun bindNull(index: Int)
}
