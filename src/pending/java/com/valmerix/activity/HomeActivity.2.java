package com.valmerix.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import com.valmerix.R;
import com.valmerix.callback.StringCallback;
import com.valmerix.customViews.LoadingDialog;
import com.valmerix.databinding.ActivityHomeBinding;
import com.valmerix.databinding.ContentHomeBinding;
import com.valmerix.databinding.HomeBinding;
import com.valmerix.datamodels.Course;
import com.valmerix.datamodels.UserLevelDetails;
import com.valmerix.datamodels.UserProfile;
import com.valmerix.datamodels.WebUrlResponse;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.service.EditProfileReminder;
import com.valmerix.service.MyNotificationPublisher;
import com.valmerix.util.AnalyticsTracker;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.ProgressWheel;
import com.valmerix.util.ScreenshotDetectionDelegate;
import com.valmerix.util.UserCacheManager;
import com.valmerix.utilsk.FileOpenUtil;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.facebook.appevents.AppEventsConstants;
import com.google.android.material.appbar.AppBarLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.payu.india.Interfaces.PaymentRelatedDetailsListener;
import com.razorpay.PaymentResultListener;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

@SuppressLint("ApplySharedPref")
public class HomeActivity extends HiltActivityBase
        implements StringCallback, PaymentRelatedDetailsListener, com.payu.india.Interfaces.c,
        PaymentResultListener, ScreenshotDetectionDelegate.ActionModeCallback {

    public ActivityHomeBinding binding;

    public static AnalyticsTracker analyticsTracker;

    public boolean isSubscribed, isEmailVerified, hasPaidPlan, isBannerShown;
    public SharedPreferences prefs, streakPrefs;
    public UserProfile userInfo;
    public Dialog progressDialog;
    public FirebaseAnalytics firebaseAnalytics;
    public final Bundle eventParams = new Bundle();
    public final Bundle extrasBundle = new Bundle();
    public String amount, currency;
    public int failedPurchaseType;
    public com.facebook.appevents.k facebookEventLogger;
    public AppBarLayout appBarLayout;
    public UserCacheManager userCacheManager;
    public String catId, bundleTitle;
    public AlertDialog alertDialog;

    public final DecimalFormat priceFormat = new DecimalFormat("#.##");
    public boolean isFirstLaunch;

    public int contentCount;
    public int pendingCount = 0;
    public String examName;
    public RelativeLayout bannerLayout;
    public boolean floatingAdDismissed;
    public String categoryName;
    public String transactionId;
    public String orderId;
    public String couponCode;
    public String sourceUrl;
    public SharedPreferences launchPrefs;
    public LocalBroadcastManager localBroadcastManager;
    public boolean isFromSignup;

    public final void fetchTransactionDetails(final String transactionId, String status, boolean isServerPayment) {
        showProgressDialog();
        LoadingDialog.show(this);
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add(userCacheManager.getToken(), "token");
        builder.add("YOUR_API_KEY", "apiKey");
        builder.add(transactionId, "transactionId");
        builder.add("true", "ispaymentdoneatapp");
        CommonParams commonParams = new CommonParams(builder);
        RestClient.getNewApi().getTransactionDetailsAfterPayment(commonParams.toMap()).enqueue(new ActivityHelper(this, this, commonParams.toString(), status, transactionId));
    }

    public final void applyCoupon(final String s, final boolean showPopup) {
        if (!CommonUtil.Companion.isOnline(this)) {
            return;
        }

        String coupon = s;
        // A URL argument is replaced by its "referrer" query value when that value is present.
        // Otherwise the full URL is sent as the coupon code.
        if (coupon.startsWith("http")) {
            Uri uri = Uri.parse(coupon);
            if (!TextUtils.isEmpty(uri.getQueryParameter("referrer"))) {
                coupon = uri.getQueryParameter("referrer");
                prefs.edit().putString("install_referrer", coupon).apply();
            }
        }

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
                // The title and icon appear only when the status code is 200. Any other code gives
                // a dialog with no title that shows only the server message.
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(HomeActivity.this).setTitle(result.getStatusCode() == 200 ? getString(R.string.success_) : null);
                // The referral is marked applied after every successful response, whatever its
                // status code.
                prefs.edit().putBoolean("referral_applied", true).apply();

                if (result.getStatusCode() == 200) {
                    alertDialog.setIcon(result.getStatusCode() == 200 ? R.drawable.ic_check_green : 0);
                    ((ContentHomeBinding) binding.drawerContent).referralLayout.setVisibility(View.GONE);
                    int money = result.getEmoneyAmount();
                    if (money != 0) {
                        // The amount is written to prefs and read back at once. Because of that,
                        // the currency comes from the stored "total_emoney_currency", with the
                        // rupee sign as the default.
                        prefs.edit().putString("total_emoney", "" + money).apply();

                        String amount = prefs.getString("total_emoney", "");
                        String currency = prefs.getString("total_emoney_currency", "\u20b9");

                        if (!TextUtils.isEmpty(amount) && !amount.equalsIgnoreCase("0") && !amount.equalsIgnoreCase("0.0") && !isSubscribed) {

                            // This strips a trailing ".0" so that, for example, "50.0" shows as
                            // "50". It also removes any other ".0" inside the string.
                            amount = amount.replace(".0", "");
                            ((HomeBinding) binding.mainContent).tvEmoney.setText(String.format("%s%s", currency, amount));

                            ((ContentHomeBinding) binding.drawerContent).tvEmoney.setText(String.format("Learnify Money: %s%s", currency, amount));
                            ((ContentHomeBinding) binding.drawerContent).tvEmoney.setVisibility(View.VISIBLE);
                        }
                    }
                }

                if (!TextUtils.isEmpty(result.getMessage())) {
                    // Any dialog from an earlier call is dismissed first, so only one coupon
                    // message is shown at a time.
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
                        // The dialog is shown only while the activity is alive and the caller
                        // asked for a popup. Without this check, showing on a finishing activity
                        // can throw a window token error.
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

    public final void fetchTopClasses() {
        if (!CommonUtil.Companion.isOnline(this)) {
            return;
        }
        if (isEmailVerified) {
            ((RelativeLayout) ((HomeBinding) binding.mainContent).loadingView.rlContainer).setVisibility(View.VISIBLE);
            ((HomeBinding) binding.mainContent).loadingView.tvLoadingMessage.setText(CommonUtil.Companion.getLoadingMessage(this));
            ((ProgressWheel) ((HomeBinding) binding.mainContent).loadingView.progressWheel).spin();
            ((ProgressWheel) ((HomeBinding) binding.mainContent).loadingView.progressWheel).setVisibility(View.VISIBLE);
            ((HomeBinding) binding.mainContent).loadingView.errorLayout.setVisibility(View.GONE);
        }

        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add("YOUR_API_KEY", "apiKey");
        builder.add(userCacheManager.getToken(), "token");

        CommonParams commonParams = new CommonParams(builder);
        // The result of toString here is discarded, and so is the size call in success. Neither
        // one affects the request.
        commonParams.toMap().toString();

        RestClient.getNewApiWithLogging().getTopClasses(commonParams.toMap())
                .enqueue(new ResponseResolver<ArrayList<Course>>(this, "TopClasses", commonParams.toString()) {
                    @Override
                    public void success(ArrayList<Course> result) {

                        // The loading view is shown only for verified users, and the pager and
                        // tabs are rebuilt only for them. The partner-course flag below is still
                        // saved for every user.
                        if (isEmailVerified) {

                            result.size();
                            setupViewPager();
                            setupTabs();

                            ((ProgressWheel) ((HomeBinding) binding.mainContent).loadingView.progressWheel).stopSpinning();
                            ((ProgressWheel) ((HomeBinding) binding.mainContent).loadingView.progressWheel).setVisibility(View.GONE);
                            ((RelativeLayout) ((HomeBinding) binding.mainContent).loadingView.rlContainer).setVisibility(View.GONE);

                        }
                        // An empty list stores false, and any course at all stores true.
                        prefs.edit().putBoolean("partner_courses_available", result.size() != 0).apply();
                    }

                    @Override
                    public void onError(APIError error) {
                        // Retry only once, two seconds later
                        if (!isPaused) {
                            // isPaused acts as a one-shot latch. Once it is set, later errors stop
                            // scheduling retries, so at most one delayed retry ever happens for
                            // the life of this activity.
                            isPaused = true;
                            // The delay is 2000 ms. The Handler uses the current thread's looper,
                            // so this error callback has to run on a thread that has one.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    fetchTopClasses();
                                }
                            }, 2000L);
                        }

                        ((ProgressWheel) ((HomeBinding) binding.mainContent).loadingView.progressWheel).stopSpinning();
                        ((ProgressWheel) ((HomeBinding) binding.mainContent).loadingView.progressWheel).setVisibility(View.GONE);
                        ((RelativeLayout) ((HomeBinding) binding.mainContent).loadingView.rlContainer).setVisibility(View.GONE);
                    }
                });
    }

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
                    userCacheManager.saveUser(userProfile);
                    isBannerShown = userCacheManager.isEligibleForBanner();

                    // Infinity members have their cached profile reloaded, marked and saved again.
                    // Then every upgrade, offer and e-money view is hidden in favour of the member
                    // views.
                    if (userProfile.isInfinityMember()) {
                        isSubscribed = true;
                        hasPaidPlan = true;
                        UserProfile savedUser = userCacheManager.loadUser();
                        isBannerShown = userCacheManager.isEligibleForBanner();
                        savedUser.markAsInfinityMember();
                        userCacheManager.saveUser(savedUser);
                        ((RelativeLayout) ((HomeBinding) binding.mainContent).infinityBanner.rlContainer).setVisibility(View.GONE);
                        ((ContentHomeBinding) binding.drawerContent).tvEmoney.setVisibility(View.GONE);
                        ((ContentHomeBinding) binding.drawerContent).upgradeLayout.setVisibility(View.GONE);
                        ((ContentHomeBinding) binding.drawerContent).infinityLayout.setVisibility(View.VISIBLE);
                        ((ContentHomeBinding) binding.drawerContent).tvShare.setText(R.string.share_app);
                        ((ContentHomeBinding) binding.drawerContent).shareLayout.setVisibility(View.VISIBLE);
                        ((ContentHomeBinding) binding.drawerContent).tvMembership.setText(R.string.infinity_member);
                        ((ContentHomeBinding) binding.drawerContent).buyLayout.setVisibility(View.GONE);
                        ((ContentHomeBinding) binding.drawerContent).offerLayout.setVisibility(View.GONE);
                        ((ContentHomeBinding) binding.drawerContent).infinityBadge.setVisibility(View.VISIBLE);
                    }

                }
            }

            @Override
            public void onError(APIError error) {
            }
        });
    }

    public final void fetchUserLevelDetails(){
        if (!CommonUtil.Companion.isOnline(this)) {
            return;
        }
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add("YOUR_API_KEY", "apiKey");
        builder.add(userCacheManager.getToken(), "token");
        builder.add(userCacheManager.getUserId(), "UserId");

        CommonParams commonParams = new CommonParams(builder);
        RestClient.getRxApi().getUserLevelDetails(commonParams.toMap()).subscribeOn(io.reactivex.rxjava3.schedulers.a_2.c_3)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<UserLevelDetails>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(UserLevelDetails result) {
                        if(result != null){
                            // The format has no explicit Locale, so the stored timestamp uses the
                            // device's default locale digits.
                            String currentDate = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
                            prefs.edit().putString("USER_LEVEL_DETAIL_API_CALL_DATE", currentDate).apply();
                            prefs.edit().putString("USER_LEVEL_DETAIL_API_RESPONSE", new Gson().toJson(result)).apply();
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

    public final void checkAccountAge() {
        String registeredDate = prefs.getString("accountRegisteredTime", "");

        if (!registeredDate.isEmpty()) {
            Calendar c = Calendar.getInstance();
            // Both dates go through the same MM/dd/yyyy format, so today's time of day is dropped
            // and only whole days are compared. The stored "accountRegisteredTime" has to use this
            // pattern, or parse throws and nothing is shown.
            DateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy");
            String formattedDate = dateFormat.format(c.getTime());
            Calendar c2 = Calendar.getInstance();

            try {
                Date d1 = dateFormat.parse(formattedDate);
                long d1_ = d1 == null ? 0 : d1.getTime();
                Date d2 = dateFormat.parse(registeredDate);
                // Age of the account in four-week periods
                long diffsec = Math.abs((((d1_ - (d2 == null ? 0 : d2.getTime()))) / (1000L * 60 * 60 * 24 * 28)));
                // The dialog opens only after 12 or more whole periods, which is at least 336
                // days. Exactly 11 periods (308 to 335 days) does not open it.
                if (diffsec > 11) {
                    showChangeExamDialog();
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
    }

    public final void resetUnlimitedAccess() {

        Calendar c = Calendar.getInstance();
        int day = c.get(Calendar.DAY_OF_WEEK);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());

        boolean unlimitedAccessClear = prefs.getBoolean("UNLIMITED_ACCESS_CLEAR", false);
        String savedDate = prefs.getString("UNLIMITED_ACCESS_DATE", "");

        // The reset runs only on a Monday. On any other day the flag is cleared instead, so that
        // the next Monday can run the reset again.
        if (day == Calendar.MONDAY) {

            boolean expired = false;
            Calendar cal = Calendar.getInstance();
            Calendar savedCalendar = Calendar.getInstance();
            SimpleDateFormat sd = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());

            try {
                final Date currentDateTime = new Date();
                cal.setTime(currentDateTime);

                // An empty or malformed stored date makes parse throw, and expired stays false. On
                // the first Monday after install, the reset happens only because
                // UNLIMITED_ACCESS_CLEAR defaults to false.
                Date savedDateTime = sd.parse(
                        prefs.getString("UNLIMITED_ACCESS_DATE", ""));
                savedCalendar.setTime(savedDateTime);
                // The current time is always after a date parsed at midnight, so any earlier
                // stored day, and also today's own date, counts as expired. Repeat runs on the
                // same Monday are held back only by UNLIMITED_ACCESS_CLEAR. The empty check here
                // is never reached, because an empty string throws during parse.
                if ((cal.after(savedCalendar) || TextUtils.isEmpty(prefs.getString("UNLIMITED_ACCESS_DATE", "")))) {
                    expired = true;
                }
            } catch (ParseException e) {
                e.printStackTrace();
                expired = false;
            }

            // The reset clears the weekly counters and stores today's date. It then sets the flag
            // so later launches on the same Monday skip the reset unless expired is true.
            if (expired || !unlimitedAccessClear) {
                prefs.edit().remove("unlimited_access_count").apply();
                prefs.edit().remove("OPENED_QUESTION_DATA").apply();
                String currentDate = sdf.format(new Date());
                prefs.edit().putString("UNLIMITED_ACCESS_DATE", currentDate).apply();
                prefs.edit().putBoolean("UNLIMITED_ACCESS_CLEAR", true).apply();

            }
        }
        // Resetting the flag on every non-Monday launch re-arms the weekly reset for the next
        // Monday.
        if (day != Calendar.MONDAY) {
            prefs.edit().putBoolean("UNLIMITED_ACCESS_CLEAR", false).apply();
        }
    }

    public final void sendPurchaseAnalytics() {
        if (!TextUtils.isEmpty(amount)) {
            // parseDouble throws NumberFormatException on a non-numeric amount, and that is not
            // caught here. The later valueOf call is wrapped in try, so "price_" is skipped on bad
            // or null input.
            eventParams.putDouble(FirebaseAnalytics.Param.VALUE, Double.parseDouble(amount));
        }

        if (!TextUtils.isEmpty(currency)) {
            eventParams.putString(FirebaseAnalytics.Param.CURRENCY, currency.toUpperCase());
        }

        eventParams.putString(FirebaseAnalytics.Param.TRANSACTION_ID, transactionId);
        if (!TextUtils.isEmpty(couponCode))
            eventParams.putString(FirebaseAnalytics.Param.COUPON, couponCode);
        eventParams.putString(FirebaseAnalytics.Param.ITEM_NAME, bundleTitle);
        extrasBundle.putString(AppEventsConstants.EVENT_PARAM_CONTENT, bundleTitle);

        // Types 1, 2 and 3 map to Monthly, Annual and Biennial. Any other value leaves the variant
        // unset. The bundles are fields, so values from an earlier call stay in them.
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

        try {
            eventParams.putDouble("price_", Double.valueOf(amount));
        } catch (Exception e) {
            e.printStackTrace();
        }
        eventParams.putString("CatName", categoryName);
        extrasBundle.putString("CatName", categoryName);

    }

    public final void dismissProgressDialog() {
        // Dismissing is skipped once the activity is finishing, to avoid touching a window that is
        // being torn down.
        if (progressDialog != null && !isFinishing()) {
            progressDialog.dismiss();
        }
    }

    public final void registerReceivers() {
        // On API 33 and above, receivers register on the Context with flag value 4. Below that
        // they go through LocalBroadcastManager, so senders have to use the matching channel for
        // each version.
        if (Build.VERSION.SDK_INT >= 33) {
            ContextCompat.registerReceiver(this, profileUpdatedReceiver, new IntentFilter("profile_updated"), 4);
            ContextCompat.registerReceiver(this, memberReceiver, new IntentFilter("partner_course_purchased"), 4);
            ContextCompat.registerReceiver(this, contentPurchasedReceiver, new IntentFilter("content_purchased"), 4);
            ContextCompat.registerReceiver(this, batteryReceiver, new IntentFilter("level_updated"), 4);
            ContextCompat.registerReceiver(this, refreshReceiver2, new IntentFilter("password_set"), 4);
            ContextCompat.registerReceiver(this, subscriptionExpiredReceiver, new IntentFilter("subscription_expired"), 4);
        } else {
            localBroadcastManager.registerReceiver(profileUpdatedReceiver, new IntentFilter("profile_updated"));
            localBroadcastManager.registerReceiver(memberReceiver, new IntentFilter("partner_course_purchased"));
            localBroadcastManager.registerReceiver(contentPurchasedReceiver, new IntentFilter("content_purchased"));
            localBroadcastManager.registerReceiver(batteryReceiver, new IntentFilter("level_updated"));
            localBroadcastManager.registerReceiver(refreshReceiver2, new IntentFilter("password_set"));
            localBroadcastManager.registerReceiver(subscriptionExpiredReceiver, new IntentFilter("subscription_expired"));
        }
    }

    public final BroadcastReceiver refreshReceiver2 = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (userInfo != null) {
                userInfo.refresh();
            }
        }
    };

    public final BroadcastReceiver memberReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            isBannerShown = userCacheManager.isEligibleForBanner();
            if (isBannerShown)
                ((ContentHomeBinding) binding.drawerContent).infinityBadge.setVisibility(View.VISIBLE);
        }
    };

    public final void scheduleCourseNotification(String notificationTypeId, String notificationName, int timeOffsetMillis, int targetHour, int requestCode) {
        String appName = CommonUtil.Companion.getAppName(this);
        Intent contentIntent = new Intent(HomeActivity.this, JoinNewCourseActivity.class);
        Bundle extras = new Bundle();
        extras.putBoolean("default_selection", false);
        extras.putBoolean("show_all_courses", true);
        extras.putBoolean("show_category_courses", true);
        contentIntent.putExtras(extras);

        Intent publisherIntent = new Intent(HomeActivity.this, MyNotificationPublisher.class);
        publisherIntent.putExtra("intent", contentIntent);
        publisherIntent.putExtra("title", String.format("%s, know about all the courses on Learnify?", appName));
        publisherIntent.putExtra("text", "Tap to find out now!");
        publisherIntent.putExtra("icon", R.drawable.course_noti);
        publisherIntent.putExtra("offlineNotificationTypeID", notificationTypeId);
        publisherIntent.putExtra("offlineNotificationName", notificationName);
        publisherIntent.putExtra("notification_id", requestCode);

        // The request code is what tells alarms apart. Reusing one replaces the earlier alarm's
        // extras because of FLAG_UPDATE_CURRENT.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(HomeActivity.this, requestCode, publisherIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        Calendar targetTime = Calendar.getInstance();
        // The offset moves the day forward first, and then the time is pinned to targetHour:00:00.
        // For example, an offset of one day with hour 10 fires at 10:00 tomorrow. If the offset is
        // less than a day, the set time may already be in the past, and the alarm then fires
        // straight away.
        targetTime.setTimeInMillis(System.currentTimeMillis() + timeOffsetMillis);
        targetTime.set(Calendar.HOUR_OF_DAY, targetHour);
        targetTime.set(Calendar.MINUTE, 0);
        targetTime.set(Calendar.SECOND, 0);

        AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
        if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S) {
            // On Android 12 and above, exact alarms need the permission to be granted. Without it,
            // the inexact set is used and the system may delay delivery.
            if (alarmManager != null && alarmManager.canScheduleExactAlarms()) {
                alarmManager.setExact(AlarmManager.RTC_WAKEUP, targetTime.getTimeInMillis(), pendingIntent);
            } else {
                alarmManager.set(AlarmManager.RTC_WAKEUP, targetTime.getTimeInMillis(), pendingIntent);
            }
        } else if (alarmManager != null) {
            alarmManager.setExact(AlarmManager.RTC_WAKEUP, targetTime.getTimeInMillis(), pendingIntent);
        }
    }

    public final ActivityResultLauncher<String> permissionLauncher = registerForActivityResult(
            new ActivityResultContracts.RequestPermission(),
            new NotificationPermissionCallback(this)
    );

    public final void requestNotificationPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
                // Both branches launch the system prompt. The rationale branch also records that
                // the user declined before.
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
            androidx.core.app.c0 mNotificationManagerCompat = new androidx.core.app.c0(this);
            boolean areNotificationsEnabled = false;
            try {
                areNotificationsEnabled = FileOpenUtil.areNotificationsEnabled(mNotificationManagerCompat);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (!areNotificationsEnabled) {
                // Below API 33, the custom dialog appears on the first check and then on every
                // third call while notifications stay off. The count resets to 0 when the dialog
                // shows, and goes back to 2 once notifications are on.
                if (prefs.getInt("NOTIF_PERMISSION_COUNT", 2) >= 2) {
                    prefs.edit().putInt("NOTIF_PERMISSION_COUNT", 0).apply();
                    showNotificationPermissionDialog(getString(R.string.turn_on_notifications), getString(R.string.turn_on_notification));

                } else {
                    prefs.edit().putInt("NOTIF_PERMISSION_COUNT", prefs.getInt("NOTIF_PERMISSION_COUNT", 0) + 1).apply();
                }
            } else {
                prefs.edit().putInt("NOTIF_PERMISSION_COUNT", 2).apply();
            }
        }
    }

    public final void cancelProfileReminder() {
        // This rebuilds the same intent with request code 0 so that it matches the scheduled
        // reminder. Cancel only works if the intent and request code match the ones used to
        // schedule it.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(this, 0, new Intent(this, EditProfileReminder.class), PendingIntent.FLAG_IMMUTABLE);
        AlarmManager alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);
        if (alarmManager != null) {
            alarmManager.cancel(pendingIntent);
        }
    }

    public boolean isPaused = false;
}
