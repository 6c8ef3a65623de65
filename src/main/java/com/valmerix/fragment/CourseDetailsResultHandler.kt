/*
 * Handles the fragment's course-details result, opening the course screen through CourseNavigator
 * and then detaching the fragment's observers from the view model's LiveData. A null result with
 * no network returns early and keeps the observers attached, so a later value is still delivered.
 * A null result with a network connection opens the course from the list item's own fields. A
 * non-null result opens it only when its data is present.
 */
package com.valmerix.fragment

import com.valmerix.base.BaseUtils
import com.valmerix.datamodels.Course
import com.valmerix.datamodels.CourseDetailsObject
import com.valmerix.util.CourseNavigator
import com.valmerix.viewmodels.CourseDetailViewModel

class CourseDetailsResultHandler(
    private val fragment: LearnFragmentNew,
    private val course: Course,
    private val viewModel: CourseDetailViewModel
) : (CourseDetailsObject?) -> Unit {
    override fun invoke(resource: CourseDetailsObject?) {
        if (resource == null) {
            // The offline branch neither navigates nor removes observers.
            if (!BaseUtils.isNetworkConnected(fragment.requireContext())) {
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(fragment, "requireActivity(...)")
                return
            }

            CourseNavigator.openCourse(
                fragment.requireActivity(),
                course.courseId,
                course.image,
                course.title,
                course.sourceName
            )

            // Removing the observers after navigating stops a later emission from opening the
            // course a second time.
            viewModel.courseDetailsLiveData.removeObservers(fragment)
            return
        }

        // When data is null, nothing opens, but the observers are still removed below.
        if (resource.data != null) {

            CourseNavigator.openCourse(
                fragment.requireActivity(),
                course.courseId,
                course.image,
                course.title,
                course.sourceName
            )
        }

        viewModel.courseDetailsLiveData.removeObservers(fragment)
    }
}
