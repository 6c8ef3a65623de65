/*
 * Runs the launch screen: it sets up analytics and session recording, resets per-session
 * preferences, shows a rotating quote and plays the splash GIF once, then routes the user. Routing
 * happens in continueLaunch, which is called directly when the GIF fails to load or the activity
 * is already finishing; otherwise the GIF's animation events go to SplashGifCallback. The cached
 * token decides the route. With no token, login reminder alarms are scheduled once and the slider
 * screen opens. With a token, the home or course-join screen opens, a view intent's link is
 * followed, and TokenLoginTask runs. Fields filled in onCreate are read by the later methods.
 */
package com.valmerix.activity;

import android.Manifest;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.preference.PreferenceManager;

import com.android.installreferrer.api.InstallReferrerClient;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.valmerix.R;
import com.valmerix.constant.AppConstants;
import com.valmerix.databinding.VideoFragmentBinding;
import com.valmerix.datamodels.ReminderNotification;
import com.valmerix.datamodels.UserProfile;
import com.valmerix.asynctask.AppUpdateCheckTask;
import com.valmerix.asynctask.TokenLoginTask;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.service.LoginReminder;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.UserCacheManager;
import com.facebook.applinks.AppLinkData;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;
import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.microsoft.clarity.Clarity;
import com.microsoft.clarity.ClarityConfig;
import com.microsoft.clarity.models.ApplicationFramework;
import com.microsoft.clarity.models.LogLevel;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public class SplashActivity extends Hilt_SplashActivity {

    public static final int DEFAULT_CODE = 0;
    public SharedPreferences prefs;
    /**
     * View binding for the splash layout, created in onCreate before any view is touched; the GIF
     * listener reads titleText through it.
     */
    public VideoFragmentBinding binding;
    public Tracker tracker;
    public GoogleAnalytics analytics;
    /**
     * Install referrer sent by sendUserData; it stays null until some code assigns it.
     */
    public String referrer = null;
    public FirebaseAnalytics firebaseAnalytics;
    public UserCacheManager userCache;
    public boolean loggedOut;
    /**
     * Login token from UserCacheManager. An empty value means no logged-in user and sends
     * continueLaunch down the reminder and slider path.
     */
    public String token = "";
    public TelephonyManager telephonyManager;
    public UserProfile userData;
    /**
     * The intent that started this activity, kept so continueLaunch can read its action and
     * deep-link URI.
     */
    public Intent launchIntent;

    /**
     * Posts device and session details in one request. Each builder.add takes the value first and
     * the parameter name second. This needs onCreate to have run, since telephonyManager, prefs
     * and AppConstants.countryIso are filled there; a null countryIso is sent as the text "null"
     * because of the string concatenation.
     */
    public static void sendUserData(SplashActivity ctx) {
        String carrierName = ctx.telephonyManager.getNetworkOperatorName();
        String connectionMode = CommonUtil.Companion.getConnectionMode(ctx);

        if (ctx.userCache != null) {
            CommonParams.Builder builder = new CommonParams.Builder();
            builder.add(ctx.token, "token");
            builder.add("YOUR_API_KEY", "apiKey");
            builder.add(ctx.prefs.getString("AndroidAdvertiserId", ""), "androidId");
            builder.add(Build.VERSION.RELEASE, "androidVersion");
            builder.add("4.7.0_class2", "appVersion");
            builder.add(carrierName, "carrierName");
            builder.add(AppConstants.countryIso + "", "ER_CountryCode");
            builder.add(connectionMode, "connectionMode");
            builder.add(Build.BRAND, "brand");
            builder.add(Build.MODEL, "model");
            builder.add(Build.MANUFACTURER, "manufacturer");
            builder.add(ctx.referrer, "referrer");
            CommonParams commonParams = builder.build();

            // The call is enqueued asynchronously; FirstAppCallResolver gets this activity and the
            // parameters as a string to handle the response.
            RestClient.getNewApi().saveUserDataFirstCall(commonParams.getMap())
                    .enqueue(new FirstAppCallResolver(ctx, commonParams.toString()));
        }
    }

    /**
     * Opens the course-join screen when no course is joined, else home. NEW_TASK with CLEAR_TASK
     * empties the back stack so Back cannot return to the splash, and finish closes this activity
     * as well.
     */
    public final void openHomeOrJoin(boolean isCourseJoined) {
        Intent intent;
        if (!isCourseJoined) {
            intent = new Intent(this, JoinNewCourseActivity.class);
        } else {
            intent = new Intent(this, HomeActivity.class);
        }
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP
                | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = VideoFragmentBinding.inflate(getLayoutInflater());
        setContentView(binding.getRelativeRoot());

        prefs = PreferenceManager.getDefaultSharedPreferences(this);
        firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        launchIntent = getIntent();

        userCache = new UserCacheManager(this);
        userData = userCache.getUserData();
        telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);

        if (userCache != null) {
            token = userCache.getToken();
        }

        // True when the starting intent carries the logout extra; continueLaunch forwards it to
        // SliderActivity.
        loggedOut = getIntent().getBooleanExtra("logout", false);

        // Logged on every create, before any routing decision.
        firebaseAnalytics.logEvent("Splash_Screen_View", null);

        analytics = GoogleAnalytics.getInstance(this);
        // Google Analytics dispatches queued hits every 1800 seconds (30 minutes).
        analytics.setLocalDispatchPeriod(1800);
        tracker = analytics.newTracker("UA-00000000-0");
        tracker.enableExceptionReporting(false);
        tracker.enableAutoActivityTracking(true);

        prefs.getString("AndroidAdvertiserId", "");
        // The Clarity user id is the stored advertiser id when one exists. Otherwise it is the
        // profile's user id if a user key is cached, else an empty id.
        if (TextUtils.isEmpty(prefs.getString("AndroidAdvertiserId", ""))) {
            if (userData != null && !TextUtils.isEmpty(userData.getUserKey())) {
                initClarity(userData.getUserId() + "");
            } else {
                initClarity("");
            }
            prefs.edit().putString("AndroidAdvertiserId", "").apply();
        } else {
            initClarity(prefs.getString("AndroidAdvertiserId", ""));
        }

        // The install referrer is only queried while none is stored. The listener gets the client
        // so it can handle the result; a failure to connect is printed and launch continues.
        if (TextUtils.isEmpty(prefs.getString("install_referrer", ""))) {
            try {
                InstallReferrerClient referrerClient = InstallReferrerClient.newBuilder(this).build();
                referrerClient.startConnection(new InstallReferrerListener(this, referrerClient));
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        // These keys are reset on every launch, so each one starts with the discussion first-open
        // flag set, the full banner unseen, the home resume count at zero and no old-player
        // autoplay.
        prefs.edit().putBoolean("first_time_discuss_open", true).apply();
        prefs.edit().putBoolean("fullBAnnerOneViewed_in_a_session", false).apply();
        prefs.edit().putInt("homeOnResumeCalledCount", 0).apply();
        prefs.edit().putBoolean("isOldPlayerAutoPlayed", false).apply();

        // The SIM operator and network country go into AppConstants, where sendUserData reads
        // countryIso.
        if (telephonyManager != null) {
            AppConstants.simOperatorName = telephonyManager.getSimOperatorName();
            AppConstants.countryIso = telephonyManager.getNetworkCountryIso();
        }

        // Shows one quote per launch in turn. With three quotes and a stored index of 2, quotes[2]
        // is shown and the index wraps to 0; otherwise it advances by one. Any failure, such as a
        // missing array or a stored index past its end, falls back to a fixed quote.
        String quote;
        try {
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
            int index = prefs.getInt("splash_quote_index", 0);
            String[] quotes = getResources().getStringArray(R.array.splash_quotes);
            quote = quotes[index];
            if (index == quotes.length - 1) {
                prefs.edit().putInt("splash_quote_index", 0).apply();
            } else {
                prefs.edit().putInt("splash_quote_index", index + 1).apply();
            }
        } catch (Exception e) {
            e.printStackTrace();
            quote = "Better Learning & Teaching";
        }

        // The chosen quote is shown before the GIF starts loading.
        binding.descText.setText(quote);

        // Glide.with rejects an activity that is already destroyed, so the GIF is only loaded
        // while this one is alive; otherwise launch continues at once.
        if (!isFinishing() && !isDestroyed()) {
            RequestManager requestManager = Glide.with(this);
            // A load that fails or passes the 5000 ms timeout reaches onLoadFailed, so launch goes
            // ahead without the animation.
            requestManager.asGif()
                    .load(R.drawable.valmerix_gif)
                    .timeout(5000)
                    .listener(new RequestListener<GifDrawable>() {
                        @Override
                        public boolean onResourceReady(GifDrawable resource, Object model,
                                Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
                            // With no token the title text is hidden while the GIF plays.
                            if (TextUtils.isEmpty(token)) {
                                binding.titleText.setVisibility(View.GONE);
                            }
                            // A loop count of 1 plays the GIF once; SplashGifCallback receives
                            // this activity and the drawable to act on animation events.
                            resource.setLoopCount(1);
                            resource.start();
                            resource.registerAnimationCallback(new SplashGifCallback(SplashActivity.this, resource));
                            // Returning false lets Glide set the drawable on the ImageView as
                            // usual.
                            return false;
                        }

                        @Override
                        public boolean onLoadFailed(GlideException e, Object model,
                                Target<GifDrawable> target, boolean isFirstResource) {
                            // A failed load skips the animation and routes straight away.
                            continueLaunch();
                            return false;
                        }
                    })
                    .into((ImageView) binding.imageView);
        } else {
            continueLaunch();
        }
    }

    /**
     * Initializes Firebase and the Facebook SDK each time the activity starts. Exceptions are
     * ignored here; continueLaunch repeats the Facebook setup if the SDK is still not initialized.
     */
    @Override
    public final void onStart() {
        super.onStart();
        try {
            FirebaseApp.initializeApp(this);
            com.facebook.FacebookSdk.setAutoInitEnabled(true);
            com.facebook.FacebookSdk.fullyInitialize();
            com.facebook.FacebookSdk.setAutoLogAppEventsEnabled(true);
        } catch (Exception ignored) {
        }
    }

    /**
     * Decides where the app goes after the splash. It first runs side tasks that do not change the
     * route, then branches on the token: empty leads to reminder scheduling and the slider screen,
     * non-empty leads to home or join with optional deep-link handling.
     */
    public final void continueLaunch() {
        if (checkCallingOrSelfPermission(Manifest.permission.INTERNET) == PackageManager.PERMISSION_GRANTED) {
            // The update check runs at most once per 86400000 ms (24 hours) after the time stored
            // under update_app_check_hit. With no stored time the default 0 makes it run.
            long lastUpdateCheck = prefs.getLong("update_app_check_hit", 0);
            if (Math.round(System.currentTimeMillis() - lastUpdateCheck) >= 86400000) {
                try {
                    new AppUpdateCheckTask(this).execute();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        try {
            if (!com.facebook.FacebookSdk.isInitialized()) {
                com.facebook.FacebookSdk.setAutoInitEnabled(true);
                com.facebook.FacebookSdk.fullyInitialize();
                com.facebook.FacebookSdk.setAutoLogAppEventsEnabled(true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Deferred app-link data is only requested once the SDK reports itself initialized.
        if (com.facebook.FacebookSdk.isInitialized()) {
            AppLinkData.fetchDeferredAppLinkData(this, new AppLinkData.CompletionHandler() {
                @Override
                public void onDeferredAppLinkDataFetched(AppLinkData appLinkData) {
                }
            });
        }
        if (TextUtils.isEmpty(token)) {
            // The login_alarm_set flag, kept in its own preferences file, means the reminder
            // series is built only once while the flag stays set; later launches skip straight to
            // the slider.
            SharedPreferences alarmPrefs = getSharedPreferences("login_alarm_prefs", MODE_PRIVATE);
            if (!alarmPrefs.getBoolean("login_alarm_set", false)) {
                // Both arrays must hold at least 18 entries, indexes 0 to 17, or building the list
                // throws.
                String[] titles = getResources().getStringArray(R.array.login_reminder_title);
                String[] fullDescriptions = getResources().getStringArray(R.array.login_reminder_description);
                List<ReminderNotification> notifications = new ArrayList<>();
                // The first two reminders are relative: 600000 ms (10 minutes) and 7200000 ms (2
                // hours) from now.
                notifications.add(new ReminderNotification(titles[0], fullDescriptions[0], System.currentTimeMillis() + 600000));
                notifications.add(new ReminderNotification(titles[1], fullDescriptions[1], System.currentTimeMillis() + 7200000));
                // From here on each reminder lies a whole number of days ahead at a fixed hour.
                // Example: at 23:30 now, adding 86400000 ms gives 23:30 tomorrow, and setting hour
                // 11, minute 0 and second 0 gives 11:00:00 tomorrow.
                Calendar calendar = Calendar.getInstance();
                calendar.setTimeInMillis(System.currentTimeMillis() + 86400000);
                calendar.set(Calendar.HOUR_OF_DAY, 11);
                calendar.set(Calendar.MINUTE, 0);
                calendar.set(Calendar.SECOND, 0);
                notifications.add(new ReminderNotification(titles[2], fullDescriptions[2], calendar.getTimeInMillis()));
                // Each later entry resets the calendar to now plus n days and sets only
                // HOUR_OF_DAY, mostly 11 or 18.
                calendar.setTimeInMillis(System.currentTimeMillis() + 86400000);
                calendar.set(Calendar.HOUR_OF_DAY, 18);
                notifications.add(new ReminderNotification(titles[3], fullDescriptions[3], calendar.getTimeInMillis()));
                calendar.setTimeInMillis(System.currentTimeMillis() + (2 * 86400000));
                calendar.set(Calendar.HOUR_OF_DAY, 18);
                notifications.add(new ReminderNotification(titles[4], fullDescriptions[4], calendar.getTimeInMillis()));
                calendar.setTimeInMillis(System.currentTimeMillis() + (3 * 86400000));
                calendar.set(Calendar.HOUR_OF_DAY, 11);
                notifications.add(new ReminderNotification(titles[5], fullDescriptions[5], calendar.getTimeInMillis()));
                calendar.setTimeInMillis(System.currentTimeMillis() + (4 * 86400000));
                calendar.set(Calendar.HOUR_OF_DAY, 18);
                notifications.add(new ReminderNotification(titles[6], fullDescriptions[6], calendar.getTimeInMillis()));
                calendar.setTimeInMillis(System.currentTimeMillis() + (5 * 86400000));
                calendar.set(Calendar.HOUR_OF_DAY, 11);
                notifications.add(new ReminderNotification(titles[7], fullDescriptions[7], calendar.getTimeInMillis()));
                calendar.setTimeInMillis(System.currentTimeMillis() + (6 * 86400000));
                calendar.set(Calendar.HOUR_OF_DAY, 18);
                notifications.add(new ReminderNotification(titles[8], fullDescriptions[8], calendar.getTimeInMillis()));
                calendar.setTimeInMillis(System.currentTimeMillis() + (7 * 86400000));
                calendar.set(Calendar.HOUR_OF_DAY, 11);
                notifications.add(new ReminderNotification(titles[9], fullDescriptions[9], calendar.getTimeInMillis()));
                calendar.setTimeInMillis(System.currentTimeMillis() + (8 * 86400000));
                calendar.set(Calendar.HOUR_OF_DAY, 11);
                notifications.add(new ReminderNotification(titles[10], fullDescriptions[10], calendar.getTimeInMillis()));
                calendar.setTimeInMillis(System.currentTimeMillis() + (8 * 86400000));
                calendar.set(Calendar.HOUR_OF_DAY, 18);
                notifications.add(new ReminderNotification(titles[11], fullDescriptions[11], calendar.getTimeInMillis()));
                calendar.setTimeInMillis(System.currentTimeMillis() + (9 * 86400000));
                calendar.set(Calendar.HOUR_OF_DAY, 18);
                notifications.add(new ReminderNotification(titles[12], fullDescriptions[12], calendar.getTimeInMillis()));
                calendar.setTimeInMillis(System.currentTimeMillis() + (10 * 86400000));
                calendar.set(Calendar.HOUR_OF_DAY, 11);
                notifications.add(new ReminderNotification(titles[13], fullDescriptions[13], calendar.getTimeInMillis()));
                calendar.setTimeInMillis(System.currentTimeMillis() + (11 * 86400000));
                calendar.set(Calendar.HOUR_OF_DAY, 18);
                notifications.add(new ReminderNotification(titles[14], fullDescriptions[14], calendar.getTimeInMillis()));
                calendar.setTimeInMillis(System.currentTimeMillis() + (12 * 86400000));
                calendar.set(Calendar.HOUR_OF_DAY, 11);
                notifications.add(new ReminderNotification(titles[15], fullDescriptions[15], calendar.getTimeInMillis()));
                calendar.setTimeInMillis(System.currentTimeMillis() + (13 * 86400000));
                calendar.set(Calendar.HOUR_OF_DAY, 18);
                notifications.add(new ReminderNotification(titles[16], fullDescriptions[16], calendar.getTimeInMillis()));
                calendar.setTimeInMillis(System.currentTimeMillis() + (14 * 86400000));
                calendar.set(Calendar.HOUR_OF_DAY, 11);
                notifications.add(new ReminderNotification(titles[17], fullDescriptions[17], calendar.getTimeInMillis()));
                // The full list and a position of 0 are stored as JSON so they outlive this
                // activity; only the first reminder gets an alarm here.
                alarmPrefs.edit().putString("login_alarm_notifications", new Gson().toJson(notifications)).apply();
                alarmPrefs.edit().putInt("login_alarm_index", 0).apply();
                alarmPrefs.edit().putBoolean("login_alarm_set", true).apply();
                ReminderNotification firstNotification = notifications.get(0);
                Intent intent = new Intent(this, LoginReminder.class);
                intent.putExtra("title", firstNotification.getTitle());
                intent.putExtra("description", firstNotification.getDescription());
                PendingIntent pendingIntent;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // The fixed request code 334435 with FLAG_UPDATE_CURRENT reuses one
                    // PendingIntent and replaces its title and description extras. FLAG_IMMUTABLE
                    // is only added from API 23, where it exists.
                    pendingIntent = PendingIntent.getBroadcast(this, 334435, intent,
                            PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                } else {
                    pendingIntent = PendingIntent.getBroadcast(this, 334435, intent,
                            PendingIntent.FLAG_UPDATE_CURRENT);
                }
                AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
                // From API 31 exact alarms need permission. Without it an inexact alarm is set,
                // which the system may delay. Cancelling first drops any earlier alarm on the same
                // PendingIntent.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    if (alarmManager != null && alarmManager.canScheduleExactAlarms()) {
                        alarmManager.cancel(pendingIntent);
                        alarmManager.setExact(AlarmManager.RTC_WAKEUP, firstNotification.getTime(), pendingIntent);
                    } else {
                        alarmManager.cancel(pendingIntent);
                        alarmManager.set(AlarmManager.RTC_WAKEUP, firstNotification.getTime(), pendingIntent);
                    }
                } else {
                    if (alarmManager != null) {
                        alarmManager.cancel(pendingIntent);
                        alarmManager.setExact(AlarmManager.RTC_WAKEUP, firstNotification.getTime(), pendingIntent);
                    }
                }
            }
            // A launch link is saved under clicked_link before the slider opens; the logged-in
            // path removes that key when it handles a link itself.
            if (launchIntent.getData() != null) {
                prefs.edit().putString("clicked_link", launchIntent.getData().toString()).apply();
            }
            Objects.toString(launchIntent.getData());
            // Passes the logout flag on and finishes, so Back does not return here.
            Intent intent = new Intent(this, SliderActivity.class);
            intent.putExtra("logout", loggedOut);
            startActivity(intent);
            finish();
        } else {
            // An empty UserProfile is the fallback, so getUserId and hasJoinedCourse still have an
            // object to read.
            UserProfile userProfile = new UserProfile();
            if (userCache != null) {
                userProfile = userCache.getUserData();
            }
            // The Firebase user id is the profile's id as text.
            firebaseAnalytics.setUserId(String.valueOf(userProfile.getUserId()));
            // Only a VIEW intent with a URI counts as a deep link. The target screen is started
            // with the task cleared, then the link is tracked and opened on top of it. Any
            // exception shows a toast and falls back to openHomeOrJoin.
            if (Intent.ACTION_VIEW.equals(launchIntent.getAction())) {
                if (launchIntent.getData() != null) {
                    Uri data = launchIntent.getData();
                    data.toString();
                    try {
                        Intent intent;
                        if (!userProfile.hasJoinedCourse()) {
                            intent = new Intent(this, JoinNewCourseActivity.class);
                        } else {
                            intent = new Intent(this, HomeActivity.class);
                        }
                        // Same flags as openHomeOrJoin plus NO_ANIMATION.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP
                                | Intent.FLAG_ACTIVITY_NO_ANIMATION | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                        // The link is handled here, so any clicked_link saved earlier is dropped.
                        prefs.edit().remove("clicked_link").apply();
                        CommonUtil.Companion.trackDeepLink(this, launchIntent.getData().toString(), token);
                        CommonUtil.Companion.openDeepLink(data, this, "");

                    } catch (Exception e) {
                        Toast.makeText(this, R.string.something_went_wrong, Toast.LENGTH_SHORT).show();
                        openHomeOrJoin(userProfile.hasJoinedCourse());
                    }
                } else {
                    openHomeOrJoin(userProfile.hasJoinedCourse());
                }
            } else {
                openHomeOrJoin(userProfile.hasJoinedCourse());
            }

            // Runs after navigation has started, whichever branch was taken above.
            new TokenLoginTask(this).execute();
        }
    }

    /**
     * Starts Clarity session recording with the application context, which outlives this activity.
     * It then tags the session with the given user id and fixed app name and version tags.
     * onCreate calls it once per create, with an id chosen from the stored advertiser id or the
     * cached profile.
     */
    public final void initClarity(String userId) {
        ClarityConfig config = new ClarityConfig(
                "YOUR_CLARITY_PROJECT_ID",
                "usr_4.7.0_class2",
                LogLevel.Info,
                true,
                true,
                Collections.singletonList("*"),
                ApplicationFramework.Native,
                Collections.emptyList(),
                Collections.emptyList(),
                false,
                512L
        );
        Clarity.initialize(getApplicationContext(), config);
        Clarity.setCustomUserId(userId);
        Clarity.setCustomTag("appName", "class2");
        Clarity.setCustomTag("appVersion", "470");
    }
}
