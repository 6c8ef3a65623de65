/*
 * Wraps the views of a feedback prompt that comes in two layout shapes: one rooted in a
 * RelativeLayout and one rooted in a ConstraintLayout. The int variant records which constructor
 * built the instance, and getRoot() uses it to pick the cast. bind handles only the
 * ConstraintLayout shape. It checks eight ids in order and throws naming the first one missing;
 * otherwise it builds variant 1, with the root doubling as extraView.
 */
package com.valmerix.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.valmerix.R;
@SuppressWarnings("unused")
public final class ExcellentFeedbackBinding implements ViewBinding {
    // 0: RelativeLayout-rooted layout, 1: ConstraintLayout-rooted layout
    public final int variant;
    @NonNull
    public final ImageView thumbImage;
    @NonNull
    public final ViewGroup rootView;
    /**
     * For variant 0 this is an ImageView; for variant 1 built by bind it is the ConstraintLayout
     * root itself.
     */
    @NonNull
    public final View extraView;
    /**
     * Typed View because variant 0 supplies a LinearLayout and variant 1 a TextView; callers must
     * check variant before casting.
     */
    @NonNull
    public final View feedbackText;
    /**
     * Not final and assigned only by the variant 0 constructor, so on a variant 1 instance it
     * stays null unless set from outside.
     */
    public ImageView secondaryImage;
    @NonNull
    public final TextView cancelText;
    @NonNull
    public final TextView okText;
    @NonNull
    public final TextView shareText;

    /**
     * Builds variant 0; bind never calls it.
     */
    public ExcellentFeedbackBinding(@NonNull RelativeLayout rootView, @NonNull ImageView thumbImage, @NonNull ImageView extraView, @NonNull ImageView secondaryImage, @NonNull LinearLayout feedbackText, @NonNull TextView cancelText, @NonNull TextView okText, @NonNull TextView shareText) {
        this.variant = 0;
        this.rootView = rootView;
        this.thumbImage = thumbImage;
        this.extraView = extraView;
        this.secondaryImage = secondaryImage;
        this.feedbackText = feedbackText;
        this.cancelText = cancelText;
        this.okText = okText;
        this.shareText = shareText;
    }

    /**
     * Builds variant 1; its parameter order differs from variant 0, with extraView second and
     * feedbackText last.
     */
    public ExcellentFeedbackBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout extraView, @NonNull ImageView thumbImage, @NonNull TextView cancelText, @NonNull TextView okText, @NonNull TextView shareText, @NonNull TextView feedbackText) {
        this.variant = 1;
        this.rootView = rootView;
        this.extraView = extraView;
        this.thumbImage = thumbImage;
        this.cancelText = cancelText;
        this.okText = okText;
        this.shareText = shareText;
        this.feedbackText = feedbackText;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Both casts always succeed, because each constructor takes its root as the matching
        // concrete type; any variant other than 0 is treated as ConstraintLayout.
        return switch (this.variant) {
            case 0 -> (RelativeLayout) this.rootView;
            default -> (ConstraintLayout) this.rootView;
        };
    }

    @NonNull
    public static ExcellentFeedbackBinding bind(@NonNull View rootView) {
        // id always holds the id of the view being looked up, so on the first failed lookup it
        // names the missing view in the exception.
        int id = R.id.barrier;
        if ((Barrier) ViewBindings.findChildViewById(rootView, id) != null) {
            // This cast runs only after the barrier is found; a root of another class that
            // contains a barrier fails here with ClassCastException before any later lookup.
            ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
            id = R.id.guideline;
            if ((Guideline) ViewBindings.findChildViewById(rootView, id) != null) {
                id = R.id.ivThumb;
                ImageView ivThumb = ViewBindings.findChildViewById(rootView, id);
                if (ivThumb != null) {
                    id = R.id.tvCancel;
                    TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
                    if (tvCancel != null) {
                        id = R.id.tvExcellent;
                        if ((TextView) ViewBindings.findChildViewById(rootView, id) != null) {
                            id = R.id.tvOkGotIt;
                            TextView tvOkGotIt = ViewBindings.findChildViewById(rootView, id);
                            if (tvOkGotIt != null) {
                                id = R.id.tvShareWithFriend;
                                TextView tvShareWithFriend = ViewBindings.findChildViewById(rootView, id);
                                if (tvShareWithFriend != null) {
                                    id = R.id.tvValueFeedback;
                                    TextView tvValueFeedback = ViewBindings.findChildViewById(rootView, id);
                                    if (tvValueFeedback != null) {
                                        // The same ConstraintLayout is passed as both root and
                                        // extraView, so getFeedbackContainer() returns the root
                                        // for every instance built by bind.
                                        ExcellentFeedbackBinding excellentFeedbackBinding = new ExcellentFeedbackBinding(constraintLayout, constraintLayout, ivThumb, tvCancel, tvOkGotIt, tvShareWithFriend, tvValueFeedback);
                                        return excellentFeedbackBinding;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after some lookup returned null; id still holds that lookup's id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /** The card holding the feedback (the root's container view, extraView). */
    public View getFeedbackContainer() {
        // For variant 0 this returns the ImageView given to that constructor instead.
        return extraView;
    }
}
