/*
 * Decides after layout whether the profile description needs a see-more control, since line counts
 * are known only once the text is laid out. Only the first layout pass acts, guarded by
 * isFirstLoad. A description of, say, 5 lines makes tvSeeMore visible and is clamped to 3 lines by
 * a zero-duration animator. A description of 3 or fewer lines hides tvSeeMore.
 */
package com.valmerix.ui.activities

import android.util.Log
import android.view.ViewTreeObserver
import android.animation.ObjectAnimator

class ProfileLayoutListener(private val activity: NewCompProfileActivity) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        if (activity.isFirstLoad) {
            activity.isFirstLoad = false
            Log.d("NewCompProfileActivity", "setProfileData: ....$" + activity.binding.tvDescription.getLineCount())
            if (activity.binding.tvDescription.getLineCount() > 3) {
                activity.binding.tvSeeMore.visibility = android.view.View.VISIBLE
                Log.d("NewCompProfileActivity", "onGlobalLayout: ,,,,,>3")
                ObjectAnimator.ofInt(activity.binding.tvDescription, "maxLines", 3).setDuration(0L).start()
            } else {
                activity.binding.tvSeeMore.visibility = android.view.View.GONE
                Log.d("NewCompProfileActivity", "onGlobalLayout: ----else")
            }
        }
    }
}
