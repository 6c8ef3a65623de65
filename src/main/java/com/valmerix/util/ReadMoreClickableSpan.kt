/*
 * Link span that restores the full text kept in the view's tag and then reapplies truncation: a
 * collapse span passes -1 lines and no label, any other passes maxLines with a ...more label.
 */
package com.valmerix.util

import android.view.View
import android.widget.TextView

class ReadMoreClickableSpan(
    private val collapse: Boolean,
    private val textView: TextView,
    private val expanded: Boolean,
    private val maxLines: Int
) : LinkSpan() {
    override fun onClick(v: View) {
        if (collapse) {
            val editor = textView
            // Setting the same layout params again requests a new layout before the text is
            // replaced.
            editor.layoutParams = editor.layoutParams
            editor.setText(editor.tag.toString(), TextView.BufferType.SPANNABLE)
            editor.invalidate()
            CommonUtil.applyTruncation(textView, -1, "", false, expanded)
        } else {
            val editor = textView
            editor.layoutParams = editor.layoutParams
            editor.setText(editor.tag.toString(), TextView.BufferType.SPANNABLE)
            editor.invalidate()
            CommonUtil.applyTruncation(textView, maxLines, "...more", true, expanded)
        }
    }
}
