/*
 * Groups a RelativeLayout root with a swipe-to-refresh container, a list and a nested empty-state
 * binding, all passed to the constructor with no lookups. getRoot() returns root whatever
 * layoutVariant holds, and the constructor copies that result into rootView after root is
 * assigned.
 */
package com.valmerix.databinding;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

public final class SwipeRefreshListBinding implements ViewBinding {
    /**
     * Stored but not read by getRoot(), whose switch has only a default branch.
     */
    public final int layoutVariant;

    @NonNull
    public final EmptyStateBinding includedLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    public final View rootView;

    public SwipeRefreshListBinding(@NonNull RelativeLayout root, @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull EmptyStateBinding emptyStateBinding, @NonNull RecyclerView recyclerView, int i) {
        this.layoutVariant = i;
        this.root = root;
        this.refreshLayout = swipeRefreshLayout;
        this.includedLayout = emptyStateBinding;
        this.recyclerView = recyclerView;
        this.rootView = getRoot();
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        switch (this.layoutVariant) {
            default:
                return this.root;
        }
    }
}
