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

@SuppressLint("ApplySharedPref")
public class HomeActivity extends HiltActivityBase implements StringCallback, PaymentRelatedDetailsListener,
        com.payu.india.Interfaces.c, PaymentResultListener, ScreenshotDetectionDelegate.ActionModeCallback {

    /**
     * Lets the current fragment take the back press first; handleBack should be called only when
     * canHandleBack returns true.
     */
    public interface FragmentBackHandler {
        boolean canHandleBack();

        void handleBack();
    }

    public static long lastBackPressMillis;
    public static AnalyticsTracker analyticsTracker;
    public boolean isPaused;
    public UserCacheManager userCacheManager;
    public UserProfile userInfo;
    public boolean isEmailVerified;
    public String orderId;
    public com.facebook.appevents.k facebookLogger;
    public String currency;
    public boolean isFirstLaunch;
    public BackPressHandler exitHandler;
    public FragmentBackHandler fragmentBackHandler;
    public com.google.android.material.bottomsheet.h reminderSheet;
    public RelativeLayout bannerLayout;
    public Dialog progressDialog;
    public FirebaseAnalytics firebaseAnalytics;
    public com.google.android.play.core.appupdate.b appUpdateManager;
    public SharedPreferences prefs;
    public SharedPreferences launchPrefs;
    public NotificationManager notificationManager;
    public SharedPreferences levelPrefs;
    public SharedPreferences settingsPrefs;
    public HomeViewController homeController;
    public int failedPopupShownCount;
    public AppBarLayout appBarLayout;
    public AlertDialog alertDialog;
    public SubscriptionViewModel subscriptionViewModel;
    public String bundleTitle;
    public PayUtilUseCases payUtilUseCases;
    public String currencySymbol;
    public Dialog loadingDialog;
    public String sourceUrl;
    public com.google.android.material.bottomsheet.h bottomSheet;
    public LocalBroadcastManager localBroadcastManager;
    public int userLevel;
    public int contentCount;
    public int bundleId;
    public boolean hasExamSelected;
    public long launchCount;
    public long infinityTimeMillis;
    public ActivityHomeBinding binding;
    public TextView statusText;
    public int pendingOffset;
    public int analysisTab;
    public HomeActivity activityContext;
    public String transactionId;
    public String analyticsEventName;
    public String bundleEndDate;
    public String sourceTab;
    public String adText;
    public int resumeCount;
    public String categoryLabel;
    public String amount;
    public boolean isBannerShown;
    public String categoryName;
    public boolean scrollToSection;
    public String actualAmount;
    public boolean isSubscribed;
    public String couponCode;
    public boolean isFromSignup;
    public String examName;
    public boolean hasPaidPlan;
    public String catId;
    public boolean hasInfinity;
    public int failedPurchaseType;
    public boolean floatingAdDismissed;
    public MainRepository mainRepository;
    public boolean bannerDismissed;
    public Razorpay razorpay;
    public boolean adsDisabled;
    public final ScreenshotDetectionDelegate mainHelper = new ScreenshotDetectionDelegate(this, this);
    public int pendingCount = 0;
    /**
     * Clears only the flag and the banner; other subscription-dependent views keep their state.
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
     * Locale.US keeps month digits and the AM/PM marker fixed whatever the device language.
     */
    public final SimpleDateFormat dateFormat = new SimpleDateFormat(
            "MM/dd/yyyy hh:mm:ss a", Locale.US);
    public final DecimalFormat priceFormat = new DecimalFormat("#.##");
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
    public final com.payu.payuui.Widget.a_2 payuWidget = new com.payu.payuui.Widget.a_2();
    public final DatePickerDialog.OnDateSetListener expiryDateSetListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public final void onDateSet(DatePicker picker, int year, int month, int dayOfMonth) {
            // Keeps at most the last two digits of the day value; a day of 7 stays 7. The month
            // arrives zero-based from the picker and is shown as given, so January appears as 0.
            int shortDay = dayOfMonth % 100;
            ((ContentHomeBinding) binding.content).cardDetails.expiryDate.setText(month + "/" + shortDay);
        }
    };
    public final BroadcastReceiver levelReceiver = new BroadcastReceiver() {
        @Override
        public final void onReceive(Context context, Intent intent) {
            if (intent.hasExtra("level")) {
                int level = intent.getIntExtra("level", 0);
                // A missing or zero level is ignored, so userLevel keeps its previous value.
                if (level != 0) {
                    userLevel = level;
                    // -1 means no level has been stored yet; in that case the cached user's level
                    // is used as the baseline instead.
                    int savedLevel = levelPrefs.getInt("user_level", -1);
                    if (savedLevel == -1) {
                        if (userCacheManager.getUser() != null) {
                            savedLevel = userCacheManager.getUser().getLevel();
                        } else {
                            savedLevel = -1;
                        }
                    }
                    // With no stored level and no cached user there is no baseline, so no level-up
                    // dialog is shown.
                    if (savedLevel > -1) {
                        int newLevel = userLevel;
                        // The dialog appears only when the level rises, so an equal or lower level
                        // received later is recorded silently.
                        if (newLevel > savedLevel) {
                            showLevelUpDialog(newLevel, savedLevel);
                        }
                    }
                }
            }
        }
    };
    public final BroadcastReceiver infinityPurchaseReceiver = new BroadcastReceiver() {
        @Override
        public final void onReceive(Context context, Intent intent) {
            isSubscribed = true;
            hasPaidPlan = true;
            // userInfo is reloaded from the cache before being marked; this dereferences it
            // without a null check, so the cache must hold a user whenever this broadcast arrives.
            userInfo = userCacheManager.getUser();
            hasInfinity = userCacheManager.isSubscribed();
            userInfo.markAsInfinityMember();
            // Saving writes the infinity flag back so later reads of the cached user see the
            // purchase.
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
            // Runs after all drawer views are switched, so the shared subscription views are
            // refreshed from the flags set above.
            updateSubscriptionViews();
        }
    };
    public final BroadcastReceiver subscriptionStatusReceiver = new BroadcastReceiver() {
        @Override
        public final void onReceive(Context context, Intent intent) {
            // Can only show the infinity layout; it never hides it when the subscription has
            // ended.
            hasInfinity = userCacheManager.isSubscribed();
            if (hasInfinity) {
                ((NavDrawerBinding) binding.drawer).infinityLayout.setVisibility(View.VISIBLE);
            }
        }
    };
    public final BroadcastReceiver profileUpdateReceiver = new BroadcastReceiver() {
        @Override
        public final void onReceive(Context context, Intent intent) {
            updateDrawerHeader();
            ((NavDrawerBinding) binding.drawer).upgradeLayout.setVisibility(View.GONE);
            ((NavDrawerBinding) binding.drawer).offerLayout.setVisibility(View.GONE);
            ((NavDrawerBinding) binding.drawer).infinityLayout.setVisibility(View.VISIBLE);
        }
    };
    public final BroadcastReceiver userUpdateReceiver = new BroadcastReceiver() {
        @Override
        public final void onReceive(Context context, Intent intent) {
            userInfo = userCacheManager.getUser();
            UserProfile user = userInfo;
            // Only a cached user with a positive ID updates the level, subscription flag and tabs;
            // otherwise the previous values stay.
            if (user != null && user.getUserId() > 0L) {
                userLevel = userInfo.getLevel();
                isSubscribed = userCacheManager.isSubscribed();
                setupTabs();
            }
            // The tab switch defaults to true, so a sender must pass false explicitly to keep the
            // current page.
            if (intent.getBooleanExtra("switchTab", true)) {
                ((ContentHomeBinding) binding.content).viewPager.setCurrentItem(2);
            }
        }
    };
    public final BroadcastReceiver connectivityReceiver = new BroadcastReceiver() {
        @Override
        public final void onReceive(Context context, Intent intent) {
            HomeActivity activity = HomeActivity.this;
            if (intent.hasExtra("noConnectivity")) {
                // A missing extra is ignored entirely. When present, true selects the green "back
                // online" branch, which hides the offline banner and schedules the status bar to
                // hide after 3000 ms.
                if (intent.getBooleanExtra("noConnectivity", true)) {
                    ((ContentHomeBinding) activity.binding.content).connectionStatus.setVisibility(View.VISIBLE);
                    ((ContentHomeBinding) activity.binding.content).connectionStatus.setText(activity.getString(R.string.back_online));
                    ((ContentHomeBinding) activity.binding.content).connectionStatus
                            .setBackgroundColor(ContextCompat.getColor(activity, R.color.green));
                    ((ContentHomeBinding) activity.binding.content).offlineBanner.setVisibility(View.GONE);
                    // hides the status bar again after three seconds
                    new Handler().postDelayed(new androidx.compose.ui.platform.s(this, 3), 3000L);
                } else {
                    ((ContentHomeBinding) activity.binding.content).connectionStatus.setVisibility(View.VISIBLE);
                    ((ContentHomeBinding) activity.binding.content).connectionStatus
                            .setBackgroundColor(ContextCompat.getColor(activity, R.color.black_white));
                    ((ContentHomeBinding) activity.binding.content).connectionStatus
                            .setText(activity.getString(R.string.no_connection));
                    // The offline banner is offered only when something is downloaded and the user
                    // is subscribed.
                    if (DownloadUtil.hasDownloads() && activity.isSubscribed) {
                        ((ContentHomeBinding) activity.binding.content).offlineBanner.setVisibility(View.VISIBLE);
                    } else {
                        ((ContentHomeBinding) activity.binding.content).offlineBanner.setVisibility(View.GONE);
                    }
                }
            }
        }
    };
    public final AppUpdateListener appUpdateListener = new AppUpdateListener(this);
    public final ActivityResultLauncher<String> notificationPermissionLauncher =
            registerForActivityResult(new androidx.activity.result.contract.c(),
                    new NotificationPermissionCallback(this));
    public final ActivityResultLauncher<String> permissionLauncher =
            registerForActivityResult(new androidx.activity.result.contract.c(),
                    new PermissionResultCallback(this));
    public boolean isDialogShown = false;

    // Relaunches the app from its launcher intent and rolls the launch counter back
    public static void restartApp(HomeActivity activity) {
        Intent mStartActivity = activity.getBaseContext().getPackageManager()
                .getLaunchIntentForPackage(activity.getBaseContext().getPackageName());
        if (mStartActivity != null) {
            mStartActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            activity.startActivity(mStartActivity);
        }
        // Subtracts two so that the relaunch, plus the launch still being counted for this
        // session, does not push the counter forward; the result can go negative when the stored
        // count is below two, for example 1 becomes -1.
        long launch_count = activity.launchPrefs.getLong("launch_count", 0L) - 2L;
        // commit() is synchronous on purpose: finish() follows at once and the relaunched activity
        // reads this key, so an asynchronous apply() could let it see the old count.
        activity.launchPrefs.edit().putLong("launch_count", launch_count).commit();
        // The value read back here is never used; the launch counter the next start sees is the
        // rolled-back one written just above.
        long launch_count2 = activity.launchPrefs.getLong("launch_count", 0L);
        activity.finish();
    }

    public static void showPracticeReminder(HomeActivity mContext, boolean isUpdate) {
        // These holders are shared by the slot listeners and the save listener, so a value changed
        // by one listener is seen by the others.
        final AtomicInteger selectedHour = new AtomicInteger();
        final AtomicInteger selectedMinute = new AtomicInteger();
        final String[] amPmValue = new String[1];

        final com.google.android.material.bottomsheet.h reminderDialog = new com.google.android.material.bottomsheet.h(
                R.style.AppBottomSheetDialogTheme2, mContext);
        BottomSheetTimePickerBinding timePickerSheetBinding = BottomSheetTimePickerBinding.inflate(mContext.getLayoutInflater());
        reminderDialog.setContentView(timePickerSheetBinding.rootView);
        reminderDialog.setCancelable(true);
        reminderDialog.setCanceledOnTouchOutside(false);
        reminderDialog.f().F(3);

        TextView saveButton = timePickerSheetBinding.quit;
        TextView setReminderProceed = timePickerSheetBinding.setReminder;
        TextView titleText = timePickerSheetBinding.studyReminder;
        WheelView hourPicker = timePickerSheetBinding.reminderHours;
        WheelView timeFormatPicker = timePickerSheetBinding.reminderMinute;
        WheelView typePicker = timePickerSheetBinding.reminderAmPm;

        if (isUpdate) {
            titleText.setText(mContext.getString(R.string.edit_practice_mode));
            setReminderProceed.setText(mContext.getString(R.string.save_changes));
            saveButton.setTextColor(ContextCompat.getColor(mContext, R.color.learn_blue));
            saveButton.setBackground(ContextCompat.getDrawable(mContext, R.drawable.blue_border_whitecard));

            try {
                String alarmTime = mContext.prefs.getString("study_reminder_alarm_time", "");
                // An empty stored time means no reminder was saved, so the pickers keep their
                // default positions.
                if (!alarmTime.isEmpty()) {
                    // The stored time is expected in "h:mm a" form, for example "7:05 PM", which
                    // yields hour 7, minutes "05" and type "PM".
                    SimpleDateFormat parse = new SimpleDateFormat("h:mm a", Locale.getDefault());
                    Date itemDate = parse.parse(alarmTime);
                    // All three parts use the default locale, so the AM/PM text must match the
                    // entries in the hours_type array for that locale.
                    String hour = new SimpleDateFormat("h", Locale.getDefault()).format(itemDate);
                    String minutes = new SimpleDateFormat("mm", Locale.getDefault()).format(itemDate);
                    String type = new SimpleDateFormat("a", Locale.getDefault()).format(itemDate);
                    selectedHour.set(Integer.parseInt(hour));
                    selectedMinute.set(Integer.parseInt(minutes));
                    amPmValue[0] = type;
                    // Hours run 1 to 12 while the wheel index starts at 0, so hour 7 selects index
                    // 6.
                    hourPicker.setCurrentIndex(Integer.valueOf(hour) - 1);
                    // binarySearch needs the resource array sorted in the same order as these
                    // strings; if no match is found it returns a negative index.
                    timeFormatPicker.setCurrentIndex(Arrays.binarySearch(mContext.getResources().getStringArray(R.array.minute_array), minutes));
                    typePicker.setCurrentIndex(Arrays.binarySearch(mContext.getResources().getStringArray(R.array.hours_type), type));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // A new reminder is prefilled with the current time of day.
            titleText.setText(mContext.getString(R.string.practice_reminder));
            SimpleDateFormat parse = new SimpleDateFormat("h:mm a", Locale.getDefault());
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

        // From API level N the HTML string goes through a different call than the older
        // Html.fromHtml path.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            timePickerSheetBinding.reminderMessage.setText(androidx.core.app.u.c(mContext.getString(R.string.practice_reminder_outperform)));
        } else {
            timePickerSheetBinding.reminderMessage.setText(Html.fromHtml(mContext.getString(R.string.practice_reminder_outperform)));
        }

        timePickerSheetBinding.whenWantReminder.setVisibility(View.VISIBLE);
        // The sheet is shown before the listeners are attached; every child of the time slot
        // footer gets a listener that writes the shared hour, minute and AM/PM holders.
        reminderDialog.show();

        for (int i = 0; ; i++) {
            TimeSlotsBinding timeSlots = timePickerSheetBinding.timeSlots;
            if (i >= ((RelativeLayout) timeSlots.footerView).getChildCount()) {
                break;
            }
            ((RelativeLayout) timeSlots.footerView).getChildAt(i).setOnClickListener(new TimeSlotClickListener(mContext, timePickerSheetBinding, selectedHour, selectedMinute, amPmValue));
        }

        saveButton.setOnClickListener(new BottomSheetCancelListener(reminderDialog));

        // Saving reads the current holder values when it is clicked, not the values present when
        // the sheet was built.
        setReminderProceed.setOnClickListener(new ReminderSetClickListener2(mContext, selectedHour, timePickerSheetBinding, selectedMinute, amPmValue, reminderDialog));

    }

    public static void fetchUserInfo(HomeActivity activity, boolean showLoader, boolean updateUi) {
        // Without a network connection nothing is requested, and no loader or UI update runs.
        if (CommonUtil.Companion.isNetworkAvailable(activity)) {
            CommonParams.Builder builder = androidx.appcompat.view.menu.d.c("YOUR_API_KEY", "apiKey");
            androidx.constraintlayout.helper.widget.a_2.h(activity.userCacheManager, builder, "userid");
            CommonParams commonParams = androidx.compose.animation.core.l1.c(activity.userCacheManager, builder, "token", builder);
            // The request string is passed along with the callback, so the response handler can
            // tell which request it belongs to.
            RestClient.getNewApi().getUserInfo(commonParams.toMap()).enqueue(new UserInfoResolver(activity, activity, commonParams.toString(), showLoader, updateUi));
        }
    }

    public static void openPayment(HomeActivity activity, String source, String adType) {
        // When offline, the payment screen is not opened; only the offline handling runs.
        if (!CommonUtil.Companion.isNetworkAvailable(activity)) {
            androidx.compose.ui.geometry.f.u(activity);
        } else {
            CommonUtil.Companion.logPaymentSource(activity, source);
            // The stored category ID and name are read here but not placed in the extras; the
            // course ID is always sent as "0".
            String subject_id = activity.prefs.getString("catId", "0");
            String courseName = activity.prefs.getString("catName", "0");
            final Bundle bundle1 = new Bundle();
            bundle1.putString("courseId", "0");
            bundle1.putString("source", source);
            bundle1.putString("ad_text", adType);
            // bundleId is the activity's current value, which is 0 until it is set elsewhere.
            bundle1.putInt("bundleId", activity.bundleId);
            Intent intent = new Intent(activity, PaymentBaseActivity.class);
            intent.putExtras(bundle1);
            activity.startActivity(intent);
        }
    }

    public static void showSupportSheet(HomeActivity mContext) {
        // Each view is looked up by hand in a fixed order and i is updated before every lookup, so
        // the final exception can report which ID failed.
        View rootView1 = mContext.activityContext.getLayoutInflater().inflate(R.layout.bottomsheet_support_dailog, null, false);
        int i = R.id.etUserInput;
        EditText etUserInput = (EditText) ViewBindings.findChildViewById(rootView1, i);
        if (etUserInput != null) {
            i = R.id.ivFeedback;
            ImageView ivFeedback = (ImageView) ViewBindings.findChildViewById(rootView1, i);
            if (ivFeedback != null) {
                i = R.id.tvCheckFAQ;
                TextView tvCheckFAQ = (TextView) ViewBindings.findChildViewById(rootView1, i);
                if (tvCheckFAQ != null) {
                    i = R.id.tvFeedback;
                    TextView tvFeedback = (TextView) ViewBindings.findChildViewById(rootView1, i);
                    if (tvFeedback != null) {
                        i = R.id.tvFeedbackSubmit;
                        TextView tvFeedbackSubmit = (TextView) ViewBindings.findChildViewById(rootView1, i);
                        if (tvFeedbackSubmit != null) {
                            i = R.id.tvOurTeam;
                            TextView tvOurTeam = (TextView) ViewBindings.findChildViewById(rootView1, i);
                            if (tvOurTeam != null) {
                                i = R.id.tvReplyIn;
                                TextView tvReplyIn = (TextView) ViewBindings.findChildViewById(rootView1, i);
                                if (tvReplyIn != null) {
                                    BottomsheetSupportDailogBinding supportSheetBinding = new BottomsheetSupportDailogBinding((ConstraintLayout) rootView1,
                                            etUserInput, ivFeedback, tvCheckFAQ, tvFeedback, tvFeedbackSubmit, tvOurTeam, tvReplyIn, 0);

                                    com.google.android.material.bottomsheet.h dialog2 = new com.google.android.material.bottomsheet.h(mContext.activityContext);
                                    dialog2.setContentView(supportSheetBinding.getRoot());
                                    etUserInput.setOnClickListener(new EditTextClickListener());
                                    tvCheckFAQ.setOnClickListener(new OpenFaqClickListener(mContext, dialog2));
                                    tvFeedbackSubmit.setOnClickListener(new SupportFeedbackClickListener(mContext, supportSheetBinding, dialog2));

                                    dialog2.f().F(3);
                                    dialog2.show();
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when one of the required views above is missing from the inflated layout; i
        // still holds the ID of the first lookup that returned null, so the message names that
        // view.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView1.getResources().getResourceName(i)));
    }
}
