/*
 * Describes one course with its identifiers, icon, URL and per-type content counts.
 */
package com.valmerix.datamodels

data class TopCourseListModel(
    val BaseCourse: String = "",
    val CategoryId: String = "",
    val CourseId: String = "",
    val IconImage: String = "",
    val Title: String = "",
    val URL: String = "",
    val liveClassCount: String = "",
    val vidCount: Int = 0,
    val testCount: Int = 0,
    val docCount: Int = 0
)
