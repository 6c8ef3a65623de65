package com.valmerix.util

import android.view.View

/** Long presses on an option's web view do nothing (no text selection on the answer options). */
class LongPressListener : View.OnLongClickListener {
    override fun onLongClick(v: View?): Boolean = true
}
