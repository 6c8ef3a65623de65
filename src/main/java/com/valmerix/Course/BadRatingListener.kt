package com.valmerix.Course

class BadRatingListener(
    val activity: CourseActivity
) : StringCallback {

    /**
     * The message picked for this prompt is submitted with a rating of 2.0f.
     */
    override fun onValueSelected(message: String) {
        activity.submitRating(message, 2.0f)
    }
}
