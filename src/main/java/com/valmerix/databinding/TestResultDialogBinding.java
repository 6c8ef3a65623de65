/*
 * Binds dialog and bottom-sheet layouts with four key children into one type, keeping an integer
 * variant that getRoot() switches on to cast the root to LinearLayout, RelativeLayout or
 * ConstraintLayout. Two factories inflate a layout, look up the required children by id in turn
 * and throw a NullPointerException naming the first absent one. They then pass the views, with a
 * variant, to one of the two constructors taking a variant. Every constructor sets variant and
 * root before calling getRoot(), then looks up actionView, viewSolutions and tvAttemptTest under
 * the root, leaving each null when the layout lacks it.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valmerix.R;
public final class TestResultDialogBinding implements ViewBinding {
  // Which layout this binding was built for; decides how the root is cast.
  public final int variant;
  public final ViewGroup root;
  public final TextView firstTextView;
  public final TextView secondTextView;
  /**
   * Typed View because the constructors store a TextView, a SeekBar or an ImageView here,
   * depending on the variant.
   */
  public final View thirdView;
  /**
   * Holds a TextView, an ImageView or a nested ConstraintLayout, depending on the constructor.
   */
  public final View fourthView;
  /**
   * This field and the two below are found by id under the root after construction; each is null
   * when absent.
   */
  public final LinearLayout actionView;
  public final View viewSolutions;
  public final TextView tvAttemptTest;

  /**
   * Accepts any ViewGroup root and a caller-chosen variant; the variant must match the root's
   * type, or getRoot() throws ClassCastException: variant 1 needs a LinearLayout and 2 a
   * RelativeLayout.
   */
  public TestResultDialogBinding(ViewGroup root, TextView firstTextView, TextView secondTextView, TextView thirdView, TextView fourthView, int variant) {
    this.variant = variant;
    this.root = root;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.thirdView = thirdView;
    this.fourthView = fourthView;
    // Called only after variant and root are set: getRoot() reads both, and unassigned final
    // fields would read as 0 and null.
    this.actionView = ViewBindings.findChildViewById(getRoot(), R.id.actionView);
    this.viewSolutions = ViewBindings.findChildViewById(getRoot(), R.id.viewSolutions);
    this.tvAttemptTest = ViewBindings.findChildViewById(getRoot(), R.id.tvAttemptTest);
  }

  public static TestResultDialogBinding inflateIncorrectTest(LayoutInflater inflater) {
    // Inflated with no parent and not attached; the caller places the root.
    View view = inflater.inflate(R.layout.dialog_incorrect_test, null, false);
    int id = R.id.tvAttemptTest;
    TextView tvAttemptTest = ViewBindings.findChildViewById(view, id);
    if (tvAttemptTest != null) {
      id = R.id.tvDialogTitle;
      TextView tvDialogTitle = ViewBindings.findChildViewById(view, id);
      if (tvDialogTitle != null) {
        id = R.id.tvMessage;
        TextView tvMessage = ViewBindings.findChildViewById(view, id);
        if (tvMessage != null) {
          id = R.id.tvViewSolutions;
          TextView tvViewSolutions = ViewBindings.findChildViewById(view, id);
          if (tvViewSolutions != null) {
            // Casting to ViewGroup leaves only the ViewGroup constructor applicable; with a
            // LinearLayout argument both constructors would match and neither is more specific.
            // firstTextView gets the attempt text, secondTextView the title, thirdView the message
            // and fourthView the view-solutions text.
            return new TestResultDialogBinding((ViewGroup) (LinearLayout) view, tvAttemptTest, tvDialogTitle,
                tvMessage, tvViewSolutions, 1);
          }
        }
      }
    }
    // id still holds the last attempted id, so the message names the first child that was not
    // found.
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
  }

  public static TestResultDialogBinding inflateInfinityBottomSheet(LayoutInflater inflater) {
    View view = inflater.inflate(R.layout.dynamic_test_infinity_bottom_sheet, null, false);
    int id = R.id.ivinfinty;
    ImageView ivInfinty = ViewBindings.findChildViewById(view, id);
    if (ivInfinty != null) {
      id = R.id.tvUpgrade;
      TextView tvUpgrade = ViewBindings.findChildViewById(view, id);
      if (tvUpgrade != null) {
        id = R.id.tvdynamictest;
        TextView tvdynamictest = ViewBindings.findChildViewById(view, id);
        if (tvdynamictest != null) {
          id = R.id.tvunlimited;
          TextView tvunlimited = ViewBindings.findChildViewById(view, id);
          if (tvunlimited != null) {
            // The ImageView second argument rules out the ViewGroup constructor, so this uses the
            // LinearLayout one: fourthView gets the image, firstTextView the upgrade text, and
            // secondTextView and thirdView the two remaining labels, with variant 3.
            return new TestResultDialogBinding((LinearLayout) view, ivInfinty, tvUpgrade, tvdynamictest,
                tvunlimited, 3);
          }
        }
      }
    }
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
  }

    /**
     * The root is always a LinearLayout here, so variant must be 0, 1 or 3; variant 2 or any value
     * of 4 and above makes getRoot() throw ClassCastException.
     */
    public TestResultDialogBinding(LinearLayout root, View fourthView, TextView firstTextView, TextView secondTextView, TextView thirdView, int variant) {
        this.variant = variant;
        this.root = root;
        this.fourthView = fourthView;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.thirdView = thirdView;
        this.actionView = ViewBindings.findChildViewById(getRoot(), R.id.actionView);
        this.viewSolutions = ViewBindings.findChildViewById(getRoot(), R.id.viewSolutions);
        this.tvAttemptTest = ViewBindings.findChildViewById(getRoot(), R.id.tvAttemptTest);
    }

    /**
     * Fixes variant 4: a ConstraintLayout root with a SeekBar in thirdView and an ImageView in
     * fourthView.
     */
    public TestResultDialogBinding(ConstraintLayout root, TextView firstTextView, ImageView fourthView, TextView secondTextView, SeekBar thirdView) {
        variant = 4;
        this.root = root;
        this.firstTextView = firstTextView;
        this.fourthView = fourthView;
        this.secondTextView = secondTextView;
        this.thirdView = thirdView;
        this.actionView = ViewBindings.findChildViewById(getRoot(), R.id.actionView);
        this.viewSolutions = ViewBindings.findChildViewById(getRoot(), R.id.viewSolutions);
        this.tvAttemptTest = ViewBindings.findChildViewById(getRoot(), R.id.tvAttemptTest);
    }

    /**
     * Fixes variant 5: fourthView holds a nested ConstraintLayout and thirdView an ImageView.
     */
    public TestResultDialogBinding(ConstraintLayout root, ConstraintLayout fourthView, ImageView thirdView, TextView firstTextView, TextView secondTextView) {
        variant = 5;
        this.root = root;
        this.fourthView = fourthView;
        this.thirdView = thirdView;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.actionView = ViewBindings.findChildViewById(getRoot(), R.id.actionView);
        this.viewSolutions = ViewBindings.findChildViewById(getRoot(), R.id.viewSolutions);
        this.tvAttemptTest = ViewBindings.findChildViewById(getRoot(), R.id.tvAttemptTest);
    }

  @Override
  public final View getRoot() {
    // Variants 0, 1 and 3 are LinearLayout roots, 2 a RelativeLayout, and 4, 5 and any other value
    // a ConstraintLayout.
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

    /**
     * Every branch casts root, so this succeeds only when root is a ConstraintLayout, as in
     * variants 4 and 5; the LinearLayout roots of variants 1 and 3 throw ClassCastException.
     */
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
     * Every branch casts root; this works for the LinearLayout roots of variants 0, 1 and 3 and
     * throws ClassCastException for the ConstraintLayout roots of variants 4 and 5.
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
