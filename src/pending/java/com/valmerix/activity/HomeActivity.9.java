package com.valmerix.activity;

import android.annotation.SuppressLint;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.valmerix.adapter.TabPagerAdapter;
import com.valmerix.callback.AlarmReciever;
import com.valmerix.callback.StringCallback;
import com.valmerix.constant.AppConstants;
import com.valmerix.customViews.LoadingDialog;
import com.valmerix.databinding.AppBarHomeBinding;
import com.valmerix.databinding.ContentHomeBinding;
import com.valmerix.databinding.HomeBinding;
import com.valmerix.datamodels.UserProfile;
import com.valmerix.fragment.MyProfileFragment;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.CommonResponse;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.service.EditProfileReminder;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.LanguageHelper;
import com.valmerix.util.PaymentUtil;
import com.valmerix.util.RatingPrompt;
import com.valmerix.util.ReminderUtils;
import com.valmerix.util.ScreenshotDetectionDelegate;
import com.valmerix.util.UserCacheManager;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.payu.india.Interfaces.PaymentRelatedDetailsListener;
import com.payu.india.Model.PayuResponse;
import com.razorpay.PaymentResultListener;
import com.razorpay.Razorpay;
import com.truecaller.android.sdk.TruecallerSDK;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@SuppressLint("ApplySharedPref")
public class HomeActivity extends HiltActivityBase implements StringCallback, PaymentRelatedDetailsListener, com.payu.india.Interfaces.c, PaymentResultListener, ScreenshotDetectionDelegate.ActionModeCallback {

    public int resumeCount;
    public UserProfile userInfo;
    public boolean isSubscribed;

    public boolean isFirstLaunch;
    public HomeBinding binding;
    public BottomSheetDialog bottomSheet;

    public String sourceUrl;
    public String catId;

    public int analysisTab;

    public AlertDialog alertDialog;

    public long infinityTimeMillis;

