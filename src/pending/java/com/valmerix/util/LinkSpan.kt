package com.valmerix.util

import android.graphics.Color
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.ClickableSpan

abstract class LinkSpan : ClickableSpan() {
    var underlined: Boolean = true

    /**
     * Overrides the true initialiser, so links start out not underlined.
     */
    init {
        this.underlined = false
    }

    /**
     * Being final, subclasses cannot change the fixed colour and bold face.
     */
    final override fun updateDrawState(ds: TextPaint) {
        ds.isUnderlineText = this.underlined
        ds.color = Color.parseColor("#113251")
        ds.typeface = Typeface.create(ds.typeface, Typeface.BOLD)
    }
}
