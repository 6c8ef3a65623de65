package com.valmerix.fragment;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Scrolling the attempted tests tab's list: at the end of the loaded tests the "view more" button
 * shows, as long as there are tests beyond the ones shown.
 */
public final class RefreshListener extends RecyclerView.OnScrollListener {
    public final AttemptedTestFragment fragment;

    public RefreshListener(AttemptedTestFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        if (dy <= 0 || !(recyclerView.getLayoutManager() instanceof LinearLayoutManager)) {
            return;
        }
        LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
        boolean atEnd = manager.findLastVisibleItemPosition() >= manager.getItemCount() - 1;
        if (atEnd && fragment.testListAdapter != null && fragment.testListAdapter.getItemSize() < fragment.tests.size()) {
            fragment.binding.tvViewMoreOthers.setVisibility(View.VISIBLE);
        }
    }
}
