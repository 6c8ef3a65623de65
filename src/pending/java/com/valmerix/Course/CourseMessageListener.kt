package com.valmerix.Course

class CourseMessageListener(
    val activity: CourseActivity
) : StringCallback {

    /**
     * Every message selected here is submitted with a fixed rating of 3.0.
     */
    override fun onValueSelected(message: String) {
        val activity = activity
        activity.submitRating(message, 3.0f)
    }
}
