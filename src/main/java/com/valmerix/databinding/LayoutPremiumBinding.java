/*
 * Wraps the inflated premium layout, a LinearLayout root, with twenty typed descendants: a
 * CardView, an ImageView, ten LinearLayouts and eight TextViews. Both inflate overloads inflate
 * the root unattached, optionally add it to the parent, and pass it to bind. bind runs a flat
 * sequence of lookups inside a labeled block, where any null breaks out to code that turns the
 * last tried id into a resource name and throws, so a returned binding always has all twenty
 * references set.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

/**
 * Binding for layout layout_premium.xml.
 */
public final class LayoutPremiumBinding implements ViewBinding {
  /**
   * The layout root itself, not a looked-up child; bind obtains it by casting the view it is
   * given.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Typed as TextView, so any TextView subclass at this id, Button included, satisfies bind.
   */
  @NonNull
  public final TextView btnGetPremium;

  @NonNull
  public final CardView cardPremiumBanner;

  @NonNull
  public final ImageView ivPremiumClose;

  /**
   * llFeature1 through llFeature9 are nine separate required ids, each with its own field, lookup
   * and null check; none is optional.
   */
  @NonNull
  public final LinearLayout llFeature1;

  @NonNull
  public final LinearLayout llFeature2;

  @NonNull
  public final LinearLayout llFeature3;

  @NonNull
  public final LinearLayout llFeature4;

  @NonNull
  public final LinearLayout llFeature5;

  @NonNull
  public final LinearLayout llFeature6;

  @NonNull
  public final LinearLayout llFeature7;

  @NonNull
  public final LinearLayout llFeature8;

  @NonNull
  public final LinearLayout llFeature9;

  @NonNull
  public final LinearLayout llPlanOptions;

  @NonNull
  public final TextView tvAskToPay;

  @NonNull
  public final TextView tvBuyNow;

  @NonNull
  public final TextView tvCompare;

  @NonNull
  public final TextView tvKnowMore;

  @NonNull
  public final TextView tvOfferDetails;

  @NonNull
  public final TextView tvUpgrade;

  @NonNull
  public final TextView tvViewPlans;

  /**
   * Takes all twenty-one views and stores them unchecked; only bind ensures none is null.
   */
  public LayoutPremiumBinding(@NonNull LinearLayout rootView, @NonNull TextView btnGetPremium, @NonNull CardView cardPremiumBanner, @NonNull ImageView ivPremiumClose, @NonNull LinearLayout llFeature1, @NonNull LinearLayout llFeature2, @NonNull LinearLayout llFeature3, @NonNull LinearLayout llFeature4, @NonNull LinearLayout llFeature5, @NonNull LinearLayout llFeature6, @NonNull LinearLayout llFeature7, @NonNull LinearLayout llFeature8, @NonNull LinearLayout llFeature9, @NonNull LinearLayout llPlanOptions, @NonNull TextView tvAskToPay, @NonNull TextView tvBuyNow, @NonNull TextView tvCompare, @NonNull TextView tvKnowMore, @NonNull TextView tvOfferDetails, @NonNull TextView tvUpgrade, @NonNull TextView tvViewPlans) {
    this.rootView = rootView;
    this.btnGetPremium = btnGetPremium;
    this.cardPremiumBanner = cardPremiumBanner;
    this.ivPremiumClose = ivPremiumClose;
    this.llFeature1 = llFeature1;
    this.llFeature2 = llFeature2;
    this.llFeature3 = llFeature3;
    this.llFeature4 = llFeature4;
    this.llFeature5 = llFeature5;
    this.llFeature6 = llFeature6;
    this.llFeature7 = llFeature7;
    this.llFeature8 = llFeature8;
    this.llFeature9 = llFeature9;
    this.llPlanOptions = llPlanOptions;
    this.tvAskToPay = tvAskToPay;
    this.tvBuyNow = tvBuyNow;
    this.tvCompare = tvCompare;
    this.tvKnowMore = tvKnowMore;
    this.tvOfferDetails = tvOfferDetails;
    this.tvUpgrade = tvUpgrade;
    this.tvViewPlans = tvViewPlans;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout root under the covariant type, so callers need no cast.
    return rootView;
  }

