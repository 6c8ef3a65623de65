/*
 * Wraps a LinearLayout root and a divider view; getRoot returns llRoot for any variant value, and
 * the constructor stores the variant as given without checking it.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class LinearViewBinding implements ViewBinding {
    public final int variant;
    public final LinearLayout llRoot;

    public final View divider;

    @Override
    public final View getRoot() {
        switch (this.variant) {
            default:
                return this.llRoot;
        }
    }

    public LinearViewBinding(LinearLayout rootView, View divider, int variant) {
        this.variant = variant;
        this.llRoot = rootView;
        this.divider = divider;
    }
}
