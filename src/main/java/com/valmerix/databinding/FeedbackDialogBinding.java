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
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import com.valmerix.R;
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
        View inflate = layoutInflater.inflate(R.layout.dialog_feedback, (ViewGroup) null, false);
        int i = R.id.etComment;
        EditText editText = (EditText) ViewBindings.findChildViewById(inflate, i);
        if (editText != null) {
            i = R.id.llComment;
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, i);
            if (linearLayout != null) {
                // The inflated root must be a LinearLayout; it is distinct from the llComment
                // container found just before.
                LinearLayout linearLayout2 = (LinearLayout) inflate;
                i = R.id.rating;
                View ratingView = ViewBindings.findChildViewById(inflate, i);
                if (ratingView != null) {
                    // Binding the nested layout can throw its own NullPointerException naming one
                    // of its IDs, before the remaining lookups here run.
                    PlayStoreRatingBinding bind = PlayStoreRatingBinding.bind(ratingView);
                    i = R.id.rbAverage;
                    // The three radio buttons only have to exist; they are reached through
                    // ratingGroup and not stored.
                    if (((RadioButton) ViewBindings.findChildViewById(inflate, i)) != null) {
                        i = R.id.rbExcellent;
                        if (((RadioButton) ViewBindings.findChildViewById(inflate, i)) != null) {
                            i = R.id.rbPoor;
                            if (((RadioButton) ViewBindings.findChildViewById(inflate, i)) != null) {
                                i = R.id.rgRating;
                                RadioGroup radioGroup = (RadioGroup) ViewBindings.findChildViewById(inflate, i);
                                if (radioGroup != null) {
                                    i = R.id.tvFeedbackTitle;
                                    TextView textView = (TextView) ViewBindings.findChildViewById(inflate, i);
                                    if (textView != null) {
                                        i = R.id.tvSubmit;
                                        TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, i);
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
