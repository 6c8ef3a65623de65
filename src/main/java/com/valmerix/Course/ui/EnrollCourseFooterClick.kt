/*
 * Reports EnrollCourse at position 0, the same as EnrollCourseClick.
 */
package com.valmerix.Course.ui

object EnrollCourseFooterClick : () -> Unit { override fun invoke() {
    clickCallback.onTabLabelChanged(0, "EnrollCourse")
} }
