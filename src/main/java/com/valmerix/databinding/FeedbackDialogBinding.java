package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.compose.foundation.gestures.k0;
import androidx.viewbinding.ViewBinding;

import com.valmerix.IdRes;
import com.valmerix.LayoutRes;

/**
 * Binding for the feedback dialog, which embeds a PlayStoreRatingBinding for the included rating
 * layout.
 */
public final class FeedbackDialogBinding implements ViewBinding {

    @NonNull
    public final EditText commentInput;

    @NonNull
    public final LinearLayout commentContainer;

    @NonNull
    public final TextView feedbackTitle;

    @NonNull
    public final PlayStoreRatingBinding ratingLayout;

    @NonNull
    public final RadioGroup ratingGroup;

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TextView submitButton;

    public FeedbackDialogBinding(@NonNull LinearLayout linearLayout, @NonNull EditText editText, @NonNull LinearLayout linearLayout2, @NonNull PlayStoreRatingBinding playStoreRatingBinding, @NonNull RadioGroup radioGroup, @NonNull TextView textView, @NonNull TextView textView2) {
        this.root = linearLayout;
        this.commentInput = editText;
        this.commentContainer = linearLayout2;
        this.ratingLayout = playStoreRatingBinding;
        this.ratingGroup = radioGroup;
        this.feedbackTitle = textView;
        this.submitButton = textView2;
    }

    @NonNull
    public static FeedbackDialogBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflated without a parent; the caller attaches getRoot().
        View inflate = layoutInflater.inflate(LayoutRes.dialog_feedback, (ViewGroup) null, false);
        int i = IdRes.etComment;
        EditText editText = (EditText) k0.E(i, inflate);
        if (editText != null) {
            i = IdRes.llComment;
            LinearLayout linearLayout = (LinearLayout) k0.E(i, inflate);
            if (linearLayout != null) {
                // The inflated root must be a LinearLayout; it is distinct from the llComment
                // container found just before.
                LinearLayout linearLayout2 = (LinearLayout) inflate;
                i = IdRes.rating;
                View ratingView = k0.E(i, inflate);
                if (ratingView != null) {
                    // Binding the nested layout can throw its own NullPointerException naming one
                    // of its IDs, before the remaining lookups here run.
                    PlayStoreRatingBinding bind = PlayStoreRatingBinding.bind(ratingView);
                    i = IdRes.rbAverage;
                    // The three radio buttons only have to exist; they are reached through
                    // ratingGroup and not stored.
                    if (((RadioButton) k0.E(i, inflate)) != null) {
                        i = IdRes.rbExcellent;
                        if (((RadioButton) k0.E(i, inflate)) != null) {
                            i = IdRes.rbPoor;
                            if (((RadioButton) k0.E(i, inflate)) != null) {
                                i = IdRes.rgRating;
                                RadioGroup radioGroup = (RadioGroup) k0.E(i, inflate);
                                if (radioGroup != null) {
                                    i = IdRes.tvFeedbackTitle;
                                    TextView textView = (TextView) k0.E(i, inflate);
                                    if (textView != null) {
                                        i = IdRes.tvSubmit;
                                        TextView textView2 = (TextView) k0.E(i, inflate);
                                        if (textView2 != null) {
                                            return new FeedbackDialogBinding(linearLayout2, editText, linearLayout, bind, radioGroup, textView, textView2);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // i names the last lookup in this method that returned null; failures inside the nested
        // bind throw earlier.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        return this.root;
    }
}
