/*
 * Observes the view model's coursesLiveData only until the first non-empty list arrives. That list
 * replaces the fragment's courses, the adapter is refreshed and the observer removes itself, so
 * later emissions are not applied.
 */
package com.valmerix.fragment;

import androidx.lifecycle.Observer;

import com.valmerix.viewmodels.DiscussTabViewModel;

import java.util.ArrayList;

public final class DiscussTabObserver implements Observer {
    public final SearchContentFragment fragment;
    public final DiscussTabViewModel viewModel;

    @Override
    public final void onChanged(Object value) {
        ArrayList courses = (ArrayList) value;
        // Null or empty emissions are ignored and leave the observer registered until a non-empty
        // list arrives.
        if (courses != null && courses.size() != 0) {
            this.fragment.courses.clear();
            this.fragment.courses.addAll(courses);
            this.fragment.courseAdapter.notifyDataSetChanged();
            this.viewModel.coursesLiveData.removeObserver(this);
        }
    }

    public DiscussTabObserver(SearchContentFragment searchContentFragment, DiscussTabViewModel discussTabViewModel) {
        this.fragment = searchContentFragment;
        this.viewModel = discussTabViewModel;
    }
}
