/*
 * One ViewCallback shared by three screens, where mode decides how target is cast and what a
 * tapped position means. Mode 0 scrolls HeaderSingleViewActivity to a chapter, 1 opens a course
 * listed in CreatedCoursesFragment, and any other mode opens a purchased course from
 * MyPurchasesActivityK. A target that does not match its mode fails with a ClassCastException.
 */
package com.valmerix.activity

import android.util.Log
import android.view.View
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.valmerix.callback.ViewCallback
import com.valmerix.datamodels.Course
import com.valmerix.fragment.CreatedCoursesFragment
import com.valmerix.model.Popular
import com.valmerix.ui.activities.MyPurchasesActivityK
import com.valmerix.util.CourseNavigator

class ItemClickDispatcher(
    val target: Any,
    val mode: Int
) : ViewCallback {

    override fun onItemAction(position: Int, view: View?) {
        when (mode) {
            0 -> {
                val activity = target as HeaderSingleViewActivity
                activity.analytics!!.logEvent("LearnScr_headerTestScr_chapters_list_clk", null)
                activity.popupDialog!!.dismiss()
                // selectedIndex is stored before the scroll, so it is set even if the scroll
                // fails.
                activity.selectedIndex = position

                try {
                    // getChildAt only sees attached children; a position beyond them yields null,
                    // and the resulting exception is caught below.
                    val indexTop = (activity.binding.recyclerView as RecyclerView).getChildAt(position).y
                    activity.binding.nestedScrollView.scrollTo(0, 0)
                    // Jumping to the top first makes the smooth scroll start from 0; later rows
                    // land 40 px past their top, e.g. a row at y=300 scrolls to 340, while row 0
                    // stops 20 px above its top.
                    if (position != 0) activity.binding.nestedScrollView.smoothScrollTo(0, indexTop.toInt() + 40)
                    else activity.binding.nestedScrollView.smoothScrollTo(0, indexTop.toInt() - 20)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            1 -> {
                val fragment = target as CreatedCoursesFragment
                // Taps are ignored while the fragment is detached.
                if (fragment.isAdded) {
                    val courses = fragment.allCourses
                    val popularCourses = courses[position]
                    // The item is cast to Popular to read its course id.
                    CourseNavigator.openCourse(fragment.activity,
                        (popularCourses as Popular).getCourseId().toString()
                    )
                }
            }

            else -> {
                val activity = target as MyPurchasesActivityK
                val list = activity.includedCourses
                // The bounds check makes a stale position after the list shrinks do nothing.
                if (position > -1 && position < list.size) {

                    val course: Course = list[position]

                    Log.d("MyPurchasesActivityK", "success: .....\$")
                    val courseId = course.getCourseId()
                    // Courses without an id are ignored.
                    if (courseId != null) {
                        CourseNavigator.openCourse(activity, courseId)
                    }
                }
            }
        }
    }
}
