/*
 * Does nothing when no rating dialog is held.
 */
package com.valmerix.util

import android.view.View

/** Closes the rating sheet. */
class CloseClickListener : View.OnClickListener {
    override fun onClick(v: View?) {
        RatingPrompt.ratingDialog?.dismiss()
    }
}
