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
import androidx.viewpager.widget.ViewPager;
import com.valmerix.R;

/**
 * Binding for layout content_home.xml.
 */
public final class ContentHomeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout buyLayout;

  @NonNull
  public final CardView cardDetails;

  @NonNull
  public final CardView cardPaymentForm;

  @NonNull
  public final View connectionStatus;

  @NonNull
  public final ImageView infinityBadge;

  @NonNull
  public final LinearLayout infinityLayout;

  @NonNull
  public final View infinityStrip;

  @NonNull
  public final LinearLayout inviteBanner;

  @NonNull
  public final ImageView memberBadge;

  @NonNull
  public final LinearLayout offerLayout;

  @NonNull
  public final LinearLayout offlineBanner;

  @NonNull
  public final View paymentLoader;

  @NonNull
  public final LinearLayout referralLayout;

  @NonNull
  public final LinearLayout shareLayout;

  @NonNull
  public final TextView tvCategoryName;

  @NonNull
  public final TextView tvEmoney;

  @NonNull
  public final TextView tvMembership;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvShareApp;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final LinearLayout upgradeLayout;

  @NonNull
  public final ViewPager viewPager;

  public ContentHomeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout buyLayout, @NonNull CardView cardDetails, @NonNull CardView cardPaymentForm, @NonNull View connectionStatus, @NonNull ImageView infinityBadge, @NonNull LinearLayout infinityLayout, @NonNull View infinityStrip, @NonNull LinearLayout inviteBanner, @NonNull ImageView memberBadge, @NonNull LinearLayout offerLayout, @NonNull LinearLayout offlineBanner, @NonNull View paymentLoader, @NonNull LinearLayout referralLayout, @NonNull LinearLayout shareLayout, @NonNull TextView tvCategoryName, @NonNull TextView tvEmoney, @NonNull TextView tvMembership, @NonNull TextView tvShare, @NonNull TextView tvShareApp, @NonNull TextView tvVersion, @NonNull LinearLayout upgradeLayout, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.buyLayout = buyLayout;
    this.cardDetails = cardDetails;
    this.cardPaymentForm = cardPaymentForm;
    this.connectionStatus = connectionStatus;
    this.infinityBadge = infinityBadge;
    this.infinityLayout = infinityLayout;
    this.infinityStrip = infinityStrip;
    this.inviteBanner = inviteBanner;
    this.memberBadge = memberBadge;
    this.offerLayout = offerLayout;
    this.offlineBanner = offlineBanner;
    this.paymentLoader = paymentLoader;
    this.referralLayout = referralLayout;
    this.shareLayout = shareLayout;
    this.tvCategoryName = tvCategoryName;
    this.tvEmoney = tvEmoney;
    this.tvMembership = tvMembership;
    this.tvShare = tvShare;
    this.tvShareApp = tvShareApp;
    this.tvVersion = tvVersion;
    this.upgradeLayout = upgradeLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentHomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.buyLayout;
      LinearLayout buyLayout = ViewBindings.findChildViewById(rootView, id);
      if (buyLayout == null) {
        break missingId;
      }

      id = R.id.cardDetails;
      CardView cardDetails = ViewBindings.findChildViewById(rootView, id);
      if (cardDetails == null) {
        break missingId;
      }

      id = R.id.cardPaymentForm;
      CardView cardPaymentForm = ViewBindings.findChildViewById(rootView, id);
      if (cardPaymentForm == null) {
        break missingId;
      }

      id = R.id.connectionStatus;
      View connectionStatus = ViewBindings.findChildViewById(rootView, id);
      if (connectionStatus == null) {
        break missingId;
      }

      id = R.id.infinityBadge;
      ImageView infinityBadge = ViewBindings.findChildViewById(rootView, id);
      if (infinityBadge == null) {
        break missingId;
      }

      id = R.id.infinityLayout;
      LinearLayout infinityLayout = ViewBindings.findChildViewById(rootView, id);
      if (infinityLayout == null) {
        break missingId;
      }

      id = R.id.infinityStrip;
      View infinityStrip = ViewBindings.findChildViewById(rootView, id);
      if (infinityStrip == null) {
        break missingId;
      }

      id = R.id.inviteBanner;
      LinearLayout inviteBanner = ViewBindings.findChildViewById(rootView, id);
      if (inviteBanner == null) {
        break missingId;
      }

      id = R.id.memberBadge;
      ImageView memberBadge = ViewBindings.findChildViewById(rootView, id);
      if (memberBadge == null) {
        break missingId;
      }

      id = R.id.offerLayout;
      LinearLayout offerLayout = ViewBindings.findChildViewById(rootView, id);
      if (offerLayout == null) {
        break missingId;
      }

      id = R.id.offlineBanner;
      LinearLayout offlineBanner = ViewBindings.findChildViewById(rootView, id);
      if (offlineBanner == null) {
        break missingId;
      }

      id = R.id.paymentLoader;
      View paymentLoader = ViewBindings.findChildViewById(rootView, id);
      if (paymentLoader == null) {
        break missingId;
      }

      id = R.id.referralLayout;
      LinearLayout referralLayout = ViewBindings.findChildViewById(rootView, id);
      if (referralLayout == null) {
        break missingId;
      }

      id = R.id.shareLayout;
      LinearLayout shareLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareLayout == null) {
        break missingId;
      }

      id = R.id.tvCategoryName;
      TextView tvCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryName == null) {
        break missingId;
      }

      id = R.id.tvEmoney;
      TextView tvEmoney = ViewBindings.findChildViewById(rootView, id);
      if (tvEmoney == null) {
        break missingId;
      }

      id = R.id.tvMembership;
      TextView tvMembership = ViewBindings.findChildViewById(rootView, id);
      if (tvMembership == null) {
        break missingId;
      }

      id = R.id.tvShare;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tvShareApp;
      TextView tvShareApp = ViewBindings.findChildViewById(rootView, id);
      if (tvShareApp == null) {
        break missingId;
      }

      id = R.id.tvVersion;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.upgradeLayout;
      LinearLayout upgradeLayout = ViewBindings.findChildViewById(rootView, id);
      if (upgradeLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ContentHomeBinding((LinearLayout) rootView, buyLayout, cardDetails, cardPaymentForm, connectionStatus, infinityBadge, infinityLayout, infinityStrip, inviteBanner, memberBadge, offerLayout, offlineBanner, paymentLoader, referralLayout, shareLayout, tvCategoryName, tvEmoney, tvMembership, tvShare, tvShareApp, tvVersion, upgradeLayout, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
