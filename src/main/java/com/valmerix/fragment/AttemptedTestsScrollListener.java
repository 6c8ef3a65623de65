package com.valmerix.fragment;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Scrolling the attempted tests list: at the end of the loaded tests the "load more" button shows,
 * while the server has more pages.
 */
public final class AttemptedTestsScrollListener extends RecyclerView.OnScrollListener {
    public final UnAttemptedTestFragment fragment;

    public AttemptedTestsScrollListener(UnAttemptedTestFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        if (dy <= 0 || fragment.layoutManager == null) {
            return;
        }
        fragment.visibleItemCount = fragment.layoutManager.getChildCount();
        fragment.totalItemCount = fragment.layoutManager.getItemCount();
        fragment.pastVisibleItems = fragment.layoutManager.findFirstVisibleItemPosition();
        boolean atEnd = fragment.visibleItemCount + fragment.pastVisibleItems >= fragment.totalItemCount;
        fragment.binding.loadMoreButton.setVisibility(atEnd && fragment.hasMorePages ? View.VISIBLE : View.GONE);
    }
}
