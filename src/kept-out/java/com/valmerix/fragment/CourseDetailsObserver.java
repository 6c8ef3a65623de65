/*
 * Routes each course details value from an observed stream into
 * LearnFragmentNew.populateCourseSection. It aims the call at the first up-next slot's list,
 * course name, chapter name and layout views, which it reads from the fragment's binding at call
 * time.
 */
package com.valmerix.fragment;

import androidx.lifecycle.Observer;

import com.valmerix.databinding.UpNextBinding;
import com.valmerix.datamodels.CourseDetailsObject;

/**
 * Fills the first up-next slot whenever course details arrive; null values are ignored.
 */
public final class CourseDetailsObserver implements Observer {
    public final LearnFragmentNew fragment;

    public CourseDetailsObserver(LearnFragmentNew fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        // The cast is unchecked, so any emitted value that is not a CourseDetailsObject throws a
        // ClassCastException here.
        CourseDetailsObject details = (CourseDetailsObject) value;

        if (details != null) {
            LearnFragmentNew fragment = this.fragment;
            UpNextBinding upNext = fragment.binding.upNext;
            LearnFragmentNew.populateCourseSection(fragment, details, upNext.firstList, upNext.courseName1, upNext.chapterName1, upNext.firstLayout);
        }

    }
}
