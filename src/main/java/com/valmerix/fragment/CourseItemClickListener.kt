/*
 * Handles taps on course entries in two modes, and in both it moves the tapped course to the front
 * of the fragment's courses list. Mode 0 saves the course as the practice/revise course and
 * schedules reminders for the next courses in fetchedCourses. It also advances
 * LAST_NOTIFICATION_INDEX, cancels this course's pending alarm, observes its details through
 * CourseDetailViewModel and caches nearby courses when caching is on. Any other mode caches up to
 * three courses from the tapped position and opens the course, using the fragment's image and
 * title views.
 */
package com.valmerix.fragment

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.preference.PreferenceManager
import com.valmerix.R
import com.valmerix.base.BaseUtils
import com.valmerix.callback.ViewCallback
import com.valmerix.service.MyNotificationPublisher
import com.valmerix.util.CourseNavigator
import com.valmerix.util.ReminderUtils
import com.valmerix.viewmodels.CourseDetailViewModel

class CourseItemClickListener(
    private val fragment: LearnFragmentNew,
    private val mode: Int
) : ViewCallback {

    override fun onItemAction(position: Int, view: View?) {
        val f = fragment
        when (mode) {
            0 -> {
                val x = position

                // categoryNames turns the position into the key for mCourseMap, so the position
                // must fall inside the map's size.
                if (x <= -1 || !(x < f.mCourseMap.size)) return
                val mCourse = f.mCourseMap[f.categoryNames[x]]!!
                val bundle = Bundle().apply { putString("Clicked_Index", "" + x) }
                f.firebaseAnalytics!!.logEvent("Learn_Screen_MyCourse_Click", bundle)
                // Removing and then inserting at 0 moves the course to the front; a course that
                // was not in the list is simply added there.
                f.courses!!.remove(mCourse)
                f.courses!!.add(0, mCourse)
                f.preferences!!.edit().putString("practiceReviseCourseId", mCourse.getCourseId()).apply()
                f.preferences!!.edit().putString("practiceReviseCourseName", mCourse.getTitle()).apply()
                f.preferences!!.edit().putString("practiceReviseCourseImage", mCourse.getImage()).apply()
                try {
                    val lastIndex = f.preferences!!.getInt("LAST_NOTIFICATION_INDEX", 0)
                    val fetchedCourses = f.fetchedCourses
                    if (fetchedCourses != null && lastIndex + 1 < fetchedCourses.size) {
                        // A null title throws here, and the catch below then skips both scheduling
                        // and alarm cancelling.
                        checkNotNull(fetchedCourses[lastIndex].getTitle())
                        // Reached only when a course follows lastIndex, so reading lastIndex + 1
                        // stays within the list.
                        val next = fetchedCourses[lastIndex + 1]
                        // Null when the next course is the last one in the list.
                        val nextNext = fetchedCourses.getOrNull(lastIndex + 2)
                        ReminderUtils.scheduleCourseReminders(f.requireActivity(), next, nextNext)
                        // With lastIndex 0 and five courses, courses 1 and 2 are scheduled and the
                        // index moves to 2; with two courses, only course 1 is scheduled and the
                        // index moves to 1.
                        if (fetchedCourses.size > lastIndex + 2) {
                            f.preferences!!.edit().putInt("LAST_NOTIFICATION_INDEX", lastIndex + 2).apply()
                        } else if (fetchedCourses.size > lastIndex + 1) {
                            f.preferences!!.edit().putInt("LAST_NOTIFICATION_INDEX", lastIndex + 1).apply()
                        }
                    }
                    val activity = f.requireActivity()
                    val initialCourseNotification = PreferenceManager
                        .getDefaultSharedPreferences(activity)
                        .getBoolean("initial_course_notification", false)
                    if (initialCourseNotification) {
                        // Cancel the pending reminder scheduled for this course
                        val intent = Intent(activity, MyNotificationPublisher::class.java)
                        // The course id is used as the request code, so this PendingIntent only
                        // matches an alarm set with the same code; a non-numeric id throws in
                        // toInt and is caught.
                        val pendingIntent = PendingIntent.getBroadcast(
                            activity,
                            mCourse.getCourseId().toInt(),
                            intent,
                            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                        )
                        val alarmManager =
                            activity.getSystemService(Context.ALARM_SERVICE) as AlarmManager
                        alarmManager.cancel(pendingIntent)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // Results are handled by CourseDetailsResultHandler, and the fragment is the
                // lifecycle owner for the observer.
                val courseDetailViewModel = CourseDetailViewModel(f.requireContext(), mCourse.getCourseId())
                courseDetailViewModel.courseDetailsLiveData
                    .observe(f, FunctionObserver(CourseDetailsResultHandler(f, mCourse, courseDetailViewModel)))
                if (BaseUtils.isCachingEnabled(f.requireContext())) {
                    // The index x now refers to the reordered list. With five courses and x 3,
                    // only index 4 lies past x, so one course is cached via subList(3, 4).
                    val subListSize = if (f.courses != null && x + 2 < f.courses!!.size) {
                        2
                    } else if (f.courses != null && x + 1 < f.courses!!.size) {
                        1
                    } else {
                        0
                    }
                    ReminderUtils.cacheCourses(
                        f.requireActivity(),
                        f.userCacheManager!!,
                        f.courses!!.subList(x, x + subListSize)
                    )
                }
            }

            else -> {
                // Positions outside the map are ignored.
                if (position in 0 until f.mCourseMap.size) {
                    val course = f.mCourseMap[f.categoryNames[position]]
                    val event = Bundle().apply { putString("Clicked_Index", "" + position) }
                    f.firebaseAnalytics!!.logEvent("Learn_Screen_MyCourse_Click", event)
                    f.courses!!.remove(course)
                    f.courses!!.add(0, course!!)

                    // This count includes the tapped position itself. With four courses and
                    // position 2, the result is 2, giving subList(2, 4).
                    val subListSize = if (f.courses != null && position + 2 < f.courses!!.size) {
                        3
                    } else if (f.courses != null && position + 1 < f.courses!!.size) {
                        2
                    } else {
                        1
                    }

                    ReminderUtils.cacheCourses(
                        f.requireActivity(),
                        f.userCacheManager!!,
                        f.courses!!.subList(position, position + subListSize)
                    )

                    // Both shared views are looked up in the fragment's view, and the !! throws if
                    // either is missing.
                    CourseNavigator.openCourse(
                        f.requireActivity(), course.getCourseId(), course.getImage(), course.getTitle(), course.isPaid(),
                        f.view?.findViewById<View>(R.id.ivCourseImage)!!, f.view?.findViewById<View>(R.id.tvTitle)!!
                    )
                }
            }
        }
    }
}
