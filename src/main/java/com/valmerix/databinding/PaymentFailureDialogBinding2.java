package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.compose.foundation.gestures.k0;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.valmerix.IdRes;
import com.valmerix.LayoutRes;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Holds the views of the payment failure dialog layout. Every field is set once and is never null
 * when built through inflate.
 */
public final class PaymentFailureDialogBinding2 implements ViewBinding {
    public final NestedScrollView rootView;
    public final CardView cvGpayFailure;
    public final CardView cvOtherOptionFailure;
    public final CardView cvPayPal;
    public final CardView cvPayViaCard;
    public final CardView cvPhonePeFailure;
    public final RoundedImageView ivPaymentBundleImage;
    public final ImageView ivPhonePe;
    public final LinearLayout llHeaderSubscription;
    public final LinearLayout llIndian;
    public final LinearLayout llInternational;
    public final LinearLayout llPaymentMethods;
    public final LinearLayout lrHeaderOther;
    public final LinearLayout lrOtherHeading2;
    public final TextView tvContactUs;
    public final TextView tvHomeHeader;
    public final TextView tvPaymentBundleTitle;
    public final TextView tvPaymentPrice;
    public final TextView tvPhonePe;
    public final TextView tvSubTitlePayment;
    public final TextView tvTitle;
    public final TextView tvViewMorePlans;

    /**
     * Stores the references without checking them. inflate passes only non-null views, so other
     * callers must do the same.
     */
    public PaymentFailureDialogBinding2(NestedScrollView rootView, CardView cvGpayFailure, CardView cvOtherOptionFailure, CardView cvPayPal, CardView cvPayViaCard, CardView cvPhonePeFailure, RoundedImageView ivPaymentBundleImage, ImageView ivPhonePe, LinearLayout llHeaderSubscription, LinearLayout llIndian, LinearLayout llInternational, LinearLayout llPaymentMethods, LinearLayout lrHeaderOther, LinearLayout lrOtherHeading2, TextView tvContactUs, TextView tvHomeHeader, TextView tvPaymentBundleTitle, TextView tvPaymentPrice, TextView tvPhonePe, TextView tvSubTitlePayment, TextView tvTitle, TextView tvViewMorePlans) {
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
    public static PaymentFailureDialogBinding2 inflate(LayoutInflater layoutInflater) {
        // With a null parent and attachToRoot false, the caller must attach the root itself.
        // Layout params declared on the root are not applied until it is added to a parent.
        View view = layoutInflater.inflate(LayoutRes.layout_payment_failure_dialog, null, false);
        // id is reassigned before every lookup so that, on failure, the exception names the exact
        // view that was missing rather than the first one.
        int id = IdRes.cvGpayFailure;
        CardView cvGpayFailure = (CardView) k0.E(id, view);
        if (cvGpayFailure != null) {
            id = IdRes.cvOtherOptionFailure;
            CardView cvOtherOptionFailure = (CardView) k0.E(id, view);
            if (cvOtherOptionFailure != null) {
                id = IdRes.cvPayPal;
                CardView cvPayPal = (CardView) k0.E(id, view);
                if (cvPayPal != null) {
                    id = IdRes.cvPayViaCard;
                    CardView cvPayViaCard = (CardView) k0.E(id, view);
                    if (cvPayViaCard != null) {
                        id = IdRes.cvPhonePeFailure;
                        CardView cvPhonePeFailure = (CardView) k0.E(id, view);
                        if (cvPhonePeFailure != null) {
                            id = IdRes.ivPaymentBundleImage;
                            RoundedImageView ivPaymentBundleImage = (RoundedImageView) k0.E(id, view);
                            if (ivPaymentBundleImage != null) {
                                id = IdRes.ivPhonePe;
                                ImageView ivPhonePe = (ImageView) k0.E(id, view);
                                if (ivPhonePe != null) {
                                    id = IdRes.llHeaderSubscription;
                                    LinearLayout llHeaderSubscription = (LinearLayout) k0.E(id, view);
                                    if (llHeaderSubscription != null) {
                                        id = IdRes.llIndian;
                                        LinearLayout llIndian = (LinearLayout) k0.E(id, view);
                                        if (llIndian != null) {
                                            id = IdRes.llInternational;
                                            LinearLayout llInternational = (LinearLayout) k0.E(id, view);
                                            if (llInternational != null) {
                                                id = IdRes.llPaymentMethods;
                                                LinearLayout llPaymentMethods = (LinearLayout) k0.E(id, view);
                                                if (llPaymentMethods != null) {
                                                    id = IdRes.lrHeaderOther;
                                                    LinearLayout lrHeaderOther = (LinearLayout) k0.E(id, view);
                                                    if (lrHeaderOther != null) {
                                                        id = IdRes.lrOtherHeading2;
                                                        LinearLayout lrOtherHeading2 = (LinearLayout) k0.E(id, view);
                                                        if (lrOtherHeading2 != null) {
                                                            id = IdRes.tvContactUs;
                                                            TextView tvContactUs = (TextView) k0.E(id, view);
                                                            if (tvContactUs != null) {
                                                                id = IdRes.tvFailedMessage;
                                                                // Required in the layout, but not kept as a field.
                                                                if ((TextView) k0.E(id, view) != null) {
                                                                    id = IdRes.tvHomeHeader;
                                                                    TextView tvHomeHeader = (TextView) k0.E(id, view);
                                                                    if (tvHomeHeader != null) {
                                                                        id = IdRes.tvOtherPaymentOption;
                                                                        // Required in the layout, but not kept as a field.
                                                                        if ((TextView) k0.E(id, view) != null) {
                                                                            id = IdRes.tvPaymentBundleTitle;
                                                                            TextView tvPaymentBundleTitle = (TextView) k0.E(id, view);
                                                                            if (tvPaymentBundleTitle != null) {
                                                                                id = IdRes.tvPaymentPrice;
                                                                                TextView tvPaymentPrice = (TextView) k0.E(id, view);
                                                                                if (tvPaymentPrice != null) {
                                                                                    id = IdRes.tvPhonePe;
                                                                                    TextView tvPhonePe = (TextView) k0.E(id, view);
                                                                                    if (tvPhonePe != null) {
                                                                                        id = IdRes.tvSubTitlePayment;
                                                                                        TextView tvSubTitlePayment = (TextView) k0.E(id, view);
                                                                                        if (tvSubTitlePayment != null) {
                                                                                            id = IdRes.tvTitle;
                                                                                            TextView tvTitle = (TextView) k0.E(id, view);
                                                                                            if (tvTitle != null) {
                                                                                                id = IdRes.tvViewMorePlans;
                                                                                                TextView tvViewMorePlans = (TextView) k0.E(id, view);
                                                                                                if (tvViewMorePlans != null) {
                                                                                                    // The layout root must be a NestedScrollView. If the
                                                                                                    // root element changes type, this cast throws
                                                                                                    // ClassCastException even though every child id was
                                                                                                    // found.
                                                                                                    return new PaymentFailureDialogBinding2((NestedScrollView) view, cvGpayFailure, cvOtherOptionFailure, cvPayPal, cvPayViaCard, cvPhonePeFailure, ivPaymentBundleImage, ivPhonePe, llHeaderSubscription, llIndian, llInternational, llPaymentMethods, lrHeaderOther, lrOtherHeading2, tvContactUs, tvHomeHeader, tvPaymentBundleTitle, tvPaymentPrice, tvPhonePe, tvSubTitlePayment, tvTitle, tvViewMorePlans);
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
        return this.rootView;
    }
}
