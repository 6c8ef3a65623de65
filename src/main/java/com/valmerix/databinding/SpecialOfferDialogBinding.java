package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valmerix.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Binding shared by two layouts. The View-typed fields hold TextViews in variant 0 but other
 * widget types in variant 1, so callers must check variant before casting them.
 */
public final class SpecialOfferDialogBinding implements ViewBinding {
    // Which layout this binding was built for; set by the constructor used.
    public final int variant;
    public final LinearLayout rootView;
    public final View cvClaimOffer;
    public final TextView tvClaimOfferText;
    public final TextView tvOfferDiscount;
    public final TextView tvOfferHeading;
    public final View tvTimer;
    public final View tvUpgradeInfinity;
    public final View tvUserName;

    public SpecialOfferDialogBinding(LinearLayout linearLayout, CardView cardView, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6) {
        // Variant 0: every field except the root and cvClaimOffer is a TextView.
        this.variant = 0;
        this.rootView = linearLayout;
        this.cvClaimOffer = cardView;
        this.tvClaimOfferText = textView;
        this.tvOfferDiscount = textView2;
        this.tvOfferHeading = textView3;
        this.tvTimer = textView4;
        this.tvUserName = textView5;
        this.tvUpgradeInfinity = textView6;
    }

    public static SpecialOfferDialogBinding inflate(LayoutInflater layoutInflater) {
        // No parent is passed, so the dialog view is returned unattached.
        View inflate = layoutInflater.inflate(R.layout.dialog_special_offer, null, false);
        // i tracks the ID under test so the exception below can name the missing view.
        int i = R.id.cvClaimOffer;
        CardView cardView = (CardView) ViewBindings.findChildViewById(inflate, i);
        if (cardView != null) {
            i = R.id.tvClamOfferTxt;
            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, i);
            if (textView != null) {
                i = R.id.tvOfferDiscount;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, i);
                if (textView2 != null) {
                    i = R.id.tvOfferHeading;
                    TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, i);
                    if (textView3 != null) {
                        i = R.id.tvTimer;
                        TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, i);
                        if (textView4 != null) {
                            i = R.id.tvUerName;
                            TextView textView5 = (TextView) ViewBindings.findChildViewById(inflate, i);
                            if (textView5 != null) {
                                i = R.id.tvUpgradeInfitnity;
                                TextView textView6 = (TextView) ViewBindings.findChildViewById(inflate, i);
                                if (textView6 != null) {
                                    // The inflated root is cast to LinearLayout; any other root
                                    // type throws ClassCastException instead of the missing-view
                                    // error.
                                    return new SpecialOfferDialogBinding((LinearLayout) inflate, cardView, textView, textView2, textView3, textView4, textView5, textView6);
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    /**
     * Variant 1 maps arguments in a different order from the first constructor: the three
     * TextViews come last and fill tvClaimOfferText, tvOfferDiscount and tvOfferHeading, while
     * tvTimer, tvUserName and tvUpgradeInfinity get layouts.
     */
    public SpecialOfferDialogBinding(LinearLayout linearLayout, RoundedImageView roundedImageView, ConstraintLayout constraintLayout, LinearLayout linearLayout2, LinearLayout linearLayout3, TextView textView, TextView textView2, TextView textView3) {
        this.variant = 1;
        this.rootView = linearLayout;
        this.cvClaimOffer = roundedImageView;
        this.tvTimer = constraintLayout;
        this.tvUserName = linearLayout2;
        this.tvUpgradeInfinity = linearLayout3;
        this.tvClaimOfferText = textView;
        this.tvOfferDiscount = textView2;
        this.tvOfferHeading = textView3;
    }

    @Override
    public final View getRoot() {
        // Both variants keep a LinearLayout root, so the result is the same whatever variant is.
        switch (this.variant) {
            default:
                return this.rootView;
        }
    }
}
