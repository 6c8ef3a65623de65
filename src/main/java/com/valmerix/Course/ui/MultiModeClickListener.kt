/*
 * Option 0 reports Attempt_Easy with viewType through the CourseViewModeln target. Any other
 * option passes viewType and the clicked view to the BannerPagerAdapter's mListener.onBannerClick,
 * which needs a non-null view because of v!!.
 */
package com.valmerix.Course.ui

import android.view.View
import com.valmerix.Course.CourseViewModeln
import com.valmerix.viewPagerLooping.BannerPagerAdapter

internal class MultiModeClickListener(
    private val target: Any,
    private val viewType: Int,
    private val descriptionOption: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (descriptionOption) {
            0 -> (target as CourseViewModeln).clickCallbackSub
                .onTabLabelChanged(viewType, "Attempt_Easy")
            else -> (target as BannerPagerAdapter).mListener
                .onBannerClick(viewType, v!!)
        }
    }
}