  @NonNull
  public static LayoutPremiumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPremiumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate with attachToRoot false returns the layout root, which bind must receive; passing
    // parent still lets the root's XML layout params be built for that parent's type.
    View root = inflater.inflate(R.layout.layout_premium, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, or NullPointerException is thrown.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPremiumBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups go in alphabetical order of id name, so the first missing id in that order is the
      // one reported.
      id = R.id.btnGetPremium;
      TextView btnGetPremium = ViewBindings.findChildViewById(rootView, id);
      if (btnGetPremium == null) {
        break missingId;
      }

      id = R.id.cardPremiumBanner;
      // Inferred as CardView from the assignment; a view of another type at this id throws
      // ClassCastException here rather than reaching the null check.
      CardView cardPremiumBanner = ViewBindings.findChildViewById(rootView, id);
      if (cardPremiumBanner == null) {
        break missingId;
      }

      id = R.id.ivPremiumClose;
      ImageView ivPremiumClose = ViewBindings.findChildViewById(rootView, id);
      if (ivPremiumClose == null) {
        break missingId;
      }

      id = R.id.llFeature1;
      LinearLayout llFeature1 = ViewBindings.findChildViewById(rootView, id);
      if (llFeature1 == null) {
        break missingId;
      }

      id = R.id.llFeature2;
      LinearLayout llFeature2 = ViewBindings.findChildViewById(rootView, id);
      if (llFeature2 == null) {
        break missingId;
      }

      id = R.id.llFeature3;
      LinearLayout llFeature3 = ViewBindings.findChildViewById(rootView, id);
      if (llFeature3 == null) {
        break missingId;
      }

      id = R.id.llFeature4;
      LinearLayout llFeature4 = ViewBindings.findChildViewById(rootView, id);
      if (llFeature4 == null) {
        break missingId;
      }

      id = R.id.llFeature5;
      LinearLayout llFeature5 = ViewBindings.findChildViewById(rootView, id);
      if (llFeature5 == null) {
        break missingId;
      }

      id = R.id.llFeature6;
      LinearLayout llFeature6 = ViewBindings.findChildViewById(rootView, id);
      if (llFeature6 == null) {
        break missingId;
      }

      id = R.id.llFeature7;
      LinearLayout llFeature7 = ViewBindings.findChildViewById(rootView, id);
      if (llFeature7 == null) {
        break missingId;
      }

      id = R.id.llFeature8;
      LinearLayout llFeature8 = ViewBindings.findChildViewById(rootView, id);
      if (llFeature8 == null) {
        break missingId;
      }

      // For example, if the layout had only eight feature rows, bind would find llFeature1 to
      // llFeature8, stop here at llFeature9 and throw with that name, discarding the views already
      // found.
      id = R.id.llFeature9;
      LinearLayout llFeature9 = ViewBindings.findChildViewById(rootView, id);
      if (llFeature9 == null) {
        break missingId;
      }

      // llPlanOptions is checked after all nine feature rows, so it is reached only when every row
      // is present.
      id = R.id.llPlanOptions;
      LinearLayout llPlanOptions = ViewBindings.findChildViewById(rootView, id);
      if (llPlanOptions == null) {
        break missingId;
      }

      // From here the remaining seven ids are TextViews, tvAskToPay through tvViewPlans.
      id = R.id.tvAskToPay;
      TextView tvAskToPay = ViewBindings.findChildViewById(rootView, id);
      if (tvAskToPay == null) {
        break missingId;
      }

      id = R.id.tvBuyNow;
      TextView tvBuyNow = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyNow == null) {
        break missingId;
      }

      id = R.id.tvCompare;
      TextView tvCompare = ViewBindings.findChildViewById(rootView, id);
      if (tvCompare == null) {
        break missingId;
      }

      id = R.id.tvKnowMore;
      TextView tvKnowMore = ViewBindings.findChildViewById(rootView, id);
      if (tvKnowMore == null) {
        break missingId;
      }

      id = R.id.tvOfferDetails;
      TextView tvOfferDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvOfferDetails == null) {
        break missingId;
      }

      id = R.id.tvUpgrade;
      TextView tvUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (tvUpgrade == null) {
        break missingId;
      }

      // Last lookup; passing its check means all twenty references are non-null.
      id = R.id.tvViewPlans;
      TextView tvViewPlans = ViewBindings.findChildViewById(rootView, id);
      if (tvViewPlans == null) {
        break missingId;
      }

      // ClassCastException here if the layout's root element is not a LinearLayout, even after
      // every child was found.
      return new LayoutPremiumBinding((LinearLayout) rootView, btnGetPremium, cardPremiumBanner, ivPremiumClose, llFeature1, llFeature2, llFeature3, llFeature4, llFeature5, llFeature6, llFeature7, llFeature8, llFeature9, llPlanOptions, tvAskToPay, tvBuyNow, tvCompare, tvKnowMore, tvOfferDetails, tvUpgrade, tvViewPlans);
    }
    // For example, if tvCompare is absent, id equals R.id.tvCompare and the message ends with its
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
