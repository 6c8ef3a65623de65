package com.valmerix.fragment

import android.os.Bundle
import android.view.View
import com.valmerix.datamodels.Course
import com.valmerix.util.CourseNavigator

/**
 * A tap on a course of the Learn tab's "unlock courses" bundle grid: the course page opens for the
 * tapped course.
 */
class CourseItemListener(private val fragment: LearnFragmentNew, private val courses: List<Course>) {

    fun onItemClick(course: Course, view: View, position: Int) {
        if (!fragment.isAdded) return
        val bundle = Bundle()
        bundle.putString("Clicked_Index", position.toString())
        fragment.analytics.logEvent("LearnScr_unlock_course_click", bundle)
        CourseNavigator.openCourse(fragment.activity, course.getCourseId(), course.getImage(), course.getTitle(), fragment.categoryName)
    }
}
