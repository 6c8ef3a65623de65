package com.valmerix.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Only one constructor exists, so variant is always 0 and getRoot always returns root.
 */
public final class ConstraintImageTextBinding implements ViewBinding {
    public final int variant;
    public final ConstraintLayout root;

    public final ImageView imageOne;
    public final ImageView imageTwo;
    public final TextView textOne;
    public final TextView textTwo;

    @Override
    public final View getRoot() {
        switch (this.variant) {
            default:
                return this.root;
        }
    }

    /**
     * The last three TextViews are accepted but not stored. Only the first two images and texts
     * are kept.
     */
    public ConstraintImageTextBinding(ConstraintLayout rootView, ImageView imageView, ImageView imageView2, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5) {
        this.variant = 0;
        this.root = rootView;
        this.imageOne = imageView;
        this.imageTwo = imageView2;
        this.textOne = textView;
        this.textTwo = textView2;
    }
}
