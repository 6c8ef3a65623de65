/*
 * Binds the payment failure dialog as variant 1, and a second layout of list and container views
 * as variant 0, through one class whose field names fit variant 1. inflatePaymentFailure requires
 * thirteen children in order and throws with the first missing one's name. The variant 1
 * constructor then looks up the four list fields under the root. The variant 0 constructor instead
 * points those list fields at views it was given. getRoot returns rootLayout in both variants.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.valmerix.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class PaymentFailureDialogBinding implements ViewBinding {
    // Selects which of the shared layouts this instance binds; the fields below are reused by both.
    public final int layoutVariant;
    public final RelativeLayout rootLayout;
    /**
     * Declared as ViewGroup because it is a CardView in variant 1 and a LinearLayout in variant 0.
     */
    public final ViewGroup otherOptionCard;
    /**
     * CardView in variant 1, RelativeLayout in variant 0.
     */
    public final ViewGroup gpayCard;
    /**
     * CardView in variant 1; in variant 0 a LinearLayout that createdCoursesLayout also points to.
     */
    public final ViewGroup phonePeCard;
    /**
     * RoundedImageView in variant 1, RecyclerView in variant 0.
     */
    public final View bundleImage;
    /**
     * tvViewMorePlans in variant 1, a SwipeRefreshLayout in variant 0.
     */
    public final View viewMorePlans;
    /**
     * ivPhonePe in variant 1; in variant 0 the RecyclerView also stored as allCoursesList.
     */
    public final View phonePeIcon;
    /**
     * tvSubTitlePayment in variant 1; in variant 0 the RecyclerView also stored as bundlesList.
     */
    public final View subtitleText;
    /**
     * tvTitle in variant 1; in variant 0 the RecyclerView also stored as createdCoursesList.
     */
    public final View titleText;
    /**
     * tvPaymentBundleTitle in variant 1; a TextView in both variants.
     */
    public final TextView bundleTitle;
    public final TextView bundlePrice;
    /**
     * The four list fields are found by id in variant 1, where they are null if the dialog layout
     * lacks them. In variant 0 they are aliases of other fields.
     */
    public final RecyclerView allCoursesList;
    public final RecyclerView bundlesList;
    public final LinearLayout createdCoursesLayout;
    public final RecyclerView createdCoursesList;

    /**
     * Variant 1, built by inflatePaymentFailure. layoutVariant and rootLayout are set before the
     * lookups below because getRoot() reads them.
     */
    public PaymentFailureDialogBinding(RelativeLayout rootLayout, CardView gpayCard, CardView otherOptionCard, CardView phonePeCard, RoundedImageView bundleImage, ImageView phonePeIcon, TextView bundleTitle, TextView bundlePrice, TextView subtitleText, TextView titleText, TextView viewMorePlans) {
        this.layoutVariant = 1;
        this.rootLayout = rootLayout;
        this.gpayCard = gpayCard;
        this.otherOptionCard = otherOptionCard;
        this.phonePeCard = phonePeCard;
        this.bundleImage = bundleImage;
        this.phonePeIcon = phonePeIcon;
        this.bundleTitle = bundleTitle;
        this.bundlePrice = bundlePrice;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        this.viewMorePlans = viewMorePlans;
        // Each lookup searches the children of the root and gives null when the id is absent.
        this.allCoursesList = ViewBindings.findChildViewById(getRoot(), R.id.allCoursesList);
        this.bundlesList = ViewBindings.findChildViewById(getRoot(), R.id.bundlesList);
        this.createdCoursesLayout = ViewBindings.findChildViewById(getRoot(), R.id.createdCoursesLayout);
        this.createdCoursesList = ViewBindings.findChildViewById(getRoot(), R.id.createdCoursesList);
    }

    /**
     * Variant 0 takes eleven views and does no lookups. Its argument order differs from variant 1,
     * with otherOptionCard second and gpayCard third.
     */
    public PaymentFailureDialogBinding(RelativeLayout rootLayout, LinearLayout otherOptionCard, RelativeLayout gpayCard, LinearLayout phonePeCard, RecyclerView bundleImage, SwipeRefreshLayout viewMorePlans, RecyclerView phonePeIcon, RecyclerView subtitleText, RecyclerView titleText, TextView bundleTitle, TextView bundlePrice) {
        this.layoutVariant = 0;
        this.rootLayout = rootLayout;
        this.otherOptionCard = otherOptionCard;
        this.gpayCard = gpayCard;
        this.phonePeCard = phonePeCard;
        this.bundleImage = bundleImage;
        this.viewMorePlans = viewMorePlans;
        this.phonePeIcon = phonePeIcon;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        this.bundleTitle = bundleTitle;
        this.bundlePrice = bundlePrice;
        // Aliases, not copies: allCoursesList, bundlesList, createdCoursesLayout and
        // createdCoursesList are the same objects as phonePeIcon, subtitleText, phonePeCard and
        // titleText.
        this.allCoursesList = phonePeIcon;
        this.bundlesList = subtitleText;
        this.createdCoursesLayout = phonePeCard;
        this.createdCoursesList = titleText;
    }

    /**
     * Both branches return rootLayout, so the result does not depend on the variant.
     */
    @Override
    public final View getRoot() {
        switch (this.layoutVariant) {
            case 0:
                return this.rootLayout;
            default:
                return this.rootLayout;
        }
    }

    /**
     * Inflates layout_payment_failure_dialog_common with no parent. id is reassigned before each
     * of the thirteen lookups, so after a null result it names the view that was missing.
     */
    public static PaymentFailureDialogBinding inflatePaymentFailure(LayoutInflater layoutInflater) {
        View root = layoutInflater.inflate(R.layout.layout_payment_failure_dialog_common, null, false);
        int id = R.id.cvGpayPayment;
        CardView cvGpayPayment = ViewBindings.findChildViewById(root, id);

        if (cvGpayPayment != null) {
            id = R.id.cvOtherOptionPayment;
            CardView cvOtherOptionPayment = ViewBindings.findChildViewById(root, id);

            if (cvOtherOptionPayment != null) {
                id = R.id.cvPhonePePayment;
                CardView cvPhonePePayment = ViewBindings.findChildViewById(root, id);

                if (cvPhonePePayment != null) {
                    id = R.id.ivPaymentBundleImage;
                    RoundedImageView ivPaymentBundleImage = ViewBindings.findChildViewById(root, id);

                    if (ivPaymentBundleImage != null) {
                        id = R.id.ivPhonePe;
                        ImageView ivPhonePe = ViewBindings.findChildViewById(root, id);

                        if (ivPhonePe != null) {
                            // llPaymentMethods, tvOtherPaymentOption and tvPhonePe must be present
                            // but are not passed to the constructor; tvPhonePe stays reachable
                            // through getTvPhonePe.
                            id = R.id.llPaymentMethods;
                            LinearLayout llPaymentMethods = ViewBindings.findChildViewById(root, id);

                            if (llPaymentMethods != null) {
                                id = R.id.tvOtherPaymentOption;
                                TextView tvOtherPaymentOption = ViewBindings.findChildViewById(root, id);

                                if (tvOtherPaymentOption != null) {
                                    id = R.id.tvPaymentBundleTitle;
                                    TextView tvPaymentBundleTitle = ViewBindings.findChildViewById(root, id);

                                    if (tvPaymentBundleTitle != null) {
                                        id = R.id.tvPaymentPrice;
                                        TextView tvPaymentPrice = ViewBindings.findChildViewById(root, id);

                                        if (tvPaymentPrice != null) {
                                            id = R.id.tvPhonePe;
                                            TextView tvPhonePe = ViewBindings.findChildViewById(root, id);

                                            if (tvPhonePe != null) {
                                                id = R.id.tvSubTitlePayment;
                                                TextView tvSubTitlePayment = ViewBindings.findChildViewById(root, id);

                                                if (tvSubTitlePayment != null) {
                                                    id = R.id.tvTitle;
                                                    TextView tvTitle = ViewBindings.findChildViewById(root, id);

                                                    if (tvTitle != null) {
                                                        id = R.id.tvViewMorePlans;
                                                        TextView tvViewMorePlans = ViewBindings.findChildViewById(root, id);

                                                        if (tvViewMorePlans != null) {
                                                            // Requires a RelativeLayout top view for the cast.
                                                            // cvGpayPayment is passed before
                                                            // cvOtherOptionPayment to match this constructor's
                                                            // order.
                                                            return new PaymentFailureDialogBinding(
                                                                    (RelativeLayout) root,
                                                                    cvGpayPayment,
                                                                    cvOtherOptionPayment,
                                                                    cvPhonePePayment,
                                                                    ivPaymentBundleImage,
                                                                    ivPhonePe,
                                                                    tvPaymentBundleTitle,
                                                                    tvPaymentPrice,
                                                                    tvSubTitlePayment,
                                                                    tvTitle,
                                                                    tvViewMorePlans
                                                            );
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

        // Example: with every card and image found but llPaymentMethods absent, id is
        // R.id.llPaymentMethods and the message ends with its full resource name.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /** The PhonePe option's label: its text names the payment route the retry offers. */
    public TextView getTvPhonePe() {
        // Looked up again on every call rather than kept in a field. For a binding from
        // inflatePaymentFailure, the view was present at inflation because that factory requires
        // it.
        return ViewBindings.findChildViewById(getRoot(), R.id.tvPhonePe);
    }
}
