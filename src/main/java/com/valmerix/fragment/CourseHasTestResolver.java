/*
 * Fills the fragment's course list from the course-has-test response and switches between loading,
 * list and error views. Both callbacks first hide the loading view and show the content view.
 * Success with courses replaces the fragment's courses and notifies the adapter, while an empty
 * response reuses the error layout as a join-courses prompt. Failure shows the error layout with
 * either the no-internet message or the server message and a retry button.
 */
package com.valmerix.fragment;

import android.view.View;
import android.widget.ListView;

import androidx.fragment.app.FragmentActivity;

import com.valmerix.R;
import com.valmerix.databinding.ErrorLayoutBinding;
import com.valmerix.datamodels.Course;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;
import com.google.gson.Gson;

import java.util.ArrayList;

public final class CourseHasTestResolver extends ResponseResolver<ArrayList<Course>> {
    public final CoursesForTestFragment fragment;
    public CourseHasTestResolver(CoursesForTestFragment fragment, FragmentActivity ctx, String flag) {
        super(ctx, "Testing_CourseHasTest", flag);
        this.fragment = fragment;
    }

    @Override
    public final void onFailure(APIError errorResponse) {
        this.fragment.binding.loadingView.setVisibility(View.GONE);
        this.fragment.binding.contentView.setVisibility(View.VISIBLE);
        // The error layout is touched only while the fragment is attached; getString below needs
        // the fragment's resources.
        if (this.fragment.isAdded()) {
            ((ErrorLayoutBinding) this.fragment.binding.errorView).layout.setVisibility(View.VISIBLE);
            // For no internet only the message view is shown, keeping its existing text, with no
            // retry button.
            if (Boolean.valueOf(errorResponse.isNoInternet()).booleanValue()) {
                ((ErrorLayoutBinding) this.fragment.binding.errorView).messageText.setVisibility(View.VISIBLE);
            } else {
                ((ErrorLayoutBinding) this.fragment.binding.errorView).messageText.setText(errorResponse.getMessage());
                ((ErrorLayoutBinding) this.fragment.binding.errorView).retryButton.setText(this.fragment.getString(R.string.retry));
                ((ErrorLayoutBinding) this.fragment.binding.errorView).retryButton.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void success(ArrayList<Course> courses) {
        this.fragment.binding.loadingView.setVisibility(View.GONE);
        this.fragment.binding.contentView.setVisibility(View.VISIBLE);
        ArrayList<Course> courseArrayList = courses;
        if (courseArrayList.size() != 0) {
            new Gson();
            // Clearing before addAll replaces the list rather than appending, so repeated
            // responses do not duplicate courses.
            this.fragment.courses.clear();
            this.fragment.courses.addAll(courseArrayList);
            this.fragment.adapter.notifyDataSetChanged();
            System.currentTimeMillis();
        } else {
            // An empty response hides the list, footer and empty view and turns the error layout
            // into a join-new-courses prompt.
            this.fragment.binding.getRoot().setVisibility(View.VISIBLE);
            ((ListView) this.fragment.binding.listView).setVisibility(View.GONE);
            this.fragment.binding.footer.setVisibility(View.GONE);
            this.fragment.binding.emptyView.setVisibility(View.GONE);
            ((ErrorLayoutBinding) this.fragment.binding.errorView).layout.setVisibility(View.VISIBLE);
            ((ErrorLayoutBinding) this.fragment.binding.errorView).retryButton.setText(R.string.join_new_courses);
            ((ErrorLayoutBinding) this.fragment.binding.errorView).messageText.setText(R.string.join_new_course_message);
        }
    }
}
