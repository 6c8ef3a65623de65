package com.valmerix.Course;

import com.google.android.material.tabs.TabLayout;

/**
 * Tab selection listener whose callbacks deliberately do nothing.
 */
public final class TabSelectionNoOpListener implements TabLayout.OnTabSelectedListener {
    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }
}
