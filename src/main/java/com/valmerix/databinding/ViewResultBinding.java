/*
 * Binds a result view in one of two layouts. Variant 0 is rooted at a CardView and built by bind,
 * and variant 1 is rooted at a LinearLayout and built directly through its constructor. Several
 * fields are typed View so that each variant can fill them with different kinds of views, such as
 * an ImageView or a RelativeLayout in relativeLayout. getRoot returns cardRoot for variant 0 and
 * rootLinear otherwise, so the root field must match the variant.
 */
package com.valmerix.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.makeramen.roundedimageview.RoundedImageView;

public final class ViewResultBinding implements androidx.viewbinding.ViewBinding {
    public final TextView actionText;
    public final androidx.cardview.widget.CardView cardRoot;
    public final View extraTextOne;
    public final View extraTextTwo;
    public final android.view.View firstImage;
    public final View relativeLayout;
    public final TextView subtitleText;
    public final TextView titleText;
    public final TextView footerText;
    public final LinearLayout rootLinear;
    // Selects which of the two layouts this binding was built for
    public final int variant;

    /**
     * In variant 0 rootLinear is a child LinearLayout, not the root, and extraTextOne and
     * extraTextTwo hold TextViews.
     */
    public ViewResultBinding(CardView cardRoot, CardView firstImage, TextView titleText, ImageView relativeLayout, LinearLayout rootLinear, TextView subtitleText, TextView actionText, TextView footerText,
            TextView extraTextOne, TextView extraTextTwo) {
        super();
        this.variant = 0;
        this.cardRoot = cardRoot;
        this.firstImage = firstImage;
        this.titleText = titleText;
        this.relativeLayout = relativeLayout;
        this.rootLinear = rootLinear;
        this.subtitleText = subtitleText;
        this.actionText = actionText;
        this.footerText = footerText;
        this.extraTextOne = extraTextOne;
        this.extraTextTwo = extraTextTwo;
    }

    /**
     * In variant 1 rootLinear is the root and cardRoot is a child card. firstImage and
     * extraTextOne hold RoundedImageViews, while extraTextTwo holds a LinearLayout.
     */
    public ViewResultBinding(LinearLayout rootLinear, RoundedImageView firstImage, RoundedImageView extraTextOne, LinearLayout extraTextTwo, CardView cardRoot, RelativeLayout relativeLayout, TextView titleText, TextView subtitleText,
            TextView actionText, TextView footerText) {
        super();
        this.variant = 1;
        this.rootLinear = rootLinear;
        this.firstImage = firstImage;
        this.extraTextOne = extraTextOne;
        this.extraTextTwo = extraTextTwo;
        this.cardRoot = cardRoot;
        this.relativeLayout = relativeLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.actionText = actionText;
        this.footerText = footerText;
    }

    public static ViewResultBinding bind(View view) {
        // The bound view is cast to CardView before any lookup and is later passed as both
        // cardRoot and firstImage, so in variant 0 those two fields refer to the root itself.
        CardView cardRoot = (CardView) view;
        // cvViewResult is assigned to a TextView variable, so the view under that id has to be a
        // TextView or the assignment throws ClassCastException.
        int id = com.valmerix.R.id.cvViewResult;
        TextView viewResultText = ViewBindings.findChildViewById(view, id);
        if (viewResultText != null) {
            id = com.valmerix.R.id.ivCatIcon;
            ImageView categoryIcon = ViewBindings.findChildViewById(view, id);
            if (categoryIcon != null) {
                id = com.valmerix.R.id.llBuyNow;
                LinearLayout buyNowLayout = ViewBindings.findChildViewById(view, id);
                if (buyNowLayout != null) {
                    id = com.valmerix.R.id.tv1;
                    TextView subtitleText = ViewBindings.findChildViewById(view, id);
                    if (subtitleText != null) {
                        id = com.valmerix.R.id.tvAttemptAgain;
                        TextView attemptAgainText = ViewBindings.findChildViewById(view, id);
                        if (attemptAgainText != null) {
                            id = com.valmerix.R.id.tvCatName;
                            TextView categoryText = ViewBindings.findChildViewById(view, id);
                            if (categoryText != null) {
                                id = com.valmerix.R.id.tvUnlockCourses;
                                TextView unlockCoursesText = ViewBindings.findChildViewById(view, id);
                                if (unlockCoursesText != null) {
                                    id = com.valmerix.R.id.tvUnlockDocsVids;
                                    TextView unlockDocsText = ViewBindings.findChildViewById(view, id);
                                    if (unlockDocsText != null) {
                                        // By position, cvViewResult goes to titleText, ivCatIcon
                                        // to relativeLayout, llBuyNow to rootLinear, tv1 to
                                        // subtitleText, tvAttemptAgain to actionText, tvCatName to
                                        // footerText, tvUnlockCourses to extraTextOne and
                                        // tvUnlockDocsVids to extraTextTwo.
                                        ViewResultBinding viewResultBinding = new ViewResultBinding(cardRoot, cardRoot, viewResultText, categoryIcon, buyNowLayout,
                                                subtitleText, attemptAgainText, categoryText, unlockCoursesText, unlockDocsText);
                                        return viewResultBinding;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup fails, with id naming the first missing child; for example,
        // the message names llBuyNow when that layout is absent.
        String resourceName = view.getResources().getResourceName(id);
        NullPointerException npe = new NullPointerException("Missing required view with ID: ".concat(resourceName));
        throw npe;
    }

    @Override
    public View getRoot() {
        switch (this.variant) {
            case 0:
                return this.cardRoot;
            default:
                return this.rootLinear;
        }
    }
}
