/*
 * Holds typed references to the payment failure dialog's views: a NestedScrollView root and
 * twenty-one descendants in CardView, ImageView, RoundedImageView, LinearLayout and TextView
 * fields. The single inflate takes no parent, and no bind exists for an already inflated view.
 * inflate walks a nested chain of twenty-three lookups, two of which, tvFailedMessage and
 * tvOtherPaymentOption, are checked but not stored, and builds the binding only when every one
 * succeeds. getRoot returns the root as a plain View, while the rootView field keeps its
 * NestedScrollView type.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.valmerix.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Holds the views of the payment failure dialog layout. Every field is set once and is never null
 * when built through inflate.
 */
public final class LayoutPaymentFailureDialogBinding implements ViewBinding {
    /**
     * Kept as NestedScrollView, so code needing scroll methods reads this field rather than
     * getRoot, which returns the same object typed as View.
     */
    public final NestedScrollView rootView;
    /**
     * Looked up first in inflate; when it is absent the exception names cvGpayFailure whatever
     * else is missing.
     */
    public final CardView cvGpayFailure;
    public final CardView cvOtherOptionFailure;
    public final CardView cvPayPal;
    public final CardView cvPayViaCard;
    public final CardView cvPhonePeFailure;
    /**
     * RoundedImageView comes from an outside library, so the layout must declare that class, or a
     * subclass, at ivPaymentBundleImage.
     */
    public final RoundedImageView ivPaymentBundleImage;
    public final ImageView ivPhonePe;
    /**
     * llHeaderSubscription is the first of the six LinearLayout lookups, run after the two image
     * views.
     */
    public final LinearLayout llHeaderSubscription;
    public final LinearLayout llIndian;
    public final LinearLayout llInternational;
    public final LinearLayout llPaymentMethods;
    public final LinearLayout lrHeaderOther;
    public final LinearLayout lrOtherHeading2;
    /**
     * inflate checks tvFailedMessage right after this view but drops the reference, so code that
     * needs that view must find it on rootView itself.
     */
    public final TextView tvContactUs;
    /**
     * tvOtherPaymentOption is checked right after this view and likewise has no field; a layout
     * without it still fails inflate.
     */
    public final TextView tvHomeHeader;
    public final TextView tvPaymentBundleTitle;
    /**
     * Typed as TextView; inflate only finds the view, and any price text is set by callers.
     */
    public final TextView tvPaymentPrice;
    public final TextView tvPhonePe;
    public final TextView tvSubTitlePayment;
    public final TextView tvTitle;
    /**
     * Last field and last id checked; a layout missing only this view goes through every other
     * lookup before inflate throws.
     */
    public final TextView tvViewMorePlans;

    /**
     * Stores the references without checking them. inflate passes only non-null views, so other
     * callers must do the same.
     */
    public LayoutPaymentFailureDialogBinding(NestedScrollView rootView, CardView cvGpayFailure, CardView cvOtherOptionFailure, CardView cvPayPal, CardView cvPayViaCard, CardView cvPhonePeFailure, RoundedImageView ivPaymentBundleImage, ImageView ivPhonePe, LinearLayout llHeaderSubscription, LinearLayout llIndian, LinearLayout llInternational, LinearLayout llPaymentMethods, LinearLayout lrHeaderOther, LinearLayout lrOtherHeading2, TextView tvContactUs, TextView tvHomeHeader, TextView tvPaymentBundleTitle, TextView tvPaymentPrice, TextView tvPhonePe, TextView tvSubTitlePayment, TextView tvTitle, TextView tvViewMorePlans) {
        // Plain reference assignment: each field is the very view in the inflated tree, so changes
        // made through it appear in the shown dialog.
        this.rootView = rootView;
        this.cvGpayFailure = cvGpayFailure;
        this.cvOtherOptionFailure = cvOtherOptionFailure;
        this.cvPayPal = cvPayPal;
        this.cvPayViaCard = cvPayViaCard;
        this.cvPhonePeFailure = cvPhonePeFailure;
        this.ivPaymentBundleImage = ivPaymentBundleImage;
        this.ivPhonePe = ivPhonePe;
        this.llHeaderSubscription = llHeaderSubscription;
        this.llIndian = llIndian;
        this.llInternational = llInternational;
        this.llPaymentMethods = llPaymentMethods;
        this.lrHeaderOther = lrHeaderOther;
        this.lrOtherHeading2 = lrOtherHeading2;
        this.tvContactUs = tvContactUs;
        this.tvHomeHeader = tvHomeHeader;
        this.tvPaymentBundleTitle = tvPaymentBundleTitle;
        this.tvPaymentPrice = tvPaymentPrice;
        this.tvPhonePe = tvPhonePe;
        this.tvSubTitlePayment = tvSubTitlePayment;
        this.tvTitle = tvTitle;
        this.tvViewMorePlans = tvViewMorePlans;
    }

