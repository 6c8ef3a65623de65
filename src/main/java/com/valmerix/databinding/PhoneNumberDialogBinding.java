package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.compose.foundation.gestures.k0;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valmerix.IdRes;
import com.valmerix.LayoutRes;

/**
 * Shared by several dialogs. variant selects whether the root is read from container or outerView,
 * and the role of each field depends on the constructor used.
 */
public final class PhoneNumberDialogBinding implements ViewBinding {
  // Which layout this binding was built for; decides which field holds the root.
  public final int variant;
  public final View outerView;
  public final ViewGroup container;
  public final View leadingView;
  public final TextView firstTextView;
  public final View secondView;

  public static PhoneNumberDialogBinding inflatePhoneNumber(LayoutInflater inflater) {
    View view = inflater.inflate(LayoutRes.dialog_phone_number, null, false);
    int id = IdRes.cvVerify;
    CardView cvVerify = (CardView) k0.E(id, view);
    if (cvVerify != null) {
      id = IdRes.ivImage;
      ImageView ivImage = (ImageView) k0.E(id, view);
      if (ivImage != null) {
        id = IdRes.tvMessage;
        TextView tvMessage = (TextView) k0.E(id, view);
        if (tvMessage != null) {
          id = IdRes.tvVerify;
          TextView tvVerify = (TextView) k0.E(id, view);
          if (tvVerify != null) {
            // Variant 0. The root goes to container, cvVerify to outerView, ivImage to leadingView
            // and tvVerify to secondView.
            return new PhoneNumberDialogBinding((LinearLayout) view, cvVerify, ivImage, tvMessage,
                    tvVerify);
          }
        }
      }
    }
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
  }

  public static PhoneNumberDialogBinding bind(View rootView) {
    int id = IdRes.tvSubtitle1;
    TextView tvSubtitle1 = (TextView) k0.E(id, rootView);
    if (tvSubtitle1 != null) {
      id = IdRes.tvSubtitle2;
      TextView tvSubtitle2 = (TextView) k0.E(id, rootView);
      if (tvSubtitle2 != null) {
        id = IdRes.tvSubtitle3;
        TextView tvSubtitle3 = (TextView) k0.E(id, rootView);
        if (tvSubtitle3 != null) {
          id = IdRes.tvTitle;
          TextView tvTitle = (TextView) k0.E(id, rootView);
          if (tvTitle != null) {
            // Variant 1. The fields are shuffled: tvSubtitle1 goes to firstTextView, tvSubtitle2
            // to secondView, tvSubtitle3 to outerView and tvTitle to leadingView.
            return new PhoneNumberDialogBinding((ConstraintLayout) rootView, tvSubtitle1,
                    tvSubtitle2, tvSubtitle3, tvTitle);
          }
        }
      }
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }

  public static PhoneNumberDialogBinding bindRisingLevel(View rootView) {
    // This cast runs before any id check, so a root that is not a CardView throws
    // ClassCastException rather than the missing-view exception.
    CardView cardView = (CardView) rootView;
    int id = IdRes.ivRisingLevel;
    ImageView ivRisingLevel = (ImageView) k0.E(id, rootView);
    if (ivRisingLevel != null) {
      id = IdRes.tvAttempt;
      TextView tvAttempt = (TextView) k0.E(id, rootView);
      if (tvAttempt != null) {
        id = IdRes.tvQuestionsLeft;
        TextView tvQuestionsLeft = (TextView) k0.E(id, rootView);
        if (tvQuestionsLeft != null) {
          // Variant 2. The same CardView is stored as both outerView and container, and tvAttempt
          // becomes firstTextView.
          return new PhoneNumberDialogBinding(2, ivRisingLevel, tvQuestionsLeft, cardView,
              cardView, tvAttempt);
        }
      }
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }

    public PhoneNumberDialogBinding(ConstraintLayout container, TextView firstTextView, TextView secondView, TextView outerView, TextView leadingView) {
        variant = 1;
        this.container = container;
        this.firstTextView = firstTextView;
        this.secondView = secondView;
        this.outerView = outerView;
        this.leadingView = leadingView;
    }

    public PhoneNumberDialogBinding(LinearLayout container, CardView outerView, ImageView leadingView, TextView firstTextView, TextView secondView) {
        variant = 0;
        this.container = container;
        this.outerView = outerView;
        this.leadingView = leadingView;
        this.firstTextView = firstTextView;
        this.secondView = secondView;
    }

  public PhoneNumberDialogBinding(int variant, View leadingView, View secondView, ViewGroup outerView, ViewGroup container, TextView firstTextView) {
    this.variant = variant;
    this.outerView = outerView;
    this.container = container;
    this.leadingView = leadingView;
    this.firstTextView = firstTextView;
    this.secondView = secondView;
  }

  @Override
  public final View getRoot() {
    // Variant 0 reads container and variant 2 reads outerView. Variant 1 and any other value go
    // through asConstraintLayout.
    switch (this.variant) {
      case 0:
        return (LinearLayout) this.container;
      case 1:
        return asConstraintLayout();
      case 2:
        return (CardView) this.outerView;
      default:
        return asConstraintLayout();
    }
  }

    /**
     * Only variant 1 reads container. Every other variant casts outerView, which throws for
     * variant 0 (outerView is a CardView) and variant 2 (outerView is the CardView root).
     */
    public final ConstraintLayout asConstraintLayout() {
    switch (this.variant) {
      case 1:
        ConstraintLayout constraintLayout = (ConstraintLayout) this.container;
        return constraintLayout;
      default:
        return (ConstraintLayout) this.outerView;
    }
  }
}
