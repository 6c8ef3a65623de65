/*
 * Wraps an inflated coupon-section view tree and exposes its root and its couponLayout child. The
 * constructor is private and there is no inflate method, so bind is the only way to build one.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmerix.R;

/** View binding of layout_coupon_section: the plans sheet's coupon box. */
public final class LayoutCouponSectionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final LinearLayout couponLayout;

  private LayoutCouponSectionBinding(@NonNull LinearLayout rootLayout, @NonNull LinearLayout couponLayout) {
    this.rootLayout = rootLayout;
    this.couponLayout = couponLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static LayoutCouponSectionBinding bind(@NonNull View rootView) {
    int id = R.id.couponLayout;
    // Returns null if no descendant of rootView carries this id. The next check turns that into a
    // NullPointerException naming the resource.
    LinearLayout couponLayout = ViewBindings.findChildViewById(rootView, id);
    if (couponLayout == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    return new LayoutCouponSectionBinding((LinearLayout) rootView, couponLayout);
  }
}
