package com.valmerix.Course.ui

import android.view.View
import com.valmerix.Course.CourseViewModeln
import com.valmerix.adapter.CourseAdapter

/**
 * Shared listener: action 0 reports a practice attempt to the view model,
 * any other action forwards the position to the adapter's item listener.
 */
class ClickDispatcher(
    private val holder: Any,
    private val position: Int,
    private val action: Int,
) : View.OnClickListener {
    /**
     * The holder's type must match the action, or the cast throws ClassCastException.
     */
    override fun onClick(v: View) {
        when (action) {
            // Action 0 requires a CourseViewModeln holder and reports "Practice_Attempt".
            0 -> (holder as CourseViewModeln).clickCallbackSub.onTabLabelChanged(position, "Practice_Attempt")
            else -> (holder as CourseAdapter).onItemClickListener?.onItemClick(position)
        }
    }
}
