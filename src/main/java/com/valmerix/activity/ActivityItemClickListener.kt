/*
 * Sends a list item tap to one of three screens by kind: a question option choice in
 * ContentDisplayActivity, a recommended test from RecommendedDocFragment, or a teacher's course in
 * NewCompProfileActivity. Every kind other than 0 and 1 takes the last branch, and target must
 * match the cast for its kind.
 */
package com.valmerix.activity

import android.view.View
import com.valmerix.callback.ViewCallback
import com.valmerix.fragment.RecommendedDocFragment
import com.valmerix.ui.activities.NewCompProfileActivity
import com.valmerix.util.CourseNavigator
import com.google.firebase.analytics.FirebaseAnalytics

class ActivityItemClickListener(val target: Any, val kind: Int) : ViewCallback {
    override fun onItemAction(position: Int, view: View?) {
        when (kind) {
            0 -> { // ContentDisplayActivity
                val activity = target as ContentDisplayActivity
                ContentDisplayActivity.onQuestionOptionSelected(activity, view, position)
            }

            1 -> { // RecommendedDocFragment
                val frag = target as RecommendedDocFragment
                frag.analytics.logEvent(
                    "LearnScr_headerTestScr_recommended_click", null
                )
                // There is no bounds check, so position must be a valid index into tests or this
                // throws IndexOutOfBoundsException.
                val test = frag.tests[position]
                CourseNavigator.openTest(frag.activity, test.testId, "", test.courseId)
            }

            else -> { // NewCompProfileActivity
                val activity = target as NewCompProfileActivity
                FirebaseAnalytics.getInstance(activity)
                    .logEvent("TeacherProfile_Courses", null)
                // Indexing is unguarded here too, so position must lie within teacherCourseList.
                CourseNavigator.openCourse(
                    activity,
                    java.lang.String.valueOf(activity.teacherCourseList[position].courseId)
                )
            }
        }
    }
}
