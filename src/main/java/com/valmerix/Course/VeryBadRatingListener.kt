package com.valmerix.Course

class VeryBadRatingListener(
    val activity: CourseActivity
) : StringCallback {

    /**
     * The message picked for this prompt is submitted with a rating of 1.0f.
     */
    override fun onValueSelected(message: String) {
        activity.submitRating(message, 1.0f)
    }
}
