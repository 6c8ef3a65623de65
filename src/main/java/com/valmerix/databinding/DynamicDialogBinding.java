/*
 * Wraps the views of several dialog layouts in one binding type, with an integer variant recording
 * which layout was bound. Static factories inflate or receive a root view, look up each required
 * child by id in a fixed order and pass the views to one of three constructors; the first id not
 * found is named in a NullPointerException. Each constructor stores the variant and the field
 * holding the root before anything else, because getRoot() switches on variant to cast hostView or
 * primaryView. The constructors then resolve okText under that root, and the shared fields
 * buttonPayNow, vpa, tvVpaLabel and rootView alias whichever views each variant supplies.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valmerix.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class DynamicDialogBinding implements ViewBinding {
  // Which layout this binding was built for; decides which field holds the root.
  public final int variant;
  public final View hostView;
  public final View primaryView;
  /**
   * Declared as Object so the general constructor can take any value; the shown factories pass a
   * TextView.
   */
  public final Object extraView;
  public final View secondaryView;
  public final TextView okText;
  /**
   * Holds null, a TextView or the EmptyStateBinding.bind result from vpaLabel in variant 0; in the
   * other variants it aliases extraView.
   */
  public final Object tvVpaLabel;
  public final View buttonPayNow;
  public final View vpa;
  public final View rootView;

  public static DynamicDialogBinding inflateDynamicTestDemo(LayoutInflater inflater) {
    // Inflated with no parent and not attached, so the caller must place the returned root itself.
    View view = inflater.inflate(R.layout.dialog_dynamic_test_demo, null, false);
    // id is reassigned before each lookup so that, when a lookup returns null, the exception names
    // that id; if tvOkay is missing, the message names tvOkay and tvTitle is never searched.
    int id = R.id.tvMessage;
    TextView tvMessage = ViewBindings.findChildViewById(view, id);
    if (tvMessage != null) {
      id = R.id.tvOkay;
      TextView tvOkay = ViewBindings.findChildViewById(view, id);
      if (tvOkay != null) {
        id = R.id.tvTitle;
        TextView tvTitle = ViewBindings.findChildViewById(view, id);
        if (tvTitle != null) {
          // Goes to the LinearLayout constructor (variant 1): primaryView is the root, hostView
          // the message, extraView the okay text and secondaryView the title.
          return new DynamicDialogBinding((LinearLayout) view, tvMessage, tvOkay, tvTitle);
        }
      }
    }
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
  }

  public static DynamicDialogBinding inflateNoReferralCode(LayoutInflater inflater) {
    View view = inflater.inflate(R.layout.dialog_no_referral_code, null, false);
    int id = R.id.tvContentTitle;
    TextView tvContentTitle = ViewBindings.findChildViewById(view, id);
    if (tvContentTitle != null) {
      id = R.id.tvContentTitleHeading;
      TextView tvContentTitleHeading = ViewBindings.findChildViewById(view, id);
      if (tvContentTitleHeading != null) {
        id = R.id.tvOk;
        TextView tvOk = ViewBindings.findChildViewById(view, id);
        if (tvOk != null) {
          // Variant 2 through the general constructor: primaryView is the content title,
          // secondaryView the OK text, hostView the RelativeLayout root and extraView the heading;
          // a root of another type throws ClassCastException here.
          return new DynamicDialogBinding(2, tvContentTitle, tvOk, (RelativeLayout) view, tvContentTitleHeading);
        }
      }
    }
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
  }

  /**
   * Binds an already inflated view rather than inflating one; it needs a RelativeLayout root
   * holding the pay button, the label and an EditText.
   */
  public static DynamicDialogBinding bind(View rootView) {
    int id = R.id.button_pay_now;
    TextView buttonPayNow = ViewBindings.findChildViewById(rootView, id);
    if (buttonPayNow != null) {
      id = R.id.tvVPALabel;
      TextView tvVPALabel = ViewBindings.findChildViewById(rootView, id);
      if (tvVPALabel != null) {
        id = R.id.vpa;
        EditText vpa = ViewBindings.findChildViewById(rootView, id);
        if (vpa != null) {
          // Variant 5 reaches getRoot's default branch, which returns hostView as a
          // RelativeLayout.
          return new DynamicDialogBinding(5, buttonPayNow, vpa, (RelativeLayout) rootView, tvVPALabel);
        }
      }
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }

    public DynamicDialogBinding(LinearLayout primaryView, TextView hostView, TextView extraView, TextView secondaryView) {
        variant = 1;
        this.primaryView = primaryView;
        this.hostView = hostView;
        this.extraView = extraView;
        this.secondaryView = secondaryView;
        this.okText = ViewBindings.findChildViewById(getRoot(), R.id.okText);
        // As in the variant constructor below: the dialog's users read the root, dismiss text,
        // title and message through these four fields.
        this.tvVpaLabel = extraView;
        this.buttonPayNow = primaryView;
        this.vpa = secondaryView;
        this.rootView = hostView;
    }

  public DynamicDialogBinding(int variant, View primaryView, View secondaryView, ViewGroup hostView, Object extraView) {
    this.variant = variant;
    this.hostView = hostView;
    this.primaryView = primaryView;
    this.extraView = extraView;
    this.secondaryView = secondaryView;
    // Runs after variant and hostView are assigned, because getRoot() reads both and, before
    // assignment, they hold 0 and null.
    this.okText = ViewBindings.findChildViewById(getRoot(), R.id.okText);
    this.tvVpaLabel = extraView;
    this.buttonPayNow = primaryView;
    this.vpa = secondaryView;
    this.rootView = getRoot();
  }

    /**
     * Variant 0: the ConstraintLayout is the root, and the pay button, VPA field and label are
     * then looked up by id, staying null when the layout lacks them.
     */
    public DynamicDialogBinding(ConstraintLayout hostView, LinearLayout primaryView, ShimmerFrameLayout secondaryView, LinearLayout extraView) {
        variant = 0;
        this.hostView = hostView;
        this.primaryView = primaryView;
        this.secondaryView = secondaryView;
        this.extraView = extraView;
        this.okText = ViewBindings.findChildViewById(getRoot(), R.id.okText);
        this.tvVpaLabel = vpaLabel(getRoot());
        this.buttonPayNow = ViewBindings.findChildViewById(getRoot(), R.id.buttonPayNow);
        this.vpa = ViewBindings.findChildViewById(getRoot(), R.id.vpa);
        this.rootView = getRoot();
    }

  @Override
  public final View getRoot() {
    // Variants 0 and 4 expect a ConstraintLayout in hostView, 1 a LinearLayout in primaryView, and
    // 2, 3, 5 and any other value a RelativeLayout in hostView; a mismatch throws
    // ClassCastException.
    switch (this.variant) {
      case 0:
        return asConstraintLayout();
      case 1:
        return (LinearLayout) this.primaryView;
      case 2:
        return asRelativeLayout();
      case 3:
        return asRelativeLayout();
      case 4:
        return asConstraintLayout();
      default:
        return asRelativeLayout();
    }
  }

    /**
     * Both branches cast hostView, so the result depends only on its runtime type; variants 1, 2
     * and 5 from the factories hold other types there, and the cast throws ClassCastException.
     */
    public final ConstraintLayout asConstraintLayout() {
    switch (this.variant) {
      case 0:
        ConstraintLayout constraintLayout = (ConstraintLayout) this.hostView;
        return constraintLayout;
      default:
        return (ConstraintLayout) this.hostView;
    }
  }

    /**
     * Every branch casts hostView; this works for the RelativeLayout roots of variants 2, 3 and 5
     * and throws ClassCastException for variant 0's ConstraintLayout.
     */
    public final RelativeLayout asRelativeLayout() {
    switch (this.variant) {
      case 2:
      case 3:
      case 5:
        RelativeLayout relativeLayout = (RelativeLayout) this.hostView;
        return relativeLayout;
      default:
        return (RelativeLayout) this.hostView;
    }
  }

  /**
   * Delegates to inflateNoReferralCode, so this entry point always yields variant 2.
   */
  public static DynamicDialogBinding inflate(LayoutInflater inflater) {
    return inflateNoReferralCode(inflater);
  }

  /** A text view where the layout has one; the enrolled tests list includes an empty-state layout there. */
  private static Object vpaLabel(View root) {
    // Returns null when no view has the id and the view itself when it is a TextView; any other
    // view type is passed to EmptyStateBinding.bind.
    View view = ViewBindings.findChildViewById(root, R.id.tvVpaLabel);
    return view == null || view instanceof TextView ? view : EmptyStateBinding.bind(view);
  }
}
