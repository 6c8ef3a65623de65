/*
 * Handles the practice-stats response for a SubCourseFragment. The returned count is stored in
 * AppConstants.practiceCount. A count above one fills the fragment's infinity bottom sheet, whose
 * attempt button uses DynamicTestClickListener2. Any lower count reloads the fragment's content
 * instead.
 */
package com.valmerix.fragment;

import androidx.fragment.app.FragmentActivity;

import com.valmerix.constant.AppConstants;
import com.valmerix.databinding.TestResultDialogBinding;
import com.valmerix.datamodels.PracticeStatsResponse;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;

public final class PracticeStatsResolver extends ResponseResolver<PracticeStatsResponse> {
    public final SubCourseFragment fragment;
    public PracticeStatsResolver(SubCourseFragment fragment, FragmentActivity activity, String params) {
        super(activity, false, false, "quizResultPracticeStats", params);
        this.fragment = fragment;
    }

    @Override
    public void success(PracticeStatsResponse response) {
        // The count is written to the shared constant before branching, so it is updated even when
        // no dialog is shown.
        int count = AppConstants.practiceCount = response.getCount();
        if (count > 1) {
            TestResultDialogBinding binding = TestResultDialogBinding.inflateInfinityBottomSheet(this.fragment.activity.getLayoutInflater());
            DynamicTestClickListener2 attemptListener = new DynamicTestClickListener2(this.fragment);
            binding.tvAttemptTest.setOnClickListener(attemptListener);
            this.fragment.infinityDialog.setContentView(binding.asLinearLayout());
            // The content view is set in every case, but the analytics event and show only run
            // while the fragment is added and its activity is neither finishing nor destroyed,
            // because showing a dialog on such an activity fails.
            if (this.fragment.isAdded() && !this.fragment.activity.isFinishing() && !this.fragment.activity.isDestroyed()) {
                this.fragment.analytics.logEvent("PrctRev_create_infinity_view", null);
                this.fragment.infinityDialog.show();
            }
        } else {
            // Example: a count of 1 or 0 takes this path and reloads without any dialog.
            this.fragment.reloadContent();
        }

    }

    @Override
    public final void onError(APIError error) {
        error.showMessage();
    }
}
