/*
 * Holds a ConstraintLayout root together with an image and a LoopingViewPager. The constructor
 * stores the three views it is given, and getRoot returns the ConstraintLayout.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valmerix.viewPagerLooping.LoopingViewPager;

public final class LoopingPagerBinding implements ViewBinding {

    public final ConstraintLayout rootView;
    public final ImageView imageView;
    public final LoopingViewPager viewPager;

    /**
     * Performs no lookups or checks, so the caller must pass views it has already found.
     */
    public LoopingPagerBinding(ConstraintLayout rootView, ImageView imageView, LoopingViewPager loopingViewPager) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.viewPager = loopingViewPager;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
