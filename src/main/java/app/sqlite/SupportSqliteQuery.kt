package app.sqlite

/**
 * A query: its SQL text, and the arguments it binds to a compiled program.
 */
interface SupportSqliteQuery {
    val sql: String

    fun bindTo(statement: SqliteProgram)
}