    public final BroadcastReceiver refreshReceiver2 = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (userInfo != null) {
                // Reloads the cached profile when a refresh broadcast arrives. Nothing happens
                // before userInfo is set.
                userInfo.reload();
            }
        }
    };

    // Shows the member badge in the drawer once the cached user turns out to be a member
    public final BroadcastReceiver memberReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The badge is only ever shown here, never hidden.
            isMember = userCacheManager.isMember();
            if (isMember) {
                ((ContentHomeBinding) binding.drawerContent).memberBadge.setVisibility(View.VISIBLE);
            }
        }
    };

    public final ScreenshotDetectionDelegate mainHelper = new ScreenshotDetectionDelegate(this, this);

    public HomeActivity activityContext;
    public ConnectivityReceiver networkCallback;
    public AppUpdateManager appUpdateManager;
    public final AppUpdateListener appUpdateListener = new AppUpdateListener(this);
    public Dialog activeDialog;
    public SharedPreferences prefs;
    public String categoryName, orderId, amount, transactionId;
    public UserCacheManager userCacheManager;
    /**
     * This is a 12-hour pattern with an AM/PM marker and a US locale. Values written with it must
     * be parsed with the same pattern.
     */
    public final SimpleDateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy hh:mm:ss a", Locale.US);
    public InfinityTimer connectivityReceiver;
    public Razorpay razorpay;
    public LocalBroadcastManager localBroadcastManager;

    public interface BackPressHandler {
        boolean canGoBack();

        void handleExit();
    }

    public BackPressHandler exitHandler;

    public final void setBackPressHandler(BackPressHandler handler) {
        this.exitHandler = handler;
    }

    /**
     * Dialogs are dismissed before super.onDestroy() so no window outlives the activity. Every
     * receiver registered with localBroadcastManager must be unregistered here.
     */
    @Override
    public final void onDestroy() {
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
        // Assumes appUpdateManager and localBroadcastManager were set up during creation. A null
        // value here throws.
        appUpdateManager.unregisterListener(appUpdateListener);

        localBroadcastManager.unregisterReceiver(profileUpdatedReceiver);
        localBroadcastManager.unregisterReceiver(memberReceiver);
        localBroadcastManager.unregisterReceiver(contentPurchasedReceiver);
        localBroadcastManager.unregisterReceiver(subscriptionExpiredReceiver);
        localBroadcastManager.unregisterReceiver(batteryReceiver);
        localBroadcastManager.unregisterReceiver(refreshReceiver2);
        if (bottomSheet != null) {
            bottomSheet.dismiss();
        }
        Typeface.createFromAsset(getAssets(), "fonts/lato_bold.ttf");
        Typeface.createFromAsset(getAssets(), "fonts/lato_bold.ttf");
        super.onDestroy();
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The tab comes from the new intent, while the analysis extra is read from the original
        // launch intent, since setIntent is not called.
        int tabIndex = intent.getIntExtra("tab_index", 0);
        analysisTab = getIntent().getIntExtra("analysis", 0);

        ((AppBarHomeBinding) binding.radioButton).viewPager.setCurrentItem(tabIndex);

        if (intent.hasExtra("profile_tab_index")) {
            TabPagerAdapter adapter = (TabPagerAdapter) ((AppBarHomeBinding) binding.radioButton).viewPager.getAdapter();
            // The profile screen is expected at pager index 2. Moving it breaks this cast.
            MyProfileFragment profileFragment = (MyProfileFragment) adapter.getItem(2);

            // The fragment's views may not exist yet, so each one is checked before use.
            if (profileFragment.viewPager != null) {
                int profileTabIndex = intent.getIntExtra("profile_tab_index", 0);
                profileFragment.viewPager.setCurrentItem(profileTabIndex);
            }
            if (profileFragment.appBarLayout != null) {
                profileFragment.appBarLayout.setExpanded(true);
            }

            profileFragment.scrollTabsToTop();
        }
    }

    @SuppressLint("ApplySharedPref")
    @Override
    public final void onPause() {
        super.onPause();

        try {
            // Both receivers are registered in onResume. The try block covers the case where
            // unregistering fails, for example when a receiver was never registered.
            unregisterReceiver(refreshReceiver);
            unregisterReceiver(networkReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // A running offer timer saves its remaining value and the pause time so it can resume
        // later. commit() writes synchronously before the timer is cancelled.
        if (connectivityReceiver != null && infinityTimeMillis != 0) {
            Date currentDate = new Date(System.currentTimeMillis());
            String date = dateFormat.format(currentDate);
            prefs.edit().putLong("infinity_time_long", infinityTimeMillis).commit();
            prefs.edit().putString("infinity_time_date", date).commit();
            connectivityReceiver.cancel();
        }
    }

    /**
     * Starts server-side completion of a Razorpay payment. The result is handled in
     * PaymentCompletionCallback. The loading dialog is shown only while the activity is alive.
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
        // The signature is always sent empty.
        builder.add("", "signature");
        builder.add(transactionId, "transactionId");

        CommonParams finalParams = new CommonParams(builder);
        RestClient.getNewApi()
                .razorPayCompletePaymentApi(finalParams.getMap())
                .enqueue(new PaymentCompletionCallback(HomeActivity.this, this, finalParams.toString()));
    }

    /**
     * Resets the stored payment state after starting the transaction lookup.
     */
    public void onPaymentResultOk(String paymentId) {
        LoadingDialog.show(this);
        fetchTransactionDetails(paymentId, String.valueOf(amount), false);
        PaymentUtil paymentUtil = new PaymentUtil(this);
        paymentUtil.resetPaymentState();
    }

    @Override
    public void onPaymentError(int i, String s) {
        // Runs only when a Razorpay session was started. A saved transaction id still triggers
        // completion with an empty payment id, so the server can settle it.
        if (razorpay != null) {
            ((AppBarHomeBinding) binding.radioButton).progressLayout.setVisibility(View.GONE);
            transactionId = prefs.getString("payment_transactionId", "");
            try {
                if (!isFinishing() && !isDestroyed() && LoadingDialog.isShowing()) {
                    LoadingDialog.dismiss();
                }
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
        ((AppBarHomeBinding) binding.radioButton).progressLayout.setVisibility(View.GONE);
        if (!isFinishing() && !isDestroyed() && LoadingDialog.isShowing()) {
            LoadingDialog.dismiss();
        }
        // The payment id is paired with the orderId field set when the order was created.
        completePayment(razorpayPaymentID, orderId);
    }

    @Override
    public void onPaymentRelatedDetailsResponse(PayuResponse payuResponse) {

    }

    @Override
    public final void o(PayuResponse payuResponse) {

    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (razorpay != null) {
            // Razorpay's checkout needs permission results forwarded to it.
            razorpay.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();

        ((AppBarHomeBinding) binding.radioButton).progressLayout.setVisibility(View.GONE);
        boolean isRecieved = prefs.getBoolean("offline_subscription__recieved", false);
        String adId = prefs.getString("AndroidAdvertiserId", "");
        if (!isFinishing() && !isDestroyed() && LoadingDialog.isShowing()) {
            LoadingDialog.dismiss();
        }

        // This only runs for a signed-in user, and it checks the profile cached before this
        // resume. The profile is refreshed from userCacheManager further down.
        if (userInfo != null && userInfo.getUserId() > 0) {
            // An empty name, email, phone or city, or a default avatar image, counts as an
            // incomplete profile.
            if (TextUtils.isEmpty(userInfo.getName())
                    || TextUtils.isEmpty(userInfo.getEmail())
                    || TextUtils.isEmpty(userInfo.getPhone())
                    || TextUtils.isEmpty(userInfo.getCity())
                    || userInfo.getImageUrl().contains("mdefault")
                    || userInfo.getImageUrl().contains("fdefault")) {
                SharedPreferences alarmPrefs = getSharedPreferences("profile_alarm", Context.MODE_PRIVATE);
                boolean dontShowAgain = alarmPrefs.getBoolean("profile_alarm_dont_show_again", false);

                // Once the user opts out, no reminder is scheduled. An existing one is also not
                // cancelled here.
                if (!dontShowAgain) {
                    Calendar prevCal = Calendar.getInstance();
                    prevCal.setTimeInMillis(System.currentTimeMillis());
                    String prevDate = dateFormat.format(prevCal.getTime());
                    String date = alarmPrefs.getString("alarm_date", prevDate);
                    // The stored date is written only when none existed yet: the default is the
                    // current time, so only a first visit matches and gets saved. Later visits
                    // keep the first recorded date, so the reminder stays anchored to that first
                    // sighting of an incomplete profile.
                    if (date.equalsIgnoreCase(prevDate)) {
                        alarmPrefs.edit().putString("alarm_date", prevDate).apply();
                    }

                    try {
                        Date oldDate = dateFormat.parse(date);
                        long timeInMillis = oldDate.getTime();
                        // 4 * 24 * 60 * 60 * 1000 = 345,600,000 ms, which still fits in an int.
                        // The reminder fires four days after the stored date. If that moment has
                        // already passed, the alarm fires at once.
                        long after4Days = timeInMillis + 4 * 24 * 60 * 60 * 1000;

                        Intent alarmIntent = new Intent(this, EditProfileReminder.class);
                        PendingIntent alarmPendingIntent = PendingIntent.getBroadcast(
                                this, 0, alarmIntent, PendingIntent.FLAG_IMMUTABLE
                        );

                        AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                            if (alarmManager != null && alarmManager.canScheduleExactAlarms()) {
                                // Cancelling first replaces any earlier reminder. Request code 0
                                // with this intent always resolves to the same PendingIntent.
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
                // With a complete profile, any pending edit-profile reminder is removed.
                cancelProfileReminder();
            }
        }

        if (userCacheManager != null) {
            userInfo = userCacheManager.getUserProfile();
        }

        mainHelper.appUrl = "https://play.google.com/store/apps/details?id=com.valmerix";
        mainHelper.startScreenshotDetection();

        isFirstLaunch = prefs.getBoolean("isfromstartlearning", false);
        Log.d("startLearning__", "onCreate: " + isFirstLaunch);

        if (isFirstLaunch) {
            ((DrawerLayout) binding.layoutOptions).c();
        }
        if (categoryName.equalsIgnoreCase("0")) {
            categoryName = prefs.getString("catName", "0");
        }
        // The default of -1 makes the first resume store 0, so the stored count is the number of
        // earlier resumes.
        resumeCount = prefs.getInt("homeOnResumeCalledCount", -1);
        resumeCount++;
        prefs.edit().putInt("homeOnResumeCalledCount", resumeCount).apply();
        boolean isFullBAnnerOneViewed_in_a_session = prefs.getBoolean("fullBAnnerOneViewed_in_a_session", false);

        if (prefs != null) {
            String totalEmoney = prefs.getString("total_emoney", "");
            String currency = prefs.getString("total_emoney_currency", "\u20B9");
            // Empty, "0" and "0.0" balances are not shown, and subscribers never see the balance.
            if (!TextUtils.isEmpty(totalEmoney) && !totalEmoney.equalsIgnoreCase("0") && !totalEmoney.equalsIgnoreCase("0.0")) {
                if (!isSubscribed) {
                    // Drops ".0" from the stored amount. For example, "120.0" is shown as "120".
                    totalEmoney = totalEmoney.replace(".0", "");
                    ((AppBarHomeBinding) binding.radioButton).tvEmoney.setText(String.format("%s%s", currency, totalEmoney));
                    ((ContentHomeBinding) binding.drawerContent).tvEmoney.setText(String.format("ValmeRix Money: %s%s", currency, totalEmoney));
                    ((ContentHomeBinding) binding.drawerContent).tvEmoney.setVisibility(View.VISIBLE);
                }
            }
        }
        if (CommonUtil.Companion.isNetworkAvailable(this)) {
            ((AppBarHomeBinding) binding.radioButton).noInternetLayout.setVisibility(View.GONE);
        }


        // From Android 13 on, receivers are registered as not exported, so only this app's
        // broadcasts reach them. These registrations are undone in onPause.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ContextCompat.registerReceiver(HomeActivity.this, refreshReceiver, new IntentFilter("purchased_broadcast"), ContextCompat.RECEIVER_NOT_EXPORTED);
            ContextCompat.registerReceiver(HomeActivity.this, networkReceiver, new IntentFilter("com.valmerix.CONNECTIVITY_CHANGE"), ContextCompat.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(refreshReceiver, new IntentFilter("purchased_broadcast"));
            registerReceiver(networkReceiver, new IntentFilter("com.valmerix.CONNECTIVITY_CHANGE"));
        }

        // When offline, this broadcasts the app's own connectivity action so that networkReceiver
        // can update the UI at once.
        if (!CommonUtil.Companion.isNetworkAvailable(this)) {
            Intent i = new Intent();
            i.setAction("com.valmerix.CONNECTIVITY_CHANGE");
            i.putExtra("noConnectivity", false);
            sendBroadcast(i);
        }

        startOfferTimer();


        if (isSubscribed) {
            String lastMessage = "";
            String lastCheckDeviceUsedTime = prefs.getString("CHECKDEVICE_API_CALL_DATE", "");
            if (TextUtils.isEmpty(prefs.getString("CHECKDEVICE_API_CALL_DATE", ""))) {
                lastCheckDeviceUsedTime = "";
            }
            // A stored check date that has passed is treated like no date, so the device check
            // runs again.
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

                        // The device check only runs for subscribers who are online and hold a
                        // token.
                        RestClient.getNewApi().checkDeviceUseAllowed(params.getMap()).enqueue(new DeviceRestrictionResolver(this, (Context) this, params.toString()));
                    }
                }
            }
        }


        long currentTime = System.currentTimeMillis();
        Calendar calendar = Calendar.getInstance();
        // Adds 86,400,000 ms, then sets the time to 08:00:00 on that day. A resume at 23:30 gives
        // 08:00 on the next calendar day. Milliseconds are not cleared.
        calendar.setTimeInMillis(currentTime + 24 * 60 * 60 * 1000);
        calendar.set(Calendar.HOUR_OF_DAY, 8);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd hh:mm a ", Locale.US);
        String date = sdf.format(new Date(calendar.getTimeInMillis()));
        String fulldate = sdf2.format(new Date(calendar.getTimeInMillis()));

        Intent intent = new Intent(activityContext, AlarmReciever.class);
        int study_progress_Case_id = prefs.getInt("study_progress_Case_id", 0);
        // Case 4 marks the study progress card for display.
        if (study_progress_Case_id == 4) {
            prefs.edit().putBoolean("study_progress_should_show", true).apply();
        }
        // The fixed request code 4793 together with FLAG_UPDATE_CURRENT reuses one PendingIntent,
        // so each resume reschedules the same daily alarm instead of adding another.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(HomeActivity.this, 4793, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);

        AlarmManager alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (alarmManager != null && alarmManager.canScheduleExactAlarms()) {
                prefs.edit().putBoolean("study_progress_alarm_set", true).apply();
                // Repeats every 86,400,000 ms (one day). Inexact repeating lets the system batch
                // the delivery time.
                alarmManager.setInexactRepeating(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), 24 * 60 * 60 * 1000, pendingIntent);
            } else {
                alarmManager.cancel(pendingIntent);
                // Without exact-alarm permission, a single one-shot alarm is set, and
                // study_progress_alarm_set is not written.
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
        // Screenshot detection runs only between onResume and onStop.
        mainHelper.stopScreenshotDetection();
    }

    @Override
    public final void attachBaseContext(Context newBase) {
        // Wraps the base context with the chosen app language before the activity uses any
        // resources.
        Context context = LanguageHelper.updateLocale(newBase);
        super.attachBaseContext(context);
    }

    /**
     * Requires userInfo to be non-null. The preference is written only after an HTTP 200, so
     * failures leave the old flag in place for a later retry.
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

}
