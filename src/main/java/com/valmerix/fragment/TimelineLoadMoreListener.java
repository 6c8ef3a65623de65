package com.valmerix.fragment;

import com.valmerix.callback.ActionCallback;

/**
 * Paging of the questions tab: appends the loading row (a null item) and asks for the next page,
 * as LoadMoreCallback does for the profile timeline.
 */
public final class TimelineLoadMoreListener implements ActionCallback {
    public final UserQuestionsFragment fragment;

    public TimelineLoadMoreListener(UserQuestionsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onAction() {
        try {
            // A null item at the end stands for the loading row; it is added once.
            if (fragment.displayedItems != null && fragment.displayedItems.size() != 0
                    && fragment.displayedItems.get(fragment.displayedItems.size() - 1) != null) {
                fragment.displayedItems.add(null);
                if (!fragment.recyclerView.isComputingLayout()) {
                    fragment.adapter.notifyItemInserted(fragment.displayedItems.size() - 1);
                }
            }
            fragment.loadTimeline();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
