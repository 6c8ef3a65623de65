package com.valmerix.activity;

import androidx.viewbinding.ViewBindings;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.NotificationManager;
import android.app.UiModeManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkRequest;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.preference.PreferenceManager;

import com.airbnb.lottie.LottieAnimationView;
import com.valmerix.R;
import com.valmerix.Course.BottomSheetClickListener;
import com.valmerix.callback.StringCallback;
import com.valmerix.constant.AppConstants;
import com.valmerix.databinding.CardPaymentFormBinding;
import com.valmerix.databinding.ContentHomeBinding;
import com.valmerix.databinding.CourseSuccessBinding;
import com.valmerix.databinding.CurrencyItemBinding;
import com.valmerix.databinding.ExcellentFeedbackBinding;
import com.valmerix.databinding.HomeBinding;
import com.valmerix.databinding.InfinityAdBinding;
import com.valmerix.databinding.NoInternetBinding;
import com.valmerix.databinding.PackageFailureBinding;
import com.valmerix.databinding.PermissionBottomSheetBinding;
import com.valmerix.databinding.RecyclerPanelBinding;
import com.valmerix.databinding.ScrollListBinding;
import com.valmerix.databinding.SevenDayChallengeSheetBinding;
import com.valmerix.databinding.ShareDialogBinding;
import com.valmerix.datamodels.UserLevelDetails;
import com.valmerix.datamodels.UserProfile;
import com.valmerix.remote.repository.MainRepository;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.ActionModeUtil;
import com.valmerix.util.AnalyticsTracker;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.RatingPrompt;
import com.valmerix.util.ReminderUtils;
import com.valmerix.util.UserCacheManager;
import com.valmerix.util.ViewUtils;
import com.valmerix.viewmodels.SubscriptionViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;
import com.payu.india.Interfaces.PaymentRelatedDetailsListener;
import com.razorpay.PaymentResultListener;
import java.text.DecimalFormat;

/**
 * Home screen activity. It builds its whole view tree by hand, wires the drawer and top bar,
 * applies the saved dark-mode choice, and decides at launch which one-time prompts to show. It
 * also receives results from payment and action-mode callbacks through the interfaces it
 * implements.
 */
@SuppressLint("ApplySharedPref")
public class HomeActivity extends HiltActivityBase implements StringCallback, PaymentRelatedDetailsListener, com.payu.india.Interfaces.c, PaymentResultListener, ActionModeUtil.ActionModeCallback {
    /**
     * Static, so it outlives a single activity instance within the process. Startup prompts are
     * shown only while it is null, and showing the seven-day challenge sheet sets it. Once any
     * prompt has claimed it, every later launch prompt in the same process is skipped.
     */
    public static AnalyticsTracker analyticsTracker;
    public UserCacheManager userCacheManager;
    public UserProfile userInfo;
    public boolean isFirstLaunch;
    public String sourceUrl;
    public com.facebook.appevents.k facebookEventLogger;
    public boolean isFromSignup;
    public RelativeLayout bannerLayout;
    public FirebaseAnalytics firebaseAnalytics;
    public com.google.android.play.core.appupdate.b appUpdateManager;
    public SharedPreferences prefs;
    public SharedPreferences launchPrefs;
    public NotificationManager notificationManager;
    public SharedPreferences levelPrefs;
    public SharedPreferences streakPrefs;
    public ConnectivityChangeCallback networkCallback;
    public int pendingOffset;
    public AlertDialog alertDialog;
    public SubscriptionViewModel subscriptionViewModel;
    public String catId;
    public String examName;
    public LocalBroadcastManager localBroadcastManager;
    public int lastLevel;
    public boolean isPremiumShown;
    public long launchCount;
    public CurrencyItemBinding binding;
    public int analysisTab;
    public int resumeCount;
    public HomeActivity activityContext;
    public String categoryName;
    public boolean scrollToSection;
    public boolean isSubscribed;
    public boolean hasExamSelected;
    public boolean hasPaidPlan;
    public boolean isBannerShown;
    public int failedPopupShownCount;
    public boolean isEmailVerified;
    public MainRepository mainRepository;
    public boolean adsDisabled;
    public int pendingCount = 0;
    /**
     * Prints up to two decimals and drops trailing zeros: 3.0 gives "3", 2.5 gives "2.5", 2.456
     * gives "2.46".
     */
    public final DecimalFormat priceFormat = new DecimalFormat("#.##");
    public final AppUpdateListener appUpdateListener = new AppUpdateListener(this);

