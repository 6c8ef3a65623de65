/*
 * Inflates the gift activation dialog layout and gathers its views for a caller. inflate() loads
 * the layout without a parent, looks up each required child by ID in a fixed order, and passes the
 * four it keeps, with the ConstraintLayout root, to the constructor. Two text views are checked
 * only for presence and not stored. A missing view stops the chain and ends in a
 * NullPointerException naming that view's resource.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.valmerix.R;
public final class GiftActivationDialogBinding implements ViewBinding {

    @NonNull
    public final TextView cancelDgTv;

    @NonNull
    public final TextView confirmCpCode;

    @NonNull
    public final EditText couponCodeEditText;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final ConstraintLayout root;

    /**
     * Stores the views as given; in inflate, the etCouponCode lookup lands in couponCodeEditText
     * and imageView12 in imageView.
     */
    public GiftActivationDialogBinding(@NonNull ConstraintLayout root, @NonNull TextView cancelDgTv, @NonNull TextView confirmCpCode, @NonNull EditText couponCodeEditText, @NonNull ImageView imageView) {
        this.root = root;
        this.cancelDgTv = cancelDgTv;
        this.confirmCpCode = confirmCpCode;
        this.couponCodeEditText = couponCodeEditText;
        this.imageView = imageView;
    }

    @NonNull
    public static GiftActivationDialogBinding inflate(@NonNull LayoutInflater layoutInflater) {
        View root = layoutInflater.inflate(R.layout.other_user_gift_activation_dg, null, false);
        int id = R.id.cancelDgTv;
        TextView cancelDgTv = ViewBindings.findChildViewById(root, id);
        if (cancelDgTv != null) {
            id = R.id.confirmCpCode;
            TextView confirmCpCode = ViewBindings.findChildViewById(root, id);
            if (confirmCpCode != null) {
                id = R.id.etCouponCode;
                EditText etCouponCode = ViewBindings.findChildViewById(root, id);
                if (etCouponCode != null) {
                    id = R.id.imageView12;
                    ImageView imageView12 = ViewBindings.findChildViewById(root, id);
                    if (imageView12 != null) {
                        // The cast comes only after four lookups succeed, so a missing earlier
                        // child is reported before a wrong root type would be.
                        ConstraintLayout constraintLayout = (ConstraintLayout) root;
                        id = R.id.readySetStdyDesc;
                        // Presence checks only: both MaterialTextView results are discarded, yet a
                        // missing one still makes inflate throw.
                        if (((MaterialTextView) ViewBindings.findChildViewById(root, id)) != null) {
                            id = R.id.readySetStudyTv;
                            if (((MaterialTextView) ViewBindings.findChildViewById(root, id)) != null) {
                                return new GiftActivationDialogBinding(constraintLayout, cancelDgTv, confirmCpCode, etCouponCode, imageView12);
                            }
                        }
                    }
                }
            }
        }
        // id holds the ID of the lookup that failed.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        return this.root;
    }
}
