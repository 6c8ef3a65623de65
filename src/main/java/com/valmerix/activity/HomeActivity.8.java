package com.valmerix.activity;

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
import com.valmerix.AppThemeResources;
import com.valmerix.IdRes;
import com.valmerix.LayoutRes;
import com.valmerix.StringRes;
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
        View inflate = getLayoutInflater().inflate(LayoutRes.activity_home, null, false);
        int infinity_layout = IdRes.home_screen_layout;
        View infinity_layout2 = androidx.compose.foundation.gestures.k0.E(infinity_layout, inflate);
        if (infinity_layout2 != null) {
            // Each required view is looked up in turn; the id of the first missing one is reported below.
            int drawerLayout = IdRes.fire_animation;
            LottieAnimationView fireAnimation = (LottieAnimationView) androidx.compose.foundation.gestures.k0.E(drawerLayout, infinity_layout2);
            if (fireAnimation != null) {
                drawerLayout = IdRes.homeAppBarLayout;
                AppBarLayout homeAppBarLayout = (AppBarLayout) androidx.compose.foundation.gestures.k0.E(drawerLayout, infinity_layout2);
                if (homeAppBarLayout != null) {
                // The view found under home_screen_layout is itself the coordinator root of that
                // section, so it is cast directly rather than looked up again.
                CoordinatorLayout homeScreenLayout = (CoordinatorLayout) infinity_layout2;
                drawerLayout = IdRes.infinity2;
                View infinity = androidx.compose.foundation.gestures.k0.E(drawerLayout, infinity_layout2);
                if (infinity != null) {
                drawerLayout = IdRes.ivHideDialog2;
                ImageView ivHideDialog2 = (ImageView) androidx.compose.foundation.gestures.k0.E(drawerLayout, infinity);
                if (ivHideDialog2 != null) {
                drawerLayout = IdRes.ivImage;
                ImageView ivImage = (ImageView) androidx.compose.foundation.gestures.k0.E(drawerLayout, infinity);
                if (ivImage != null) {
                drawerLayout = IdRes.linearLayout;
                LinearLayout linearLayout = (LinearLayout) androidx.compose.foundation.gestures.k0.E(drawerLayout, infinity);
                if (linearLayout != null) {
                drawerLayout = IdRes.llInfinity2;
                RelativeLayout llInfinity2 = (RelativeLayout) androidx.compose.foundation.gestures.k0.E(drawerLayout, infinity);
                if (llInfinity2 != null) {
                drawerLayout = IdRes.tvAdMainText2;
                TextView tvAdMainText2 = (TextView) androidx.compose.foundation.gestures.k0.E(drawerLayout, infinity);
                if (tvAdMainText2 != null) {
                drawerLayout = IdRes.tvAdSubText2;
                TextView tvAdSubText2 = (TextView) androidx.compose.foundation.gestures.k0.E(drawerLayout, infinity);
                if (tvAdSubText2 != null) {
                drawerLayout = IdRes.tvJoinNow;
                TextView tvJoinNow = (TextView) androidx.compose.foundation.gestures.k0.E(drawerLayout, infinity);
                if (tvJoinNow != null) {
                drawerLayout = IdRes.tvTimer2;
                TextView tvTimer2 = (TextView) androidx.compose.foundation.gestures.k0.E(drawerLayout, infinity);
                if (tvTimer2 != null) {
                // A sub-binding is built only after every child it needs has been found. A partial
                // binding is never created.
                InfinityAdBinding infinityBinding = new InfinityAdBinding((RelativeLayout) infinity, ivHideDialog2, ivImage, tvAdMainText2, tvTimer2);
                drawerLayout = IdRes.infinity3;
                View infinity3 = androidx.compose.foundation.gestures.k0.E(drawerLayout, infinity_layout2);
                if (infinity3 != null) {
                drawerLayout = IdRes.ivArrow;
                ImageView infinity3_ivArrow = (ImageView) androidx.compose.foundation.gestures.k0.E(drawerLayout, infinity3);
                if (infinity3_ivArrow != null) {
                drawerLayout = IdRes.ivHideDialog3;
                ImageView ivHideDialog3 = (ImageView) androidx.compose.foundation.gestures.k0.E(drawerLayout, infinity3);
                if (ivHideDialog3 != null) {
                // The same id, ivImage, is found again, but under infinity3 rather than infinity.
                // Ids repeated across included layouts therefore resolve to separate views,
                // depending on the parent searched.
                drawerLayout = IdRes.ivImage;
                ImageView infinity3_ivImage = (ImageView) androidx.compose.foundation.gestures.k0.E(drawerLayout, infinity3);
                if (infinity3_ivImage != null) {
                drawerLayout = IdRes.linearLayoutAd3;
                LinearLayout llAd3 = (LinearLayout) androidx.compose.foundation.gestures.k0.E(drawerLayout, infinity3);
                if (llAd3 != null) {
                drawerLayout = IdRes.rlBottomAd;
                RelativeLayout rlBottomAd = (RelativeLayout) androidx.compose.foundation.gestures.k0.E(drawerLayout, infinity3);
                if (rlBottomAd != null) {
                drawerLayout = IdRes.tvAdMainText31;
                TextView tvAdMainText31 = (TextView) androidx.compose.foundation.gestures.k0.E(drawerLayout, infinity3);
                if (tvAdMainText31 != null) {
                drawerLayout = IdRes.tvAdSubText32;
                TextView tvAdSubText32 = (TextView) androidx.compose.foundation.gestures.k0.E(drawerLayout, infinity3);
                if (tvAdSubText32 != null) {
                drawerLayout = IdRes.tvJoinNow;
                TextView infinity3_tvJoinNow = (TextView) androidx.compose.foundation.gestures.k0.E(drawerLayout, infinity3);
                if (infinity3_tvJoinNow != null) {
                drawerLayout = IdRes.tvTimer3;
                TextView infinity3_tvTimer3 = (TextView) androidx.compose.foundation.gestures.k0.E(drawerLayout, infinity3);
                if (infinity3_tvTimer3 != null) {
                ExcellentFeedbackBinding infinity3Binding = new ExcellentFeedbackBinding((RelativeLayout) infinity3, infinity3_ivArrow, ivHideDialog3, infinity3_ivImage, llAd3, tvAdMainText31, infinity3_tvJoinNow, infinity3_tvTimer3);
                drawerLayout = IdRes.ivArrow;
                // From here on the lookups search the home section root again, not the nested
                // include. An id shared with an include, such as ivArrow, resolves to the
                // top-level view.
                ImageView ivArrow = (ImageView) androidx.compose.foundation.gestures.k0.E(drawerLayout, infinity_layout2);
                if (ivArrow != null) {
                drawerLayout = IdRes.ivBackButton;
                ImageView ivBackButton = (ImageView) androidx.compose.foundation.gestures.k0.E(drawerLayout, infinity_layout2);
                if (ivBackButton != null) {
                drawerLayout = IdRes.ivDiscuss;
                ImageView ivDiscuss = (ImageView) androidx.compose.foundation.gestures.k0.E(drawerLayout, infinity_layout2);
                if (ivDiscuss != null) {
                drawerLayout = IdRes.ivInfo;
                ImageView ivInfo = (ImageView) androidx.compose.foundation.gestures.k0.E(drawerLayout, infinity_layout2);
                if (ivInfo != null) {
                drawerLayout = IdRes.ivNavButton;
                ImageView ivNavButton = (ImageView) androidx.compose.foundation.gestures.k0.E(drawerLayout, infinity_layout2);
                if (ivNavButton != null) {
                drawerLayout = IdRes.ivNotification;
                ImageView ivNotification = (ImageView) androidx.compose.foundation.gestures.k0.E(drawerLayout, infinity_layout2);
                if (ivNotification != null) {
                drawerLayout = IdRes.ivSearch;
                ImageView ivSearch = (ImageView) androidx.compose.foundation.gestures.k0.E(drawerLayout, infinity_layout2);
                if (ivSearch != null) {
                drawerLayout = IdRes.ivShare;
                ImageView ivShare = (ImageView) androidx.compose.foundation.gestures.k0.E(drawerLayout, infinity_layout2);
                if (ivShare != null) {
                drawerLayout = IdRes.ivShield;
                ImageView ivShield = (ImageView) androidx.compose.foundation.gestures.k0.E(drawerLayout, infinity_layout2);
                if (ivShield != null) {
                drawerLayout = IdRes.ivStreak;
                ImageView ivStreak = (ImageView) androidx.compose.foundation.gestures.k0.E(drawerLayout, infinity_layout2);
                if (ivStreak != null) {
                drawerLayout = IdRes.ivUsrImg;
                ImageView ivUsrImg = (ImageView) androidx.compose.foundation.gestures.k0.E(drawerLayout, infinity_layout2);
                if (ivUsrImg != null) {
                drawerLayout = IdRes.ivWallet;
                ImageView ivWallet = (ImageView) androidx.compose.foundation.gestures.k0.E(drawerLayout, infinity_layout2);
                if (ivWallet != null) {
                drawerLayout = IdRes.llCardRazorPay;
                View llCardRazorPay = androidx.compose.foundation.gestures.k0.E(drawerLayout, infinity_layout2);
                if (llCardRazorPay != null) {
                CardPaymentFormBinding cardPaymentFormBinding = CardPaymentFormBinding.bind(llCardRazorPay);
                drawerLayout = IdRes.llUser;
                LinearLayout llUser = (LinearLayout) androidx.compose.foundation.gestures.k0.E(drawerLayout, infinity_layout2);
                if (llUser != null) {
                drawerLayout = IdRes.lrEmony;
                LinearLayout lrEmony = (LinearLayout) androidx.compose.foundation.gestures.k0.E(drawerLayout, infinity_layout2);
                if (lrEmony != null) {
                drawerLayout = IdRes.pager;
                ViewPagerNonSwipable pager = (ViewPagerNonSwipable) androidx.compose.foundation.gestures.k0.E(drawerLayout, infinity_layout2);
                if (pager != null) {
                drawerLayout = IdRes.paymentFailure;
                View paymentFailure = androidx.compose.foundation.gestures.k0.E(drawerLayout, infinity_layout2);
                if (paymentFailure != null) {
                // Binding this include checks only that its structure is present. The result is
                // not kept.
                PackageFailureBinding.bind(paymentFailure);
                drawerLayout = IdRes.paymentSuccess;
                View paymentSuccess = androidx.compose.foundation.gestures.k0.E(drawerLayout, infinity_layout2);
                if (paymentSuccess != null) {
                CourseSuccessBinding paymentSuccessBinding = CourseSuccessBinding.bind(paymentSuccess);
                drawerLayout = IdRes.payment_webview;
                WebView payment_webview = (WebView) androidx.compose.foundation.gestures.k0.E(drawerLayout, infinity_layout2);
                if (payment_webview != null) {
                drawerLayout = IdRes.placeholder;
                View placeholder = androidx.compose.foundation.gestures.k0.E(drawerLayout, infinity_layout2);
                if (placeholder != null) {
                NoInternetBinding placeholderNoInternetBinding = NoInternetBinding.bind(placeholder);
                drawerLayout = IdRes.retryFailure;
                View retryFailure = androidx.compose.foundation.gestures.k0.E(drawerLayout, infinity_layout2);
                if (retryFailure != null) {
                drawerLayout = IdRes.ivBundleImage;
                ImageView ivBundleImage = (ImageView) androidx.compose.foundation.gestures.k0.E(drawerLayout, retryFailure);
                if (ivBundleImage != null) {
                RelativeLayout retryFailureRoot = (RelativeLayout) retryFailure;
                drawerLayout = IdRes.tvBundleTitle;
                TextView tvBundleTitle = (TextView) androidx.compose.foundation.gestures.k0.E(drawerLayout, retryFailure);
                if (tvBundleTitle != null) {
                drawerLayout = IdRes.tvOkay;
                TextView tvOkay = (TextView) androidx.compose.foundation.gestures.k0.E(drawerLayout, retryFailure);
                if (tvOkay != null) {
                drawerLayout = IdRes.tvText2;
                TextView tvText2 = (TextView) androidx.compose.foundation.gestures.k0.E(drawerLayout, retryFailure);
                if (tvText2 != null) {
                PermissionBottomSheetBinding permissionBottomSheet = new PermissionBottomSheetBinding(retryFailureRoot, ivBundleImage, retryFailureRoot, tvBundleTitle, tvOkay, tvText2, 0);
                drawerLayout = IdRes.rlDeviceLimit;
                RelativeLayout rlDeviceLimit = (RelativeLayout) androidx.compose.foundation.gestures.k0.E(drawerLayout, infinity_layout2);
                if (rlDeviceLimit != null) {
                drawerLayout = IdRes.rlLeftSideIcon;
                RelativeLayout rlLeftSideIcon = (RelativeLayout) androidx.compose.foundation.gestures.k0.E(drawerLayout, infinity_layout2);
                if (rlLeftSideIcon != null) {
                drawerLayout = IdRes.rlNotification;
                RelativeLayout rlNotification = (RelativeLayout) androidx.compose.foundation.gestures.k0.E(drawerLayout, infinity_layout2);
                if (rlNotification != null) {
                drawerLayout = IdRes.rlRightSideIcon;
                LinearLayout rlRightSideIcon = (LinearLayout) androidx.compose.foundation.gestures.k0.E(drawerLayout, infinity_layout2);
                if (rlRightSideIcon != null) {
                drawerLayout = IdRes.rlStreak;
                RelativeLayout rlStreak = (RelativeLayout) androidx.compose.foundation.gestures.k0.E(drawerLayout, infinity_layout2);
                if (rlStreak != null) {
                drawerLayout = IdRes.share_earn_animation;
                LottieAnimationView shareEarnAnimation = (LottieAnimationView) androidx.compose.foundation.gestures.k0.E(drawerLayout, infinity_layout2);
                if (shareEarnAnimation != null) {
                drawerLayout = IdRes.tabs;
                TabLayout tabs = (TabLayout) androidx.compose.foundation.gestures.k0.E(drawerLayout, infinity_layout2);
                if (tabs != null) {
                drawerLayout = IdRes.toolbar;
                RelativeLayout toolbar = (RelativeLayout) androidx.compose.foundation.gestures.k0.E(drawerLayout, infinity_layout2);
                if (toolbar != null) {
                drawerLayout = IdRes.tvDeviceLimit;
                TextView tvDeviceLimit = (TextView) androidx.compose.foundation.gestures.k0.E(drawerLayout, infinity_layout2);
                if (tvDeviceLimit != null) {
                drawerLayout = IdRes.tvDeviceName;
                TextView tvDeviceName = (TextView) androidx.compose.foundation.gestures.k0.E(drawerLayout, infinity_layout2);
                if (tvDeviceName != null) {
                drawerLayout = IdRes.tvEmony;
                TextView tvEmony = (TextView) androidx.compose.foundation.gestures.k0.E(drawerLayout, infinity_layout2);
                if (tvEmony != null) {
                drawerLayout = IdRes.tvMessage;
                TextView tvMessage = (TextView) androidx.compose.foundation.gestures.k0.E(drawerLayout, infinity_layout2);
                if (tvMessage != null) {
                drawerLayout = IdRes.tvNoInternet;
                TextView tvNoInternet = (TextView) androidx.compose.foundation.gestures.k0.E(drawerLayout, infinity_layout2);
                if (tvNoInternet != null) {
                drawerLayout = IdRes.tvNotificationCount;
                TextView tvNotificationCount = (TextView) androidx.compose.foundation.gestures.k0.E(drawerLayout, infinity_layout2);
                if (tvNotificationCount != null) {
                drawerLayout = IdRes.tvStreakCount;
                TextView tvStreakCount = (TextView) androidx.compose.foundation.gestures.k0.E(drawerLayout, infinity_layout2);
                if (tvStreakCount != null) {
                drawerLayout = IdRes.tvTimer;
                TextView tvTimer = (TextView) androidx.compose.foundation.gestures.k0.E(drawerLayout, infinity_layout2);
                if (tvTimer != null) {
                drawerLayout = IdRes.tvTitle;
                TextView tvTitle = (TextView) androidx.compose.foundation.gestures.k0.E(drawerLayout, infinity_layout2);
                if (tvTitle != null) {
                drawerLayout = IdRes.tvViewDownloads;
                TextView tvViewDownloads = (TextView) androidx.compose.foundation.gestures.k0.E(drawerLayout, infinity_layout2);
                if (tvViewDownloads != null) {
                drawerLayout = IdRes.upgrade_infinity;
                View upgradeInfinity = androidx.compose.foundation.gestures.k0.E(drawerLayout, infinity_layout2);
                if (upgradeInfinity != null) {
                drawerLayout = IdRes.rlInfinityBanner;
                RelativeLayout rlInfinityBanner = (RelativeLayout) androidx.compose.foundation.gestures.k0.E(drawerLayout, upgradeInfinity);
                if (rlInfinityBanner != null) {
                RelativeLayout upgradeInfinityRoot = (RelativeLayout) upgradeInfinity;
                drawerLayout = IdRes.tvGetInfinityBanner;
                TextView tvGetInfinityBanner = (TextView) androidx.compose.foundation.gestures.k0.E(drawerLayout, upgradeInfinity);
                if (tvGetInfinityBanner != null) {
                drawerLayout = IdRes.tvInfinity;
                TextView tvInfinity = (TextView) androidx.compose.foundation.gestures.k0.E(drawerLayout, upgradeInfinity);
                if (tvInfinity != null) {
                drawerLayout = IdRes.tvLater;
                TextView tvLater = (TextView) androidx.compose.foundation.gestures.k0.E(drawerLayout, upgradeInfinity);
                if (tvLater != null) {
                drawerLayout = IdRes.tvMainText;
                TextView tvMainText = (TextView) androidx.compose.foundation.gestures.k0.E(drawerLayout, upgradeInfinity);
                if (tvMainText != null) {
                drawerLayout = IdRes.tvSubText;
                TextView tvSubText = (TextView) androidx.compose.foundation.gestures.k0.E(drawerLayout, upgradeInfinity);
                if (tvSubText != null) {
                RecyclerPanelBinding recyclerPanel = new RecyclerPanelBinding(upgradeInfinityRoot, rlInfinityBanner, upgradeInfinityRoot, tvGetInfinityBanner, tvInfinity, tvLater, tvMainText, tvSubText, 1);
                drawerLayout = IdRes.upgrade_infinity2;
                upgradeInfinity = androidx.compose.foundation.gestures.k0.E(drawerLayout, infinity_layout2);
                if (upgradeInfinity != null) {
                drawerLayout = IdRes.ivInfinityImage;
                ImageView ivInfinityImage = (ImageView) androidx.compose.foundation.gestures.k0.E(drawerLayout, upgradeInfinity);
                if (ivInfinityImage != null) {
                drawerLayout = IdRes.rlInfinityBanner;
                RelativeLayout rlInfinityBanner2 = (RelativeLayout) androidx.compose.foundation.gestures.k0.E(drawerLayout, upgradeInfinity);
                if (rlInfinityBanner2 != null) {
                ScrollView upgradeInfinity2Root = (ScrollView) upgradeInfinity;
                drawerLayout = IdRes.tvGetInfinityBanner;
                TextView tvGetInfinityBanner2 = (TextView) androidx.compose.foundation.gestures.k0.E(drawerLayout, upgradeInfinity);
                if (tvGetInfinityBanner2 != null) {
                drawerLayout = IdRes.tvLater;
                TextView tvLater2 = (TextView) androidx.compose.foundation.gestures.k0.E(drawerLayout, upgradeInfinity);
                if (tvLater2 != null) {
                drawerLayout = IdRes.tvMainText;
                TextView tvMainText2 = (TextView) androidx.compose.foundation.gestures.k0.E(drawerLayout, upgradeInfinity);
                if (tvMainText2 != null) {
                drawerLayout = IdRes.tvSubText;
                TextView tvSubText2 = (TextView) androidx.compose.foundation.gestures.k0.E(drawerLayout, upgradeInfinity);
                if (tvSubText2 != null) {
                ScrollListBinding upgradeInfinity2Bottom = new ScrollListBinding(upgradeInfinity2Root, ivInfinityImage, rlInfinityBanner2, upgradeInfinity2Root, tvGetInfinityBanner2, tvLater2, tvMainText2, tvSubText2);

                HomeBinding viewHome = new HomeBinding(homeScreenLayout, fireAnimation, homeAppBarLayout, infinityBinding, infinity3Binding, ivArrow, ivBackButton, ivDiscuss, ivInfo, ivNavButton, ivNotification, ivSearch, ivShare, ivShield, ivStreak, ivUsrImg, ivWallet, cardPaymentFormBinding, llUser, lrEmony, pager, paymentSuccessBinding, payment_webview, placeholderNoInternetBinding, permissionBottomSheet, rlDeviceLimit, rlNotification, rlStreak, tabs, toolbar, tvEmony, tvNoInternet, tvNotificationCount, tvTitle, tvViewDownloads, recyclerPanel, upgradeInfinity2Bottom);

                // The activity_home root must be a DrawerLayout. Any other root type fails this
                // cast with a ClassCastException, not with the missing-view message.
                DrawerLayout drawerLayout1 = (DrawerLayout) inflate;
                int nav_drawer = IdRes.nav_drawer;
                View nav_drawer_layout = androidx.compose.foundation.gestures.k0.E(nav_drawer, inflate);
                if (nav_drawer_layout != null) {
                    NavigationView navDrawer = (NavigationView) nav_drawer_layout;
                    // The drawer section tracks the id being searched in its own variable. A
                    // failure below then reports the drawer child's name instead of the last
                    // home-section id.
                    int flashCard = IdRes.flashCard;
                    TextView flashCard1 = (TextView) androidx.compose.foundation.gestures.k0.E(flashCard, nav_drawer_layout);
                    if (flashCard1 != null) {
                    flashCard = IdRes.inReferEarn;
                    View inReferEarn = androidx.compose.foundation.gestures.k0.E(flashCard, nav_drawer_layout);
                    if (inReferEarn != null) {
                    flashCard = IdRes.guideline;
                    Guideline guideline = (Guideline) androidx.compose.foundation.gestures.k0.E(flashCard, inReferEarn);
                    if (guideline != null) {
                    flashCard = IdRes.tvLearnEarn;
                    TextView referEarn_tvLearnEarn = (TextView) androidx.compose.foundation.gestures.k0.E(flashCard, inReferEarn);
                    if (referEarn_tvLearnEarn != null) {
                    flashCard = IdRes.tvLikeToUSe;
                    TextView referEarn_tvLikeToUSe = (TextView) androidx.compose.foundation.gestures.k0.E(flashCard, inReferEarn);
                    if (referEarn_tvLikeToUSe != null) {
                    flashCard = IdRes.tvShareCode;
                    TextView referEarn_tvShareCode = (TextView) androidx.compose.foundation.gestures.k0.E(flashCard, inReferEarn);
                    if (referEarn_tvShareCode != null) {
                    ShareDialogBinding referEarnUsBinding = new ShareDialogBinding((ConstraintLayout) inReferEarn, guideline, referEarn_tvLearnEarn, referEarn_tvLikeToUSe, referEarn_tvShareCode, 5);
                    flashCard = IdRes.ivProfilePic;
                    ImageView ivProfilePic = (ImageView) androidx.compose.foundation.gestures.k0.E(flashCard, nav_drawer_layout);
                    if (ivProfilePic != null) {
                    flashCard = IdRes.llHeader;
                    LinearLayout llHeader = (LinearLayout) androidx.compose.foundation.gestures.k0.E(flashCard, nav_drawer_layout);
                    if (llHeader != null) {
                    flashCard = IdRes.llMenuLayout;
                    LinearLayout llMenuLayout = (LinearLayout) androidx.compose.foundation.gestures.k0.E(flashCard, nav_drawer_layout);
                    if (llMenuLayout != null) {
                    flashCard = IdRes.llUpgradeToInfinityBlack;
                    LinearLayout llUpgradeToInfinityBlack = (LinearLayout) androidx.compose.foundation.gestures.k0.E(flashCard, nav_drawer_layout);
                    if (llUpgradeToInfinityBlack != null) {
                    flashCard = IdRes.llUpgradeToInfinityGolden;
                    LinearLayout llUpgradeToInfinityGolden = (LinearLayout) androidx.compose.foundation.gestures.k0.E(flashCard, nav_drawer_layout);
                    if (llUpgradeToInfinityGolden != null) {
                    flashCard = IdRes.rlCheckPricing;
                    RelativeLayout rlCheckPricing = (RelativeLayout) androidx.compose.foundation.gestures.k0.E(flashCard, nav_drawer_layout);
                    if (rlCheckPricing != null) {
                    flashCard = IdRes.testActivity;
                    TextView testActivity = (TextView) androidx.compose.foundation.gestures.k0.E(flashCard, nav_drawer_layout);
                    if (testActivity != null) {
                    flashCard = IdRes.tvApplyInviteCode;
                    TextView tvApplyInviteCode = (TextView) androidx.compose.foundation.gestures.k0.E(flashCard, nav_drawer_layout);
                    if (tvApplyInviteCode != null) {
                    flashCard = IdRes.tvCheckPricing;
                    TextView tvCheckPricing = (TextView) androidx.compose.foundation.gestures.k0.E(flashCard, nav_drawer_layout);
                    if (tvCheckPricing != null) {
                    flashCard = IdRes.tvDarkMode;
                    TextView tvDarkMode = (TextView) androidx.compose.foundation.gestures.k0.E(flashCard, nav_drawer_layout);
                    if (tvDarkMode != null) {
                    flashCard = IdRes.tvEditProfile;
                    TextView tvEditProfile = (TextView) androidx.compose.foundation.gestures.k0.E(flashCard, nav_drawer_layout);
                    if (tvEditProfile != null) {
                    flashCard = IdRes.tvEditProfileScreen;
                    TextView tvEditProfileScreen = (TextView) androidx.compose.foundation.gestures.k0.E(flashCard, nav_drawer_layout);
                    if (tvEditProfileScreen != null) {
                    flashCard = IdRes.tvJoinLeave;
                    TextView tvJoinLeave = (TextView) androidx.compose.foundation.gestures.k0.E(flashCard, nav_drawer_layout);
                    if (tvJoinLeave != null) {
                    flashCard = IdRes.tvJoinNewCourses;
                    TextView tvJoinNewCourses = (TextView) androidx.compose.foundation.gestures.k0.E(flashCard, nav_drawer_layout);
                    if (tvJoinNewCourses != null) {
                    flashCard = IdRes.tvMessages;
                    TextView tvMessages = (TextView) androidx.compose.foundation.gestures.k0.E(flashCard, nav_drawer_layout);
                    if (tvMessages != null) {
                    flashCard = IdRes.tvMore;
                    TextView tvMore = (TextView) androidx.compose.foundation.gestures.k0.E(flashCard, nav_drawer_layout);
                    if (tvMore != null) {
                    flashCard = IdRes.tvMyProfile;
                    TextView tvMyProfile = (TextView) androidx.compose.foundation.gestures.k0.E(flashCard, nav_drawer_layout);
                    if (tvMyProfile != null) {
                    flashCard = IdRes.tvMyPurchases;
                    TextView tvMyPurchases = (TextView) androidx.compose.foundation.gestures.k0.E(flashCard, nav_drawer_layout);
                    if (tvMyPurchases != null) {
                    flashCard = IdRes.tvMySaveList;
                    TextView tvMySaveList = (TextView) androidx.compose.foundation.gestures.k0.E(flashCard, nav_drawer_layout);
                    if (tvMySaveList != null) {
                    flashCard = IdRes.tvNeedHelp;
                    TextView tvNeedHelp = (TextView) androidx.compose.foundation.gestures.k0.E(flashCard, nav_drawer_layout);
                    if (tvNeedHelp != null) {
                    flashCard = IdRes.tvShareApp;
                    TextView tvShareApp = (TextView) androidx.compose.foundation.gestures.k0.E(flashCard, nav_drawer_layout);
                    if (tvShareApp != null) {
                    flashCard = IdRes.tvShareUniqueId;
                    TextView tvShareUniqueId = (TextView) androidx.compose.foundation.gestures.k0.E(flashCard, nav_drawer_layout);
                    if (tvShareUniqueId != null) {
                    flashCard = IdRes.tvStudyActivity;
                    TextView tvStudyActivity = (TextView) androidx.compose.foundation.gestures.k0.E(flashCard, nav_drawer_layout);
                    if (tvStudyActivity != null) {
                    flashCard = IdRes.tvStudyReminder;
                    TextView tvStudyReminder = (TextView) androidx.compose.foundation.gestures.k0.E(flashCard, nav_drawer_layout);
                    if (tvStudyReminder != null) {
                    flashCard = IdRes.tvSupport;
                    TextView tvSupport = (TextView) androidx.compose.foundation.gestures.k0.E(flashCard, nav_drawer_layout);
                    if (tvSupport != null) {
                    flashCard = IdRes.tvSwitchToValmerix;
                    TextView tvSwitchToValmerix = (TextView) androidx.compose.foundation.gestures.k0.E(flashCard, nav_drawer_layout);
                    if (tvSwitchToValmerix != null) {
                    flashCard = IdRes.tvUnAttemptedTest;
                    TextView tvUnAttemptedTest = (TextView) androidx.compose.foundation.gestures.k0.E(flashCard, nav_drawer_layout);
                    if (tvUnAttemptedTest != null) {
                    flashCard = IdRes.tvUpgradeToInfinity;
                    TextView tvUpgradeToInfinity = (TextView) androidx.compose.foundation.gestures.k0.E(flashCard, nav_drawer_layout);
                    if (tvUpgradeToInfinity != null) {
                    flashCard = IdRes.tvUpgradeToInfinityBlack;
                    TextView tvUpgradeToInfinityBlack = (TextView) androidx.compose.foundation.gestures.k0.E(flashCard, nav_drawer_layout);
                    if (tvUpgradeToInfinityBlack != null) {
                    flashCard = IdRes.tvUserName;
                    TextView tvUserName = (TextView) androidx.compose.foundation.gestures.k0.E(flashCard, nav_drawer_layout);
                    if (tvUserName != null) {
                    flashCard = IdRes.tvVersion;
                    TextView tvVersion1 = (TextView) androidx.compose.foundation.gestures.k0.E(flashCard, nav_drawer_layout);
                    if (tvVersion1 != null) {
                    flashCard = IdRes.tvWalletAmount;
                    TextView tvWalletAmount = (TextView) androidx.compose.foundation.gestures.k0.E(flashCard, nav_drawer_layout);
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
                        Log.d("u_know_what", "onCreateView: " + StringRes.correct_ans);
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
                                        com.google.android.material.bottomsheet.h sevenDayChallengeDialog = new com.google.android.material.bottomsheet.h(AppThemeResources.AppBottomSheetDialogTheme2, activity);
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
