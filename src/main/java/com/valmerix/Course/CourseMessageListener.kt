/*
 * Both callbacks pass the chosen message to CourseActivity, the first submitting it with rating
 * 3.0, the second showing it with 4.0.
 */
package com.valmerix.Course

class CourseMessageListener(
    val activity: CourseActivity
) : StringCallback {

    override fun onValueSelected(message: String) {
        val activity = activity
        activity.submitRating(message, 3.0f)
    }
}

/**
 * The "Good" prompt's listener.
 */
class CourseMessageListener2(val activity: CourseActivity) : StringCallback {
    override fun onValueSelected(msg: String) {
        activity.showMessage(msg, 4.0f)
    }
}
