/*
 * Receives the list of courses included in a plan and fills the unlock-plan banner from it. A
 * non-empty list sets tabIndex to the list size, stores the list as courseList, writes a message
 * based on the count, saves the count in preferences and builds the course grid. An empty list
 * hides the banner again.
 */
package com.valmerix.fragment

import android.view.View
import com.valmerix.datamodels.Course

class IncludedCoursesCallback constructor(private val fragment: LearnFragmentNew) :
    Function1<Any?, Unit> {
    override fun invoke(o: Any?) {
        // A null value passes this cast but throws at the !! on the next line.
        val list = o as ArrayList<Any?>?
        list!!.size.toString()
        fragment.binding.unlockPlan.unlockPlanLayout.visibility = View.VISIBLE
        if (list.size != 0) {
            fragment.tabIndex = list.size
            list as ArrayList<Course>?
            fragment.courseList = list
            // One course gives the singular text, and 3 courses give "Unlock 3+ courses for
            // <catName> with one plan".
            if (fragment.tabIndex == 1) {
                fragment.binding.unlockPlan.unlockCoursesText.text = String.format(
                    "Unlock 1 course for %s with one plan",
                    *arrayOf<Any>(fragment.catName)
                )
            } else {
                fragment.binding.unlockPlan.unlockCoursesText.text = String.format(
                    "Unlock %s+ courses for %s with one plan",
                    *arrayOf<Any>(
                        fragment.tabIndex,
                        fragment.catName
                    )
                )
            }
            // The key is catId followed by includedCoursesSize, so each category keeps its own
            // stored count, written asynchronously by apply().
            fragment.preferences!!.edit().putString(
                fragment.catId + "includedCoursesSize", fragment.tabIndex.toString()
            ).apply()
            fragment.setupCourseGrid(list)
        } else {
            fragment.binding.unlockPlan.unlockPlanLayout.visibility = View.GONE
        }
    }
}
