package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;
import com.valmerix.R;

/**
 * Binding for layout home.xml.
 */
public final class HomeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout bannerLayout;

  @NonNull
  public final CardView cardPayment;

  @NonNull
  public final LinearLayout detailsLayout;

  @NonNull
  public final LinearLayout deviceRestrictedView;

  @NonNull
  public final ContentHomeBinding drawerContent;

  @NonNull
  public final LinearLayout halfScreenBanner;

  @NonNull
  public final HomeMainBinding homeMain;

  @NonNull
  public final LinearLayout infinityBanner;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout layoutOptions;

  @NonNull
  public final LinearLayout llUser;

  @NonNull
  public final LinearLayout loadingView;

  @NonNull
  public final NavDrawerBinding navDrawer;

  @NonNull
  public final LinearLayout progressLayout;

  @NonNull
  public final View progressOverlay;

  @NonNull
  public final AppBarHomeBinding radioButton;

  @NonNull
  public final View retryFailure;

  @NonNull
  public final NestedScrollView scrollLayout;

  @NonNull
  public final Toolbar toolbarTitle;

  @NonNull
  public final TextView tvEmoney;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvViewDownloads;

  @NonNull
  public final ViewPager viewPager;

  public HomeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bannerLayout, @NonNull CardView cardPayment, @NonNull LinearLayout detailsLayout, @NonNull LinearLayout deviceRestrictedView, @NonNull ContentHomeBinding drawerContent, @NonNull LinearLayout halfScreenBanner, @NonNull HomeMainBinding homeMain, @NonNull LinearLayout infinityBanner, @NonNull ImageView ivArrow, @NonNull ImageView ivShare, @NonNull LinearLayout layoutOptions, @NonNull LinearLayout llUser, @NonNull LinearLayout loadingView, @NonNull NavDrawerBinding navDrawer, @NonNull LinearLayout progressLayout, @NonNull View progressOverlay, @NonNull AppBarHomeBinding radioButton, @NonNull View retryFailure, @NonNull NestedScrollView scrollLayout, @NonNull Toolbar toolbarTitle, @NonNull TextView tvEmoney, @NonNull TextView tvTitle, @NonNull TextView tvViewDownloads, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.bannerLayout = bannerLayout;
    this.cardPayment = cardPayment;
    this.detailsLayout = detailsLayout;
    this.deviceRestrictedView = deviceRestrictedView;
    this.drawerContent = drawerContent;
    this.halfScreenBanner = halfScreenBanner;
    this.homeMain = homeMain;
    this.infinityBanner = infinityBanner;
    this.ivArrow = ivArrow;
    this.ivShare = ivShare;
    this.layoutOptions = layoutOptions;
    this.llUser = llUser;
    this.loadingView = loadingView;
    this.navDrawer = navDrawer;
    this.progressLayout = progressLayout;
    this.progressOverlay = progressOverlay;
    this.radioButton = radioButton;
    this.retryFailure = retryFailure;
    this.scrollLayout = scrollLayout;
    this.toolbarTitle = toolbarTitle;
    this.tvEmoney = tvEmoney;
    this.tvTitle = tvTitle;
    this.tvViewDownloads = tvViewDownloads;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bannerLayout;
      LinearLayout bannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (bannerLayout == null) {
        break missingId;
      }

      id = R.id.cardPayment;
      CardView cardPayment = ViewBindings.findChildViewById(rootView, id);
      if (cardPayment == null) {
        break missingId;
      }

      id = R.id.detailsLayout;
      LinearLayout detailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailsLayout == null) {
        break missingId;
      }

      id = R.id.deviceRestrictedView;
      LinearLayout deviceRestrictedView = ViewBindings.findChildViewById(rootView, id);
      if (deviceRestrictedView == null) {
        break missingId;
      }

      id = R.id.drawerContent;
      View drawerContent = ViewBindings.findChildViewById(rootView, id);
      if (drawerContent == null) {
        break missingId;
      }
      ContentHomeBinding binding_drawerContent = ContentHomeBinding.bind(drawerContent);

      id = R.id.halfScreenBanner;
      LinearLayout halfScreenBanner = ViewBindings.findChildViewById(rootView, id);
      if (halfScreenBanner == null) {
        break missingId;
      }

      id = R.id.homeMain;
      View homeMain = ViewBindings.findChildViewById(rootView, id);
      if (homeMain == null) {
        break missingId;
      }
      HomeMainBinding binding_homeMain = HomeMainBinding.bind(homeMain);

      id = R.id.infinityBanner;
      LinearLayout infinityBanner = ViewBindings.findChildViewById(rootView, id);
      if (infinityBanner == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivShare;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.layoutOptions;
      LinearLayout layoutOptions = ViewBindings.findChildViewById(rootView, id);
      if (layoutOptions == null) {
        break missingId;
      }

      id = R.id.llUser;
      LinearLayout llUser = ViewBindings.findChildViewById(rootView, id);
      if (llUser == null) {
        break missingId;
      }

      id = R.id.loadingView;
      LinearLayout loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.navDrawer;
      View navDrawer = ViewBindings.findChildViewById(rootView, id);
      if (navDrawer == null) {
        break missingId;
      }
      NavDrawerBinding binding_navDrawer = NavDrawerBinding.bind(navDrawer);

      id = R.id.progressLayout;
      LinearLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.progressOverlay;
      View progressOverlay = ViewBindings.findChildViewById(rootView, id);
      if (progressOverlay == null) {
        break missingId;
      }

      id = R.id.radioButton;
      View radioButton = ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }
      AppBarHomeBinding binding_radioButton = AppBarHomeBinding.bind(radioButton);

      id = R.id.retryFailure;
      View retryFailure = ViewBindings.findChildViewById(rootView, id);
      if (retryFailure == null) {
        break missingId;
      }

      id = R.id.scrollLayout;
      NestedScrollView scrollLayout = ViewBindings.findChildViewById(rootView, id);
      if (scrollLayout == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      Toolbar toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.tvEmoney;
      TextView tvEmoney = ViewBindings.findChildViewById(rootView, id);
      if (tvEmoney == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvViewDownloads;
      TextView tvViewDownloads = ViewBindings.findChildViewById(rootView, id);
      if (tvViewDownloads == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new HomeBinding((LinearLayout) rootView, bannerLayout, cardPayment, detailsLayout, deviceRestrictedView, binding_drawerContent, halfScreenBanner, binding_homeMain, infinityBanner, ivArrow, ivShare, layoutOptions, llUser, loadingView, binding_navDrawer, progressLayout, progressOverlay, binding_radioButton, retryFailure, scrollLayout, toolbarTitle, tvEmoney, tvTitle, tvViewDownloads, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
