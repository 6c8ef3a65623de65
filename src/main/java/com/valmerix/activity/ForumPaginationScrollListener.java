/*
 * Loads the next page of forum questions when the user scrolls to the end of the list. onScrolled
 * copies the layout manager's visible, total and first-visible counts into the activity.
 * onScrollStateChanged reads those counts once scrolling settles at the bottom. It then sets
 * isLoading, raises pageNumber, shows the loading views and calls loadAttemptedQuestions.
 */
package com.valmerix.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.util.CommonUtil;

public final class ForumPaginationScrollListener extends RecyclerView.OnScrollListener  {
    public final ForumActivity1 forumActivity;
    public ForumPaginationScrollListener(ForumActivity1 forumActivity) {
        this.forumActivity = forumActivity;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // The counts are refreshed only on downward scrolls, so after an upward scroll they keep
        // the last downward values.
        if (dy > 0) {
            forumActivity.visibleItemCount = forumActivity.linearLayoutManager.getChildCount();
            forumActivity.totalItemCount = forumActivity.linearLayoutManager.getItemCount();
            forumActivity.firstVisibleItemPosition = forumActivity.linearLayoutManager.findFirstVisibleItemPosition();
        }
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        // Requires the list to be unable to scroll further down, the scroll state to be idle, and
        // more than one question already loaded.
        if (!recyclerView.canScrollVertically(1) && newState == RecyclerView.SCROLL_STATE_IDLE
                && forumActivity.questionList.size() > 1) {
            // For example, 6 visible rows starting at position 14 with 20 items give 6+14 = 20 >=
            // 20, which triggers a load. isLoading blocks a second request until it is cleared,
            // and hasNextPage stops requests after the last page.
            if ((forumActivity.visibleItemCount + forumActivity.firstVisibleItemPosition) >= forumActivity.totalItemCount && !forumActivity.isLoading && forumActivity.hasNextPage) {
                forumActivity.binding.progressbarsmallnew.setVisibility(View.VISIBLE);
                forumActivity.isLoading = true;
                // pageNumber is raised before loadAttemptedQuestions, which reads it from the
                // activity for the next request.
                forumActivity.pageNumber++;
                forumActivity.binding.loadingText.setText(CommonUtil.Companion.getLoadingMessage(forumActivity.activity));
                CommonUtil.Companion.startShimmer(forumActivity.binding.shimmerLayout);
                // The list is hidden while the shimmer placeholder runs.
                forumActivity.binding.rvQuestions.setVisibility(View.GONE);
                forumActivity.loadAttemptedQuestions();
            }
        }
    }
}
