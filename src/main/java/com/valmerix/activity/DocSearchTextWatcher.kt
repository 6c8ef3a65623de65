/*
 * Recolours the rating layout's action button as the user types: it gets a blue rounded background
 * while the field holds any text and a grey one once the field is empty. Only afterTextChanged
 * does any work; the other two callbacks are left empty.
 */
package com.valmerix.activity

import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView
import com.valmerix.R

class DocSearchTextWatcher(val activity: DocViewerActivity) : TextWatcher {
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    }

    override fun afterTextChanged(editable: Editable) {
        // Any non-empty text counts as input, so typing a single space turns the button blue.
        if (editable.toString().length > 0) {
            // Requires ratingBinding and its ratingLayout to be set whenever the text changes; a
            // null button makes the background update do nothing.
            val button =
                activity.ratingBinding?.ratingLayout!!.actionButton as TextView?
            button?.background =
                androidx.core.content.ContextCompat.getDrawable(
                    activity,
                    R.drawable.btn_common_rounded_corner_blue_4
                )
        } else {
            val button =
                activity.ratingBinding?.ratingLayout!!.actionButton as TextView?
            button?.background =
                androidx.core.content.ContextCompat.getDrawable(
                    activity,
                    R.drawable.btn_common_rounded_corner_grey_4
                )
        }
    }
}
