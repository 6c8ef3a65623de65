/*
 * Static entry points for Java callers. Most methods forward to the CommonUtil companion through
 * cu(), and several names share one target: for example, the five screen set-up names all apply
 * the saved dark mode. A few methods do their own work instead: the includes text, the one-time
 * demo hint, the app-task and notification-channel checks, the token and login-state writes, and
 * the end-of-list handler. Some forwarders reorder an argument (truncate) or fill one in (an empty
 * link source), so check the CommonUtil signature whenever either side changes.
 */
package com.valmerix.util;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.text.Spanned;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.preference.PreferenceManager;

import com.valmerix.constant.AppConstants;

import java.util.Date;
import java.util.List;

/**
 * The helpers the older screens (CourseActivity, SubCourseActivity, TestActivity, SliderActivity,
 * NotificationReceiver ...) call by these names; each does what the matching CommonUtil helper does.
 */
public final class AppUtils {
    /**
     * Tag of the debug lines written by the two trackEvent/trackDeepLink variants that take a
     * token.
     */
    private static final String TAG = "AppUtils";

    /**
     * Only static members exist, so the class is never instantiated.
     */
    private AppUtils() {
    }

    /**
     * Shorthand for the Kotlin companion, which holds the helpers every forwarder below calls.
     */
    private static CommonUtil.Companion cu() {
        return CommonUtil.Companion;
    }

    // ---- text ----

    public static Spanned fromHtml(String html) { return cu().fromHtml(html); }
    /**
     * Strips HTML, then upper-cases the first letter, e.g. "<b>maths</b>" gives "Maths".
     */
    public static String formatTitle(String title) { return cu().formatTitle(title); }
    /**
     * Accepts an optional minus sign and one decimal part after trimming, so "-3.5" is true and
     * "3." or "1e5" are false.
     */
    public static boolean isNumeric(String text) { return cu().isNumeric(text); }
    /**
     * The argument order differs: callers here pass (text, max), while CommonUtil takes (max,
     * text). For example, ("Hello world", 5) gives "Hello...".
     */
    public static String truncate(String text, int max) { return cu().truncate(max, text); }
    /**
     * Cuts the text to [end] characters and drops trailing whitespace, then skips [start]
     * characters; both cuts are clamped to the trimmed length.
     */
    public static CharSequence trimSpanned(CharSequence text, int start, int end) {
        // For example, "ab cd  ef" with end 6 first becomes "ab cd " and then "ab cd" once the
        // trailing space is gone.
        CharSequence trimmed = cu().trimTrailingWhitespace(end, text);
        // With start 2 that leaves " cd"; a start past the trimmed length yields an empty sequence
        // instead of throwing.
        return trimmed.subSequence(Math.min(start, trimmed.length()), trimmed.length());
    }

    /** "12 Docs | 4 Tests | 9 Videos", leaving out the kinds the course has none of. */
    public static String getIncludesText(String docCount, String quizCount, String videoCount) {
        // Parts are added in the order docs, tests, videos; a kind whose count is zero or
        // unreadable is left out entirely.
        StringBuilder sb = new StringBuilder();
        // For example, counts "12", "0" and "1" give "12 Docs | 1 Video".
        append(sb, docCount, "Doc");
        append(sb, quizCount, "Test");
        append(sb, videoCount, "Video");
        // All counts zero or unreadable gives the empty string.
        return sb.toString();
    }

    /**
     * Adds one "count name" part to [sb], adding a separator only when something is already there.
     */
    private static void append(StringBuilder sb, String count, String name) {
        int n;
        try {
            // A null count reads as "0", and surrounding spaces are trimmed before parsing, so " 4
            // " counts as 4.
            n = Integer.parseInt(count == null ? "0" : count.trim());
        } catch (NumberFormatException e) {
            // Text that is not an int, such as "4.5" or "abc", counts as zero and is skipped.
            n = 0;
        }
        // Zero and negative counts add nothing.
        if (n <= 0) {
            return;
        }
        // The " | " separator goes only between parts, never before the first.
        if (sb.length() > 0) {
            sb.append(" | ");
        }
        // The plural "s" is added for every count except exactly 1, so 1 gives "1 Test" and 2
        // gives "2 Tests".
        sb.append(n).append(' ').append(name).append(n == 1 ? "" : "s");
    }

    /**
     * Each of these three names returns a random line from R.array.splash_quotes, or "" for a null
     * context.
     */
    public static String getLoadingMessage(Context context) { return cu().getQuote(context); }
    public static String getLoadingText(Context context) { return cu().getQuote(context); }
    public static String getPlaceholderText(Context context) { return cu().getQuote(context); }
    /**
     * The cached user's name, formatted, up to its first space; "" when no name is cached.
     */
    public static String getDefaultName(Context context) { return cu().getFirstName(context); }

    // ---- screen set-up ----

