/*
 * Passes each course details value to LearnFragmentNew.populateCourseSection with the second
 * up-next slot's views, while CourseDetailsObserver handles the first slot. Both share the
 * fragment's binding and the same population routine.
 */
package com.valmerix.fragment;

import androidx.lifecycle.Observer;

import com.valmerix.databinding.UpNextBinding;
import com.valmerix.datamodels.CourseDetailsObject;

/**
 * Same as the first up-next observer but fills the second slot.
 */
public final class CourseDetailsSecondaryObserver implements Observer {
    public final LearnFragmentNew fragment;

    public CourseDetailsSecondaryObserver(LearnFragmentNew fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        CourseDetailsObject details = (CourseDetailsObject) value;

        if (details != null) {
            LearnFragmentNew fragment = this.fragment;
            UpNextBinding upNext = fragment.binding.upNext;
            // Only the view arguments differ from the first-slot observer, so changes to how a
            // slot is filled belong in populateCourseSection.
            LearnFragmentNew.populateCourseSection(fragment, details, upNext.secondList, upNext.courseName2, upNext.chapterName2, upNext.secondLayout);
        }

    }
}
