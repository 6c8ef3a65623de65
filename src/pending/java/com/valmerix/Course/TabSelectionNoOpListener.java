package com.valmerix.Course;

import com.google.android.material.tabs.TabLayout;

/**
 * Tab selection listener whose callbacks deliberately do nothing.
 */
public final class TabSelectionNoOpListener implements TabLayout.d {
    @Override
    public final void a(TabLayout.Tab tab) {
    }

    @Override
    public final void b(TabLayout.Tab tab) {
    }

    @Override
    public final void c() {
    }
}
