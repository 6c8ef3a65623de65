/*
 * Holds a RelativeLayout root and its LinearLayout panels. The constructor sets variant 1, so
 * getRoot returns primaryView cast to RelativeLayout.
 */
package com.valmerix.databinding;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

public final class SplitLayoutBinding implements ViewBinding {
    // Selects which layout this binding was built for.
    public final int variant;
    public final View primaryView;
    public final LinearLayout leftPanel;
    public final View rightPanel;
    public final View bottomPanel;
    public final View footerView;

    /**
     * rightPanel receives llFooter2, bottomPanel receives llSubFooter, and footerView receives the
     * RelativeLayout rlSubFooter.
     */
    public SplitLayoutBinding(RelativeLayout rootView, LinearLayout llContainer, LinearLayout llFooter, LinearLayout llFooter2, LinearLayout llSubFooter, RelativeLayout rlSubFooter) {
        this.variant = 1;
        this.primaryView = rootView;
        this.leftPanel = llContainer;
        this.rightPanel = llFooter2;
        this.bottomPanel = llSubFooter;
        this.footerView = rlSubFooter;
    }

    @Override
    public final View getRoot() {
        // Variant 0 would return leftPanel. Because the constructor sets variant 1, the default
        // branch runs and returns primaryView.
        switch (this.variant) {
            case 0:
                return this.leftPanel;
            default:
                return (RelativeLayout) this.primaryView;
        }
    }
}
