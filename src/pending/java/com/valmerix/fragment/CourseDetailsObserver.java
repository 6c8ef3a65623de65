package com.valmerix.fragment;

import androidx.lifecycle.Observer;

import com.valmerix.databinding.UpNextBinding;
import com.valmerix.datamodels.CourseDetailsObject;

/**
 * Fills the first up-next slot whenever course details arrive; null values are ignored.
 */
public final class CourseDetailsObserver implements Observer {
    public final LearnFragment fragment;

    public CourseDetailsObserver(LearnFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        CourseDetailsObject details = (CourseDetailsObject) value;

        if (details != null) {
            LearnFragment fragment = this.fragment;
            UpNextBinding upNext = fragment.binding.upNext;
            LearnFragment.populateCourseSection(fragment, details, upNext.firstList, upNext.courseName1, upNext.chapterName1, upNext.firstLayout);
        }

    }
}
