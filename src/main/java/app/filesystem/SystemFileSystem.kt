/*
 * Implements the FileSystem operations directly on java.io.File and okio's source and sink
 * factories, throwing IOException where File only reports failure with a boolean.
 */
package app.filesystem

import okio.Okio
import okio.Sink
import okio.Source
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException

/**
 * [FileSystem] over the local disk, through okio.
 */
class SystemFileSystem : FileSystem {
    @Throws(FileNotFoundException::class)
    override fun source(file: File): Source = Okio.source(file)

    @Throws(FileNotFoundException::class)
    override fun sink(file: File): Sink = try {
        Okio.sink(file)
    } catch (e: FileNotFoundException) {
        // The parent folder may be missing; create it and try once more.
        file.parentFile?.mkdirs()
        Okio.sink(file)
    }

    @Throws(IOException::class)
    override fun delete(file: File) {
        // Deleting counts as failed only if the file is still there afterwards, so deleting a
        // missing file is a no-op.
        if (!file.delete() && file.exists()) throw IOException("failed to delete $file")
    }

    override fun exists(file: File): Boolean = file.exists()

    override fun rename(from: File, to: File) {
        // The target is deleted first so the rename does not depend on renameTo replacing an
        // existing file; if that delete fails, it throws before any rename is tried.
        delete(to)
        if (!from.renameTo(to)) throw IOException("failed to rename $from to $to")
    }

    override fun deleteIfExists(file: File) {
        if (file.exists()) delete(file)
    }

    @Throws(FileNotFoundException::class)
    override fun appendingSink(file: File): Sink = try {
        Okio.appendingSink(file)
    } catch (e: FileNotFoundException) {
        // This is the same retry as sink: create missing parent folders and open once more. A
        // second FileNotFoundException propagates.
        file.parentFile?.mkdirs()
        Okio.appendingSink(file)
    }

    /**
     * File.length gives 0 for a missing file rather than throwing.
     */
    override fun size(file: File): Long = file.length()
}
