/*
 * Holds a ConstraintLayout root and the TabLayout inside it, stored as passed with no lookups;
 * getRoot returns the root.
 */
package com.valmerix.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;

public final class TabsLayoutBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TabLayout tabLayout;

    /**
     * Null arguments are kept as null.
     */
    public TabsLayoutBinding(ConstraintLayout rootView, TabLayout tabLayout) {
        this.rootView = rootView;
        this.tabLayout = tabLayout;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
