package com.valmerix.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.text.Html
import android.widget.TextView
import com.valmerix.R
import com.squareup.picasso.Picasso
import com.squareup.picasso.Target

/**
 * Supplies Html image drawables that Picasso fills in asynchronously; each getDrawable call starts
 * its own load. The text view the HTML is shown in, when given, is laid out again as each image
 * arrives.
 */
class PicassoImageGetter(
    private val context: Context,
    private val textView: TextView? = null
) : Html.ImageGetter {

    override fun getDrawable(source: String): Drawable {
        val drawable: PicassoDrawableTarget =
            PicassoDrawableTarget()
        Picasso.get().load(source).error(R.mipmap.no_image_icon).placeholder(R.mipmap.no_image_icon)
            .into(drawable)
        // Returned empty at first; it draws nothing until the bitmap arrives.
        return drawable
    }

    internal inner class PicassoDrawableTarget : BitmapDrawable(), Target {
        private var loadedDrawable: Drawable? = null
        override fun onBitmapLoaded(loadedBitmap: Bitmap, from: Picasso.LoadedFrom?) {
            loadedDrawable = BitmapDrawable(context.resources, loadedBitmap)

            // update the dimensions of the Drawable to be the same as the loaded Bitmap
            val width: Int = loadedDrawable!!.getIntrinsicWidth()
            val height: Int = loadedDrawable!!.getIntrinsicHeight()
            loadedDrawable!!.setBounds(0, 0, width, height)
            // Both the inner drawable and this wrapper take the bitmap's size; until then the
            // wrapper's bounds stay empty.
            setBounds(0, 0, width, height)
            // The text was laid out with the empty bounds; setting it again measures the image.
            textView?.let { it.text = it.text }
        }

        /**
         * On failure or before loading nothing changes, so the image area stays blank.
         */
        override fun onBitmapFailed(e: Exception?, errorDrawable: Drawable?) {}
        override fun onPrepareLoad(placeHolderDrawable: Drawable?) {}
        override fun draw(canvas: Canvas) {
            if (loadedDrawable != null) {
                loadedDrawable!!.draw(canvas)
            }
        }
    }
}
