/*
 * Picks a click destination by sourceOption. 0 reports Attempt_Hard through the CourseViewModeln
 * target. 1 passes viewType and the view to the AnalysisAdapterHolder's clickListener. Any other
 * value hands viewType, the fragment and the view to AnalysisFragNewKot.handleNoDataRetry. The
 * target must match its option's type, or the cast throws.
 */
package com.valmerix.Course.ui

import android.view.View
import com.valmerix.Course.CourseViewModeln
import com.valmerix.adapter.AnalysisAdapterHolder
import com.valmerix.ui.AnalysisFragNewKot

internal class DifficultyClickListener(
    private val target: Any,
    private val viewType: Int,
    private val sourceOption: Int,
) : View.OnClickListener {
    /**
     * Fragment shortcut: fixes sourceOption at 2, so clicks go to handleNoDataRetry.
     */
    constructor(
        viewType: Int,
        fragment: AnalysisFragNewKot,
    ) : this(fragment, viewType, 2)

    override fun onClick(v: View?) {
        when (sourceOption) {
            0 -> (target as CourseViewModeln).clickCallbackSub
                .onTabLabelChanged(viewType, "Attempt_Hard")
            1 -> (target as AnalysisAdapterHolder).clickListener.onItemClick(viewType, v)
            else -> AnalysisFragNewKot.handleNoDataRetry(viewType, target as AnalysisFragNewKot, v)
        }
    }
}
