package com.valmerix.ui.activities

import android.util.Log
import android.view.ViewTreeObserver
import androidx.compose.animation.core.l1

class ProfileLayoutListener(private val activity: NewCompProfileActivity) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        // Layout runs many times; the flag limits this check to the first pass where the
        // description has a line count.
        if (activity.firstLoad) {
            activity.firstLoad = false
            Log.d("NewCompProfileActivity", "setProfileData: ....$" + activity.binding().tvDescription.getLineCount())
            // Descriptions over three lines show "see more" and are cut to three lines; shorter
            // ones hide it.
            if (activity.binding().tvDescription.getLineCount() > 3) {
                activity.binding().tvSeeMore.visibility = android.view.View.VISIBLE
                Log.d("NewCompProfileActivity", "onGlobalLayout: ,,,,,>3")
                l1.k(activity.binding().tvDescription, "maxLines", intArrayOf(3), 0L)
            } else {
                activity.binding().tvSeeMore.visibility = android.view.View.GONE
                Log.d("NewCompProfileActivity", "onGlobalLayout: ----else")
            }
        }
    }
}
