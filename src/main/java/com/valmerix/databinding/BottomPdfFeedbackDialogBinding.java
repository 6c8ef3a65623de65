package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.compose.foundation.gestures.k0;
import androidx.viewbinding.ViewBinding;

import com.valmerix.IdRes;
import com.valmerix.LayoutRes;

/**
 * Binding for the PDF feedback card. Every view listed in inflate() must exist in the layout, or
 * construction fails before any field is set.
 */
public final class BottomPdfFeedbackDialogBinding implements ViewBinding {
    public final CardView cardView;
    public final CardView rootView;
    public final EditText etComment;
    public final LinearLayout llComment;
    public final PlayStoreRatingBinding rating;
    public final RadioGroup rgRating;
    public final TextView tvSubmit;

    public BottomPdfFeedbackDialogBinding(CardView cardView2, CardView cardView3, EditText editText, LinearLayout linearLayout, PlayStoreRatingBinding playStoreRatingBinding, RadioGroup radioGroup, TextView textView) {
        this.rootView = cardView2;
        this.cardView = cardView3;
        this.etComment = editText;
        this.llComment = linearLayout;
        this.rating = playStoreRatingBinding;
        this.rgRating = radioGroup;
        this.tvSubmit = textView;
    }

    public static BottomPdfFeedbackDialogBinding inflate(LayoutInflater layoutInflater) {
        // No parent is passed, so the card is not attached and its layout params are not resolved
        // against any container; the caller must add or show it.
        View inflate = layoutInflater.inflate(LayoutRes.bottom_pdf_feedack_dialog, null, false);
        CardView cardView2 = (CardView) inflate;
        // i always holds the last ID tried, so the exception below names the view that was not
        // found.
        int i = IdRes.etComment;
        EditText editText = (EditText) k0.E(i, inflate);
        if (editText != null) {
            i = IdRes.llComment;
            LinearLayout linearLayout = (LinearLayout) k0.E(i, inflate);
            if (linearLayout != null) {
                i = IdRes.llFeedback;
                // llFeedback, rbAverage, rbExcellent and rbPoor must be present but are not stored
                // in the binding.
                if (((LinearLayout) k0.E(i, inflate)) != null) {
                    i = IdRes.rating;
                    View ratingView = k0.E(i, inflate);
                    if (ratingView != null) {
                        // The nested rating binding is built as soon as its view is found, so it
                        // can fail on its own before the remaining checks here run.
                        PlayStoreRatingBinding bind = PlayStoreRatingBinding.bind(ratingView);
                        i = IdRes.rbAverage;
                        if (((RadioButton) k0.E(i, inflate)) != null) {
                            i = IdRes.rbExcellent;
                            if (((RadioButton) k0.E(i, inflate)) != null) {
                                i = IdRes.rbPoor;
                                if (((RadioButton) k0.E(i, inflate)) != null) {
                                    i = IdRes.rgRating;
                                    RadioGroup radioGroup = (RadioGroup) k0.E(i, inflate);
                                    if (radioGroup != null) {
                                        i = IdRes.tvSubmit;
                                        TextView textView = (TextView) k0.E(i, inflate);
                                        if (textView != null) {
                                            // The root card is passed twice, so rootView and
                                            // cardView are the same object.
                                            return new BottomPdfFeedbackDialogBinding(cardView2, cardView2, editText, linearLayout, bind, radioGroup, textView);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Thrown with the resource name of the first ID whose lookup returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
