package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.compose.foundation.gestures.k0;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valmerix.IdRes;
import com.valmerix.LayoutRes;

/**
 * Shared by several test dialogs. variant selects how root is cast in getRoot, and the meaning of
 * each field depends on which constructor was used.
 */
public final class TestResultDialogBinding implements ViewBinding {
  // Which layout this binding was built for; decides how the root is cast.
  public final int variant;
  public final ViewGroup root;
  public final TextView firstTextView;
  public final TextView secondTextView;
  public final View thirdView;
  public final View fourthView;

  /**
   * Keeps the argument order as given. Example: inflateIncorrectTest stores tvAttemptTest in
   * firstTextView and tvViewSolutions in fourthView.
   */
  public TestResultDialogBinding(ViewGroup root, TextView firstTextView, TextView secondTextView, TextView thirdView, TextView fourthView, int variant) {
    this.variant = variant;
    this.root = root;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.thirdView = thirdView;
    this.fourthView = fourthView;
  }

  public static TestResultDialogBinding inflateIncorrectTest(LayoutInflater inflater) {
    View view = inflater.inflate(LayoutRes.dialog_incorrect_test, null, false);
    int id = IdRes.tvAttemptTest;
    TextView tvAttemptTest = (TextView) k0.E(id, view);
    if (tvAttemptTest != null) {
      id = IdRes.tvDialogTitle;
      TextView tvDialogTitle = (TextView) k0.E(id, view);
      if (tvDialogTitle != null) {
        id = IdRes.tvMessage;
        TextView tvMessage = (TextView) k0.E(id, view);
        if (tvMessage != null) {
          id = IdRes.tvViewSolutions;
          TextView tvViewSolutions = (TextView) k0.E(id, view);
          if (tvViewSolutions != null) {
            // The ViewGroup cast makes Java pick the constructor that keeps argument order, not
            // the LinearLayout overload that would shift the arguments into different fields.
            return new TestResultDialogBinding((ViewGroup) (LinearLayout) view, tvAttemptTest, tvDialogTitle,
                tvMessage, tvViewSolutions, 1);
          }
        }
      }
    }
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
  }

  public static TestResultDialogBinding inflateInfinityBottomSheet(LayoutInflater inflater) {
    View view = inflater.inflate(LayoutRes.dynamic_test_infinity_bottom_sheet, null, false);
    int id = IdRes.ivinfinty;
    ImageView ivInfinty = (ImageView) k0.E(id, view);
    if (ivInfinty != null) {
      id = IdRes.tvUpgrade;
      TextView tvUpgrade = (TextView) k0.E(id, view);
      if (tvUpgrade != null) {
        id = IdRes.tvdynamictest;
        TextView tvdynamictest = (TextView) k0.E(id, view);
        if (tvdynamictest != null) {
          id = IdRes.tvunlimited;
          TextView tvunlimited = (TextView) k0.E(id, view);
          if (tvunlimited != null) {
            // A LinearLayout root with an ImageView second argument selects the shifted overload.
            // ivInfinty lands in fourthView, tvUpgrade in firstTextView and tvunlimited in
            // thirdView.
            return new TestResultDialogBinding((LinearLayout) view, ivInfinty, tvUpgrade, tvdynamictest,
                tvunlimited, 3);
          }
        }
      }
    }
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
  }

    /**
     * The second argument goes to fourthView and the next three shift forward by one field. This
     * differs from the ViewGroup constructor, so callers must match the overload carefully.
     */
    public TestResultDialogBinding(LinearLayout root, View fourthView, TextView firstTextView, TextView secondTextView, TextView thirdView, int variant) {
        this.variant = variant;
        this.root = root;
        this.fourthView = fourthView;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.thirdView = thirdView;
    }

    public TestResultDialogBinding(ConstraintLayout root, TextView firstTextView, ImageView fourthView, TextView secondTextView, SeekBar thirdView) {
        variant = 4;
        this.root = root;
        this.firstTextView = firstTextView;
        this.fourthView = fourthView;
        this.secondTextView = secondTextView;
        this.thirdView = thirdView;
    }

    public TestResultDialogBinding(ConstraintLayout root, ConstraintLayout fourthView, ImageView thirdView, TextView firstTextView, TextView secondTextView) {
        variant = 5;
        this.root = root;
        this.fourthView = fourthView;
        this.thirdView = thirdView;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
    }

  @Override
  public final View getRoot() {
    // Variants 0, 1 and 3 need a LinearLayout root and variant 2 a RelativeLayout root; everything
    // else is cast to ConstraintLayout. A mismatch throws ClassCastException.
    switch (this.variant) {
      case 0:
        return asLinearLayout();
      case 1:
        return asLinearLayout();
      case 2:
        return (RelativeLayout) this.root;
      case 3:
        return asLinearLayout();
      case 4:
      case 5:
        return asConstraintLayout();
      default:
        return asConstraintLayout();
    }
  }

    public final ConstraintLayout asConstraintLayout() {
    switch (this.variant) {
      case 4:
        ConstraintLayout constraintLayout = (ConstraintLayout) this.root;
        return constraintLayout;
      default:
        return (ConstraintLayout) this.root;
    }
  }

    /**
     * The switch does not change the result, since every branch casts root to LinearLayout.
     */
    public final LinearLayout asLinearLayout() {
    switch (this.variant) {
      case 0:
      case 1:
        LinearLayout linearLayout = (LinearLayout) this.root;
        return linearLayout;
      default:
        return (LinearLayout) this.root;
    }
  }
}
