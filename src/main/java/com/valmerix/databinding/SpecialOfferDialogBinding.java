/*
 * Holds the views of a special offer dialog in one of two shapes, chosen by which constructor
 * runs. Variant 0 comes from inflate and holds a CardView and text views; variant 1 puts an image,
 * a ConstraintLayout and two LinearLayouts in the same View fields. inflate builds the dialog
 * layout, checks seven required IDs in order and throws a NullPointerException naming the first
 * one missing. getRoot returns the LinearLayout root in both variants.
 */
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

public final class SpecialOfferDialogBinding implements ViewBinding {
    // Which layout this binding was built for; set by the constructor used.
    public final int variant;
    public final LinearLayout rootView;
    /**
     * cvClaimOffer, tvTimer, tvUserName and tvUpgradeInfinity are typed View because their
     * concrete class depends on the variant; a cast to CardView or TextView holds only for variant
     * 0.
     */
    public final View cvClaimOffer;
    public final TextView tvClaimOfferText;
    public final TextView tvOfferDiscount;
    public final TextView tvOfferHeading;
    public final View tvTimer;
    public final View tvUpgradeInfinity;
    public final View tvUserName;

    /**
     * The argument order here is tvTimer, tvUserName, tvUpgradeInfinity, matching the call in
     * inflate. Swapping them would bind the wrong text views without any error, since all three
     * are TextView.
     */
    public SpecialOfferDialogBinding(LinearLayout rootView, CardView cvClaimOffer, TextView tvClaimOfferText, TextView tvOfferDiscount, TextView tvOfferHeading, TextView tvTimer, TextView tvUserName, TextView tvUpgradeInfinity) {
        this.variant = 0;
        this.rootView = rootView;
        this.cvClaimOffer = cvClaimOffer;
        this.tvClaimOfferText = tvClaimOfferText;
        this.tvOfferDiscount = tvOfferDiscount;
        this.tvOfferHeading = tvOfferHeading;
        this.tvTimer = tvTimer;
        this.tvUserName = tvUserName;
        this.tvUpgradeInfinity = tvUpgradeInfinity;
    }

    public static SpecialOfferDialogBinding inflate(LayoutInflater layoutInflater) {
        // The null parent and false attachToRoot return the layout root unattached. It is later
        // cast to LinearLayout, so a different root type fails at the return below.
        View root = layoutInflater.inflate(R.layout.dialog_special_offer, null, false);
        // id tracks the ID under test so the exception below can name the missing view.
        int id = R.id.cvClaimOffer;
        CardView cvClaimOffer = ViewBindings.findChildViewById(root, id);
        if (cvClaimOffer != null) {
            // The ID names here differ from the fields they feed: R.id.tvClamOfferTxt fills
            // tvClaimOfferText, R.id.tvUerName fills tvUserName and R.id.tvUpgradeInfitnity fills
            // tvUpgradeInfinity.
            id = R.id.tvClamOfferTxt;
            TextView tvClamOfferTxt = ViewBindings.findChildViewById(root, id);
            if (tvClamOfferTxt != null) {
                id = R.id.tvOfferDiscount;
                TextView tvOfferDiscount = ViewBindings.findChildViewById(root, id);
                if (tvOfferDiscount != null) {
                    id = R.id.tvOfferHeading;
                    TextView tvOfferHeading = ViewBindings.findChildViewById(root, id);
                    if (tvOfferHeading != null) {
                        id = R.id.tvTimer;
                        TextView tvTimer = ViewBindings.findChildViewById(root, id);
                        if (tvTimer != null) {
                            id = R.id.tvUerName;
                            TextView tvUerName = ViewBindings.findChildViewById(root, id);
                            if (tvUerName != null) {
                                id = R.id.tvUpgradeInfitnity;
                                TextView tvUpgradeInfitnity = ViewBindings.findChildViewById(root, id);
                                if (tvUpgradeInfitnity != null) {
                                    return new SpecialOfferDialogBinding((LinearLayout) root, cvClaimOffer, tvClamOfferTxt, tvOfferDiscount, tvOfferHeading, tvTimer, tvUerName, tvUpgradeInfitnity);
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    /**
     * Variant 1 reuses the View fields for other widget types: the RoundedImageView goes into
     * cvClaimOffer, the ConstraintLayout into tvTimer, and the two LinearLayouts into tvUserName
     * and tvUpgradeInfinity.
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
        // The switch has only a default branch, so both variants return the same LinearLayout.
        switch (this.variant) {
            default:
                return this.rootView;
        }
    }
}
