/*
 * Handles list item taps for one of two fragments, chosen by caseId. For caseId 0 the fragment is
 * treated as AllDocsOfCourses. It logs the tapped index, records the course on the fragment and
 * checks whether the user's subscribed courses include it. It then either shows a locked-course
 * dialog or opens HeaderSingleViewActivity for that course's docs. Any other caseId passes
 * position to LearnFragmentNew's alpha transition.
 */
package com.valmerix.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.valmerix.callback.ViewCallback
import com.valmerix.fragment.LearnFragmentNew

class FragmentClickListener(
    private val fragment: Fragment,
    private val caseId: kotlin.Int
) : ViewCallback {

    override fun onItemAction(position: Int, view: View?) {
        when (caseId) {
            0 -> {
                val allDocsOfCourses = fragment as AllDocsOfCourses
                // Positions outside 0 until courses.size are ignored silently, for example -1 when
                // no row was resolved.
                if (position > -1) {
                    if (position < allDocsOfCourses.courses.size) {
                        val course = allDocsOfCourses.courses[position]
                        val bundle = Bundle()
                        bundle.putString("Clicked_Index", position.toString())
                        allDocsOfCourses.analytics.logEvent(
                            "LearnScr_headerDocVid_AllVideos_course",
                            bundle
                        )
                        allDocsOfCourses.courseHeader = course.courseId
                        // showProgress is reset before the subscription check so a result from an
                        // earlier tap cannot carry over. It ends true only when a subscribed
                        // course id matches courseHeader.
                        allDocsOfCourses.showProgress = false
                        try {
                            if (allDocsOfCourses.userCacheManager.userInfo != null && allDocsOfCourses.userCacheManager.hasActiveSubscription()) {
                                allDocsOfCourses.chapters =
                                    allDocsOfCourses.userCacheManager.userInfo.subscribedCourses
                                for (i in allDocsOfCourses.chapters.indices) {
                                    // Chapter ids go through toString and are compared with
                                    // courseHeader ignoring case; the first match sets
                                    // showProgress and ends the loop.
                                    if ((allDocsOfCourses.chapters!![i].courseId
                                            .toString()).equals(allDocsOfCourses.courseHeader, true)
                                    ) {
                                        allDocsOfCourses.showProgress = true
                                        break
                                    }
                                }
                            }
                        } catch (ignored: Exception) {
                            // Any exception while reading the subscription leaves showProgress
                            // false, so a locked course then gets the dialog.
                            ignored.message
                        }
                        allDocsOfCourses.subjectName = course.subjectName
                        allDocsOfCourses.courseName = course.displayName
                        // A locked course still opens when the user's subscription includes it;
                        // only a course that is locked and not subscribed shows the dialog.
                        if (course.isLocked && !allDocsOfCourses.showProgress) {
                            allDocsOfCourses.showLockedDialog(
                                course.lockDetails,
                                allDocsOfCourses.courseHeader
                            )
                        } else {
                            allDocsOfCourses.binding.progressView.visibility = View.GONE
                            allDocsOfCourses.lastChapterId = "0"
                            // TYPE is fixed to DOC, and isActiveSubscriptionOfCourseID carries the
                            // subscription result computed above.
                            allDocsOfCourses.startActivity(
                                Intent(
                                    allDocsOfCourses.requireContext(),
                                    HeaderSingleViewActivity::class.java
                                )
                                    .putExtra("courseID", course.courseId)
                                    .putExtra("Title", course.title)
                                    .putExtra("TYPE", "DOC")
                                    .putExtra("SubTitle", "All Docs")
                                    .putExtra(
                                        "isActiveSubscriptionOfCourseID",
                                        allDocsOfCourses.showProgress
                                    )
                            )
                        }
                    }
                }
            }

            else -> {
                val fragment1 = fragment as LearnFragmentNew
                fragment1.animateAlphaTransition(position)
            }
        }
    }
}
