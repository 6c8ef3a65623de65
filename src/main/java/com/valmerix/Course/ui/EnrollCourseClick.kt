/*
 * Reports EnrollCourse at position 0 through the shared clickCallback.
 */
package com.valmerix.Course.ui

object EnrollCourseClick : () -> Unit { override fun invoke() {
    clickCallback.onTabLabelChanged(0, "EnrollCourse")
} }