    /**
     * Order matters here. The view tree is bound and set as content before any preference, intent
     * or network work runs. All later steps read views through binding, so a missing view id stops
     * creation with an exception before any side effect happens.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CommonUtil.Companion.setupActivity(this);
        // Inflated without a parent, so the root's layout params come from the window once
        // setContentView attaches it.
        View inflate = getLayoutInflater().inflate(R.layout.activity_home, null, false);
        int infinity_layout = R.id.home_screen_layout;
        View infinity_layout2 = ViewBindings.findChildViewById(inflate, infinity_layout);
        if (infinity_layout2 != null) {
            // Each required view is looked up in turn; the id of the first missing one is reported below.
            int drawerLayout = R.id.fire_animation;
            LottieAnimationView fireAnimation = (LottieAnimationView) ViewBindings.findChildViewById(infinity_layout2, drawerLayout);
            if (fireAnimation != null) {
                drawerLayout = R.id.homeAppBarLayout;
                AppBarLayout homeAppBarLayout = (AppBarLayout) ViewBindings.findChildViewById(infinity_layout2, drawerLayout);
                if (homeAppBarLayout != null) {
                // The view found under home_screen_layout is itself the coordinator root of that
                // section, so it is cast directly rather than looked up again.
                CoordinatorLayout homeScreenLayout = (CoordinatorLayout) infinity_layout2;
                drawerLayout = R.id.infinity2;
                View infinity = ViewBindings.findChildViewById(infinity_layout2, drawerLayout);
                if (infinity != null) {
                drawerLayout = R.id.ivHideDialog2;
                ImageView ivHideDialog2 = (ImageView) ViewBindings.findChildViewById(infinity, drawerLayout);
                if (ivHideDialog2 != null) {
                drawerLayout = R.id.ivImage;
                ImageView ivImage = (ImageView) ViewBindings.findChildViewById(infinity, drawerLayout);
                if (ivImage != null) {
                drawerLayout = R.id.linearLayout;
                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(infinity, drawerLayout);
                if (linearLayout != null) {
                drawerLayout = R.id.llInfinity2;
                RelativeLayout llInfinity2 = (RelativeLayout) ViewBindings.findChildViewById(infinity, drawerLayout);
                if (llInfinity2 != null) {
                drawerLayout = R.id.tvAdMainText2;
                TextView tvAdMainText2 = (TextView) ViewBindings.findChildViewById(infinity, drawerLayout);
                if (tvAdMainText2 != null) {
                drawerLayout = R.id.tvAdSubText2;
                TextView tvAdSubText2 = (TextView) ViewBindings.findChildViewById(infinity, drawerLayout);
                if (tvAdSubText2 != null) {
                drawerLayout = R.id.tvJoinNow;
                TextView tvJoinNow = (TextView) ViewBindings.findChildViewById(infinity, drawerLayout);
                if (tvJoinNow != null) {
                drawerLayout = R.id.tvTimer2;
                TextView tvTimer2 = (TextView) ViewBindings.findChildViewById(infinity, drawerLayout);
                if (tvTimer2 != null) {
                // A sub-binding is built only after every child it needs has been found. A partial
                // binding is never created.
                InfinityAdBinding infinityBinding = new InfinityAdBinding((RelativeLayout) infinity, ivHideDialog2, ivImage, tvAdMainText2, tvTimer2);
                drawerLayout = R.id.infinity3;
                View infinity3 = ViewBindings.findChildViewById(infinity_layout2, drawerLayout);
                if (infinity3 != null) {
                drawerLayout = R.id.ivArrow;
                ImageView infinity3_ivArrow = (ImageView) ViewBindings.findChildViewById(infinity3, drawerLayout);
                if (infinity3_ivArrow != null) {
                drawerLayout = R.id.ivHideDialog3;
                ImageView ivHideDialog3 = (ImageView) ViewBindings.findChildViewById(infinity3, drawerLayout);
                if (ivHideDialog3 != null) {
                // The same id, ivImage, is found again, but under infinity3 rather than infinity.
                // Ids repeated across included layouts therefore resolve to separate views,
                // depending on the parent searched.
                drawerLayout = R.id.ivImage;
                ImageView infinity3_ivImage = (ImageView) ViewBindings.findChildViewById(infinity3, drawerLayout);
                if (infinity3_ivImage != null) {
                drawerLayout = R.id.linearLayoutAd3;
                LinearLayout llAd3 = (LinearLayout) ViewBindings.findChildViewById(infinity3, drawerLayout);
                if (llAd3 != null) {
                drawerLayout = R.id.rlBottomAd;
                RelativeLayout rlBottomAd = (RelativeLayout) ViewBindings.findChildViewById(infinity3, drawerLayout);
                if (rlBottomAd != null) {
                drawerLayout = R.id.tvAdMainText31;
                TextView tvAdMainText31 = (TextView) ViewBindings.findChildViewById(infinity3, drawerLayout);
                if (tvAdMainText31 != null) {
                drawerLayout = R.id.tvAdSubText32;
                TextView tvAdSubText32 = (TextView) ViewBindings.findChildViewById(infinity3, drawerLayout);
                if (tvAdSubText32 != null) {
                drawerLayout = R.id.tvJoinNow;
                TextView infinity3_tvJoinNow = (TextView) ViewBindings.findChildViewById(infinity3, drawerLayout);
                if (infinity3_tvJoinNow != null) {
                drawerLayout = R.id.tvTimer3;
                TextView infinity3_tvTimer3 = (TextView) ViewBindings.findChildViewById(infinity3, drawerLayout);
                if (infinity3_tvTimer3 != null) {
                ExcellentFeedbackBinding infinity3Binding = new ExcellentFeedbackBinding((RelativeLayout) infinity3, infinity3_ivArrow, ivHideDialog3, infinity3_ivImage, llAd3, tvAdMainText31, infinity3_tvJoinNow, infinity3_tvTimer3);
                drawerLayout = R.id.ivArrow;
                // From here on the lookups search the home section root again, not the nested
                // include. An id shared with an include, such as ivArrow, resolves to the
                // top-level view.
                ImageView ivArrow = (ImageView) ViewBindings.findChildViewById(infinity_layout2, drawerLayout);
                if (ivArrow != null) {
                drawerLayout = R.id.ivBackButton;
                ImageView ivBackButton = (ImageView) ViewBindings.findChildViewById(infinity_layout2, drawerLayout);
                if (ivBackButton != null) {
                drawerLayout = R.id.ivDiscuss;
                ImageView ivDiscuss = (ImageView) ViewBindings.findChildViewById(infinity_layout2, drawerLayout);
                if (ivDiscuss != null) {
                drawerLayout = R.id.ivInfo;
                ImageView ivInfo = (ImageView) ViewBindings.findChildViewById(infinity_layout2, drawerLayout);
                if (ivInfo != null) {
                drawerLayout = R.id.ivNavButton;
                ImageView ivNavButton = (ImageView) ViewBindings.findChildViewById(infinity_layout2, drawerLayout);
                if (ivNavButton != null) {
                drawerLayout = R.id.ivNotification;
                ImageView ivNotification = (ImageView) ViewBindings.findChildViewById(infinity_layout2, drawerLayout);
                if (ivNotification != null) {
                drawerLayout = R.id.ivSearch;
                ImageView ivSearch = (ImageView) ViewBindings.findChildViewById(infinity_layout2, drawerLayout);
                if (ivSearch != null) {
                drawerLayout = R.id.ivShare;
                ImageView ivShare = (ImageView) ViewBindings.findChildViewById(infinity_layout2, drawerLayout);
                if (ivShare != null) {
                drawerLayout = R.id.ivShield;
                ImageView ivShield = (ImageView) ViewBindings.findChildViewById(infinity_layout2, drawerLayout);
                if (ivShield != null) {
                drawerLayout = R.id.ivStreak;
                ImageView ivStreak = (ImageView) ViewBindings.findChildViewById(infinity_layout2, drawerLayout);
                if (ivStreak != null) {
                drawerLayout = R.id.ivUsrImg;
                ImageView ivUsrImg = (ImageView) ViewBindings.findChildViewById(infinity_layout2, drawerLayout);
                if (ivUsrImg != null) {
                drawerLayout = R.id.ivWallet;
                ImageView ivWallet = (ImageView) ViewBindings.findChildViewById(infinity_layout2, drawerLayout);
                if (ivWallet != null) {
                drawerLayout = R.id.llCardRazorPay;
                View llCardRazorPay = ViewBindings.findChildViewById(infinity_layout2, drawerLayout);
                if (llCardRazorPay != null) {
                CardPaymentFormBinding cardPaymentFormBinding = CardPaymentFormBinding.bind(llCardRazorPay);
                drawerLayout = R.id.llUser;
                LinearLayout llUser = (LinearLayout) ViewBindings.findChildViewById(infinity_layout2, drawerLayout);
                if (llUser != null) {
                drawerLayout = R.id.lrEmony;
                LinearLayout lrEmony = (LinearLayout) ViewBindings.findChildViewById(infinity_layout2, drawerLayout);
                if (lrEmony != null) {
                drawerLayout = R.id.pager;
                ViewPagerNonSwipable pager = (ViewPagerNonSwipable) ViewBindings.findChildViewById(infinity_layout2, drawerLayout);
                if (pager != null) {
                drawerLayout = R.id.paymentFailure;
                View paymentFailure = ViewBindings.findChildViewById(infinity_layout2, drawerLayout);
                if (paymentFailure != null) {
                // Binding this include checks only that its structure is present. The result is
                // not kept.
                PackageFailureBinding.bind(paymentFailure);
                drawerLayout = R.id.paymentSuccess;
                View paymentSuccess = ViewBindings.findChildViewById(infinity_layout2, drawerLayout);
                if (paymentSuccess != null) {
                CourseSuccessBinding paymentSuccessBinding = CourseSuccessBinding.bind(paymentSuccess);
                drawerLayout = R.id.payment_webview;
                WebView payment_webview = (WebView) ViewBindings.findChildViewById(infinity_layout2, drawerLayout);
                if (payment_webview != null) {
                drawerLayout = R.id.placeholder;
                View placeholder = ViewBindings.findChildViewById(infinity_layout2, drawerLayout);
                if (placeholder != null) {
                NoInternetBinding placeholderNoInternetBinding = NoInternetBinding.bind(placeholder);
                drawerLayout = R.id.retryFailure;
                View retryFailure = ViewBindings.findChildViewById(infinity_layout2, drawerLayout);
                if (retryFailure != null) {
                drawerLayout = R.id.ivBundleImage;
                ImageView ivBundleImage = (ImageView) ViewBindings.findChildViewById(retryFailure, drawerLayout);
                if (ivBundleImage != null) {
                RelativeLayout retryFailureRoot = (RelativeLayout) retryFailure;
                drawerLayout = R.id.tvBundleTitle;
                TextView tvBundleTitle = (TextView) ViewBindings.findChildViewById(retryFailure, drawerLayout);
                if (tvBundleTitle != null) {
                drawerLayout = R.id.tvOkay;
                TextView tvOkay = (TextView) ViewBindings.findChildViewById(retryFailure, drawerLayout);
                if (tvOkay != null) {
                drawerLayout = R.id.tvText2;
                TextView tvText2 = (TextView) ViewBindings.findChildViewById(retryFailure, drawerLayout);
                if (tvText2 != null) {
                PermissionBottomSheetBinding permissionBottomSheet = new PermissionBottomSheetBinding(retryFailureRoot, ivBundleImage, retryFailureRoot, tvBundleTitle, tvOkay, tvText2, 0);
                drawerLayout = R.id.rlDeviceLimit;
                RelativeLayout rlDeviceLimit = (RelativeLayout) ViewBindings.findChildViewById(infinity_layout2, drawerLayout);
                if (rlDeviceLimit != null) {
                drawerLayout = R.id.rlLeftSideIcon;
                RelativeLayout rlLeftSideIcon = (RelativeLayout) ViewBindings.findChildViewById(infinity_layout2, drawerLayout);
                if (rlLeftSideIcon != null) {
                drawerLayout = R.id.rlNotification;
                RelativeLayout rlNotification = (RelativeLayout) ViewBindings.findChildViewById(infinity_layout2, drawerLayout);
                if (rlNotification != null) {
                drawerLayout = R.id.rlRightSideIcon;
                LinearLayout rlRightSideIcon = (LinearLayout) ViewBindings.findChildViewById(infinity_layout2, drawerLayout);
                if (rlRightSideIcon != null) {
                drawerLayout = R.id.rlStreak;
                RelativeLayout rlStreak = (RelativeLayout) ViewBindings.findChildViewById(infinity_layout2, drawerLayout);
                if (rlStreak != null) {
                drawerLayout = R.id.share_earn_animation;
                LottieAnimationView shareEarnAnimation = (LottieAnimationView) ViewBindings.findChildViewById(infinity_layout2, drawerLayout);
                if (shareEarnAnimation != null) {
                drawerLayout = R.id.tabs;
                TabLayout tabs = (TabLayout) ViewBindings.findChildViewById(infinity_layout2, drawerLayout);
                if (tabs != null) {
                drawerLayout = R.id.toolbar;
                RelativeLayout toolbar = (RelativeLayout) ViewBindings.findChildViewById(infinity_layout2, drawerLayout);
                if (toolbar != null) {
                drawerLayout = R.id.tvDeviceLimit;
                TextView tvDeviceLimit = (TextView) ViewBindings.findChildViewById(infinity_layout2, drawerLayout);
                if (tvDeviceLimit != null) {
                drawerLayout = R.id.tvDeviceName;
                TextView tvDeviceName = (TextView) ViewBindings.findChildViewById(infinity_layout2, drawerLayout);
                if (tvDeviceName != null) {
                drawerLayout = R.id.tvEmony;
                TextView tvEmony = (TextView) ViewBindings.findChildViewById(infinity_layout2, drawerLayout);
                if (tvEmony != null) {
                drawerLayout = R.id.tvMessage;
                TextView tvMessage = (TextView) ViewBindings.findChildViewById(infinity_layout2, drawerLayout);
                if (tvMessage != null) {
                drawerLayout = R.id.tvNoInternet;
                TextView tvNoInternet = (TextView) ViewBindings.findChildViewById(infinity_layout2, drawerLayout);
                if (tvNoInternet != null) {
                drawerLayout = R.id.tvNotificationCount;
                TextView tvNotificationCount = (TextView) ViewBindings.findChildViewById(infinity_layout2, drawerLayout);
                if (tvNotificationCount != null) {
                drawerLayout = R.id.tvStreakCount;
                TextView tvStreakCount = (TextView) ViewBindings.findChildViewById(infinity_layout2, drawerLayout);
                if (tvStreakCount != null) {
                drawerLayout = R.id.tvTimer;
                TextView tvTimer = (TextView) ViewBindings.findChildViewById(infinity_layout2, drawerLayout);
                if (tvTimer != null) {
                drawerLayout = R.id.tvTitle;
                TextView tvTitle = (TextView) ViewBindings.findChildViewById(infinity_layout2, drawerLayout);
                if (tvTitle != null) {
                drawerLayout = R.id.tvViewDownloads;
                TextView tvViewDownloads = (TextView) ViewBindings.findChildViewById(infinity_layout2, drawerLayout);
                if (tvViewDownloads != null) {
                drawerLayout = R.id.upgrade_infinity;
                View upgradeInfinity = ViewBindings.findChildViewById(infinity_layout2, drawerLayout);
                if (upgradeInfinity != null) {
                drawerLayout = R.id.rlInfinityBanner;
                RelativeLayout rlInfinityBanner = (RelativeLayout) ViewBindings.findChildViewById(upgradeInfinity, drawerLayout);
                if (rlInfinityBanner != null) {
                RelativeLayout upgradeInfinityRoot = (RelativeLayout) upgradeInfinity;
                drawerLayout = R.id.tvGetInfinityBanner;
                TextView tvGetInfinityBanner = (TextView) ViewBindings.findChildViewById(upgradeInfinity, drawerLayout);
                if (tvGetInfinityBanner != null) {
                drawerLayout = R.id.tvInfinity;
                TextView tvInfinity = (TextView) ViewBindings.findChildViewById(upgradeInfinity, drawerLayout);
                if (tvInfinity != null) {
                drawerLayout = R.id.tvLater;
                TextView tvLater = (TextView) ViewBindings.findChildViewById(upgradeInfinity, drawerLayout);
                if (tvLater != null) {
                drawerLayout = R.id.tvMainText;
                TextView tvMainText = (TextView) ViewBindings.findChildViewById(upgradeInfinity, drawerLayout);
                if (tvMainText != null) {
                drawerLayout = R.id.tvSubText;
                TextView tvSubText = (TextView) ViewBindings.findChildViewById(upgradeInfinity, drawerLayout);
                if (tvSubText != null) {
                RecyclerPanelBinding recyclerPanel = new RecyclerPanelBinding(upgradeInfinityRoot, rlInfinityBanner, upgradeInfinityRoot, tvGetInfinityBanner, tvInfinity, tvLater, tvMainText, tvSubText, 1);
                drawerLayout = R.id.upgrade_infinity2;
                upgradeInfinity = ViewBindings.findChildViewById(infinity_layout2, drawerLayout);
                if (upgradeInfinity != null) {
                drawerLayout = R.id.ivInfinityImage;
                ImageView ivInfinityImage = (ImageView) ViewBindings.findChildViewById(upgradeInfinity, drawerLayout);
                if (ivInfinityImage != null) {
                drawerLayout = R.id.rlInfinityBanner;
                RelativeLayout rlInfinityBanner2 = (RelativeLayout) ViewBindings.findChildViewById(upgradeInfinity, drawerLayout);
                if (rlInfinityBanner2 != null) {
                ScrollView upgradeInfinity2Root = (ScrollView) upgradeInfinity;
                drawerLayout = R.id.tvGetInfinityBanner;
                TextView tvGetInfinityBanner2 = (TextView) ViewBindings.findChildViewById(upgradeInfinity, drawerLayout);
                if (tvGetInfinityBanner2 != null) {
                drawerLayout = R.id.tvLater;
                TextView tvLater2 = (TextView) ViewBindings.findChildViewById(upgradeInfinity, drawerLayout);
                if (tvLater2 != null) {
                drawerLayout = R.id.tvMainText;
                TextView tvMainText2 = (TextView) ViewBindings.findChildViewById(upgradeInfinity, drawerLayout);
                if (tvMainText2 != null) {
                drawerLayout = R.id.tvSubText;
                TextView tvSubText2 = (TextView) ViewBindings.findChildViewById(upgradeInfinity, drawerLayout);
                if (tvSubText2 != null) {
                ScrollListBinding upgradeInfinity2Bottom = new ScrollListBinding(upgradeInfinity2Root, ivInfinityImage, rlInfinityBanner2, upgradeInfinity2Root, tvGetInfinityBanner2, tvLater2, tvMainText2, tvSubText2);

                HomeBinding viewHome = new HomeBinding(homeScreenLayout, fireAnimation, homeAppBarLayout, infinityBinding, infinity3Binding, ivArrow, ivBackButton, ivDiscuss, ivInfo, ivNavButton, ivNotification, ivSearch, ivShare, ivShield, ivStreak, ivUsrImg, ivWallet, cardPaymentFormBinding, llUser, lrEmony, pager, paymentSuccessBinding, payment_webview, placeholderNoInternetBinding, permissionBottomSheet, rlDeviceLimit, rlNotification, rlStreak, tabs, toolbar, tvEmony, tvNoInternet, tvNotificationCount, tvTitle, tvViewDownloads, recyclerPanel, upgradeInfinity2Bottom);

                // The activity_home root must be a DrawerLayout. Any other root type fails this
                // cast with a ClassCastException, not with the missing-view message.
                DrawerLayout drawerLayout1 = (DrawerLayout) inflate;
                int nav_drawer = R.id.nav_drawer;
                View nav_drawer_layout = ViewBindings.findChildViewById(inflate, nav_drawer);
                if (nav_drawer_layout != null) {
                    NavigationView navDrawer = (NavigationView) nav_drawer_layout;
                    // The drawer section tracks the id being searched in its own variable. A
                    // failure below then reports the drawer child's name instead of the last
                    // home-section id.
                    int flashCard = R.id.flashCard;
                    TextView flashCard1 = (TextView) ViewBindings.findChildViewById(nav_drawer_layout, flashCard);
                    if (flashCard1 != null) {
                    flashCard = R.id.inReferEarn;
                    View inReferEarn = ViewBindings.findChildViewById(nav_drawer_layout, flashCard);
                    if (inReferEarn != null) {
                    flashCard = R.id.guideline;
                    Guideline guideline = (Guideline) ViewBindings.findChildViewById(inReferEarn, flashCard);
                    if (guideline != null) {
                    flashCard = R.id.tvLearnEarn;
                    TextView referEarn_tvLearnEarn = (TextView) ViewBindings.findChildViewById(inReferEarn, flashCard);
                    if (referEarn_tvLearnEarn != null) {
                    flashCard = R.id.tvLikeToUSe;
                    TextView referEarn_tvLikeToUSe = (TextView) ViewBindings.findChildViewById(inReferEarn, flashCard);
                    if (referEarn_tvLikeToUSe != null) {
                    flashCard = R.id.tvShareCode;
                    TextView referEarn_tvShareCode = (TextView) ViewBindings.findChildViewById(inReferEarn, flashCard);
                    if (referEarn_tvShareCode != null) {
                    ShareDialogBinding referEarnUsBinding = new ShareDialogBinding((ConstraintLayout) inReferEarn, guideline, referEarn_tvLearnEarn, referEarn_tvLikeToUSe, referEarn_tvShareCode, 5);
                    flashCard = R.id.ivProfilePic;
                    ImageView ivProfilePic = (ImageView) ViewBindings.findChildViewById(nav_drawer_layout, flashCard);
                    if (ivProfilePic != null) {
                    flashCard = R.id.llHeader;
                    LinearLayout llHeader = (LinearLayout) ViewBindings.findChildViewById(nav_drawer_layout, flashCard);
                    if (llHeader != null) {
                    flashCard = R.id.llMenuLayout;
                    LinearLayout llMenuLayout = (LinearLayout) ViewBindings.findChildViewById(nav_drawer_layout, flashCard);
                    if (llMenuLayout != null) {
                    flashCard = R.id.llUpgradeToInfinityBlack;
                    LinearLayout llUpgradeToInfinityBlack = (LinearLayout) ViewBindings.findChildViewById(nav_drawer_layout, flashCard);
                    if (llUpgradeToInfinityBlack != null) {
                    flashCard = R.id.llUpgradeToInfinityGolden;
                    LinearLayout llUpgradeToInfinityGolden = (LinearLayout) ViewBindings.findChildViewById(nav_drawer_layout, flashCard);
                    if (llUpgradeToInfinityGolden != null) {
                    flashCard = R.id.rlCheckPricing;
                    RelativeLayout rlCheckPricing = (RelativeLayout) ViewBindings.findChildViewById(nav_drawer_layout, flashCard);
                    if (rlCheckPricing != null) {
                    flashCard = R.id.testActivity;
                    TextView testActivity = (TextView) ViewBindings.findChildViewById(nav_drawer_layout, flashCard);
                    if (testActivity != null) {
                    flashCard = R.id.tvApplyInviteCode;
                    TextView tvApplyInviteCode = (TextView) ViewBindings.findChildViewById(nav_drawer_layout, flashCard);
                    if (tvApplyInviteCode != null) {
                    flashCard = R.id.tvCheckPricing;
                    TextView tvCheckPricing = (TextView) ViewBindings.findChildViewById(nav_drawer_layout, flashCard);
                    if (tvCheckPricing != null) {
                    flashCard = R.id.tvDarkMode;
                    TextView tvDarkMode = (TextView) ViewBindings.findChildViewById(nav_drawer_layout, flashCard);
                    if (tvDarkMode != null) {
                    flashCard = R.id.tvEditProfile;
                    TextView tvEditProfile = (TextView) ViewBindings.findChildViewById(nav_drawer_layout, flashCard);
                    if (tvEditProfile != null) {
                    flashCard = R.id.tvEditProfileScreen;
                    TextView tvEditProfileScreen = (TextView) ViewBindings.findChildViewById(nav_drawer_layout, flashCard);
                    if (tvEditProfileScreen != null) {
                    flashCard = R.id.tvJoinLeave;
                    TextView tvJoinLeave = (TextView) ViewBindings.findChildViewById(nav_drawer_layout, flashCard);
                    if (tvJoinLeave != null) {
                    flashCard = R.id.tvJoinNewCourses;
                    TextView tvJoinNewCourses = (TextView) ViewBindings.findChildViewById(nav_drawer_layout, flashCard);
                    if (tvJoinNewCourses != null) {
                    flashCard = R.id.tvMessages;
                    TextView tvMessages = (TextView) ViewBindings.findChildViewById(nav_drawer_layout, flashCard);
                    if (tvMessages != null) {
                    flashCard = R.id.tvMore;
                    TextView tvMore = (TextView) ViewBindings.findChildViewById(nav_drawer_layout, flashCard);
                    if (tvMore != null) {
                    flashCard = R.id.tvMyProfile;
                    TextView tvMyProfile = (TextView) ViewBindings.findChildViewById(nav_drawer_layout, flashCard);
                    if (tvMyProfile != null) {
                    flashCard = R.id.tvMyPurchases;
                    TextView tvMyPurchases = (TextView) ViewBindings.findChildViewById(nav_drawer_layout, flashCard);
                    if (tvMyPurchases != null) {
                    flashCard = R.id.tvMySaveList;
                    TextView tvMySaveList = (TextView) ViewBindings.findChildViewById(nav_drawer_layout, flashCard);
                    if (tvMySaveList != null) {
                    flashCard = R.id.tvNeedHelp;
                    TextView tvNeedHelp = (TextView) ViewBindings.findChildViewById(nav_drawer_layout, flashCard);
                    if (tvNeedHelp != null) {
                    flashCard = R.id.tvShareApp;
                    TextView tvShareApp = (TextView) ViewBindings.findChildViewById(nav_drawer_layout, flashCard);
                    if (tvShareApp != null) {
                    flashCard = R.id.tvShareUniqueId;
                    TextView tvShareUniqueId = (TextView) ViewBindings.findChildViewById(nav_drawer_layout, flashCard);
                    if (tvShareUniqueId != null) {
                    flashCard = R.id.tvStudyActivity;
                    TextView tvStudyActivity = (TextView) ViewBindings.findChildViewById(nav_drawer_layout, flashCard);
                    if (tvStudyActivity != null) {
                    flashCard = R.id.tvStudyReminder;
                    TextView tvStudyReminder = (TextView) ViewBindings.findChildViewById(nav_drawer_layout, flashCard);
                    if (tvStudyReminder != null) {
                    flashCard = R.id.tvSupport;
                    TextView tvSupport = (TextView) ViewBindings.findChildViewById(nav_drawer_layout, flashCard);
                    if (tvSupport != null) {
                    flashCard = R.id.tvSwitchToValmerix;
                    TextView tvSwitchToValmerix = (TextView) ViewBindings.findChildViewById(nav_drawer_layout, flashCard);
                    if (tvSwitchToValmerix != null) {
                    flashCard = R.id.tvUnAttemptedTest;
                    TextView tvUnAttemptedTest = (TextView) ViewBindings.findChildViewById(nav_drawer_layout, flashCard);
                    if (tvUnAttemptedTest != null) {
                    flashCard = R.id.tvUpgradeToInfinity;
                    TextView tvUpgradeToInfinity = (TextView) ViewBindings.findChildViewById(nav_drawer_layout, flashCard);
                    if (tvUpgradeToInfinity != null) {
                    flashCard = R.id.tvUpgradeToInfinityBlack;
                    TextView tvUpgradeToInfinityBlack = (TextView) ViewBindings.findChildViewById(nav_drawer_layout, flashCard);
                    if (tvUpgradeToInfinityBlack != null) {
                    flashCard = R.id.tvUserName;
                    TextView tvUserName = (TextView) ViewBindings.findChildViewById(nav_drawer_layout, flashCard);
                    if (tvUserName != null) {
                    flashCard = R.id.tvVersion;
                    TextView tvVersion1 = (TextView) ViewBindings.findChildViewById(nav_drawer_layout, flashCard);
                    if (tvVersion1 != null) {
                    flashCard = R.id.tvWalletAmount;
                    TextView tvWalletAmount = (TextView) ViewBindings.findChildViewById(nav_drawer_layout, flashCard);
                    if (tvWalletAmount != null) {
                        ContentHomeBinding contentHome = new ContentHomeBinding(navDrawer, flashCard1, referEarnUsBinding, ivProfilePic, llHeader, llMenuLayout, llUpgradeToInfinityBlack, llUpgradeToInfinityGolden, rlCheckPricing, testActivity, tvApplyInviteCode, tvDarkMode, tvEditProfile, tvEditProfileScreen, tvJoinLeave, tvJoinNewCourses, tvMessages, tvMore, tvMyProfile, tvMyPurchases, tvMySaveList, tvNeedHelp, tvShareApp, tvShareUniqueId, tvStudyActivity, tvStudyReminder, tvSupport, tvSwitchToValmerix, tvUnAttemptedTest, tvVersion1, tvWalletAmount);

                        // The drawer layout is passed both as the root and as the drawer view. The
                        // home and drawer bindings are reached later only through the fields of
                        // this object.
                        binding = new CurrencyItemBinding(drawerLayout1, viewHome, drawerLayout1, contentHome);
                        activityContext = this;
                        subscriptionViewModel = new SubscriptionViewModel(mainRepository);
                        // Content is set before the dark-mode switch below. AppCompat applies a
                        // changed default night mode to activities that are already created.
                        setContentView((DrawerLayout) binding.rootView);
                        prefs = PreferenceManager.getDefaultSharedPreferences(this);
                        String Mode = CommonUtil.Companion.getDarkModePreference(this);
                        if (alertDialog != null) {
                            alertDialog.dismiss();
                        }
                        UiModeManager uiModeManager = (UiModeManager) getSystemService(Context.UI_MODE_SERVICE);
                        // Only the three known values change the night mode. Any other string
                        // leaves the current mode as it is. A null preference would make the
                        // String switch throw a NullPointerException.
                        switch (Mode) {
                            case "dark_mode_yes":
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                                    androidx.core.app.p.c(uiModeManager);
                                }
                                // 2 is AppCompatDelegate.MODE_NIGHT_YES.
                                AppCompatDelegate.setDefaultNightMode(2);
                                break;
                            case "dark_mode_no":
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                                    androidx.core.app.b.b(uiModeManager);
                                }
                                // 1 is AppCompatDelegate.MODE_NIGHT_NO.
                                AppCompatDelegate.setDefaultNightMode(1);
                                break;
                            case "dark_mode_system":
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                                    androidx.compose.ui.graphics.d1.b(uiModeManager);
                                }
                                // -1 is AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM.
                                AppCompatDelegate.setDefaultNightMode(-1);
                                break;
                        }
                        CommonUtil.Companion.getDarkModePreference(this);
                        notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
                        Log.d("u_know_what", "onCreateView: " + R.string.correct_ans);
                        // A non-empty TIMER_NOT extra means the launch came from the timer
                        // notification. The flag is stored and that notification is removed.
                        if (getIntent() != null && getIntent().getExtras() != null && !TextUtils.isEmpty(getIntent().getExtras().getString("TIMER_NOT", ""))) {
                            androidx.appcompat.view.menu.d.g(prefs, "IS_RUNNING", 1);
                            notificationManager.cancel(6432);
                        }
                        // Initialisation runs only when the SDK reports it is not yet initialised,
                        // so relaunching the activity does not repeat it.
                        if (!com.facebook.n.i()) {
                            FirebaseApp.initializeApp(this);
                            com.facebook.n.u_2 = true;
                            com.facebook.n.m();
                            com.facebook.n.n();
                        }
                        // If the logger cannot be created, the exception is swallowed and
                        // facebookEventLogger stays null. Any code that uses it has to allow for
                        // that.
                        try {
                            facebookEventLogger = new com.facebook.appevents.k(this);
                        } catch (Exception e) {
                        }
                        FirebaseMessaging.getInstance().setAutoInitEnabled(true);
                        firebaseAnalytics = FirebaseAnalytics.getInstance(this);
                        if (getIntent().getExtras() != null) {
                            Bundle mBundle = getIntent().getExtras();
                            // The match ignores case, so a payload source that differs only in
                            // capitals still opens the in-app notification dialog. Any other
                            // source is ignored.
                            if (mBundle.get("source") != null && mBundle.get("source").toString().equalsIgnoreCase("Infinity In-App Notifications")) {
                                String mTitle = mBundle.getString("notiTitle");
                                String mDesc = mBundle.getString("notiDes");
                                String mType = mBundle.getString("notificationType");
                                String mTypeName = mBundle.getString("notificationTypeName");
                                CommonUtil.Companion.showInAppNotificationDialog(this, mTitle, mDesc, mType, mTypeName);
                            }
                        }
                        getSharedPreferences("com.valmerix.class2user_data", 0);
                        localBroadcastManager = LocalBroadcastManager.getInstance(this);
                        // The network callback is registered only when the permission is granted.
                        // Otherwise networkCallback stays null and no connectivity changes are
                        // delivered.
                        if (ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_NETWORK_STATE") == PackageManager.PERMISSION_GRANTED) {
                            ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
                            if (connectivityManager != null) {
                                NetworkRequest.Builder builder = new NetworkRequest.Builder();
                                networkCallback = new ConnectivityChangeCallback(this);
                                connectivityManager.registerNetworkCallback(
                                        builder.build(),
                                        networkCallback
                                );
                            }
                        }
                        levelPrefs = getSharedPreferences("user_level", MODE_PRIVATE);
                        launchPrefs = getSharedPreferences("apprater", 0);
                        // A signup flag marks the seven-day challenge as pending. That sheet is
                        // shown later on the second launch.
                        if (prefs.getBoolean("is_signup", false)) {
                            androidx.appcompat.graphics.drawable.d.m(prefs, "is_signup_seven_daychallenge", true);
                        }
                        streakPrefs = getSharedPreferences("pref_streak_cache", 0);
                        userCacheManager = new UserCacheManager(this);
                        userInfo = userCacheManager.getUserProfile();
                        // Both values default to the string "0" when nothing is stored, not to
                        // null or an empty string.
                        catId = prefs.getString("catId", "0");
                        categoryName = prefs.getString("catName", "0");
                        androidx.compose.foundation.o1.g((new StringBuilder("onCreate: ....CAT_ID..")).append(catId), categoryName, "TAG");
                        // A missing cached profile counts as not subscribed and without a paid
                        // plan.
                        isSubscribed = userInfo != null && userInfo.isSubscribed();
                        hasPaidPlan = userInfo != null && userInfo.hasPaidPlan();
                        isBannerShown = userCacheManager.isBannerShown();
                        TelephonyManager tm = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
                        if (tm != null) {
                            tm.getSimOperatorName();
                            AppConstants.simOperatorName = tm.getSimOperatorName();
                        }
                        prefs.getString("user_currency_converter", "");
                        // The currency request is made only when a network is available. It runs
                        // on an Rx background scheduler and its result is delivered on the main
                        // thread.
                        if (CommonUtil.Companion.isNetworkAvailable(this)) {
                            CommonParams.Builder builder = androidx.appcompat.view.menu.d.c("YOUR_API_KEY", "apiKey");
                            CommonParams params = androidx.compose.animation.core.l1.c(userCacheManager, builder, "token", builder);
                            RestClient.getRxApi().getUserCurrencyTypeAndSymbol(params.toMap()).subscribeOn(io.reactivex.rxjava3.schedulers.a_2.c_3).observeOn(io.reactivex.rxjava3.android.schedulers.b.a()).subscribe(new EmoneyObserver(this));
                        }
                        scrollToSection = getIntent().getBooleanExtra("scrollTo", false);
                        // This extra defaults to true, so launches that do not pass it behave as
                        // if it were set.
                        hasExamSelected = getIntent().getBooleanExtra("showInfinityPopup", true);
                        isPremiumShown = getIntent().getBooleanExtra("isScheduleCallbackRequest", false);
                        lastLevel = getIntent().getIntExtra("tab_index", 0);
                        isFromSignup = getIntent().getBooleanExtra("IS_FROM_SIGNUP", false);
                        Log.d("HomeActivy", "onCreate: isShowSevenDayPopUp---" + isFromSignup);
                        analysisTab = getIntent().getIntExtra("analysis", 0);
                        isEmailVerified = getIntent().getBooleanExtra("isFromLeaveActivity", false);
                        adsDisabled = getIntent().getBooleanExtra("isFromQuizScore", false);
                        // sourceUrl keeps its previous value when the extra is absent.
                        if (getIntent().getStringExtra("sourceUrl") != null) {
                            sourceUrl = getIntent().getStringExtra("sourceUrl");
                        }
                        // examName is empty when the token extra is missing, and stays null when
                        // there are no extras at all. The isEmpty check below handles both.
                        if (getIntent().getExtras() != null) {
                            examName = getIntent().getExtras().getString("token", "");
                        }
                        // Opens the callback screen on top right away. The rest of onCreate still
                        // runs.
                        if (isPremiumShown) {
                            startActivity(new Intent(this, ScheduleCallBackActivity.class));
                        }
                        // The user info refresh is skipped entirely when offline. Nothing retries
                        // it here.
                        if (CommonUtil.Companion.isNetworkAvailable(this)) {
                            fetchUserInfo();
                        }
                        if (userInfo != null) {
                            FirebaseCrashlytics.getInstance().setUserId(String.valueOf(userInfo.getUserId()));
                        }
                        init();
                        resetUnlimitedAccess();
                        registerReceivers();
                        if (ViewUtils.isChangeExamEnabled()) {
                            if (!prefs.getBoolean("isChangeExamPopupShown", false)) {
                                checkAccountAge();
                            }
                        }
                        if (!TextUtils.isEmpty(examName)) {
                            // Posting delays the class lookup until after onCreate returns.
                            // Network availability is checked again when the task runs, not when
                            // it is posted.
                            new Handler().post(new Runnable() {
                                @Override
                                public final void run() {
                                    HomeActivity activity = HomeActivity.this;
                                    if (CommonUtil.Companion.isNetworkAvailable(activity)) {
                                        CommonParams.Builder builder = androidx.appcompat.view.menu.d.c("YOUR_API_KEY", "apiKey");
                                        builder.add(activity.userCacheManager.getToken(), "token");
                                        CommonParams params = androidx.constraintlayout.helper.widget.a_2.c(builder, activity.examName, "inviteToken", builder);
                                        RestClient.getApi().getClassInfoByToken(params.toMap()).enqueue(new ClassInfoCallback(activity, activity, params.toString()));
                                    }
                                }
                            });
                        }
                        ((ContentHomeBinding) binding.fullName).tvVersion.setText("V 4.7.0_class2");
                        ((HomeBinding) binding.radioButton).tvTitle.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public final void onClick(View view) {
                                ((HomeBinding) HomeActivity.this.binding.radioButton).llUser.performClick();
                            }
                        });
                        // Flags the update notice only when the stored version is lower than 470.
                        // The default of 470 keeps fresh installs from being flagged. The store on
                        // the next step makes the flag fire once per upgrade.
                        if (470 > prefs.getInt("prevVersionCode", 470)) {
                            androidx.appcompat.graphics.drawable.d.m(prefs, "showappupdatenoti", true);
                        }
                        androidx.appcompat.view.menu.d.g(prefs, "prevVersionCode", 470);
                        ((HomeBinding) binding.radioButton).tvViewDownloads.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public final void onClick(View v) {
                                Context context = HomeActivity.this;
                                context.startActivity(new Intent(context, OfflineContentActivity.class));
                            }
                        });
                        ((HomeBinding) binding.radioButton).ivShare.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public final void onClick(View view) {
                                HomeActivity activity = HomeActivity.this;
                                activity.firebaseAnalytics.logEvent("More_gift_click", null);
                                ((ContentHomeBinding) activity.binding.fullName).tvShareApp.performClick();
                            }
                        });
                        ((HomeBinding) binding.radioButton).llUser.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public final void onClick(View view) {
                                HomeActivity activity = HomeActivity.this;
                                // The user row opens recommended courses only while the arrow is
                                // visible. Otherwise the tap, including one forwarded from the
                                // title, does nothing.
                                if (((HomeBinding) activity.binding.radioButton).ivArrow.getVisibility() == View.VISIBLE) {
                                    activity.firebaseAnalytics.logEvent("LearnScr_NavBar_arrow", null);
                                    Intent in = new Intent(activity, RecommendedCourseActivity.class);
                                    activity.startActivity(in);
                                }
                            }
                        });
                        updateHeaderViews();
                        appUpdateManager = androidx.compose.ui.input.key.c.w(this);
                        // The update listener is registered only below API 33.
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                            appUpdateManager.d(appUpdateListener);
                        }
                        // When this flag is set from the intent, every prompt in this block is
                        // skipped, including the permission request and the payment failure
                        // dialog. The hide step in the else branch is skipped too.
                        if (!adsDisabled) {
                            if (analyticsTracker == null) {
                                CommonUtil.Companion.showStartupPopup(this);
                            }
                            prefs.getInt("NOTIF_PERMISSION_COUNT", 0);
                            // The request is skipped once the stored count reaches exactly 2, or
                            // once the user has declined.
                            if (prefs.getInt("NOTIF_PERMISSION_COUNT", 0) != 2) {
                                if (analyticsTracker == null) {
                                    if (!prefs.getBoolean("NOTIF_PERMISSION_DECLINED", false)) {
                                        requestNotificationPermission();
                                    }
                                }
                            }
                            // With the permission granted, the backend is updated only if the
                            // stored flag is already true. It is passed false.
                            if (ContextCompat.checkSelfPermission(this, "android.permission.POST_NOTIFICATIONS") == PackageManager.PERMISSION_GRANTED) {
                                if (prefs.getBoolean("NOTIF_PERM_UPDATED_BACKEND", false)) {
                                    updateBanckendWithNotificationPermission(false);
                                }
                            }
                            // With the permission missing, the backend is updated only if the
                            // stored flag is not yet true. It is passed true. Between them, each
                            // permission state causes at most one kind of call.
                            if (ContextCompat.checkSelfPermission(this, "android.permission.POST_NOTIFICATIONS") != PackageManager.PERMISSION_GRANTED) {
                                if (!prefs.getBoolean("NOTIF_PERM_UPDATED_BACKEND", false)) {
                                    updateBanckendWithNotificationPermission(true);
                                }
                            }
                            RatingPrompt.appLaunched(this);
                            launchCount = launchPrefs.getLong("launch_count", 0);
                            boolean shouldShowPaymentFailure = prefs.getBoolean("failed_status", false);
                            failedPopupShownCount = prefs.getInt("failed_popup_shown_count", 0);
                            // The failure dialog can appear while the shown count is 0 through 4,
                            // so at most five times. It never appears for subscribers. In every
                            // other case the retry panel is hidden.
                            if (shouldShowPaymentFailure && failedPopupShownCount < 5 && !isSubscribed) {
                                if (analyticsTracker == null) {
                                    showPaymentFailureDialog();
                                }
                            } else {
                                ((HomeBinding) binding.radioButton).retryFailure.getRoot().setVisibility(View.GONE);
                            }
                            if (CommonUtil.Companion.isNetworkAvailable(this) && analyticsTracker == null) {
                                CommonUtil.Companion.setupDrawerPrompt(this, (DrawerLayout) binding.rootView, prefs);
                            }
                        }
                        // Read again here because the earlier read happens only inside the block
                        // above.
                        launchCount = launchPrefs.getLong("launch_count", 0);
                        boolean DECLINED = prefs.getBoolean("NOTIF_PERMISSION_DECLINED", false);
                        // The permission dialog is offered if the user declined earlier or the
                        // permission is still missing, and only on the scheduled launches.
                        if (DECLINED || ContextCompat.checkSelfPermission(this, "android.permission.POST_NOTIFICATIONS") != PackageManager.PERMISSION_GRANTED) {
                            if (analyticsTracker == null) {
                                // Asked on the 7th and 13th launch, then every 10th launch after that
                                if (launchCount == 7 || launchCount == 13 || (launchCount > 13 && (launchCount - 13) % 10 == 0)) {
                                    showNotificationPermissionDialog("Don't miss out on\nImportant Notifications!", "This will help you build habits and get you the right content for your daily study routine. All offers, exam announcements, study reminders come via notifications, so enable now and don't get left out.");
                                }
                            }
                        }
                        // Cached level details are reused only when a call date is stored, that
                        // date has not expired, and a cached response exists. Every other
                        // combination fetches again.
                        if (!TextUtils.isEmpty(prefs.getString("USER_LEVEL_DETAIL_API_CALL_DATE", "")) && !ReminderUtils.isExpired(prefs.getString("USER_LEVEL_DETAIL_API_CALL_DATE", ""))) {
                            if (TextUtils.isEmpty(prefs.getString("USER_LEVEL_DETAIL_API_RESPONSE", ""))) {
                                fetchUserLevelDetails();
                            } else {
                                // A stored response that is not valid JSON for UserLevelDetails
                                // makes Gson throw here.
                                UserLevelDetails userLevel = (UserLevelDetails) new Gson().d(UserLevelDetails.class, prefs.getString("USER_LEVEL_DETAIL_API_RESPONSE", ""));
                                saveUserStats(userLevel);
                            }
                        } else {
                            fetchUserLevelDetails();
                        }
                        // Both branches use the same schedule: launch 8, then 14, 20, 26 and so
                        // on. Only the argument differs, and it is true when the partner app is
                        // not installed.
                        if (CommonUtil.Companion.isPartnerAppInstalled(this)) {
                            if ((launchCount == 8 || (launchCount > 8 && (launchCount - 8) % 6 == 0)) && analyticsTracker == null) {
                                showAlreadyInstalledDialog(false);
                            }
                        } else {
                            if ((launchCount == 8 || (launchCount > 8 && (launchCount - 8) % 6 == 0)) && analyticsTracker == null) {
                                showAlreadyInstalledDialog(true);
                            }
                        }
                        // The challenge sheet appears only on exactly the second launch. If that
                        // launch is missed, the pending flag is never acted on here.
                        if (prefs.getBoolean("is_signup_seven_daychallenge", false) && launchCount == 2) {
                            // Runs 2000 ms later. The prompt guard is checked again at that point,
                            // because another prompt may have claimed it in the meantime.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public final void run() {
                                    if (HomeActivity.analyticsTracker == null) {
                                        HomeActivity activity = HomeActivity.this;
                                        activity.firebaseAnalytics.logEvent("Popup_7D_Chllnge_view", null);
                                        SevenDayChallengeSheetBinding sevenDayBinding = SevenDayChallengeSheetBinding.inflate(activity.getLayoutInflater());
                                        com.google.android.material.bottomsheet.h sevenDayChallengeDialog = new com.google.android.material.bottomsheet.h(R.style.AppBottomSheetDialogTheme2, activity);
                                        sevenDayChallengeDialog.setContentView(sevenDayBinding.rootView);
                                        // The sheet cannot be dismissed by tapping outside it or
                                        // pressing back. Only the cross and the set-goal button
                                        // close it.
                                        sevenDayChallengeDialog.setCancelable(false);
                                        sevenDayChallengeDialog.f().F(3);
                                        // Starts with the first goal chosen, to match the
                                        // preselected first option and radio button below.
                                        activity.pendingOffset = 10;
                                        View goalOptionFirst = sevenDayBinding.rlGoalFirst;
                                        goalOptionFirst.setSelected(true);
                                        View goalOptionSecond = sevenDayBinding.rlGoalSecond;
                                        goalOptionSecond.setSelected(false);
                                        View goalOptionThird = sevenDayBinding.rlGoalThird;
                                        goalOptionThird.setSelected(false);
                                        RadioButton radioButton = sevenDayBinding.rbGoalFirst;
                                        radioButton.setChecked(true);
                                        RadioButton radioButton2 = sevenDayBinding.rbGoalSecond;
                                        radioButton2.setChecked(false);
                                        RadioButton radioButton3 = sevenDayBinding.rbGoalThird;
                                        radioButton3.setChecked(false);
                                        HomeDialogClickListener closeListener = new HomeDialogClickListener(0, activity, sevenDayChallengeDialog);
                                        sevenDayBinding.ivCross.setOnClickListener(closeListener);
                                        BottomSheetClickListener setGoalListener = new BottomSheetClickListener(1, activity, sevenDayChallengeDialog);
                                        sevenDayBinding.setGoalButton.setOnClickListener(setGoalListener);
                                        goalOptionFirst.setOnClickListener(new GoalOptionFirstClickListener(activity, sevenDayBinding));
                                        radioButton.setOnClickListener(new GoalRadioFirstClickListener(sevenDayBinding));
                                        goalOptionSecond.setOnClickListener(new GoalOptionSecondClickListener(activity, sevenDayBinding));
                                        radioButton2.setOnClickListener(new GoalRadioSecondClickListener(sevenDayBinding));
                                        goalOptionThird.setOnClickListener(new GoalOptionThirdClickListener(activity, sevenDayBinding));
                                        radioButton3.setOnClickListener(new GoalRadioThirdClickListener(sevenDayBinding));
                                        // The sheet is shown, and the guard claimed, only while
                                        // the activity is still alive.
                                        if (!activity.isFinishing() && !activity.isDestroyed()) {
                                            HomeActivity.analyticsTracker = AnalyticsTracker.SEVEN_DAY_CHALLENGE;
                                            sevenDayChallengeDialog.show();
                                        }
                                        // Cleared whether or not the sheet was shown, so it is
                                        // never offered again even if the activity was finishing.
                                        androidx.appcompat.graphics.drawable.d.m(activity.prefs, "is_signup_seven_daychallenge", false);
                                    }
                                }
                            }, 2000);
                        }
                        // Runs last, after all prompt decisions have been made.
                        runPostCreateTasks();
                        CommonUtil.Companion.logUserProperties(prefs, firebaseAnalytics);
                        return;
                    }
                    }
                    }
                    }
                    }
                    }
                    }
                    }
                    }
                    }
                    }
                    }
                    }
                    }
                    }
                    }
                    }
                    }
                    }
                    }
                    }
                    }
                    }
                    }
                    }
                    }
                    }
                    }
                    }
                    }
                    }
                    }
                    }
                    }
                    }
                    }
                    }
                    }
                    // Reached when any drawer child is missing. The message names the drawer child
                    // id that failed.
                    String resourceName = nav_drawer_layout.getResources().getResourceName(flashCard);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
                // Reached when the nav_drawer view itself is missing from the root.
                String resourceName = inflate.getResources().getResourceName(nav_drawer);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
                }
                }
                }
                }
                }
                }
                }
                }
                }
                }
                }
                }
                }
                }
                }
                }
                }
                }
                }
                }
                }
                }
                }
                }
                }
                }
                }
                }
                }
                }
                }
                }
                }
                }
                }
                }
                }
                }
                }
                }
                }
                }
                }
                }
                }
                }
                }
                }
                }
                }
                }
                }
                }
                }
                }
                }
                }
                }
                }
                }
                }
                }
                }
                }
                }
                }
                }
                }
                }
                }
                }
                }
                }
                }
                }
                }
            }
            // Reached when any view in the home section is missing. The message names the id most
            // recently searched.
            String resourceName = infinity_layout2.getResources().getResourceName(drawerLayout);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // Reached when the home_screen_layout section is missing from the inflated root.
        String resourceName = inflate.getResources().getResourceName(infinity_layout);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
