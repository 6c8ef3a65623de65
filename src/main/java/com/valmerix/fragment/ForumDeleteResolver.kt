/*
 * Handles a list-item click differently depending on kind. With 0, target is cast to
 * RecommendedDocFragment and the course at the clicked position is opened. With 1, target is cast
 * to CourseEnrolledResolver: a locked course the user has not attempted gets a locked dialog, and
 * any other course opens HeaderSingleViewActivity as a test list. Any other kind casts target to
 * NewCompProfileActivity and opens the clicked profile. The cast runs on every click, so a target
 * that does not match its kind throws ClassCastException.
 */
package com.valmerix.fragment

import android.content.Intent
import com.valmerix.activity.HeaderSingleViewActivity
import com.valmerix.util.CourseNavigator

/** Handles list item clicks for several screens; [kind] selects which screen [target] is. */
class ForumDeleteResolver(val target: Any, val kind: Int) :
    com.valmerix.callback.ViewCallback {
    override fun onItemAction(position: Int, v: android.view.View) {
        when (kind) {
            0 -> (target as com.valmerix.fragment.RecommendedDocFragment).run {
                // Positions of -1 or past the end of courses are ignored, so a click with no valid
                // item does nothing.
                if (position > -1 && position < courses.size) {
                    analytics.logEvent("LearnScr_headerDocVidScr_rcmd_crsNot_c", null)
                    courses[position].run {
                        com.valmerix.util.CourseNavigator.openCourse(
                            requireActivity(),
                            getCourseId(),
                            getImage(),
                            getTitle(),
                            getCourseType()
                        )
                    }
                }
            }
            // Inside this block this@run is the CourseEnrolledResolver. The course list,
            // analytics, user cache and navigation all come from its fragment.
            1 -> (target as com.valmerix.fragment.CourseEnrolledResolver).run {
                if (-1 < position && position < this@run.fragment.enrolledCourses.size) {
                    this@run.fragment.analytics.logEvent(
                        "LearnScr_headerTestScr_unattempted_click",
                        null
                    )
                    val courseId: String = this@run.fragment.enrolledCourses[position].getCourseId()
                    // The course counts as attempted when CommonUtil.containsCourse returns true
                    // for this course id against the fragment's userCache.
                    val isAttempted = com.valmerix.util.CommonUtil.containsCourse(
                        this@run.fragment.userCache,
                        courseId
                    )
                    // A course is blocked only when it is locked and also not attempted. A locked
                    // course that has already been attempted still opens.
                    if (this@run.fragment.enrolledCourses[position]
                            .isLocked() && !isAttempted
                    ) {
                        this@run.fragment.showLockedDialog(
                            this@run.fragment.enrolledCourses[position].getPlanId(),
                            courseId
                        )
                    } else {
                        // The course id and title come from the same list entry. TYPE is always
                        // "TEST" and SubTitle is always "All Tests" for this list.
                        this@run.fragment.startActivity(
                            Intent(
                                this@run.fragment.requireContext(),
                                HeaderSingleViewActivity::class.java
                            )
                                .putExtra("courseID", this@run.fragment.enrolledCourses[position].getCourseId())
                                .putExtra("Title", this@run.fragment.enrolledCourses[position].getTitle())
                                .putExtra("TYPE", "TEST")
                                .putExtra("SubTitle", "All Tests")
                        )
                    }
                }
            }
            else -> (target as com.valmerix.ui.activities.NewCompProfileActivity).run {
                // Unlike the other kinds there is no bounds check, so a stale position throws from
                // popularList.get(position).
                CourseNavigator.openProfile(
                    this,
                    popularList.get(position).getId().toString()
                )
            }
        }
    }
}
