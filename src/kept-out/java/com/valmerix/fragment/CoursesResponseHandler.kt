/*
 * Handles a Retrofit response for a learn screen's partner-course strip by writing straight into
 * the given fragment's list, adapter and views. Only a 200 response with a non-empty body does
 * anything. It then refills filteredCourses with the courses that are not hidden, picks a layout,
 * refreshes the adapter and title, and shows or hides the section. The fragment's binding and
 * lists must already exist when it is invoked.
 */
package com.valmerix.fragment

import android.view.View

import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.valmerix.datamodels.Course

import java.util.ArrayList

import retrofit2.Response

class CoursesResponseHandler (private val fragment: LearnFragmentNew) : (Response<*>) -> Unit {
    override fun invoke(response: Response<*>) {
        if (200 == response.code()) {
            // The body is cast without checking its element type, so a null body reaches the null
            // check on the next line instead of failing here.
            val courseList = response.body() as ArrayList<Course>?
            if (courseList == null || courseList.size == 0) return

            fragment.filteredCourses?.clear()
            for (c in courseList) {
                if (!c.isHidden())
                    fragment.filteredCourses?.add(c)
            }

            // One visible course gets a single horizontal row; any other count gets a two-row
            // horizontal grid, so 5 courses fill 2 rows across 3 columns.
            val layoutManager: RecyclerView.LayoutManager =
                if (fragment.filteredCourses != null && fragment.filteredCourses!!.size == 1)
                    LinearLayoutManager(
                        fragment.activity,
                        LinearLayoutManager.HORIZONTAL,
                        false
                    )
                else
                    GridLayoutManager(
                        fragment.activity, 2, LinearLayoutManager.HORIZONTAL, false
                    )
            fragment.binding.rvPartnerCourses.layoutManager = layoutManager
            fragment.categoryAdapter?.notifyDataSetChanged()
            // A catName of "Math" gives the title "Math Partner Courses".
            val categoryName = "${fragment.catName} Partner Courses"
            fragment.binding.tvPartnerCourses.text = categoryName

            if (fragment.filteredCourses!!.size > 0) {
                fragment.firebaseAnalytics!!.logEvent("LearnScr_PartnerCourses_View",
                    null)
                fragment.binding.rvPartnerCourses.visibility = View.VISIBLE
                fragment.binding.tvPartnerCourses.visibility = View.VISIBLE
                // Shown only when none of the other sections is visible
                if (!fragment.binding.firstSection.root.isVisible &&
                    !fragment.binding.secondSection.root.isVisible &&
                    !fragment.binding.thirdSection.root.isVisible &&
                    !fragment.binding.fourthSection.root.isVisible &&
                    !fragment.binding.fifthSection.root.isVisible) {
                    fragment.binding.noSectionsView.visibility = View.VISIBLE
                } else {
                    fragment.binding.noSectionsView.visibility = View.GONE
                }
                fragment.binding.partnerCoursesFooter.visibility = View.VISIBLE
            } else {
                fragment.binding.rvPartnerCourses.visibility = View.GONE
                fragment.binding.tvPartnerCourses.visibility = View.GONE
            }
            fragment.filteredCourses?.size ?: 0
        }
    }
}
