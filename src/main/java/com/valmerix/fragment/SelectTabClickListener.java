/*
 * Marks the dynamic test dialog's second option as selected and its first option as unselected
 * when clicked.
 */
package com.valmerix.fragment;

import android.view.View;

public final class SelectTabClickListener implements View.OnClickListener {
    public final DynamicTestDialog fragment;

    @Override
    public final void onClick(View view) {
        this.fragment.binding.firstOption.setSelected(false);
        this.fragment.binding.secondOption.setSelected(true);
    }

    public SelectTabClickListener(DynamicTestDialog dynamicTestDialog) {
        this.fragment = dynamicTestDialog;
    }
}
