/*
 * Binds two different layouts with one class, storing views in broadly typed fields. Each
 * constructor sets its own variant. Variant 0 expects a CardView root and anything else a
 * LinearLayout. getRoot casts to match and throws ClassCastException on a mismatch.
 */
package com.valmerix.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;

public final class RoundedImageBinding implements ViewBinding {
    // Tells which of the layouts sharing this binding the fields below belong to.
    public final int variant;
    public final ViewGroup root;

    /**
     * Holds a CardView for variant 0 and a RoundedImageView for variant 1.
     */
    public final View roundedImage;
    /**
     * Holds a ConstraintLayout or a LinearLayout depending on which constructor ran.
     */
    public final ViewGroup llContent;
    public final RecyclerView rvList;
    public final TextView tvCount;
    public final TextView tvSubtitle;
    public final TextView tvTitle;
    /**
     * Holds an ImageView in variant 0 and a TextView in variant 1.
     */
    public final View viewDivider;

    @Override
    public final View getRoot() {
        switch (this.variant) {
            case 0:
                return (CardView) this.root;
            default:
                return (LinearLayout) this.root;
        }
    }

    public RoundedImageBinding(CardView rootView, CardView card, ConstraintLayout clExtra, ImageView divider, RecyclerView rvList, TextView tvTitle, TextView tvSubtitle, TextView tvCount) {
        // Variant 0 maps card to roundedImage, clExtra to llContent and divider to viewDivider.
        this.variant = 0;
        this.root = rootView;
        this.roundedImage = card;
        this.llContent = clExtra;
        this.viewDivider = divider;
        this.rvList = rvList;
        this.tvTitle = tvTitle;
        this.tvSubtitle = tvSubtitle;
        this.tvCount = tvCount;
    }

    public RoundedImageBinding(LinearLayout rootView, RoundedImageView roundedImage, LinearLayout llContent, RecyclerView rvList, TextView tvTitle, TextView tvSubtitle, TextView tvCount, TextView viewDivider) {
        this.variant = 1;
        this.root = rootView;
        this.roundedImage = roundedImage;
        this.llContent = llContent;
        this.rvList = rvList;
        this.tvTitle = tvTitle;
        this.tvSubtitle = tvSubtitle;
        this.tvCount = tvCount;
        this.viewDivider = viewDivider;
    }
}
