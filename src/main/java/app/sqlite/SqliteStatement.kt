package app.sqlite

/**
 * A pre-compiled SQLite statement with bindings for arguments.
 */
interface SqliteStatement: SqliteProgram {
    /**
     * Adds execution to the bind methods inherited from SqliteProgram.
     */
    fun executeUpdateDelete(): Int
    fun executeInsert(): Long
}
