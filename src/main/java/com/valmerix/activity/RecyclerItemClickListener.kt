/*
 * Handles a recycler item tap for one of four owners chosen by action, each cast from owner.
 * Action 0 opens an all-videos course from EnrolledCoursesResolver's courses screen or shows a
 * locked dialog. Action 1 seeks the content page's YouTube player to a timeline entry. Action 2
 * selects a bundle filter on PlansPurchaseFragment and loads its data. Any other value opens a
 * course from CreatedCoursesFragment. Each branch logs an analytics event before it acts.
 */
package com.valmerix.activity

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import com.valmerix.callback.ViewCallback
import com.valmerix.datamodels.ViewMorePlansModel
import com.valmerix.fragment.CreatedCoursesFragment
import com.valmerix.model.AllCourse
import com.valmerix.util.CourseNavigator
import com.google.firebase.analytics.FirebaseAnalytics

class RecyclerItemClickListener(
    private val owner: Any,
    private val action: Int
) : ViewCallback {
    override fun onItemAction(position: Int, tag: View?) {
        when (action) {
            // all-videos course list: paid courses without an active subscription show a dialog,
            // all others open their videos
            0 -> {
                val callback = owner as EnrolledCoursesResolver
                // Positions below zero or past the end of the course list are ignored.
                if (position > -1) {
                    val allVideos = callback.courses
                    val list = allVideos.courses
                    if (position < list.size) {
                        val course = list[position]
                        val pbBundle = Bundle()
                        pbBundle.putString("Clicked_Index", position.toString())
                        allVideos.analytics.logEvent("LearnScr_headerDocVid_AllVideos_course", pbBundle)
                        // The selected course's id, slug and titles are stored on the screen and
                        // lastChapterId is reset to "0". showProgress starts false, so a course
                        // with no matching subscription counts as not subscribed.
                        allVideos.searchQuery = course.courseId
                        allVideos.lastChapterId = "0"
                        allVideos.searchQuery = course.courseId
                        allVideos.courseSlug = course.slug
                        allVideos.courseTitle = course.shortTitle
                        allVideos.showProgress = false
                        // showProgress becomes true only when a cached subscription's courseId, as
                        // a string, equals the course id. An exception stops the search and keeps
                        // whatever value had been reached.
                        try {
                            if (allVideos.userCache.userData != null && allVideos.userCache.hasSubscriptions()) {
                                allVideos.courseChapters = allVideos.userCache.userData.subscriptions
                                for (index in allVideos.courseChapters.indices) {
                                    if (allVideos.courseChapters[index].courseId.toString() == allVideos.searchQuery) {
                                        allVideos.showProgress = true
                                        break
                                    }
                                }
                            }
                        } catch (_: Exception) {
                        }
                        // Example: a paid course with no matching subscription shows the locked
                        // dialog and stops. A free course, or a paid one that matched, opens
                        // HeaderSingleViewActivity in VIDEO mode and passes the subscription flag.
                        if (course.isPaid && !allVideos.showProgress) {
                            allVideos.showLockedDialog(course.categoryId, allVideos.searchQuery)
                            return
                        }
                        allVideos.binding.progressBar.visibility = View.GONE
                        allVideos.startActivity(
                            Intent(allVideos.requireContext(), HeaderSingleViewActivity::class.java)
                                .putExtra("courseID", course.courseId)
                                .putExtra("Title", course.title)
                                .putExtra("TYPE", "VIDEO")
                                .putExtra("SubTitle", "All Videos")
                                .putExtra("isActiveSubscriptionOfCourseID", allVideos.showProgress)
                        )
                    }
                }
            }
            1 -> {
                val activity = owner as ContentPageActivity_Depricated
                if (position != -1) {
                    activity.firebaseAnalytics.logEvent("VidScr_timeline_click", null)
                    // Timeline time is in seconds, so a time of 90 makes the player seek to 90000
                    // ms.
                    val seekSeconds = activity.timeline[position].time.toInt()
                    Log.e("web", "seektime$seekSeconds")
                    if (position != -1) {
                        // If the player fails during the seek, the error goes to handlePlayerError
                        // instead of propagating.
                        try {
                            activity.youTubePlayer?.seekToMillis(activity.timeline[position].time.toInt() * 1000)
                        } catch (e: Exception) {
                            activity.handlePlayerError()
                        }
                    }
                }
            }
            2 -> {
                val fragment = owner as PlansPurchaseFragment
                val courseFilter: ViewMorePlansModel.Filterforcourse
                if (position != -1) {
                    fragment.firebaseAnalytics!!.logEvent("Sub_include_courses_crs_click", null)
                    // With a filter applied, the tapped bundle's details are fetched. Otherwise
                    // the courses in that bundle are fetched. Both read the bundle from
                    // filterForCourses at the tapped position.
                    if (fragment.subscriptionViewModel.isFilterApplied) {
                        courseFilter = (fragment.subscriptionViewModel.filterForCourses!!)[position] as ViewMorePlansModel.Filterforcourse
                        val bundleId = courseFilter.bundleId.toInt()
                        fragment.fetchBundleDetails(bundleId)
                    } else {
                        courseFilter = (fragment.subscriptionViewModel.filterForCourses!!)[position] as ViewMorePlansModel.Filterforcourse
                        val bundleId = courseFilter.bundleId.toInt()
                        fragment.fetchCoursesForBundle(bundleId)
                    }
                    // The selection is stored before the adapter is told of the change, so the adapter
                    // sees the new position.
                    fragment.courseFilterAdapter!!.selectedPosition = position
                    fragment.courseFilterAdapter!!.notifyDataSetChanged()
                }
            }
            else -> {
                val fragment = owner as CreatedCoursesFragment
                // The tap is ignored while the fragment is detached, because the analytics call
                // needs its activity.
                if (fragment.isAdded) {
                    FirebaseAnalytics.getInstance(fragment.activity!!).logEvent("TeacherProfile_Courses", null)
                    // The numeric course id is turned into a string for openCourse.
                    CourseNavigator.openCourse(fragment.activity, java.lang.String.valueOf((fragment.bundles[position] as AllCourse).courseId))
                }
            }
        }
    }
}
