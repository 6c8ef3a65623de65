/*
 * Runnable that writes a bitmap to a file as JPEG at quality 80. Any error, such as a file that
 * cannot be opened, is only printed.
 */
package com.valmerix.activity

import android.graphics.Bitmap
import java.io.File
import java.io.FileOutputStream

class BitmapSaver(
    private val file: File,
    private val bitmap: Bitmap
) : Runnable {
    override fun run() {
        try {
            val streamImg = FileOutputStream(file)
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, streamImg)
            streamImg.flush()
            streamImg.close()
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }
}
