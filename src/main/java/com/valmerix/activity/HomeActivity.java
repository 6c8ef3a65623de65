/*
 * Runs the app's home screen. onCreate binds the drawer and home layouts by hand, loads
 * preferences, the cached user and intent extras into fields, then calls init, which wires the
 * drawer and toolbar buttons and schedules local notification alarms. After that a chain of
 * startup prompts runs, and most of them coordinate through the static analyticsTracker: they show
 * only while it is null and set it when they appear, so the first prompt to claim a launch usually
 * blocks the rest. Broadcast receivers registered in registerReceivers and onResume keep
 * subscription, level and connectivity state in step with other screens. Payment results from
 * several gateways arrive through the PaymentCallback, onActivityResult and the Razorpay listener,
 * and end in completePayment or fetchTransactionDetails.
 */
package com.valmerix.activity;

import androidx.viewbinding.ViewBindings;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.valmerix.R;
import com.valmerix.callback.StringCallback;
import com.valmerix.databinding.ActivityHomeBinding;
import com.valmerix.databinding.BottomSheetTimePickerBinding;
import com.valmerix.databinding.BottomsheetSupportDailogBinding;
import com.valmerix.databinding.ContentHomeBinding;
import com.valmerix.databinding.NavDrawerBinding;
import com.valmerix.databinding.TimeSlotsBinding;
import com.valmerix.datamodels.UserProfile;
import com.valmerix.remote.repository.MainRepository;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.AnalyticsTracker;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.DownloadUtil;
import com.valmerix.util.PayUtilUseCases;
import com.valmerix.util.ScreenshotDetectionDelegate;
import com.valmerix.util.UserCacheManager;
import com.valmerix.viewmodels.SubscriptionViewModel;
import com.valmerix.wheelview.WheelView;
import com.google.android.material.appbar.AppBarLayout;
import androidx.core.app.NotificationManagerCompat;
import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsLogger;
import io.reactivex.rxjava3.schedulers.Schedulers;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.payu.india.Interfaces.PaymentRelatedDetailsListener;
import com.razorpay.PaymentResultListener;
import com.razorpay.Razorpay;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicInteger;
import android.Manifest;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.DialogInterface;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.text.TextUtils;
import com.valmerix.customViews.LoadingDialog;
import com.valmerix.datamodels.Course;
import com.valmerix.datamodels.UserLevelDetails;
import com.valmerix.datamodels.WebUrlResponse;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.service.EditProfileReminder;
import com.valmerix.service.MyNotificationPublisher;
import com.valmerix.util.ProgressWheel;
import com.valmerix.utilsk.FileOpenUtil;
import androidx.activity.result.contract.ActivityResultContracts;
import com.facebook.appevents.AppEventsConstants;
import com.google.gson.Gson;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import java.text.DateFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.database.Cursor;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.valmerix.adapter.TabPagerAdapter;
import com.valmerix.constant.AppConstants;
import com.valmerix.fragment.LearnFragmentNew;
import com.valmerix.fragment.MoreFragment;
import com.valmerix.fragment.MyProfileFragment;
import com.valmerix.fragment.StoreFragment;
import com.valmerix.sqlite.StreakContract;
import com.valmerix.util.LevelUpDialog;
import com.google.android.material.tabs.TabLayout;
import java.util.concurrent.TimeUnit;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.os.Vibrator;
import android.view.animation.AnimationUtils;
import android.widget.ScrollView;
import com.valmerix.databinding.BottomSheetSpecialoffersBinding;
import com.valmerix.databinding.ConstraintImageTextBinding;
import com.valmerix.databinding.DialogChangeExamBinding;
import com.valmerix.databinding.LayoutCustomBinding;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import android.text.SpannableStringBuilder;
import android.text.style.StrikethroughSpan;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;
import com.valmerix.callback.PaymentCallback;
import com.valmerix.commondialog.PaymentFailureDialogFragment;
import com.valmerix.databinding.CardPaymentFormBinding;
import com.valmerix.databinding.DialogFeedbackBinding;
import com.valmerix.databinding.VideoFragmentBinding;
import com.valmerix.sdkSingletonClasses.TruecallerSdkHolder;
import com.valmerix.util.PaymentUtil;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import com.truecaller.android.sdk.TruecallerSDK;
import android.text.Spanned;
import android.webkit.URLUtil;
import android.widget.Toast;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.work.WorkManager;
import com.valmerix.commondialog.CommonDialog;
import com.valmerix.commondialog.ConfirmCancelDialog;
import com.valmerix.databinding.LearnAndEarnBinding;
import com.valmerix.databinding.MultiDialogBinding;
import com.valmerix.sqlite.CourseContract;
import com.valmerix.sqlite.ContentPageContract;
import com.valmerix.sqlite.ActivityFeedContract;
import com.valmerix.ui.FlashCardActivityNew;
import com.valmerix.ui.activities.EditProfileActivityKot;
import com.valmerix.ui.activities.MyPurchasesActivityK;
import com.valmerix.ui.fragments.BaseFragActivity;
import com.valmerix.util.ViewUtils;
import com.facebook.AccessToken;
import com.facebook.login.LoginManager;
import com.google.firebase.messaging.FirebaseMessaging;
import java.util.Objects;
import android.content.res.Configuration;
import androidx.core.view.GravityCompat;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import java.math.BigDecimal;
import java.util.Currency;
import org.json.JSONException;
import org.json.JSONObject;
import android.app.UiModeManager;
import android.net.ConnectivityManager;
import android.net.NetworkRequest;
import android.telephony.TelephonyManager;
import android.webkit.WebView;
import android.widget.RadioButton;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.preference.PreferenceManager;
import com.airbnb.lottie.LottieAnimationView;
import com.valmerix.databinding.CourseSuccessBinding;
import com.valmerix.databinding.ExcellentFeedbackBinding;
import com.valmerix.databinding.InfinityAdBinding;
import com.valmerix.databinding.NoInternetBinding;
import com.valmerix.databinding.PackageFailureBinding;
import com.valmerix.databinding.PermissionBottomSheetBinding;
import com.valmerix.databinding.RecyclerPanelBinding;
import com.valmerix.databinding.ScrollListBinding;
import com.valmerix.databinding.SevenDayChallengeSheetBinding;
import com.valmerix.databinding.ShareDialogBinding;
import com.valmerix.util.RatingPrompt;
import com.valmerix.util.ReminderUtils;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.FirebaseApp;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import android.graphics.Typeface;
import androidx.annotation.NonNull;
import com.valmerix.callback.AlarmReciever;
import com.valmerix.retrofit2.CommonResponse;
import com.valmerix.util.LanguageHelper;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.payu.india.Model.PayuResponse;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Besides being the home screen, the class receives the category result through onResult, Razorpay
 * results through onPaymentSuccess and onPaymentError, two PayU callbacks whose bodies are empty,
 * and the callbacks of the ScreenshotDetectionDelegate that mainHelper reports to. The lint
 * suppression covers the commit() calls used where a preference must be written before the next
 * step, as in restartApp and onPause.
 */
