/*
 * A predicate that is true only for a directory with no entries, with one shared instance exposed
 * through the companion.
 */
package com.microsoft.clarity.filefilter

import java.io.File
import java.nio.file.Files

internal class EmptyDirectoryFilter : Function1<File, Boolean> {

    override fun invoke(file: File): Boolean {
        return file.run {
            // findFirst stops at the first entry, so a large directory is not read in full, and
            // use closes the directory stream.
            isDirectory && Files.list(this.toPath()).use { !it.findFirst().isPresent }
        }
    }

    companion object {
        @JvmField
        val instance = EmptyDirectoryFilter()
    }
}