    public static void initActivity(Activity activity) { cu().setupActivity(activity); }
    /**
     * These four names, like initActivity, only apply the dark mode saved in preferences.
     */
    public static void prepareActivity(Activity activity) { cu().setupActivity(activity); }
    public static void applyTheme(Activity activity) { cu().setupActivity(activity); }
    public static void applySettings(Activity activity) { cu().setupActivity(activity); }
    public static void applyScreenSettings(Activity activity) { cu().setupActivity(activity); }
    /**
     * Hides the soft keyboard through [view]'s window token; a null context or view does nothing.
     */
    public static void hideKeyboard(Context context, View view) { cu().hideKeyboard(context, view); }
    /**
     * Focuses [view] first, then asks for the keyboard with SHOW_IMPLICIT.
     */
    public static void showKeyboard(Context context, View view) { cu().showKeyboard(context, view); }

    /** A first-use hint over [view], shown once per [key]. */
    public static void showDemo(Context context, View view, String key) {
        // Without a context or view there is nothing to show or record.
        if (context == null || view == null) {
            return;
        }
        // The "seen" flag is a boolean in the default preferences, stored under [key] itself.
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        // Once the hint has been dismissed for this key, it stays hidden on every later call.
        if (prefs.getBoolean(key, false)) {
            view.setVisibility(View.GONE);
            return;
        }
        // A view hidden in the layout becomes visible here on the first call.
        view.setVisibility(View.VISIBLE);
        // A tap both hides the hint and stores the flag; the hint stays until tapped, however many
        // times the screen opens.
        view.setOnClickListener(v -> {
            v.setVisibility(View.GONE);
            prefs.edit().putBoolean(key, true).apply();
        });
    }

    /**
     * Same behaviour as showDemo, under the name some screens call.
     */
    public static void showDemoOverlay(Context context, View view, String key) { showDemo(context, view, key); }

    /**
     * Hides the banner for subscribers; otherwise it fills the texts and opens the subscription
     * screen on tap.
     */
    public static void setupInfinityBanner(Context context, View layout, TextView mainText, TextView subText, TextView subText2,
                                           ImageView logo, View bannerImage, View startText, String catName) {
        // [layout] is passed twice: CommonUtil uses the first as the card that is hidden, shown
        // and clicked, and the second as the inner layout made visible.
        cu().setupInfinityBanner(context, layout, layout, mainText, subText, subText2, logo, bannerImage, startText, catName);
    }

    // ---- device and network ----

    public static String getMode(Context context) { return cu().getConnectionType(context); }
    /**
     * Like getMode, gives "WIFI", "MOBILE" or "NONE".
     */
    public static String getNetworkType(Context context) { return cu().getConnectionType(context); }
    /**
     * True when the Play Services package is installed; a null context gives false.
     */
    public static boolean isGoogleSignInAvailable(Context context) { return cu().isPlayServicesAvailable(context); }

