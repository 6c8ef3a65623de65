package com.valmerix.fragment

import androidx.lifecycle.Observer
import com.valmerix.viewmodels.CourseDetailViewModel

/**
 * The Learn tab's "courseId_list" (the sub-courses last studied, newest first, at most three): the
 * cached details of each fill the first, second and third course sections.
 */
class DiscussTopicsObserver(private val fragment: LearnFragmentNew) : Observer<ArrayList<String>?> {

    override fun onChanged(value: ArrayList<String>?) {
        if (value == null || !fragment.isAdded) return
        val context = fragment.context ?: return
        val owner = fragment.viewLifecycleOwner
        value.take(3).forEachIndexed { index, courseId ->
            val observer: Observer<Any?> = when (index) {
                0 -> CourseDetailsSectionObserver(fragment)
                1 -> CourseDetailsObserver3(fragment)
                else -> CourseDetailsVisibilityObserver(fragment)
            }
            CourseDetailViewModel(context, courseId).courseDetailsLiveData.observe(owner, observer)
        }
    }
}
