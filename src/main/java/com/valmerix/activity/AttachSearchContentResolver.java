/*
 * Handles the Search_Content response for the attach-search screen. On error it stops the refresh
 * and progress indicators and shows either the no-internet layout or the error text. On success it
 * hides the no-internet layout at once. After one second it stops the indicators and then either
 * replaces the activity's content list and refreshes its adapter, or shows a no-results
 * placeholder.
 */
package com.valmerix.activity;

import android.os.Handler;
import android.view.View;

import com.valmerix.datamodels.Content;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;

import java.util.ArrayList;

public final class AttachSearchContentResolver extends ResponseResolver<ArrayList<Content>> {
    public final AttachSearchContentActivity activity;

    @Override
    public final void onApiError(APIError error) {
        AttachSearchContentActivity attachSearchContentActivity = this.activity;
        attachSearchContentActivity.refreshLayout.setRefreshing(false);
        attachSearchContentActivity.progressWheel.stopSpinning();
        attachSearchContentActivity.progressWheel.setVisibility(View.GONE);
        // A network error only reveals the no-internet layout; other errors put the message into
        // the placeholder text and hide the no-internet layout.
        if (error.isNetworkError()) {
            attachSearchContentActivity.noInternetLayout.setVisibility(View.VISIBLE);
        } else {
            attachSearchContentActivity.placeholderText.setText(error.getMessage());
            attachSearchContentActivity.noInternetLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void success(ArrayList<Content> contents) {
        AttachSearchContentActivity attachSearchContentActivity = this.activity;
        attachSearchContentActivity.noInternetLayout.setVisibility(View.GONE);
        // The Handler is bound to the calling thread's Looper, and the list and indicators change
        // only when the runnable fires 1000 ms later.
        new Handler().postDelayed(new Runnable() {
            @Override
            public final void run() {
                attachSearchContentActivity.refreshLayout.setRefreshing(false);
                attachSearchContentActivity.progressWheel.stopSpinning();
                attachSearchContentActivity.progressWheel.setVisibility(View.GONE);
                // An empty result leaves the previous contents in place and shows the no-results
                // placeholder instead.
                if (contents.size() != 0) {
                    attachSearchContentActivity.contentList.clear();
                    attachSearchContentActivity.contentList.addAll(contents);
                    attachSearchContentActivity.contentAdapter.notifyDataSetChanged();
                    attachSearchContentActivity.placeholderLayout.setVisibility(View.GONE);
                    return;
                }
                attachSearchContentActivity.placeholderLayout.setVisibility(View.VISIBLE);
                attachSearchContentActivity.placeholderText.setText(com.valmerix.R.string.no_results_found);
            }
        }, 1000);
    }

    /**
     * The first activity receives the UI updates, while the second is passed to ResponseResolver
     * along with the API name and the params text.
     */
    public AttachSearchContentResolver(AttachSearchContentActivity attachSearchContentActivity, AttachSearchContentActivity resolverActivity, String params) {
        super(resolverActivity, "Search_Content", params);
        this.activity = attachSearchContentActivity;
    }
}
