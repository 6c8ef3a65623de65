/*
 * Holds one shared MD5 MessageDigest and a helper that encodes a string as UTF-8 and gzips it into
 * a byte array.
 */
package com.microsoft.clarity.util

import java.io.ByteArrayOutputStream
import java.nio.charset.StandardCharsets
import java.security.MessageDigest
import java.util.zip.GZIPOutputStream

internal object Md5Compression {

  @JvmField
  val md5: MessageDigest = MessageDigest.getInstance("MD5")

  internal object GzipCompressor {

    fun gzipCompress(content: String): ByteArray {
        val byteArrayOutputStream = ByteArrayOutputStream()
        // The writer must close inside use before toByteArray, so the gzip trailer is flushed into
        // the buffer.
        GZIPOutputStream(byteArrayOutputStream).bufferedWriter(StandardCharsets.UTF_8).use { writer -> writer.write(content) }
        return byteArrayOutputStream.toByteArray()
    }
  }
}
