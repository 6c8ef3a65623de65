package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.valmerix.R;
import com.valmerix.activity.ViewPagerNonSwipable;

/**
 * Binding for layout home.xml.
 */
public final class HomeBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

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

  @NonNull
  public final LottieAnimationView fireAnimation;

  @NonNull
  public final AppBarLayout homeAppBarLayout;

  @NonNull
  public final InfinityAdBinding infinityBinding;

  @NonNull
  public final ExcellentFeedbackBinding infinity3Binding;

  @NonNull
  public final ImageView ivBackButton;

  @NonNull
  public final ImageView ivDiscuss;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final ImageView ivNavButton;

  @NonNull
  public final ImageView ivNotification;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivShield;

  @NonNull
  public final ImageView ivStreak;

  @NonNull
  public final ImageView ivUsrImg;

  @NonNull
  public final ImageView ivWallet;

  @NonNull
  public final CardPaymentFormBinding cardPaymentFormBinding;

  @NonNull
  public final LinearLayout lrEmony;

  @NonNull
  public final ViewPagerNonSwipable pager;

  @NonNull
  public final CourseSuccessBinding paymentSuccessBinding;

  @NonNull
  public final WebView payment_webview;

  @NonNull
  public final NoInternetBinding placeholderNoInternetBinding;

  @NonNull
  public final PermissionBottomSheetBinding permissionBottomSheet;

  @NonNull
  public final RelativeLayout rlDeviceLimit;

  @NonNull
  public final RelativeLayout rlNotification;

  @NonNull
  public final RelativeLayout rlStreak;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final TextView tvEmony;

  @NonNull
  public final TextView tvNoInternet;

  @NonNull
  public final TextView tvNotificationCount;

  @NonNull
  public final RecyclerPanelBinding recyclerPanel;

  @NonNull
  public final ScrollListBinding upgradeInfinity2Bottom;

  public HomeBinding(@NonNull CoordinatorLayout rootView, @NonNull LinearLayout bannerLayout, @NonNull CardView cardPayment, @NonNull LinearLayout detailsLayout, @NonNull LinearLayout deviceRestrictedView, @NonNull ContentHomeBinding drawerContent, @NonNull LinearLayout halfScreenBanner, @NonNull HomeMainBinding homeMain, @NonNull LinearLayout infinityBanner, @NonNull ImageView ivArrow, @NonNull ImageView ivShare, @NonNull LinearLayout layoutOptions, @NonNull LinearLayout llUser, @NonNull LinearLayout loadingView, @NonNull NavDrawerBinding navDrawer, @NonNull LinearLayout progressLayout, @NonNull View progressOverlay, @NonNull AppBarHomeBinding radioButton, @NonNull View retryFailure, @NonNull NestedScrollView scrollLayout, @NonNull Toolbar toolbarTitle, @NonNull TextView tvEmoney, @NonNull TextView tvTitle, @NonNull TextView tvViewDownloads, @NonNull ViewPager viewPager, @NonNull LottieAnimationView fireAnimation, @NonNull AppBarLayout homeAppBarLayout, @NonNull InfinityAdBinding infinityBinding, @NonNull ExcellentFeedbackBinding infinity3Binding, @NonNull ImageView ivBackButton, @NonNull ImageView ivDiscuss, @NonNull ImageView ivInfo, @NonNull ImageView ivNavButton, @NonNull ImageView ivNotification, @NonNull ImageView ivSearch, @NonNull ImageView ivShield, @NonNull ImageView ivStreak, @NonNull ImageView ivUsrImg, @NonNull ImageView ivWallet, @NonNull CardPaymentFormBinding cardPaymentFormBinding, @NonNull LinearLayout lrEmony, @NonNull ViewPagerNonSwipable pager, @NonNull CourseSuccessBinding paymentSuccessBinding, @NonNull WebView payment_webview, @NonNull NoInternetBinding placeholderNoInternetBinding, @NonNull PermissionBottomSheetBinding permissionBottomSheet, @NonNull RelativeLayout rlDeviceLimit, @NonNull RelativeLayout rlNotification, @NonNull RelativeLayout rlStreak, @NonNull TabLayout tabs, @NonNull RelativeLayout toolbar, @NonNull TextView tvEmony, @NonNull TextView tvNoInternet, @NonNull TextView tvNotificationCount, @NonNull RecyclerPanelBinding recyclerPanel, @NonNull ScrollListBinding upgradeInfinity2Bottom) {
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
    this.fireAnimation = fireAnimation;
    this.homeAppBarLayout = homeAppBarLayout;
    this.infinityBinding = infinityBinding;
    this.infinity3Binding = infinity3Binding;
    this.ivBackButton = ivBackButton;
    this.ivDiscuss = ivDiscuss;
    this.ivInfo = ivInfo;
    this.ivNavButton = ivNavButton;
    this.ivNotification = ivNotification;
    this.ivSearch = ivSearch;
    this.ivShield = ivShield;
    this.ivStreak = ivStreak;
    this.ivUsrImg = ivUsrImg;
    this.ivWallet = ivWallet;
    this.cardPaymentFormBinding = cardPaymentFormBinding;
    this.lrEmony = lrEmony;
    this.pager = pager;
    this.paymentSuccessBinding = paymentSuccessBinding;
    this.payment_webview = payment_webview;
    this.placeholderNoInternetBinding = placeholderNoInternetBinding;
    this.permissionBottomSheet = permissionBottomSheet;
    this.rlDeviceLimit = rlDeviceLimit;
    this.rlNotification = rlNotification;
    this.rlStreak = rlStreak;
    this.tabs = tabs;
    this.toolbar = toolbar;
    this.tvEmony = tvEmony;
    this.tvNoInternet = tvNoInternet;
    this.tvNotificationCount = tvNotificationCount;
    this.recyclerPanel = recyclerPanel;
    this.upgradeInfinity2Bottom = upgradeInfinity2Bottom;
  }

  public HomeBinding(@NonNull CoordinatorLayout rootView, @NonNull LottieAnimationView fireAnimation, @NonNull AppBarLayout homeAppBarLayout, @NonNull InfinityAdBinding infinityBinding, @NonNull ExcellentFeedbackBinding infinity3Binding, @NonNull ImageView ivArrow, @NonNull ImageView ivBackButton, @NonNull ImageView ivDiscuss, @NonNull ImageView ivInfo, @NonNull ImageView ivNavButton, @NonNull ImageView ivNotification, @NonNull ImageView ivSearch, @NonNull ImageView ivShare, @NonNull ImageView ivShield, @NonNull ImageView ivStreak, @NonNull ImageView ivUsrImg, @NonNull ImageView ivWallet, @NonNull CardPaymentFormBinding cardPaymentFormBinding, @NonNull LinearLayout llUser, @NonNull LinearLayout lrEmony, @NonNull ViewPagerNonSwipable pager, @NonNull CourseSuccessBinding paymentSuccessBinding, @NonNull WebView payment_webview, @NonNull NoInternetBinding placeholderNoInternetBinding, @NonNull PermissionBottomSheetBinding permissionBottomSheet, @NonNull RelativeLayout rlDeviceLimit, @NonNull RelativeLayout rlNotification, @NonNull RelativeLayout rlStreak, @NonNull TabLayout tabs, @NonNull RelativeLayout toolbar, @NonNull TextView tvEmony, @NonNull TextView tvNoInternet, @NonNull TextView tvNotificationCount, @NonNull TextView tvTitle, @NonNull TextView tvViewDownloads, @NonNull RecyclerPanelBinding recyclerPanel, @NonNull ScrollListBinding upgradeInfinity2Bottom) {
    this.rootView = rootView;
    this.fireAnimation = fireAnimation;
    this.homeAppBarLayout = homeAppBarLayout;
    this.infinityBinding = infinityBinding;
    this.infinity3Binding = infinity3Binding;
    this.ivArrow = ivArrow;
    this.ivBackButton = ivBackButton;
    this.ivDiscuss = ivDiscuss;
    this.ivInfo = ivInfo;
    this.ivNavButton = ivNavButton;
    this.ivNotification = ivNotification;
    this.ivSearch = ivSearch;
    this.ivShare = ivShare;
    this.ivShield = ivShield;
    this.ivStreak = ivStreak;
    this.ivUsrImg = ivUsrImg;
    this.ivWallet = ivWallet;
    this.cardPaymentFormBinding = cardPaymentFormBinding;
    this.llUser = llUser;
    this.lrEmony = lrEmony;
    this.pager = pager;
    this.paymentSuccessBinding = paymentSuccessBinding;
    this.payment_webview = payment_webview;
    this.placeholderNoInternetBinding = placeholderNoInternetBinding;
    this.permissionBottomSheet = permissionBottomSheet;
    this.rlDeviceLimit = rlDeviceLimit;
    this.rlNotification = rlNotification;
    this.rlStreak = rlStreak;
    this.tabs = tabs;
    this.toolbar = toolbar;
    this.tvEmony = tvEmony;
    this.tvNoInternet = tvNoInternet;
    this.tvNotificationCount = tvNotificationCount;
    this.tvTitle = tvTitle;
    this.tvViewDownloads = tvViewDownloads;
    this.recyclerPanel = recyclerPanel;
    this.upgradeInfinity2Bottom = upgradeInfinity2Bottom;
    this.bannerLayout = ViewBindings.findChildViewById(rootView, R.id.bannerLayout);
    this.cardPayment = ViewBindings.findChildViewById(rootView, R.id.cardPayment);
    this.detailsLayout = ViewBindings.findChildViewById(rootView, R.id.detailsLayout);
    this.deviceRestrictedView = ViewBindings.findChildViewById(rootView, R.id.deviceRestrictedView);
    this.drawerContent = ContentHomeBinding.bind(ViewBindings.findChildViewById(rootView, R.id.drawerContent));
    this.halfScreenBanner = ViewBindings.findChildViewById(rootView, R.id.halfScreenBanner);
    this.homeMain = HomeMainBinding.bind(ViewBindings.findChildViewById(rootView, R.id.homeMain));
    this.infinityBanner = ViewBindings.findChildViewById(rootView, R.id.infinityBanner);
    this.layoutOptions = ViewBindings.findChildViewById(rootView, R.id.layoutOptions);
    this.loadingView = ViewBindings.findChildViewById(rootView, R.id.loadingView);
    this.navDrawer = NavDrawerBinding.bind(ViewBindings.findChildViewById(rootView, R.id.navDrawer));
    this.progressLayout = ViewBindings.findChildViewById(rootView, R.id.progressLayout);
    this.progressOverlay = ViewBindings.findChildViewById(rootView, R.id.progressOverlay);
    this.radioButton = AppBarHomeBinding.bind(ViewBindings.findChildViewById(rootView, R.id.radioButton));
    this.retryFailure = ViewBindings.findChildViewById(rootView, R.id.retryFailure);
    this.scrollLayout = ViewBindings.findChildViewById(rootView, R.id.scrollLayout);
    this.toolbarTitle = ViewBindings.findChildViewById(rootView, R.id.toolbarTitle);
    this.tvEmoney = ViewBindings.findChildViewById(rootView, R.id.tvEmoney);
    this.viewPager = ViewBindings.findChildViewById(rootView, R.id.viewPager);
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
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

      id = R.id.fireAnimation;
      LottieAnimationView fireAnimation = ViewBindings.findChildViewById(rootView, id);
      if (fireAnimation == null) {
        break missingId;
      }

      id = R.id.homeAppBarLayout;
      AppBarLayout homeAppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeAppBarLayout == null) {
        break missingId;
      }

      id = R.id.infinityBinding;
      View infinityBinding = ViewBindings.findChildViewById(rootView, id);
      if (infinityBinding == null) {
        break missingId;
      }
      InfinityAdBinding binding_infinityBinding = InfinityAdBinding.bind(infinityBinding);

      id = R.id.infinity3Binding;
      View infinity3Binding = ViewBindings.findChildViewById(rootView, id);
      if (infinity3Binding == null) {
        break missingId;
      }
      ExcellentFeedbackBinding binding_infinity3Binding = ExcellentFeedbackBinding.bind(infinity3Binding);

      id = R.id.ivBackButton;
      ImageView ivBackButton = ViewBindings.findChildViewById(rootView, id);
      if (ivBackButton == null) {
        break missingId;
      }

      id = R.id.ivDiscuss;
      ImageView ivDiscuss = ViewBindings.findChildViewById(rootView, id);
      if (ivDiscuss == null) {
        break missingId;
      }

      id = R.id.ivInfo;
      ImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.ivNavButton;
      ImageView ivNavButton = ViewBindings.findChildViewById(rootView, id);
      if (ivNavButton == null) {
        break missingId;
      }

      id = R.id.ivNotification;
      ImageView ivNotification = ViewBindings.findChildViewById(rootView, id);
      if (ivNotification == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.ivShield;
      ImageView ivShield = ViewBindings.findChildViewById(rootView, id);
      if (ivShield == null) {
        break missingId;
      }

      id = R.id.ivStreak;
      ImageView ivStreak = ViewBindings.findChildViewById(rootView, id);
      if (ivStreak == null) {
        break missingId;
      }

      id = R.id.ivUsrImg;
      ImageView ivUsrImg = ViewBindings.findChildViewById(rootView, id);
      if (ivUsrImg == null) {
        break missingId;
      }

      id = R.id.ivWallet;
      ImageView ivWallet = ViewBindings.findChildViewById(rootView, id);
      if (ivWallet == null) {
        break missingId;
      }

      id = R.id.cardPaymentFormBinding;
      View cardPaymentFormBinding = ViewBindings.findChildViewById(rootView, id);
      if (cardPaymentFormBinding == null) {
        break missingId;
      }
      CardPaymentFormBinding binding_cardPaymentFormBinding = CardPaymentFormBinding.bind(cardPaymentFormBinding);

      id = R.id.lrEmony;
      LinearLayout lrEmony = ViewBindings.findChildViewById(rootView, id);
      if (lrEmony == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPagerNonSwipable pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.paymentSuccessBinding;
      View paymentSuccessBinding = ViewBindings.findChildViewById(rootView, id);
      if (paymentSuccessBinding == null) {
        break missingId;
      }
      CourseSuccessBinding binding_paymentSuccessBinding = CourseSuccessBinding.bind(paymentSuccessBinding);

      id = R.id.payment_webview;
      WebView payment_webview = ViewBindings.findChildViewById(rootView, id);
      if (payment_webview == null) {
        break missingId;
      }

      id = R.id.placeholderNoInternetBinding;
      View placeholderNoInternetBinding = ViewBindings.findChildViewById(rootView, id);
      if (placeholderNoInternetBinding == null) {
        break missingId;
      }
      NoInternetBinding binding_placeholderNoInternetBinding = NoInternetBinding.bind(placeholderNoInternetBinding);

      id = R.id.permissionBottomSheet;
      View permissionBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (permissionBottomSheet == null) {
        break missingId;
      }
      PermissionBottomSheetBinding binding_permissionBottomSheet = PermissionBottomSheetBinding.bind(permissionBottomSheet);

      id = R.id.rlDeviceLimit;
      RelativeLayout rlDeviceLimit = ViewBindings.findChildViewById(rootView, id);
      if (rlDeviceLimit == null) {
        break missingId;
      }

      id = R.id.rlNotification;
      RelativeLayout rlNotification = ViewBindings.findChildViewById(rootView, id);
      if (rlNotification == null) {
        break missingId;
      }

      id = R.id.rlStreak;
      RelativeLayout rlStreak = ViewBindings.findChildViewById(rootView, id);
      if (rlStreak == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvEmony;
      TextView tvEmony = ViewBindings.findChildViewById(rootView, id);
      if (tvEmony == null) {
        break missingId;
      }

      id = R.id.tvNoInternet;
      TextView tvNoInternet = ViewBindings.findChildViewById(rootView, id);
      if (tvNoInternet == null) {
        break missingId;
      }

      id = R.id.tvNotificationCount;
      TextView tvNotificationCount = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationCount == null) {
        break missingId;
      }

      id = R.id.recyclerPanel;
      View recyclerPanel = ViewBindings.findChildViewById(rootView, id);
      if (recyclerPanel == null) {
        break missingId;
      }
      RecyclerPanelBinding binding_recyclerPanel = RecyclerPanelBinding.bind(recyclerPanel);

      id = R.id.upgradeInfinity2Bottom;
      View upgradeInfinity2Bottom = ViewBindings.findChildViewById(rootView, id);
      if (upgradeInfinity2Bottom == null) {
        break missingId;
      }
      ScrollListBinding binding_upgradeInfinity2Bottom = ScrollListBinding.bind(upgradeInfinity2Bottom);

      return new HomeBinding((CoordinatorLayout) rootView, bannerLayout, cardPayment, detailsLayout, deviceRestrictedView, binding_drawerContent, halfScreenBanner, binding_homeMain, infinityBanner, ivArrow, ivShare, layoutOptions, llUser, loadingView, binding_navDrawer, progressLayout, progressOverlay, binding_radioButton, retryFailure, scrollLayout, toolbarTitle, tvEmoney, tvTitle, tvViewDownloads, viewPager, fireAnimation, homeAppBarLayout, binding_infinityBinding, binding_infinity3Binding, ivBackButton, ivDiscuss, ivInfo, ivNavButton, ivNotification, ivSearch, ivShield, ivStreak, ivUsrImg, ivWallet, binding_cardPaymentFormBinding, lrEmony, pager, binding_paymentSuccessBinding, payment_webview, binding_placeholderNoInternetBinding, binding_permissionBottomSheet, rlDeviceLimit, rlNotification, rlStreak, tabs, toolbar, tvEmony, tvNoInternet, tvNotificationCount, binding_recyclerPanel, binding_upgradeInfinity2Bottom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
