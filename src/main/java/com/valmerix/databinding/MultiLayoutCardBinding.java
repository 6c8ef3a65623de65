/*
 * Holds the views of several card layouts in one class, with viewType choosing how the shared root
 * is cast when returned. The two constructors take the same data in different argument orders and
 * only assign fields; no view is looked up here.
 */
package com.valmerix.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class MultiLayoutCardBinding implements ViewBinding {
    // Several layouts share this class; viewType tells which one is bound.
    public final int viewType;
    public final ViewGroup rootLayout;
    public final View cardView;
    public final Object imageView;
    public final View subtitleText;
    public final Object actionText;
    public final TextView titleText;

    /**
     * Here viewType comes first, viewGroup2 becomes subtitleText and the sixth argument becomes
     * imageView, unlike in the other constructor.
     */
    public MultiLayoutCardBinding(int viewType, View cardView, ViewGroup viewGroup, ViewGroup viewGroup2, TextView titleText, Object object, Object actionText) {
        this.viewType = viewType;
        this.rootLayout = viewGroup;
        this.cardView = cardView;
        this.imageView = object;
        this.subtitleText = viewGroup2;
        this.actionText = actionText;
        this.titleText = titleText;
    }

    public final LinearLayout getLinearLayout() {
        int viewType = this.viewType;
        ViewGroup rootLayout = this.rootLayout;
        // Both branches cast to LinearLayout, so the root must be a LinearLayout whatever viewType
        // holds.
        switch (viewType) {
            case 2: {
                return (LinearLayout)rootLayout;
            }
        }
        return (LinearLayout)rootLayout;
    }

    @Override
    public final View getRoot() {
        int viewType = this.viewType;
        ViewGroup rootLayout = this.rootLayout;
        // Type 0 needs a RelativeLayout root and type 1 a CardView; type 2 and any other value go
        // through getLinearLayout.
        switch (viewType) {
            case 0: {
                return (RelativeLayout)rootLayout;
            }
            case 1: {
                return (CardView)rootLayout;
            }
            case 2: {
                return this.getLinearLayout();
            }
        }
        return this.getLinearLayout();
    }

    /**
     * This order puts viewType last and types the image and three texts precisely. imageView and
     * actionText are still stored as Object, so readers must cast them back.
     */
    public MultiLayoutCardBinding(ViewGroup viewGroup, CardView cardView, ImageView imageView, TextView textView, TextView textView2, TextView textView3, int viewType) {
        this.viewType = viewType;
        this.rootLayout = viewGroup;
        this.cardView = cardView;
        this.imageView = imageView;
        this.titleText = textView;
        this.subtitleText = textView2;
        this.actionText = textView3;
    }
}
