/*
 * Option 0 reports Attempt_Medium with viewType through the CourseViewModeln target. Any other
 * option forwards viewType and the clicked view to the BannerPagerAdapter's
 * mListener.onBannerClick. That path needs a non-null view, since v!! throws otherwise.
 */
package com.valmerix.Course.ui

import android.view.View
import com.valmerix.Course.CourseViewModeln
import com.valmerix.viewPagerLooping.BannerPagerAdapter

internal class MultiModeAltClickListener(
    private val target: Any,
    private val viewType: Int,
    private val descriptionOption: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (descriptionOption) {
            0 -> (target as CourseViewModeln).clickCallbackSub
                .onTabLabelChanged(viewType, "Attempt_Medium")
            else -> (target as BannerPagerAdapter).mListener
                .onBannerClick(viewType, v!!)
        }
    }
}