    /** Whether a task of this app is running (a notification opens the app otherwise). */
    public static boolean isAppRunning(Context context) {
        // No ActivityManager means no running task can be found, so false is returned.
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am == null) {
            return false;
        }
        // getAppTasks lists only this app's own tasks, so any entry means the app has a task.
        List<ActivityManager.AppTask> tasks = am.getAppTasks();
        // An empty or missing list means the app is not running.
        return tasks != null && !tasks.isEmpty();
    }

    /**
     * Channels only exist from Android O, so older versions report the channel as present.
     */
    public static boolean isNotificationChannelCreated(Context context, String channelId) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return true;
        }
        // A channel counts as created only when the manager exists and knows [channelId].
        NotificationManager nm = context.getSystemService(NotificationManager.class);
        return nm != null && nm.getNotificationChannel(channelId) != null;
    }

    /** The reminder channels the test screen posts to ("6432" study reminders). */
    public static void createNotificationChannels(Context context) {
        // Below Android O there are no channels to create.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return;
        }
        NotificationManager nm = context.getSystemService(NotificationManager.class);
        // Created only when missing, so calling this on every start is harmless.
        if (nm != null && nm.getNotificationChannel("6432") == null) {
            // The channel gets the name "Study reminders" at default importance.
            nm.createNotificationChannel(new NotificationChannel("6432", "Study reminders", NotificationManager.IMPORTANCE_DEFAULT));
        }
    }

    // ---- links ----

    public static Intent getIntentForUrl(Uri uri, Context context) { return cu().getDeepLinkIntent(context, uri); }
    /**
     * These three names open [uri] with an empty source, so the class-invite check and the
     * fallback to other apps in openDeepLink apply.
     */
    public static void handleDeepLink(Uri uri, Activity activity) { cu().openDeepLink(uri, activity, ""); }
    public static void openDeepLink(Uri uri, Activity activity) { cu().openDeepLink(uri, activity, ""); }
    public static void openUri(Uri uri, Activity activity) { cu().openDeepLink(uri, activity, ""); }
    /**
     * Opens the store page through the market scheme, with the web page as the fallback.
     */
    public static void openPlayStore(Activity activity) { cu().rateApp(activity); }

    // ---- session ----

    /** Keeps the session token of the sign-in in the default preferences. */
    public static void saveToken(Context context, String token) {
        // Stored as the "token" string in the default preferences; a null token stores a null
        // value under the key.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("token", token).apply();
    }

    public static void saveLoginState(Context context) {
        // Only ever sets "isLoggedIn" to true; nothing here clears it.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean("isLoggedIn", true).apply();
    }

    /**
     * Both names log the sign-in and open a link saved before sign-in, if one is waiting.
     */
    public static void onLoggedIn(Activity activity) { cu().onLoginSuccess(activity); }
    public static void onLoginSuccess(Activity activity) { cu().onLoginSuccess(activity); }

    /**
     * Stored as "api_cache_" + key, together with the shared cache time.
     */
    public static void saveToCache(Context context, String key, String json) { cu().saveApiResponse(context, key, json); }

    // ---- analytics ----

    public static void trackEvent(Context context, String source) { cu().setPaymentSource(context, source); }

    /**
     * Writes only a debug line with the event name; nothing reaches analytics.
     */
    public static void trackEvent(String event, String token) {
        Log.d(TAG, event);
    }

    /**
     * Writes only a debug line with the link.
     */
    public static void trackDeepLink(String link, String token) {
        Log.d(TAG, "deep link " + link);
    }

    /**
     * Both names store [source] as the payment source and log a "Payment_Source" event.
     */
    public static void logInfinityClick(Context context, String source) { cu().setPaymentSource(context, source); }
    public static void logSubscriptionClick(Context context, String source) { cu().setPaymentSource(context, source); }
    /**
     * Logs a "Share" event with [source].
     */
    public static void logShareClick(Context context, String source) { cu().logShareEvent(context, source); }
    /**
     * Both names log a screen-view event with the screen name as its source.
     */
    public static void logScreen(Context context, String screen) { cu().logScreenView(context, screen); }
    public static void setScreenName(Context context, String screen) { cu().logScreenView(context, screen); }
    /**
     * Logs "Test_Open" with the screen name as the source.
     */
    public static void logTestOpened(Context context, String screen) { cu().logTestOpen(context, screen); }
    /**
     * These four names log "Content_Open" with source and type as parameters.
     */
    public static void logClick(Context context, String source, String type) { cu().logContentClick(context, source, type); }
    public static void logContentClick(Context context, String source, String type) { cu().logContentClick(context, source, type); }
    public static void logContentOpened(Context context, String source, String type) { cu().logContentClick(context, source, type); }
    public static void trackContentPush(Context context, String source, String type) { cu().logContentClick(context, source, type); }
    /**
     * Logs a "Push_Notification" event with [source]; the two names after it forward here.
     */
    public static void trackPushNotification(Context context, String source) { cu().logEvent(context, "Push_Notification", source, null); }
    public static void trackFollowedPush(Context context, String source) { trackPushNotification(context, source); }
    public static void trackTestPush(Context context, String source) { trackPushNotification(context, source); }

    // ---- streaks ----

    public static void onStreakDayChanged(Context context, Date date) { cu().updateStreakDay(context, date); }
    /**
     * Both names start a new streak day, resetting the day's counters, unless the stored day
     * already matches [date].
     */
    public static void callStreakFirstOpen(Context context, Date date) { cu().updateStreakDay(context, date); }
    /**
     * The day is rolled first, so a completion on a new day is counted for that day and not
     * blocked by yesterday's flag.
     */
    public static void callStreakComplete(Context context, Date date) { cu().updateStreakDay(context, date); cu().markStreakCompleted(context); }
    /**
     * Counts the day as complete at most once, then shows the "Daily goal done" toast.
     */
    public static void onStreakCompleted(Context context) { cu().showStreakCompleted(context); }
    /**
     * Rolls the streak day to today when the stored day differs.
     */
    public static void refreshStreak(Context context) { cu().refreshStreak(context); }
    /**
     * Overwrites the day's stored seconds; reaching 600 seconds also marks the day complete.
     */
    public static void saveStreakDuration(Context context, String date, long seconds) { cu().updateStreakProgress(context, date, seconds); }
    /**
     * Toasts the minutes left, e.g. 1 gives "minute" and 3 gives "minutes".
     */
    public static void updateStreakMinutesLeft(Context context, int minutes) { cu().showStreakMinutesLeft(minutes, context); }

    // ---- test flow ----

    /** After a test in a content list: the next item. */
    public static void handleNextContent(Activity activity, Object next) { cu().showNextQuizCard(activity, next); }

    /** The last item of a content list is done: back to the list. */
    public static void handleLastContent(Activity activity) {
        // A null activity leaves AppConstants.isContentOpened unchanged.
        if (activity != null) {
            // The flag is cleared before the screen closes, so the list screen that comes back
            // sees no open content.
            AppConstants.isContentOpened = false;
            activity.finish();
        }
    }
}
