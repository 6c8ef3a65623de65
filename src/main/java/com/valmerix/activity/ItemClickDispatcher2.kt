/*
 * Routes a click to one of three hosts, chosen by the position given at construction. Position 0
 * treats target as PlansPurchaseFragment, 1 as UnAttemptedTestActivity, and any other value as
 * RecommendedCourseFragment. The target is cast without a check, so the position and the target
 * type must match or the cast throws.
 */
package com.valmerix.activity

import android.text.TextUtils
import android.view.View
import android.widget.ExpandableListView
import com.valmerix.callback.ViewCallback
import com.valmerix.fragment.RecommendedCourseFragment
import com.valmerix.util.CourseNavigator

/**
 * Dispatches onItemAction for the PlansPurchaseFragment buy button,
 * UnAttemptedTestActivity chapter list selection and
 * RecommendedCourseFragment course selection.
 */
class ItemClickDispatcher2(
    private val target: Any,
    private val position: Int
) : ViewCallback {
    override fun onItemAction(index: Int, data: View) {
        when (position) {
            0 -> { // PlansPurchaseFragment buy button
                val f = target as PlansPurchaseFragment
                f.firebaseAnalytics!!.logEvent("Sub_halfScr_popup_2_buy_btn_click", null)
                // Visibility 0 is View.VISIBLE. The referral is applied when amount2 is empty, is
                // below 200, or the discount layout is not shown. For example, amount2 "150" gives
                // 150 >= 200 false, so the referral runs. Otherwise the click does nothing
                // further.
                if (TextUtils.isEmpty(f.amount2) || !(f.amount2.toDouble() >= 200) || f.binding.discountLayout.visibility != 0) {
                    f.applyReferral2("VALMERIX200", "0")
                    return
                }
            }
            1 -> { // UnAttemptedTestActivity chapter list
                val f = target as UnAttemptedTestActivity
                f.analytics?.logEvent("LearnScr_headerTestScr_chapters_list_clk", null)
                f.popupDialog.dismiss()
                f.selectedChapterIndex = index
                try {
                    f.testsList.getChildAt(index).y
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            else -> { // RecommendedCourseFragment course click
                val f = target as RecommendedCourseFragment
                // An index outside the courses list, including -1, opens nothing.
                if (index > -1 && index < f.courses.size) {
                    val course = f.courses[index]
                    CourseNavigator.openCourse(f.activity, course.getId())
                }
            }
        }
    }
}
