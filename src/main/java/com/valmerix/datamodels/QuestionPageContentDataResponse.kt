/*
 * Holds a page's top-course list and recommended-content list, both required.
 */
package com.valmerix.datamodels

data class QuestionPageContentDataResponse (
    val topCourseslist : ArrayList<TopCourseListModel>,
    val recomendedcontent  : ArrayList<RecommendedListModel>
)
