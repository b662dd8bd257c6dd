/*
 * Wraps a fixed SQL string as a SupportSqliteQuery: sql returns the string unchanged, and bindTo
 * hands bindArgs to ArgumentBinder, which maps each value to the SqliteProgram bind call for its
 * type.
 */
package app.sqlite

import android.annotation.SuppressLint

class SqlQuery(
    val query: String
) : SupportSqliteQuery {

    // The second argument is ignored; no arguments are ever bound
    constructor(query: String, ignored: Int) : this(query)

    val bindArgs: Array<out Any?>? = null

    override val sql: String
        get() = query

    override fun bindTo(statement: SqliteProgram) {
        ArgumentBinder.bindArguments(statement, bindArgs)
    }

    object ArgumentBinder {
        @JvmStatic
        @SuppressLint("SyntheticAccessor")
        fun bindArguments(statement: SqliteProgram, bindArgs: Array<out Any?>?) {
            // A null array binds nothing and throws nothing.
            if (bindArgs == null) return

            // SQLite parameters are 1-based, so element i fills parameter i + 1, and the first
            // element binds to ?1.
            bindArgs.forEachIndexed { index, arg ->
                when (arg) {
                    // Float widens to double, Int, Short and Byte widen to long, and Boolean
                    // becomes 1 or 0. bindString takes the index first, unlike the other calls. An
                    // unsupported type throws after the earlier elements are already bound.
                    null -> statement.bindNull(index + 1)
                    is ByteArray -> statement.bindBlob(arg, index + 1)
                    is Float -> statement.bindDouble(arg.toDouble(), index + 1)
                    is Double -> statement.bindDouble(arg, index + 1)
                    is Long -> statement.bindLong(arg, index + 1)
                    is Int -> statement.bindLong(arg.toLong(), index + 1)
                    is Short -> statement.bindLong(arg.toLong(), index + 1)
                    is Byte -> statement.bindLong(arg.toLong(), index + 1)
                    is String -> statement.bindString(index + 1, arg)
                    is Boolean -> statement.bindLong(if (arg) 1 else 0, index + 1)
                    else ->
                        throw IllegalArgumentException(
                            "Cannot bind $arg at index ${index + 1} Supported types: Null," +
                                " ByteArray, Float, Double, Long, Int, Short, Byte, String"
                        )
                }
            }
        }
    }
}
