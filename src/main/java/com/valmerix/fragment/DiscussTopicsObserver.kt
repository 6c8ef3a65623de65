package com.valmerix.fragment

import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.valmerix.datamodels.CourseDetailsObject
import com.valmerix.viewmodels.CourseDetailViewModel

/**
 * The Learn tab's "courseId_list" (the sub-courses last studied, newest first, at most three): the
 * cached details of each fill the first, second and third course-details section (title,
 * description and the course's next items; see LearnFragmentNew.showCourseDetails).
 */
class DiscussTopicsObserver(private val fragment: LearnFragmentNew) : Observer<ArrayList<String>?> {

    override fun onChanged(value: ArrayList<String>?) {
        if (value == null || !fragment.isAdded) return
        val context = fragment.context ?: return
        val owner = fragment.viewLifecycleOwner
        val details = fragment.binding.includeCourseDetails
        val sections = listOf(details.llFirstSection, details.llSecondSection, details.llThirdSection)
        value.take(3).forEachIndexed { index, courseId ->
            val layout: LinearLayout = sections[index]
            layout.removeAllViews()
            val title = TextView(context)
            val description = TextView(context)
            val list = RecyclerView(context)
            layout.addView(title)
            layout.addView(description)
            layout.addView(list)
            CourseDetailViewModel(context, courseId).courseDetailsLiveData.observe(owner) { course: CourseDetailsObject? ->
                if (course != null) LearnFragmentNew.showCourseDetails(fragment, course, list, title, description, layout)
            }
        }
    }
}
