/*
 * Holds the views of a layout with a ConstraintLayout root: two images, several text views, and
 * optional views such as etCouponCode and tvFinalPrice. bind requires seven children and checks
 * them in order. It throws a NullPointerException naming the first absent id, then hands the found
 * views to the constructor. The constructor stores them and looks up the optional views itself,
 * leaving null for any the layout lacks.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBindings;
import com.valmerix.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ConstraintImageTextBinding implements ViewBinding {
    /**
     * Only the constructor sets this, always to 0, and getRoot returns root whatever the value.
     */
    public final int variant;
    public final ConstraintLayout root;

    public final ImageView imageOne;
    public final ImageView imageTwo;
    public final TextView textOne;
    public final TextView textTwo;
    /**
     * This field and those after it come from lookups in the constructor; each is null when the
     * layout lacks that id.
     */
    public final LinearLayout actionView;
    public final EditText etCouponCode;
    public final TextView tvApply;
    public final TextView tvClaimOffer;
    public final TextView tvCouponCode;
    public final TextView tvFinalPrice;
    public final TextView tvStrikePrice;
    public final TextView tvUnlockCourse;
    public final TextView tvUpgradeNow;

    @Override
    public final View getRoot() {
        switch (this.variant) {
            default:
                return this.root;
        }
    }

    public ConstraintImageTextBinding(ConstraintLayout rootView, ImageView imageOne, ImageView imageTwo, TextView textOne, TextView textTwo, TextView textView3, TextView textView4, TextView textView5) {
        this.variant = 0;
        // Assigned before the lookups below because getRoot returns this field; until then it is
        // null and every lookup would yield null.
        this.root = rootView;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.actionView = ViewBindings.findChildViewById(getRoot(), R.id.actionView);
        this.etCouponCode = ViewBindings.findChildViewById(getRoot(), R.id.etCouponCode);
        this.tvApply = ViewBindings.findChildViewById(getRoot(), R.id.tvApply);
        this.tvClaimOffer = ViewBindings.findChildViewById(getRoot(), R.id.tvClaimOffer);
        this.tvCouponCode = ViewBindings.findChildViewById(getRoot(), R.id.tvCouponCode);
        this.tvFinalPrice = ViewBindings.findChildViewById(getRoot(), R.id.tvFinalPrice);
        this.tvStrikePrice = ViewBindings.findChildViewById(getRoot(), R.id.tvStrikePrice);
        this.tvUnlockCourse = ViewBindings.findChildViewById(getRoot(), R.id.tvUnlockCourse);
        this.tvUpgradeNow = ViewBindings.findChildViewById(getRoot(), R.id.tvUpgradeNow);
    }

  public static ConstraintImageTextBinding bind(View rootView) {
    int id;
    // A missing view breaks out of this block with id still set to it, skipping the return.
    missingId: {
      // The layout ids imageView, imageView2, textView and textView2 end up in the fields
      // imageOne, imageTwo, textOne and textTwo.
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      // The cast requires the top view to be a ConstraintLayout, otherwise ClassCastException.
      return new ConstraintImageTextBinding((ConstraintLayout) rootView, imageView, imageView2, textView, textView2, textView3, textView4, textView5);
    }
    // Builds the message from the full resource name of the id that failed, e.g. one ending in
    // id/textView4 when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
