/*
 * Reset button of DynamicTestDialog: it sets selectedPosition back to 0 before calling refresh, so
 * refresh sees the cleared selection.
 */
package com.valmerix.fragment;

import android.view.View;

public final class TestResetClickListener implements View.OnClickListener {
    public final DynamicTestDialog fragment;
    public TestResetClickListener(DynamicTestDialog fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        DynamicTestDialog fragment = this.fragment;
        fragment.selectedPosition = 0;
        fragment.refresh();
    }
}
