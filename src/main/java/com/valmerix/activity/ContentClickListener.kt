/*
 * Routes taps on ContentDisplayActivity views by kind: 0, 1 and 2 hand the tapped view to the
 * activity's tab, like and bookmark handlers, and any other kind retries loading the content
 * details.
 */
package com.valmerix.activity

import android.view.View
import android.widget.Button
import com.valmerix.util.ProgressWheel

class ContentClickListener(
    @JvmField val activity: ContentDisplayActivity,
    @JvmField val kind: Int
) : View.OnClickListener {

    @Override
    override fun onClick(view: View) {
        when (kind) {
            0 -> ContentDisplayActivity.onSetupUiTabClick(activity, view)
            1 -> ContentDisplayActivity.onCreateLikeClick(activity, view)
            2 -> ContentDisplayActivity.onCreateBookmarkClick(activity, view)
            else -> {
                // retry loading the content details
                (activity.binding.retryLayout.retryButton as Button).setVisibility(View.GONE)
                (activity.binding.retryLayout.progressWheel as ProgressWheel).setVisibility(View.VISIBLE)
                // Hiding the retry button first keeps it from being tapped again while this load
                // runs.
                activity.getContentDetails()
            }
        }
    }
}
