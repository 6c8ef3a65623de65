package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.appbar.AppBarLayout;
import com.valmerix.R;

/**
 * Binding for layout home_content.xml.
 */
public final class HomeContentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final View bottomAd;

  @NonNull
  public final TextView discussButton;

  @NonNull
  public final TextView emoneyButton;

  @NonNull
  public final LinearLayout failureBanner;

  @NonNull
  public final ImageView notificationBadge;

  @NonNull
  public final TextView notificationButton;

  @NonNull
  public final LinearLayout purchasedSection;

  @NonNull
  public final TextView searchButton;

  @NonNull
  public final TextView sideBarButton;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView storeInfoButton;

  @NonNull
  public final TextView streaksButton;

  @NonNull
  public final TextView streaksTitleButton;

  @NonNull
  public final View topAd;

  @NonNull
  public final TextView tvNotificationCount;

  @NonNull
  public final ViewPager viewPager;

  public HomeContentBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appBar, @NonNull FrameLayout bannerContainer, @NonNull View bottomAd, @NonNull TextView discussButton, @NonNull TextView emoneyButton, @NonNull LinearLayout failureBanner, @NonNull ImageView notificationBadge, @NonNull TextView notificationButton, @NonNull LinearLayout purchasedSection, @NonNull TextView searchButton, @NonNull TextView sideBarButton, @NonNull TextView statusText, @NonNull TextView storeInfoButton, @NonNull TextView streaksButton, @NonNull TextView streaksTitleButton, @NonNull View topAd, @NonNull TextView tvNotificationCount, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.bannerContainer = bannerContainer;
    this.bottomAd = bottomAd;
    this.discussButton = discussButton;
    this.emoneyButton = emoneyButton;
    this.failureBanner = failureBanner;
    this.notificationBadge = notificationBadge;
    this.notificationButton = notificationButton;
    this.purchasedSection = purchasedSection;
    this.searchButton = searchButton;
    this.sideBarButton = sideBarButton;
    this.statusText = statusText;
    this.storeInfoButton = storeInfoButton;
    this.streaksButton = streaksButton;
    this.streaksTitleButton = streaksTitleButton;
    this.topAd = topAd;
    this.tvNotificationCount = tvNotificationCount;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.bannerContainer;
      FrameLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainer == null) {
        break missingId;
      }

      id = R.id.bottomAd;
      View bottomAd = ViewBindings.findChildViewById(rootView, id);
      if (bottomAd == null) {
        break missingId;
      }

      id = R.id.discussButton;
      TextView discussButton = ViewBindings.findChildViewById(rootView, id);
      if (discussButton == null) {
        break missingId;
      }

      id = R.id.emoneyButton;
      TextView emoneyButton = ViewBindings.findChildViewById(rootView, id);
      if (emoneyButton == null) {
        break missingId;
      }

      id = R.id.failureBanner;
      LinearLayout failureBanner = ViewBindings.findChildViewById(rootView, id);
      if (failureBanner == null) {
        break missingId;
      }

      id = R.id.notificationBadge;
      ImageView notificationBadge = ViewBindings.findChildViewById(rootView, id);
      if (notificationBadge == null) {
        break missingId;
      }

      id = R.id.notificationButton;
      TextView notificationButton = ViewBindings.findChildViewById(rootView, id);
      if (notificationButton == null) {
        break missingId;
      }

      id = R.id.purchasedSection;
      LinearLayout purchasedSection = ViewBindings.findChildViewById(rootView, id);
      if (purchasedSection == null) {
        break missingId;
      }

      id = R.id.searchButton;
      TextView searchButton = ViewBindings.findChildViewById(rootView, id);
      if (searchButton == null) {
        break missingId;
      }

      id = R.id.sideBarButton;
      TextView sideBarButton = ViewBindings.findChildViewById(rootView, id);
      if (sideBarButton == null) {
        break missingId;
      }

      id = R.id.statusText;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.storeInfoButton;
      TextView storeInfoButton = ViewBindings.findChildViewById(rootView, id);
      if (storeInfoButton == null) {
        break missingId;
      }

      id = R.id.streaksButton;
      TextView streaksButton = ViewBindings.findChildViewById(rootView, id);
      if (streaksButton == null) {
        break missingId;
      }

      id = R.id.streaksTitleButton;
      TextView streaksTitleButton = ViewBindings.findChildViewById(rootView, id);
      if (streaksTitleButton == null) {
        break missingId;
      }

      id = R.id.topAd;
      View topAd = ViewBindings.findChildViewById(rootView, id);
      if (topAd == null) {
        break missingId;
      }

      id = R.id.tvNotificationCount;
      TextView tvNotificationCount = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationCount == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new HomeContentBinding((LinearLayout) rootView, appBar, bannerContainer, bottomAd, discussButton, emoneyButton, failureBanner, notificationBadge, notificationButton, purchasedSection, searchButton, sideBarButton, statusText, storeInfoButton, streaksButton, streaksTitleButton, topAd, tvNotificationCount, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
