/*
 * Holds the views of a small card rooted in either a CardView or a ConstraintLayout, with variant
 * telling getRoot which cast to apply. Three constructors each fix the variant and store the given
 * views, then search the root for five optional views that stay null when missing. bind accepts a
 * CardView root, requires six ids and builds the Guideline form (variant 2). The getters at the
 * end return the coupon and earn texts; the coupon getter does a fresh lookup on each call.
 */
package com.valmerix.databinding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import com.valmerix.util.ProgressWheel;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.valmerix.R;
public final class EmptyStateBinding implements ViewBinding {
  // 1: ConstraintLayout root, otherwise CardView root
  public final int variant;

  @NonNull
  public final ViewGroup rootView;

  /**
   * Not final and not set by the Guideline constructor, so it is null for variant 2 unless a
   * caller assigns it later.
   */
  public ImageView imageView;

  /**
   * Typed View because it holds a CardView in variant 0, any View in variant 1 and a Guideline in
   * variant 2.
   */
  @NonNull
  public final View guideView;

  @NonNull
  public final TextView tvBoxCouponCode;

  @NonNull
  public final TextView tvBoxEarn;

  @NonNull
  public final TextView tvLearnEarn;
  public final FrameLayout emptyContainer;
  public final ProgressWheel mainWheel;
  public final LinearLayout noInternetLayout;
  public final TextView noInternetText;
  public final ViewGroup rootLayout;

  /**
   * Sets variant 0 before anything else, because the lookups below call getRoot, which switches on
   * variant. rootView must be a CardView for that cast to succeed.
   */
  public EmptyStateBinding(@NonNull CardView rootView, ImageView imageView,
      @NonNull CardView guideView, @NonNull TextView tvBoxCouponCode, @NonNull TextView tvBoxEarn,
      @NonNull TextView tvLearnEarn) {
    this.variant = 0;
    this.rootView = rootView;
    this.imageView = imageView;
    this.guideView = guideView;
    this.tvBoxCouponCode = tvBoxCouponCode;
    this.tvBoxEarn = tvBoxEarn;
    this.tvLearnEarn = tvLearnEarn;
    this.emptyContainer = ViewBindings.findChildViewById(getRoot(), R.id.emptyContainer);
    this.mainWheel = ViewBindings.findChildViewById(getRoot(), R.id.mainWheel);
    this.noInternetLayout = ViewBindings.findChildViewById(getRoot(), R.id.noInternetLayout);
    this.noInternetText = ViewBindings.findChildViewById(getRoot(), R.id.noInternetText);
    this.rootLayout = ViewBindings.findChildViewById(getRoot(), R.id.rootLayout);
  }

  /**
   * In variant 1, getRoot casts rootView to ConstraintLayout, which matches this constructor's
   * parameter type.
   */
  public EmptyStateBinding(@NonNull ConstraintLayout rootView, ImageView imageView,
      @NonNull TextView tvBoxCouponCode, @NonNull TextView tvBoxEarn,
      @NonNull TextView tvLearnEarn, @NonNull View guideView) {
    this.variant = 1;
    this.rootView = rootView;
    this.imageView = imageView;
    this.tvBoxCouponCode = tvBoxCouponCode;
    this.tvBoxEarn = tvBoxEarn;
    this.tvLearnEarn = tvLearnEarn;
    this.guideView = guideView;
    this.emptyContainer = ViewBindings.findChildViewById(getRoot(), R.id.emptyContainer);
    this.mainWheel = ViewBindings.findChildViewById(getRoot(), R.id.mainWheel);
    this.noInternetLayout = ViewBindings.findChildViewById(getRoot(), R.id.noInternetLayout);
    this.noInternetText = ViewBindings.findChildViewById(getRoot(), R.id.noInternetText);
    this.rootLayout = ViewBindings.findChildViewById(getRoot(), R.id.rootLayout);
  }

  public EmptyStateBinding(@NonNull CardView rootView, @NonNull Guideline guideView,
      @NonNull TextView tvBoxCouponCode, @NonNull TextView tvBoxEarn,
      @NonNull TextView tvLearnEarn) {
    this.variant = 2;
    this.rootView = rootView;
    this.guideView = guideView;
    this.tvBoxCouponCode = tvBoxCouponCode;
    this.tvBoxEarn = tvBoxEarn;
    this.tvLearnEarn = tvLearnEarn;
    this.emptyContainer = ViewBindings.findChildViewById(getRoot(), R.id.emptyContainer);
    this.mainWheel = ViewBindings.findChildViewById(getRoot(), R.id.mainWheel);
    this.noInternetLayout = ViewBindings.findChildViewById(getRoot(), R.id.noInternetLayout);
    this.noInternetText = ViewBindings.findChildViewById(getRoot(), R.id.noInternetText);
    this.rootLayout = ViewBindings.findChildViewById(getRoot(), R.id.rootLayout);
  }

  @Override
  @NonNull
  public final View getRoot() {
    switch (variant) {
      case 0:
        return getCardRoot();
      case 1:
        return (ConstraintLayout) rootView;
      default:
        return getCardRoot();
    }
  }

  /**
   * Every branch casts to CardView, so calling this on a variant 1 ConstraintLayout root throws
   * ClassCastException.
   */
  @NonNull
  public final CardView getCardRoot() {
    switch (variant) {
      case 0:
        return (CardView) rootView;
      default:
        return (CardView) rootView;
    }
  }

  @NonNull
  public static EmptyStateBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup break straight to the shared throw below, with id
    // still holding the id that was missing.
    missingId: {
      id = R.id.glReward;
      Guideline glReward = ViewBindings.findChildViewById(rootView, id);
      if (glReward == null) {
        break missingId;
      }

      // llToday and tvCouponCode (below) must exist for bind to succeed, but neither is passed to
      // the constructor. tvCouponCode is looked up again by getTvCouponCode.
      id = R.id.llToday;
      ConstraintLayout llToday = ViewBindings.findChildViewById(rootView, id);
      if (llToday == null) {
        break missingId;
      }

      id = R.id.tvBoxCouponCode;
      TextView tvBoxCouponCode = ViewBindings.findChildViewById(rootView, id);
      if (tvBoxCouponCode == null) {
        break missingId;
      }

      id = R.id.tvBoxEarn;
      TextView tvBoxEarn = ViewBindings.findChildViewById(rootView, id);
      if (tvBoxEarn == null) {
        break missingId;
      }

      id = R.id.tvCouponCode;
      TextView tvCouponCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponCode == null) {
        break missingId;
      }

      id = R.id.tvLearnEarn;
      TextView tvLearnEarn = ViewBindings.findChildViewById(rootView, id);
      if (tvLearnEarn == null) {
        break missingId;
      }

      // rootView is cast to CardView here, so binding a view of another class throws
      // ClassCastException once all six ids are found.
      return new EmptyStateBinding((CardView) rootView, glReward, tvBoxCouponCode, tvBoxEarn,
          tvLearnEarn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /** The feed header's rewards card (bind): the coupon code. */
  public final TextView getTvCouponCode() {
    // Searches on every call instead of caching the view. It returns null whenever the current
    // hierarchy has no tvCouponCode under the root.
    return ViewBindings.findChildViewById(rootView, R.id.tvCouponCode);
  }

  /** The feed header's rewards card (bind): the money amount, kept in tvBoxEarn. */
  public final TextView getTvEmoney() {
    return tvBoxEarn;
  }

  /** The feed header's rewards card (bind): the money label, kept in tvLearnEarn. */
  public final TextView getTvEmoneyLabel() {
    return tvLearnEarn;
  }
}
