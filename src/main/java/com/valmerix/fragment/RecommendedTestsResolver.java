/*
 * Handles the "Recommendations_Old" response for RecommendedDocFragment. A non-empty test list
 * shows the recommended tests section and fills its RecyclerView with a vertical
 * LinearLayoutManager and a RecommendedTestAdapter. A null or empty list hides the section.
 * Failures do nothing, so the section stays as it was.
 */
package com.valmerix.fragment;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.valmerix.activity.ListClickDispatcher;
import com.valmerix.adapter.RecommendedTestAdapter;
import com.valmerix.datamodels.RecommendationsResponse;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;

public final class RecommendedTestsResolver extends ResponseResolver<RecommendationsResponse> {
    public final RecommendedDocFragment fragment;

    @Override
    public final void onFailure(APIError error) {
    }

    public RecommendedTestsResolver(RecommendedDocFragment recommendedDocFragment, FragmentActivity activity, String params) {
        super(activity, "Recommendations_Old", params);
        this.fragment = recommendedDocFragment;
    }

    @Override
    public void success(RecommendationsResponse recommendationsResponse) {
        if (recommendationsResponse.getTests() != null && recommendationsResponse.getTests().size() != 0) {
            this.fragment.binding.llRecommendedTests.setVisibility(View.VISIBLE);
            this.fragment.binding.rvRecommendedTests.setLayoutManager(new LinearLayoutManager(this.fragment.getActivity()));
            // Row clicks are handed to a ListClickDispatcher that receives 1, this resolver and
            // the whole response.
            this.fragment.binding.rvRecommendedTests.setAdapter(new RecommendedTestAdapter(this.fragment.getActivity(), recommendationsResponse.getTests(), new ListClickDispatcher(1, this, recommendationsResponse)));
            return;
        }
        this.fragment.binding.llRecommendedTests.setVisibility(View.GONE);
    }
}
