/*
 * Binds the bottom_sheet_specialoffers layout: a LinearLayout root and four TextViews. inflate
 * builds the tree and hands it to bind. bind can also be used on a tree that is already inflated.
 * bind looks up the four views in a fixed order and throws a NullPointerException naming the first
 * ID it cannot find.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

/**
 * Binding for layout bottom_sheet_specialoffers.xml.
 */
public final class BottomSheetSpecialoffersBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvClaimOffer;

  @NonNull
  public final TextView tvFinalPrice;

  @NonNull
  public final TextView tvStrikePrice;

  @NonNull
  public final TextView tvUnlockCourse;

  /**
   * Arguments follow the order bind finds them; nothing here checks them for null.
   */
  public BottomSheetSpecialoffersBinding(@NonNull LinearLayout rootView, @NonNull TextView tvClaimOffer, @NonNull TextView tvFinalPrice, @NonNull TextView tvStrikePrice, @NonNull TextView tvUnlockCourse) {
    this.rootView = rootView;
    this.tvClaimOffer = tvClaimOffer;
    this.tvFinalPrice = tvFinalPrice;
    this.tvStrikePrice = tvStrikePrice;
    this.tvUnlockCourse = tvUnlockCourse;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetSpecialoffersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetSpecialoffersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; parent, when given, only supplies layout params.
    View root = inflater.inflate(R.layout.bottom_sheet_specialoffers, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetSpecialoffersBinding bind(@NonNull View rootView) {
    int id;
    // A break from this labeled block skips the return and goes to the exception, with id naming
    // the view that was not found.
    missingId: {
      // If several views are absent, only the first in this order is reported. For example, with
      // both tvFinalPrice and tvUnlockCourse missing, the message names tvFinalPrice.
      id = R.id.tvClaimOffer;
      TextView tvClaimOffer = ViewBindings.findChildViewById(rootView, id);
      if (tvClaimOffer == null) {
        break missingId;
      }

      id = R.id.tvFinalPrice;
      TextView tvFinalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvFinalPrice == null) {
        break missingId;
      }

      id = R.id.tvStrikePrice;
      TextView tvStrikePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvStrikePrice == null) {
        break missingId;
      }

      id = R.id.tvUnlockCourse;
      TextView tvUnlockCourse = ViewBindings.findChildViewById(rootView, id);
      if (tvUnlockCourse == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; any other root type throws a ClassCastException.
      return new BottomSheetSpecialoffersBinding((LinearLayout) rootView, tvClaimOffer, tvFinalPrice, tvStrikePrice, tvUnlockCourse);
    }
    // The resource name is looked up only after a failed lookup, so a successful bind never calls
    // it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
