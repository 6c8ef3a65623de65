/*
 * Holds a root ViewGroup and two child views, with the caller choosing variant. getRoot casts the
 * root to RelativeLayout for variant 0 and, through getLinearRoot, to LinearLayout for any other
 * value.
 */
package com.valmerix.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

public final class PairedLayoutBinding implements androidx.viewbinding.ViewBinding {
    public final android.view.View firstView;
    public final ViewGroup rootGroup;
    // Selects which layout this binding was built for
    public final int variant;
    public final View secondView;

    /**
     * No lookups happen here, so the caller must pass a root whose type matches variant; otherwise
     * getRoot throws ClassCastException when it is called.
     */
    public PairedLayoutBinding(ViewGroup rootGroup, View firstView, View secondView, int variant) {
        super();
        this.variant = variant;
        this.rootGroup = rootGroup;
        this.firstView = firstView;
        this.secondView = secondView;
    }

    public LinearLayout getLinearRoot() {
        switch (this.variant) {
            case 1:
                return (LinearLayout) this.rootGroup;
            default:
                return (LinearLayout) this.rootGroup;
        }
    }

    @Override
    public View getRoot() {
        switch (this.variant) {
            case 0:
                return (RelativeLayout) this.rootGroup;
            case 1:
                return this.getLinearRoot();
            default:
                return this.getLinearRoot();
        }
    }
}
