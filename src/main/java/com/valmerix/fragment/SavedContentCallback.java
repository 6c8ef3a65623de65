/*
 * Handles the saved-content reply for DocVideoFragment. Success and error both stop the progress
 * wheel and the shimmer first. Success then replaces savedList with the reply (left empty on null)
 * and, only while the static tabSelection is 2, shows the list through savedAdapter or shows the
 * placeholder when it is empty. An error shows the placeholder only when the saved tab is selected
 * and nothing was loaded earlier, so a list already shown stays.
 */
package com.valmerix.fragment;

import android.app.Activity;
import android.view.View;

import com.valmerix.datamodels.FeedItem2;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;

import java.util.ArrayList;

/**
 * The saved tab of DocVideoFragment ("GetDocAndVideoSavedContent"): fills the saved list and shows
 * it, or the tab's empty state when nothing is saved or the call fails.
 */
public final class SavedContentCallback extends ResponseResolver<ArrayList<FeedItem2>> {
    public final DocVideoFragment fragment;

    public SavedContentCallback(DocVideoFragment docVideoFragment, Activity activity, String params) {
        super(activity, "GetDocAndVideoSavedContent", params);
        this.fragment = docVideoFragment;
    }

    private void stopLoading() {
        fragment.progressWheel.stopSpinning();
        fragment.progressWheel.setVisibility(View.GONE);
        fragment.binding.lrShimmer.setVisibility(View.GONE);
        fragment.binding.nodataView.llContent.setVisibility(View.VISIBLE);
    }

    @Override
    public void success(ArrayList<FeedItem2> items) {
        if (!fragment.isAdded()) {
            return;
        }
        stopLoading();
        // savedList is refilled before the tab check, so it holds the newest reply whichever tab
        // is selected.
        fragment.savedList.clear();
        if (items != null) {
            fragment.savedList.addAll(items);
        }
        // Only the saved tab shows this answer; another tab picked meanwhile keeps its list.
        if (DocVideoFragment.tabSelection != 2) {
            return;
        }
        if (fragment.savedList.size() > 0) {
            fragment.showPlaceholder(false);
            fragment.binding.mRecyclerView.setVisibility(View.VISIBLE);
            // The adapter is set again here because the same recycler view shows the other tabs'
            // lists.
            fragment.binding.mRecyclerView.setAdapter(fragment.savedAdapter);
            fragment.savedAdapter.notifyDataSetChanged();
            fragment.binding.tvViewStudyActivity.setVisibility(View.VISIBLE);
        } else {
            fragment.showPlaceholder(true);
        }
    }

    @Override
    public void onError(APIError error) {
        if (!fragment.isAdded()) {
            return;
        }
        stopLoading();
        // An earlier successful list is kept on error rather than being replaced by the
        // placeholder.
        if (DocVideoFragment.tabSelection == 2 && fragment.savedList.size() == 0) {
            fragment.showPlaceholder(true);
        }
    }
}
