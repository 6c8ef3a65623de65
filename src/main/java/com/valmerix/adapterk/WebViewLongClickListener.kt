package com.valmerix.adapterk

import android.view.View

/**
 * Takes the long press on a flash-card WebView, so no text-selection menu opens over the card.
 */
class WebViewLongClickListener : View.OnLongClickListener {
    override fun onLongClick(v: View?): Boolean = true
}