@SuppressLint("ApplySharedPref")
public class HomeActivity extends HiltActivityBase implements StringCallback, PaymentRelatedDetailsListener,
        com.payu.india.Interfaces.ValueAddedServiceApiListener, PaymentResultListener, ScreenshotDetectionDelegate.ActionModeCallback {

    /**
     * Lets a fragment claim a back press: canHandleBack answers whether the fragment will act, and
     * handleBack performs the action. The activity keeps one instance in fragmentBackHandler.
     */
    public interface FragmentBackHandler {
        boolean canHandleBack();

        void handleBack();
    }

    /**
     * Time of the last back press that got past the 1000 ms guard in onBackPressed. In the final
     * branch there, a new press within 2000 ms of this value finishes the activity. Because it is
     * static, the value outlives a recreated activity.
     */
    public static long lastBackPressMillis;
    /**
     * Records which startup prompt has claimed the current launch, and null means none has yet. It
     * is static, so it is shared across instances. Prompts such as the promo banners, the
     * seven-day challenge and the payment failure dialog check it is still null before showing and
     * set it when they show.
     */
    public static AnalyticsTracker analyticsTracker;
    /**
     * Used by fetchTopClasses as a retry flag rather than as lifecycle state. The first error sets
     * it to true before it queues a retry, so later errors find it set and queue nothing more.
     */
    public boolean isPaused;
    /**
     * Created in onCreate before init runs. Most requests take the token and user id from it, so
     * it must exist before any request is built.
     */
    public UserCacheManager userCacheManager;
    /**
     * The cached profile, loaded in onCreate and reloaded on each onResume. updateDrawerHeader and
     * updateBanckendWithNotificationPermission dereference it, so their callers check for null or
     * for a positive user id first.
     */
    public UserProfile userInfo;
    /**
     * Read from the "isFromLeaveActivity" extra. When true, init builds the pager and tabs only
     * after fetchTopClasses succeeds, and a loading view covers the content until then. When
     * false, init builds them at once.
     */
    public boolean isEmailVerified;
    /**
     * Gateway order id, filled in by the payment callbacks and passed as "orderId" to
     * completePayment.
     */
    public String orderId;
    public AppEventsLogger facebookLogger;
    /**
     * Currency code read from "failed_currency_type". sendPurchaseAnalytics and logPurchase
     * upper-case it, and logPurchase passes it to Currency.getInstance, which throws unless it is
     * a valid ISO 4217 code.
     */
    public String currency;
    public boolean isFirstLaunch;
    /**
     * Assigned through setBackPressHandler or setOnCheckedListener. In the last branch of
     * onBackPressed, if it reports canGoBack, handleExit runs in place of the double-press exit.
     */
    public BackPressHandler exitHandler;
    public FragmentBackHandler fragmentBackHandler;
    /**
     * The store introduction bottom sheet built by the toolbar info button; each tap replaces it
     * with a new sheet.
     */
    public BottomSheetDialog reminderSheet;
    public RelativeLayout bannerLayout;
    /**
     * Replaced on every showProgressDialog call; dismissProgressDialog acts on whatever it holds
     * at that moment.
     */
    public Dialog progressDialog;
    public FirebaseAnalytics firebaseAnalytics;
    public AppUpdateManager appUpdateManager;
    /**
     * Default shared preferences, assigned in onCreate right after setContentView. Nearly every
     * method reads keys from it, so nothing that touches it can run earlier in onCreate.
     */
    public SharedPreferences prefs;
    /**
     * The "apprater" preferences that hold "launch_count". restartApp lowers the count, and
     * onCreate and showPromoBanner read it into launchCount.
     */
    public SharedPreferences launchPrefs;
    public NotificationManager notificationManager;
    /**
     * The "user_level" preferences: the saved level, the content, test and correct-answer counts,
     * and the level popup's daily count and date.
     */
    public SharedPreferences levelPrefs;
    public SharedPreferences settingsPrefs;
    public HomeViewController homeController;
    /**
     * Loaded from "failed_popup_shown_count" in onCreate. showPaymentFailureDialog increments it,
     * clamps it to 4 and writes it back. onCreate offers the failure dialog only while the value
     * is below 5.
     */
    public int failedPopupShownCount;
    public AppBarLayout appBarLayout;
    public AlertDialog alertDialog;
    /**
     * Built in onCreate from mainRepository and handed to PayUtilUseCases. After every request-101
     * result, onActivityResult posts null to its paymentResult.
     */
    public SubscriptionViewModel subscriptionViewModel;
    /**
     * Plan title. It goes into the purchase analytics as ITEM_NAME and content, and to the phone
     * verification screen as "BundleTitle", where a null value becomes an empty string.
     */
    public String bundleTitle;
    /**
     * Created by showPaymentFailureDialog. onActivityResult passes it every result whose request
     * code is not 777, 100 or 101, and skips that step while the field is still null.
     */
    public PayUtilUseCases payUtilUseCases;
    /**
     * Symbol read from "failed_currency_symbol". It prefixes the prices on the card form, and the
     * failure dialog appears only when it equals the stored e-money currency symbol.
     */
    public String currencySymbol;
    public Dialog loadingDialog;
    public String sourceUrl;
    public BottomSheetDialog bottomSheet;
    /**
     * Assigned in onCreate before registerReceivers runs. Below API 33 the six app receivers are
     * registered with it, and onDestroy unregisters them from it.
     */
    public LocalBroadcastManager localBroadcastManager;
    /**
     * Latest level received from the level broadcast; levelReceiver compares it with the saved
     * level to decide on the level-up dialog.
     */
    public int userLevel;
    public int contentCount;
    /**
     * Sent as "bundleId" by openPayment and set on PaymentUtil by finishPaymentFlow.
     */
    public int bundleId;
    /**
     * Read from the "showInfinityPopup" extra, with true as the default. showPromoBanner needs it
     * true for both the half-screen offers and the top banner.
     */
    public boolean hasExamSelected;
    /**
     * Value of "launch_count" from launchPrefs. It drives per-launch schedules: the promo banner
     * modulo tests, the notification dialog on launches 7, 13, 23 and so on, and the partner-app
     * dialog on launches 8, 14, 20 and so on.
     */
    public long launchCount;
    /**
     * onPause writes this into "infinity_time_long" only when it is non-zero and an offerTimer
     * exists.
     */
    public long infinityTimeMillis;
    /**
     * Built by hand in onCreate from the looked-up views. content is the home layout and drawer is
     * the navigation drawer, and almost every method reaches views through it.
     */
    public ActivityHomeBinding binding;
    /**
     * Toolbar text that opens the drawer when tapped; the listener is set in init.
     */
    public TextView statusText;
    /**
     * Daily goal chosen in the seven-day challenge sheet; it is reset to 5 whenever that sheet
     * opens.
     */
    public int selectedGoalMinutes;
    /**
     * Read from the "analysis" extra, in onCreate and again in onNewIntent.
     */
    public int analysisTab;
    /**
     * Set to this in onCreate. showSupportSheet, showRatingDialog and several prompts use it to
     * inflate layouts and to check isFinishing and isDestroyed, so they need onCreate to have run
     * first.
     */
    public HomeActivity activityContext;
    /**
     * Transaction id of the current payment, filled by the gateway callbacks and by
     * onActivityResult. Completion in onPaymentError, and the request-101 lookup, both depend on
     * whether it is empty.
     */
    public String transactionId;
    /**
     * Event name that drawer handlers record as they run. The e-money row logs whatever value it
     * holds after its branches, so the last assignment on that path is what gets logged.
     */
    public String analyticsEventName;
    /**
     * End date of the plan, appended to the membership label on the card payment form.
     */
    public String bundleEndDate;
    /**
     * When it equals "Profile Tab" (case ignored), updateDrawerHeader puts the user's name in the
     * title and hides it, instead of showing the category label.
     */
    public String sourceTab;
    /**
     * Ad label that openStoreActivity sends as "ad_text".
     */
    public String adText;
    /**
     * Count of onResume calls, kept in "homeOnResumeCalledCount". It starts from -1, so the first
     * resume stores 0.
     */
    public int resumeCount;
    /**
     * Display label derived from categoryName. getCategoryTitle and formatCategoryTitle both
     * overwrite it as a side effect, so whichever ran last decides its value.
     */
    public String categoryLabel;
    /**
     * Final price string from "failed_final_amount". The analytics and discount code parse it as a
     * double, so a non-numeric value throws at the first unguarded parse in sendPurchaseAnalytics.
     */
    public String amount;
    /**
     * Whether the user qualifies for the member banner; it comes from
     * userCacheManager.isBannerShown in onCreate and isEligibleForBanner later. It unlocks the
     * purchases shortcut and the messages screen in the drawer.
     */
    public boolean isBannerShown;
    /**
     * Selected exam or class name, loaded from "catName" with "0" as the default. Across the
     * class, both "0" and an empty string mean that nothing is selected.
     */
    public String categoryName;
    /**
     * Read from the "scrollTo" extra. When true, setupViewPager adds "scrollTo" to the arguments
     * of the Learn, Profile and More fragments.
     */
    public boolean scrollToSection;
    /**
     * Price before discount, from "failed_actual_amount". The card form strikes it through and
     * works out the savings from it.
     */
    public String actualAmount;
    /**
     * True when the cached user is subscribed. Receivers flip it on purchase or expiry, and many
     * drawer, banner and back-press choices test it.
     */
    public boolean isSubscribed;
    /**
     * Coupon from "failed_invite_token", added to the purchase analytics as COUPON only when it is
     * non-empty.
     */
    public String couponCode;
    public boolean isFromSignup;
    /**
     * Invite token taken from the "token" extra. When it is non-empty, onCreate posts a request
     * for the class it belongs to.
     */
    public String examName;
    /**
     * True for users on a paid plan. It suppresses the offer timer and the promo banners, and the
     * infinity purchase receiver sets it.
     */
    public boolean hasPaidPlan;
    /**
     * Category id from "catId", default "0". The special offer sheet builds its
     * "includedCoursesSize" preference key from it.
     */
    public String catId;
    /**
     * Whether userCacheManager reports a subscription; it is refreshed by the purchase and
     * subscription receivers.
     */
    public boolean hasInfinity;
    /**
     * Plan type from "failed_purchased_type": 1 is logged as Monthly, 2 as Annual and 3 as
     * Biennial. Type 1 also gets the percent-only discount layout on the card form.
     */
    public int failedPurchaseType;
    /**
     * Set when the bottom floating ad is closed or tapped.
     */
    public boolean floatingAdDismissed;
    /**
     * Repository handed to SubscriptionViewModel in onCreate; it must be assigned before that line
     * runs.
     */
    public MainRepository mainRepository;
    /**
     * Set when the top ad is closed, or one second after it is tapped.
     */
    public boolean bannerDismissed;
    /**
     * Gateway instance stored by the payment callbacks. onPaymentError and
     * onRequestPermissionsResult do nothing while it is null.
     */
    public Razorpay razorpay;
    /**
     * Read from the "isFromQuizScore" extra. When true, onCreate skips the startup prompts and
     * onBackPressed calls finish at its start.
     */
    public boolean adsDisabled;
    /**
     * Screenshot detection helper. onResume starts it with the share text and onStop stops it, so
     * detection runs only while the screen is in the foreground.
     */
    public final ScreenshotDetectionDelegate mainHelper = new ScreenshotDetectionDelegate(this, this);
    public int currentTabPosition = 0;
    /**
     * Registered for "subscription_expired". It resets only the in-memory flag and the drawer
     * banner; the cached user is left as it was.
     */
    public final BroadcastReceiver upgradeResetReceiver = new BroadcastReceiver() {
        @Override
        public final void onReceive(Context context, Intent intent) {
            isSubscribed = false;
            ((NavDrawerBinding) binding.drawer).upgradeBanner.setVisibility(View.GONE);
            ((NavDrawerBinding) binding.drawer).upgradeText.setText(R.string.upgrade);
        }
    };
    /**
     * Fixed to Locale.US so that strings written and read back (the offer end time, the profile
     * alarm date) parse the same whatever the device language is. It uses a 12-hour clock with an
     * AM/PM marker.
     */
    public final SimpleDateFormat dateFormat = new SimpleDateFormat(
            "MM/dd/yyyy hh:mm:ss a", Locale.US);
    /**
     * Prints at most two decimals and no trailing zeros, so 150.0 prints as "150", 99.5 as "99.5"
     * and 10.456 as "10.46".
     */
    public final DecimalFormat priceFormat = new DecimalFormat("#.##");
    /**
     * Refreshes the cached userInfo when it receives a broadcast; with no user it does nothing.
     */
    public final BroadcastReceiver userRefreshReceiver = new BroadcastReceiver() {
        @Override
        public final void onReceive(Context context, Intent intent) {
            UserProfile user = userInfo;
            if (user != null) {
                user.refresh();
            }
        }
    };
    public Long startTimeMillis = 0L;
    public final Bundle bundle = new Bundle();
    public final Bundle bundle2 = new Bundle();
    public final com.payu.payuui.Widget.MonthYearPickerDialog payuWidget = new com.payu.payuui.Widget.MonthYearPickerDialog();
    /**
     * Writes the chosen date into the card expiry field as "month/day". DatePicker delivers a
     * zero-based month, and the code writes it unchanged. The day is reduced modulo 100, for
     * example 17 stays 17.
     */
    public final DatePickerDialog.OnDateSetListener expiryDateSetListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public final void onDateSet(DatePicker picker, int year, int month, int dayOfMonth) {
            int shortDay = dayOfMonth % 100;
            ((ContentHomeBinding) binding.content).cardPaymentForm.etExpiryDate.setText(month + "/" + shortDay);
        }
    };
    /**
     * Registered for "level_updated". It compares the level in the broadcast with the last saved
     * level and opens the level-up dialog only when the new one is higher. It does not store the
     * new level itself; saveUserStats writes "user_level".
     */
    public final BroadcastReceiver levelReceiver = new BroadcastReceiver() {
        @Override
        public final void onReceive(Context context, Intent intent) {
            if (intent.hasExtra("level")) {
                int level = intent.getIntExtra("level", 0);
                // getIntExtra falls back to 0, so a zero level is treated the same as a missing
                // one and ignored.
                if (level != 0) {
                    userLevel = level;
                    int savedLevel = levelPrefs.getInt("user_level", -1);
                    // -1 is the "never stored" value of "user_level". In that case the level of
                    // the cached user is the baseline instead.
                    if (savedLevel == -1) {
                        if (userCacheManager.getUser() != null) {
                            savedLevel = userCacheManager.getUser().getLevel();
                        } else {
                            savedLevel = -1;
                        }
                    }
                    // With no stored level and no cached user the baseline stays at -1 and no
                    // dialog is shown. Example: baseline 4 and broadcast 6 gives
                    // showLevelUpDialog(6, 4), which reports a jump of 2 levels.
                    if (savedLevel > -1) {
                        int newLevel = userLevel;
                        if (newLevel > savedLevel) {
                            showLevelUpDialog(newLevel, savedLevel);
                        }
                    }
                }
            }
        }
    };
    /**
     * Registered in onResume for "purchased_broadcast" and unregistered in onPause, so it reacts
     * only while the screen is in the foreground.
     */
    public final BroadcastReceiver infinityPurchaseReceiver = new BroadcastReceiver() {
        @Override
        public final void onReceive(Context context, Intent intent) {
            isSubscribed = true;
            hasPaidPlan = true;
            // The user is reloaded from the cache, marked as a member and saved back, so that
            // later readers of the cache also see the member status.
            userInfo = userCacheManager.getUser();
            hasInfinity = userCacheManager.isSubscribed();
            userInfo.markAsInfinityMember();
            userCacheManager.saveUser(userInfo);
            ((RelativeLayout) ((ContentHomeBinding) binding.content).infinityStrip.stripRoot).setVisibility(View.GONE);
            ((NavDrawerBinding) binding.drawer).upgradeLayout.setVisibility(View.GONE);
            ((NavDrawerBinding) binding.drawer).offerLayout.setVisibility(View.GONE);
            ((NavDrawerBinding) binding.drawer).upgradeBanner.setVisibility(View.GONE);
            ((NavDrawerBinding) binding.drawer).trialLayout.setVisibility(View.GONE);
            ((NavDrawerBinding) binding.drawer).infinityBadge.setVisibility(View.VISIBLE);
            ((NavDrawerBinding) binding.drawer).shareAppText.setText(R.string.share_app);
            ((NavDrawerBinding) binding.drawer).shareAppLayout.setVisibility(View.VISIBLE);
            ((NavDrawerBinding) binding.drawer).upgradeText.setText(R.string.infinity_member);
            ((NavDrawerBinding) binding.drawer).infinityLayout.setVisibility(View.VISIBLE);
            // Goes through updateHeaderViews to updateDrawerHeader, which redraws the e-money and
            // upgrade rows now that isSubscribed is true.
            updateSubscriptionViews();
        }
    };
    /**
     * Only ever shows the member row: when the cache reports no subscription it leaves the drawer
     * as it is.
     */
    public final BroadcastReceiver subscriptionStatusReceiver = new BroadcastReceiver() {
        @Override
        public final void onReceive(Context context, Intent intent) {
            hasInfinity = userCacheManager.isSubscribed();
            if (hasInfinity) {
                ((NavDrawerBinding) binding.drawer).infinityLayout.setVisibility(View.VISIBLE);
            }
        }
    };
    /**
     * Registered for "content_purchased". It redraws the header and switches the drawer from the
     * upgrade rows to the member row.
     */
    public final BroadcastReceiver profileUpdateReceiver = new BroadcastReceiver() {
        @Override
        public final void onReceive(Context context, Intent intent) {
            // updateDrawerHeader reads userInfo.getName() without a null check, so this needs a
            // cached user.
            updateDrawerHeader();
            binding.drawer.upgradeLayout.setVisibility(View.GONE);
            binding.drawer.offerLayout.setVisibility(View.GONE);
            binding.drawer.infinityLayout.setVisibility(View.VISIBLE);
        }
    };
    /**
     * Registered for "profile_updated". It reloads the user and rebuilds the tab views only for a
     * real user, meaning one with an id above 0.
     */
    public final BroadcastReceiver userUpdateReceiver = new BroadcastReceiver() {
        @Override
        public final void onReceive(Context context, Intent intent) {
            userInfo = userCacheManager.getUser();
            UserProfile user = userInfo;
            if (user != null && user.getUserId() > 0L) {
                userLevel = userInfo.getLevel();
                isSubscribed = userCacheManager.isSubscribed();
                setupTabs();
            }
            // The "switchTab" extra defaults to true, so a sender has to pass false to stay on the
            // current page. Index 2 is the profile page in setupViewPager's order.
            if (intent.getBooleanExtra("switchTab", true)) {
                binding.content.viewPager.setCurrentItem(2);
            }
        }
    };
    /**
     * Registered in onResume for the app's own "com.valmerix.CONNECTIVITY_CHANGE" action. In this
     * app's broadcasts the extra is false when offline (onResume sends it that way), so a true
     * value is handled as the connection coming back.
     */
    public final BroadcastReceiver connectivityReceiver = new BroadcastReceiver() {
        @Override
        public final void onReceive(Context context, Intent intent) {
            HomeActivity activity = HomeActivity.this;
            // A broadcast without the "noConnectivity" extra changes nothing.
            if (intent.hasExtra("noConnectivity")) {
                if (intent.getBooleanExtra("noConnectivity", true)) {
                    activity.binding.content.connectionStatus.setVisibility(View.VISIBLE);
                    activity.binding.content.connectionStatus.setText(activity.getString(R.string.back_online));
                    activity.binding.content.connectionStatus
                            .setBackgroundColor(ContextCompat.getColor(activity, R.color.green));
                    activity.binding.content.offlineBanner.setVisibility(View.GONE);
                    // hides the status bar again after three seconds
                    new Handler().postDelayed(() -> activity.binding.content.connectionStatus.setVisibility(View.GONE), 3000L);
                } else {
                    // Offline state: a status bar with the no_connection text stays visible until
                    // a later broadcast hides it.
                    activity.binding.content.connectionStatus.setVisibility(View.VISIBLE);
                    activity.binding.content.connectionStatus
                            .setBackgroundColor(ContextCompat.getColor(activity, R.color.black_white));
                    activity.binding.content.connectionStatus
                            .setText(activity.getString(R.string.no_connection));
                    // The offline downloads banner appears only for subscribers who have
                    // downloaded content; everyone else gets just the status bar.
                    if (DownloadUtil.hasDownloads() && activity.isSubscribed) {
                        ((ContentHomeBinding) activity.binding.content).offlineBanner.setVisibility(View.VISIBLE);
                    } else {
                        ((ContentHomeBinding) activity.binding.content).offlineBanner.setVisibility(View.GONE);
                    }
                }
            }
        }
    };
    /**
     * The in-app update listener. onCreate registers it only below API 33, and onDestroy
     * unregisters it.
     */
    public final AppUpdateListener appUpdateListener = new AppUpdateListener(this);
    /**
     * registerForActivityResult has to be called before the activity is started, which is why both
     * launchers are created in field initializers.
     */
    public final ActivityResultLauncher<String> notificationPermissionLauncher =
            registerForActivityResult(new ActivityResultContracts.RequestPermission(),
                    new NotificationPermissionCallback(this));
    /**
     * The launcher that requestNotificationPermission uses for POST_NOTIFICATIONS; its result goes
     * to PermissionResultCallback.
     */
    public final ActivityResultLauncher<String> permissionLauncher =
            registerForActivityResult(new ActivityResultContracts.RequestPermission(),
                    new PermissionResultCallback(this));
    public boolean isDialogShown = false;

    // Relaunches the app from its launcher intent and rolls the launch counter back
    public static void restartApp(HomeActivity activity) {
        // getLaunchIntentForPackage returns null when the package has no launcher entry. In that
        // case nothing is started, but the counter change and finish still happen.
        Intent mStartActivity = activity.getBaseContext().getPackageManager()
                .getLaunchIntentForPackage(activity.getBaseContext().getPackageName());
        if (mStartActivity != null) {
            mStartActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            activity.startActivity(mStartActivity);
        }
        // Lowers the stored launch count by 2 and commits it synchronously before finish. Example:
        // a stored 10 becomes 8.
        long launch_count = activity.launchPrefs.getLong("launch_count", 0L) - 2L;
        activity.launchPrefs.edit().putLong("launch_count", launch_count).commit();
        long launch_count2 = activity.launchPrefs.getLong("launch_count", 0L);
        activity.finish();
    }

    /**
     * Opens the time-picker bottom sheet for the practice reminder. The chosen hour, minute and
     * AM/PM value live in two AtomicIntegers and a one-element array, so that
     * TimeSlotClickListener and HomeReminderSetClickListener can update the same values after this
     * method has returned.
     */
    public static void showPracticeReminder(HomeActivity mContext, boolean isUpdate) {
        final AtomicInteger selectedHour = new AtomicInteger();
        final AtomicInteger selectedMinute = new AtomicInteger();
        final String[] amPmValue = new String[1];

        // The sheet can be closed with back or the quit button, but not by touching outside it,
        // and it opens fully expanded.
        final BottomSheetDialog reminderDialog = new BottomSheetDialog(mContext, R.style.AppBottomSheetDialogTheme2);
        BottomSheetTimePickerBinding timePickerSheetBinding = BottomSheetTimePickerBinding.inflate(mContext.getLayoutInflater());
        reminderDialog.setContentView(timePickerSheetBinding.rootView);
        reminderDialog.setCancelable(true);
        reminderDialog.setCanceledOnTouchOutside(false);
        reminderDialog.getBehavior().setState(BottomSheetBehavior.STATE_EXPANDED);

        TextView saveButton = timePickerSheetBinding.quit;
        TextView setReminderProceed = timePickerSheetBinding.setReminder;
        TextView titleText = timePickerSheetBinding.studyReminder;
        WheelView hourPicker = timePickerSheetBinding.reminderHours;
        WheelView timeFormatPicker = timePickerSheetBinding.reminderMinute;
        WheelView typePicker = timePickerSheetBinding.reminderAmPm;

        // Edit mode: restyles the title and buttons, then prefills the wheels from the saved time
        // instead of the current time.
        if (isUpdate) {
            titleText.setText(mContext.getString(R.string.edit_practice_mode));
            setReminderProceed.setText(mContext.getString(R.string.save_changes));
            saveButton.setTextColor(ContextCompat.getColor(mContext, R.color.learn_blue));
            saveButton.setBackground(ContextCompat.getDrawable(mContext, R.drawable.blue_border_whitecard));

            try {
                // The saved time is in "h:mm a" form. An empty value leaves the wheels and the
                // holders at their defaults.
                String alarmTime = mContext.prefs.getString("study_reminder_alarm_time", "");
                if (!alarmTime.isEmpty()) {
                    SimpleDateFormat timeFormat = new SimpleDateFormat("h:mm a", Locale.getDefault());
                    Date itemDate = timeFormat.parse(alarmTime);
                    String hour = new SimpleDateFormat("h", Locale.getDefault()).format(itemDate);
                    String minutes = new SimpleDateFormat("mm", Locale.getDefault()).format(itemDate);
                    String type = new SimpleDateFormat("a", Locale.getDefault()).format(itemDate);
                    // Example: a stored "7:30 PM" sets the hour to 7, the minute to 30 and the
                    // marker to "PM". The hour wheel starts at 1, so it gets index 6.
                    selectedHour.set(Integer.parseInt(hour));
                    selectedMinute.set(Integer.parseInt(minutes));
                    amPmValue[0] = type;
                    hourPicker.setCurrentIndex(Integer.valueOf(hour) - 1);
                    // Arrays.binarySearch needs minute_array and hours_type in ascending order. A
                    // value that is not in the array gives a negative index.
                    timeFormatPicker.setCurrentIndex(Arrays.binarySearch(mContext.getResources().getStringArray(R.array.minute_array), minutes));
                    typePicker.setCurrentIndex(Arrays.binarySearch(mContext.getResources().getStringArray(R.array.hours_type), type));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // New reminder: the wheels start at the current time, formatted with the device
            // locale.
            titleText.setText(mContext.getString(R.string.practice_reminder));
            SimpleDateFormat timeFormat = new SimpleDateFormat("h:mm a", Locale.getDefault());
            Date itemDate = new Date();
            String hour = new SimpleDateFormat("h", Locale.getDefault()).format(itemDate);
            String minutes = new SimpleDateFormat("mm", Locale.getDefault()).format(itemDate);
            String type = new SimpleDateFormat("a", Locale.getDefault()).format(itemDate);
            selectedHour.set(Integer.parseInt(hour));
            selectedMinute.set(Integer.parseInt(minutes));
            amPmValue[0] = type;
            hourPicker.setCurrentIndex(Integer.valueOf(hour) - 1);
            timeFormatPicker.setCurrentIndex(Arrays.binarySearch(mContext.getResources().getStringArray(R.array.minute_array), minutes));
            typePicker.setCurrentIndex(Arrays.binarySearch(mContext.getResources().getStringArray(R.array.hours_type), type));
        }

        // On API 24 and above the flags overload of Html.fromHtml is used; older versions only
        // have the single-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            timePickerSheetBinding.reminderMessage.setText(Html.fromHtml(mContext.getString(R.string.practice_reminder_outperform), Html.FROM_HTML_MODE_LEGACY));
        } else {
            timePickerSheetBinding.reminderMessage.setText(Html.fromHtml(mContext.getString(R.string.practice_reminder_outperform)));
        }

        timePickerSheetBinding.whenWantReminder.setVisibility(View.VISIBLE);
        reminderDialog.show();

        // Attaches a slot listener to each child of rlTimeSlots, sharing the same holders. The
        // loop stops once i reaches the child count, so an empty container gets no listeners.
        for (int i = 0; ; i++) {
            TimeSlotsBinding timeSlots = timePickerSheetBinding.timeSlots;
            if (i >= timePickerSheetBinding.layoutTimeSlots.rlTimeSlots.getChildCount()) {
                break;
            }
            timePickerSheetBinding.layoutTimeSlots.rlTimeSlots.getChildAt(i).setOnClickListener(new TimeSlotClickListener(mContext, timePickerSheetBinding, selectedHour, selectedMinute, amPmValue));
        }

        saveButton.setOnClickListener(new BottomSheetCancelListener(reminderDialog));

        // Saving is handed to HomeReminderSetClickListener, which receives the shared holders, the
        // binding and the dialog so that it can read the final choice and close the sheet.
        setReminderProceed.setOnClickListener(new HomeReminderSetClickListener(mContext, selectedHour, timePickerSheetBinding, selectedMinute, amPmValue, reminderDialog));

    }

    /**
     * Does nothing when offline. The builder's add takes the value first and the key second.
     * showLoader and updateUi are passed unchanged to UserInfoResolver, which handles the
     * response.
     */
    public static void fetchUserInfo(HomeActivity activity, boolean showLoader, boolean updateUi) {
        if (CommonUtil.Companion.isNetworkAvailable(activity)) {
            CommonParams.Builder builder = new CommonParams.Builder().add("YOUR_API_KEY", "apiKey");
            builder.add(activity.userCacheManager.getUserId(), "userid");
            CommonParams commonParams = new CommonParams(builder.add(activity.userCacheManager.getToken(), "token"));
            RestClient.getNewApi().getUserInfo(commonParams.toMap()).enqueue(new UserInfoResolver(activity, activity, commonParams.toString(), showLoader, updateUi));
        }
    }

    /**
     * Fetches the user a completed purchase returned by id and token, for when the transaction
     * details carry no user object.
     */
    public static void fetchUserInfo(HomeActivity activity, String userId, String token) {
        // Same request as the cached-user overload, but with the id and token supplied by the
        // caller. The resolver gets no loader and updateUi set to true.
        if (CommonUtil.Companion.isNetworkAvailable(activity)) {
            CommonParams commonParams = new CommonParams(new CommonParams.Builder().add("YOUR_API_KEY", "apiKey").add(userId, "userid").add(token, "token"));
            RestClient.getNewApi().getUserInfo(commonParams.toMap()).enqueue(new UserInfoResolver(activity, activity, commonParams.toString(), false, true));
        }
    }

    /**
     * Offline, it shows the no-internet dialog and starts nothing. Online, it logs the payment
     * source and opens PaymentBaseActivity with courseId "0", the source, the ad text and the
     * current bundleId.
     */
    public static void openPayment(HomeActivity activity, String source, String adType) {
        if (!CommonUtil.Companion.isNetworkAvailable(activity)) {
            CommonUtil.Companion.showNoInternetDialog(activity);
        } else {
            CommonUtil.Companion.logPaymentSource(activity, source);
            String subject_id = activity.prefs.getString("catId", "0");
            String courseName = activity.prefs.getString("catName", "0");
            final Bundle extras = new Bundle();
            extras.putString("courseId", "0");
            extras.putString("source", source);
            extras.putString("ad_text", adType);
            extras.putInt("bundleId", activity.bundleId);
            Intent intent = new Intent(activity, PaymentBaseActivity.class);
            intent.putExtras(extras);
            activity.startActivity(intent);
        }
    }

    /**
     * Inflates the support sheet with the activity inflater, checks every required view, then
     * shows the sheet expanded, with listeners for the FAQ link and the feedback submit button.
     */
    public static void showSupportSheet(HomeActivity mContext) {
        // Each view is looked up by hand in a fixed order and viewId is updated before every lookup, so
        // the final exception can report which ID failed.
        View rootView = mContext.activityContext.getLayoutInflater().inflate(R.layout.bottomsheet_support_dailog, null, false);
        int viewId = R.id.etUserInput;
        EditText etUserInput = ViewBindings.findChildViewById(rootView, viewId);
        if (etUserInput != null) {
            viewId = R.id.ivFeedback;
            ImageView ivFeedback = ViewBindings.findChildViewById(rootView, viewId);
            if (ivFeedback != null) {
                viewId = R.id.tvCheckFAQ;
                TextView tvCheckFAQ = ViewBindings.findChildViewById(rootView, viewId);
                if (tvCheckFAQ != null) {
                    viewId = R.id.tvFeedback;
                    TextView tvFeedback = ViewBindings.findChildViewById(rootView, viewId);
                    if (tvFeedback != null) {
                        viewId = R.id.tvFeedbackSubmit;
                        TextView tvFeedbackSubmit = ViewBindings.findChildViewById(rootView, viewId);
                        if (tvFeedbackSubmit != null) {
                            viewId = R.id.tvOurTeam;
                            TextView tvOurTeam = ViewBindings.findChildViewById(rootView, viewId);
                            if (tvOurTeam != null) {
                                viewId = R.id.tvReplyIn;
                                TextView tvReplyIn = ViewBindings.findChildViewById(rootView, viewId);
                                if (tvReplyIn != null) {
                                    // The binding is built only after every lookup has succeeded,
                                    // so each argument here is non-null.
                                    BottomsheetSupportDailogBinding supportSheetBinding = new BottomsheetSupportDailogBinding((ConstraintLayout) rootView,
                                            etUserInput, ivFeedback, tvCheckFAQ, tvFeedback, tvFeedbackSubmit, tvOurTeam, tvReplyIn, 0);

                                    BottomSheetDialog supportSheet = new BottomSheetDialog(mContext.activityContext);
                                    supportSheet.setContentView(supportSheetBinding.getRoot());
                                    // The FAQ listener and the submit listener receive the sheet
                                    // so that they can close it; the submit listener also receives
                                    // the binding so that it can read the typed feedback.
                                    etUserInput.setOnClickListener(new EditTextClickListener());
                                    tvCheckFAQ.setOnClickListener(new OpenFaqClickListener(mContext, supportSheet));
                                    tvFeedbackSubmit.setOnClickListener(new SupportFeedbackClickListener(mContext, supportSheetBinding, supportSheet));

                                    supportSheet.getBehavior().setState(BottomSheetBehavior.STATE_EXPANDED);
                                    supportSheet.show();
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when one of the required views above is missing from the inflated layout; viewId
        // still holds the ID of the first lookup that returned null, so the message names that
        // view.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
    }


    public SharedPreferences streakPrefs;

    /**
     * Firebase parameters that sendPurchaseAnalytics fills in and finishPaymentFlow and
     * logPurchase send. It is a field that is never cleared, so a key not written on a later call,
     * such as COUPON, keeps its earlier value.
     */
    public final Bundle eventParams = new Bundle();

    /**
     * Facebook parameters filled next to eventParams and sent with the same events; they carry
     * over between calls in the same way.
     */
    public final Bundle extrasBundle = new Bundle();

    /**
     * Created in onCreate inside a try block, so it stays null if AppEventsLogger.newLogger
     * throws. finishPaymentFlow and logPurchase use it without a check.
     */
    public AppEventsLogger facebookEventLogger;


    /**
     * Shows both the progress dialog and LoadingDialog, then asks the server for the transaction
     * details, marked as a payment made in the app. PaymentTransactionResolver receives the status
     * and the transaction id so that it can handle the result.
     */
    public final void fetchTransactionDetails(final String transactionId, String status, boolean isServerPayment) {
        showProgressDialog();
        LoadingDialog.show(this);
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add(userCacheManager.getToken(), "token");
        builder.add("YOUR_API_KEY", "apiKey");
        builder.add(transactionId, "transactionId");
        builder.add("true", "ispaymentdoneatapp");
        CommonParams commonParams = new CommonParams(builder);
        RestClient.getNewApi().getTransactionDetailsAfterPayment(commonParams.toMap()).enqueue(new PaymentTransactionResolver(this, this, commonParams.toString(), status, transactionId));
    }


    /**
     * Sends a coupon or referral code to the server. Offline it returns without any message. s
     * must not be null, because startsWith is called on it.
     */
    public final void applyCoupon(final String s, final boolean showPopup) {
        if (!CommonUtil.Companion.isOnline(this)) {
            return;
        }

        String coupon = s;
        // A link is reduced to the value of its "referrer" query parameter, which is also stored
        // as "install_referrer". A link without that parameter is sent whole as the coupon.
        if (coupon.startsWith("http")) {
            Uri uri = Uri.parse(coupon);
            if (!TextUtils.isEmpty(uri.getQueryParameter("referrer"))) {
                coupon = uri.getQueryParameter("referrer");
                prefs.edit().putString("install_referrer", coupon).apply();
            }
        }

        // The device identifiers go along with the code: ANDROID_ID from the system settings and
        // the advertiser id stored in prefs, with "" when it is missing.
        @SuppressLint("HardwareIds") String androidId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        String advertisementId = prefs.getString("AndroidAdvertiserId", "");

        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add(userCacheManager.getToken(), "token");
        builder.add("YOUR_API_KEY", "apiKey");
        builder.add(coupon, "couponCode");
        builder.add(advertisementId, "advertisementId");
        builder.add(androidId, "androidId");
        builder.add("", "instanceId");
        CommonParams commonParams = new CommonParams(builder);

        RestClient.getNewApi().applyUserSpecificCouponCode(commonParams.toMap()).enqueue(new ResponseResolver<WebUrlResponse>(this, "ApplyUserSpecificCouponCode", commonParams.toString()) {
            @Override
            public void success(WebUrlResponse result) {
                // The title, and the icon below, are set only for status 200; any other code gives
                // a dialog with a message and no title.
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(HomeActivity.this).setTitle(result.getStatusCode() == 200 ? getString(R.string.success_) : null);
                // Any successful response, whatever its status code, marks the referral as
                // applied. init reads this flag to hide the referral button on later launches.
                prefs.edit().putBoolean("referral_applied", true).apply();

                if (result.getStatusCode() == 200) {
                    alertDialog.setIcon(result.getStatusCode() == 200 ? R.drawable.ic_check_green : 0);
                    binding.drawer.referralLayout.setVisibility(View.GONE);
                    int money = result.getEmoneyAmount();
                    // The credited amount is written to "total_emoney" and then read back, so the
                    // toolbar and drawer show the same stored value. Subscribers do not get the
                    // money display.
                    if (money != 0) {
                        prefs.edit().putString("total_emoney", "" + money).apply();

                        String amount = prefs.getString("total_emoney", "");
                        String currency = prefs.getString("total_emoney_currency", "\u20b9");

                        if (!TextUtils.isEmpty(amount) && !amount.equalsIgnoreCase("0") && !amount.equalsIgnoreCase("0.0") && !isSubscribed) {

                            amount = amount.replace(".0", "");
                            ((ContentHomeBinding) binding.content).tvEmoney.setText(String.format("%s%s", currency, amount));

                            ((NavDrawerBinding) binding.drawer).tvEmoney.setText(String.format("Learnify Money: %s%s", currency, amount));
                            binding.drawer.tvEmoney.setVisibility(View.VISIBLE);
                        }
                    }
                }

                if (!TextUtils.isEmpty(result.getMessage())) {
                    // The dialog held in the field is dismissed before it is replaced, so at most
                    // one of these dialogs is on screen.
                    if (HomeActivity.this.alertDialog != null)
                        HomeActivity.this.alertDialog.dismiss();
                    alertDialog = alertDialog.setMessage(result.getMessage()).setCancelable(false).setPositiveButton(getString(R.string.okay), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });

                    HomeActivity.this.alertDialog = alertDialog.create();
                    try {
                        // With showPopup false the dialog is built but not shown. init uses this
                        // when it silently applies a stored install referrer.
                        if (!isFinishing() && !isDestroyed() && showPopup) {
                            HomeActivity.this.alertDialog.show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(APIError error) {

            }
        });
    }


    /**
     * Loads the top classes. For verified users it covers the content with a loading view, then
     * builds the pager and tabs once the list arrives. It also records whether any partner courses
     * exist.
     */
    public final void fetchTopClasses() {
        if (!CommonUtil.Companion.isOnline(this)) {
            return;
        }
        if (isEmailVerified) {
            ((RelativeLayout) binding.content.loadingView.rlContainer).setVisibility(View.VISIBLE);
            binding.content.loadingView.tvLoadingMessage.setText(CommonUtil.Companion.getLoadingMessage(this));
            ((ProgressWheel) binding.content.loadingView.progressWheel).spin();
            ((ProgressWheel) binding.content.loadingView.progressWheel).setVisibility(View.VISIBLE);
            binding.content.loadingView.errorLayout.setVisibility(View.GONE);
        }

        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add("YOUR_API_KEY", "apiKey");
        builder.add(userCacheManager.getToken(), "token");

        CommonParams commonParams = new CommonParams(builder);
        commonParams.toMap().toString();

        // Uses the logging client. Success and failure both run on the callback that
        // ResponseResolver provides.
        RestClient.getNewApiWithLogging().getTopClasses(commonParams.toMap())
                .enqueue(new ResponseResolver<ArrayList<Course>>(this, "TopClasses", commonParams.toString()) {
                    @Override
                    public void success(ArrayList<Course> result) {

                        // Unverified users already had their pager built in init, so only verified
                        // users build it here.
                        if (isEmailVerified) {

                            result.size();
                            setupViewPager();
                            setupTabs();

                            ((ProgressWheel) binding.content.loadingView.progressWheel).stopSpinning();
                            ((ProgressWheel) binding.content.loadingView.progressWheel).setVisibility(View.GONE);
                            ((RelativeLayout) binding.content.loadingView.rlContainer).setVisibility(View.GONE);

                        }
                        // Stores whether the list was non-empty; an empty list stores false.
                        prefs.edit().putBoolean("partner_courses_available", result.size() != 0).apply();
                    }

                    @Override
                    public void onError(APIError error) {
                        // Retry only once, two seconds later
                        if (!isPaused) {
                            // The flag is set before the retry is posted, so when the retried call
                            // fails it finds the flag set and stops there.
                            isPaused = true;
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    fetchTopClasses();
                                }
                            }, 2000L);
                        }

                        ((ProgressWheel) binding.content.loadingView.progressWheel).stopSpinning();
                        ((ProgressWheel) binding.content.loadingView.progressWheel).setVisibility(View.GONE);
                        ((RelativeLayout) binding.content.loadingView.rlContainer).setVisibility(View.GONE);
                    }
                });
    }


    /**
     * Refreshes the cached profile from the server. When the profile reports membership, it also
     * marks the stored copy as a member and switches the drawer to the member layout.
     */
    public final void fetchUserInfo() {
        if (!CommonUtil.Companion.isOnline(this)) {
            return;
        }
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add("YOUR_API_KEY", "apiKey");
        builder.add(userCacheManager.getUserId(), "userid");
        builder.add(userCacheManager.getToken(), "token");

        CommonParams commonParams = new CommonParams(builder);
        RestClient.getNewApi().getUserInfo(commonParams.toMap()).enqueue(new ResponseResolver<UserProfile>(this, "GetUserInfo", commonParams.toString()) {
            @Override
            public void success(UserProfile userProfile) {
                if (userProfile != null) {
                    Gson gson = new Gson();
                    String user = gson.toJson(userProfile);
                    // The server profile is saved first. The member branch then reloads it, marks
                    // it and saves it again.
                    userCacheManager.saveUser(userProfile);
                    isBannerShown = userCacheManager.isEligibleForBanner();

                    if (userProfile.isInfinityMember()) {
                        isSubscribed = true;
                        hasPaidPlan = true;
                        UserProfile savedUser = userCacheManager.loadUser();
                        isBannerShown = userCacheManager.isEligibleForBanner();
                        savedUser.markAsInfinityMember();
                        userCacheManager.saveUser(savedUser);
                        ((RelativeLayout) ((ContentHomeBinding) binding.content).infinityBanner.rlContainer).setVisibility(View.GONE);
                        ((NavDrawerBinding) binding.drawer).tvEmoney.setVisibility(View.GONE);
                        binding.drawer.upgradeLayout.setVisibility(View.GONE);
                        binding.drawer.infinityLayout.setVisibility(View.VISIBLE);
                        binding.drawer.tvShare.setText(R.string.share_app);
                        binding.drawer.shareLayout.setVisibility(View.VISIBLE);
                        binding.drawer.tvMembership.setText(R.string.infinity_member);
                        binding.drawer.buyLayout.setVisibility(View.GONE);
                        binding.drawer.offerLayout.setVisibility(View.GONE);
                        binding.drawer.infinityBadge.setVisibility(View.VISIBLE);
                    }

                }
            }

            // Failures leave the cached profile as it was and show nothing.
            @Override
            public void onError(APIError error) {
            }
        });
    }


    /**
     * Fetches level details through the Rx client: the request runs on the io scheduler and the
     * result is delivered on the main thread. Errors are ignored, and the subscription is not
     * kept.
     */
    public final void fetchUserLevelDetails(){
        if (!CommonUtil.Companion.isOnline(this)) {
            return;
        }
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add("YOUR_API_KEY", "apiKey");
        builder.add(userCacheManager.getToken(), "token");
        builder.add(userCacheManager.getUserId(), "UserId");

        CommonParams commonParams = new CommonParams(builder);
        RestClient.getRxApi().getUserLevelDetails(commonParams.toMap()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<UserLevelDetails>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(UserLevelDetails result) {
                        if(result != null){
                            // The call time is stored as "yyyy-MM-dd HH:mm" with the default
                            // locale. onCreate passes it to ReminderUtils.isExpired to decide
                            // between the cached response and a new request.
                            String currentDate = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
                            prefs.edit().putString("USER_LEVEL_DETAIL_API_CALL_DATE", currentDate).apply();
                            prefs.edit().putString("USER_LEVEL_DETAIL_API_RESPONSE", new Gson().toJson(result)).apply();
                            // saveUserStats runs after the response has been cached, and it may
                            // open the level-up dialog.
                            saveUserStats(result);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * Opens the change-exam dialog once the account is old enough, counting age from
     * "accountRegisteredTime" in MM/dd/yyyy form. An empty value skips the check.
     */
    public final void checkAccountAge() {
        String registeredDate = prefs.getString("accountRegisteredTime", "");

        if (!registeredDate.isEmpty()) {
            Calendar now = Calendar.getInstance();
            // Today is formatted and parsed back, so that both dates are midnight values and whole
            // days can be compared.
            DateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy");
            String formattedDate = dateFormat.format(now.getTime());
            Calendar c2 = Calendar.getInstance();

            try {
                Date today = dateFormat.parse(formattedDate);
                long todayMillis = today == null ? 0 : today.getTime();
                Date registered = dateFormat.parse(registeredDate);
                // Age of the account in four-week periods
                long diffsec = Math.abs((((todayMillis - (registered == null ? 0 : registered.getTime()))) / (1000L * 60 * 60 * 24 * 28)));
                // Integer division by 28 days. Example: 340 days gives 12, which is above 11, so
                // the dialog opens; 330 days gives 11, so it does not.
                if (diffsec > 11) {
                    showChangeExamDialog();
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Resets the weekly counters "unlimited_access_count" and "OPENED_QUESTION_DATA" on Mondays.
     * UNLIMITED_ACCESS_CLEAR is set on the Monday and cleared on any other day, so the next Monday
     * resets again.
     */
    public final void resetUnlimitedAccess() {

        Calendar calendar = Calendar.getInstance();
        int day = calendar.get(Calendar.DAY_OF_WEEK);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());

        boolean unlimitedAccessClear = prefs.getBoolean("UNLIMITED_ACCESS_CLEAR", false);
        String savedDate = prefs.getString("UNLIMITED_ACCESS_DATE", "");

        if (day == Calendar.MONDAY) {

            boolean expired = false;
            Calendar cal = Calendar.getInstance();
            Calendar savedCalendar = Calendar.getInstance();
            SimpleDateFormat sd = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());

            try {
                final Date currentDateTime = new Date();
                cal.setTime(currentDateTime);

                // The saved date parses to midnight of its day, so cal.after is true for any later
                // moment, including later on the same Monday. On a Monday every call therefore
                // takes the reset path unless the parse fails.
                Date savedDateTime = sd.parse(
                        prefs.getString("UNLIMITED_ACCESS_DATE", ""));
                savedCalendar.setTime(savedDateTime);
                if ((cal.after(savedCalendar) || TextUtils.isEmpty(prefs.getString("UNLIMITED_ACCESS_DATE", "")))) {
                    expired = true;
                }
            } catch (ParseException e) {
                e.printStackTrace();
                expired = false;
            }

            if (expired || !unlimitedAccessClear) {
                prefs.edit().remove("unlimited_access_count").apply();
                prefs.edit().remove("OPENED_QUESTION_DATA").apply();
                String currentDate = sdf.format(new Date());
                prefs.edit().putString("UNLIMITED_ACCESS_DATE", currentDate).apply();
                prefs.edit().putBoolean("UNLIMITED_ACCESS_CLEAR", true).apply();

            }
        }
        // Any day other than Monday lowers the flag, so the first call on the next Monday resets
        // even if the saved date cannot be read.
        if (day != Calendar.MONDAY) {
            prefs.edit().putBoolean("UNLIMITED_ACCESS_CLEAR", false).apply();
        }
    }


    /**
     * Copies the payment fields into the Firebase and Facebook bundles that finishPaymentFlow and
     * logPurchase send. It does no logging itself.
     */
    public final void sendPurchaseAnalytics() {
        // parseDouble here is outside any try block, so a non-empty amount that is not a number
        // throws here.
        if (!TextUtils.isEmpty(amount)) {
            eventParams.putDouble(FirebaseAnalytics.Param.VALUE, Double.parseDouble(amount));
        }

        // Codes are upper-cased; for example "inr" becomes "INR".
        if (!TextUtils.isEmpty(currency)) {
            eventParams.putString(FirebaseAnalytics.Param.CURRENCY, currency.toUpperCase());
        }

        // The transaction id is put in even when it is null.
        eventParams.putString(FirebaseAnalytics.Param.TRANSACTION_ID, transactionId);
        if (!TextUtils.isEmpty(couponCode))
            eventParams.putString(FirebaseAnalytics.Param.COUPON, couponCode);
        eventParams.putString(FirebaseAnalytics.Param.ITEM_NAME, bundleTitle);
        extrasBundle.putString(AppEventsConstants.EVENT_PARAM_CONTENT, bundleTitle);

        // Only types 1 to 3 add a variant; any other type, such as -1, leaves the variant keys as
        // they were before.
        switch (failedPurchaseType) {
            case 1:
                eventParams.putString(FirebaseAnalytics.Param.ITEM_VARIANT, "Monthly");
                extrasBundle.putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, "Monthly");
                break;
            case 2:
                eventParams.putString(FirebaseAnalytics.Param.ITEM_VARIANT, "Annual");
                extrasBundle.putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, "Annual");
                break;
            case 3:
                eventParams.putString(FirebaseAnalytics.Param.ITEM_VARIANT, "Biennial");
                extrasBundle.putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, "Biennial");
                break;
        }

        // A second price key, this one guarded, so a parse failure is only printed.
        try {
            eventParams.putDouble("price_", Double.valueOf(amount));
        } catch (Exception e) {
            e.printStackTrace();
        }
        eventParams.putString("CatName", categoryName);
        extrasBundle.putString("CatName", categoryName);

    }


    public final void dismissProgressDialog() {
        if (progressDialog != null && !isFinishing()) {
            progressDialog.dismiss();
        }
    }


    /**
     * Registers the six app receivers. On API 33 and above this goes through
     * ContextCompat.registerReceiver with a flags value; below that it uses LocalBroadcastManager,
     * so these receivers then hear only in-process broadcasts.
     */
    public final void registerReceivers() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ContextCompat.registerReceiver(this, userUpdateReceiver, new IntentFilter("profile_updated"), 4);
            ContextCompat.registerReceiver(this, memberReceiver, new IntentFilter("partner_course_purchased"), 4);
            ContextCompat.registerReceiver(this, profileUpdateReceiver, new IntentFilter("content_purchased"), 4);
            ContextCompat.registerReceiver(this, levelReceiver, new IntentFilter("level_updated"), 4);
            ContextCompat.registerReceiver(this, passwordSetReceiver, new IntentFilter("password_set"), 4);
            ContextCompat.registerReceiver(this, upgradeResetReceiver, new IntentFilter("subscription_expired"), 4);
        } else {
            localBroadcastManager.registerReceiver(userUpdateReceiver, new IntentFilter("profile_updated"));
            localBroadcastManager.registerReceiver(memberReceiver, new IntentFilter("partner_course_purchased"));
            localBroadcastManager.registerReceiver(profileUpdateReceiver, new IntentFilter("content_purchased"));
            localBroadcastManager.registerReceiver(levelReceiver, new IntentFilter("level_updated"));
            localBroadcastManager.registerReceiver(passwordSetReceiver, new IntentFilter("password_set"));
            localBroadcastManager.registerReceiver(upgradeResetReceiver, new IntentFilter("subscription_expired"));
        }
    }


    public final BroadcastReceiver passwordSetReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (userInfo != null) {
                userInfo.refresh();
            }
        }
    };


    /**
     * Registered for "partner_course_purchased". It shows the member badge only when the user now
     * qualifies for the banner, and never hides it.
     */
    public final BroadcastReceiver memberReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            isBannerShown = userCacheManager.isEligibleForBanner();
            if (isBannerShown)
                binding.drawer.infinityBadge.setVisibility(View.VISIBLE);
        }
    };


    /**
     * Schedules one "explore courses" notification through MyNotificationPublisher. Each caller
     * passes its own requestCode, so the four schedules do not replace one another. Calling again
     * with the same code replaces the earlier alarm because of FLAG_UPDATE_CURRENT.
     */
    public final void scheduleExploreCourseNotification(String notificationTypeId, String notificationName, int timeOffsetMillis, int targetHour, int requestCode) {
        String appName = CommonUtil.Companion.getAppName(this);
        Intent contentIntent = new Intent(HomeActivity.this, JoinNewCourseActivity.class);
        Bundle extras = new Bundle();
        extras.putBoolean("default_selection", false);
        extras.putBoolean("show_all_courses", true);
        extras.putBoolean("show_category_courses", true);
        contentIntent.putExtras(extras);

        // The publisher receives the screen to open, the texts, the icon, the analytics type and
        // name, and the notification id, which equals the request code.
        Intent publisherIntent = new Intent(HomeActivity.this, MyNotificationPublisher.class);
        publisherIntent.putExtra("intent", contentIntent);
        publisherIntent.putExtra("title", String.format("%s, know about all the courses on Learnify?", appName));
        publisherIntent.putExtra("text", "Tap to find out now!");
        publisherIntent.putExtra("icon", R.drawable.course_noti);
        publisherIntent.putExtra("offlineNotificationTypeID", notificationTypeId);
        publisherIntent.putExtra("offlineNotificationName", notificationName);
        publisherIntent.putExtra("notification_id", requestCode);

        PendingIntent pendingIntent = PendingIntent.getBroadcast(HomeActivity.this, requestCode, publisherIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        // The target is now plus the offset, with the hour then set to targetHour and minutes and
        // seconds set to 0. Example: an offset of 259200000 ms (3 days) and hour 21 give 21:00
        // three days from now.
        Calendar targetTime = Calendar.getInstance();
        // timeOffsetMillis is an int, so offsets above Integer.MAX_VALUE (about 24.8 days) cannot
        // be passed; the largest offset used, 15 days, fits.
        targetTime.setTimeInMillis(System.currentTimeMillis() + timeOffsetMillis);
        targetTime.set(Calendar.HOUR_OF_DAY, targetHour);
        targetTime.set(Calendar.MINUTE, 0);
        targetTime.set(Calendar.SECOND, 0);

        AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
        // On API 31 and above an exact alarm is used only when the app is allowed to schedule one;
        // otherwise set() is used and the system may deliver it later.
        if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S) {
            if (alarmManager != null && alarmManager.canScheduleExactAlarms()) {
                alarmManager.setExact(AlarmManager.RTC_WAKEUP, targetTime.getTimeInMillis(), pendingIntent);
            } else {
                alarmManager.set(AlarmManager.RTC_WAKEUP, targetTime.getTimeInMillis(), pendingIntent);
            }
        } else if (alarmManager != null) {
            alarmManager.setExact(AlarmManager.RTC_WAKEUP, targetTime.getTimeInMillis(), pendingIntent);
        }
    }


    /**
     * Asks for notification permission. From API 33 the system prompt is launched in both
     * branches, and the rationale branch also records a decline. Below API 33 the app's own dialog
     * is shown on a counter, because there is no runtime permission to request.
     */
    public final void requestNotificationPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
                // shouldShowRequestPermissionRationale is true after an earlier refusal, so that
                // path stores "NOTIF_PERMISSION_DECLINED". onCreate then stops calling this
                // method.
                if (shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)) {

                    analyticsTracker = AnalyticsTracker.NOTIFICATION_PERMISSION_SYSTEM;
                    prefs.edit().putBoolean("NOTIF_PERMISSION_DECLINED", true).apply();
                    permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS);
                } else {

                    firebaseAnalytics.logEvent("Popup_notifs_permit_view", null);
                    analyticsTracker = AnalyticsTracker.NOTIFICATION_PERMISSION_SYSTEM;
                    int notifPromptCount = prefs.getInt("NOTIF_PERMISSION_COUNT", 2);
                    permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS);
                }
            }
        } else {
            NotificationManagerCompat mNotificationManagerCompat = NotificationManagerCompat.from(this);
            boolean areNotificationsEnabled = false;
            try {
                areNotificationsEnabled = FileOpenUtil.areNotificationsEnabled(mNotificationManagerCompat);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Below API 33 the counter spaces out the app's own dialog. Starting from 2, the
            // dialog shows and the counter resets to 0; later calls count 0 to 1 and 1 to 2; the
            // third call then finds 2 and shows the dialog again.
            if (!areNotificationsEnabled) {
                if (prefs.getInt("NOTIF_PERMISSION_COUNT", 2) >= 2) {
                    prefs.edit().putInt("NOTIF_PERMISSION_COUNT", 0).apply();
                    showNotificationPermissionDialog(getString(R.string.turn_on_notifications), getString(R.string.turn_on_notification));

                } else {
                    prefs.edit().putInt("NOTIF_PERMISSION_COUNT", prefs.getInt("NOTIF_PERMISSION_COUNT", 0) + 1).apply();
                }
            } else {
                // With notifications enabled the counter is held at 2, which onCreate treats as
                // nothing more to ask.
                prefs.edit().putInt("NOTIF_PERMISSION_COUNT", 2).apply();
            }
        }
    }


    /**
     * Refreshes the drawer header, the streak indicator and the subscription views; without a
     * cached user there is nothing to show.
     */
    public final void updateHeaderViews() {
        // updateDrawerHeader dereferences userInfo, hence the null check here.
        if (userInfo != null) {
            updateDrawerHeader();
        }
    }

    /**
     * Another name for updateHeaderViews, called by the infinity purchase receiver.
     */
    public final void updateSubscriptionViews() {
        updateHeaderViews();
    }

    /**
     * The launch banners (top, floating, half-screen, coupon and special offer) come last, once
     * every other startup prompt has had its chance to claim analyticsTracker.
     */
    public final void runPostCreateTasks() {
        showPromoBanner();
    }

    /**
     * The drawer's study reminder button. The buttons of the dialog it opens (ViewClickHandler and
     * ClickActionListener, kind 2) reach the activity through this handler.
     */
    public abstract static class HomeDialogHandler implements View.OnClickListener {
        public final HomeActivity activity;

        public HomeDialogHandler(HomeActivity activity) {
            this.activity = activity;
        }
    }

    /**
     * Opens payment with the banner code as the source and adText as the label. showPromoBanner
     * passes codes "2" to "8" for its different banners and buttons.
     */
    public final void openStoreActivity(String bannerType) {
        openPayment(this, bannerType, adText);
    }

    /**
     * The PendingIntent must match the one in onResume (same component, request code 0 and flags)
     * for cancel to find that alarm.
     */
    public final void cancelProfileReminder() {
        PendingIntent pendingIntent = PendingIntent.getBroadcast(this, 0, new Intent(this, EditProfileReminder.class), PendingIntent.FLAG_IMMUTABLE);
        AlarmManager alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);
        if (alarmManager != null) {
            alarmManager.cancel(pendingIntent);
        }
    }



    /**
     * Static; saveUserStats opens a level-up dialog only while this is null.
     */
    public static LevelUpDialog levelUpDialog;

    /**
     * The running offer countdown. startOfferTimer cancels it before starting a new one, and
     * onPause cancels it.
     */
    public CountDownTimer offerTimer;

    /**
     * Requested start page. setupViewPager falls back to 0 when it is past the last page.
     */
    public int selectedTab;

    // remaining offer time in seconds
    public long infinitySecondsLeft;


    /**
     * Starts the countdown shown on the Learn tab's bottom offer banner. It runs only while that
     * banner is visible and the user has no paid plan. The remaining time is stored in seconds
     * under "infinity_time_long", together with an end date.
     */
    public final void startOfferTimer() {
        if (binding.content.learnBottomBar.offerBanner.bannerLayout.getVisibility() == View.VISIBLE && !hasPaidPlan) {
            // The stored seconds are converted to milliseconds, so 3600 becomes 3600000.
            long timeMillis = prefs.getLong("infinity_time_long", 0) * 1000;
            String date = prefs.getString("infinity_time_date", "");

            long INFINITY_TIME = 172800; //172800 seconds = 48 hours
            // A missing value, or one above 48 hours, starts a new 48-hour window. Example: 200000
            // stored seconds is 200000000 ms, which is above 172800000, so the window resets to
            // 172800 s; 3600 stored seconds is kept and counts down one hour.
            if (timeMillis > 172800000 || timeMillis == 0) {
                Calendar now = Calendar.getInstance();
                now.setTime(new Date());
                now.add(Calendar.DATE, 2); //it will add 2 days
                String endDate = new SimpleDateFormat("MM/dd/yyyy hh:mm:ss a", Locale.US).format(now.getTime());
                infinitySecondsLeft = INFINITY_TIME;
                prefs.edit().putLong("infinity_time_long", infinitySecondsLeft).apply();
                prefs.edit().putString("infinity_time_date", endDate).apply();
            }
            // Read again, because the block above may have just written new values.
            timeMillis = prefs.getLong("infinity_time_long", 0) * 1000;
            date = prefs.getString("infinity_time_date", "");

            binding.content.learnBottomBar.offerBanner.tvOfferTimer.setVisibility(View.VISIBLE);
            firebaseAnalytics.logEvent("LearnTab_btm_banner_price_timer_visible", null);

            // Only one timer should write to the label, so any earlier one is cancelled first.
            if (offerTimer != null) {
                offerTimer.cancel();
            }
            offerTimer = new CountDownTimer(timeMillis, 1000) {

                @Override
                public void onTick(long millisUntilFinished) {
                    // The timer ticks each second with the time left. Example: 3723000 ms left
                    // shows "01h 02m 03s", since hours are 1, minutes are 62 − 60 = 2 and seconds
                    // are 3723 − 3720 = 3.
                    infinitySecondsLeft = millisUntilFinished / 1000;
                    @SuppressLint("DefaultLocale") String text = String.format(Locale.ENGLISH, "Offer ends in: %02dh %02dm %02ds",
                            TimeUnit.MILLISECONDS.toHours(millisUntilFinished),
                            TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)),
                            TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)));
                    binding.content.learnBottomBar.offerBanner.tvOfferTimer.setText(text);
                }

                @Override
                public void onFinish() {
                    // When the time runs out the label is hidden and the counter set to 0. Nothing
                    // here resets the stored value.
                    binding.content.learnBottomBar.offerBanner.tvOfferTimer.setVisibility(View.GONE);
                    infinitySecondsLeft = 0;
                }
            }.start();
        }
    }


    /**
     * Refreshes the header title, the streak indicator and the drawer's ValmeRix Money / upgrade
     * section from userInfo, categoryName and prefs.
     */
    public final void updateDrawerHeader() {
        // The first word of the name replaces the "Name" placeholder in the why-wait text. A name
        // with one word is used whole.
        if (!TextUtils.isEmpty(userInfo.getName())) {
            String[] names = userInfo.getName().split(" ");
            String uName = names.length > 1 ? names[0] : userInfo.getName();
            String whyWait = getString(R.string.why_wait_long);
            binding.content.whyWaitLayout.tvWhyWait.setText(whyWait.replace("Name", uName));
        }
        // "0" is the default of "catName", so both it and an empty string count as no category;
        // the title is then disabled.
        if (!TextUtils.isEmpty(categoryName) && !categoryName.equalsIgnoreCase("0")) {

            // getCategoryTitle also saves categoryName back under "catName".
            categoryLabel = getCategoryTitle(categoryName);
            if (!TextUtils.isEmpty(sourceTab) && sourceTab.equalsIgnoreCase("Profile Tab")) {
                binding.content.tvTitle.setText(userInfo.getName());
                binding.content.tvTitle.setVisibility(View.GONE);
            } else {
                binding.content.tvTitle.setText(categoryLabel);
            }
            binding.content.tvTitle.setEnabled(true);
        } else {
            binding.content.tvTitle.setEnabled(false);
        }
        try {
            Calendar date = Calendar.getInstance();
            date.setTimeInMillis(System.currentTimeMillis());
            // Only the hour is cleared; minutes and seconds are kept. The two dates are formatted
            // by day, so this does not change which days yesterdayDate and todayDate are.
            date.set(Calendar.HOUR_OF_DAY, 0);
            long now = date.getTimeInMillis();
            // One calendar day back is yesterday's date.
            date.add(Calendar.DAY_OF_MONTH, -1);
            long yesterday = date.getTimeInMillis();
            String yesterdayDate = AppConstants.DATE_FORMAT.format(new Date(yesterday));
            String todayDate = AppConstants.DATE_FORMAT.format(new Date(now));

            Cursor cursor;
            // Looks up today's streak row by adding the date to the content URI. Column 1 is
            // "streak_count", following the projection order.
            cursor = getContentResolver().query(Uri.withAppendedPath(StreakContract.DailyStreaks.contentUri, todayDate),
                    new String[]{"date", "streak_count"}, null, null, null);

            int streak = 0;
            if (cursor != null && cursor.moveToFirst()) {
                streak = cursor.getInt(1);
                cursor.close();
            } else {
                // When there is no row for today it falls back to yesterday's, so a streak that is
                // still running shows as on before today's study.
                cursor = getContentResolver().query(Uri.withAppendedPath(StreakContract.DailyStreaks.contentUri, yesterdayDate),
                        new String[]{"date", "streak_count"}, null, null, null);
                if (cursor != null && cursor.moveToFirst()) {
                    streak = cursor.getInt(1);
                    cursor.close();
                }
            }
            // Any non-zero count shows the lit streak icon, and zero shows the unlit one.
            if (streak != 0) {
                binding.content.streakOffView.setVisibility(View.GONE);
                binding.content.streakOnView.setVisibility(View.VISIBLE);

            } else {
                binding.content.streakOffView.setVisibility(View.VISIBLE);
                binding.content.streakOnView.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        String eMoney = prefs.getString("total_emoney", "");
        String currency = prefs.getString("total_emoney_currency", "₹");
        // A balance that is empty, "0" or "0.0" hides ValmeRix Money. Subscribers never see it and
        // get the Infinity member drawer instead.
        if (!TextUtils.isEmpty(eMoney) && !eMoney.equalsIgnoreCase("0") && !eMoney.equalsIgnoreCase("0.0") && !isSubscribed) {
            // Strips a trailing ".0", so "150.0" shows as "150"; values like "10.05" stay whole.
            eMoney = eMoney.replaceAll("\\.0$", "");
            binding.content.tvEmoney.setText(String.format("%s%s", currency, eMoney));
            binding.drawer.tvEmoney.setText(String.format("ValmeRix Money: %s%s", currency, eMoney));
            binding.drawer.tvEmoney.setVisibility(View.VISIBLE);
            binding.drawer.tvUpgrade.setVisibility(View.VISIBLE);
            binding.drawer.ivUpgradeArrow.setVisibility(View.GONE);
            binding.drawer.llEmoney.setVisibility(View.VISIBLE);
            binding.drawer.tvShareApp.setText(R.string.share_app);

            // Tapping the balance opens payment with the money applied. Offline, only the
            // no-internet dialog appears.
            binding.drawer.tvEmoney.setOnClickListener(v -> {
                if (!CommonUtil.Companion.isNetworkAvailable(HomeActivity.this)) {
                    CommonUtil.Companion.showNoInternetDialog(HomeActivity.this);
                    return;
                }
                CommonUtil.Companion.trackEvent(HomeActivity.this, "Sidebar Total EMoney");
                Bundle bundle = new Bundle();
                bundle.putString("courseId", "0");
                bundle.putString("source", "ValmeRix Money SideBar");
                bundle.putString("ad_text", binding.drawer.tvEmoney.getText().toString());
                bundle.putBoolean("apply_emoney", true);
                Intent intent = new Intent(HomeActivity.this, PaymentBaseActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);
            });
        } else {
            // Branch with no money to show: subscribers get the member row and the refer-and-earn
            // label, others get the upgrade row and arrow.
            if (isSubscribed) {
                binding.drawer.llUpgrade.setVisibility(View.GONE);
                binding.drawer.llInfinityMember.setVisibility(View.VISIBLE);
                binding.drawer.ivUpgradeArrow.setVisibility(View.GONE);
                binding.drawer.llEmoney.setVisibility(View.GONE);
                binding.drawer.tvEmoney.setVisibility(View.GONE);
                binding.drawer.ivInfinityBadge.setVisibility(View.VISIBLE);
                binding.drawer.tvUpgrade.setText(R.string.infinity_member);
                binding.drawer.tvShareApp.setText(R.string.refer_app_and_earn);
            } else {
                binding.drawer.llUpgrade.setVisibility(View.VISIBLE);
                binding.drawer.llInfinityMember.setVisibility(View.GONE);
                binding.drawer.tvEmoney.setVisibility(View.GONE);
                binding.drawer.tvUpgrade.setText(R.string.upgrade);
                binding.drawer.ivInfinityBadge.setVisibility(View.GONE);
                binding.drawer.ivUpgradeArrow.setVisibility(View.VISIBLE);
                binding.drawer.llEmoney.setVisibility(View.GONE);
                binding.drawer.tvShareApp.setText(R.string.share_app);
            }
        }
    }


    /**
     * Saves level statistics and the e-money balance from a level-details response. The check for
     * a level increase runs before "user_level" is overwritten; in the other order the saved level
     * would already equal the new one and no dialog would ever show.
     */
    public final void saveUserStats(UserLevelDetails userLevelDetails) {
        int level = userLevelDetails.getLevel();

        // -1 means no level has been stored yet, and then the cached profile's level is the
        // baseline.
        int savedLevel = levelPrefs.getInt("user_level", -1);
        if (savedLevel == -1) {
            if (userCacheManager.getUserProfile() != null) {
                savedLevel = userCacheManager.getUserProfile().getLevel();
            }
        }
        // Example: saved 3 and new 5 opens the dialog for a two-level jump, but only while the
        // static levelUpDialog is null.
        if (savedLevel > -1 && level > savedLevel && levelUpDialog == null) {
            showLevelUpDialog(level, savedLevel);
        }
        levelPrefs.edit().putInt("content", userLevelDetails.getContentCount()).apply();
        levelPrefs.edit().putInt("test", userLevelDetails.getTestCount()).apply();
        levelPrefs.edit().putInt("correct_answers", userLevelDetails.getCorrectAnswers()).apply();
        levelPrefs.edit().putInt("user_level", level).apply();

        // A null e-money value leaves the stored balance and currency as they were.
        if (userLevelDetails.getEMoney() != null) {
            double eMoney = userLevelDetails.getEMoney();
            // priceFormat drops trailing zeros, so 150.0 is stored as "150" and 12.5 as "12.5".
            prefs.edit().putString("total_emoney", priceFormat.format(eMoney)).apply();
            prefs.edit().putString("total_emoney_currency", userLevelDetails.getCurrency()).apply();
            String amount = priceFormat.format(eMoney);
        }
    }


    /**
     * Builds the custom view for each of the four tabs and adds a listener for select and
     * reselect. It needs an adapter with at least four pages already on the pager, because
     * getTabAt(0) to getTabAt(3) are dereferenced. Tab positions follow setupViewPager: 0 Learn, 1
     * Store, 2 Profile, 3 More.
     */
    public final void setupTabs() {
        // setupWithViewPager recreates the tabs from the adapter, which is why the custom views
        // are attached after it.
        binding.content.tabLayout.setupWithViewPager(binding.content.viewPager);
        View view = LayoutInflater.from(this).inflate(R.layout.custom_tab2, null);
        TextView tabOne = view.findViewById(R.id.tab);
        LinearLayout llTab = view.findViewById(R.id.llTab);
        ImageView ivTabIcon = view.findViewById(R.id.ivTabIcon);
        ivTabIcon.setImageResource(R.drawable.home_selector);
        tabOne.setText(R.string.home);
        binding.content.tabLayout.getTabAt(0).setCustomView(llTab);

        View profileView = LayoutInflater.from(this).inflate(R.layout.custom_tab2, null);
        LinearLayout llProfileTab = profileView.findViewById(R.id.llTab);
        TextView tabProfile = profileView.findViewById(R.id.tab);
        ImageView ivIcon = profileView.findViewById(R.id.ivTabIcon);
        tabProfile.setText(R.string.profile);
        ivIcon.setImageResource(R.drawable.profile_icon_selector);
        ivIcon.setAdjustViewBounds(true);
        binding.content.tabLayout.getTabAt(2).setCustomView(llProfileTab);

        View cartView = LayoutInflater.from(this).inflate(R.layout.custom_tab2, null);
        LinearLayout llCartTab = cartView.findViewById(R.id.llTab);
        TextView tabCart = cartView.findViewById(R.id.tab);
        ImageView ivCartIcon = cartView.findViewById(R.id.ivTabIcon);
        tabCart.setText(R.string.store);
        ivCartIcon.setImageResource(R.drawable.cart_icon_selector);
        binding.content.tabLayout.getTabAt(1).setCustomView(llCartTab);

        View moreView = LayoutInflater.from(this).inflate(R.layout.custom_tab2, null);
        LinearLayout llMoreTab = moreView.findViewById(R.id.llTab);
        TextView moreTab = moreView.findViewById(R.id.tab);
        ImageView moreIcon = moreView.findViewById(R.id.ivTabIcon);
        moreTab.setText(R.string.more);
        moreIcon.setImageResource(R.drawable.more_icon_selector);
        binding.content.tabLayout.getTabAt(3).setCustomView(llMoreTab);

        // Each call adds another listener to the same TabLayout.
        binding.content.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // Reselecting a tab scrolls it back to the top. The casts depend on the page order
                // set in setupViewPager.
                NestedScrollView scrollView = null;
                int position = tab.getPosition();
                TabPagerAdapter adapter = (TabPagerAdapter) binding.content.viewPager.getAdapter();
                // A position past the adapter's page count is ignored.
                if (adapter != null && position < adapter.getCount()) {
                    switch (position) {
                        case 0:
                            binding.content.tvTitle.setVisibility(View.VISIBLE);
                            // The Learn fragment's view must exist, since getView() is
                            // dereferenced to find its mScroll view.
                            LearnFragmentNew learnFragmentNew = (LearnFragmentNew) adapter.getItem(position);
                            scrollView = learnFragmentNew.getView().findViewById(R.id.mScroll);
                            if (scrollView != null)
                                scrollView.smoothScrollTo(0, 0);
                            break;
                        case 1:
                            binding.content.tvTitle.setVisibility(View.VISIBLE);
                            if (position < adapter.getCount()) {
                                StoreFragment storeFragment = (StoreFragment) adapter.getItem(position);
                                scrollView = storeFragment.scrollView;
                                if (scrollView != null)
                                    scrollView.smoothScrollTo(0, 0);
                            }
                            break;
                        // The Profile tab expands its app bar and lets the fragment handle the
                        // reselect.
                        case 2:
                            MyProfileFragment fragment = (MyProfileFragment) adapter.getItem(position);
                            AppBarLayout appbar = fragment.appBarLayout;
                            if (appbar != null) appbar.setExpanded(true);
                            fragment.onTabReselected();
                            break;
                        case 3:
                            binding.content.tvTitle.setVisibility(View.VISIBLE);
                            MoreFragment moreFragment = (MoreFragment) adapter.getItem(position);
                            RecyclerView mRecyclerView = moreFragment.recyclerView;
                            if (mRecyclerView != null && mRecyclerView.getLayoutManager() != null) {
                                ((LinearLayoutManager) mRecyclerView.getLayoutManager()).scrollToPosition(0);
                            }
                            break;
                    }
                }
            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Every selection plays the More animation on the toolbar icon, and the offer icon
                // animates when it is visible.
                AnimatorSet moreAnimator = (AnimatorSet) AnimatorInflater.loadAnimator(getApplicationContext(), R.drawable.svg_more);
                moreAnimator.setTarget(binding.content.ivMoreAnim);
                moreAnimator.start();
                if (binding.content.offerIconLayout.getVisibility() == View.VISIBLE) {
                    AnimatorSet iconAnimator = (AnimatorSet) AnimatorInflater.loadAnimator(getApplicationContext(), R.drawable.svg_animation);
                    iconAnimator.setTarget(binding.content.ivOfferIcon);
                    iconAnimator.start();
                }

                View tabSelectedView = tab.getCustomView();
                boolean isHomeTabSelected = tab.getPosition() == 0;
                // The home header appears only on the Learn tab.
                if (isHomeTabSelected) {
                    binding.content.homeHeaderLayout.setVisibility(View.VISIBLE);
                } else {
                    binding.content.homeHeaderLayout.setVisibility(View.GONE);
                }
                // Selecting tab 3 also clicks its custom view.
                if (tabSelectedView != null && tab.getPosition() == 3) {
                    tabSelectedView.performClick();
                    AnimatorSet iconAnimator = (AnimatorSet) AnimatorInflater.loadAnimator(getApplicationContext(), R.drawable.svg_more);
                    iconAnimator.setTarget(moreIcon);
                    iconAnimator.start();

                }

                if (tab.getPosition() == 1) {
                    AnimatorSet iconAnimator = (AnimatorSet) AnimatorInflater.loadAnimator(getApplicationContext(), R.drawable.svg_cart);
                    iconAnimator.setTarget(ivCartIcon);
                    iconAnimator.start();
                }

                if (tab.getPosition() == 2) {
                    AnimatorSet iconAnimator = (AnimatorSet) AnimatorInflater.loadAnimator(getApplicationContext(), R.drawable.svg_more);
                    iconAnimator.setTarget(ivIcon);
                    iconAnimator.start();
                }

                if (tab.getPosition() == 0) {

                    AnimatorSet iconAnimator = (AnimatorSet) AnimatorInflater.loadAnimator(getApplicationContext(), R.drawable.svg_more);
                    iconAnimator.setTarget(ivTabIcon);
                    iconAnimator.start();
                }

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

        });

    }


    /**
     * Builds the four-page adapter in fixed order: Learn, Store, Profile, More. Learn, Profile and
     * More share one argument bundle with the user id and the subscription flag; Store gets no
     * arguments. Then it selects the start page.
     */
    public final void setupViewPager() {
        Bundle bundle = new Bundle();
        bundle.putString("data", String.valueOf(userCacheManager.getUserId()));
        bundle.putBoolean("isSubscribed", isSubscribed);
        // "scrollTo" goes in only when requested, so the fragments see it as absent otherwise.
        if (scrollToSection) bundle.putBoolean("scrollTo", true);

        binding.content.llToolbarActions.setVisibility(View.GONE);
        binding.content.ivToolbarBack.setVisibility(View.GONE);

        TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager());

        Fragment learnFragment = new LearnFragmentNew();
        learnFragment.setArguments(bundle);
        adapter.addFragment(learnFragment, getString(R.string.learn));

        StoreFragment storeFragment = new StoreFragment();
        adapter.addFragment(storeFragment, getString(R.string.store));

        MyProfileFragment myProfileFragment = new MyProfileFragment();
        myProfileFragment.setArguments(bundle);
        adapter.addFragment(myProfileFragment, getString(R.string.profile));

        MoreFragment moreFragment = new MoreFragment();
        moreFragment.setArguments(bundle);
        adapter.addFragment(moreFragment, getString(R.string.more));

        binding.content.viewPager.setAdapter(adapter);
        // With a limit of 3 and four pages, every page stays alive next to the current one, so the
        // reselect handler's adapter.getItem casts refer to live fragments.
        binding.content.viewPager.setOffscreenPageLimit(3);
        binding.content.viewPager.addOnPageChangeListener(new HomeActivity$TabPageChangeListener(this));

        // selectedTab is clamped: with four pages, a request for 5 opens page 0.
        int currentItem = selectedTab > (adapter.getCount() - 1) ? 0 : selectedTab;
        binding.content.viewPager.setCurrentItem(currentItem);
        // On the Learn page the toolbar shows the logo. With no category chosen, the title falls
        // back to the home string.
        if (selectedTab == 0) {
            binding.content.ivToolbarBack.setVisibility(View.GONE);
            binding.content.ivToolbarLogo.setVisibility(View.VISIBLE);
            binding.content.llToolbarStore.setVisibility(View.GONE);
            CommonUtil.Companion.trackScreen(this, "HomeActivity");
            if (TextUtils.isEmpty(categoryName) || categoryName.equalsIgnoreCase("0")) {
                binding.content.tvTitle.setText(R.string.home);
                binding.content.tvTitle.setVisibility(View.VISIBLE);
                categoryLabel = getString(R.string.home);
            }
        }
    }


    /**
     * Maps known long category names to short labels prefixed with the ValmeRix name, and saves the
     * raw category under "catName". Unknown names are used unchanged. A null category throws.
     */
    public final String getCategoryTitle(String category) {
        // The raw name is saved before mapping, so unknown names are stored too.
        prefs.edit().putString("catName", category).apply();
        if (category.equalsIgnoreCase("Computer science engineering (CSE)")) {
            categoryLabel = getString(R.string.valmerix) + " CSE";
        } else if (category.equalsIgnoreCase("Biotechnology Engineering (BT)")) {
            categoryLabel = getString(R.string.valmerix) + " Biotech";
        } else if (category.equalsIgnoreCase("Electrical Engineering (EE)")) {
            categoryLabel = getString(R.string.valmerix) + " EE";
        } else if (category.equalsIgnoreCase("Civil Engineering (CE)")) {
            categoryLabel = getString(R.string.valmerix) + " Civil";
        } else if (category.equalsIgnoreCase("Mechanical Engineering")) {
            categoryLabel = getString(R.string.valmerix) + "  Mechanical";
        } else if (category.equalsIgnoreCase("Chemical Engineering")) {
            categoryLabel = getString(R.string.valmerix) + " Chemical";
        } else if (category.equalsIgnoreCase("Electronics and Communication Engineering (ECE)")) {
            categoryLabel = getString(R.string.valmerix) + " ECE ";
        } else {
            // Unknown names keep their full text after the prefix and a space.
            categoryLabel = getString(R.string.valmerix) + " " + category;
        }

        return categoryLabel;
    }


    /**
     * Like getCategoryTitle but without the name prefix and without saving; the top promo banner
     * uses it. Labels longer than 7 characters get a leading newline.
     */
    public final String formatCategoryTitle(String category) {
        if (category.equalsIgnoreCase("Computer science engineering (CSE)")) {
            categoryLabel = "CSE";
        } else if (category.equalsIgnoreCase("Biotechnology Engineering (BT)")) {
            categoryLabel = "Biotech";
        } else if (category.equalsIgnoreCase("Electrical Engineering (EE)")) {
            categoryLabel = "EE";
        } else if (category.equalsIgnoreCase("Civil Engineering (CE)")) {
            categoryLabel = "Civil";
        } else if (category.equalsIgnoreCase("Mechanical Engineering")) {
            categoryLabel = "Mechanical";
        } else if (category.equalsIgnoreCase("Chemical Engineering")) {
            categoryLabel = "Chemical";
        } else if (category.equalsIgnoreCase("Electronics and Communication Engineering (ECE)")) {
            categoryLabel = "ECE ";
        } else {
            categoryLabel = category;
        }
        // long titles go on their own line
        if (categoryLabel.length() > 7) {
            categoryLabel = "\n" + categoryLabel;
        }
        // Examples: "Mechanical Engineering" becomes "Mechanical", which is 10 characters, so
        // "\nMechanical" is returned. "Civil Engineering (CE)" becomes "Civil" and stays on one
        // line.
        return categoryLabel;
    }



	/**
	 * The change-exam dialog held while it is on screen; its buttons and onDestroy dismiss it
	 * through this field.
	 */
	public Dialog activeDialog;


	public int currentPosition;


	/**
	 * Asks whether the user is still preparing for the saved category. tvSubmit (labelled
	 * no_change_exam) opens ChangeAddRemoveClassActivity and logs the "yes" event; tvCancel
	 * (labelled yes) only closes the dialog. Both buttons set "isChangeExamPopupShown", so
	 * onCreate stops checking the account age afterwards.
	 */
	public final void showChangeExamDialog() {
		LayoutInflater layoutInflater = getLayoutInflater();
		RelativeLayout relativeLayout =
				(RelativeLayout) layoutInflater.inflate(R.layout.dialog_change_exam, null, false);
		DialogChangeExamBinding changeExamBinding = DialogChangeExamBinding.bind(relativeLayout);

		TextView tvSubTitle = changeExamBinding.tvOfflineSubTitle;
		// The category sentence is added only when a category name exists; otherwise the layout's
		// text stays.
		if (!TextUtils.isEmpty(categoryName))
			tvSubTitle.setText(CommonUtil.Companion.fromHtml(String.format(getString(R.string.confirm_if_preparing) + " <b>%s Exam</b> ", categoryName)));

		TextView tvSubmit = changeExamBinding.llButtons.tvSubmit;
		tvSubmit.setText(getString(R.string.no_change_exam));

		TextView tvCancel = changeExamBinding.llButtons.tvCancel;
		tvCancel.setText(R.string.yes);

		// Not cancelable, so only one of the two buttons closes it.
		Dialog dialog = new AlertDialog.Builder(this).setView(relativeLayout).setCancelable(false).create();
		activeDialog = dialog;
		try {
			if (!isFinishing() && !isDestroyed()) {
				dialog.show();
				// A transparent background inset by 20 pixels replaces the default window frame.
				if(dialog.getWindow()!=null) {
					Drawable background = new ColorDrawable(Color.TRANSPARENT);
					InsetDrawable insetDrawable = new InsetDrawable(background, 20);
					dialog.getWindow().setBackgroundDrawable(insetDrawable);
				}
			}
		} catch (Exception exception) {
			exception.printStackTrace();
		}

		tvSubmit.setOnClickListener(v -> {
			if (activeDialog != null && activeDialog.isShowing() && !isFinishing()) {
				activeDialog.dismiss();
			}
			firebaseAnalytics.logEvent("Popup_confirmExam_yes_click", null);
			prefs.edit().putBoolean("isChangeExamPopupShown", true).apply();
			startActivity(new Intent(HomeActivity.this, ChangeAddRemoveClassActivity.class));
		});

		tvCancel.setOnClickListener(v -> {
			if (activeDialog != null && activeDialog.isShowing() && !isFinishing()) {
				activeDialog.dismiss();
			}
			firebaseAnalytics.logEvent("Popup_confirmExam_no_click", null);
			prefs.edit().putBoolean("isChangeExamPopupShown", true).apply();
		});
	}



	/**
	 * Picks one launch banner. Ineligible launches may get the top banner or the floating banner.
	 * Eligible ones rotate through four offers using three preference flags: the scroll banner
	 * sets banner_coupon_unlock, the coupon sheet sets banner_special_offer, the special offer
	 * sets fullBAnnerOneViewed, and the half-screen banner clears all three so the cycle starts
	 * again.
	 */
	public final void showPromoBanner() {
		boolean showfullBanneronce = prefs.getBoolean("fullBAnnerOneViewed", false);
		boolean showspecialOfferBanner = prefs.getBoolean("banner_special_offer", false);
		boolean showCouponBanner = prefs.getBoolean("banner_coupon_unlock", false);
		boolean showFailedBanner = prefs.getBoolean("failed_status", false);
		launchCount = launchPrefs.getLong("launch_count", 0);

		// Examples: launchCount 4 gives 1, 5 gives 2 and 6 gives 0. Counts below 3 give 0 or a
		// negative remainder, so 2 gives -1 and takes the first branch.
		long mod = (launchCount - 3) % 3;
		// Half-screen offers only on two of every three launches for eligible users; otherwise the top or floating banner
		if ((mod != 0 && mod != 1) || hasPaidPlan || !hasExamSelected ||  TextUtils.isEmpty(categoryName) || categoryName.equalsIgnoreCase("0") || showFailedBanner||adsDisabled) {
			// Every ninth launch gets the top banner. Because (9k − 3) % 3 is 0, such a launch
			// reaches this branch only when showFailedBanner or adsDisabled sent it here.
			if(launchCount%9==0 && !hasPaidPlan && hasExamSelected && !TextUtils.isEmpty(categoryName) && !categoryName.equalsIgnoreCase("0")) {
				String categoryTitle = formatCategoryTitle(categoryName);
				// The banner slides in after 1.5 s, and a 50 ms vibration follows after 2.5 s if
				// the app holds the VIBRATE permission.
				new Handler().postDelayed(new Runnable() {
					@Override
					public void run() {
						binding.layoutCustom.topBanner.titleView.setText(getString(R.string.all_you_need)
								.replace("Category", categoryTitle));
						binding.layoutCustom.topBanner.root.setVisibility(View.VISIBLE);
						binding.layoutCustom.topBanner.root.startAnimation(AnimationUtils.loadAnimation(HomeActivity.this, R.anim.anim_slide_up));
						firebaseAnalytics.logEvent("LearnTab_top_banner_activity_ad_visible", null);
					}
				}, 1500);
				new Handler().postDelayed(new Runnable() {
					@Override
					public void run() {
						if (HomeActivity.this.checkCallingOrSelfPermission(Manifest.permission.VIBRATE) == PackageManager.PERMISSION_GRANTED) {
							Vibrator v = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
							if (v != null) {
								v.vibrate(50);
							}
						}
					}
				}, 2500);
				startOfferTimer();
			} else if(launchCount%6==0 && !hasPaidPlan &&((LayoutCustomBinding) binding.layoutCustom).floatingBanner.getRoot().getVisibility() ==View.GONE&&launchCount%20!=0){
				new Handler().postDelayed(new Runnable() {
					@Override
					public void run() {
						((RelativeLayout) binding.layoutCustom.floatingLayout.floatingView).setVisibility(View.VISIBLE);
						((RelativeLayout) binding.layoutCustom.floatingLayout.floatingView).startAnimation(AnimationUtils.loadAnimation(HomeActivity.this, R.anim.anim_slide_up));
					}
				}, 1500);
				firebaseAnalytics.logEvent("LearnTab_bottom_floating_activity_visibl", null);

			}
		} else if (showfullBanneronce) {
			// Each offer waits 4 s and then checks analyticsTracker again, so a prompt that
			// claimed the launch during the wait takes priority.
			new Handler().postDelayed(new Runnable() {
				@Override
				public void run() {
					if (analyticsTracker == null) {
						analyticsTracker = AnalyticsTracker.INFINITY;
						// Clears all three flags, so the next eligible launch falls through to the
						// scroll banner.
						prefs.edit().putBoolean("fullBAnnerOneViewed", false).apply();
						prefs.edit().putBoolean("banner_special_offer", false).apply();
						prefs.edit().putBoolean("banner_coupon_unlock", false).apply();
						((RelativeLayout) binding.layoutCustom.halfScreenBanner.root).setVisibility(View.VISIBLE);
						firebaseAnalytics.logEvent("half_screen_pop_banner_ad_view", null);
						((RelativeLayout) binding.layoutCustom.halfScreenBanner.root).setOnClickListener(view -> openStoreActivity("3"));
						binding.layoutCustom.halfScreenBanner.title.setText(String.format(getString(R.string.unlock_all_docs_vids_tests) + " %s", categoryName));
						// Monthly price from "per_month_cost", default "99", with the stored
						// e-money currency symbol.
						String price = prefs.getString("per_month_cost", "99");
						String currencySymbol = prefs.getString("total_emoney_currency", "\u20b9");
						((TextView) binding.layoutCustom.halfScreenBanner.price).setText(String.format(getString(R.string.plans_starting) + " @%s%s/month", currencySymbol, price));
						((RelativeLayout) binding.layoutCustom.halfScreenBanner.unlockButton).setOnClickListener(view -> openStoreActivity("4"));
						binding.layoutCustom.halfScreenBanner.closeButton.setOnClickListener(view -> ((RelativeLayout) binding.layoutCustom.halfScreenBanner.root).setVisibility(View.GONE));
					}
				}
			}, 4000);
		} else if (showCouponBanner) {
			// Coupon sheet: shows the stored coupon code and opens payment with source "5" when
			// applied.
			new Handler().postDelayed(() -> {
				if (analyticsTracker == null) {
					LayoutInflater layoutInflater = getLayoutInflater();
					ConstraintLayout sheetLayout = (ConstraintLayout) layoutInflater.inflate(R.layout.bottom_sheet_coupon_unlocked, null, false);

					ConstraintImageTextBinding couponsImageTextBinding = ConstraintImageTextBinding.bind(sheetLayout);

					BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this);
					bottomSheetDialog.setContentView(sheetLayout);
					bottomSheetDialog.setCancelable(true);
					prefs.getString("COUPON_DATA", "");
					if (!prefs.getString("COUPON_DATA", "").isEmpty()) {
						couponsImageTextBinding.tvCouponCode.setText(prefs.getString("COUPON_DATA", ""));
					} else {
						// With no stored "COUPON_DATA" the sheet shows a fixed fallback code.
						couponsImageTextBinding.tvCouponCode.setText("VALMERIX200");
					}
					firebaseAnalytics.logEvent("half_screen_pop_coupon_unlock_view", null);
					couponsImageTextBinding.tvApply.setOnClickListener(view -> {
						openStoreActivity("5");
						bottomSheetDialog.dismiss();
					});
					couponsImageTextBinding.tvUpgradeNow.setOnClickListener(view -> couponsImageTextBinding.tvApply.performClick());
					try {
						// The flags move on only when the sheet is actually shown, so a finishing
						// activity tries the same offer next time.
						if (!activityContext.isFinishing() && !activityContext.isDestroyed()) {
							analyticsTracker = AnalyticsTracker.INFINITY;
							prefs.edit().putBoolean("fullBAnnerOneViewed", false).apply();
							prefs.edit().putBoolean("banner_special_offer", true).apply();
							prefs.edit().putBoolean("banner_coupon_unlock", false).apply();
							bottomSheetDialog.show();
						}
					} catch (Exception e) {
						e.printStackTrace();
					}

				}
			}, 4000);
		} else if (showspecialOfferBanner) {
			new Handler().postDelayed(() -> {
				// Without both stored prices the special offer is skipped and the flags move
				// straight on to the half-screen banner, with no sheet and no analyticsTracker
				// claim.
				if (TextUtils.isEmpty(prefs.getString("showingprice", "")) ||
						TextUtils.isEmpty(prefs.getString("priceAfterEmoneyApply",""))) {
					prefs.edit().putBoolean("fullBAnnerOneViewed", true).apply();
					prefs.edit().putBoolean("banner_special_offer", false).apply();
					prefs.edit().putBoolean("banner_coupon_unlock", false).apply();
					return;
				}
				if (analyticsTracker == null) {
					LayoutInflater layoutInflater = getLayoutInflater();
					ConstraintLayout sheetLayout = (ConstraintLayout) layoutInflater.inflate(R.layout.bottom_sheet_specialoffers, null, false);

					BottomSheetSpecialoffersBinding couponsImageTextBinding = BottomSheetSpecialoffersBinding.bind(sheetLayout);

					BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this);
					bottomSheetDialog.setContentView(sheetLayout);
					bottomSheetDialog.setCancelable(true);
					firebaseAnalytics.logEvent("half_screen_pop_Special_offer_view", null);
					// Course count stored under the category id followed by "includedCoursesSize";
					// an empty value prints as "Unlock + courses".
					String count = prefs.getString(catId + "includedCoursesSize", "");
					// Names longer than 8 characters move to a second line.
					if (categoryName.length() > 8) {
						couponsImageTextBinding.tvUnlockCourse.setText(String.format("Unlock %s+ courses of\n %s at", count, categoryName));
					} else {
						couponsImageTextBinding.tvUnlockCourse.setText(String.format("Unlock %s+ courses of %s at", count, categoryName));
					}
					couponsImageTextBinding.tvStrikePrice.setText(prefs.getString("showingprice", ""));
					couponsImageTextBinding.tvFinalPrice.setText(prefs.getString("priceAfterEmoneyApply", ""));
					// The original price is drawn struck through next to the final price.
					couponsImageTextBinding.tvStrikePrice.setPaintFlags(couponsImageTextBinding.tvStrikePrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
					couponsImageTextBinding.tvClaimOffer.setOnClickListener(view -> {
						openStoreActivity("7");
					});
					try {
						if (!activityContext.isFinishing() && !activityContext.isDestroyed()) {
							analyticsTracker = AnalyticsTracker.INFINITY;
							prefs.edit().putBoolean("fullBAnnerOneViewed", true).apply();
							prefs.edit().putBoolean("banner_special_offer", false).apply();
							prefs.edit().putBoolean("banner_coupon_unlock", false).apply();
							bottomSheetDialog.show();
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			}, 4000);
		} else {
			new Handler().postDelayed(new Runnable() {
				@Override
				public void run() {
					if (analyticsTracker == null) {
						analyticsTracker = AnalyticsTracker.INFINITY;
						prefs.edit().putBoolean("fullBAnnerOneViewed", false).apply();
						prefs.edit().putBoolean("banner_special_offer", false).apply();
						// Last step of the rotation: setting banner_coupon_unlock makes the coupon
						// sheet the next offer.
						prefs.edit().putBoolean("banner_coupon_unlock", true).apply();
						((ScrollView) binding.layoutCustom.scrollBanner.root).setVisibility(View.VISIBLE);
						firebaseAnalytics.logEvent("half_screen_pop_banner2_ad_view", null);
						((ScrollView) binding.layoutCustom.scrollBanner.root).setOnClickListener(view -> openStoreActivity("2"));
						binding.layoutCustom.scrollBanner.title.setText(String.format(getString(R.string.learn_practice_test) + " %s", categoryName));
						((TextView) binding.layoutCustom.scrollBanner.subtitle).setText(String.format(getString(R.string.docs4000_videos) + " %s " + getString(R.string.exam_prep_one_place), categoryName));
						binding.layoutCustom.scrollBanner.actionButton.setOnClickListener(view -> openStoreActivity("8"));
						binding.layoutCustom.scrollBanner.closeButton.setOnClickListener(view -> ((ScrollView) binding.layoutCustom.scrollBanner.root).setVisibility(View.GONE));
					}
				}
			}, 4000);
		}
	}


	/**
	 * Shows a dialog to the user indicating their level has been upgraded.
	 * The dialog displays the new level and the difference between the new and old levels.
	 *
	 * @param newLvl The new level.
	 * @param oldLvl The old level.
	 */
	public final void showLevelUpDialog(int newLvl, int oldLvl) {
		// Builds the level-up popup, then decides from a per-day count in levelPrefs whether to
		// show it; if shown, it closes itself after 3 s.
		LayoutInflater inflater = LayoutInflater.from(this);
		View popupView = inflater.inflate(R.layout.dialog_level_upgraded, null);
		TextView tvNewLevel = popupView.findViewById(R.id.tvNewLevel);
		TextView tvCongrats = popupView.findViewById(R.id.tvCongrats);
		TextView tvContinueLevel = (TextView) popupView.findViewById(R.id.tvContinueLevel);
		TextView tvLevel = (TextView) popupView.findViewById(R.id.tvLevel);
		DecimalFormat df = new DecimalFormat("#.#");
		df.setDecimalSeparatorAlwaysShown(false);
		// Large levels are shortened: 1500 shows "1.5K", 1000 shows "1K" and 2000000 shows "2M".
		// 999999 exactly matches neither range and prints in full.
		if (newLvl > 999 && newLvl < 999999) {
			tvNewLevel.setText(df.format(newLvl / 1000.0) + "K");
		} else if (newLvl > 999999) {
			tvNewLevel.setText(df.format(newLvl / 1000000.0) + "M");
		} else {
			tvNewLevel.setText(String.valueOf(newLvl));
		}

		int diff = newLvl - oldLvl;
		// A jump of exactly one level uses the singular string.
		if (diff == 1)
			tvCongrats.setText(getString(R.string.you_jumped_by) + " " + diff + " " + getString(R.string.level_s));
		else
			tvCongrats.setText(getString(R.string.you_jumped_by) + " " + diff + " " + getString(R.string.levels));

		tvLevel.setText(getString(R.string.level_c) + " " + newLvl);

		AlertDialog dialog = new AlertDialog.Builder(this).setView(popupView).setCancelable(true).create();
		tvContinueLevel.setOnClickListener(view -> {
			firebaseAnalytics.logEvent("Act_level_popup_continue", null);
			dialog.dismiss();
		});

		SharedPreferences prefs = levelPrefs;
		// Number of popups shown on the day stored in "level_popup_date"; the date falls back to
		// today, so a first run counts as the same day.
		int popupCount = prefs.getInt("level_popup_count", 0);

		DateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy", Locale.US);
		Calendar calendar = Calendar.getInstance();
		calendar.setTimeInMillis(System.currentTimeMillis());
		String currentDate = dateFormat.format(calendar.getTime());
		String lastDate = prefs.getString("level_popup_date", currentDate);


		try {
			boolean showPopup = false;
			Date last = dateFormat.parse(lastDate);
			Date now = dateFormat.parse(currentDate);
			// A stored date one day or more in the past resets the count and allows the popup. The
			// same date allows it while fewer than two have been shown. The date is written only
			// in the same-date branch.
			long diffInMillis = now.getTime() - last.getTime();
			long oneDayMillis = 24 * 60 * 60 * 1000;
			if (diffInMillis >= oneDayMillis) {
				// New day
				popupCount = 0;
				showPopup = true;
			} else if (diffInMillis == (long) 0) {
				prefs.edit().putString("level_popup_date", currentDate).commit();
				if (popupCount < 2) {
					showPopup = true;
				}
			} else if (popupCount < 2) {
				// Same day, less than twice popups
				showPopup = true;
			}

			// The popup is held back while the half-screen banner is visible, and when shown it
			// claims analyticsTracker without checking it first.
			if (!isFinishing() && !isDestroyed() && showPopup && ((RelativeLayout) binding.layoutCustom.halfScreenBanner.root).getVisibility() == View.GONE) {
				firebaseAnalytics.logEvent("Act_level_popup_view", null);
				analyticsTracker = AnalyticsTracker.LEVEL_UP;
				dialog.show();
				// The count goes up only when the popup actually showed.
				prefs.edit().putInt("level_popup_count", ++popupCount).apply();
			}
			// Closes the popup after 3 s if it is still open and the activity is alive.
			Runnable runnable = () -> {
				if (!isFinishing() && !isDestroyed()) {
					if (dialog != null && dialog.isShowing()) {
						dialog.dismiss();
					}
				}
			};
			Handler handler = new Handler();
			handler.postDelayed(runnable, 3000);
		} catch (Exception e) {
			e.printStackTrace();
		}

	}


    public AppEventsLogger loggerFacebook;

    public String pendingDeepLink;

    /**
     * Read from the "tab_index" extra in onCreate.
     */
    public int lastLevel;

    /**
     * Course id from "failed_courseid", loaded by showPaymentFailureDialog.
     */
    public String failedCourseId;

    public boolean isRefreshNeeded;

    public final ScreenshotDetectionDelegate screenshotDetectionDelegate = new ScreenshotDetectionDelegate(this, this);

    public int backPressCount = 0;

    public final SimpleDateFormat dateTimeFormat = new SimpleDateFormat("MM/dd/yyyy hh:mm:ss a", Locale.US);

    public Long lastBackPressTime = 0L;


    /**
     * Shows a full-screen translucent progress dialog with a spinning wheel, the background dimmed
     * to 0.6, and no cancel by back or outside touch.
     */
    public final void showProgressDialog() {
        progressDialog = new Dialog(this,android.R.style.Theme_Translucent_NoTitleBar);
        progressDialog.setContentView(R.layout.dialog_progress);
        final TextView tvProgress = progressDialog.findViewById(R.id.tvProgress);
        final TextView progress = progressDialog.findViewById(R.id.progress);
        tvProgress.setText(R.string.loading_);
        progress.setText("");
        ProgressWheel progressWheel = progressDialog.findViewById(R.id.progress_wheel);
        progressWheel.startSpinning();
        Window window = progressDialog.getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.dimAmount = 0.6f;
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        // A finishing activity gets the dialog object assigned to progressDialog but not shown.
        if(!isFinishing())
            progressDialog.show();
    }


    /**
     * Bottom sheet about the companion app. onCreate passes true when the partner app is not
     * installed: the texts then change to a download offer and the button opens the store listing.
     * With false, the button clicks the drawer's switch-app item.
     */
    public final void showAlreadyInstalledDialog(boolean switchApp) {

        View dialogView = getLayoutInflater().inflate(R.layout.dialog_valmerix_already_installed, null , false);
        // Each view is looked up in turn; missingId keeps the id of the last lookup, which names
        // the missing view in the exception below.
        int missingId = R.id.tvCancel;
        TextView tvCancel = ViewBindings.findChildViewById(dialogView, missingId);
        if(tvCancel!= null) {
            missingId = R.id.tvDescription;
            TextView tvDescription = ViewBindings.findChildViewById(dialogView, missingId);
            if(tvDescription!= null) {
                missingId = R.id.tvSwitchApp;
                TextView tvSwitchApp = ViewBindings.findChildViewById(dialogView, missingId);
                if(tvSwitchApp!= null) {
                    missingId = R.id.tvTitle;
                    TextView tvTitle = ViewBindings.findChildViewById(dialogView, missingId);
                    if(tvTitle!= null) {
                        LinearLayout linearLayout = (LinearLayout) dialogView;
                        final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this);
                        bottomSheetDialog.setContentView(linearLayout);
                        bottomSheetDialog.setCancelable(true);
                        firebaseAnalytics.logEvent("half_screen_pop_switch_download_view", null);

                        tvSwitchApp.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // false clicks the drawer item that switches apps. true opens the
                                // store listing, and if no activity can open it the exception is
                                // ignored.
                                if (!switchApp) {
                                    binding.drawer.switchAppItem.performClick();
                                } else {
                                    try {
                                        Intent launchIntent = new Intent();
                                        launchIntent.setAction("android.intent.action.VIEW");
                                        launchIntent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.valmerix"));
                                        startActivity(launchIntent);
                                    } catch (Exception e) {
                                    }
                                }
                                firebaseAnalytics.logEvent("half_screen_pop_switch_download_click", null);
                                bottomSheetDialog.dismiss();
                            }
                        });

                        tvCancel.setOnClickListener(new BottomSheetDismissListener(bottomSheetDialog));

                        if (switchApp) {
                            tvTitle.setText(getString(R.string.download_the_main_app));
                            tvSwitchApp.setText(getString(R.string.download));
                            tvDescription.setText(getString(R.string.unlock_download_app));

                        }
                        // analyticsTracker is claimed only after show() succeeds.
                        try {
                            if (!isDestroyed() && !isFinishing()) {
                                bottomSheetDialog.show();
                                analyticsTracker = AnalyticsTracker.SWITCH_OR_DOWNLOAD_APP;

                            }
                        } catch (Exception e) {
                        }
                        return;
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(dialogView.getResources().getResourceName(missingId)));
    }


    /**
     * The app's own notification prompt. It claims analyticsTracker without checking it and cannot
     * be cancelled, so only one of its two buttons closes it.
     */
    public final void showNotificationPermissionDialog(String title, String description) {
        analyticsTracker = AnalyticsTracker.NOTIFICATION_PERMISSION_USER;
        firebaseAnalytics.logEvent("Popup_TurnOn_Notifs_view", null);
        // In this binding listView shows the title, contentView the description, descText is the
        // decline button and confirmText the accept button.
        VideoFragmentBinding innerBinding=VideoFragmentBinding.inflateNotificationPermission(getLayoutInflater());
        ((MaterialTextView)innerBinding.listView).setText(title);
        ((MaterialTextView)innerBinding.contentView).setText(description);
        final BottomSheetDialog  dialog = new  BottomSheetDialog(HomeActivity.this, R.style.AppBottomSheetDialogTheme2);
        dialog.setContentView(innerBinding.getRoot());

        dialog.setCancelable(false);

        innerBinding.descText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(!activityContext.isFinishing() && !activityContext.isDestroyed()){
                    firebaseAnalytics.logEvent("Popup_TurnOn_Notifs_no_click", null);
                    // A decline is stored, so onCreate will not call requestNotificationPermission
                    // again.
                    prefs.edit().putBoolean("NOTIF_PERMISSION_DECLINED", true).apply();
                    dialog.dismiss();
                }
                // Reports true under the backend key "disabled", meaning notifications are off.
                updateBanckendWithNotificationPermission(true);
            }
        });

        innerBinding.confirmText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // Accepting sets the counter to 2, which ends the below-33 reminder cycle in
                    // requestNotificationPermission.
                    prefs.edit().putInt("NOTIF_PERMISSION_COUNT", 2).apply();
                    firebaseAnalytics.logEvent("Popup_TurnOn_Notifs_yes_click", null);

                    int i = Build.VERSION.SDK_INT;
                    // API 26 and above open the app's notification settings page; older versions
                    // just close the sheet.
                    if(i >= 26) {
                        startActivity(new Intent("android.settings.APP_NOTIFICATION_SETTINGS")
                                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                .putExtra("android.provider.extra.APP_PACKAGE", getPackageName()));
                        if(!activityContext.isFinishing() && !activityContext.isDestroyed())
                            dialog.dismiss();
                    }
                    else{
                        if(!activityContext.isFinishing() && !activityContext.isDestroyed())
                            dialog.dismiss();
                    }
                    updateBanckendWithNotificationPermission(false);
                }catch (Exception e){
                    e.printStackTrace();
                }

            }
        });
        if(!activityContext.isFinishing() && !activityContext.isDestroyed())
            dialog.show();
    }


    /**
     * Restores the failed purchase from the "failed_*" preferences, counts the showing, builds
     * PayUtilUseCases and a PaymentFailureDialogFragment whose callback drives the inline card
     * form, and shows it. Offline it returns before counting.
     */
    public final void showPaymentFailureDialog() {
        if(!CommonUtil.Companion.isNetworkAvailable(this))
            return;
        prefs.getInt("failed_default_payment_gateway_phonepe", -1);

        prefs.getInt("failed_default_payment_gateway_gpay", -1);

        failedCourseId=prefs.getString("failed_courseid", "");

        prefs.getString("failed_catid", "");
        prefs.getString("failed_cat_name", "");

        failedPurchaseType=prefs.getInt("failed_purchased_type", -1);
        this.currency=prefs.getString("failed_currency_type", "");

        bundleEndDate=prefs.getString("failed_bundle_end_date", "");
        actualAmount=prefs.getString("failed_actual_amount", "");
        couponCode=prefs.getString("failed_invite_token", "");
        amount=prefs.getString("failed_final_amount", "");

        prefs.getString("failed_gift_name", "");
        prefs.getString("failed_gift_email", "");
        prefs.getString("failed_gift_phone", "");

        currencySymbol=prefs.getString("failed_currency_symbol", "");
        failedPopupShownCount++;//increment this all the time no matter what.
        // The stored count is clamped at 4, so the value saved can be at most 4.
        if(failedPopupShownCount>3)
            failedPopupShownCount=4;
        prefs.edit().putInt("failed_popup_shown_count", failedPopupShownCount).apply();

        firebaseAnalytics.logEvent("Learn_FailPop_View", null);

        boolean failedPaymentIp=prefs.getBoolean("failed_payment_ip", true);

        // The dialog claims analyticsTracker even if it ends up not being shown because of the
        // currency check below.
        analyticsTracker = AnalyticsTracker.PAYMENT_FAILURE;

        payUtilUseCases = new PayUtilUseCases(activityContext, subscriptionViewModel, this);

        PaymentFailureDialogFragment dialogFragment = new PaymentFailureDialogFragment(payUtilUseCases, this, ((ContentHomeBinding) binding.content).paymentLoader, new PaymentCallback() {
            @Override
            public void onPaymentInitiated(Razorpay razorpay, String orderId, String name, String email, String phone, String keyId, String transactionId) {
                // Fields are filled from the callback's arguments in this order: keyId goes to
                // transactionId and the transactionId argument goes to orderId.
                HomeActivity.this.razorpay = razorpay;
                HomeActivity.this.transactionId = keyId;
                HomeActivity.this.orderId = transactionId;

                ((ContentHomeBinding) binding.content).cardPaymentForm.paymentFormLayout.setVisibility(View.VISIBLE);
                LoadingDialog.dismiss();
                TextView textView = ((ContentHomeBinding) binding.content).cardPaymentForm.tvMembership;
                textView.setText(String.format(getString(R.string.membership) + " %s", bundleEndDate));

                // For plans other than type 1 the discount shows the saving and the percent.
                // Example: actual 999 and final 799 save 200; 200 / 999 is 0.2002, which shows as
                // "200 (20.02%)" after the currency symbol.
                if (failedPurchaseType != 1) {
                    try {

                        Log.e("actualAmountSubcourse33", "" + Double.parseDouble(actualAmount));
                        String strikethroughText = String.format("%s%s", currencySymbol, priceFormat.format(Double.parseDouble(actualAmount)));
                        final int strikethroughLength = (strikethroughText != null) ? strikethroughText.length() : 0;
                        final SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(strikethroughText);
                        spannableStringBuilder.setSpan(new StrikethroughSpan(), 0, strikethroughLength - 0, 0);

                        double amount_saved = Double.parseDouble(actualAmount) - Double.parseDouble(amount);
                        double percentage = amount_saved / Double.parseDouble(actualAmount);
                        double percentage_value = percentage * 100;
                        String disc = (priceFormat.format(amount_saved) + " (") + String.format("%s%%", priceFormat.format(percentage_value)) + ")";
                        ((ContentHomeBinding) binding.content).cardPaymentForm.tvDiscount.setText(String.format("%s%s", currencySymbol, disc));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    } else {
                        // Type 1 shows the percent alone and hides the discount when the original
                        // price is "0". Example: 500 down to 400 shows "20%"; a zero saving hides
                        // the row.
                        if (actualAmount.equalsIgnoreCase("0")) {

                            ((ContentHomeBinding) binding.content).cardPaymentForm.tvDiscount.setText("0%");
                            ((ContentHomeBinding) binding.content).cardPaymentForm.tvDiscount.setVisibility(View.GONE);
                            ((ContentHomeBinding) binding.content).cardPaymentForm.tvDiscountLabel.setVisibility(View.GONE);
                        } else {

                            String strikethroughText = String.format("%s%s", currencySymbol, priceFormat.format(Double.parseDouble(actualAmount)));
                            final int strikethroughLength = (strikethroughText != null) ? strikethroughText.length() : 0;
                            final SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(strikethroughText);
                            spannableStringBuilder.setSpan(new StrikethroughSpan(), 0, strikethroughLength - 0, 0);
                            double amount_saved = Double.parseDouble(actualAmount) - Double.parseDouble(amount);
                            double percentage = amount_saved / Double.parseDouble(actualAmount);
                            double percentage_value = percentage * 100;
                            if (percentage_value != 0) {
                                ((ContentHomeBinding) binding.content).cardPaymentForm.tvDiscount.setText(String.format("%s%%", priceFormat.format(percentage_value)));
                            } else {
                                ((ContentHomeBinding) binding.content).cardPaymentForm.tvDiscount.setVisibility(View.GONE);
                                ((ContentHomeBinding) binding.content).cardPaymentForm.tvDiscountLabel.setVisibility(View.GONE);
                            }

                        }
                    }


                if (amount.equalsIgnoreCase("0")) {

                    try {

                        ((ContentHomeBinding) binding.content).cardPaymentForm.tvFinalAmount.setText(String.format("%s%s", currencySymbol, priceFormat.format(Double.parseDouble(amount))));
                    } catch (Exception e) {
                    }

                    ((ContentHomeBinding) binding.content).cardPaymentForm.tvFinalAmount.setText(String.format("%s%s", currencySymbol, priceFormat.format(amount)));
                }

                // Clears all card fields before reuse, then attaches the expiry focus and picker
                // listeners, the card number watcher and the pay button.
                CardPaymentFormBinding cardPaymentForm = ((ContentHomeBinding) binding.content).cardPaymentForm;
                TextInputEditText cardNumberEditText = cardPaymentForm.etCardNumber;
                cardPaymentForm.etCardHolderName.getText().clear();
                ((ContentHomeBinding) binding.content).cardPaymentForm.etExpiryDate.getText().clear();
                cardNumberEditText.getText().clear();
                ((ContentHomeBinding) binding.content).cardPaymentForm.etCvv.getText().clear();
                ((ContentHomeBinding) binding.content).cardPaymentForm.etExpiryDate.setOnKeyListener(null);
                final ExpiryDateFocusListener valueChangeListener = new ExpiryDateFocusListener(HomeActivity.this);
                TextInputEditText dateInputText = ((ContentHomeBinding) binding.content).cardPaymentForm.etExpiryDate;
                dateInputText.setOnFocusChangeListener(valueChangeListener);
                final OpenDatePickerListener openDatePicker = new OpenDatePickerListener(HomeActivity.this);
                dateInputText.setOnClickListener(openDatePicker);

                PaymentUtil paymentUtil = new PaymentUtil(HomeActivity.this);

                // HomeCardNumberWatcher receives the field and a PaymentUtil, so it can react to
                // each change in the card number.
                cardNumberEditText.addTextChangedListener(new HomeCardNumberWatcher(HomeActivity.this, paymentUtil, cardNumberEditText));

                ((ContentHomeBinding) binding.content).cardPaymentForm.btnPay.setOnClickListener(new PaymentSubmitListener(HomeActivity.this, orderId, phone, email));
            }

            // Stores the verified gateway values: signature goes to transactionId and
            // purchaseToken to orderId.
            @Override
            public void onPaymentVerified(Razorpay razorpay, String orderId, String paymentId, String signature, String purchaseToken) {
                HomeActivity.this.razorpay = razorpay;
                HomeActivity.this.transactionId = signature;
                HomeActivity.this.orderId = purchaseToken;
            }

            // Launches the returned intent with request code 777 only when a particular payment
            // app's package is installed; getPackageInfo throws NameNotFoundException otherwise.
            // onActivityResult treats 777 as a completed payment.
            @Override
            public void onActivityOutcome(Intent outcome, String transactionId) {
                HomeActivity.this.transactionId = transactionId;
                try {
                    LoadingDialog.dismiss();
                    PackageManager packageManager = getPackageManager();
                    boolean isPhonePeInstalled = true;
                    try {
                        packageManager.getPackageInfo("com.phonepe.app", 1);
                    } catch (PackageManager.NameNotFoundException e) {
                        isPhonePeInstalled = false;
                    }
                    if(isPhonePeInstalled) {
                        HomeActivity.this.startActivityForResult(outcome, 777);
                    }
                } catch (Exception e) {

                }
            }

            @Override
            public void onPaymentStatus(String transactionId, String orderId, boolean showLoading) {
                HomeActivity.this.transactionId = transactionId;
                HomeActivity.this.orderId = orderId;

                // With showLoading the loader replaces the card form and the method returns.
                // Without it, both are hidden and LoadingDialog is closed.
                if (showLoading) {
                    try {
                        ((ContentHomeBinding) binding.content).paymentLoader.setVisibility(View.VISIBLE);
                        LoadingDialog.show(HomeActivity.this);
                        ((ContentHomeBinding) binding.content).cardPaymentForm.paymentFormLayout.setVisibility(View.GONE);
                        return;
                    }
                    catch (Exception e) {
                        ((ContentHomeBinding) binding.content).cardPaymentForm.paymentFormLayout.setVisibility(View.GONE);
                        ((ContentHomeBinding) binding.content).paymentLoader.setVisibility(View.GONE);
                        Log.e("com.example", "Exception: ", e);
                        return;
                    }
                }
                ((ContentHomeBinding) binding.content).cardPaymentForm.paymentFormLayout.setVisibility(View.GONE);
                ((ContentHomeBinding) binding.content).paymentLoader.setVisibility(View.GONE);
                if(!isFinishing() && !isDestroyed() && LoadingDialog.isShowing())
                    LoadingDialog.dismiss();
            }

            @Override
            public void onPaymentError(int i, String response) {
                // Errors are acted on only once a gateway instance exists. With a transaction id,
                // the payment is completed with an empty payment id.
                if (razorpay != null) {
                    ((ContentHomeBinding) binding.content).paymentLoader.setVisibility(View.GONE);

                    try {
                        if(!isFinishing() && !isDestroyed() && LoadingDialog.isShowing())
                            LoadingDialog.dismiss();

                        if (!TextUtils.isEmpty(transactionId)) {
                            completePayment("", orderId);
                        }
                    }catch (Exception e){
                        e.toString();
                    }
                }
            }

            @Override
            public void onPaymentSuccess(String razorpayPaymentID) {
                String paymentId = transactionId;
                ((ContentHomeBinding) binding.content).paymentLoader.setVisibility(View.GONE);

                if(!isFinishing() && !isDestroyed() && LoadingDialog.isShowing())
                    LoadingDialog.dismiss();
                // A successful charge completes with the gateway's payment id and the current
                // orderId.
                completePayment(razorpayPaymentID, orderId);
            }

            @Override
            public void onExternalWallet(String transactionId) {
                HomeActivity.this.transactionId = transactionId;
            }
        });


        Bundle bundle = new Bundle();
        // Tells the fragment whether the payment came from an Indian IP, read from
        // "failed_payment_ip" with true as the default.
        bundle.putBoolean("isIndianIP", failedPaymentIp);
        dialogFragment.setArguments(bundle);
        if (!isFinishing() && !isDestroyed()) {
            prefs.getString("failed_currency_type", "");
            prefs.getString("total_emoney_currency", "₹");
            prefs.getString("failed_currency_symbol", "");
            // The dialog is shown only when the failed payment's symbol equals the stored e-money
            // currency symbol, which has a default value.
            if (currencySymbol.equalsIgnoreCase(prefs.getString("total_emoney_currency", "₹"))) {
                dialogFragment.show(getSupportFragmentManager(), dialogFragment.getTag());
            }

        }


    }



    /**
     * Receives the chosen category, shows it in the toolbar, broadcasts it locally as
     * "firstTimeCategoryCourse" and saves it as "catName".
     */
    @Override
    public final void onResult(String category) {
        binding.content.tvCategoryName.setVisibility(View.VISIBLE);
        categoryName = category;

        // An empty result is neither broadcast nor saved, but categoryName still becomes empty.
        if(!TextUtils.isEmpty(categoryName)) {
            Intent intent = new Intent("firstTimeCategoryCourse");
            intent.putExtra("catName", categoryName);
            LocalBroadcastManager.getInstance(this).sendBroadcast(intent);

            prefs.edit().putString("catName", categoryName).apply();
        }

        // For an empty or "0" category, categoryLabel keeps its previous value, and that is what
        // the toolbar shows.
        if (!TextUtils.isEmpty(categoryName) && !categoryName.equalsIgnoreCase("0"))
            categoryLabel = getCategoryTitle(categoryName);

        binding.content.tvCategoryName.setText(categoryLabel);
        binding.content.tvCategoryName.setEnabled(true);
        if(!TextUtils.isEmpty(categoryName) && (categoryName.contains("Class") || categoryName.contains("class"))) {
            binding.drawer.tvChangeExam.setText(R.string.change_add_exam);
        }
        else{
            binding.drawer.tvChangeExam.setText(R.string.change_add_exam);
        }
    }


    /**
     * A thank-you sheet with the rating widgets hidden. It shows msg, or a default text when msg
     * is null, and closes itself after 4 s.
     */
    public final void showRatingDialog(String msg) {
        DialogFeedbackBinding dialogBinding = DialogFeedbackBinding.inflate(activityContext.getLayoutInflater());
        BottomSheetDialog dialog = new BottomSheetDialog(activityContext);


        dialogBinding.ratingLayout.setVisibility(View.GONE);
        dialogBinding.likeAppLayout.setVisibility(View.GONE);
        dialogBinding.commentLayout.setVisibility(View.GONE);


        TextView thankYou = dialogBinding.thankYou;
        thankYou.setVisibility(View.VISIBLE);
        if(msg!=null){
            thankYou.setText(msg);
        }
        else
            thankYou.setText(activityContext.getResources().getString(R.string.your_feedback_matters_to_us2));

        dialog.setContentView(dialogBinding.rootLayout);


        // The count is committed synchronously, so the star listener below reads the updated
        // value.
        int ratingDialogCount = prefs.getInt("RATINGDIALOG_COUNT", 0); // 0 for first viewing of dialog
        prefs.edit().putInt("RATINGDIALOG_COUNT", ratingDialogCount + 1).commit();  // increase the count

        dialogBinding.starFive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The five-star tap opens the rating flow only when the count is exactly 3, that
                // is on the third showing.
                if (prefs.getInt("RATINGDIALOG_COUNT", 0) == 3) {

                    CommonUtil.Companion.rateApp(HomeActivity.this);
                }

            }
        });

        dialog.show();
        // DismissListener closes the sheet after 4 s.
        new Handler().postDelayed(new DismissListener(dialog), 4000);
    }


    /**
     * Handles a failed or cancelled payment. It makes sure the user's phone gets verified, flags
     * the failure for the next launch and logs the event with the bundles that
     * sendPurchaseAnalytics filled. onActivityResult calls sendPurchaseAnalytics first, so the
     * bundles are current.
     */
    public final void finishPaymentFlow(String event) {

        final UserProfile profile = userCacheManager.getUserData();
        if (profile != null && !profile.isPhoneVerified()) {
            TruecallerSDK truecallerSDK = TruecallerSdkHolder.getInstance(activityContext);
            // The Truecaller profile request is used only when the SDK is usable and the number
            // has not been verified before; otherwise PhoneVerifyActivity opens.
            if (truecallerSDK.isUsable() && !prefs.getBoolean("number_already_verified", false)) {
                firebaseAnalytics.logEvent("Phone_truecaller_view", null);
                // The result of this request comes back through onActivityResult with request code
                // 100.
                truecallerSDK.getUserProfile(this);
            }
            else
            {
                Intent intent = new Intent(HomeActivity.this, PhoneVerifyActivity.class);
                intent.putExtra("isSuccess", false);
                intent.putExtra("header", "Please share your contact details so that we can get back to you");
                intent.putExtra("BundleTitle", bundleTitle == null ? "" : bundleTitle);
                intent.putExtra("BundleIcon", "");
                startActivity(intent);
            }
        }

        // Setting "failed_status" makes onCreate offer the payment failure dialog on later
        // launches.
        HomeActivity.this.prefs.edit().putBoolean("failed_status", true).apply();

        final PaymentUtil paymentUtil = new PaymentUtil(this);
        paymentUtil.setBundleDetails(this.bundleId, bundleTitle);
        paymentUtil.logPaymentEvent(event, transactionId);

        HomeActivity.this.facebookEventLogger.logEvent(event, extrasBundle);
        HomeActivity.this.firebaseAnalytics.logEvent(event, eventParams);

    }


  public boolean isProcessing;

  public SharedPreferences cachePrefs;

  public String tabName;

  public int notificationCount;

  public int failureCount;

  public String deepLink;

  public boolean isActive;


  /**
   * Connects the screen to its data after onCreate has loaded fields and prefs. For a signed-in
   * user (id above 0) it fills the header, loads notification counts and tabs, wires every drawer
   * and toolbar button and schedules the offline notification alarms. Without such a user it shows
   * an error dialog whose retry action signs out and clears local data.
   */
  public final void init()
  {
    ActivityHomeBinding homeBinding = binding;
    ContentHomeBinding content = homeBinding.content;
    // Caches some views of the content binding in fields that other methods use.
    bannerLayout = content.bannerContainer;
    appBarLayout = content.appBar;

    statusText = content.statusText;
    toolbarTitle = content.tvToolbarTitle;

    homeBinding.drawer.switchToErButton.setVisibility(View.VISIBLE);



    // Category names containing "Class" or "class" get class-style drawer labels; others get exam
    // labels, and no category gets the combined label.
    if (!TextUtils.isEmpty(categoryName)) {
      if (categoryName.contains("Class") || categoryName.contains("class")) {
        binding.drawer.changeExamButton.setText(R.string.change_your_class);
        binding.drawer.myAnalysisButton.setText(R.string.myreport_card);

      } else {
        binding.drawer.changeExamButton.setText(R.string.change_your_exam);
        binding.drawer.myAnalysisButton.setText(R.string.my_analysis);
      }
    }
    else {
      binding.drawer.changeExamButton.setText(R.string.change_add_exam);
      binding.drawer.myAnalysisButton.setText(R.string.my_analysis);
    }

    if (userInfo != null && userInfo.getUserId() > 0L) {
      updateDrawerHeader();

      // The unread notification count is requested only when logged in; NotificationCountResolver
      // handles the reply.
      if (CommonUtil.Companion.isLoggedIn(this)) {
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add(userCacheManager.getToken(), "token");
        builder.add("YOUR_API_KEY", "apiKey");
        CommonParams commonParams = new CommonParams(builder);

        RestClient.getNewApi().getNotificationCount(commonParams.toMap()).enqueue(
            new NotificationCountResolver(this, this, userCacheManager.getToken().concat(" YOUR_API_KEY")));
      }

      // Verified users wait for fetchTopClasses to build the pager; others get it built here at
      // once.
      if (isEmailVerified) {
        fetchTopClasses();
      } else {
        prefs.getBoolean("partner_courses_available", false);
        setupViewPager();
        setupTabs();
      }

      DrawerLayout drawerLayout = binding.rootView;
      DrawerLayout.SimpleDrawerListener drawerListener = new DrawerLayout.SimpleDrawerListener() {


        @Override
        public void onDrawerSlide(View drawerView, float v) {
          // A slide offset of 1.0 means fully open, so the event is logged once the drawer is
          // completely open.
          if (v == 1.0f) {
            firebaseAnalytics.logEvent("SideBar_SideBar_Swipe",null);
          }

        }
      };
      drawerLayout.addDrawerListener(drawerListener);
      binding.content.sideBarButton.setVisibility(View.VISIBLE);
      // The status text and the side bar button both open the drawer from the start edge.
      binding.content.statusText.setOnClickListener(
          v -> {
                  firebaseAnalytics.logEvent("SideBar_Button_Click",null);
                  binding.rootView.openDrawer(GravityCompat.START);

          }
      );
      binding.content.sideBarButton.setOnClickListener(view -> {
        firebaseAnalytics.logEvent("SideBar_Button_Click",null);
        binding.rootView.openDrawer(GravityCompat.START);
      });

      // Opens search with the current page named for analytics: 0, 1 and 2 get names, and any
      // other position gets an empty name.
      binding.content.searchButton.setOnClickListener(view -> {
        int position = binding.content.viewPager.getCurrentItem();
        String screenName;
        switch (position) {
          case 0:
            screenName = "Learn Tab";
            break;
          case 1:
            screenName = "Discuss Tab";
            break;
          case 2:
            screenName = "My Profile Tab";
            break;
          default:
            screenName = "";
            break;
        }
        Bundle bundle = new Bundle();
        bundle.putString("Screen_Name", screenName);
        Bundle bundle_1 = new Bundle();
        bundle_1.putBoolean("default_selection", false);
        bundle_1.putBoolean("show_all_courses", true);
        bundle_1.putBoolean("show_category_courses", true);
        firebaseAnalytics.logEvent("Search_Icon_Click", bundle);
        startActivity(new Intent(HomeActivity.this, SearchActivity.class).putExtras(bundle_1)
            .setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION));
      });

      binding.content.storeInfoButton.setOnClickListener(view -> {
            firebaseAnalytics.logEvent("Store_infoBtn_click",null);
                // Store introduction sheet. Each tap builds a new sheet into reminderSheet, and
                // StoreIntroDismissListener closes it.
                MultiDialogBinding makeDialog = MultiDialogBinding.inflatePartnerCourse(getLayoutInflater());
                makeDialog.titleText.setText("Welcome to ValmeRix Store!");
                reminderSheet = new BottomSheetDialog(this);
                reminderSheet.setContentView((LinearLayout) makeDialog.linearRoot);
                reminderSheet.setCancelable(true);
                makeDialog.subtitleText.setOnClickListener(new StoreIntroDismissListener(this));
                firebaseAnalytics.logEvent("pt_tab_intro_popup", null);
                try {
                  if (!activityContext.isFinishing() && !activityContext.isDestroyed()) {
                    firebaseAnalytics.logEvent("pt_tab_intro_popup", null);
                    reminderSheet.show();
                  }
                } catch (Exception e) {
                  e.printStackTrace();
                }
              }
      );

      binding.content.notificationButton.setOnClickListener(v -> {
                if (!CommonUtil.isNetworkAvailable(HomeActivity.this)) {
                  CommonUtil.Companion.showNoInternetDialog(HomeActivity.this);
                  return;
                }
                // Handle different tabs
                if (binding.content.viewPager.getCurrentItem() == 0 ) {
                  // Each page logs its own event; positions beyond 3 log the discuss event.
                  firebaseAnalytics.logEvent("LearnScr_notification_icon_click", null);
                } else if (binding.content.viewPager.getCurrentItem() == 1) {
                  firebaseAnalytics.logEvent("MyProfileScr_notif_icon_click", null);
                }else if (binding.content.viewPager.getCurrentItem() == 2) {
                  firebaseAnalytics.logEvent("Store_notifBtn_click", null);
                } else if (binding.content.viewPager.getCurrentItem() == 3) {
                  firebaseAnalytics.logEvent("More_Notif_click", null);
                } else {
                  firebaseAnalytics.logEvent("Discuss_Notification_Click", null);
                }
                // Navigate to NotificationActivity
                startActivity(new Intent(this, NotificationActivity.class));
                // The badge is hidden as soon as the notification screen opens.
                binding.content.notificationBadge.setVisibility(View.GONE);
              }
      );

      binding.content.emoneyButton.setOnClickListener(view -> {

            // Returns early when CommonUtil reports the user as not logged in.
            if (!CommonUtil.Companion.isLoggedIn(HomeActivity.this)) {
              CommonUtil.Companion.showNoInternetDialog(HomeActivity.this);
              return;
            }
        firebaseAnalytics.logEvent("MyProfile_top_emoney_click", null);
        CommonUtil.Companion.logPaymentSource(activityContext, "Toolbar Total EMoney");
        Log.d("TAG", new StringBuilder("onClick: ").append(catId).append(categoryName).toString());
        // catId and categoryName are refreshed from prefs before payment opens.
        this.catId =  prefs.getString("catId", "");
        this.categoryName =  prefs.getString("catName", "");

            Bundle bundle1 = new Bundle();
            bundle1.putString("courseId", "0");
            bundle1.putString("source", "User Timeline");
            bundle1.putString("ad_text", "toolbar emony");
            bundle1.putBoolean("apply_emoney", true);
            Intent intent = new Intent(activityContext, PaymentBaseActivity.class);
            intent.putExtras(bundle1);
            startActivity(intent);
          });

      binding.content.discussButton.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          startActivity(new Intent(HomeActivity.this, DiscussActivity.class));
        }
      });
      // Subscribers see My Analysis and no upgrade buttons; other users see the upgrade button and
      // no analysis.
      if (isSubscribed) {
        ((NavDrawerBinding) binding.drawer).upgradeButton.setVisibility(View.GONE);
        ((NavDrawerBinding) binding.drawer).upgradeNewButton.setVisibility(View.GONE);
        ((NavDrawerBinding) binding.drawer).myAnalysisButton.setVisibility(View.VISIBLE);
        ((NavDrawerBinding) binding.drawer).upgradeInfoLayout.setVisibility(View.GONE);
      } else {
        ((NavDrawerBinding) binding.drawer).upgradeButton.setVisibility(View.VISIBLE);
        ((NavDrawerBinding) binding.drawer).upgradeNewButton.setVisibility(View.GONE);
        binding.drawer.myAnalysisButton.setVisibility(View.GONE);
        binding.drawer.upgradeInfoLayout.setVisibility(View.GONE);
      }

      // Members who are eligible for the saved category go to their purchases. Everyone else goes
      // to payment, with e-money applied when a balance exists.
      binding.drawer.emoneyLayout.setOnClickListener(view -> {
            if (!CommonUtil.Companion.isLoggedIn(HomeActivity.this)) {
              CommonUtil.Companion.showNoInternetDialog(HomeActivity.this);
              return;
            }

            String emoney = prefs.getString("total_emoney", "");
            String catid = prefs.getString("catId","0");
            prefs.getString("catName","0");

        // Eligibility is checked against the category id stored in prefs, default "0".
        boolean isEligible = CommonUtil.Companion.isEligible(userCacheManager, catid);
            if (isSubscribed) {
              analyticsEventName = "sb_infinity_member";
            }

        // Subscribed users, or users who qualify for the banner, must also be eligible; otherwise
        // they take the payment path and the event name becomes "sb_Upgrade".
        if ((isSubscribed || isBannerShown) && isEligible) {
          startActivity(new Intent(HomeActivity.this, MyPurchasesActivityK.class));
        } else {
          analyticsEventName = "sb_Upgrade";
          // A balance that is empty or exactly "0" (case ignored) opens payment without applying
          // ValmeRix Money.
          if (!TextUtils.isEmpty(emoney) && !emoney.equalsIgnoreCase("0")) {
            CommonUtil.Companion.logPaymentSource(HomeActivity.this, "Sidebar Total EMoney");
            Bundle args = new Bundle();
            args.putString("courseId", "0");
             args.putInt("bundleId", Integer.parseInt(prefs.getString("bundleId_primary_cat", "0")));
            args.putString("source", "ValmeRix Money SideBar");
            args.putString("ad_text", ((NavDrawerBinding) binding.drawer).emoneyText.getText().toString());
            args.putBoolean("apply_emoney", true);
            Intent intent = new Intent(HomeActivity.this, PaymentBaseActivity.class);
            intent.putExtras(args);
            startActivity(intent);
          } else {
            CommonUtil.Companion.logPaymentSource(HomeActivity.this, "Sidebar Total EMoney");
            Bundle args = new Bundle();
            args.putString("source", "ValmeRix Money SideBar");
            args.putBoolean("apply_emoney", false);
            args.putInt("bundleId", Integer.parseInt(prefs.getString("bundleId_primary_cat", "0")));
            args.putString("courseId", "0");
            Intent intent = new Intent(HomeActivity.this, PaymentBaseActivity.class);
            intent.putExtras(args);
            startActivity(intent);
          }

        }
            // Logs whatever event name the branches above left behind.
            firebaseAnalytics.logEvent(analyticsEventName, null);
          });

      binding.drawer.savedListButton.setOnClickListener(v -> {
              if (!CommonUtil.isNetworkAvailable(HomeActivity.this)) {
                CommonUtil.Companion.showNoInternetDialog(HomeActivity.this);
                return;
              }
              firebaseAnalytics.logEvent("sb_mysaved_list", null);
              startActivity(new Intent(HomeActivity.this, MySavedListActivity.class));
            }
      );

      // Same payment choice as the e-money row, but without the eligibility check and without
      // sending a bundle id.
      binding.drawer.upgradeButton.setOnClickListener(view -> {

            if (!CommonUtil.Companion.isLoggedIn(HomeActivity.this)) {
              CommonUtil.Companion.showNoInternetDialog(HomeActivity.this);
              return;
            }

        analyticsEventName ="sb_upgrade_new";
        firebaseAnalytics.logEvent("sb_upgrade_new",null);

            String emoney = prefs.getString("total_emoney", "");
            prefs.getString("catId","0");
            prefs.getString("catName","0");

            if (!TextUtils.isEmpty(emoney) && !emoney.equalsIgnoreCase("0")) {
              CommonUtil.Companion.logPaymentSource(HomeActivity.this, "Sidebar Total EMoney");
              Bundle args = new Bundle();
              args.putString("courseId", "0");
              args.putString("source", "ValmeRix Money SideBar");
              args.putString("ad_text", ((NavDrawerBinding) binding.drawer).emoneyText.getText().toString());
              args.putBoolean("apply_emoney", true);
              Intent intent = new Intent(HomeActivity.this, PaymentBaseActivity.class);
              intent.putExtras(args);
              startActivity(intent);
            } else {
              CommonUtil.Companion.logPaymentSource(HomeActivity.this, "Sidebar Total EMoney");
              Bundle args = new Bundle();
              args.putString("source", "ValmeRix Money SideBar");
              args.putBoolean("apply_emoney", false);
              args.putString("courseId", "0");
              Intent intent = new Intent(HomeActivity.this, PaymentBaseActivity.class);
              intent.putExtras(args);
              startActivity(intent);
            }

          }
      );

      // Same logic as upgradeButton; the two upgrade rows differ only in which one init makes
      // visible.
      binding.drawer.upgradeNewButton.setOnClickListener(view -> {

            if (!CommonUtil.Companion.isLoggedIn(HomeActivity.this)) {
              CommonUtil.Companion.showNoInternetDialog(HomeActivity.this);
              return;
            }

        analyticsEventName ="sb_upgrade_new";
        firebaseAnalytics.logEvent("sb_upgrade_new",null);

            String emoney = prefs.getString("total_emoney", "");
            prefs.getString("catId","0");
            prefs.getString("catName","0");

            if (!TextUtils.isEmpty(emoney) && !emoney.equalsIgnoreCase("0")) {
              CommonUtil.Companion.logPaymentSource(HomeActivity.this, "Sidebar Total EMoney");
              Bundle args = new Bundle();
              args.putString("courseId", "0");
              args.putString("source", "ValmeRix Money SideBar");
              args.putString("ad_text", ((NavDrawerBinding) binding.drawer).emoneyText.getText().toString());
              args.putBoolean("apply_emoney", true);
              Intent intent = new Intent(HomeActivity.this, PaymentBaseActivity.class);
              intent.putExtras(args);
              startActivity(intent);
            } else {
              CommonUtil.Companion.logPaymentSource(HomeActivity.this, "Sidebar Total EMoney");
              Bundle args = new Bundle();
              args.putString("source", "ValmeRix Money SideBar");
              args.putBoolean("apply_emoney", false);
              args.putString("courseId", "0");
              Intent intent = new Intent(HomeActivity.this, PaymentBaseActivity.class);
              intent.putExtras(args);
              startActivity(intent);
            }
          }
      );

      binding.drawer.exploreButton.setOnClickListener(view -> {
              if (!CommonUtil.isNetworkAvailable(HomeActivity.this)) {
                CommonUtil.Companion.showNoInternetDialog(HomeActivity.this);
                return;
              }
              firebaseAnalytics.logEvent("sb_explore_courses",null);
              analyticsEventName ="sb_Explore_Courses";

              Bundle bundle = new Bundle();
              // Marks the course list as opened from explore, showing all and category courses
              // with no default selection.
              bundle.putBoolean("isOpenedFromExplore", true);
              bundle.putBoolean("default_selection", false);
              bundle.putBoolean("show_all_courses", true);
              bundle.putBoolean("show_category_courses", true);

              startActivity(new Intent(HomeActivity.this, JoinNewCourseActivity.class).putExtras(bundle));
            }
      );

      // Builds the refer-and-earn sheet. The invite code appears only when one is stored, and the
      // reward texts only when a converted reward amount is stored.
      binding.drawer.shareAppButton.setOnClickListener(v -> {
            analyticsEventName ="sb_ShareApp_and_Earn";
            firebaseAnalytics.logEvent("sb_ShareApp_and_Earn",null);
            LearnAndEarnBinding learnAndEarnBinding =
                LearnAndEarnBinding.inflate(HomeActivity.this.getLayoutInflater());
        firebaseAnalytics.logEvent("Popup_LearnEarn_view", null);
            learnAndEarnBinding.tvReferralMessageTitle.setText(R.string.learn_earn);

            View tvShareCode2 = (TextView) learnAndEarnBinding.tvShareCode2;
            tvShareCode2.setVisibility(View.VISIBLE);
            String userCouponCode =
                HomeActivity.this.prefs.getString("user_coupon_code", "");
            if (!TextUtils.isEmpty(userCouponCode)) {
              String couponCode =
                  HomeActivity.this.prefs.getString("user_coupon_code", "");
              learnAndEarnBinding.tvInviteCode.setText(couponCode);
            }

            String emoney =
                HomeActivity.this.prefs.getString("converted_earn_emoney", "");

            if (!TextUtils.isEmpty(emoney)) {
              Spanned spanned = CommonUtil.Companion.fromHtml
                  ("Share your invite code and earn " + emoney + " for every friend you invite");
              learnAndEarnBinding.tvReferralMessage.setText(spanned);

              Spanned spanned1 = CommonUtil.Companion.fromHtml
                  ("<b>Invite your friends<br></b> to study<br> on ValmeRix App");
              learnAndEarnBinding.tvReferralMessage1.setText(spanned1);

              Spanned spanned2 = CommonUtil.Companion.fromHtml
                  ("<b>Friend signs up<br></b>using your<br>invite link/code");
              learnAndEarnBinding.tvReferralMessage2.setText(spanned2);

              String message = "You both get<br><b>" + emoney + " as ValmeRix<br>Money</b>";

              Spanned spanned3 = CommonUtil.Companion.fromHtml(message);
              learnAndEarnBinding.tvReferralMessage3.setText(spanned3);

            }
            BottomSheetDialog shareSheet = new BottomSheetDialog(activityContext);
            shareSheet.setContentView(learnAndEarnBinding.rootView);
            shareSheet.getBehavior().setState(BottomSheetBehavior.STATE_EXPANDED);
            ((LinearLayout) learnAndEarnBinding.llShareInviteCode).setOnClickListener(
                new com.valmerix.Course.ActionClickListener2(6, HomeActivity.this, shareSheet));
            learnAndEarnBinding.llRefer.setOnClickListener(
                new com.valmerix.Course.ActionClickListener2(6, HomeActivity.this, shareSheet));
            // All three share views use ActionClickListener2 with kind 6, each receiving the sheet
            // so it can close it.
            tvShareCode2.setOnClickListener(new com.valmerix.Course.ActionClickListener2(6, HomeActivity.this, shareSheet));
            try {
              if (!HomeActivity.this.isFinishing()
                  && !HomeActivity.this.isDestroyed()) {
                shareSheet.show();
                firebaseAnalytics.logEvent("Share_popup1_view", null);
              }
            } catch (Exception e) {
              e.printStackTrace();
            }

          }
      );

      binding.drawer.profileButton.setOnClickListener(v -> {
              if (!CommonUtil.isNetworkAvailable(HomeActivity.this)) {
                CommonUtil.Companion.showNoInternetDialog(HomeActivity.this);
                return;
              }
        startActivity(new Intent(HomeActivity.this, EditProfileActivityKot.class));
          });

      // Closes the drawer first if it is open, then opens the analysis screen.
      binding.drawer.myAnalysisButton.setOnClickListener(view -> {
            if (!CommonUtil.Companion.isLoggedIn(HomeActivity.this)) {
              CommonUtil.Companion.showNoInternetDialog(HomeActivity.this);
              return;
            }
        firebaseAnalytics.logEvent("sb_MyAnalysis",null);
        if (binding.rootView.isDrawerOpen(8388611))
          binding.rootView.closeDrawers();
        startActivity(new Intent(HomeActivity.this, BaseFragActivity.class));
          });

      binding.drawer.unattemptedButton.setOnClickListener(v -> {
            analyticsEventName = "sb_My_Unattempted_Tests";
            firebaseAnalytics.logEvent("sb_My_Unattempted_Tests", null);
            Bundle args = new Bundle();
            // Opens RecommendedDocActivity with "attempted" set to true.
            args.putBoolean("attempted", true);
            Intent intent = new Intent(HomeActivity.this, RecommendedDocActivity.class);
            intent.putExtras(args);
            startActivity(intent);
      });

      binding.drawer.flashcardButton.setOnClickListener(v -> {
        startActivity(new Intent(HomeActivity.this, FlashCardActivityNew.class));
      });

      // The event is logged before the login check, so it is also logged for users who are turned
      // back.
      binding.drawer.messagesButton.setOnClickListener(view -> {
        analyticsEventName ="sb_My_Messages";
        firebaseAnalytics.logEvent("sb_My_Messages",null);

            if (!CommonUtil.Companion.isLoggedIn(HomeActivity.this)) {
              CommonUtil.Companion.showNoInternetDialog(HomeActivity.this);
              return;
            }

            // On the app's own domain, banner members open discussions and others are sent to
            // payment. On any other domain a dialog offers to switch apps through
            // SwitchAppListener.
            if (ViewUtils.isValmerixDomain()) {
              if (isBannerShown) {
                startActivity(new Intent(this, DiscussActivity.class));
              } else {
                CommonUtil.Companion.logPaymentSource(this, "Sidebar Messages");


                prefs.getString("catId", "0");
                prefs.getString("catName", "0");
                Bundle args = new Bundle();
                args.putString("courseId", "0");
                args.putString("source", "Sidebar Messages");
                args.putString("ad_text", "Messages");
                // These extras tell the payment screen to show the infinity plan with a custom
                // loader message and no loader icon.
                args.putBoolean("isInfinity", true);
                args.putBoolean("loader_icon_Invisible", true);
                args.putString("loader", "Messaging \nFeature of ValmeRix Infinity Package");
                Intent intent = new Intent(this, PaymentBaseActivity.class);
                intent.putExtras(args);
                startActivity(intent);
              }
            } else {
              ConfirmCancelDialog commonDialog = new ConfirmCancelDialog(this);
              commonDialog.showDialog(null, "This feature is now available only on the main ValmeRix app. Please switch to the original ValmeRix app to access.", "Switch App", "Cancel", true, new SwitchAppListener(this));
            }
          }

      );

      binding.drawer.footerShare.footerShareText.setOnClickListener(view -> {
        firebaseAnalytics.logEvent("sb_ftr_ShareApp_bnr_click", null);
        CommonUtil.Companion.shareApp(HomeActivity.this);

      });

      // Applying an invite code is handled by HomeActivity$ApplyInviteClickListener.
      binding.drawer.referralButton.setOnClickListener(new HomeActivity$ApplyInviteClickListener(HomeActivity.this));

      // Reveals the extra drawer items and hides the More button itself.
      binding.drawer.moreButton.setOnClickListener(v -> {

        analyticsEventName = "sb_More";
        firebaseAnalytics.logEvent("sb_More", null);
            binding.drawer.moreLayout.setVisibility(View.VISIBLE);
            binding.drawer.moreButton.setVisibility(View.GONE);
          });

      ((NavDrawerBinding) binding.drawer).pricingButton.setOnClickListener(view -> { openPayment(HomeActivity.this, "SideBar Check Pricing", "ValmeRix Pricing");

        // Logged after openPayment has already run.
        analyticsEventName ="sb_Pricing_Plans";
        firebaseAnalytics.logEvent("sb_Pricing_Plans",null);
      });

      ((ContentHomeBinding) binding.content).bottomAd.adText.setOnClickListener(view -> {
        // Tapping the bottom ad's text opens payment with the top ad's source and text. The top ad
        // is hidden and marked dismissed one second later.
        openPayment(HomeActivity.this, "Learn Tab Top Ad",
            ((ContentHomeBinding) binding.content).topAd.topAdText.getText().toString());
        new Handler().postDelayed(() -> {
          bannerDismissed = true;
          binding.content.topAd.topAdRoot.setVisibility(View.GONE);
        }, 1000);

          // Which event is logged depends on whether the price timer was showing.
          if (binding.content.topAd.topAdTimer.getVisibility() == View.VISIBLE) {
            firebaseAnalytics.logEvent("LearnTab_top_banner_price_timer_click", null);
          } else {
           firebaseAnalytics.logEvent("LearnTab_top_banner_activity_ad_click", null);
          }

      });
      binding.content.topAd.topAdRoot.setOnClickListener(view -> {
        openPayment(HomeActivity.this, "Learn Tab Top Ad",
            ((ContentHomeBinding) binding.content).topAd.topAdText.getText().toString());
        new Handler().postDelayed(() -> {
          bannerDismissed = true;
          binding.content.topAd.topAdRoot.setVisibility(View.GONE);
        }, 1000);
        if (binding.content.topAd.topAdTimer.getVisibility() == View.VISIBLE) {
          firebaseAnalytics.logEvent("LearnTab_top_banner_price_timer_click", null);
        } else {
          firebaseAnalytics.logEvent("LearnTab_top_banner_activity_ad_click", null);
        }

      });

      ((RelativeLayout) binding.content.bottomAd.adContainer).setOnClickListener(view -> {
        openPayment(HomeActivity.this, "Home Screen Bottom Ad",
            ((ContentHomeBinding) binding.content).bottomAd.adText.getText().toString());
        // The ad container hides one second after the tap, while floatingAdDismissed is set at
        // once.
        new Handler().postDelayed(() -> ((RelativeLayout) ((ContentHomeBinding) binding.content).bottomAd.adContainer).setVisibility(View.GONE), 1000);
        floatingAdDismissed = true;
        firebaseAnalytics.logEvent("LearnTab_bottom_floating_activity_click", null);
      });

      binding.content.topAd.topAdClose.setOnClickListener(view -> {
        bannerDismissed = true;
        binding.content.topAd.topAdRoot.setVisibility(View.GONE);
      });

      ((ImageView) binding.content.bottomAd.adClose).setOnClickListener(view -> {
        floatingAdDismissed = true;
        ((RelativeLayout) binding.content.bottomAd.adContainer).setVisibility(View.GONE);
      });

      ((LinearLayout) binding.content.bottomAd.adLayout).setOnClickListener(view -> {
        openPayment(HomeActivity.this, "Home Screen Bottom Ad",
            ((ContentHomeBinding) binding.content).bottomAd.adText.getText().toString());
        new Handler().postDelayed(() -> ((RelativeLayout) ((ContentHomeBinding) binding.content).bottomAd.adContainer).setVisibility(View.GONE), 1000);
        floatingAdDismissed = true;
        firebaseAnalytics.logEvent("LearnTab_bottom_floating_activity_click", null);
      });

      // Tapping the failure banner opens payment and clears "failed_status", so the failure prompt
      // stops until another payment fails.
      binding.content.failureBanner.getRoot().setOnClickListener(view -> {
        openPayment(HomeActivity.this, "Home Screen Failure Popup",
            ((ContentHomeBinding) binding.content).failureBanner.failureMessage.getText().toString());
        ((ContentHomeBinding) binding.content).failureBanner.getRoot().setVisibility(View.GONE);
        prefs.edit().putBoolean("failed_status", false).apply();
        failureCount = 0;
      });


      binding.content.streaksTitleButton.setOnClickListener(v -> {
            if (!CommonUtil.isNetworkAvailable(HomeActivity.this)) {
              CommonUtil.Companion.showNoInternetDialog(HomeActivity.this);
              return;
            }

            // Page 1 logs the discuss event; every other page logs the More event.
            if (binding.content.viewPager.getCurrentItem() == 1) {
              firebaseAnalytics.logEvent("Discuss_titlebar_streaks", null);
            } else {
              firebaseAnalytics.logEvent("More_streaks_click", null);
            }

            startActivity(new Intent(HomeActivity.this, StreakDetailActivityNew.class));
          }
      );

      binding.content.streaksButton.setOnClickListener(v -> {
            if (!CommonUtil.isNetworkAvailable(HomeActivity.this)) {
              CommonUtil.Companion.showNoInternetDialog(HomeActivity.this);
              return;
            }
            if (binding.content.viewPager.getCurrentItem() == 1) {
              firebaseAnalytics.logEvent("Discuss_titlebar_streaks", null);
            } else {
              firebaseAnalytics.logEvent("More_streaks_click", null);
            }
            startActivity(new Intent(HomeActivity.this, StreakDetailActivityNew.class));
          }
      );

      // Tries to launch the main app. When it is not installed, getLaunchIntentForPackage gives
      // null and startActivity throws, which leads to the store listing instead, or to a toast
      // when nothing can open the listing.
      binding.drawer.switchToErButton.setOnClickListener(view -> {
        analyticsEventName ="sb_Switch_to_ER";
        firebaseAnalytics.logEvent("sb_Switch_to_ER",null);
                try {
                  Intent i = getPackageManager().getLaunchIntentForPackage("com.valmerix");

                  startActivity(i);
                } catch (Exception ignored) {
                  Intent intent = new Intent(Intent.ACTION_VIEW);
                  PackageManager packageManager = getPackageManager();
                  String websiteUrl = null;
                  if (!TextUtils.isEmpty(websiteUrl)) {

                    intent.setData(Uri.parse(websiteUrl));
                  } else {
                    intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.valmerix"));
                  }
                  boolean isIntentSafe = intent.resolveActivity(packageManager) != null;
                  if (isIntentSafe) {
                    startActivity(intent);
                  } else {
                    Toast.makeText(this, R.string.something_went_wrong, Toast.LENGTH_LONG).show();

                  }
                }
              }
      );

      binding.drawer.needHelpButton.setOnClickListener(view -> {
              analyticsEventName = "sb_Need_Help";
              firebaseAnalytics.logEvent("sb_Need_Help",null);
              // Need Help dialog. Each required child is checked before the dialog is built; the
              // schedule-call row is hidden in both branches.
              final View dialogView = getLayoutInflater().inflate(R.layout.dialog_need_help_drawer, null, false);
              // Each required child is looked up in turn; the first missing one is reported below
              int viewId = R.id.ivImage;
              if ((ImageView) ViewBindings.findChildViewById(dialogView, viewId) != null) {
                viewId = R.id.tvFaqs;
                View tvFaqs = (TextView) ViewBindings.findChildViewById(dialogView, viewId);
                if (tvFaqs != null) {
                  viewId = R.id.tvPrivacyPolicy;
                  View tvPrivacyPolicy = (TextView) ViewBindings.findChildViewById(dialogView, viewId);
                  if (tvPrivacyPolicy != null) {
                    viewId = R.id.tvReport;
                    View tvReport = (TextView) ViewBindings.findChildViewById(dialogView, viewId);
                    if (tvReport != null) {
                      viewId = R.id.tvScheduleCall;
                      View tvScheduleCall = (TextView) ViewBindings.findChildViewById(dialogView, viewId);
                      if (tvScheduleCall != null) {
                        viewId = R.id.tvSupport;
                        View tvSupport = (TextView) ViewBindings.findChildViewById(dialogView, viewId);
                        if (tvSupport != null) {
                          viewId = R.id.tvType;
                          if ((TextView) ViewBindings.findChildViewById(dialogView, viewId) != null) {
                            RelativeLayout root = (RelativeLayout) dialogView;
                            alertDialog = new AlertDialog.Builder(HomeActivity.this).setView(root).setCancelable(true).create();
                            if (isSubscribed) {
                              tvScheduleCall.setVisibility(View.GONE);
                            } else {
                              tvScheduleCall.setVisibility(View.GONE);
                            }

                            // Each help row has its own listener class holding the activity.
                            tvFaqs.setOnClickListener(new FaqClickListener(HomeActivity.this));
                            tvReport.setOnClickListener(new NeedHelpReportClickListener(HomeActivity.this));
                            tvSupport.setOnClickListener(new SupportPopupClickListener(HomeActivity.this));
                            tvPrivacyPolicy.setOnClickListener(new PrivacyPolicyClickListener(HomeActivity.this));
                            tvScheduleCall.setOnClickListener(new ScheduleCallClickListener(HomeActivity.this));

                            try {
                              if (!HomeActivity.this.isFinishing()  && !HomeActivity.this.isDestroyed()) {
                                alertDialog.show();
                                if (alertDialog.getWindow() != null) {
                                  ColorDrawable back = new ColorDrawable(Color.TRANSPARENT);
                                  InsetDrawable inset = new InsetDrawable(back, 20);
                                  alertDialog.getWindow().setBackgroundDrawable(inset);
                                }
                              }
                            } catch (Exception e) {
                              e.printStackTrace();
                            }
                            return;
                          }
                        }
                      }
                    }
                  }
                }
              }
              String resourceName = dialogView.getResources().getResourceName(viewId);
              throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
      );

      binding.drawer.advertiserButton.setOnClickListener(v -> {
            firebaseAnalytics.logEvent("sb_Support_Click", null);
                showSupportSheet(HomeActivity.this);
              }
      );

      binding.drawer.upgradeInfoLayout.setOnClickListener(new UpgradeInfoListener(HomeActivity.this));

      binding.drawer.tvDarkMode.setOnClickListener(new HomeActivity$NightModeClickListener(HomeActivity.this));

      // Logs a class, exam or combined event depending on the category, then always logs the
      // combined event and opens the class editor.
      binding.drawer.changeExamButton.setOnClickListener(view -> {
            if (!CommonUtil.isNetworkAvailable(HomeActivity.this)) {
              CommonUtil.Companion.showNoInternetDialog(HomeActivity.this);
              return;
            }
            if (!TextUtils.isEmpty(categoryName)) {
        if (categoryName.contains("Class") || categoryName.contains("class")) {
          firebaseAnalytics.logEvent("sb_Change_your_Class", null);

        } else {
          firebaseAnalytics.logEvent("sb_Change_your_Exam", null);
        }
            } else {
              firebaseAnalytics.logEvent("sb_Change_your_Exam_Class", null);
            }
            analyticsEventName = "sb_Change_your_Exam_Class";
            firebaseAnalytics.logEvent("sb_Change_your_Exam_Class", null);
            startActivity(new Intent(HomeActivity.this, ChangeAddRemoveClassActivity.class));
          }
      );

      binding.drawer.partnerButton.setOnClickListener(v -> {
              prefs.getString("AndroidAdvertiserId", "");
              // Shares the stored advertiser id as plain text, but only when some app handles
              // ACTION_SEND.
              String advertiserId = prefs.getString("AndroidAdvertiserId", "");
              Intent i = new Intent();
              i.setAction(Intent.ACTION_SEND);
              i.putExtra(Intent.EXTRA_TEXT, "Advertiser Id: " + advertiserId);
              i.setType("text/plain");
              if (i.resolveActivity(getPackageManager()) != null) {
                startActivity(Intent.createChooser(i, "Share using"));
              }
            }
      );

      ((NavDrawerBinding) binding.drawer).purchasesButton.setOnClickListener(v -> {
            if (!CommonUtil.isNetworkAvailable(HomeActivity.this)) {
              CommonUtil.Companion.showNoInternetDialog(HomeActivity.this);
              return;
            }
            analyticsEventName ="sb_My_Purchases";
            firebaseAnalytics.logEvent("sb_My_Purchases",null);
            startActivity(new Intent(HomeActivity.this, MyPurchasesActivityK.class));
          }
      );

      // Study reminder button. With the alarm already set it shows a dialog offering to change or
      // disable it; otherwise it goes straight to showPracticeReminder.
      binding.drawer.reminderButton.setOnClickListener(new HomeDialogHandler(HomeActivity.this) {
        @Override
        public void onClick(View view) {
              HomeActivity activity = HomeActivity.this;
              // Without POST_NOTIFICATIONS, only a snackbar asking to enable notifications is shown.
              if (ContextCompat.checkSelfPermission(activity, "android.permission.POST_NOTIFICATIONS") == PackageManager.PERMISSION_GRANTED) {
                analyticsEventName = "sb_Study_Reminder";
                firebaseAnalytics.logEvent("sb_Study_Reminder",null);

                final View dialogView = activity.getLayoutInflater().inflate(R.layout.dialog_study_reminder, null, false);
                // Each required child is looked up in turn; the first missing one is reported below
                int viewId = R.id.llTime;
                View llTime = (LinearLayout) ViewBindings.findChildViewById(dialogView, viewId);
                if (llTime != null) {
                  viewId = R.id.tvAmPm;
                  if ((TextView) ViewBindings.findChildViewById(dialogView, viewId) != null) {
                    viewId = R.id.tvDialogTitle;
                    if ((TextView) ViewBindings.findChildViewById(dialogView, viewId) != null) {
                      viewId = R.id.tvDisable;
                      View tvDisable = (TextView) ViewBindings.findChildViewById(dialogView, viewId);
                      if (tvDisable != null) {
                        viewId = R.id.tvHours;
                        if ((TextView) ViewBindings.findChildViewById(dialogView, viewId) != null) {
                          viewId = R.id.tvMessage;
                          if ((TextView) ViewBindings.findChildViewById(dialogView, viewId) != null) {
                            viewId = R.id.tvMinutes;
                            if ((TextView) ViewBindings.findChildViewById(dialogView, viewId) != null) {
                              viewId = R.id.tvSet;
                              TextView tvSet = ViewBindings.findChildViewById(dialogView, viewId);
                              if (tvSet != null) {
                                viewId = R.id.tvSetTime;
                                View tvSetTime = (TextView) ViewBindings.findChildViewById(dialogView, viewId);
                                if (tvSetTime != null) {
                                  LinearLayout root = (LinearLayout) dialogView;
                                  // The set/disable dialog is built only when the alarm is already
                                  // set; the set and disable listeners below are attached in both
                                  // cases.
                                  if (prefs.getBoolean("study_reminder_alarm_set", false)) {
                                    llTime.setVisibility(View.GONE);
                                    tvSet.setText(activity.getString(R.string.change_reminder));
                                    tvSetTime.setVisibility(View.GONE);
                                    tvSet.setVisibility(View.VISIBLE);
                                    tvDisable.setVisibility(View.VISIBLE);
                                    alertDialog = new AlertDialog.Builder(activity).setView(root).setCancelable(true).create();
                                    try {
                                      if (!activity.isFinishing()  && !activity.isDestroyed()) {
                                        alertDialog.show();
                                        if (alertDialog.getWindow() != null) {
                                          ColorDrawable back = new ColorDrawable(Color.TRANSPARENT);
                                          InsetDrawable inset = new InsetDrawable(back, 20);
                                          alertDialog.getWindow().setBackgroundDrawable(inset);
                                        }
                                      }
                                    } catch (Exception ignored) {
                                    }
                                  } else {
                                    showPracticeReminder(activity, false);
                                  }

                                  // this is the HomeDialogHandler instance, and kind 2 tells
                                  // ViewClickHandler and ClickActionListener which action to take.
                                  tvSet.setOnClickListener(new ViewClickHandler(this, 2));

                                  tvDisable.setOnClickListener(new ClickActionListener(this, 2));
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
                String resourceName = dialogView.getResources().getResourceName(viewId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
              }
              CommonUtil.Companion.showSnackbar(activity, "Please turn on ValmeRix notifications to get your Practice reminder.");
            }
      });

      binding.drawer.studyActivityButton.setOnClickListener(v -> {
            if (!CommonUtil.isNetworkAvailable(HomeActivity.this)) {
              CommonUtil.Companion.showNoInternetDialog(HomeActivity.this);
              return;
            }
            analyticsEventName ="sb_Study_Activity";
            firebaseAnalytics.logEvent("sb_Study_Activity",null);
            startActivity(new Intent(HomeActivity.this, StudyActivity.class));
          }
      );

      binding.drawer.editProfileButton.setOnClickListener(v -> {
              analyticsEventName ="sb_My_Edit_Profile";
              firebaseAnalytics.logEvent("sb_My_Edit_Profile",null);
              startActivity(new Intent(HomeActivity.this, EditProfileActivityKot.class));
            }
      );

      // While no referral has been applied the referral button shows, and a stored install
      // referrer that is not a URL is applied without a popup.
      if (!prefs.getBoolean("referral_applied", false)) {
        binding.drawer.referralButton.setVisibility(View.VISIBLE);

            String referrer =
                prefs.getString("install_referrer", "");
            if (!TextUtils.isEmpty(referrer) && !URLUtil.isValidUrl(referrer)) {
              applyCoupon(referrer, false);
          }
      } else {
        ((NavDrawerBinding) binding.drawer).referralButton.setVisibility(View.GONE);
      }

      // Non-subscribers get invite notifications on particular launch counts, sent at once through
      // MyNotificationPublisher rather than scheduled.
      if (!isSubscribed) {
        long count = launchCount;
        // The notification opens home with "offlineNotificationClicked", and the publisher is also
        // told to scroll and clear the task.
        Intent notificationIntent = new Intent(HomeActivity.this, HomeActivity.class);
        notificationIntent.putExtra("offlineNotificationClicked", true);
        Intent notificationPublisher = new Intent(HomeActivity.this, MyNotificationPublisher.class);
        notificationPublisher.putExtra("intent", notificationIntent);
        notificationPublisher.putExtra("scrollTo", true);
        notificationPublisher.putExtra("clearTask", true);
        // Launches 11 and 55 get the generic invite; 22 and 75 get a category-specific one, but
        // only when a category is saved.
        if (count == 11L || count == 55L) {
          notificationPublisher.putExtra("title", "Invite 5 Friends & Get INR 250");
          notificationPublisher.putExtra("text", "Share the App with 5 Friends and get INR 250 on ValmeRix Infinity!");
          notificationPublisher.putExtra("offlineNotificationTypeID", "3156");
          notificationPublisher.putExtra("offlineNotificationName", "OLN_Invite_5_Friends_Get_INR_250");
          sendBroadcast(notificationPublisher);
        } else if (count == 22L || count == 75L || count == 11L || count == 55L) {
          String primaryCat = prefs.getString("catName", "0");
          if (!TextUtils.isEmpty(primaryCat) && !primaryCat.equalsIgnoreCase("0")) {
            notificationPublisher.putExtra("title", "Invite Friends Preparing for ".concat(primaryCat));
            notificationPublisher.putExtra("text", "Share the App with 5 Friends and get INR 250 on ValmeRix Infinity!");
            notificationPublisher.putExtra("offlineNotificationTypeID", "3158");
            notificationPublisher.putExtra("offlineNotificationName", "OLN_Invite_Friends_Preparing_for");
            sendBroadcast(notificationPublisher);
          }
        }
      }
      // Logs how the user reached home, then clears the key so each sign-in is logged only once.
      String home_method = prefs.getString("home_method", "");
      switch (home_method) {
        case "google":
          firebaseAnalytics.logEvent("Learn_view_From_Google", null);
          break;
        case "signup":
               firebaseAnalytics.logEvent("Learn_view_From_SignUp", null);
          break;
        case "login":
          firebaseAnalytics.logEvent("Learn_view_From_Login", null);
          break;
        case "facebook":
          firebaseAnalytics.logEvent("Learn_view_From_Facebook", null);
          break;
      }

      prefs.edit().putString("home_method", "").apply();
      // With a category chosen, two streak reminders are set for 12:00 tomorrow: now with the time
      // set to noon, plus 24 hours. Each is cancelled first, so repeat launches move the alarm
      // instead of adding another.
      try {
        if (!TextUtils.isEmpty(categoryName)
            && !categoryName.equalsIgnoreCase("0")) {

                Intent streakIntent = new Intent(this, StreakDetailActivityNew.class);
                AlarmManager alarms = (AlarmManager) getSystemService(ALARM_SERVICE);
                Calendar noonToday = Calendar.getInstance();
                noonToday.setTimeInMillis(System.currentTimeMillis());
                noonToday.set(Calendar.HOUR_OF_DAY, 12);
                noonToday.set(Calendar.MINUTE, 0);
                noonToday.set(Calendar.SECOND, 0);
                noonToday.set(Calendar.MILLISECOND, 0);
                Intent got10MinutesIntent = new Intent(this, MyNotificationPublisher.class);
                got10MinutesIntent.putExtra("intent", streakIntent);
                got10MinutesIntent.putExtra("title", "Got 10 minutes?");
                got10MinutesIntent.putExtra("text", "Practice for " + categoryName + " today and take your streak forward!");
                got10MinutesIntent.putExtra("offlineNotificationTypeID", "3148");
                got10MinutesIntent.putExtra("offlineNotificationName", "OLN_Got_10_minutes");
                // Request codes 473 and 474 keep the two streak reminders apart.
                PendingIntent got10MinutesBroadcast = PendingIntent.getBroadcast(this, 473, got10MinutesIntent,
                        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                  if (alarms != null && alarms.canScheduleExactAlarms()) {
                    alarms.cancel(got10MinutesBroadcast);
                    alarms.setExact(AlarmManager.RTC_WAKEUP, noonToday.getTimeInMillis() + (1000 * 60 * 60 * 24L), got10MinutesBroadcast);
                  } else {
                    alarms.cancel(got10MinutesBroadcast);
                    alarms.set(AlarmManager.RTC_WAKEUP, noonToday.getTimeInMillis() + (1000 * 60 * 60 * 24L), got10MinutesBroadcast);
                  }
                } else {
                  if (alarms != null) {
                    alarms.cancel(got10MinutesBroadcast);
                    alarms.setExact(AlarmManager.RTC_WAKEUP, noonToday.getTimeInMillis() + (1000 * 60 * 60 * 24L), got10MinutesBroadcast);
                  }
                }
                Intent keepStreakIntent = new Intent(this, MyNotificationPublisher.class);
                keepStreakIntent.putExtra("intent", streakIntent);
                keepStreakIntent.putExtra("title", "Don\u2019t break your learning streak!");
                keepStreakIntent.putExtra("text", "Continue your preparation for " + categoryName + " today and carry forward your streak");
                keepStreakIntent.putExtra("offlineNotificationTypeID", "3150");
                keepStreakIntent.putExtra("offlineNotificationName", "OLN_Don\u2019t_break_your_learning_streak");
                PendingIntent keepStreakBroadcast = PendingIntent.getBroadcast(this, 474, keepStreakIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                if (alarms != null) {
                  alarms.cancel(keepStreakBroadcast);
                  alarms.setExact(AlarmManager.RTC_WAKEUP, noonToday.getTimeInMillis() + (1000 * 60 * 60 * 24L), keepStreakBroadcast);
                }
              }
      } catch (Exception ignored) {
      }

      try {
        // The group feature notifications are scheduled only once, guarded by
        // "class_group_notifications_set", which is written after all three are set.
        if (!prefs.getBoolean("class_group_notifications_set", false)) {
          Intent homeIntent = new Intent(this, HomeActivity.class);
          homeIntent.putExtra("offlineNotificationClicked", true);

          AlarmManager alarms = (AlarmManager) getSystemService(ALARM_SERVICE);
          Calendar baseTime = Calendar.getInstance();
          baseTime.setTimeInMillis(System.currentTimeMillis());
          // The base is 14:00 today, so the alarms fall at 14:00 after 1 day (66546), 5 days
          // (66548) and 11 days (66549).
          baseTime.set(Calendar.HOUR_OF_DAY, 14);
          baseTime.set(Calendar.MINUTE, 0);
          baseTime.set(Calendar.SECOND, 0);
          baseTime.set(Calendar.MILLISECOND, 0);
          Intent groupsUpdateIntent = new Intent(this, MyNotificationPublisher.class);
          groupsUpdateIntent.putExtra("intent", homeIntent);
          groupsUpdateIntent.putExtra("title", "Feature Update: ValmeRix Groups");
          groupsUpdateIntent.putExtra("text", "Now you can make your personal group of friends on ValmeRix. Add your friends now and let the competitions begin!");
          groupsUpdateIntent.putExtra("offlineNotificationTypeID", "3152");
          groupsUpdateIntent.putExtra("offlineNotificationName", "OLN_Feature_Update_ValmeRix_Groups");
          PendingIntent groupsUpdateBroadcast = PendingIntent.getBroadcast(this, 66546, groupsUpdateIntent,
              PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
          if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (alarms != null && alarms.canScheduleExactAlarms()) {
              alarms.cancel(groupsUpdateBroadcast);
              alarms.setExact(AlarmManager.RTC_WAKEUP, baseTime.getTimeInMillis() + (1000 * 60 * 60 * 24L), groupsUpdateBroadcast);
            } else {
              alarms.cancel(groupsUpdateBroadcast);
              alarms.set(AlarmManager.RTC_WAKEUP, baseTime.getTimeInMillis() + (1000 * 60 * 60 * 24L), groupsUpdateBroadcast);
            }
          } else {
            if (alarms != null) {
              alarms.cancel(groupsUpdateBroadcast);
              alarms.setExact(AlarmManager.RTC_WAKEUP, baseTime.getTimeInMillis() + (1000 * 60 * 60 * 24L), groupsUpdateBroadcast);
            }
          }

          Intent groupsReminderIntent = new Intent(this, MyNotificationPublisher.class);
          groupsReminderIntent.putExtra("intent", homeIntent);
          groupsReminderIntent.putExtra("title", "Feature Update: ValmeRix Groups");
          groupsReminderIntent.putExtra("text", "Now you can make your personal group of friends on ValmeRix. Add your friends now and let the competitions begin!");
          groupsReminderIntent.putExtra("offlineNotificationTypeID", "3152");
          groupsReminderIntent.putExtra("offlineNotificationName", "OLN_Feature_Update_ValmeRix_Groups");
          PendingIntent groupsReminderBroadcast = PendingIntent.getBroadcast(this, 66548, groupsReminderIntent,
              PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
          if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (alarms != null && alarms.canScheduleExactAlarms()) {
              alarms.cancel(groupsReminderBroadcast);
              alarms.setExact(AlarmManager.RTC_WAKEUP, baseTime.getTimeInMillis() + (1000 * 60 * 60 * 24L) + (1000 * 60 * 60 * 24L * 4), groupsReminderBroadcast); // 5 Days
            } else {
              alarms.cancel(groupsReminderBroadcast);
              alarms.set(AlarmManager.RTC_WAKEUP, baseTime.getTimeInMillis() + (1000 * 60 * 60 * 24L) + (1000 * 60 * 60 * 24L * 4), groupsReminderBroadcast); // 5 Days
            }
          } else {
            if (alarms != null) {
              alarms.cancel(groupsReminderBroadcast);
              alarms.setExact(AlarmManager.RTC_WAKEUP, baseTime.getTimeInMillis() + (1000 * 60 * 60 * 24L) + (1000 * 60 * 60 * 24L * 4), groupsReminderBroadcast); // 5 Days
            }
          }

          Intent groupsHereIntent = new Intent(HomeActivity.this, MyNotificationPublisher.class);
          groupsHereIntent.putExtra("intent", homeIntent);
          groupsHereIntent.putExtra("title", "ValmeRix Groups are here!");
          groupsHereIntent.putExtra("text", "Learn, Share and Compete at one place. Make your personal group on ValmeRix now and learn like never before!");
          groupsHereIntent.putExtra("offlineNotificationTypeID", "3154");
          groupsHereIntent.putExtra("offlineNotificationName", "OLN_ValmeRix_Groups_are_here");
          PendingIntent groupsHereBroadcast = PendingIntent.getBroadcast(this, 66549, groupsHereIntent,
              PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
          if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (alarms != null && alarms.canScheduleExactAlarms()) {
              alarms.cancel(groupsHereBroadcast);
              alarms.setExact(AlarmManager.RTC_WAKEUP, baseTime.getTimeInMillis() + (1000 * 60 * 60 * 24L) + (1000 * 60 * 60 * 24L * 4) + (1000 * 60 * 60 * 24L * 6), groupsHereBroadcast); // 11 Days
            } else {
              alarms.cancel(groupsHereBroadcast);
              alarms.set(AlarmManager.RTC_WAKEUP, baseTime.getTimeInMillis() + (1000 * 60 * 60 * 24L) + (1000 * 60 * 60 * 24L * 4) + (1000 * 60 * 60 * 24L * 6), groupsHereBroadcast); // 11 Days
            }
          } else {
            if (alarms != null) {
              alarms.cancel(groupsHereBroadcast);
              alarms.setExact(AlarmManager.RTC_WAKEUP, baseTime.getTimeInMillis() + (1000 * 60 * 60 * 24L) + (1000 * 60 * 60 * 24L * 4) + (1000 * 60 * 60 * 24L * 6), groupsHereBroadcast); // 11 Days
            }
          }

          SharedPreferences.Editor editor = prefs.edit();
          editor.putBoolean("class_group_notifications_set", true);
          editor.apply();
        }
      } catch (Exception ignored) {
      }

      // Explore reminders at 3, 5, 10 and 15 days (259200000, 432000000, 864000000 and 1296000000
      // ms), at 21:00, 18:00, 22:00 and 10:00, with request codes 175 to 178.
      scheduleExploreCourseNotification("3535", "Notif_OFF_explore_courses_D03_2100", 259200000, 21, 175);
      scheduleExploreCourseNotification("3528", "Notif_OFF_explore_courses_D05_1800", 432000000, 18, 176);
      scheduleExploreCourseNotification("3530", "Notif_OFF_explore_courses_D10_2200", 864000000, 22, 177);
      scheduleExploreCourseNotification("3532", "Notif_OFF_explore_courses_D15_1000", 1296000000, 10, 178);



      // Weekly report notification that opens home on tab index 2.
      String userName = CommonUtil.Companion.getUserName(this);
      Intent weeklyTabIntent = new Intent(this, HomeActivity.class);

      weeklyTabIntent.putExtra("tab_index", 2);
      Intent weeklyReportIntent = new Intent(this, MyNotificationPublisher.class);
      weeklyReportIntent.putExtra("intent", weeklyTabIntent);
      String weeklyTitleFormat = "%s, your weekly report card \u2705 \uD83D\uDCC3";
      weeklyReportIntent.putExtra("title", String.format(weeklyTitleFormat, new Object[] { userName }));
      weeklyReportIntent.putExtra("text", "Tap to check how you performed last week.");
      weeklyReportIntent.putExtra("icon", R.drawable.course_noti);
      weeklyReportIntent.putExtra("offlineNotificationTypeID", "3548");
      weeklyReportIntent.putExtra("offlineNotificationName", "Notif_trig_weekly_report");
      weeklyReportIntent.putExtra("notification_id", 174);
      // Request code 174 matches the notification_id extra, so each launch replaces the same
      // weekly alarm instead of adding another.
      PendingIntent weeklyBroadcast = PendingIntent.getBroadcast(this, 174, weeklyReportIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
      Calendar calendar = Calendar.getInstance();
      // DAY_OF_WEEK runs from 1 to 7, so this holds every day and the base always moves one week
      // (604800000 ms) ahead. The day is then set to Sunday within that week at 08:00:00, so which
      // Sunday depends on the locale's first day of the week.
      if (calendar.get(Calendar.DAY_OF_WEEK) >= 1)
        calendar.setTimeInMillis(System.currentTimeMillis() + 604800000L);
      calendar.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY);
      calendar.set(Calendar.HOUR_OF_DAY, 8);
      calendar.set(Calendar.MINUTE, 0);
      calendar.set(Calendar.SECOND, 0);
      Objects.toString(calendar.getTime());
      AlarmManager weeklyAlarmManager = (AlarmManager)getSystemService("alarm");
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        if (weeklyAlarmManager != null && weeklyAlarmManager.canScheduleExactAlarms()) {
          weeklyAlarmManager.cancel(weeklyBroadcast);
          // RTC_WAKEUP: wall-clock time that wakes the device.
          weeklyAlarmManager.setExact(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), weeklyBroadcast);
        } else {
          weeklyAlarmManager.cancel(weeklyBroadcast);
          weeklyAlarmManager.set(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), weeklyBroadcast);
        }
      } else if (weeklyAlarmManager != null) {
        weeklyAlarmManager.cancel(weeklyBroadcast);
        weeklyAlarmManager.setExact(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), weeklyBroadcast);
      }
      String monthlyUserName = CommonUtil.Companion.getUserName(this);
      Intent monthlyTabIntent = new Intent(this, HomeActivity.class);
      monthlyTabIntent.putExtra("tab_index", 2);
      Intent monthlyReportIntent = new Intent(this, MyNotificationPublisher.class);
      monthlyReportIntent.putExtra("intent", monthlyTabIntent);
      String monthlyTitleFormat = "%s, your monthly report card \u2705 \uD83D\uDCC3";
      monthlyReportIntent.putExtra("title", String.format(monthlyTitleFormat, new Object[] { monthlyUserName }));
      monthlyReportIntent.putExtra("text", "Tap to check how you performed last month.");
      monthlyReportIntent.putExtra("icon", R.drawable.course_noti);
      monthlyReportIntent.putExtra("offlineNotificationTypeID", "3552");
      monthlyReportIntent.putExtra("offlineNotificationName", "Notif_trig_monthly_report");
      monthlyReportIntent.putExtra("notification_id", 173);
      // Request code 173 keeps the monthly alarm apart from the weekly one (174) and the explore
      // ones.
      PendingIntent monthlyBroadcast = PendingIntent.getBroadcast(this, 173, monthlyReportIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
      calendar = Calendar.getInstance();
      // Date.getMonth is zero-based, like Calendar.MONTH, so this means next month. Calendar is
      // lenient by default, so in the last month of the year the value rolls over to the first
      // month of the next year.
      calendar.set(Calendar.MONTH, calendar.getTime().getMonth() + 1);
      // The monthly report fires at 10:00 on the first day of that month.
      calendar.set(Calendar.DAY_OF_MONTH, 1);
      calendar.set(Calendar.HOUR_OF_DAY, 10);
      calendar.set(Calendar.MINUTE, 0);
      calendar.set(Calendar.SECOND, 0);
      Objects.toString(calendar.getTime());
      AlarmManager monthlyAlarmManager = (AlarmManager)getSystemService("alarm");
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        if (monthlyAlarmManager != null && monthlyAlarmManager.canScheduleExactAlarms()) {
          monthlyAlarmManager.cancel(monthlyBroadcast);
          monthlyAlarmManager.setExact(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), monthlyBroadcast);
        } else {
          monthlyAlarmManager.cancel(monthlyBroadcast);
          monthlyAlarmManager.set(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), monthlyBroadcast);
        }
      } else if (monthlyAlarmManager != null) {
        monthlyAlarmManager.cancel(monthlyBroadcast);
        monthlyAlarmManager.setExact(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), monthlyBroadcast);
      }
    } else {
      // Reached when there is no valid user. The retry action signs the user out and wipes local
      // data.
      CommonDialog commonDialog = new CommonDialog(this);
      commonDialog.show("Error", getString(R.string.something_went_wrong), getString(
          R.string.retry), false, new CommonDialog.CommonDialogListener() {
          @Override
          public void onConfirm() {
              HomeActivity activity = HomeActivity.this;
              try {
                Date setDate = new Date(System.currentTimeMillis());
                DateFormat streakDateFormat = AppConstants.dateFormat;
                String today = streakDateFormat.format(setDate);
                // The streak date is saved before the streak preferences are cleared, so it
                // survives the wipe; with no stored date today is used.
                Date streakDate = streakDateFormat.parse(streakPrefs.getString("streak_date", today));
                CommonUtil.Companion.saveStreakDate(activity, streakDate);
                NotificationManager nm = (NotificationManager) activity.getSystemService(
                    Context.NOTIFICATION_SERVICE);
                if (nm != null)
                  nm.cancelAll();

                // Signs out of Facebook only if a token exists.
                if (AccessToken.getCurrentAccessToken() != null)
                  LoginManager.getInstance().logOut();
                cancelProfileReminder();
                CommonUtil.Companion.clearDownloads(activity);
                CommonUtil.Companion.clearCache(activity);
                CommonUtil.Companion.clearPreferences(activity);
                userCacheManager.clearAll();
                streakPrefs.edit().clear().apply();
                // Clears each named preference file, then removes individual keys from the default
                // prefs while keeping the others.
                getSharedPreferences("user_data", Context.MODE_PRIVATE).edit().clear().apply();
                getSharedPreferences("phonenumber", Context.MODE_PRIVATE).edit().clear().apply();
                getSharedPreferences("profile_alarm", Context.MODE_PRIVATE).edit().clear().apply();
                getSharedPreferences("personal_chat_alarm", Context.MODE_PRIVATE).edit().clear().apply();
                getSharedPreferences("user_level", Context.MODE_PRIVATE).edit().clear().apply();
                getSharedPreferences("weak_topic_test_caching", Context.MODE_PRIVATE).edit().clear().apply();
                getSharedPreferences("weak_topic_test_api_hit_date", Context.MODE_PRIVATE).edit().clear().apply();
                getSharedPreferences("is_new_testattempted", Context.MODE_PRIVATE).edit().clear().apply();
                getSharedPreferences("message_sent_pref", Context.MODE_PRIVATE).edit().clear().apply();
                getSharedPreferences("test_attempt_pref", Context.MODE_PRIVATE).edit().clear().apply();
                getSharedPreferences("question_view_pref", Context.MODE_PRIVATE).edit().clear().apply();
                getSharedPreferences("doc_video_view_pref", Context.MODE_PRIVATE).edit().clear().apply();

                prefs.edit().remove("dynamic_test_count").apply();
                prefs.edit().remove("infinity_time_long").apply();
                prefs.edit().remove("infinity_tIMER_show").apply();
                prefs.edit().putBoolean("new_account",false).apply();
                prefs.edit().remove("failed_status").apply();
                prefs.edit().remove("recommended_tests").apply();
                prefs.edit().remove("infinity_back_pressed").apply();
                prefs.edit().remove("skip_test_instructions").apply();
                prefs.edit().remove("catId").apply();
                prefs.edit().remove("dynamic_test_alert").apply();
                prefs.edit().remove("catName").apply();
                prefs.edit().remove("initial_course_notification").apply();
                prefs.edit().remove("banner_data").apply();
                prefs.edit().remove("total_emoney").apply();
                prefs.edit().remove("progress_date").apply();

                prefs.edit().remove("user_activation_read_doc").apply();
                prefs.edit().remove("user_activation_attempt_test").apply();
                prefs.edit().remove("user_activation_watch_video").apply();
                prefs.edit().remove("user_activation_dynamic_test").apply();
                prefs.edit().remove("user_activation_explore_course").apply();
                prefs.edit().remove("USER_ACTIVATION_COMPLETE").apply();
                prefs.edit().remove("pref_has_opened_edit_profile").apply();
                prefs.edit().remove("one_tap_cancel_count").apply();
                prefs.edit().remove("learningTime").apply();
                prefs.edit().remove("CorrectAnswer").apply();
                prefs.edit().remove("total_emoney_currency").apply();
                prefs.edit().remove("user_currency_converter").apply();
                prefs.edit().remove("IS_MOBILE_VERIFY").apply();
                cachePrefs.edit().clear().apply();

                CommonUtil.Companion.clearAppData(activity);

                // Deletes every row of the offline feed, course, streak and discussion tables
                // through their content URIs.
                getContentResolver().delete(ActivityFeedContract.ActivityFeedOffline.contentUri, null, null);
                getContentResolver().delete(ActivityFeedContract.TimelineQuestion.contentUri, null, null);
                getContentResolver().delete(ActivityFeedContract.TimelineDocVideo.contentUri, null, null);
                getContentResolver().delete(CourseContract.Courses.contentUri, null, null);
                getContentResolver().delete(StreakContract.DailyStreaks.contentUri, null, null);
                getContentResolver().delete(ContentPageContract.DiscussOffline.contentUri, null, null);
                FirebaseMessaging.getInstance().deleteToken();
                firebaseAnalytics.logEvent("Splash_Screen_View", null);
                // Restarts at SplashActivity with "logout" set, then finishes and cancels all
                // WorkManager jobs.
                startActivity((new Intent(activity, SplashActivity.class))
                      .putExtra("logout", true));
                finish();
                WorkManager.getInstance(activity).cancelAllWork();
              } catch (Exception e) {
                e.printStackTrace();
              }

          }
        });
    }
  }


    public HomeActivity homeActivity;

    public boolean drawerClosedOnBack;


    /**
     * Back presses within 1000 ms of the last one that got through are ignored entirely.
     */
    public Long backBackPressTime = 0L;

    /**
     * The back press override installed through setBackPressHandler: canGoBack decides whether
     * handleExit replaces the double-press exit.
     */
    public interface BackPressHandler {
        boolean canGoBack();
        void handleExit();
    }


    /**
     * Logs the purchase to Facebook and Firebase. amount must parse as a number and currency must
     * be an ISO 4217 code, otherwise this throws.
     */
    public final void logPurchase() {
        facebookEventLogger.logPurchase(
                BigDecimal.valueOf(Double.parseDouble(amount)),
                Currency.getInstance(currency.toUpperCase()),
                extrasBundle
        );
        firebaseAnalytics.logEvent("purchase", eventParams);
    }


    /**
     * Clears the stored advertiser id by writing an empty string.
     */
    public final void resetAdvertiserId(){
        String advertiserId = prefs.getString("AndroidAdvertiserId","");
        long now = System.currentTimeMillis();
        long lastHitTime = prefs.getLong("update_advertizer_id_hit", 0);
        prefs.edit().putString("AndroidAdvertiserId","").apply();
    }


    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        int uiMode = newConfig.uiMode;
    }


    /**
     * Routes activity results. 777, as either the request or the result code, means a completed
     * payment. Any code other than 100 and 101 goes to payUtilUseCases. 101 is a gateway result
     * whose transaction id may need filling. 100 is the Truecaller result.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 777 || resultCode == 777) {
            // A 777 result counts as success only if it carries extras.
            if (data != null && data.getExtras() != null) {
                onPaymentResultOk(transactionId);
                sendPurchaseAnalytics();
            }
        } else if (!(requestCode == 101 || requestCode == 100)) {
            // This branch also catches every request code not handled above it.
            if (payUtilUseCases != null) payUtilUseCases.handleActivityResult(requestCode, resultCode, data);
        } else if (requestCode == 101) {
            Objects.toString(razorpay);
            // The transaction id is filled only when it is still empty: first from the "txnId"
            // extra, then from the "payu_response" JSON.
            if (data != null && data.getExtras() != null && TextUtils.isEmpty(transactionId)) {

                if (data.getExtras().getString("txnId", "") != null && !data.getExtras().getString("txnId", "").isEmpty()) {
                    transactionId = data.getExtras().getString("txnId", "");
                } else {
                    try {
                        if (data.getExtras().getString("payu_response") != null) {
                            JSONObject resp = new JSONObject(data.getExtras().getString("payu_response"));
                            resp.toString();
                            JSONObject res = resp.getJSONObject("result");
                            // A non-empty top-level "txnId" in the response wins over
                            // "result.txnId".
                            if (!TextUtils.isEmpty(resp.getString("txnId")))
                                transactionId = resp.getString("txnId");
                            else if (!TextUtils.isEmpty(res.getString("txnId")))
                                transactionId = res.getString("txnId");
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
            sendPurchaseAnalytics();
            // RESULT_OK completes the payment, 3 counts as failed, and RESULT_CANCELED as
            // cancelled; other codes only send the analytics.
            if (resultCode == RESULT_OK) {
                onPaymentResultOk(transactionId);

            } else if (resultCode == 3) {
                finishPaymentFlow("Transaction Failed");

            } else if (resultCode == RESULT_CANCELED) {
                finishPaymentFlow("Transaction Cancelled");
            }
            // Posting null clears the last result, so observers do not handle it a second time.
            subscriptionViewModel.paymentResult.postValue(null);
        } else if (requestCode == 3554) {
            switch (resultCode) {
                case RESULT_OK: // When user clicks OK or YES
                    Toast.makeText(HomeActivity.this, "Downloading update...", Toast.LENGTH_SHORT).show();
                    break;
                case RESULT_CANCELED: // When user clicks CANCEL or NO
                    Toast.makeText(HomeActivity.this, "App Update Cancelled", Toast.LENGTH_SHORT).show();
                    break;
                case 1: // in-app update failed
                    Toast.makeText(HomeActivity.this, "App Update Failed", Toast.LENGTH_SHORT).show();
                    break;
            }
        } else if (requestCode == 100) {
            // Passes the result to the Truecaller SDK, which answers the profile request made in
            // finishPaymentFlow.
            TruecallerSDK.getInstance().onActivityResultObtained(this, requestCode, resultCode, data);
        }
    }


    @Override
    public final void onBackPressed() {
        // adsDisabled calls finish but the method keeps going, so the checks below still run.
        if (adsDisabled) finish();
        Long timeInMillis = System.currentTimeMillis();
        if (timeInMillis - backBackPressTime > 1000) {
            backBackPressTime = timeInMillis;
            // The stored streak duration divided by 60 gives minutes; for example 270 gives 4.
            long usedMins = (streakPrefs.getLong("streak_duration", 0)) / 60;
            String date = streakPrefs.getString("streak_date", "");
            Date currentDate = new Date(System.currentTimeMillis());
            // With no stored date the minutes count as today's.
            boolean datesEqual = true;
            if (!TextUtils.isEmpty(date)) {
                try {
                    Date lastDate = AppConstants.dateFormat.parse(date);
                    Calendar lastCalendar = Calendar.getInstance();
                    lastCalendar.setTimeInMillis(lastDate.getTime());
                    Calendar currentCalendar = Calendar.getInstance();
                    currentCalendar.setTimeInMillis(currentDate.getTime());
                    boolean sameDay = currentCalendar.get(Calendar.DAY_OF_MONTH) == lastCalendar.get(Calendar.DAY_OF_MONTH);
                    boolean sameMonth = currentCalendar.get(Calendar.MONTH) == lastCalendar.get(Calendar.MONTH);
                    boolean sameYear = currentCalendar.get(Calendar.YEAR) == lastCalendar.get(Calendar.YEAR);
                    datesEqual = sameDay && sameMonth && sameYear;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Streak time only counts for today
            if (!datesEqual) usedMins = 0;

            // Back first closes an open streak or level banner, then the home content goes to the
            // system, then the drawer closes, then any other page returns to page 0.
            if (binding.content.streakBanner.root.getVisibility() == View.VISIBLE) {
                binding.content.streakBanner.root.setVisibility(View.GONE);
            }
            else if (binding.content.levelBanner.root.getVisibility() == View.VISIBLE) {
                binding.content.levelBanner.root.setVisibility(View.GONE);
            }
            else if(binding.content.homeContent.getVisibility() == View.VISIBLE){
                super.onBackPressed();
            }
            else if (binding.rootView.isDrawerOpen(GravityCompat.START)) {
                binding.rootView.closeDrawers();
                drawerClosedOnBack = true;
            }
            else if(binding.content.viewPager.getCurrentItem()!=0){
                binding.content.viewPager.setCurrentItem(0);
            }
            else if (drawerClosedOnBack) {
                finish();
            }
            else if (usedMins < 10 && launchCount % 3 != 0) {
                // Streak prompt, when under 10 minutes and launchCount is not a multiple of 3.
                // Example: 4 minutes used shows 40% progress and "6 more minutes"; 0 minutes shows
                // the broken-streak image with no progress.
                int minsLeft = (int) (10 - usedMins);

                bottomSheet = new BottomSheetDialog(this);

                View sheetView = LayoutInflater.from(this).inflate(R.layout.dialog_exit_streaks_new, null);
                TextView tvContinue = sheetView.findViewById(R.id.tvContinueLearn);
                TextView tvQuit = sheetView.findViewById(R.id.tvQuit);
                ImageView imgBroken = sheetView.findViewById(R.id.ivStreakFullFire);
                ImageView imgRunning = sheetView.findViewById(R.id.imageView13);
                TextView tvTime = sheetView.findViewById(R.id.tvTimeRemaining);
                TextView tvMessage = sheetView.findViewById(R.id.tvMessage);
                CircularProgressIndicator progress = sheetView.findViewById(R.id.cirStreakTimePg);

                if (usedMins == 0) {
                    imgRunning.setVisibility(View.GONE);
                    imgBroken.setVisibility(View.VISIBLE);
                    progress.setVisibility(View.INVISIBLE);
                    tvTime.setVisibility(View.INVISIBLE);
                } else {
                    imgRunning.setVisibility(View.VISIBLE);
                    progress.setProgress((int) (usedMins * 100 / 10f));
                    tvTime.setText(usedMins + " MINS");
                    imgBroken.setVisibility(View.GONE);
                    progress.setVisibility(View.VISIBLE);
                    tvTime.setVisibility(View.VISIBLE);
                }


                tvMessage.setText(getString(R.string.only) + " " + minsLeft + " " + getString(R.string.more_minutes_left));
                tvContinue.setOnClickListener(v -> {
                    firebaseAnalytics.logEvent("Act_streaks_Exitpop_continue", null);
                    bottomSheet.dismiss();
                });
                tvQuit.setOnClickListener(v -> {
                    firebaseAnalytics.logEvent("Act_streaks_Exitpop_quit", null);
                    bottomSheet.dismiss();
                    finish();
                });


                bottomSheet.setContentView(sheetView);
                // Back cannot cancel the sheet, but a touch outside it can.
                bottomSheet.setCancelable(false);
                bottomSheet.setCanceledOnTouchOutside(true);
                try {
                    if (!isFinishing() && !isDestroyed()) {
                        firebaseAnalytics.logEvent("Act_streaks_Exitpop_view", null);
                        bottomSheet.show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
            else if (launchCount % 3 == 0 && usedMins >= 10) {
                bottomSheet = new BottomSheetDialog(this);

                View sheetView = LayoutInflater.from(this).inflate(R.layout.dialog_exit_correct_questions, null);
                TextView tvContinue = sheetView.findViewById(R.id.tvContinue);
                TextView tvQuit = sheetView.findViewById(R.id.tvQuit);
                TextView tvMessage = sheetView.findViewById(R.id.tvQuestionsLeft);

                // Correct answers needed to reach the next multiple of 10: 23 needs 7 more, and 30
                // needs 10.
                int currQuestions = levelPrefs.getInt("correct_answers", 0);
                int quesLeft = 10 - (currQuestions % 10);
                tvMessage.setText(getString(R.string.give) + " " + quesLeft + " " + getString(R.string.more_correct_answers));


                tvContinue.setOnClickListener(v -> {
                    // Continue opens recommended tests, so the user can earn those answers.
                    startActivity(new Intent(this, RecommendedTestActivity.class));
                    firebaseAnalytics.logEvent("Act_levelup_Exitpop_continue", null);
                    bottomSheet.dismiss();
                });
                tvQuit.setOnClickListener(v -> {
                    firebaseAnalytics.logEvent("Act_levelup_Exitpop_quit", null);
                    bottomSheet.dismiss();
                    finish();
                });


                bottomSheet.setContentView(sheetView);
                bottomSheet.setCancelable(false);
                bottomSheet.setCanceledOnTouchOutside(true);
                try {
                    if (!isFinishing() && !isDestroyed()) {
                        firebaseAnalytics.logEvent("Act_levelup_Exitpop_view", null);
                        bottomSheet.show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                // Last step: an installed handler takes the press. Otherwise two presses between 1
                // s and 2 s apart exit; a first press, or one 3 s after the last, only shows the
                // toast.
                if(exitHandler != null && exitHandler.canGoBack()){
                    exitHandler.handleExit();
                }else {
                    if (lastBackPressMillis + 2000 > System.currentTimeMillis()) {
                        finish();
                    } else {
                        Toast.makeText(HomeActivity.this, "Press once again to exit!", Toast.LENGTH_SHORT).show();
                    }
                }
            }
            // These run after every press that got through the 1000 ms guard, whichever branch
            // ran.
            drawerClosedOnBack = false;
            lastBackPressMillis = System.currentTimeMillis();
        }
    }


    /**
     * Registered in onCreate when the app holds ACCESS_NETWORK_STATE, and unregistered in
     * onDestroy when set.
     */
    public ConnectivityChangeCallback networkCallback;

    /**
     * Read from the "isScheduleCallbackRequest" extra; when true, onCreate opens the
     * schedule-callback screen.
     */
    public boolean isPremiumShown;


    /**
     * Inflates the home layout and binds it by hand, checking every required view in a fixed
     * order; the first missing id ends in a NullPointerException naming it. It then loads prefs,
     * the user and intent extras, calls init, registers receivers and runs the startup prompts.
     * The statements from setContentView onward depend on this order.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Activity setup runs before any layout is inflated.
        CommonUtil.Companion.setupActivity(this);
        // Inflated without a parent, because the root becomes the content view only after every
        // child has been found.
        View rootView = getLayoutInflater().inflate(R.layout.activity_home, null, false);
        int homeScreenLayoutId = R.id.home_screen_layout;
        View homeScreenView = ViewBindings.findChildViewById(rootView, homeScreenLayoutId);
        if (homeScreenView != null) {
            // Each required view is looked up in turn; the id of the first missing one is reported below.
            int viewId = R.id.fire_animation;
            LottieAnimationView fireAnimation = ViewBindings.findChildViewById(homeScreenView, viewId);
            if (fireAnimation != null) {
                viewId = R.id.homeAppBarLayout;
                AppBarLayout homeAppBarLayout = ViewBindings.findChildViewById(homeScreenView, viewId);
                if (homeAppBarLayout != null) {
                // The home screen view is cast to CoordinatorLayout once it is known to exist.
                CoordinatorLayout homeScreenLayout = (CoordinatorLayout) homeScreenView;
                viewId = R.id.infinity2;
                View infinity = ViewBindings.findChildViewById(homeScreenView, viewId);
                if (infinity != null) {
                viewId = R.id.ivHideDialog2;
                ImageView ivHideDialog2 = ViewBindings.findChildViewById(infinity, viewId);
                if (ivHideDialog2 != null) {
                viewId = R.id.ivImage;
                ImageView ivImage = ViewBindings.findChildViewById(infinity, viewId);
                if (ivImage != null) {
                viewId = R.id.linearLayout;
                LinearLayout linearLayout = ViewBindings.findChildViewById(infinity, viewId);
                if (linearLayout != null) {
                viewId = R.id.llInfinity2;
                RelativeLayout llInfinity2 = ViewBindings.findChildViewById(infinity, viewId);
                if (llInfinity2 != null) {
                viewId = R.id.tvAdMainText2;
                TextView tvAdMainText2 = ViewBindings.findChildViewById(infinity, viewId);
                if (tvAdMainText2 != null) {
                viewId = R.id.tvAdSubText2;
                TextView tvAdSubText2 = ViewBindings.findChildViewById(infinity, viewId);
                if (tvAdSubText2 != null) {
                viewId = R.id.tvJoinNow;
                TextView tvJoinNow = ViewBindings.findChildViewById(infinity, viewId);
                if (tvJoinNow != null) {
                viewId = R.id.tvTimer2;
                TextView tvTimer2 = ViewBindings.findChildViewById(infinity, viewId);
                if (tvTimer2 != null) {
                // Groups of child views are wrapped in their own bindings as soon as their lookups
                // succeed, and the outer binding is built from them.
                InfinityAdBinding infinityBinding = new InfinityAdBinding((RelativeLayout) infinity, ivHideDialog2, ivImage, tvAdMainText2, tvTimer2);
                viewId = R.id.infinity3;
                View infinity3 = ViewBindings.findChildViewById(homeScreenView, viewId);
                if (infinity3 != null) {
                viewId = R.id.ivArrow;
                ImageView infinity3_ivArrow = ViewBindings.findChildViewById(infinity3, viewId);
                if (infinity3_ivArrow != null) {
                viewId = R.id.ivHideDialog3;
                ImageView ivHideDialog3 = ViewBindings.findChildViewById(infinity3, viewId);
                if (ivHideDialog3 != null) {
                viewId = R.id.ivImage;
                ImageView infinity3_ivImage = ViewBindings.findChildViewById(infinity3, viewId);
                if (infinity3_ivImage != null) {
                viewId = R.id.linearLayoutAd3;
                LinearLayout llAd3 = ViewBindings.findChildViewById(infinity3, viewId);
                if (llAd3 != null) {
                viewId = R.id.rlBottomAd;
                RelativeLayout rlBottomAd = ViewBindings.findChildViewById(infinity3, viewId);
                if (rlBottomAd != null) {
                viewId = R.id.tvAdMainText31;
                TextView tvAdMainText31 = ViewBindings.findChildViewById(infinity3, viewId);
                if (tvAdMainText31 != null) {
                viewId = R.id.tvAdSubText32;
                TextView tvAdSubText32 = ViewBindings.findChildViewById(infinity3, viewId);
                if (tvAdSubText32 != null) {
                viewId = R.id.tvJoinNow;
                TextView infinity3_tvJoinNow = ViewBindings.findChildViewById(infinity3, viewId);
                if (infinity3_tvJoinNow != null) {
                viewId = R.id.tvTimer3;
                TextView infinity3_tvTimer3 = ViewBindings.findChildViewById(infinity3, viewId);
                if (infinity3_tvTimer3 != null) {
                ExcellentFeedbackBinding infinity3Binding = new ExcellentFeedbackBinding((RelativeLayout) infinity3, infinity3_ivArrow, ivHideDialog3, infinity3_ivImage, llAd3, tvAdMainText31, infinity3_tvJoinNow, infinity3_tvTimer3);
                viewId = R.id.ivArrow;
                ImageView ivArrow = ViewBindings.findChildViewById(homeScreenView, viewId);
                if (ivArrow != null) {
                viewId = R.id.ivBackButton;
                ImageView ivBackButton = ViewBindings.findChildViewById(homeScreenView, viewId);
                if (ivBackButton != null) {
                viewId = R.id.ivDiscuss;
                ImageView ivDiscuss = ViewBindings.findChildViewById(homeScreenView, viewId);
                if (ivDiscuss != null) {
                viewId = R.id.ivInfo;
                ImageView ivInfo = ViewBindings.findChildViewById(homeScreenView, viewId);
                if (ivInfo != null) {
                viewId = R.id.ivNavButton;
                ImageView ivNavButton = ViewBindings.findChildViewById(homeScreenView, viewId);
                if (ivNavButton != null) {
                viewId = R.id.ivNotification;
                ImageView ivNotification = ViewBindings.findChildViewById(homeScreenView, viewId);
                if (ivNotification != null) {
                viewId = R.id.ivSearch;
                ImageView ivSearch = ViewBindings.findChildViewById(homeScreenView, viewId);
                if (ivSearch != null) {
                viewId = R.id.ivShare;
                ImageView ivShare = ViewBindings.findChildViewById(homeScreenView, viewId);
                if (ivShare != null) {
                viewId = R.id.ivShield;
                ImageView ivShield = ViewBindings.findChildViewById(homeScreenView, viewId);
                if (ivShield != null) {
                viewId = R.id.ivStreak;
                ImageView ivStreak = ViewBindings.findChildViewById(homeScreenView, viewId);
                if (ivStreak != null) {
                viewId = R.id.ivUsrImg;
                ImageView ivUsrImg = ViewBindings.findChildViewById(homeScreenView, viewId);
                if (ivUsrImg != null) {
                viewId = R.id.ivWallet;
                ImageView ivWallet = ViewBindings.findChildViewById(homeScreenView, viewId);
                if (ivWallet != null) {
                viewId = R.id.llCardRazorPay;
                View llCardRazorPay = ViewBindings.findChildViewById(homeScreenView, viewId);
                if (llCardRazorPay != null) {
                // The card payment form, the failure and success panels and the no-internet
                // placeholder are bound from their own sub-layouts.
                CardPaymentFormBinding cardPaymentFormBinding = CardPaymentFormBinding.bind(llCardRazorPay);
                viewId = R.id.llUser;
                LinearLayout llUser = ViewBindings.findChildViewById(homeScreenView, viewId);
                if (llUser != null) {
                viewId = R.id.lrEmony;
                LinearLayout lrEmony = ViewBindings.findChildViewById(homeScreenView, viewId);
                if (lrEmony != null) {
                viewId = R.id.pager;
                ViewPagerNonSwipable pager = ViewBindings.findChildViewById(homeScreenView, viewId);
                if (pager != null) {
                viewId = R.id.paymentFailure;
                View paymentFailure = ViewBindings.findChildViewById(homeScreenView, viewId);
                if (paymentFailure != null) {
                PackageFailureBinding.bind(paymentFailure);
                viewId = R.id.paymentSuccess;
                View paymentSuccess = ViewBindings.findChildViewById(homeScreenView, viewId);
                if (paymentSuccess != null) {
                CourseSuccessBinding paymentSuccessBinding = CourseSuccessBinding.bind(paymentSuccess);
                viewId = R.id.payment_webview;
                WebView payment_webview = ViewBindings.findChildViewById(homeScreenView, viewId);
                if (payment_webview != null) {
                viewId = R.id.placeholder;
                View placeholder = ViewBindings.findChildViewById(homeScreenView, viewId);
                if (placeholder != null) {
                NoInternetBinding placeholderNoInternetBinding = NoInternetBinding.bind(placeholder);
                viewId = R.id.retryFailure;
                View retryFailure = ViewBindings.findChildViewById(homeScreenView, viewId);
                if (retryFailure != null) {
                viewId = R.id.ivBundleImage;
                ImageView ivBundleImage = ViewBindings.findChildViewById(retryFailure, viewId);
                if (ivBundleImage != null) {
                RelativeLayout retryFailureRoot = (RelativeLayout) retryFailure;
                viewId = R.id.tvBundleTitle;
                TextView tvBundleTitle = ViewBindings.findChildViewById(retryFailure, viewId);
                if (tvBundleTitle != null) {
                viewId = R.id.tvOkay;
                TextView tvOkay = ViewBindings.findChildViewById(retryFailure, viewId);
                if (tvOkay != null) {
                viewId = R.id.tvText2;
                TextView tvText2 = ViewBindings.findChildViewById(retryFailure, viewId);
                if (tvText2 != null) {
                // retryFailureRoot is passed twice, as both the root and a container of the
                // permission sheet binding.
                PermissionBottomSheetBinding permissionBottomSheet = new PermissionBottomSheetBinding(retryFailureRoot, ivBundleImage, retryFailureRoot, tvBundleTitle, tvOkay, tvText2, 0);
                viewId = R.id.rlDeviceLimit;
                RelativeLayout rlDeviceLimit = ViewBindings.findChildViewById(homeScreenView, viewId);
                if (rlDeviceLimit != null) {
                viewId = R.id.rlLeftSideIcon;
                RelativeLayout rlLeftSideIcon = ViewBindings.findChildViewById(homeScreenView, viewId);
                if (rlLeftSideIcon != null) {
                viewId = R.id.rlNotification;
                RelativeLayout rlNotification = ViewBindings.findChildViewById(homeScreenView, viewId);
                if (rlNotification != null) {
                viewId = R.id.rlRightSideIcon;
                LinearLayout rlRightSideIcon = ViewBindings.findChildViewById(homeScreenView, viewId);
                if (rlRightSideIcon != null) {
                viewId = R.id.rlStreak;
                RelativeLayout rlStreak = ViewBindings.findChildViewById(homeScreenView, viewId);
                if (rlStreak != null) {
                viewId = R.id.share_earn_animation;
                LottieAnimationView shareEarnAnimation = ViewBindings.findChildViewById(homeScreenView, viewId);
                if (shareEarnAnimation != null) {
                viewId = R.id.tabs;
                TabLayout tabs = ViewBindings.findChildViewById(homeScreenView, viewId);
                if (tabs != null) {
                viewId = R.id.toolbar;
                RelativeLayout toolbar = ViewBindings.findChildViewById(homeScreenView, viewId);
                if (toolbar != null) {
                viewId = R.id.tvDeviceLimit;
                TextView tvDeviceLimit = ViewBindings.findChildViewById(homeScreenView, viewId);
                if (tvDeviceLimit != null) {
                viewId = R.id.tvDeviceName;
                TextView tvDeviceName = ViewBindings.findChildViewById(homeScreenView, viewId);
                if (tvDeviceName != null) {
                viewId = R.id.tvEmony;
                TextView tvEmony = ViewBindings.findChildViewById(homeScreenView, viewId);
                if (tvEmony != null) {
                viewId = R.id.tvMessage;
                TextView tvMessage = ViewBindings.findChildViewById(homeScreenView, viewId);
                if (tvMessage != null) {
                viewId = R.id.tvNoInternet;
                TextView tvNoInternet = ViewBindings.findChildViewById(homeScreenView, viewId);
                if (tvNoInternet != null) {
                viewId = R.id.tvNotificationCount;
                TextView tvNotificationCount = ViewBindings.findChildViewById(homeScreenView, viewId);
                if (tvNotificationCount != null) {
                viewId = R.id.tvStreakCount;
                TextView tvStreakCount = ViewBindings.findChildViewById(homeScreenView, viewId);
                if (tvStreakCount != null) {
                viewId = R.id.tvTimer;
                TextView tvTimer = ViewBindings.findChildViewById(homeScreenView, viewId);
                if (tvTimer != null) {
                viewId = R.id.tvTitle;
                TextView tvTitle = ViewBindings.findChildViewById(homeScreenView, viewId);
                if (tvTitle != null) {
                viewId = R.id.tvViewDownloads;
                TextView tvViewDownloads = ViewBindings.findChildViewById(homeScreenView, viewId);
                if (tvViewDownloads != null) {
                viewId = R.id.upgrade_infinity;
                View upgradeInfinity = ViewBindings.findChildViewById(homeScreenView, viewId);
                if (upgradeInfinity != null) {
                viewId = R.id.rlInfinityBanner;
                RelativeLayout rlInfinityBanner = ViewBindings.findChildViewById(upgradeInfinity, viewId);
                if (rlInfinityBanner != null) {
                RelativeLayout upgradeInfinityRoot = (RelativeLayout) upgradeInfinity;
                viewId = R.id.tvGetInfinityBanner;
                TextView tvGetInfinityBanner = ViewBindings.findChildViewById(upgradeInfinity, viewId);
                if (tvGetInfinityBanner != null) {
                viewId = R.id.tvInfinity;
                TextView tvInfinity = ViewBindings.findChildViewById(upgradeInfinity, viewId);
                if (tvInfinity != null) {
                viewId = R.id.tvLater;
                TextView tvLater = ViewBindings.findChildViewById(upgradeInfinity, viewId);
                if (tvLater != null) {
                viewId = R.id.tvMainText;
                TextView tvMainText = ViewBindings.findChildViewById(upgradeInfinity, viewId);
                if (tvMainText != null) {
                viewId = R.id.tvSubText;
                TextView tvSubText = ViewBindings.findChildViewById(upgradeInfinity, viewId);
                if (tvSubText != null) {
                // upgradeInfinity is reused for the second banner; the lookups below search inside
                // upgrade_infinity2.
                RecyclerPanelBinding recyclerPanel = new RecyclerPanelBinding(upgradeInfinityRoot, rlInfinityBanner, upgradeInfinityRoot, tvGetInfinityBanner, tvInfinity, tvLater, tvMainText, tvSubText, 1);
                viewId = R.id.upgrade_infinity2;
                upgradeInfinity = ViewBindings.findChildViewById(homeScreenView, viewId);
                if (upgradeInfinity != null) {
                viewId = R.id.ivInfinityImage;
                ImageView ivInfinityImage = ViewBindings.findChildViewById(upgradeInfinity, viewId);
                if (ivInfinityImage != null) {
                viewId = R.id.rlInfinityBanner;
                RelativeLayout rlInfinityBanner2 = ViewBindings.findChildViewById(upgradeInfinity, viewId);
                if (rlInfinityBanner2 != null) {
                ScrollView upgradeInfinity2Root = (ScrollView) upgradeInfinity;
                viewId = R.id.tvGetInfinityBanner;
                TextView tvGetInfinityBanner2 = ViewBindings.findChildViewById(upgradeInfinity, viewId);
                if (tvGetInfinityBanner2 != null) {
                viewId = R.id.tvLater;
                TextView tvLater2 = ViewBindings.findChildViewById(upgradeInfinity, viewId);
                if (tvLater2 != null) {
                viewId = R.id.tvMainText;
                TextView tvMainText2 = ViewBindings.findChildViewById(upgradeInfinity, viewId);
                if (tvMainText2 != null) {
                viewId = R.id.tvSubText;
                TextView tvSubText2 = ViewBindings.findChildViewById(upgradeInfinity, viewId);
                if (tvSubText2 != null) {
                ScrollListBinding upgradeInfinity2Bottom = new ScrollListBinding(upgradeInfinity2Root, ivInfinityImage, rlInfinityBanner2, upgradeInfinity2Root, tvGetInfinityBanner2, tvLater2, tvMainText2, tvSubText2);

                // The complete home content binding, built only after every lookup above has
                // succeeded.
                ContentHomeBinding viewHome = new ContentHomeBinding(homeScreenLayout, fireAnimation, homeAppBarLayout, infinityBinding, infinity3Binding, ivArrow, ivBackButton, ivDiscuss, ivInfo, ivNavButton, ivNotification, ivSearch, ivShare, ivShield, ivStreak, ivUsrImg, ivWallet, cardPaymentFormBinding, llUser, lrEmony, pager, paymentSuccessBinding, payment_webview, placeholderNoInternetBinding, permissionBottomSheet, rlDeviceLimit, rlNotification, rlStreak, tabs, toolbar, tvEmony, tvNoInternet, tvNotificationCount, tvTitle, tvViewDownloads, recyclerPanel, upgradeInfinity2Bottom);

                DrawerLayout drawerLayout = (DrawerLayout) rootView;
                int navDrawerId = R.id.nav_drawer;
                // The drawer is checked the same way; drawerViewId records the last drawer lookup
                // for the exception.
                View navDrawerView = ViewBindings.findChildViewById(rootView, navDrawerId);
                if (navDrawerView != null) {
                    NavigationView navDrawer = (NavigationView) navDrawerView;
                    int drawerViewId = R.id.flashCard;
                    TextView flashCard = ViewBindings.findChildViewById(navDrawerView, drawerViewId);
                    if (flashCard != null) {
                    drawerViewId = R.id.inReferEarn;
                    View inReferEarn = ViewBindings.findChildViewById(navDrawerView, drawerViewId);
                    if (inReferEarn != null) {
                    drawerViewId = R.id.guideline;
                    Guideline guideline = ViewBindings.findChildViewById(inReferEarn, drawerViewId);
                    if (guideline != null) {
                    drawerViewId = R.id.tvLearnEarn;
                    TextView referEarn_tvLearnEarn = ViewBindings.findChildViewById(inReferEarn, drawerViewId);
                    if (referEarn_tvLearnEarn != null) {
                    drawerViewId = R.id.tvLikeToUSe;
                    TextView referEarn_tvLikeToUSe = ViewBindings.findChildViewById(inReferEarn, drawerViewId);
                    if (referEarn_tvLikeToUSe != null) {
                    drawerViewId = R.id.tvShareCode;
                    TextView referEarn_tvShareCode = ViewBindings.findChildViewById(inReferEarn, drawerViewId);
                    if (referEarn_tvShareCode != null) {
                    ShareDialogBinding referEarnUsBinding = new ShareDialogBinding((ConstraintLayout) inReferEarn, guideline, referEarn_tvLearnEarn, referEarn_tvLikeToUSe, referEarn_tvShareCode, 5);
                    drawerViewId = R.id.ivProfilePic;
                    ImageView ivProfilePic = ViewBindings.findChildViewById(navDrawerView, drawerViewId);
                    if (ivProfilePic != null) {
                    drawerViewId = R.id.llHeader;
                    LinearLayout llHeader = ViewBindings.findChildViewById(navDrawerView, drawerViewId);
                    if (llHeader != null) {
                    drawerViewId = R.id.llMenuLayout;
                    LinearLayout llMenuLayout = ViewBindings.findChildViewById(navDrawerView, drawerViewId);
                    if (llMenuLayout != null) {
                    drawerViewId = R.id.llUpgradeToInfinityBlack;
                    LinearLayout llUpgradeToInfinityBlack = ViewBindings.findChildViewById(navDrawerView, drawerViewId);
                    if (llUpgradeToInfinityBlack != null) {
                    drawerViewId = R.id.llUpgradeToInfinityGolden;
                    LinearLayout llUpgradeToInfinityGolden = ViewBindings.findChildViewById(navDrawerView, drawerViewId);
                    if (llUpgradeToInfinityGolden != null) {
                    drawerViewId = R.id.rlCheckPricing;
                    RelativeLayout rlCheckPricing = ViewBindings.findChildViewById(navDrawerView, drawerViewId);
                    if (rlCheckPricing != null) {
                    drawerViewId = R.id.testActivity;
                    TextView testActivity = ViewBindings.findChildViewById(navDrawerView, drawerViewId);
                    if (testActivity != null) {
                    drawerViewId = R.id.tvApplyInviteCode;
                    TextView tvApplyInviteCode = ViewBindings.findChildViewById(navDrawerView, drawerViewId);
                    if (tvApplyInviteCode != null) {
                    drawerViewId = R.id.tvCheckPricing;
                    TextView tvCheckPricing = ViewBindings.findChildViewById(navDrawerView, drawerViewId);
                    if (tvCheckPricing != null) {
                    drawerViewId = R.id.tvDarkMode;
                    TextView tvDarkMode = ViewBindings.findChildViewById(navDrawerView, drawerViewId);
                    if (tvDarkMode != null) {
                    drawerViewId = R.id.tvEditProfile;
                    TextView tvEditProfile = ViewBindings.findChildViewById(navDrawerView, drawerViewId);
                    if (tvEditProfile != null) {
                    drawerViewId = R.id.tvEditProfileScreen;
                    TextView tvEditProfileScreen = ViewBindings.findChildViewById(navDrawerView, drawerViewId);
                    if (tvEditProfileScreen != null) {
                    drawerViewId = R.id.tvJoinLeave;
                    TextView tvJoinLeave = ViewBindings.findChildViewById(navDrawerView, drawerViewId);
                    if (tvJoinLeave != null) {
                    drawerViewId = R.id.tvJoinNewCourses;
                    TextView tvJoinNewCourses = ViewBindings.findChildViewById(navDrawerView, drawerViewId);
                    if (tvJoinNewCourses != null) {
                    drawerViewId = R.id.tvMessages;
                    TextView tvMessages = ViewBindings.findChildViewById(navDrawerView, drawerViewId);
                    if (tvMessages != null) {
                    drawerViewId = R.id.tvMore;
                    TextView tvMore = ViewBindings.findChildViewById(navDrawerView, drawerViewId);
                    if (tvMore != null) {
                    drawerViewId = R.id.tvMyProfile;
                    TextView tvMyProfile = ViewBindings.findChildViewById(navDrawerView, drawerViewId);
                    if (tvMyProfile != null) {
                    drawerViewId = R.id.tvMyPurchases;
                    TextView tvMyPurchases = ViewBindings.findChildViewById(navDrawerView, drawerViewId);
                    if (tvMyPurchases != null) {
                    drawerViewId = R.id.tvMySaveList;
                    TextView tvMySaveList = ViewBindings.findChildViewById(navDrawerView, drawerViewId);
                    if (tvMySaveList != null) {
                    drawerViewId = R.id.tvNeedHelp;
                    TextView tvNeedHelp = ViewBindings.findChildViewById(navDrawerView, drawerViewId);
                    if (tvNeedHelp != null) {
                    drawerViewId = R.id.tvShareApp;
                    TextView tvShareApp = ViewBindings.findChildViewById(navDrawerView, drawerViewId);
                    if (tvShareApp != null) {
                    drawerViewId = R.id.tvShareUniqueId;
                    TextView tvShareUniqueId = ViewBindings.findChildViewById(navDrawerView, drawerViewId);
                    if (tvShareUniqueId != null) {
                    drawerViewId = R.id.tvStudyActivity;
                    TextView tvStudyActivity = ViewBindings.findChildViewById(navDrawerView, drawerViewId);
                    if (tvStudyActivity != null) {
                    drawerViewId = R.id.tvStudyReminder;
                    TextView tvStudyReminder = ViewBindings.findChildViewById(navDrawerView, drawerViewId);
                    if (tvStudyReminder != null) {
                    drawerViewId = R.id.tvSupport;
                    TextView tvSupport = ViewBindings.findChildViewById(navDrawerView, drawerViewId);
                    if (tvSupport != null) {
                    drawerViewId = R.id.tvSwitchToValmerix;
                    TextView tvSwitchToValmerix = ViewBindings.findChildViewById(navDrawerView, drawerViewId);
                    if (tvSwitchToValmerix != null) {
                    drawerViewId = R.id.tvUnAttemptedTest;
                    TextView tvUnAttemptedTest = ViewBindings.findChildViewById(navDrawerView, drawerViewId);
                    if (tvUnAttemptedTest != null) {
                    drawerViewId = R.id.tvUpgradeToInfinity;
                    TextView tvUpgradeToInfinity = ViewBindings.findChildViewById(navDrawerView, drawerViewId);
                    if (tvUpgradeToInfinity != null) {
                    drawerViewId = R.id.tvUpgradeToInfinityBlack;
                    TextView tvUpgradeToInfinityBlack = ViewBindings.findChildViewById(navDrawerView, drawerViewId);
                    if (tvUpgradeToInfinityBlack != null) {
                    drawerViewId = R.id.tvUserName;
                    TextView tvUserName = ViewBindings.findChildViewById(navDrawerView, drawerViewId);
                    if (tvUserName != null) {
                    drawerViewId = R.id.tvVersion;
                    TextView tvVersion = ViewBindings.findChildViewById(navDrawerView, drawerViewId);
                    if (tvVersion != null) {
                    drawerViewId = R.id.tvWalletAmount;
                    TextView tvWalletAmount = ViewBindings.findChildViewById(navDrawerView, drawerViewId);
                    if (tvWalletAmount != null) {
                        // The drawer binding, built from the navigation view and every item found.
                        NavDrawerBinding contentHome = new NavDrawerBinding(navDrawer, flashCard, referEarnUsBinding, ivProfilePic, llHeader, llMenuLayout, llUpgradeToInfinityBlack, llUpgradeToInfinityGolden, rlCheckPricing, testActivity, tvApplyInviteCode, tvDarkMode, tvEditProfile, tvEditProfileScreen, tvJoinLeave, tvJoinNewCourses, tvMessages, tvMore, tvMyProfile, tvMyPurchases, tvMySaveList, tvNeedHelp, tvShareApp, tvShareUniqueId, tvStudyActivity, tvStudyReminder, tvSupport, tvSwitchToValmerix, tvUnAttemptedTest, tvVersion, tvWalletAmount);

                        // The root DrawerLayout is passed both as the root and as the drawer
                        // container.
                        binding = new ActivityHomeBinding(drawerLayout, viewHome, drawerLayout, contentHome);
                        activityContext = this;
                        // subscriptionViewModel is created before anything that might open the
                        // payment failure dialog.
                        subscriptionViewModel = new SubscriptionViewModel(mainRepository);
                        setContentView((DrawerLayout) binding.rootView);
                        // From here on, prefs is available to everything called later.
                        prefs = PreferenceManager.getDefaultSharedPreferences(this);
                        String Mode = CommonUtil.Companion.getDarkModePreference(this);
                        if (alertDialog != null) {
                            alertDialog.dismiss();
                        }
                        UiModeManager uiModeManager = (UiModeManager) getSystemService(Context.UI_MODE_SERVICE);
                        // Applies the saved theme choice: on API 31 and above it goes to
                        // UiModeManager as well, and always to AppCompatDelegate with the value
                        // paired with each case. Any other stored value changes nothing.
                        switch (Mode) {
                            case "dark_mode_yes":
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                                    uiModeManager.setApplicationNightMode(UiModeManager.MODE_NIGHT_YES);
                                }
                                AppCompatDelegate.setDefaultNightMode(2);
                                break;
                            case "dark_mode_no":
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                                    uiModeManager.setApplicationNightMode(UiModeManager.MODE_NIGHT_NO);
                                }
                                AppCompatDelegate.setDefaultNightMode(1);
                                break;
                            case "dark_mode_system":
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                                    uiModeManager.setApplicationNightMode(UiModeManager.MODE_NIGHT_AUTO);
                                }
                                AppCompatDelegate.setDefaultNightMode(-1);
                                break;
                        }
                        CommonUtil.Companion.getDarkModePreference(this);
                        notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
                        Log.d("u_know_what", "onCreateView: " + R.string.correct_ans);
                        // A "TIMER_NOT" extra marks the timer as running and cancels notification
                        // 6432.
                        if (getIntent() != null && getIntent().getExtras() != null && !TextUtils.isEmpty(getIntent().getExtras().getString("TIMER_NOT", ""))) {
                            prefs.edit().putInt("IS_RUNNING", 1).apply();
                            notificationManager.cancel(6432);
                        }
                        // When the Facebook SDK has not been set up yet, Firebase and the SDK are
                        // set up here with automatic event logging.
                        if (!FacebookSdk.isInitialized()) {
                            FirebaseApp.initializeApp(this);
                            FacebookSdk.setAutoInitEnabled(true);
                            FacebookSdk.fullyInitialize();
                            FacebookSdk.setAutoLogAppEventsEnabled(true);
                        }
                        try {
                            facebookEventLogger = AppEventsLogger.newLogger(this);
                        } catch (Exception e) {
                        }
                        FirebaseMessaging.getInstance().setAutoInitEnabled(true);
                        firebaseAnalytics = FirebaseAnalytics.getInstance(this);
                        if (getIntent().getExtras() != null) {
                            Bundle mBundle = getIntent().getExtras();
                            // Intents from infinity in-app notifications show their title and
                            // description in a dialog.
                            if (mBundle.get("source") != null && mBundle.get("source").toString().equalsIgnoreCase("Infinity In-App Notifications")) {
                                String mTitle = mBundle.getString("notiTitle");
                                String mDesc = mBundle.getString("notiDes");
                                String mType = mBundle.getString("notificationType");
                                String mTypeName = mBundle.getString("notificationTypeName");
                                CommonUtil.Companion.showInAppNotificationDialog(this, mTitle, mDesc, mType, mTypeName);
                            }
                        }
                        getSharedPreferences("com.valmerix.class2user_data", Context.MODE_PRIVATE);
                        localBroadcastManager = LocalBroadcastManager.getInstance(this);
                        // Network changes are watched only with ACCESS_NETWORK_STATE granted.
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
                        // The level, launch and streak preferences must exist before init,
                        // resetUnlimitedAccess and the prompts below read them.
                        levelPrefs = getSharedPreferences("user_level", MODE_PRIVATE);
                        launchPrefs = getSharedPreferences("apprater", Context.MODE_PRIVATE);
                        // A fresh signup marks the seven-day challenge for display later.
                        if (prefs.getBoolean("is_signup", false)) {
                            prefs.edit().putBoolean("is_signup_seven_daychallenge", true).apply();
                        }
                        streakPrefs = getSharedPreferences("pref_streak_cache", Context.MODE_PRIVATE);
                        userCacheManager = new UserCacheManager(this);
                        // Subscription and paid-plan state come from the cached profile and are
                        // false without one.
                        userInfo = userCacheManager.getUserProfile();
                        catId = prefs.getString("catId", "0");
                        categoryName = prefs.getString("catName", "0");
                        Log.d("TAG", (new StringBuilder("onCreate: ....CAT_ID..")).append(catId).append(categoryName).toString());
                        isSubscribed = userInfo != null && userInfo.isSubscribed();
                        hasPaidPlan = userInfo != null && userInfo.hasPaidPlan();
                        isBannerShown = userCacheManager.isBannerShown();
                        TelephonyManager tm = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
                        if (tm != null) {
                            tm.getSimOperatorName();
                            AppConstants.simOperatorName = tm.getSimOperatorName();
                        }
                        prefs.getString("user_currency_converter", "");
                        // The user's currency type and symbol are fetched through Rx, and
                        // EmoneyObserver handles the reply.
                        if (CommonUtil.Companion.isNetworkAvailable(this)) {
                            CommonParams.Builder builder = new CommonParams.Builder().add("YOUR_API_KEY", "apiKey");
                            CommonParams params = new CommonParams(builder.add(userCacheManager.getToken(), "token"));
                            RestClient.getRxApi().getUserCurrencyTypeAndSymbol(params.toMap()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new EmoneyObserver(this));
                        }
                        // Maps intent extras to fields. The names differ: "showInfinityPopup" sets
                        // hasExamSelected, "isFromLeaveActivity" sets isEmailVerified,
                        // "isFromQuizScore" sets adsDisabled and "token" sets examName.
                        scrollToSection = getIntent().getBooleanExtra("scrollTo", false);
                        hasExamSelected = getIntent().getBooleanExtra("showInfinityPopup", true);
                        isPremiumShown = getIntent().getBooleanExtra("isScheduleCallbackRequest", false);
                        lastLevel = getIntent().getIntExtra("tab_index", 0);
                        isFromSignup = getIntent().getBooleanExtra("IS_FROM_SIGNUP", false);
                        Log.d("HomeActivy", "onCreate: isShowSevenDayPopUp---" + isFromSignup);
                        analysisTab = getIntent().getIntExtra("analysis", 0);
                        isEmailVerified = getIntent().getBooleanExtra("isFromLeaveActivity", false);
                        adsDisabled = getIntent().getBooleanExtra("isFromQuizScore", false);
                        if (getIntent().getStringExtra("sourceUrl") != null) {
                            sourceUrl = getIntent().getStringExtra("sourceUrl");
                        }
                        if (getIntent().getExtras() != null) {
                            examName = getIntent().getExtras().getString("token", "");
                        }
                        // A schedule-callback request opens its screen on top of home at once.
                        if (isPremiumShown) {
                            startActivity(new Intent(this, ScheduleCallBackActivity.class));
                        }
                        if (CommonUtil.Companion.isNetworkAvailable(this)) {
                            fetchUserInfo();
                        }
                        if (userInfo != null) {
                            FirebaseCrashlytics.getInstance().setUserId(String.valueOf(userInfo.getUserId()));
                        }
                        // init needs the user, prefs and extras loaded above; registerReceivers
                        // needs localBroadcastManager.
                        init();
                        resetUnlimitedAccess();
                        registerReceivers();
                        // The account-age check runs only when the feature is enabled and the
                        // popup has not been answered before.
                        if (ViewUtils.isChangeExamEnabled()) {
                            if (!prefs.getBoolean("isChangeExamPopupShown", false)) {
                                checkAccountAge();
                            }
                        }
                        // With an invite token, the class lookup is posted to the main thread
                        // queue, so it starts after onCreate returns.
                        if (!TextUtils.isEmpty(examName)) {
                            new Handler().post(new Runnable() {
                                @Override
                                public final void run() {
                                    HomeActivity activity = HomeActivity.this;
                                    if (CommonUtil.Companion.isNetworkAvailable(activity)) {
                                        CommonParams.Builder builder = new CommonParams.Builder().add("YOUR_API_KEY", "apiKey");
                                        builder.add(activity.userCacheManager.getToken(), "token");
                                        CommonParams params = new CommonParams(builder.add(activity.examName, "inviteToken"));
                                        RestClient.getApi().getClassInfoByToken(params.toMap()).enqueue(new ClassInfoResolver(activity, activity, params.toString()));
                                    }
                                }
                            });
                        }
                        binding.drawer.tvVersion.setText("V 4.7.0_class2");
                        binding.content.tvTitle.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public final void onClick(View view) {
                                HomeActivity.this.binding.content.llUser.performClick();
                            }
                        });
                        // Flags an update notice when the stored version code is below 470; with
                        // the default of 470 a fresh install is not flagged. Example: a stored 460
                        // sets the flag. The current code is then saved.
                        if (470 > prefs.getInt("prevVersionCode", 470)) {
                            prefs.edit().putBoolean("showappupdatenoti", true).apply();
                        }
                        prefs.edit().putInt("prevVersionCode", 470).apply();
                        binding.content.tvViewDownloads.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public final void onClick(View v) {
                                Context context = HomeActivity.this;
                                context.startActivity(new Intent(context, OfflineContentActivity.class));
                            }
                        });
                        // The share icon triggers the drawer's share row.
                        binding.content.ivShare.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public final void onClick(View view) {
                                HomeActivity activity = HomeActivity.this;
                                activity.firebaseAnalytics.logEvent("More_gift_click", null);
                                activity.binding.drawer.tvShareApp.performClick();
                            }
                        });
                        // The user area opens recommended courses only while its arrow is visible.
                        binding.content.llUser.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public final void onClick(View view) {
                                HomeActivity activity = HomeActivity.this;
                                if (activity.binding.content.ivArrow.getVisibility() == View.VISIBLE) {
                                    activity.firebaseAnalytics.logEvent("LearnScr_NavBar_arrow", null);
                                    Intent in = new Intent(activity, RecommendedCourseActivity.class);
                                    activity.startActivity(in);
                                }
                            }
                        });
                        updateHeaderViews();
                        appUpdateManager = AppUpdateManagerFactory.create(this);
                        // The update listener is registered only below API 33.
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                            appUpdateManager.registerListener(appUpdateListener);
                        }
                        // The startup prompts run in this order: startup popup, notification
                        // permission, backend permission sync, rating tracker, payment failure,
                        // drawer prompt. Most check analyticsTracker, so the first one to show
                        // wins.
                        if (!adsDisabled) {
                            if (analyticsTracker == null) {
                                CommonUtil.Companion.showStartupPopup(this);
                            }
                            prefs.getInt("NOTIF_PERMISSION_COUNT", 0);
                            // 2 is the counter value meaning nothing left to ask, so the request
                            // runs only for other values and only when the user has not declined.
                            if (prefs.getInt("NOTIF_PERMISSION_COUNT", 0) != 2) {
                                if (analyticsTracker == null) {
                                    if (!prefs.getBoolean("NOTIF_PERMISSION_DECLINED", false)) {
                                        requestNotificationPermission();
                                    }
                                }
                            }
                            // "NOTIF_PERM_UPDATED_BACKEND" holds the last "disabled" value sent.
                            // These two checks send an update only when it disagrees with the
                            // current permission.
                            if (ContextCompat.checkSelfPermission(this, "android.permission.POST_NOTIFICATIONS") == PackageManager.PERMISSION_GRANTED) {
                                if (prefs.getBoolean("NOTIF_PERM_UPDATED_BACKEND", false)) {
                                    updateBanckendWithNotificationPermission(false);
                                }
                            }
                            if (ContextCompat.checkSelfPermission(this, "android.permission.POST_NOTIFICATIONS") != PackageManager.PERMISSION_GRANTED) {
                                if (!prefs.getBoolean("NOTIF_PERM_UPDATED_BACKEND", false)) {
                                    updateBanckendWithNotificationPermission(true);
                                }
                            }
                            RatingPrompt.appLaunched(this);
                            launchCount = launchPrefs.getLong("launch_count", 0);
                            // The failure dialog is offered when a payment failed, fewer than five
                            // showings have been counted and the user is not subscribed.
                            boolean shouldShowPaymentFailure = prefs.getBoolean("failed_status", false);
                            failedPopupShownCount = prefs.getInt("failed_popup_shown_count", 0);
                            if (shouldShowPaymentFailure && failedPopupShownCount < 5 && !isSubscribed) {
                                if (analyticsTracker == null) {
                                    showPaymentFailureDialog();
                                }
                            } else {
                                ((ContentHomeBinding) binding.content).retryFailure.getRoot().setVisibility(View.GONE);
                            }
                            if (CommonUtil.Companion.isNetworkAvailable(this) && analyticsTracker == null) {
                                CommonUtil.Companion.setupDrawerPrompt(this, binding.rootView, prefs);
                            }
                        }
                        // Read again so the checks below use the current count; it is also needed
                        // when adsDisabled skipped the block above.
                        launchCount = launchPrefs.getLong("launch_count", 0);
                        boolean DECLINED = prefs.getBoolean("NOTIF_PERMISSION_DECLINED", false);
                        if (DECLINED || ContextCompat.checkSelfPermission(this, "android.permission.POST_NOTIFICATIONS") != PackageManager.PERMISSION_GRANTED) {
                            // Example: launch 23 qualifies, because 23 − 13 is 10 and 10 % 10 is
                            // 0; launch 18 does not.
                            if (analyticsTracker == null) {
                                // Asked on the 7th and 13th launch, then every 10th launch after that
                                if (launchCount == 7 || launchCount == 13 || (launchCount > 13 && (launchCount - 13) % 10 == 0)) {
                                    showNotificationPermissionDialog("Don't miss out on\nImportant Notifications!", "This will help you build habits and get you the right content for your daily study routine. All offers, exam announcements, study reminders come via notifications, so enable now and don't get left out.");
                                }
                            }
                        }
                        // A stored response from a call that has not expired is reused; an expired
                        // or missing call date, or an empty cache, sends a new request.
                        if (!TextUtils.isEmpty(prefs.getString("USER_LEVEL_DETAIL_API_CALL_DATE", "")) && !ReminderUtils.isExpired(prefs.getString("USER_LEVEL_DETAIL_API_CALL_DATE", ""))) {
                            if (TextUtils.isEmpty(prefs.getString("USER_LEVEL_DETAIL_API_RESPONSE", ""))) {
                                fetchUserLevelDetails();
                            } else {
                                UserLevelDetails userLevel = new Gson().fromJson(prefs.getString("USER_LEVEL_DETAIL_API_RESPONSE", ""), UserLevelDetails.class);
                                saveUserStats(userLevel);
                            }
                        } else {
                            fetchUserLevelDetails();
                        }
                        if (CommonUtil.Companion.isPartnerAppInstalled(this)) {
                            // The app-switch sheet appears on launch 8 and then every sixth launch
                            // (14, 20 and so on), when no prompt has claimed the launch.
                            if ((launchCount == 8 || (launchCount > 8 && (launchCount - 8) % 6 == 0)) && analyticsTracker == null) {
                                showAlreadyInstalledDialog(false);
                            }
                        } else {
                            if ((launchCount == 8 || (launchCount > 8 && (launchCount - 8) % 6 == 0)) && analyticsTracker == null) {
                                showAlreadyInstalledDialog(true);
                            }
                        }
                        // The seven-day challenge appears only on the second launch after signup,
                        // 2 s after onCreate.
                        if (prefs.getBoolean("is_signup_seven_daychallenge", false) && launchCount == 2) {
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public final void run() {
                                    if (HomeActivity.analyticsTracker == null) {
                                        HomeActivity activity = HomeActivity.this;
                                        activity.firebaseAnalytics.logEvent("Popup_7D_Chllnge_view", null);
                                        SevenDayChallengeSheetBinding sevenDayBinding = SevenDayChallengeSheetBinding.inflate(activity.getLayoutInflater());
                                        BottomSheetDialog sevenDayChallengeDialog = new BottomSheetDialog(activity, R.style.AppBottomSheetDialogTheme2);
                                        sevenDayChallengeDialog.setContentView(sevenDayBinding.rootView);
                                        sevenDayChallengeDialog.setCancelable(false);
                                        sevenDayChallengeDialog.getBehavior().setState(BottomSheetBehavior.STATE_EXPANDED);
                                        // The goal starts at 5 minutes with the first option
                                        // selected; each option and its radio button has its own
                                        // listener.
                                        activity.selectedGoalMinutes = 5;
                                        View goalOptionFirst = sevenDayBinding.rlGoalFirst;
                                        goalOptionFirst.setSelected(true);
                                        View goalOptionSecond = sevenDayBinding.rlGoalSecond;
                                        goalOptionSecond.setSelected(false);
                                        View goalOptionThird = sevenDayBinding.rlGoalThird;
                                        goalOptionThird.setSelected(false);
                                        RadioButton rbGoalFirst = sevenDayBinding.rbGoalFirst;
                                        rbGoalFirst.setChecked(true);
                                        RadioButton rbGoalSecond = sevenDayBinding.rbGoalSecond;
                                        rbGoalSecond.setChecked(false);
                                        RadioButton rbGoalThird = sevenDayBinding.rbGoalThird;
                                        rbGoalThird.setChecked(false);
                                        // HomeDialogClickListener kind 0 closes the sheet and kind
                                        // 1 saves the chosen goal.
                                        HomeDialogClickListener closeListener = new HomeDialogClickListener(0, activity, sevenDayChallengeDialog);
                                        sevenDayBinding.ivCross.setOnClickListener(closeListener);
                                        HomeDialogClickListener setGoalListener = new HomeDialogClickListener(1, activity, sevenDayChallengeDialog);
                                        sevenDayBinding.setGoalButton.setOnClickListener(setGoalListener);
                                        goalOptionFirst.setOnClickListener(new ChallengeOptionClickListener(activity, sevenDayBinding));
                                        rbGoalFirst.setOnClickListener(new ForwardClickListener(sevenDayBinding));
                                        goalOptionSecond.setOnClickListener(new GoalOptionSecondClickListener(activity, sevenDayBinding));
                                        rbGoalSecond.setOnClickListener(new ProxyClickListener(sevenDayBinding));
                                        goalOptionThird.setOnClickListener(new ChallengeDurationClickListener(activity, sevenDayBinding));
                                        rbGoalThird.setOnClickListener(new GoalRadioThirdClickListener(sevenDayBinding));
                                        if (!activity.isFinishing() && !activity.isDestroyed()) {
                                            HomeActivity.analyticsTracker = AnalyticsTracker.SEVEN_DAY_CHALLENGE;
                                            sevenDayChallengeDialog.show();
                                        }
                                        // The signup flag is cleared whenever the check runs with
                                        // no prompt claimed, even if the activity was finishing
                                        // and nothing showed.
                                        activity.prefs.edit().putBoolean("is_signup_seven_daychallenge", false).apply();
                                    }
                                }
                            }, 2000);
                        }
                        // The launch banners run last, after all the other prompts have had a
                        // chance to claim analyticsTracker.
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
                    String resourceName = navDrawerView.getResources().getResourceName(drawerViewId);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
                // Reached when the navDrawerId view itself is missing from the root.
                String resourceName = rootView.getResources().getResourceName(navDrawerId);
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
            String resourceName = homeScreenView.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // Reached when the home screen layout itself is missing from the root.
        String resourceName = rootView.getResources().getResourceName(homeScreenLayoutId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }



    /**
     * Installs the handler that onBackPressed asks first in its final branch; passing null
     * restores the double-press exit.
     */
    public final void setBackPressHandler(BackPressHandler handler) {
        this.exitHandler = handler;
    }


    @Override
    public final void onDestroy() {
        // Closes any dialogs still held, clears the Truecaller SDK and unregisters the network
        // callback and update listener before the receivers.
        if(activeDialog!=null) activeDialog.dismiss();
        if(alertDialog!=null)alertDialog.dismiss();
        TruecallerSDK.clear();
        if(RatingPrompt.ratingDialog!=null) RatingPrompt.ratingDialog.dismiss();

        if (networkCallback != null) {
            ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            if (connectivityManager != null) {
                connectivityManager.unregisterNetworkCallback(networkCallback);
            }
        }
        appUpdateManager.unregisterListener(appUpdateListener);

        // Removes the receivers that registerReceivers added to the local broadcast manager.
        localBroadcastManager.unregisterReceiver(userUpdateReceiver);
        localBroadcastManager.unregisterReceiver(memberReceiver);
        localBroadcastManager.unregisterReceiver(profileUpdateReceiver);
        localBroadcastManager.unregisterReceiver(upgradeResetReceiver);
        localBroadcastManager.unregisterReceiver(levelReceiver);
        localBroadcastManager.unregisterReceiver(passwordSetReceiver);
        if (bottomSheet != null) {
            bottomSheet.dismiss();
        }
        Typeface.createFromAsset(getAssets(), "fonts/lato_bold.ttf");
        Typeface.createFromAsset(getAssets(), "fonts/lato_bold.ttf");
        super.onDestroy();
    }


    /**
     * Switches to the tab named in the new intent, defaulting to 0. With "profile_tab_index" it
     * also selects that inner page of the profile fragment, which must be page 2 of the adapter.
     */
    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        int tabIndex = intent.getIntExtra("tab_index", 0);
        analysisTab = getIntent().getIntExtra("analysis", 0);

        binding.content.viewPager.setCurrentItem(tabIndex);

        if (intent.hasExtra("profile_tab_index")) {
            TabPagerAdapter adapter = (TabPagerAdapter) binding.content.viewPager.getAdapter();
            MyProfileFragment profileFragment = (MyProfileFragment) adapter.getItem(2);

            if (profileFragment.viewPager != null) {
                int profileTabIndex = intent.getIntExtra("profile_tab_index", 0);
                profileFragment.viewPager.setCurrentItem(profileTabIndex);
            }
            if (profileFragment.appBarLayout != null) {
                profileFragment.appBarLayout.setExpanded(true);
            }

            // The profile fragment's tabs are scrolled back to the top after its page changes.
            profileFragment.scrollTabsToTop();
        }
    }


    /**
     * Unregisters the receivers that onResume registered. A failure, such as a receiver that was
     * never registered, is only printed.
     */
    @SuppressLint("ApplySharedPref")
    @Override
    public final void onPause() {
        super.onPause();

        try {
            unregisterReceiver(infinityPurchaseReceiver);
            unregisterReceiver(connectivityReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Saves the remaining offer time and the current time with commit, so they are on disk
        // before the activity may be killed, then stops the timer.
        if (offerTimer != null && infinityTimeMillis != 0) {
            Date currentDate = new Date(System.currentTimeMillis());
            String date = dateFormat.format(currentDate);
            prefs.edit().putLong("infinity_time_long", infinityTimeMillis).commit();
            prefs.edit().putString("infinity_time_date", date).commit();
            offerTimer.cancel();
        }
    }


    /**
     * Reports a finished gateway payment to the server with the payment id, order id, an empty
     * signature and the current transactionId; PaymentCompletionCallback handles the reply.
     */
    public final void completePayment(String paymentId, String orderId) {
        if (!isFinishing() && !isDestroyed()) {
            LoadingDialog.show(this);
        }
        showProgressDialog();
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add(userCacheManager.getToken(), "token");
        builder.add("YOUR_API_KEY", "apiKey");
        builder.add(paymentId, "paymentId");
        builder.add(orderId, "orderId");
        builder.add("", "signature");
        builder.add(transactionId, "transactionId");

        CommonParams finalParams = new CommonParams(builder);
        RestClient.getNewApi()
                .razorPayCompletePaymentApi(finalParams.getMap())
                .enqueue(new PaymentCompletionCallback(HomeActivity.this, this, finalParams.toString()));
    }


    /**
     * paymentId is used as the transaction id to look up, and amount is passed as the status; the
     * payment state is then reset.
     */
    public void onPaymentResultOk(String paymentId) {
        LoadingDialog.show(this);
        fetchTransactionDetails(paymentId, String.valueOf(amount), false);
        PaymentUtil paymentUtil = new PaymentUtil(this);
        paymentUtil.resetPaymentState();
    }


    @Override
    public void onPaymentError(int i, String s) {
        if (razorpay != null) {
            ((ContentHomeBinding) binding.content).progressLayout.setVisibility(View.GONE);
            // This gateway callback takes the transaction id from "payment_transactionId" instead
            // of the field.
            transactionId = prefs.getString("payment_transactionId", "");
            try {
                if (!isFinishing() && !isDestroyed() && LoadingDialog.isShowing()) {
                    LoadingDialog.dismiss();
                }
                // Like the dialog callback, a known transaction is completed with an empty payment
                // id.
                if (!TextUtils.isEmpty(transactionId)) {
                    completePayment("", orderId);
                }
                String statusCode = String.valueOf(i);
            } catch (Exception e) {
                String message = e.toString();
            }
        }
    }


    @Override
    public void onPaymentSuccess(String razorpayPaymentID) {
        ((ContentHomeBinding) binding.content).progressLayout.setVisibility(View.GONE);
        if (!isFinishing() && !isDestroyed() && LoadingDialog.isShowing()) {
            LoadingDialog.dismiss();
        }
        completePayment(razorpayPaymentID, orderId);
    }


    @Override
    public void onPaymentRelatedDetailsResponse(PayuResponse payuResponse) {

    }


    @Override
    public final void onValueAddedServiceApiResponse(PayuResponse payuResponse) {

    }


    /**
     * Permission results also go to the Razorpay instance when one exists.
     */
    @Override
    public final void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (razorpay != null) {
            razorpay.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }


    /**
     * Refreshes the screen: it schedules or cancels the profile reminder, reloads the user, starts
     * screenshot detection, updates the e-money text, registers the foreground receivers, restarts
     * the offer timer, checks device limits for subscribers and sets the daily study progress
     * alarm.
     */
    @Override
    public final void onResume() {
        super.onResume();

        binding.content.progressLayout.setVisibility(View.GONE);
        boolean isRecieved = prefs.getBoolean("offline_subscription__recieved", false);
        String adId = prefs.getString("AndroidAdvertiserId", "");
        if (!isFinishing() && !isDestroyed() && LoadingDialog.isShowing()) {
            LoadingDialog.dismiss();
        }

        if (userInfo != null && userInfo.getUserId() > 0) {
            // A profile counts as incomplete when name, email, phone or city is empty, or the
            // image is a default one; getImageUrl must not be null.
            if (TextUtils.isEmpty(userInfo.getName())
                    || TextUtils.isEmpty(userInfo.getEmail())
                    || TextUtils.isEmpty(userInfo.getPhone())
                    || TextUtils.isEmpty(userInfo.getCity())
                    || userInfo.getImageUrl().contains("mdefault")
                    || userInfo.getImageUrl().contains("fdefault")) {
                SharedPreferences alarmPrefs = getSharedPreferences("profile_alarm", Context.MODE_PRIVATE);
                boolean dontShowAgain = alarmPrefs.getBoolean("profile_alarm_dont_show_again", false);

                if (!dontShowAgain) {
                    Calendar prevCal = Calendar.getInstance();
                    prevCal.setTimeInMillis(System.currentTimeMillis());
                    String prevDate = dateFormat.format(prevCal.getTime());
                    String date = alarmPrefs.getString("alarm_date", prevDate);
                    // Today's date is written only when the stored value already equals it, which
                    // includes the first time. The reminder therefore stays fixed 4 days after the
                    // first incomplete resume.
                    if (date.equalsIgnoreCase(prevDate)) {
                        alarmPrefs.edit().putString("alarm_date", prevDate).apply();
                    }

                    try {
                        Date oldDate = dateFormat.parse(date);
                        long timeInMillis = oldDate.getTime();
                        // 4 days is 345600000 ms, which fits in an int.
                        long after4Days = timeInMillis + 4 * 24 * 60 * 60 * 1000;

                        // Request code 0 and these flags must match cancelProfileReminder, so that
                        // cancel finds this alarm.
                        Intent alarmIntent = new Intent(this, EditProfileReminder.class);
                        PendingIntent alarmPendingIntent = PendingIntent.getBroadcast(
                                this, 0, alarmIntent, PendingIntent.FLAG_IMMUTABLE
                        );

                        AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                            if (alarmManager != null && alarmManager.canScheduleExactAlarms()) {
                                alarmManager.cancel(alarmPendingIntent);
                                alarmManager.setExact(AlarmManager.RTC_WAKEUP, after4Days, alarmPendingIntent);
                            } else {
                                alarmManager.cancel(alarmPendingIntent);
                                alarmManager.set(AlarmManager.RTC_WAKEUP, after4Days, alarmPendingIntent);
                            }
                        } else if (alarmManager != null) {
                            alarmManager.cancel(alarmPendingIntent);
                            alarmManager.setExact(AlarmManager.RTC_WAKEUP, after4Days, alarmPendingIntent);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } else {
                // A complete profile cancels any pending reminder.
                cancelProfileReminder();
            }
        }

        if (userCacheManager != null) {
            userInfo = userCacheManager.getUserProfile();
        }

        mainHelper.setShareText("https://play.google.com/store/apps/details?id=com.valmerix");
        mainHelper.startScreenshotDetection();

        isFirstLaunch = prefs.getBoolean("isfromstartlearning", false);
        Log.d("startLearning__", "onCreate: " + isFirstLaunch);

        if (isFirstLaunch) {
            binding.rootView.closeDrawers();
        }
        // A missing category is read again, since another screen may have saved one.
        if (categoryName.equalsIgnoreCase("0")) {
            categoryName = prefs.getString("catName", "0");
        }
        resumeCount = prefs.getInt("homeOnResumeCalledCount", -1);
        resumeCount++;
        prefs.edit().putInt("homeOnResumeCalledCount", resumeCount).apply();
        boolean isFullBAnnerOneViewed_in_a_session = prefs.getBoolean("fullBAnnerOneViewed_in_a_session", false);

        if (prefs != null) {
            String totalEmoney = prefs.getString("total_emoney", "");
            String currency = prefs.getString("total_emoney_currency", "\u20B9");
            // Empty, "0" and "0.0" balances are not shown, and a trailing ".0" is removed, so
            // "150.0" shows as "150".
            if (!TextUtils.isEmpty(totalEmoney) && !totalEmoney.equalsIgnoreCase("0") && !totalEmoney.equalsIgnoreCase("0.0")) {
                if (!isSubscribed) {
                    totalEmoney = totalEmoney.replaceAll("\\.0$", "");
                    ((ContentHomeBinding) binding.content).tvEmoney.setText(String.format("%s%s", currency, totalEmoney));
                    ((NavDrawerBinding) binding.drawer).tvEmoney.setText(String.format("ValmeRix Money: %s%s", currency, totalEmoney));
                    ((NavDrawerBinding) binding.drawer).tvEmoney.setVisibility(View.VISIBLE);
                }
            }
        }
        if (CommonUtil.Companion.isNetworkAvailable(this)) {
            binding.content.noInternetLayout.setVisibility(View.GONE);
        }


        // These receivers are registered here and unregistered in onPause, so they work only in
        // the foreground.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ContextCompat.registerReceiver(HomeActivity.this, infinityPurchaseReceiver, new IntentFilter("purchased_broadcast"), ContextCompat.RECEIVER_NOT_EXPORTED);
            ContextCompat.registerReceiver(HomeActivity.this, connectivityReceiver, new IntentFilter("com.valmerix.CONNECTIVITY_CHANGE"), ContextCompat.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(infinityPurchaseReceiver, new IntentFilter("purchased_broadcast"));
            registerReceiver(connectivityReceiver, new IntentFilter("com.valmerix.CONNECTIVITY_CHANGE"));
        }

        // When offline, this broadcasts the app's own connectivity action so that connectivityReceiver
        // can update the UI at once.
        if (!CommonUtil.Companion.isNetworkAvailable(this)) {
            Intent i = new Intent();
            i.setAction("com.valmerix.CONNECTIVITY_CHANGE");
            i.putExtra("noConnectivity", false);
            sendBroadcast(i);
        }

        startOfferTimer();


        // For subscribers the device-use check runs when no check date is stored or ReminderUtils
        // says the stored date has passed.
        if (isSubscribed) {
            String lastMessage = "";
            String lastCheckDeviceUsedTime = prefs.getString("CHECKDEVICE_API_CALL_DATE", "");
            if (TextUtils.isEmpty(prefs.getString("CHECKDEVICE_API_CALL_DATE", ""))) {
                lastCheckDeviceUsedTime = "";
            }
            if (ReminderUtils.hasDatePassed(lastCheckDeviceUsedTime)) {
                lastCheckDeviceUsedTime = "";
            }
            if ((TextUtils.isEmpty(lastCheckDeviceUsedTime) || ReminderUtils.hasDatePassed(lastCheckDeviceUsedTime))) {
                if (CommonUtil.Companion.isNetworkAvailable(this)) {
                    TelephonyManager tMgr = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);

                    String networkOperator = "";
                    if (tMgr != null) {
                        networkOperator = tMgr.getSimOperatorName();
                        AppConstants.simOperatorName = tMgr.getSimOperatorName();
                        AppConstants.networkCountryIso = tMgr.getNetworkCountryIso();
                    }
                    // The request is sent only with a token, and carries device, carrier, network
                    // class, app version and source URL details.
                    if (!TextUtils.isEmpty(userCacheManager.getToken())) {
                        String networkClass = CommonUtil.Companion.getNetworkClass(this);
                        CommonParams.Builder builder = new CommonParams.Builder();
                        builder.add(userCacheManager.getToken(), "token");
                        builder.add("YOUR_API_KEY", "apiKey");
                        builder.add(prefs.getString("AndroidAdvertiserId", ""), "androidId");
                        builder.add(Build.VERSION.RELEASE, "androidVersion");

                        builder.add("4.7.0_class2", "appVersion");
                        builder.add(networkOperator, "carrierName");
                        builder.add(networkClass, "connectionMode");
                        builder.add(Build.BRAND, "brand");
                        builder.add(Build.MODEL, "model");
                        builder.add(Build.MANUFACTURER, "manufacturer");
                        builder.add(sourceUrl, "sourceUrl");

                        CommonParams params = new CommonParams(builder);
                        lastMessage = prefs.getString("AndroidAdvertiserId", "");
                        params.getMap().toString();

                        RestClient.getNewApi().checkDeviceUseAllowed(params.getMap()).enqueue(new DeviceRestrictionResolver(this, this, params.toString()));
                    }
                }
            }
        }


        long currentTime = System.currentTimeMillis();
        Calendar calendar = Calendar.getInstance();
        // Tomorrow at 08:00:00 (milliseconds kept) starts the daily study progress alarm with
        // request code 4793; 24 hours is 86400000 ms, which fits in an int.
        calendar.setTimeInMillis(currentTime + 24 * 60 * 60 * 1000);
        calendar.set(Calendar.HOUR_OF_DAY, 8);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        SimpleDateFormat dayFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        SimpleDateFormat dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd hh:mm a ", Locale.US);
        String date = dayFormat.format(new Date(calendar.getTimeInMillis()));
        String fulldate = dateTimeFormat.format(new Date(calendar.getTimeInMillis()));

        Intent intent = new Intent(activityContext, AlarmReciever.class);
        int study_progress_Case_id = prefs.getInt("study_progress_Case_id", 0);
        // Case 4 turns on "study_progress_should_show".
        if (study_progress_Case_id == 4) {
            prefs.edit().putBoolean("study_progress_should_show", true).apply();
        }
        PendingIntent pendingIntent = PendingIntent.getBroadcast(HomeActivity.this, 4793, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);

        AlarmManager alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);
        // A repeating inexact alarm is used when exact alarms are allowed or the API is below 31;
        // otherwise a single set() alarm is used, and the "alarm set" flag stays unset.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (alarmManager != null && alarmManager.canScheduleExactAlarms()) {
                prefs.edit().putBoolean("study_progress_alarm_set", true).apply();
                alarmManager.setInexactRepeating(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), 24 * 60 * 60 * 1000, pendingIntent);
            } else {
                alarmManager.cancel(pendingIntent);
                alarmManager.set(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pendingIntent);
            }
        } else {
            if (alarmManager != null) {
                prefs.edit().putBoolean("study_progress_alarm_set", true).apply();
                alarmManager.setInexactRepeating(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), 24 * 60 * 60 * 1000, pendingIntent);
            }
        }
    }


    @Override
    public final void onStop() {
        super.onStop();
        mainHelper.stopScreenshotDetection();
    }


    @Override
    public final void attachBaseContext(Context newBase) {
        // Wraps the base context with the app's chosen locale before the activity uses it.
        Context context = LanguageHelper.updateLocale(newBase);
        super.attachBaseContext(context);
    }


    /**
     * Tells the server whether notifications are off: isEnabled is sent under the key "disabled",
     * so true means off. userInfo must not be null.
     */
    public final void updateBanckendWithNotificationPermission(boolean isEnabled) {
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add(userInfo.getToken(), "token");
        builder.add("YOUR_API_KEY", "apiKey");
        builder.add(isEnabled, "disabled");
        final CommonParams commonParams = new CommonParams(builder);
        Objects.toString(commonParams.getMap());
        RestClient.getNewApi().updateNotifications(commonParams.getMap()).enqueue(new Callback<CommonResponse>() {
            @Override
            public void onResponse(Call<CommonResponse> call, Response<CommonResponse> response) {
                // The local flag is updated only on HTTP 200. Any other response, or a failure,
                // leaves it unchanged, and onCreate tries again on the next launch.
                if (response.code() == 200) {
                    prefs.edit().putBoolean("NOTIF_PERM_UPDATED_BACKEND", isEnabled).apply();
                    response.body().toString();
                }
            }

            @Override
            public void onFailure(Call<CommonResponse> call, Throwable t) {
            }
        });
    }
    /** The practice-reminder dialog the drawer's reminder button opens (alertDialog). */
    public AlertDialog getReminderDialog() {
        return alertDialog;
    }

    /** The default preferences (prefs), which keep the study reminder. */
    public SharedPreferences getSharedPreferences() {
        return prefs;
    }

    /** The Learn tab's bottom offer bar, which the tab hides while the user scrolls down. */
    public View getBottomBar() {
        return binding.content.learnBottomBar.getRoot();
    }

    /** The toolbar's category label. */
    public TextView getTvCategory() {
        return binding.content.tvCategoryName;
    }

    /** Lets the current tab take the back press first (the Learn tab's activation exit prompt). */
    public final void setOnCheckedListener(BackPressHandler handler) {
        setBackPressHandler(handler);
    }

    /** The toolbar title (the Profile tab shows the user's name there once its header scrolls away). */
    public TextView toolbarTitle;

    /** 0 until the Profile tab has opened its pager on the first page once; then 1. */
    public int profilePagerState;
}
