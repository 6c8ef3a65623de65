/*
 * Pairs a LinearLayout root with a RecyclerView, so callers can reach the list and get the root
 * through getRoot.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class RecyclerListBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final RecyclerView recyclerView;

    /**
     * Stores both references as given, with no lookup or check, so a null argument stays null.
     */
    public RecyclerListBinding(LinearLayout rootView, RecyclerView recyclerViewDialog) {
        this.rootView = rootView;
        this.recyclerView = recyclerViewDialog;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
