/*
 * Encrypts a string with AES in CBC mode and returns the result as Base64 text, or null after
 * printing the stack trace if any step throws.
 */
package com.valmerix.util

import android.util.Base64
import java.nio.charset.Charset
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

object CommonStringUtil {
    @JvmStatic
    fun encryptAes(text: String): String? {
        try {
            val c = Cipher.getInstance("AES/CBC/PKCS5Padding")
            val keyStart =
                "AES_KEY_PLACEHOLDER".toByteArray(Charset.forName("UTF-8"))
            // copyOf(16) cuts or zero-pads the fixed key bytes to exactly 16, so the key is
            // AES-128 whatever the string's length.
            val secretKeySpec = SecretKeySpec(keyStart.copyOf(16), "AES")
            c.init(Cipher.ENCRYPT_MODE, secretKeySpec, IvParameterSpec(keyStart.copyOf(16)))
            val encrypt = text.toByteArray(Charset.forName("UTF-8"))
            // PKCS5 padding rounds up to whole 16-byte blocks: 5 bytes of text give 16 bytes of
            // output, and 16 bytes give 32.
            val encrypted = c.doFinal(encrypt)
            return Base64.encodeToString(encrypted, Base64.DEFAULT)
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
    }
}
