package com.valmerix.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.compose.foundation.gestures.k0;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.valmerix.IdRes;

/**
 * View binding over two layouts; variant records which constructor ran, and getRoot casts the
 * shared root according to it.
 */
@SuppressWarnings("unused")
public final class ExcellentFeedbackBinding implements ViewBinding {
    // 0: RelativeLayout-rooted layout, 1: ConstraintLayout-rooted layout
    public final int variant;
    @NonNull
    public final ImageView thumbImage;
    @NonNull
    public final ViewGroup rootView;
    @NonNull
    public final View extraView;
    @NonNull
    public final View feedbackText;
    public ImageView secondaryImage;
    @NonNull
    public final TextView cancelText;
    @NonNull
    public final TextView okText;
    @NonNull
    public final TextView shareText;

    public ExcellentFeedbackBinding(@NonNull RelativeLayout rootView, @NonNull ImageView thumbImage, @NonNull ImageView view, @NonNull ImageView secondaryImage, @NonNull LinearLayout view2, @NonNull TextView cancelText, @NonNull TextView okText, @NonNull TextView shareText) {
        // Variant 0 is the RelativeLayout-rooted layout; getRoot relies on this value to cast
        // rootView back to RelativeLayout.
        this.variant = 0;
        this.rootView = rootView;
        this.thumbImage = thumbImage;
        this.extraView = view;
        this.secondaryImage = secondaryImage;
        this.feedbackText = view2;
        this.cancelText = cancelText;
        this.okText = okText;
        this.shareText = shareText;
    }

    public ExcellentFeedbackBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout extraView, @NonNull ImageView thumbImage, @NonNull TextView cancelText, @NonNull TextView okText, @NonNull TextView shareText, @NonNull TextView feedbackText) {
        // Variant 1 never assigns secondaryImage, so callers reading it on a ConstraintLayout
        // binding get null.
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
        // Any variant other than 0 falls to the ConstraintLayout cast, so a new variant with
        // another root type would throw ClassCastException here.
        return switch (this.variant) {
            case 0 -> (RelativeLayout) this.rootView;
            default -> (ConstraintLayout) this.rootView;
        };
    }

    @NonNull
    public static ExcellentFeedbackBinding bind(@NonNull View rootView) {
        // n10 always holds the id of the view being looked up, so on the first failed lookup it
        // names the missing view in the exception.
        int n10 = IdRes.barrier;
        // The barrier, guideline and tvExcellent views are only checked for presence and then
        // dropped; the binding keeps no reference to them.
        if ((Barrier) k0.E(n10, rootView) != null) {
            // The cast assumes the inflated root is a ConstraintLayout; bind on the RelativeLayout
            // layout throws ClassCastException before any id check reports it.
            ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
            n10 = IdRes.guideline;
            if ((Guideline) k0.E(n10, rootView) != null) {
                n10 = IdRes.ivThumb;
                ImageView imageView = (ImageView) k0.E(n10, rootView);
                if (imageView != null) {
                    n10 = IdRes.tvCancel;
                    TextView textView = (TextView) k0.E(n10, rootView);
                    if (textView != null) {
                        n10 = IdRes.tvExcellent;
                        if ((TextView) k0.E(n10, rootView) != null) {
                            n10 = IdRes.tvOkGotIt;
                            TextView textView2 = (TextView) k0.E(n10, rootView);
                            if (textView2 != null) {
                                n10 = IdRes.tvShareWithFriend;
                                TextView textView3 = (TextView) k0.E(n10, rootView);
                                if (textView3 != null) {
                                    n10 = IdRes.tvValueFeedback;
                                    TextView textView4 = (TextView) k0.E(n10, rootView);
                                    if (textView4 != null) {
                                        // The root is passed both as rootView and as extraView, so
                                        // for variant 1 extraView is the root itself.
                                        ExcellentFeedbackBinding excellentFeedbackBinding = new ExcellentFeedbackBinding(constraintLayout, constraintLayout, imageView, textView, textView2, textView3, textView4);
                                        return excellentFeedbackBinding;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after some lookup returned null; n10 still holds that lookup's id.
        String missingId = rootView.getResources().getResourceName(n10);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
