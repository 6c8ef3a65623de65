/*
 * Holds the views of a progress layout with a ConstraintLayout root, a progress bar and several
 * text views. There is no inflate or bind here, so the caller finds the views and hands them to
 * the constructor.
 */
package com.valmerix.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ConstraintProgressBinding implements ViewBinding {
    // Which layout this binding was built for; picks the root's type in getRoot().
    public final int variant;
    /**
     * labelOne through progressBar are typed View even though the constructor takes TextView and
     * ProgressBar, so using them as such needs a cast.
     */
    public final View labelOne;
    public final View labelThree;
    public final View labelTwo;
    public final View progressBar;
    public final ViewGroup rootView;
    public final TextView subtitleText;
    public final TextView titleText;
    public final TextView valueText;

    public ConstraintProgressBinding(ConstraintLayout rootView, ProgressBar progressBar, TextView titleText, TextView subtitleText, TextView labelOne, TextView labelTwo, TextView labelThree, TextView valueText) {
        // This constructor sets variant to 1, so a binding built here takes getRoot's default
        // branch and casts the root to ConstraintLayout.
        this.variant = 1;
        this.rootView = rootView;
        this.progressBar = progressBar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.valueText = valueText;
    }

    @Override
    public final View getRoot() {
        switch (this.variant) {
            case 0:
                return (LinearLayout) this.rootView;
            default:
                return (ConstraintLayout) this.rootView;
        }
    }
}
