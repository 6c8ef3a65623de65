/*
 * Binds a failure screen, keeping references to its amount, statement, title, transaction id and
 * contact views. Two constructors fill the same fields from different view sets, and the variant
 * they record tells getRoot how to cast rootView. bind checks a NestedScrollView-rooted layout and
 * builds variant 1. The second constructor builds variant 0 from a ConstraintLayout and a
 * different group of views. Several fields are typed View or ViewGroup so that both shapes fit;
 * for example, ivFailureImage holds a RoundedImageView in variant 1 and a CardView in variant 0.
 */
package com.valmerix.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valmerix.R;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.makeramen.roundedimageview.RoundedImageView;

public final class PackageFailureBinding implements ViewBinding {
    // Selects which layout this binding was created for
    public final int variant;
    /**
     * Holds a NestedScrollView in variant 1 and a ConstraintLayout in variant 0; getRoot casts it
     * to match.
     */
    public final ViewGroup rootView;
    public final View ivFailureImage;
    /**
     * In variant 1 this is the same NestedScrollView as rootView; in variant 0 it holds a
     * CircularProgressIndicator.
     */
    public final View scrollView;
    public final ViewGroup llPackageView;
    /**
     * Typed View because variant 0 stores a RecyclerView here, while variant 1 stores a TextView.
     */
    public final View tvWhatsApp2;
    public final TextView tvCall2;
    public final TextView tvFailureAmount;
    public final TextView tvFailureStatement;
    public final TextView tvFailureTitle;
    public final TextView tvFailureTxnId;
    /**
     * Not final and set only by the variant 1 constructor, so it stays null in variant 0.
     */
    public ImageView ivPlaceholder;

    /**
     * view must be the NestedScrollView root itself. The cast below happens only after the first
     * three lookups succeed, so a root of another type fails with a ClassCastException instead of
     * the missing-view message.
     */
    public static com.valmerix.databinding.PackageFailureBinding bind(View view) {
        int id = R.id.btnRetry;
        // btnRetry must be present for bind to succeed, but the binding keeps no reference to it.
        Button btnRetry = ViewBindings.findChildViewById(view, id);
        if (btnRetry != null) {
            id = R.id.ivFailureImage;
            RoundedImageView ivFailureImage = ViewBindings.findChildViewById(view, id);
            if (ivFailureImage != null) {
                id = R.id.ivPlaceholder;
                ImageView ivPlaceholder = ViewBindings.findChildViewById(view, id);
                if (ivPlaceholder != null) {
                    NestedScrollView nestedScrollView = (NestedScrollView) view;
                    id = R.id.llPackageView;
                    LinearLayout llPackageView = ViewBindings.findChildViewById(view, id);
                    if (llPackageView != null) {
                        id = R.id.tvCall2;
                        TextView tvCall2 = ViewBindings.findChildViewById(view, id);
                        if (tvCall2 != null) {
                            id = R.id.tvFailureAmount;
                            TextView tvFailureAmount = ViewBindings.findChildViewById(view, id);
                            if (tvFailureAmount != null) {
                                id = R.id.tvFailureStatement;
                                TextView tvFailureStatement = ViewBindings.findChildViewById(view, id);
                                if (tvFailureStatement != null) {
                                    id = R.id.tvFailureTitle;
                                    TextView tvFailureTitle = ViewBindings.findChildViewById(view, id);
                                    if (tvFailureTitle != null) {
                                        id = R.id.tvFailureTxnId;
                                        TextView tvFailureTxnId = ViewBindings.findChildViewById(view, id);
                                        if (tvFailureTxnId != null) {
                                            id = R.id.tvWhatsApp2;
                                            TextView tvWhatsApp2 = ViewBindings.findChildViewById(view, id);
                                            if (tvWhatsApp2 != null) {
                                                // nestedScrollView is passed twice, as the root and
                                                // as scrollView, so both fields point at the same
                                                // view.
                                                return new PackageFailureBinding(nestedScrollView, ivFailureImage, ivPlaceholder, nestedScrollView, llPackageView, tvCall2, tvFailureAmount, tvFailureStatement, tvFailureTitle, tvFailureTxnId, tvWhatsApp2);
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
        // id at this point is that of the first child not found.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public View getRoot() {
        // Variant 0 casts rootView to ConstraintLayout; any other value casts it to
        // NestedScrollView. Each constructor stores a matching root type with its variant, so both
        // casts hold for bindings made here.
        int i = this.variant;
        ViewGroup viewGroup = this.rootView;
        switch (i) {
            case 0:
                return (ConstraintLayout) viewGroup;
            default:
                return (NestedScrollView) viewGroup;
        }
    }

    /**
     * Variant 1 constructor. roundedImageView goes into ivFailureImage, and scrollView normally
     * repeats the root.
     */
    public PackageFailureBinding(NestedScrollView nestedScrollView, RoundedImageView roundedImageView, ImageView ivPlaceholder, NestedScrollView scrollView, LinearLayout llPackageView, TextView tvCall2, TextView tvFailureAmount, TextView tvFailureStatement, TextView tvFailureTitle, TextView tvFailureTxnId, TextView tvWhatsApp2) {
        this.variant = 1;
        this.rootView = nestedScrollView;
        this.ivFailureImage = roundedImageView;
        this.ivPlaceholder = ivPlaceholder;
        this.scrollView = scrollView;
        this.llPackageView = llPackageView;
        this.tvCall2 = tvCall2;
        this.tvFailureAmount = tvFailureAmount;
        this.tvFailureStatement = tvFailureStatement;
        this.tvFailureTitle = tvFailureTitle;
        this.tvFailureTxnId = tvFailureTxnId;
        this.tvWhatsApp2 = tvWhatsApp2;
    }

    /**
     * Variant 0 constructor. It maps unlike types onto the shared fields by position: the CardView
     * into ivFailureImage, the progress indicator into scrollView, the RelativeLayout into
     * llPackageView and the RecyclerView into tvWhatsApp2. ivPlaceholder is not set.
     */
    public PackageFailureBinding(ConstraintLayout constraintLayout, CardView cardView, CircularProgressIndicator circularProgressIndicator, RelativeLayout relativeLayout, RecyclerView recyclerView, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5) {
        this.variant = 0;
        this.rootView = constraintLayout;
        this.ivFailureImage = cardView;
        this.scrollView = circularProgressIndicator;
        this.llPackageView = relativeLayout;
        this.tvWhatsApp2 = recyclerView;
        this.tvCall2 = textView;
        this.tvFailureAmount = textView2;
        this.tvFailureStatement = textView3;
        this.tvFailureTitle = textView4;
        this.tvFailureTxnId = textView5;
    }
}
