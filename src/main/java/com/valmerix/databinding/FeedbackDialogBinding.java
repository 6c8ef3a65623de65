/*
 * Inflates the feedback dialog layout and collects its views into one object. inflate() loads the
 * layout with no parent, then checks each required child in a fixed order, including a nested
 * rating layout that it hands to PlayStoreRatingBinding.bind; only when all are found does it call
 * the constructor. The three radio buttons are checked for presence but not kept; the RadioGroup
 * that holds them is kept instead. getRoot() returns the inflated LinearLayout.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import com.valmerix.R;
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

    /**
     * Stores the views exactly as given, without lookups or checks.
     */
    public FeedbackDialogBinding(@NonNull LinearLayout root, @NonNull EditText commentInput, @NonNull LinearLayout commentContainer, @NonNull PlayStoreRatingBinding playStoreRatingBinding, @NonNull RadioGroup radioGroup, @NonNull TextView feedbackTitle, @NonNull TextView submitButton) {
        this.root = root;
        this.commentInput = commentInput;
        this.commentContainer = commentContainer;
        this.ratingLayout = playStoreRatingBinding;
        this.ratingGroup = radioGroup;
        this.feedbackTitle = feedbackTitle;
        this.submitButton = submitButton;
    }

    @NonNull
    public static FeedbackDialogBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // With a null parent and attachToRoot false, the returned view is the layout's own root,
        // attached to nothing, and the root's XML layout params are not resolved against a parent.
        View root = layoutInflater.inflate(R.layout.dialog_feedback, null, false);
        int id = R.id.etComment;
        EditText etComment = ViewBindings.findChildViewById(root, id);
        if (etComment != null) {
            id = R.id.llComment;
            LinearLayout llComment = ViewBindings.findChildViewById(root, id);
            if (llComment != null) {
                // Cast unconditionally; a root that is not a LinearLayout throws
                // ClassCastException here, before the remaining lookups run.
                LinearLayout linearLayout2 = (LinearLayout) root;
                id = R.id.rating;
                View ratingView = ViewBindings.findChildViewById(root, id);
                if (ratingView != null) {
                    // Binds the nested rating views; that call throws its own NullPointerException
                    // if one of its required children is missing, so control does not come back
                    // here in that case.
                    PlayStoreRatingBinding bind = PlayStoreRatingBinding.bind(ratingView);
                    id = R.id.rbAverage;
                    // The radio buttons only have to exist; their lookup results are dropped and
                    // the binding keeps just the RadioGroup.
                    if (((RadioButton) ViewBindings.findChildViewById(root, id)) != null) {
                        id = R.id.rbExcellent;
                        if (((RadioButton) ViewBindings.findChildViewById(root, id)) != null) {
                            id = R.id.rbPoor;
                            if (((RadioButton) ViewBindings.findChildViewById(root, id)) != null) {
                                id = R.id.rgRating;
                                RadioGroup rgRating = ViewBindings.findChildViewById(root, id);
                                if (rgRating != null) {
                                    id = R.id.tvFeedbackTitle;
                                    TextView tvFeedbackTitle = ViewBindings.findChildViewById(root, id);
                                    if (tvFeedbackTitle != null) {
                                        id = R.id.tvSubmit;
                                        TextView tvSubmit = ViewBindings.findChildViewById(root, id);
                                        if (tvSubmit != null) {
                                            return new FeedbackDialogBinding(linearLayout2, etComment, llComment, bind, rgRating, tvFeedbackTitle, tvSubmit);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id names the last lookup in this method that returned null; failures inside the nested
        // bind throw earlier.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        return this.root;
    }
}
