/*
 * Fills the bundle section of a subscription payment screen from a "GetBundleDetails" API
 * response. The constructor passes the endpoint name and params to ResponseResolver. success then
 * writes into the activity's binding views, its previewUrl field and its bundleCourses list, which
 * the activity's bundleCoursesAdapter displays. onApiError adds no handling of its own.
 */
package com.valmerix.activity;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.R;
import com.valmerix.adapter.CreatedByAdapter;
import com.valmerix.datamodels.BundleDetails;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;

public final class BundleDetailsResolver extends ResponseResolver<BundleDetails> {
    public final SubscriptionPaymentActivity_Depricated activity;

    @Override
    public void success(BundleDetails details) {
        // The course count comes from the response only when it lists more than one course, and
        // otherwise from the activity's bundleInfo. For example, a response with one course and a
        // bundleInfo count of 5 shows 5 between the two string resources.
        if (details != null && details.getCourses() != null && details.getCourses().size() > 1) {
            this.activity.binding.bundleLayout.includesText.setText(String.format(this.activity.getString(R.string.include) + " %s " + this.activity.getString(R.string.courses1), new Object[]{Integer.valueOf(details.getCourses().size())}));
        } else {
            this.activity.binding.bundleLayout.includesText.setText(String.format(this.activity.getString(R.string.include) + " %s " + this.activity.getString(R.string.courses1), new Object[]{Integer.valueOf(this.activity.bundleInfo.getCourseCount())}));
        }
        if (details.getCreators() != null && !details.getCreators().isEmpty()) {
            CreatedByAdapter mCreatedByAdapter = new CreatedByAdapter(this.activity, details.getCreators());
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this.activity);
            // Orientation 0 is LinearLayoutManager.HORIZONTAL, so the creators scroll sideways. A
            // new adapter is built for each response.
            linearLayoutManager.setOrientation(0);
            ((RecyclerView) this.activity.binding.bundleLayout.creatorsList).setLayoutManager(linearLayoutManager);
            ((RecyclerView) this.activity.binding.bundleLayout.creatorsList).setAdapter(mCreatedByAdapter);
        }
        // A student count of zero hides the line instead of showing "0".
        if (details.getStudentCount().intValue() != 0) {
            this.activity.binding.bundleLayout.studentsText.setText(String.format("%s " + this.activity.getString(R.string.student_learn), new Object[] { details.getStudentCount() }));
        } else {
            this.activity.binding.bundleLayout.studentsText.setVisibility(View.GONE);
        }
        this.activity.binding.bundleLayout.descriptionText.setText(details.getDescription());
        if (!this.activity.isFinishing() && !this.activity.isDestroyed()) {
            TextUtils.isEmpty(details.getImageUrl());
        }
        // The preview button is shown only when the preview URL is non-empty, and that URL is
        // stored in the activity's previewUrl field. With no URL the button is hidden and
        // previewUrl keeps its earlier value.
        if (!TextUtils.isEmpty(details.getPreviewUrl())) {
            this.activity.binding.bundleLayout.previewButton.setVisibility(View.VISIBLE);
            this.activity.previewUrl = details.getPreviewUrl();
        } else {
            this.activity.binding.bundleLayout.previewButton.setVisibility(View.GONE);
        }
        // A missing or empty course list leaves the activity's existing bundleCourses as they
        // were.
        if (details.getCourses() == null || details.getCourses().size() == 0)
            return;
        // The list is cleared before addAll, so it is replaced in place and repeated responses do
        // not duplicate courses. The adapter is notified only if it already exists.
        this.activity.bundleCourses.clear();
        this.activity.bundleCourses.addAll(details.getCourses());
        if (this.activity.bundleCoursesAdapter != null)
            this.activity.bundleCoursesAdapter.notifyDataSetChanged();
    }

    /**
     * subscriptionActivity receives the results, while activity is the host given to
     * ResponseResolver with the endpoint name.
     */
    public BundleDetailsResolver(SubscriptionPaymentActivity_Depricated subscriptionActivity, Activity activity, String params) {
        super(activity, "GetBundleDetails", params);
        this.activity = subscriptionActivity;
    }

    @Override
    public final void onApiError(APIError error) {

    }
}