    /**
     * Inflates the layout with no parent and checks each required id in a fixed order. The first
     * lookup that returns null stops the chain, and the method throws instead of returning a
     * partly filled binding.
     */
    public static LayoutPaymentFailureDialogBinding inflate(LayoutInflater layoutInflater) {
        // With a null parent and attachToRoot false, the caller must attach the root itself.
        // Layout params declared on the root are not applied until it is added to a parent.
        View view = layoutInflater.inflate(R.layout.layout_payment_failure_dialog, null, false);
        // id is reassigned before every lookup so that, on failure, the exception names the exact
        // view that was missing rather than the first one.
        int id = R.id.cvGpayFailure;
        // findChildViewById searches only the descendants of view, never view itself, so an id
        // placed on the NestedScrollView root would count as missing.
        CardView cvGpayFailure = ViewBindings.findChildViewById(view, id);
        if (cvGpayFailure != null) {
            id = R.id.cvOtherOptionFailure;
            // Each nested level keeps the earlier results in scope so the innermost block can hand
            // all of them to the constructor; a null at any depth falls out through the closing
            // braces to the throw below.
            CardView cvOtherOptionFailure = ViewBindings.findChildViewById(view, id);
            if (cvOtherOptionFailure != null) {
                id = R.id.cvPayPal;
                // cvPayPal is looked up only after both earlier CardViews were found; a missing
                // cvGpayFailure hides whether this one exists.
                CardView cvPayPal = ViewBindings.findChildViewById(view, id);
                if (cvPayPal != null) {
                    id = R.id.cvPayViaCard;
                    CardView cvPayViaCard = ViewBindings.findChildViewById(view, id);
                    if (cvPayViaCard != null) {
                        id = R.id.cvPhonePeFailure;
                        // Fifth and last CardView lookup; a view of another type here, such as a
                        // plain FrameLayout, throws ClassCastException instead of the missing-id
                        // exception.
                        CardView cvPhonePeFailure = ViewBindings.findChildViewById(view, id);
                        if (cvPhonePeFailure != null) {
                            id = R.id.ivPaymentBundleImage;
                            // The result is cast on assignment: a view with this id that is not a
                            // RoundedImageView throws ClassCastException here, before the null
                            // check, and the missing-view message is never built.
                            RoundedImageView ivPaymentBundleImage = ViewBindings.findChildViewById(view, id);
                            if (ivPaymentBundleImage != null) {
                                id = R.id.ivPhonePe;
                                // ivPhonePe is typed as a plain ImageView, so any ImageView
                                // subclass at this id passes.
                                ImageView ivPhonePe = ViewBindings.findChildViewById(view, id);
                                if (ivPhonePe != null) {
                                    id = R.id.llHeaderSubscription;
                                    LinearLayout llHeaderSubscription = ViewBindings.findChildViewById(view, id);
                                    if (llHeaderSubscription != null) {
                                        // Lookups run in alphabetical order of id name, so with
                                        // several views absent the message names the earliest; for
                                        // example, with both llIndian and tvTitle missing, the
                                        // chain stops here at llIndian.
                                        id = R.id.llIndian;
                                        LinearLayout llIndian = ViewBindings.findChildViewById(view, id);
                                        if (llIndian != null) {
                                            id = R.id.llInternational;
                                            LinearLayout llInternational = ViewBindings.findChildViewById(view, id);
                                            if (llInternational != null) {
                                                id = R.id.llPaymentMethods;
                                                // llPaymentMethods and the other LinearLayout
                                                // lookups accept any LinearLayout subclass at their
                                                // ids.
                                                LinearLayout llPaymentMethods = ViewBindings.findChildViewById(view, id);
                                                if (llPaymentMethods != null) {
                                                    id = R.id.lrHeaderOther;
                                                    LinearLayout lrHeaderOther = ViewBindings.findChildViewById(view, id);
                                                    if (lrHeaderOther != null) {
                                                        id = R.id.lrOtherHeading2;
                                                        LinearLayout lrOtherHeading2 = ViewBindings.findChildViewById(view, id);
                                                        if (lrOtherHeading2 != null) {
                                                            id = R.id.tvContactUs;
                                                            // This and the nine lookups after it are all
                                                            // TextViews; eight are stored as fields and two are
                                                            // not.
                                                            TextView tvContactUs = ViewBindings.findChildViewById(view, id);
                                                            if (tvContactUs != null) {
                                                                // tvFailedMessage is the fifteenth id in the chain;
                                                                // a null here throws with its name even though no
                                                                // field would have held the view.
                                                                id = R.id.tvFailedMessage;
                                                                // Required in the layout, but not kept as a field.
                                                                if ((TextView) ViewBindings.findChildViewById(view, id) != null) {
                                                                    id = R.id.tvHomeHeader;
                                                                    TextView tvHomeHeader = ViewBindings.findChildViewById(view, id);
                                                                    if (tvHomeHeader != null) {
                                                                        // Seventeenth id; handled like tvFailedMessage,
                                                                        // checked and then discarded.
                                                                        id = R.id.tvOtherPaymentOption;
                                                                        // Required in the layout, but not kept as a field.
                                                                        if ((TextView) ViewBindings.findChildViewById(view, id) != null) {
                                                                            id = R.id.tvPaymentBundleTitle;
                                                                            // Reaching tvPaymentBundleTitle means both unstored
                                                                            // views were present.
                                                                            TextView tvPaymentBundleTitle = ViewBindings.findChildViewById(view, id);
                                                                            if (tvPaymentBundleTitle != null) {
                                                                                id = R.id.tvPaymentPrice;
                                                                                TextView tvPaymentPrice = ViewBindings.findChildViewById(view, id);
                                                                                if (tvPaymentPrice != null) {
                                                                                    id = R.id.tvPhonePe;
                                                                                    TextView tvPhonePe = ViewBindings.findChildViewById(view, id);
                                                                                    if (tvPhonePe != null) {
                                                                                        id = R.id.tvSubTitlePayment;
                                                                                        TextView tvSubTitlePayment = ViewBindings.findChildViewById(view, id);
                                                                                        if (tvSubTitlePayment != null) {
                                                                                            id = R.id.tvTitle;
                                                                                            TextView tvTitle = ViewBindings.findChildViewById(view, id);
                                                                                            if (tvTitle != null) {
                                                                                                // The twenty-third and last lookup; only past its
                                                                                                // check are all twenty-one stored references known
                                                                                                // to be non-null.
                                                                                                id = R.id.tvViewMorePlans;
                                                                                                TextView tvViewMorePlans = ViewBindings.findChildViewById(view, id);
                                                                                                if (tvViewMorePlans != null) {
                                                                                                    // The layout root must be a NestedScrollView. If the
                                                                                                    // root element changes type, this cast throws
                                                                                                    // ClassCastException even though every child id was
                                                                                                    // found.
                                                                                                    return new LayoutPaymentFailureDialogBinding((NestedScrollView) view, cvGpayFailure, cvOtherOptionFailure, cvPayPal, cvPayViaCard, cvPhonePeFailure, ivPaymentBundleImage, ivPhonePe, llHeaderSubscription, llIndian, llInternational, llPaymentMethods, lrHeaderOther, lrOtherHeading2, tvContactUs, tvHomeHeader, tvPaymentBundleTitle, tvPaymentPrice, tvPhonePe, tvSubTitlePayment, tvTitle, tvViewMorePlans);
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null, so id holds the last id tried.
        // getResourceName throws Resources.NotFoundException if that id is not a resource, and
        // that exception replaces this message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Returns the same NestedScrollView that inflate received. It is never null for a binding
     * built by inflate.
     */
    @Override
    public final View getRoot() {
        // Returns the field with the interface's View type instead of a covariant
        // NestedScrollView, so callers must cast or read rootView for scroll methods.
        return this.rootView;
    }
}
