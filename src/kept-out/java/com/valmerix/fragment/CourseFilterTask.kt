/*
 * Runnable that reapplies the parent-category and sub-category filters to the fragment's course
 * list and rebuilds the course RecyclerView. It first collapses the view-more state and shows the
 * course list, and any failure in that step ends the run early. It then filters, removes duplicate
 * course ids, creates a fresh CourseAdapter3 and picks a vertical list or a three-column grid.
 * Finally it calls refreshCourses(false) and logs an analytics event. Exceptions in those later
 * steps are printed and swallowed, so the screen can be left partly updated.
 */
package com.valmerix.fragment

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valmerix.adapter.CourseAdapter3
import com.valmerix.datamodels.Course

class CourseFilterTask(
    private val fragment: LearnFragmentNew,
    private val categoryPosition: Int,
    private val filterPosition: Int
) : Runnable {

    override fun run() {
        try {
            try {
                if (fragment.binding.myCourses.viewMoreLayout.visibility == View.VISIBLE) {
                    if (fragment.courses!!.size > 8) fragment.enrolledCourses!![8].setExpanded(true)
                    fragment.binding.myCourses.viewMoreLayout.visibility = View.GONE
                }
                fragment.binding.myCourses.courseListLayout.visibility = View.VISIBLE
            } catch (e: Exception) {
                e.printStackTrace()
                // Returning here skips all filtering, so the previous course list stays in place.
                return
            }

            //Parent Category filters
            val category =
                if (categoryPosition == 0) "all" else fragment.userCategoriesOfInterest!![categoryPosition].getName()

            //Sub Category filter
            val filter = fragment.filteredCategories!![filterPosition].getName()

            // filterCoursesByCategory gets "all" when categoryPosition is 0; otherwise it gets the
            // name at that index in userCategoriesOfInterest, together with the name at
            // filterPosition in filteredCategories. Its result replaces fragment.courses.
            fragment.courses = fragment.filterCoursesByCategory(category, filter)
            // Deduplication keeps the first course for each id and the original order. For
            // example, ids A, B, A give A, B, because HashSet.add returns false for an id already
            // seen.
            val unique = HashSet<Any>()
            val yourList = ArrayList<Course>()
            for (elem in fragment.courses!!) run {
                if (unique.add(elem.getCourseId())) {
                    yourList.add(elem)
                }
            }
            // fragment.courses is cleared and refilled in place, so the list object keeps its
            // identity.
            fragment.courses!!.clear()
            fragment.courses!!.addAll(yourList)

            fragment.courses!!.size.toString()
            // A new adapter is built on every run from courseMap and categoryNames, and clicks go
            // to CourseItemClickListener with argument 1.
            fragment.courseAdapter3 = CourseAdapter3(
                fragment.requireActivity(),
                fragment.courseMap,
                fragment.categoryNames,
                CourseItemClickListener(fragment, 1)
            )
            fragment.binding.myCourses.courseRecyclerView.isNestedScrollingEnabled = false
            // isFirstLoad selects a single-column vertical list; otherwise a three-column vertical
            // grid is used, and the adapter's isGrid flag is set to match.
            if (fragment.isFirstLoad) {
                fragment.courseAdapter3!!.isGrid = false
                fragment.binding.myCourses.courseRecyclerView.layoutManager =
                    LinearLayoutManager(fragment.context, RecyclerView.VERTICAL, false)
            } else {
                fragment.courseAdapter3!!.isGrid = true
                fragment.binding.myCourses.courseRecyclerView.layoutManager =
                    GridLayoutManager(
                        fragment.context,
                        3,
                        RecyclerView.VERTICAL,
                        false
                    )
            }

            fragment.enrolledCourses!!.size
            fragment.courseAdapter3!!.selectedCategory =
                if (categoryPosition == 0) "all" else fragment.userCategoriesOfInterest!![categoryPosition].getName()
            // The refresh runs only after the adapter, the layout manager and selectedCategory are
            // all in place.
            fragment.refreshCourses(false)
            fragment.firebaseAnalytics!!.logEvent("LearnScr_myCourse_subFltr_click", null)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
