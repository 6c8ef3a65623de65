package com.valmerix.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds views of a progress layout. Fields are typed View or ViewGroup so one class can carry more
 * than one layout's view types.
 */
public final class ConstraintProgressBinding implements ViewBinding {
    // Which layout this binding was built for; picks the root's type in getRoot().
    public final int variant;
    public final View labelOne;
    public final View labelThree;
    public final View labelTwo;
    public final View progressBar;
    public final ViewGroup rootView;
    public final TextView subtitleText;
    public final TextView titleText;
    public final TextView valueText;

    public ConstraintProgressBinding(ConstraintLayout constraintLayout, ProgressBar progressBar2, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6) {
        // This constructor always sets variant 1, so getRoot() casts the root to ConstraintLayout.
        this.variant = 1;
        this.rootView = constraintLayout;
        this.progressBar = progressBar2;
        this.titleText = textView;
        this.subtitleText = textView2;
        this.labelOne = textView3;
        this.labelTwo = textView4;
        this.labelThree = textView5;
        this.valueText = textView6;
    }

    @Override
    public final View getRoot() {
        switch (this.variant) {
            case 0:
                // A root that is not a LinearLayout throws ClassCastException here.
                return (LinearLayout) this.rootView;
            default:
                return (ConstraintLayout) this.rootView;
        }
    }
}
