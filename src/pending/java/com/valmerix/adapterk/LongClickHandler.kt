package com.valmerix.adapterk

import android.view.View

/**
 * Long press on an option WebView of a flash card (kind 0): taken, so no text-selection menu opens.
 */
class LongClickHandler(val kind: Int) : View.OnLongClickListener {
    override fun onLongClick(v: View?): Boolean = true
}
