/*
 * A predicate that accepts everything when includeFiles is true, otherwise only non-directories.
 */
package com.microsoft.clarity.filefilter

import java.io.File

internal class FileTypeFilter(private val includeFiles: Boolean) : Function1<File, Boolean> {
  override fun invoke(file: File): Boolean {
    return includeFiles || !file.isDirectory
  }
}
