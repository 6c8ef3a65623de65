/*
 * Binds content_home, whose CoordinatorLayout root holds toolbars, app bars, a pager with tabs,
 * payment views, banners, ad slots and action rows, each exposed as a typed field or as a nested
 * binding over an included layout. inflate creates the tree from the layout resource and passes
 * its root to bind. bind looks up every child by id in one fixed order, stops at the first absent
 * one and reports it by resource name. On success bind calls the long constructor: some includes
 * arrive already wrapped in their bindings, others are wrapped inside that constructor. A second
 * constructor takes only the leading group of views and searches the root for the remaining fields
 * itself.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.valmerix.R;
import com.valmerix.activity.ViewPagerNonSwipable;

/**
 * Binding for layout content_home.xml.
 */
public final class ContentHomeBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot. bind casts the view it receives to CoordinatorLayout
   * only after all lookups pass, so a root of another class fails at that point.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  /**
   * Lottie animation view found under R.id.fire_animation. The field and id are spelled
   * differently, so search the layout for the id rather than the field name.
   */
  @NonNull
  public final LottieAnimationView fireAnimation;

  @NonNull
  public final AppBarLayout homeAppBarLayout;

  /**
   * Nested InfinityAdBinding over the include found under R.id.infinity2. It is created in bind
   * before the constructor runs.
   */
  @NonNull
  public final InfinityAdBinding infinityBinding;

  /**
   * Nested ExcellentFeedbackBinding over the include found under R.id.infinity3, also created in
   * bind straight after the lookup.
   */
  @NonNull
  public final ExcellentFeedbackBinding infinity3Binding;

  /**
   * ivArrow through ivWallet are plain ImageViews. Each must exist beneath the root and be an
   * ImageView, or bind fails at its lookup.
   */
  @NonNull
  public final ImageView ivArrow;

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
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivShield;

  @NonNull
  public final ImageView ivStreak;

  @NonNull
  public final ImageView ivUsrImg;

  @NonNull
  public final ImageView ivWallet;

  /**
   * Nested CardPaymentFormBinding. bind finds it under an id whose name does not match this field,
   * so the layout entry cannot be located by searching for cardPaymentForm.
   */
  @NonNull
  public final CardPaymentFormBinding cardPaymentForm;

  /**
   * llUser and lrEmony are LinearLayouts looked up under ids spelled exactly like the fields.
   */
  @NonNull
  public final LinearLayout llUser;

  @NonNull
  public final LinearLayout lrEmony;

  /**
   * Found under R.id.pager and typed as the project's ViewPagerNonSwipable. The generic lookup's
   * inferred cast means the view at that id must be of this class.
   */
  @NonNull
  public final ViewPagerNonSwipable viewPager;

  /**
   * Nested CourseSuccessBinding over the include under R.id.paymentSuccess.
   */
  @NonNull
  public final CourseSuccessBinding paymentSuccessBinding;

  /**
   * WebView found under R.id.payment_webview.
   */
  @NonNull
  public final WebView paymentWebview;

  /**
   * Nested NoInternetBinding over the include under R.id.placeholder.
   */
  @NonNull
  public final NoInternetBinding placeholderNoInternetBinding;

  /**
   * Nested PermissionBottomSheetBinding over the include under R.id.retryFailure.
   */
  @NonNull
  public final PermissionBottomSheetBinding retryFailure;

  /**
   * rlDeviceLimit, rlNotification and rlStreak are RelativeLayouts. A different container class at
   * those ids makes the lookup's cast throw.
   */
  @NonNull
  public final RelativeLayout rlDeviceLimit;

  @NonNull
  public final RelativeLayout rlNotification;

  @NonNull
  public final RelativeLayout rlStreak;

  /**
   * Material TabLayout found under R.id.tabs.
   */
  @NonNull
  public final TabLayout tabLayout;

  /**
   * Named toolbar but typed RelativeLayout. It is found under R.id.toolbar, so that id must hold a
   * RelativeLayout, not a Toolbar.
   */
  @NonNull
  public final RelativeLayout toolbar;

  /**
   * Found under R.id.tvEmony. The field spelling differs from the id's.
   */
  @NonNull
  public final TextView tvEmoney;

  @NonNull
  public final TextView tvNoInternet;

  @NonNull
  public final TextView tvNotificationCount;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvViewDownloads;

  /**
   * Nested RecyclerPanelBinding over the include under R.id.upgrade_infinity.
   */
  @NonNull
  public final RecyclerPanelBinding recyclerPanel;

  /**
   * Nested ScrollListBinding over the include under R.id.upgrade_infinity2. This is the last field
   * the short constructor receives from its caller.
   */
  @NonNull
  public final ScrollListBinding upgradeInfinity2Bottom;

  /**
   * From this field on, the long constructor receives values checked by bind, while the short
   * constructor fills them by searching rootView without checks. A second AppBarLayout, distinct
   * from homeAppBarLayout.
   */
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final RelativeLayout bannerContainer;

  @NonNull
  public final TextView statusText;

  /**
   * Typed only as View, so any widget class at R.id.paymentLoader satisfies the lookup.
   */
  @NonNull
  public final View paymentLoader;

  @NonNull
  public final TextView connectionStatus;

  @NonNull
  public final LinearLayout offlineBanner;

  /**
   * Holds a HomeLoadingViewBinding, but bind passes the ShimmerFrameLayout it found and the
   * constructor does the wrapping.
   */
  @NonNull
  public final HomeLoadingViewBinding loadingView;

  /**
   * Wrapped in the constructor from the LinearLayout bind finds under R.id.infinityBanner.
   */
  @NonNull
  public final HomeInfinityBannerBinding infinityBanner;

  /**
   * infinityStrip, topAd and bottomAd are only checked for presence in bind, as plain Views, and
   * are wrapped in their bindings inside the constructor.
   */
  @NonNull
  public final HomeInfinityStripBinding infinityStrip;

  @NonNull
  public final HomeTopAdBinding topAd;

  @NonNull
  public final HomeBottomAdBinding bottomAd;

  /**
   * Wrapped in the constructor from the LinearLayout under R.id.failureBanner.
   */
  @NonNull
  public final HomeFailureBannerBinding failureBanner;

  /**
   * streakBanner, levelBanner and learnBanner all use HomeMessageBannerBinding. Each one wraps the
   * view found under its own id, so they share a layout shape but are separate instances.
   */
  @NonNull
  public final HomeMessageBannerBinding streakBanner;

  @NonNull
  public final HomeMessageBannerBinding levelBanner;

  /**
   * Typed only as View, so any widget at R.id.homeContent is accepted.
   */
  @NonNull
  public final View homeContent;

  /**
   * Unlike the banner fields above, this nested binding is created in bind itself, before the
   * constructor runs, as is whyWaitLayout.
   */
  @NonNull
  public final HomeLearnBottomBarBinding learnBottomBar;

  @NonNull
  public final HomeWhyWaitBinding whyWaitLayout;

  /**
   * streakOffView and streakOnView are separate LinearLayouts looked up under their own ids.
   */
  @NonNull
  public final LinearLayout streakOffView;

  @NonNull
  public final LinearLayout streakOnView;

  @NonNull
  public final LinearLayout offerIconLayout;

  @NonNull
  public final ImageView ivMoreAnim;

  @NonNull
  public final ImageView ivOfferIcon;

  @NonNull
  public final LinearLayout homeHeaderLayout;

  @NonNull
  public final LinearLayout llToolbarActions;

  /**
   * ivToolbarBack, ivToolbarLogo, llToolbarStore and tvToolbarTitle are separate from the
   * ivBackButton, toolbar and tvTitle fields above. Each has its own id.
   */
  @NonNull
  public final ImageView ivToolbarBack;

  @NonNull
  public final ImageView ivToolbarLogo;

  @NonNull
  public final LinearLayout llToolbarStore;

  @NonNull
  public final TextView tvToolbarTitle;

  @NonNull
  public final LinearLayout walletLayout;

  @NonNull
  public final TextView tvWalletAmount;

  /**
   * The five action-row LinearLayouts, discussActions through storeActions, are each looked up
   * separately.
   */
  @NonNull
  public final LinearLayout discussActions;

  @NonNull
  public final LinearLayout mainActions;

  @NonNull
  public final LinearLayout extraActions;

  @NonNull
  public final LinearLayout learnActions;

  @NonNull
  public final LinearLayout storeActions;

  @NonNull
  public final ImageView learnPromoIcon;

  /**
   * Third HomeMessageBannerBinding, wrapped in the constructor from the LinearLayout under
   * R.id.learnBanner.
   */
  @NonNull
  public final HomeMessageBannerBinding learnBanner;

  /**
   * bannerInclude and popupInclude are found as plain Views and wrapped in their bindings inside
   * the constructor.
   */
  @NonNull
  public final HomeBannerIncludeBinding bannerInclude;

  @NonNull
  public final HomePopupIncludeBinding popupInclude;

  /**
   * headerView through tvCategoryName are TextViews apart from notificationBadge, which is an
   * ImageView. The lookup's inferred cast enforces each declared type.
   */
  @NonNull
  public final TextView headerView;

  @NonNull
  public final TextView sideBarButton;

  @NonNull
  public final TextView searchButton;

  @NonNull
  public final TextView storeInfoButton;

  @NonNull
  public final TextView notificationButton;

  @NonNull
  public final ImageView notificationBadge;

  @NonNull
  public final TextView emoneyButton;

  @NonNull
  public final TextView discussButton;

  @NonNull
  public final TextView streaksButton;

  @NonNull
  public final TextView streaksTitleButton;

  @NonNull
  public final TextView tvCategoryName;

  @NonNull
  public final LinearLayout progressLayout;

  /**
   * Typed only as View, like paymentLoader and homeContent.
   */
  @NonNull
  public final View progressOverlay;

  @NonNull
  public final LinearLayout noInternetLayout;

  @NonNull
  public final LinearLayout deviceRestrictedView;

  @NonNull
  public final LinearLayout purchasedSection;

  /**
   * bind checks and wraps this include before calling the constructor. The short constructor
   * instead stores null when R.id.inviteBanner is not found.
   */
  @NonNull
  public final HomeInviteBannerBinding inviteBanner;

  /**
   * NestedScrollView found under R.id.scrollLayout.
   */
  @NonNull
  public final NestedScrollView scrollLayout;

  @NonNull
  public final LinearLayout detailsLayout;

  @NonNull
  public final LinearLayout bannerLayout;

  /**
   * Typed as the AppCompat Toolbar, so the view under R.id.halfScreenBanner must be that class or
   * a subclass.
   */
  @NonNull
  public final Toolbar halfScreenBanner;

  /**
   * Last field bind checks. Its id is distinct from tvToolbarTitle and tvTitle.
   */
  @NonNull
  public final TextView toolbarTitle;

  /**
   * Called by bind once every lookup has succeeded. Most arguments are stored as given. The raw
   * views for loadingView, infinityBanner, infinityStrip, topAd, bottomAd, failureBanner, the
   * three message banners, bannerInclude and popupInclude are wrapped here by their bind methods
   * instead. So anything those nested binds raise comes from this constructor, after bind's
   * missing-id checks have already passed.
   */
  public ContentHomeBinding(@NonNull CoordinatorLayout rootView, @NonNull LottieAnimationView fireAnimation, @NonNull AppBarLayout homeAppBarLayout, @NonNull InfinityAdBinding infinityBinding, @NonNull ExcellentFeedbackBinding infinity3Binding, @NonNull ImageView ivArrow, @NonNull ImageView ivBackButton, @NonNull ImageView ivDiscuss, @NonNull ImageView ivInfo, @NonNull ImageView ivNavButton, @NonNull ImageView ivNotification, @NonNull ImageView ivSearch, @NonNull ImageView ivShare, @NonNull ImageView ivShield, @NonNull ImageView ivStreak, @NonNull ImageView ivUsrImg, @NonNull ImageView ivWallet, @NonNull CardPaymentFormBinding cardPaymentForm, @NonNull LinearLayout llUser, @NonNull LinearLayout lrEmony, @NonNull ViewPagerNonSwipable viewPager, @NonNull CourseSuccessBinding paymentSuccessBinding, @NonNull WebView paymentWebview, @NonNull NoInternetBinding placeholderNoInternetBinding, @NonNull PermissionBottomSheetBinding retryFailure, @NonNull RelativeLayout rlDeviceLimit, @NonNull RelativeLayout rlNotification, @NonNull RelativeLayout rlStreak, @NonNull TabLayout tabLayout, @NonNull RelativeLayout toolbar, @NonNull TextView tvEmoney, @NonNull TextView tvNoInternet, @NonNull TextView tvNotificationCount, @NonNull TextView tvTitle, @NonNull TextView tvViewDownloads, @NonNull RecyclerPanelBinding recyclerPanel, @NonNull ScrollListBinding upgradeInfinity2Bottom, @NonNull AppBarLayout appBar, @NonNull RelativeLayout bannerContainer, @NonNull TextView statusText, @NonNull View paymentLoader, @NonNull TextView connectionStatus, @NonNull LinearLayout offlineBanner, @NonNull ShimmerFrameLayout loadingView, @NonNull LinearLayout infinityBanner, @NonNull View infinityStrip, @NonNull View topAd, @NonNull View bottomAd, @NonNull LinearLayout failureBanner, @NonNull LinearLayout streakBanner, @NonNull LinearLayout levelBanner, @NonNull View homeContent, @NonNull HomeLearnBottomBarBinding learnBottomBar, @NonNull HomeWhyWaitBinding whyWaitLayout, @NonNull LinearLayout streakOffView, @NonNull LinearLayout streakOnView, @NonNull LinearLayout offerIconLayout, @NonNull ImageView ivMoreAnim, @NonNull ImageView ivOfferIcon, @NonNull LinearLayout homeHeaderLayout, @NonNull LinearLayout llToolbarActions, @NonNull ImageView ivToolbarBack, @NonNull ImageView ivToolbarLogo, @NonNull LinearLayout llToolbarStore, @NonNull TextView tvToolbarTitle, @NonNull LinearLayout walletLayout, @NonNull TextView tvWalletAmount, @NonNull LinearLayout discussActions, @NonNull LinearLayout mainActions, @NonNull LinearLayout extraActions, @NonNull LinearLayout learnActions, @NonNull LinearLayout storeActions, @NonNull ImageView learnPromoIcon, @NonNull LinearLayout learnBanner, @NonNull View bannerInclude, @NonNull View popupInclude, @NonNull TextView headerView, @NonNull TextView sideBarButton, @NonNull TextView searchButton, @NonNull TextView storeInfoButton, @NonNull TextView notificationButton, @NonNull ImageView notificationBadge, @NonNull TextView emoneyButton, @NonNull TextView discussButton, @NonNull TextView streaksButton, @NonNull TextView streaksTitleButton, @NonNull TextView tvCategoryName, @NonNull LinearLayout progressLayout, @NonNull View progressOverlay, @NonNull LinearLayout noInternetLayout, @NonNull LinearLayout deviceRestrictedView, @NonNull LinearLayout purchasedSection, @NonNull HomeInviteBannerBinding inviteBanner, @NonNull NestedScrollView scrollLayout, @NonNull LinearLayout detailsLayout, @NonNull LinearLayout bannerLayout, @NonNull Toolbar halfScreenBanner, @NonNull TextView toolbarTitle) {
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
    this.cardPaymentForm = cardPaymentForm;
    this.llUser = llUser;
    this.lrEmony = lrEmony;
    this.viewPager = viewPager;
    this.paymentSuccessBinding = paymentSuccessBinding;
    this.paymentWebview = paymentWebview;
    this.placeholderNoInternetBinding = placeholderNoInternetBinding;
    this.retryFailure = retryFailure;
    this.rlDeviceLimit = rlDeviceLimit;
    this.rlNotification = rlNotification;
    this.rlStreak = rlStreak;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.tvEmoney = tvEmoney;
    this.tvNoInternet = tvNoInternet;
    this.tvNotificationCount = tvNotificationCount;
    this.tvTitle = tvTitle;
    this.tvViewDownloads = tvViewDownloads;
    this.recyclerPanel = recyclerPanel;
    this.upgradeInfinity2Bottom = upgradeInfinity2Bottom;
    this.appBar = appBar;
    this.bannerContainer = bannerContainer;
    this.statusText = statusText;
    this.paymentLoader = paymentLoader;
    this.connectionStatus = connectionStatus;
    this.offlineBanner = offlineBanner;
    // The parameter is the ShimmerFrameLayout root of the include, and the field holds the binding
    // built over it. Parameter and field types differ for each of the wrapped views that follow.
    this.loadingView = HomeLoadingViewBinding.bind(loadingView);
    this.infinityBanner = HomeInfinityBannerBinding.bind(infinityBanner);
    this.infinityStrip = HomeInfinityStripBinding.bind(infinityStrip);
    this.topAd = HomeTopAdBinding.bind(topAd);
    this.bottomAd = HomeBottomAdBinding.bind(bottomAd);
    this.failureBanner = HomeFailureBannerBinding.bind(failureBanner);
    // Two fields filled from the same binding class. Each call receives the view bind found under
    // its own id, streakBanner or levelBanner.
    this.streakBanner = HomeMessageBannerBinding.bind(streakBanner);
    this.levelBanner = HomeMessageBannerBinding.bind(levelBanner);
    this.homeContent = homeContent;
    this.learnBottomBar = learnBottomBar;
    this.whyWaitLayout = whyWaitLayout;
    this.streakOffView = streakOffView;
    this.streakOnView = streakOnView;
    this.offerIconLayout = offerIconLayout;
    this.ivMoreAnim = ivMoreAnim;
    this.ivOfferIcon = ivOfferIcon;
    this.homeHeaderLayout = homeHeaderLayout;
    this.llToolbarActions = llToolbarActions;
    this.ivToolbarBack = ivToolbarBack;
    this.ivToolbarLogo = ivToolbarLogo;
    this.llToolbarStore = llToolbarStore;
    this.tvToolbarTitle = tvToolbarTitle;
    this.walletLayout = walletLayout;
    this.tvWalletAmount = tvWalletAmount;
    this.discussActions = discussActions;
    this.mainActions = mainActions;
    this.extraActions = extraActions;
    this.learnActions = learnActions;
    this.storeActions = storeActions;
    this.learnPromoIcon = learnPromoIcon;
    // learnBanner is wrapped here too, making three HomeMessageBannerBinding instances per
    // ContentHomeBinding.
    this.learnBanner = HomeMessageBannerBinding.bind(learnBanner);
    this.bannerInclude = HomeBannerIncludeBinding.bind(bannerInclude);
    this.popupInclude = HomePopupIncludeBinding.bind(popupInclude);
    this.headerView = headerView;
    this.sideBarButton = sideBarButton;
    this.searchButton = searchButton;
    this.storeInfoButton = storeInfoButton;
    this.notificationButton = notificationButton;
    this.notificationBadge = notificationBadge;
    this.emoneyButton = emoneyButton;
    this.discussButton = discussButton;
    this.streaksButton = streaksButton;
    this.streaksTitleButton = streaksTitleButton;
    this.tvCategoryName = tvCategoryName;
    this.progressLayout = progressLayout;
    this.progressOverlay = progressOverlay;
    this.noInternetLayout = noInternetLayout;
    this.deviceRestrictedView = deviceRestrictedView;
    this.purchasedSection = purchasedSection;
    // Arrives already bound from bind, unlike the banner fields wrapped above.
    this.inviteBanner = inviteBanner;
    this.scrollLayout = scrollLayout;
    this.detailsLayout = detailsLayout;
    this.bannerLayout = bannerLayout;
    this.halfScreenBanner = halfScreenBanner;
    this.toolbarTitle = toolbarTitle;
  }

  /**
   * Takes the views through upgradeInfinity2Bottom from the caller and fills every later field by
   * searching rootView directly, with none of the missing-id checks bind performs. A field whose
   * id is not found gets the lookup's result as is. The wrapping calls receive that result as
   * their argument.
   */
  public ContentHomeBinding(@NonNull CoordinatorLayout rootView, @NonNull LottieAnimationView fireAnimation, @NonNull AppBarLayout homeAppBarLayout, @NonNull InfinityAdBinding infinityBinding, @NonNull ExcellentFeedbackBinding infinity3Binding, @NonNull ImageView ivArrow, @NonNull ImageView ivBackButton, @NonNull ImageView ivDiscuss, @NonNull ImageView ivInfo, @NonNull ImageView ivNavButton, @NonNull ImageView ivNotification, @NonNull ImageView ivSearch, @NonNull ImageView ivShare, @NonNull ImageView ivShield, @NonNull ImageView ivStreak, @NonNull ImageView ivUsrImg, @NonNull ImageView ivWallet, @NonNull CardPaymentFormBinding cardPaymentForm, @NonNull LinearLayout llUser, @NonNull LinearLayout lrEmony, @NonNull ViewPagerNonSwipable viewPager, @NonNull CourseSuccessBinding paymentSuccessBinding, @NonNull WebView paymentWebview, @NonNull NoInternetBinding placeholderNoInternetBinding, @NonNull PermissionBottomSheetBinding retryFailure, @NonNull RelativeLayout rlDeviceLimit, @NonNull RelativeLayout rlNotification, @NonNull RelativeLayout rlStreak, @NonNull TabLayout tabLayout, @NonNull RelativeLayout toolbar, @NonNull TextView tvEmoney, @NonNull TextView tvNoInternet, @NonNull TextView tvNotificationCount, @NonNull TextView tvTitle, @NonNull TextView tvViewDownloads, @NonNull RecyclerPanelBinding recyclerPanel, @NonNull ScrollListBinding upgradeInfinity2Bottom) {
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
    this.cardPaymentForm = cardPaymentForm;
    this.llUser = llUser;
    this.lrEmony = lrEmony;
    this.viewPager = viewPager;
    this.paymentSuccessBinding = paymentSuccessBinding;
    this.paymentWebview = paymentWebview;
    this.placeholderNoInternetBinding = placeholderNoInternetBinding;
    this.retryFailure = retryFailure;
    this.rlDeviceLimit = rlDeviceLimit;
    this.rlNotification = rlNotification;
    this.rlStreak = rlStreak;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.tvEmoney = tvEmoney;
    this.tvNoInternet = tvNoInternet;
    this.tvNotificationCount = tvNotificationCount;
    this.tvTitle = tvTitle;
    this.tvViewDownloads = tvViewDownloads;
    this.recyclerPanel = recyclerPanel;
    this.upgradeInfinity2Bottom = upgradeInfinity2Bottom;
    // Each search looks beneath rootView's children. When an id occurs more than once, the first
    // child subtree containing it supplies the view.
    this.appBar = ViewBindings.findChildViewById(rootView, R.id.appBar);
    this.bannerContainer = ViewBindings.findChildViewById(rootView, R.id.bannerContainer);
    this.statusText = ViewBindings.findChildViewById(rootView, R.id.statusText);
    this.paymentLoader = ViewBindings.findChildViewById(rootView, R.id.paymentLoader);
    this.connectionStatus = ViewBindings.findChildViewById(rootView, R.id.connectionStatus);
    this.offlineBanner = ViewBindings.findChildViewById(rootView, R.id.offlineBanner);
    // Lookup and wrap happen in one expression, so the nested bind gets whatever the search
    // returned, with no presence check first.
    this.loadingView = HomeLoadingViewBinding.bind(ViewBindings.findChildViewById(rootView, R.id.loadingView));
    this.infinityBanner = HomeInfinityBannerBinding.bind(ViewBindings.findChildViewById(rootView, R.id.infinityBanner));
    this.infinityStrip = HomeInfinityStripBinding.bind(ViewBindings.findChildViewById(rootView, R.id.infinityStrip));
    this.topAd = HomeTopAdBinding.bind(ViewBindings.findChildViewById(rootView, R.id.topAd));
    this.bottomAd = HomeBottomAdBinding.bind(ViewBindings.findChildViewById(rootView, R.id.bottomAd));
    this.failureBanner = HomeFailureBannerBinding.bind(ViewBindings.findChildViewById(rootView, R.id.failureBanner));
    this.streakBanner = HomeMessageBannerBinding.bind(ViewBindings.findChildViewById(rootView, R.id.streakBanner));
    this.levelBanner = HomeMessageBannerBinding.bind(ViewBindings.findChildViewById(rootView, R.id.levelBanner));
    this.homeContent = ViewBindings.findChildViewById(rootView, R.id.homeContent);
    this.learnBottomBar = HomeLearnBottomBarBinding.bind(ViewBindings.findChildViewById(rootView, R.id.learnBottomBar));
    this.whyWaitLayout = HomeWhyWaitBinding.bind(ViewBindings.findChildViewById(rootView, R.id.whyWaitLayout));
    this.streakOffView = ViewBindings.findChildViewById(rootView, R.id.streakOffView);
    this.streakOnView = ViewBindings.findChildViewById(rootView, R.id.streakOnView);
    this.offerIconLayout = ViewBindings.findChildViewById(rootView, R.id.offerIconLayout);
    this.ivMoreAnim = ViewBindings.findChildViewById(rootView, R.id.ivMoreAnim);
    this.ivOfferIcon = ViewBindings.findChildViewById(rootView, R.id.ivOfferIcon);
    this.homeHeaderLayout = ViewBindings.findChildViewById(rootView, R.id.homeHeaderLayout);
    this.llToolbarActions = ViewBindings.findChildViewById(rootView, R.id.llToolbarActions);
    this.ivToolbarBack = ViewBindings.findChildViewById(rootView, R.id.ivToolbarBack);
    this.ivToolbarLogo = ViewBindings.findChildViewById(rootView, R.id.ivToolbarLogo);
    this.llToolbarStore = ViewBindings.findChildViewById(rootView, R.id.llToolbarStore);
    this.tvToolbarTitle = ViewBindings.findChildViewById(rootView, R.id.tvToolbarTitle);
    this.walletLayout = ViewBindings.findChildViewById(rootView, R.id.walletLayout);
    this.tvWalletAmount = ViewBindings.findChildViewById(rootView, R.id.tvWalletAmount);
    this.discussActions = ViewBindings.findChildViewById(rootView, R.id.discussActions);
    this.mainActions = ViewBindings.findChildViewById(rootView, R.id.mainActions);
    this.extraActions = ViewBindings.findChildViewById(rootView, R.id.extraActions);
    this.learnActions = ViewBindings.findChildViewById(rootView, R.id.learnActions);
    this.storeActions = ViewBindings.findChildViewById(rootView, R.id.storeActions);
    this.learnPromoIcon = ViewBindings.findChildViewById(rootView, R.id.learnPromoIcon);
    this.learnBanner = HomeMessageBannerBinding.bind(ViewBindings.findChildViewById(rootView, R.id.learnBanner));
    this.bannerInclude = HomeBannerIncludeBinding.bind(ViewBindings.findChildViewById(rootView, R.id.bannerInclude));
    this.popupInclude = HomePopupIncludeBinding.bind(ViewBindings.findChildViewById(rootView, R.id.popupInclude));
    this.headerView = ViewBindings.findChildViewById(rootView, R.id.headerView);
    this.sideBarButton = ViewBindings.findChildViewById(rootView, R.id.sideBarButton);
    this.searchButton = ViewBindings.findChildViewById(rootView, R.id.searchButton);
    this.storeInfoButton = ViewBindings.findChildViewById(rootView, R.id.storeInfoButton);
    this.notificationButton = ViewBindings.findChildViewById(rootView, R.id.notificationButton);
    this.notificationBadge = ViewBindings.findChildViewById(rootView, R.id.notificationBadge);
    this.emoneyButton = ViewBindings.findChildViewById(rootView, R.id.emoneyButton);
    this.discussButton = ViewBindings.findChildViewById(rootView, R.id.discussButton);
    this.streaksButton = ViewBindings.findChildViewById(rootView, R.id.streaksButton);
    this.streaksTitleButton = ViewBindings.findChildViewById(rootView, R.id.streaksTitleButton);
    this.tvCategoryName = ViewBindings.findChildViewById(rootView, R.id.tvCategoryName);
    this.progressLayout = ViewBindings.findChildViewById(rootView, R.id.progressLayout);
    this.progressOverlay = ViewBindings.findChildViewById(rootView, R.id.progressOverlay);
    this.noInternetLayout = ViewBindings.findChildViewById(rootView, R.id.noInternetLayout);
    this.deviceRestrictedView = ViewBindings.findChildViewById(rootView, R.id.deviceRestrictedView);
    this.purchasedSection = ViewBindings.findChildViewById(rootView, R.id.purchasedSection);
    // The only guarded field in this constructor. The search runs twice, and when it finds nothing
    // the field is set to null instead of being wrapped.
    this.inviteBanner = ViewBindings.findChildViewById(rootView, R.id.inviteBanner) != null ? HomeInviteBannerBinding.bind(ViewBindings.findChildViewById(rootView, R.id.inviteBanner)) : null;
    this.scrollLayout = ViewBindings.findChildViewById(rootView, R.id.scrollLayout);
    this.detailsLayout = ViewBindings.findChildViewById(rootView, R.id.detailsLayout);
    this.bannerLayout = ViewBindings.findChildViewById(rootView, R.id.bannerLayout);
    this.halfScreenBanner = ViewBindings.findChildViewById(rootView, R.id.halfScreenBanner);
    // Last lookup. The field set matches the long constructor's, though the values here are
    // unchecked.
    this.toolbarTitle = ViewBindings.findChildViewById(rootView, R.id.toolbarTitle);
  }

  /**
   * Returns the CoordinatorLayout the binding was built around.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form always passes a null parent with attachToParent false, so the returned
    // root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root parent-derived layout params while
    // inflate still returns the new root.
    View root = inflater.inflate(R.layout.content_home, parent, false);
    // attachToParent true with a null parent fails at addView before any lookup runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so a missing id throws with the inflated root already added to
    // parent.
    return bind(root);
  }

  /**
   * Looks up every required child in one fixed order. Each step sets id first, and a null result
   * breaks out of the labeled block so the exception names that id. The includes under infinity2,
   * infinity3, the payment-card id, paymentSuccess, placeholder, retryFailure, upgrade_infinity,
   * upgrade_infinity2, learnBottomBar, whyWaitLayout and inviteBanner are wrapped right after they
   * are found. An error inside one of them therefore surfaces before later ids are checked.
   */
  @NonNull
  public static ContentHomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fire_animation;
      // The inferred generic cast means a view of another class at this id throws
      // ClassCastException here, not the missing-id NullPointerException.
      LottieAnimationView fireAnimation = ViewBindings.findChildViewById(rootView, id);
      if (fireAnimation == null) {
        break missingId;
      }

      id = R.id.homeAppBarLayout;
      AppBarLayout homeAppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeAppBarLayout == null) {
        break missingId;
      }

      id = R.id.infinity2;
      // Found as a plain View, since only the nested binding uses its type.
      View infinityBinding = ViewBindings.findChildViewById(rootView, id);
      if (infinityBinding == null) {
        break missingId;
      }
      // Wrapped before the next lookup, so a problem inside this include is raised ahead of any
      // later missing id.
      InfinityAdBinding binding_infinityBinding = InfinityAdBinding.bind(infinityBinding);

      id = R.id.infinity3;
      View infinity3Binding = ViewBindings.findChildViewById(rootView, id);
      if (infinity3Binding == null) {
        break missingId;
      }
      // Same immediate wrapping, with ExcellentFeedbackBinding over the infinity3 include.
      ExcellentFeedbackBinding binding_infinity3Binding = ExcellentFeedbackBinding.bind(infinity3Binding);

      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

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

      id = R.id.ivShare;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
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

      // This id's name differs from the field it fills, cardPaymentForm.
      id = R.id.llCardRazorPay;
      View cardPaymentForm = ViewBindings.findChildViewById(rootView, id);
      if (cardPaymentForm == null) {
        break missingId;
      }
      // Wrapped at once, like the other includes found in this first group.
      CardPaymentFormBinding binding_cardPaymentForm = CardPaymentFormBinding.bind(cardPaymentForm);

      id = R.id.llUser;
      LinearLayout llUser = ViewBindings.findChildViewById(rootView, id);
      if (llUser == null) {
        break missingId;
      }

      id = R.id.lrEmony;
      LinearLayout lrEmony = ViewBindings.findChildViewById(rootView, id);
      if (lrEmony == null) {
        break missingId;
      }

      // The pager lives under R.id.pager and the tabs under R.id.tabs, so field names and ids
      // differ for both.
      id = R.id.pager;
      ViewPagerNonSwipable viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.paymentSuccess;
      View paymentSuccessBinding = ViewBindings.findChildViewById(rootView, id);
      if (paymentSuccessBinding == null) {
        break missingId;
      }
      // CourseSuccessBinding wraps the include at R.id.paymentSuccess right after it is found.
      CourseSuccessBinding binding_paymentSuccessBinding = CourseSuccessBinding.bind(paymentSuccessBinding);

      id = R.id.payment_webview;
      WebView paymentWebview = ViewBindings.findChildViewById(rootView, id);
      if (paymentWebview == null) {
        break missingId;
      }

      // Found under R.id.placeholder and wrapped as NoInternetBinding. A child missing inside that
      // include fails in that binding's bind, before retryFailure is searched.
      id = R.id.placeholder;
      View placeholderNoInternetBinding = ViewBindings.findChildViewById(rootView, id);
      if (placeholderNoInternetBinding == null) {
        break missingId;
      }
      NoInternetBinding binding_placeholderNoInternetBinding = NoInternetBinding.bind(placeholderNoInternetBinding);

      id = R.id.retryFailure;
      View retryFailure = ViewBindings.findChildViewById(rootView, id);
      if (retryFailure == null) {
        break missingId;
      }
      PermissionBottomSheetBinding binding_retryFailure = PermissionBottomSheetBinding.bind(retryFailure);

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
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The id is spelled tvEmony, and the field is tvEmoney.
      id = R.id.tvEmony;
      TextView tvEmoney = ViewBindings.findChildViewById(rootView, id);
      if (tvEmoney == null) {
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

      // Both upgrade ids hold includes: upgrade_infinity is wrapped as RecyclerPanelBinding, and
      // upgrade_infinity2 below as ScrollListBinding.
      id = R.id.upgrade_infinity;
      View recyclerPanel = ViewBindings.findChildViewById(rootView, id);
      if (recyclerPanel == null) {
        break missingId;
      }
      RecyclerPanelBinding binding_recyclerPanel = RecyclerPanelBinding.bind(recyclerPanel);

      id = R.id.upgrade_infinity2;
      View upgradeInfinity2Bottom = ViewBindings.findChildViewById(rootView, id);
      if (upgradeInfinity2Bottom == null) {
        break missingId;
      }
      ScrollListBinding binding_upgradeInfinity2Bottom = ScrollListBinding.bind(upgradeInfinity2Bottom);

      // From here bind checks the later group of fields, the same ones the short constructor fills
      // without checks.
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.bannerContainer;
      RelativeLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainer == null) {
        break missingId;
      }

      id = R.id.statusText;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.paymentLoader;
      // Any View class is accepted at R.id.paymentLoader, so only absence can fail here.
      View paymentLoader = ViewBindings.findChildViewById(rootView, id);
      if (paymentLoader == null) {
        break missingId;
      }

      id = R.id.connectionStatus;
      TextView connectionStatus = ViewBindings.findChildViewById(rootView, id);
      if (connectionStatus == null) {
        break missingId;
      }

      id = R.id.offlineBanner;
      LinearLayout offlineBanner = ViewBindings.findChildViewById(rootView, id);
      if (offlineBanner == null) {
        break missingId;
      }

      // Passed to the constructor as a ShimmerFrameLayout, which wraps it in
      // HomeLoadingViewBinding there rather than here.
      id = R.id.loadingView;
      ShimmerFrameLayout loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.infinityBanner;
      LinearLayout infinityBanner = ViewBindings.findChildViewById(rootView, id);
      if (infinityBanner == null) {
        break missingId;
      }

      id = R.id.infinityStrip;
      // infinityStrip, topAd and bottomAd are only checked for presence here. Their bindings are
      // built in the constructor, after all remaining lookups.
      View infinityStrip = ViewBindings.findChildViewById(rootView, id);
      if (infinityStrip == null) {
        break missingId;
      }

      id = R.id.topAd;
      View topAd = ViewBindings.findChildViewById(rootView, id);
      if (topAd == null) {
        break missingId;
      }

      id = R.id.bottomAd;
      View bottomAd = ViewBindings.findChildViewById(rootView, id);
      if (bottomAd == null) {
        break missingId;
      }

      id = R.id.failureBanner;
      LinearLayout failureBanner = ViewBindings.findChildViewById(rootView, id);
      if (failureBanner == null) {
        break missingId;
      }

      // streakBanner, levelBanner and learnBanner are each looked up as LinearLayouts and all
      // wrapped later with HomeMessageBannerBinding.
      id = R.id.streakBanner;
      LinearLayout streakBanner = ViewBindings.findChildViewById(rootView, id);
      if (streakBanner == null) {
        break missingId;
      }

      id = R.id.levelBanner;
      LinearLayout levelBanner = ViewBindings.findChildViewById(rootView, id);
      if (levelBanner == null) {
        break missingId;
      }

      id = R.id.homeContent;
      // homeContent accepts any View class.
      View homeContent = ViewBindings.findChildViewById(rootView, id);
      if (homeContent == null) {
        break missingId;
      }

      id = R.id.learnBottomBar;
      View learnBottomBar = ViewBindings.findChildViewById(rootView, id);
      if (learnBottomBar == null) {
        break missingId;
      }
      // Unlike the banners, learnBottomBar and whyWaitLayout are wrapped here in bind, immediately
      // after their lookups.
      HomeLearnBottomBarBinding binding_learnBottomBar = HomeLearnBottomBarBinding.bind(learnBottomBar);

      id = R.id.whyWaitLayout;
      View whyWaitLayout = ViewBindings.findChildViewById(rootView, id);
      if (whyWaitLayout == null) {
        break missingId;
      }
      HomeWhyWaitBinding binding_whyWaitLayout = HomeWhyWaitBinding.bind(whyWaitLayout);

      id = R.id.streakOffView;
      LinearLayout streakOffView = ViewBindings.findChildViewById(rootView, id);
      if (streakOffView == null) {
        break missingId;
      }

      id = R.id.streakOnView;
      LinearLayout streakOnView = ViewBindings.findChildViewById(rootView, id);
      if (streakOnView == null) {
        break missingId;
      }

      id = R.id.offerIconLayout;
      LinearLayout offerIconLayout = ViewBindings.findChildViewById(rootView, id);
      if (offerIconLayout == null) {
        break missingId;
      }

      id = R.id.ivMoreAnim;
      ImageView ivMoreAnim = ViewBindings.findChildViewById(rootView, id);
      if (ivMoreAnim == null) {
        break missingId;
      }

      id = R.id.ivOfferIcon;
      ImageView ivOfferIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivOfferIcon == null) {
        break missingId;
      }

      id = R.id.homeHeaderLayout;
      LinearLayout homeHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeHeaderLayout == null) {
        break missingId;
      }

      id = R.id.llToolbarActions;
      LinearLayout llToolbarActions = ViewBindings.findChildViewById(rootView, id);
      if (llToolbarActions == null) {
        break missingId;
      }

      id = R.id.ivToolbarBack;
      ImageView ivToolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (ivToolbarBack == null) {
        break missingId;
      }

      id = R.id.ivToolbarLogo;
      ImageView ivToolbarLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivToolbarLogo == null) {
        break missingId;
      }

      id = R.id.llToolbarStore;
      LinearLayout llToolbarStore = ViewBindings.findChildViewById(rootView, id);
      if (llToolbarStore == null) {
        break missingId;
      }

      id = R.id.tvToolbarTitle;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      id = R.id.walletLayout;
      LinearLayout walletLayout = ViewBindings.findChildViewById(rootView, id);
      if (walletLayout == null) {
        break missingId;
      }

      id = R.id.tvWalletAmount;
      TextView tvWalletAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletAmount == null) {
        break missingId;
      }

      // The five action rows are checked in order discussActions, mainActions, extraActions,
      // learnActions, storeActions. The first one missing is the one reported.
      id = R.id.discussActions;
      LinearLayout discussActions = ViewBindings.findChildViewById(rootView, id);
      if (discussActions == null) {
        break missingId;
      }

      id = R.id.mainActions;
      LinearLayout mainActions = ViewBindings.findChildViewById(rootView, id);
      if (mainActions == null) {
        break missingId;
      }

      id = R.id.extraActions;
      LinearLayout extraActions = ViewBindings.findChildViewById(rootView, id);
      if (extraActions == null) {
        break missingId;
      }

      id = R.id.learnActions;
      LinearLayout learnActions = ViewBindings.findChildViewById(rootView, id);
      if (learnActions == null) {
        break missingId;
      }

      id = R.id.storeActions;
      LinearLayout storeActions = ViewBindings.findChildViewById(rootView, id);
      if (storeActions == null) {
        break missingId;
      }

      id = R.id.learnPromoIcon;
      ImageView learnPromoIcon = ViewBindings.findChildViewById(rootView, id);
      if (learnPromoIcon == null) {
        break missingId;
      }

      id = R.id.learnBanner;
      LinearLayout learnBanner = ViewBindings.findChildViewById(rootView, id);
      if (learnBanner == null) {
        break missingId;
      }

      id = R.id.bannerInclude;
      // bannerInclude and popupInclude are only checked for presence. Their bindings are created
      // in the constructor.
      View bannerInclude = ViewBindings.findChildViewById(rootView, id);
      if (bannerInclude == null) {
        break missingId;
      }

      id = R.id.popupInclude;
      View popupInclude = ViewBindings.findChildViewById(rootView, id);
      if (popupInclude == null) {
        break missingId;
      }

      id = R.id.headerView;
      TextView headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.sideBarButton;
      TextView sideBarButton = ViewBindings.findChildViewById(rootView, id);
      if (sideBarButton == null) {
        break missingId;
      }

      id = R.id.searchButton;
      TextView searchButton = ViewBindings.findChildViewById(rootView, id);
      if (searchButton == null) {
        break missingId;
      }

      id = R.id.storeInfoButton;
      TextView storeInfoButton = ViewBindings.findChildViewById(rootView, id);
      if (storeInfoButton == null) {
        break missingId;
      }

      id = R.id.notificationButton;
      TextView notificationButton = ViewBindings.findChildViewById(rootView, id);
      if (notificationButton == null) {
        break missingId;
      }

      id = R.id.notificationBadge;
      // The only ImageView among this run of button TextViews. A TextView placed at
      // R.id.notificationBadge would fail the cast here.
      ImageView notificationBadge = ViewBindings.findChildViewById(rootView, id);
      if (notificationBadge == null) {
        break missingId;
      }

      id = R.id.emoneyButton;
      TextView emoneyButton = ViewBindings.findChildViewById(rootView, id);
      if (emoneyButton == null) {
        break missingId;
      }

      id = R.id.discussButton;
      TextView discussButton = ViewBindings.findChildViewById(rootView, id);
      if (discussButton == null) {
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

      id = R.id.tvCategoryName;
      TextView tvCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryName == null) {
        break missingId;
      }

      id = R.id.progressLayout;
      LinearLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.progressOverlay;
      // Any View class is accepted at R.id.progressOverlay.
      View progressOverlay = ViewBindings.findChildViewById(rootView, id);
      if (progressOverlay == null) {
        break missingId;
      }

      id = R.id.noInternetLayout;
      LinearLayout noInternetLayout = ViewBindings.findChildViewById(rootView, id);
      if (noInternetLayout == null) {
        break missingId;
      }

      id = R.id.deviceRestrictedView;
      LinearLayout deviceRestrictedView = ViewBindings.findChildViewById(rootView, id);
      if (deviceRestrictedView == null) {
        break missingId;
      }

      id = R.id.purchasedSection;
      LinearLayout purchasedSection = ViewBindings.findChildViewById(rootView, id);
      if (purchasedSection == null) {
        break missingId;
      }

      id = R.id.inviteBanner;
      // Looked up as a LinearLayout and wrapped here, so bind never passes a null inviteBanner to
      // the constructor.
      LinearLayout inviteBanner = ViewBindings.findChildViewById(rootView, id);
      if (inviteBanner == null) {
        break missingId;
      }
      HomeInviteBannerBinding binding_inviteBanner = HomeInviteBannerBinding.bind(inviteBanner);

      id = R.id.scrollLayout;
      NestedScrollView scrollLayout = ViewBindings.findChildViewById(rootView, id);
      if (scrollLayout == null) {
        break missingId;
      }

      id = R.id.detailsLayout;
      LinearLayout detailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailsLayout == null) {
        break missingId;
      }

      id = R.id.bannerLayout;
      LinearLayout bannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (bannerLayout == null) {
        break missingId;
      }

      id = R.id.halfScreenBanner;
      // The view at R.id.halfScreenBanner must be an AppCompat Toolbar or subclass for this
      // assignment to succeed.
      Toolbar halfScreenBanner = ViewBindings.findChildViewById(rootView, id);
      if (halfScreenBanner == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The CoordinatorLayout cast is the last check,
      // and the constructor then wraps the raw banner, ad and include views.
      return new ContentHomeBinding((CoordinatorLayout) rootView, fireAnimation, homeAppBarLayout, binding_infinityBinding, binding_infinity3Binding, ivArrow, ivBackButton, ivDiscuss, ivInfo, ivNavButton, ivNotification, ivSearch, ivShare, ivShield, ivStreak, ivUsrImg, ivWallet, binding_cardPaymentForm, llUser, lrEmony, viewPager, binding_paymentSuccessBinding, paymentWebview, binding_placeholderNoInternetBinding, binding_retryFailure, rlDeviceLimit, rlNotification, rlStreak, tabLayout, toolbar, tvEmoney, tvNoInternet, tvNotificationCount, tvTitle, tvViewDownloads, binding_recyclerPanel, binding_upgradeInfinity2Bottom, appBar, bannerContainer, statusText, paymentLoader, connectionStatus, offlineBanner, loadingView, infinityBanner, infinityStrip, topAd, bottomAd, failureBanner, streakBanner, levelBanner, homeContent, binding_learnBottomBar, binding_whyWaitLayout, streakOffView, streakOnView, offerIconLayout, ivMoreAnim, ivOfferIcon, homeHeaderLayout, llToolbarActions, ivToolbarBack, ivToolbarLogo, llToolbarStore, tvToolbarTitle, walletLayout, tvWalletAmount, discussActions, mainActions, extraActions, learnActions, storeActions, learnPromoIcon, learnBanner, bannerInclude, popupInclude, headerView, sideBarButton, searchButton, storeInfoButton, notificationButton, notificationBadge, emoneyButton, discussButton, streaksButton, streaksTitleButton, tvCategoryName, progressLayout, progressOverlay, noInternetLayout, deviceRestrictedView, purchasedSection, binding_inviteBanner, scrollLayout, detailsLayout, bannerLayout, halfScreenBanner, toolbarTitle);
    }
    // id still holds the id that came back null. getResourceName turns it into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a tree lacking statusText passes every earlier lookup, breaks with id =
    // R.id.statusText, and throws "Missing required view with ID: <package>:id/statusText".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
