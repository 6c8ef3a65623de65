package com.valmerix.Course

class ExcellentRatingListener(
    val activity: CourseActivity
) : StringCallback {

    /**
     * The message picked for this prompt is submitted with a rating of 5.0f.
     */
    override fun onValueSelected(message: String) {
        activity.submitRating(message, 5.0f)
    }
}
