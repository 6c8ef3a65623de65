/*
 * Passes each course-details update, together with the third up-next slot's views from the
 * fragment's binding, to the fragment's static populateCourseSection helper.
 */
package com.valmerix.fragment;

import androidx.lifecycle.Observer;

import com.valmerix.datamodels.CourseDetailsObject;

public final class CourseDetailsObserver2 implements Observer {
    public final LearnFragmentNew fragment;

    public CourseDetailsObserver2(LearnFragmentNew fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object o) {
        // A null value is ignored. Otherwise the course data fills the third up-next slot.
        CourseDetailsObject courseDetailsObject = (CourseDetailsObject) o;
        if (courseDetailsObject != null) {
            courseDetailsObject.getCourses().size();
            // The binding is read when each value arrives, so the fragment's binding must already
            // be set by then.
            LearnFragmentNew.populateCourseSection(this.fragment, courseDetailsObject, this.fragment.binding.upNext.thirdList, this.fragment.binding.upNext.courseName3, this.fragment.binding.upNext.chapterName3, this.fragment.binding.upNext.thirdLayout);
        }
    }
}
