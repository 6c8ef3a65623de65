/*
 * Loads the user's enrolled courses for the videos screen and shows them as a course picker. When
 * no course matches the screen's category, it shows an empty-state panel instead. Both success and
 * error stop and hide the shimmer placeholder. On success the list is filtered by catId, and a new
 * EnrolledCoursePickerAdapter is built and attached to rvCourses. Item clicks go to a
 * RecyclerItemClickListener bound to this resolver.
 */
package com.valmerix.activity;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.valmerix.R;
import com.valmerix.adapter.EnrolledCoursePickerAdapter;
import com.valmerix.datamodels.Course;
import com.valmerix.datamodels.CourseDictionary;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;

import java.util.ArrayList;

public final class EnrolledCoursesResolver extends ResponseResolver<CourseDictionary> {
    public final AllVediosOfCourses courses;
    /**
     * Set to true by the constructor, so success always hides the shimmer.
     */
    public final boolean showLoader;

    public EnrolledCoursesResolver(AllVediosOfCourses allVediosOfCourses, FragmentActivity fragmentActivity, String params) {
        super(fragmentActivity, "Course_Enrolled", params);
        this.courses = allVediosOfCourses;
        this.showLoader = true;
    }

    @Override
    public final void onApiError(APIError error) {
        AllVediosOfCourses allVediosOfCourses = this.courses;
        allVediosOfCourses.binding.shimmerLayout.stopShimmer();
        allVediosOfCourses.binding.shimmerLayout.setVisibility(View.GONE);
    }

    @Override
    public void success(CourseDictionary courseDictionary) {
        boolean showLoader = this.showLoader;
        AllVediosOfCourses allVediosOfCourses = this.courses;
        if (showLoader) {
            allVediosOfCourses.binding.shimmerLayout.stopShimmer();
            allVediosOfCourses.binding.shimmerLayout.setVisibility(View.GONE);
        }
        // When the fragment is no longer added, or the reply is null, nothing more is shown.
        if (allVediosOfCourses.isAdded() && courseDictionary != null) {
            allVediosOfCourses.courseList.clear();
            ArrayList<Course> allCourses = courseDictionary.getCourses();
            // courseList is replaced by the filtered result, not appended to.
            allVediosOfCourses.courseList = allVediosOfCourses.filterCoursesByCategory(allVediosOfCourses.catId, allCourses);
            if (allVediosOfCourses.courseList.size() > 0) {
                // Index 7 is the eighth course. With exactly 7 courses none is marked; with 8 or
                // more, only the eighth is marked.
                if (allVediosOfCourses.courseList.size() > 7) {
                    allVediosOfCourses.courseList.get(7).setFeatured(true);
                }
                EnrolledCoursePickerAdapter courseListAdapter4 = new EnrolledCoursePickerAdapter(allVediosOfCourses.context, allVediosOfCourses.courseList, allVediosOfCourses.appContext.getResources().getString(R.string.select_a_course_to_view_Vids_blue), new RecyclerItemClickListener(this, 0));
                allVediosOfCourses.courseAdapter = courseListAdapter4;
                allVediosOfCourses.binding.rvCourses.setAdapter(courseListAdapter4);
                // itemCount is set from the list size after the adapter is attached, and the
                // adapter is then refreshed.
                allVediosOfCourses.courseAdapter.itemCount = allVediosOfCourses.courseList.size();
                allVediosOfCourses.courseAdapter.notifyDataSetChanged();
                return;
            }
            // When no course matches, the empty-state panel shows the no-videos title and a
            // description naming the category stored under catName. The image, the second line,
            // the image card and the explore button are hidden.
            allVediosOfCourses.binding.recordNotFoundLayout.llEmptyState.setVisibility(View.VISIBLE);
            allVediosOfCourses.binding.recordNotFoundLayout.imgEmptyState.setVisibility(View.GONE);
            allVediosOfCourses.binding.recordNotFoundLayout.tvEmpty2.setVisibility(View.GONE);
            allVediosOfCourses.binding.recordNotFoundLayout.llDesc.setVisibility(View.VISIBLE);
            allVediosOfCourses.binding.recordNotFoundLayout.cvImage.setVisibility(View.GONE);
            allVediosOfCourses.binding.recordNotFoundLayout.btnExplore.setVisibility(View.GONE);
            allVediosOfCourses.binding.recordNotFoundLayout.tvEmpty1.setText(allVediosOfCourses.getString(R.string.no_videos_found));
            allVediosOfCourses.binding.recordNotFoundLayout.tvDesc.setText("All upcoming videos for this " + allVediosOfCourses.preferences.getString("catName", "") + " will appear over here");
            allVediosOfCourses.binding.recordNotFoundLayout.footerLl.setVisibility(View.VISIBLE);
        }
    }
}
