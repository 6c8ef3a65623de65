package com.valmerix.activity;

import android.os.Handler;
import android.view.View;

import com.valmerix.datamodels.Content;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;

import java.util.ArrayList;

/**
 * Handles the search result for attaching content; list updates are held back one second after the
 * response arrives.
 */
public final class AttachSearchContentResolver extends ResponseResolver<ArrayList<Content>> {
    public final AttachSearchContentActivity activity;

    @Override
    public final void onApiError(APIError aPIError) {
        AttachSearchContentActivity attachSearchContentActivity = this.activity;
        // Every error stops the refresh spinner and the progress wheel; a network error shows the
        // no-internet layout, any other error shows its message.
        attachSearchContentActivity.refreshLayout.setRefreshing(false);
        attachSearchContentActivity.progressWheel.stopSpinning();
        attachSearchContentActivity.progressWheel.setVisibility(View.GONE);
        if (aPIError.isNetworkError()) {
            attachSearchContentActivity.noInternetLayout.setVisibility(View.VISIBLE);
        } else {
            attachSearchContentActivity.placeholderText.setText(aPIError.getMessage());
            attachSearchContentActivity.noInternetLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void success(ArrayList<Content> arrayList) {
        AttachSearchContentActivity attachSearchContentActivity = this.activity;
        attachSearchContentActivity.noInternetLayout.setVisibility(View.GONE);
        // For one second the spinner keeps running; that Handler binds to the looper of the thread
        // calling success.
        new Handler().postDelayed(new Runnable() {
            @Override
            public final void run() {
                attachSearchContentActivity.refreshLayout.setRefreshing(false);
                attachSearchContentActivity.progressWheel.stopSpinning();
                attachSearchContentActivity.progressWheel.setVisibility(View.GONE);
                ArrayList<Content> arrayList2 = arrayList;
                // A non-empty result replaces the list; an empty one keeps the old items and shows
                // "no results" over them.
                if (arrayList2.size() != 0) {
                    attachSearchContentActivity.contentList.clear();
                    attachSearchContentActivity.contentList.addAll(arrayList2);
                    attachSearchContentActivity.contentAdapter.notifyDataSetChanged();
                    attachSearchContentActivity.placeholderLayout.setVisibility(View.GONE);
                    return;
                }
                attachSearchContentActivity.placeholderLayout.setVisibility(View.VISIBLE);
                attachSearchContentActivity.placeholderText.setText(com.valmerix.R.string.no_results_found);
            }
        }, 1000);
    }

    public AttachSearchContentResolver(AttachSearchContentActivity attachSearchContentActivity, AttachSearchContentActivity attachSearchContentActivity2, String str) {
        // The second activity is passed to the base resolver with the API name; the first is the
        // one the callbacks change.
        super(attachSearchContentActivity2, "Search_Content", str);
        this.activity = attachSearchContentActivity;
    }
}
