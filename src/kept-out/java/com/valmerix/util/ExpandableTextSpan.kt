/*
 * Link span inside an ExpandableTextView: a tap restores the full text kept in the content view's
 * tag, switches between a three-line limit and no limit, flips isExpanded and then asks the view
 * to refresh its expand state.
 */
package com.valmerix.util

import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import com.valmerix.R
class ExpandableTextSpan(
    private val textView: ExpandableTextView
) : ClickableSpan() {
    override fun onClick(v: View) {
        val editor = textView.contentTextView
        editor.layoutParams = editor.layoutParams
        editor.setText(editor.tag.toString(), TextView.BufferType.SPANNABLE)
        editor.invalidate()

        val expanded = textView.isExpanded
        textView.maxLines = if (expanded) 3 else -1
        textView.isExpanded = !expanded
        textView.updateExpandState()
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.isUnderlineText = false
        // Throws if ExpandableTextView.appContext is still null when the span is drawn.
        ds.color = ExpandableTextView.appContext!!.resources.getColor(R.color.pure_black)
        ds.typeface = Typeface.createFromAsset(ExpandableTextView.appContext!!.assets, "lato_bold.ttf")
    }
}
