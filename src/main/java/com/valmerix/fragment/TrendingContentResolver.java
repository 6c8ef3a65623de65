/*
 * Handles the "TrendingContent" response for RecommendedDocFragment. A non-empty list shows the
 * trending section and, while the fragment still has an activity, fills it with a
 * RecommendedContentAdapter whose row callback opens the tapped item. A null or empty list, or a
 * failure, hides the section. Each tap logs an event and starts a viewer activity with the item's
 * conId and contentType.
 */
package com.valmerix.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.valmerix.activity.ContentDisplayActivity;
import com.valmerix.activity.DocViewerActivity;
import com.valmerix.adapter.RecommendedContentAdapter;
import com.valmerix.callback.ViewCallback;
import com.valmerix.datamodels.Content;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;

import java.util.ArrayList;

public final class TrendingContentResolver extends ResponseResolver<ArrayList<Content>> {
    public final RecommendedDocFragment fragment;

    @Override
    public final void onFailure(APIError error) {
        this.fragment.binding.llTrending.setVisibility(View.GONE);
    }

    @Override
    public void success(final ArrayList<Content> list) {
        if (list != null && list.size() != 0) {
            this.fragment.binding.llTrending.setVisibility(View.VISIBLE);
            this.fragment.binding.rvTrending.setLayoutManager(new LinearLayoutManager(this.fragment.getActivity()));
            // The adapter and its callback both need the activity, so they are set up only when it
            // is present.
            if (this.fragment.getActivity() != null) {
                this.fragment.binding.rvTrending.setAdapter(new RecommendedContentAdapter(this.fragment.getActivity(), list, new ViewCallback() {
                    @Override
                    public final void onItemAction(int position, View view) {
                        fragment.analytics.logEvent("LearnScr_headerDocVidScr_popular", null);
                        // The callback reads the same list that was given to the adapter, so the
                        // tapped position indexes it directly.
                        Content content = list.get(position);
                        Intent intent;
                        // "t" and "p" content opens in the document viewer
                        if (!content.getType().equalsIgnoreCase("t") && !content.getType().equalsIgnoreCase("p")) {
                            intent = new Intent(fragment.getActivity(), ContentDisplayActivity.class);
                        } else {
                            intent = new Intent(fragment.getActivity(), DocViewerActivity.class);
                        }
                        Bundle bundle = new Bundle();
                        bundle.putLong("conId", content.getConId());
                        bundle.putString("contentType", content.getType());
                        intent.putExtras(bundle);
                        fragment.startActivity(intent);
                    }
                }));
                return;
            }
            return;
        }
        this.fragment.binding.llTrending.setVisibility(View.GONE);
    }

    public TrendingContentResolver(RecommendedDocFragment recommendedDocFragment, FragmentActivity activity, String params) {
        super(activity, "TrendingContent", params);
        this.fragment = recommendedDocFragment;
    }
}
