/*
 * Abstracts file access behind okio sources and sinks, so callers depend on this interface rather
 * than on one implementation; SYSTEM is the shared default.
 */
package app.filesystem

import okio.Sink as ByteSink
import okio.Source as ByteSource
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException

interface FileSystem {
    /**
     * source, sink and appendingSink declare FileNotFoundException, and delete declares
     * IOException, so Java callers must handle them.
     */
    @Throws(FileNotFoundException::class)
    fun source(file: File): ByteSource

    @Throws(FileNotFoundException::class)
    fun sink(file: File): ByteSink

    @Throws(IOException::class)
    fun delete(file: File)

    fun exists(file: File): Boolean

    fun rename(from: File, to: File)

    fun deleteIfExists(file: File)

    @Throws(FileNotFoundException::class)
    fun appendingSink(file: File): ByteSink

    fun size(file: File): Long

    companion object {
        /**
         * JvmField exposes SYSTEM to Java callers as a static field.
         */
        @JvmField
        val SYSTEM: SystemFileSystem = SystemFileSystem()
    }
}
