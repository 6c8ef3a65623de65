package com.valmerix.activity

import android.view.View

/**
 * Long press on a question or option WebView (kind 1, flash cards and the quiz popup): taken, so
 * no text-selection menu opens over it.
 */
class ItemLongClickListener(val kind: Int) : View.OnLongClickListener {
    override fun onLongClick(v: View?): Boolean = true
}
