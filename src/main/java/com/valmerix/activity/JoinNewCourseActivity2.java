/*
 * Confirms a category chosen earlier and enrolls the user in its courses. onCreate fills the card
 * from intent extras and wires the back button, the proceed card and the overlay's placeholder
 * text to their listeners. init, run from onCreate, reads the extras and schedules a broadcast to
 * AutoEnrollReceiver three minutes out. enrollCourses shows a progress overlay with timed status
 * messages and calls the enroll API through RxJava. On success it cancels that broadcast and a
 * MyNotificationPublisher alarm, then runs TokenLoginTask. A failure retries once on its own, then
 * offers a retry dialog. onDestroy disposes the request and clears both handlers' queues.
 */
package com.valmerix.activity;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.preference.PreferenceManager;

import com.valmerix.R;
import com.valmerix.asynctask.TokenLoginTask;
import com.valmerix.commondialog.ConfirmCancelDialog;
import com.valmerix.databinding.LearnMoreCardBinding;
import com.valmerix.datamodels.WebUrlResponse;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.service.AutoEnrollReceiver;
import com.valmerix.service.MyNotificationPublisher;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.ProgressWheel;
import com.valmerix.util.UserCacheManager;
import com.google.firebase.analytics.FirebaseAnalytics;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class JoinNewCourseActivity2 extends BaseActivity  {
    public String catId, catName, imageUrl, clickedLink;
    public boolean isFromLeaveActivity, showSevenDayPopup;
    public static final int DEFAULT_ATTEMPT = 0;
    public UserCacheManager userCacheManager;
    public FirebaseAnalytics mFirebaseAnalytics;
    public SharedPreferences prefs;
    public String mainCatName = "";
    /**
     * Counts attempts in the current round: 1 for the first try, 2 after the automatic retry.
     * onError checks it to choose between retrying and showing the dialog.
     */
    public int retryCount = 1;

    // Handler for UI transitions
    public Handler uiHandler;
    /**
     * A second queue that holds only the slow-request message. Both handlers are created in init
     * on the main thread and run their runnables there.
     */
    public Handler timeoutHandler;
    public Runnable setupRunnable;
    public Runnable profileRunnable;
    public Runnable addCoursesRunnable;

    public Runnable slowRunnable;
    public LearnMoreCardBinding binding;
    /**
     * Subscription of the latest enroll request, set in onSubscribe and disposed in onDestroy so
     * that a response arriving after destruction is not delivered.
     */
    private Disposable enrollDisposable;

    @Override
    public void onDestroy() {
        // Cleanup comes before super.onDestroy, because pending runnables would otherwise still
        // fire and write to the binding's text view after the activity is gone. A null token
        // removes every callback and message.
        if (enrollDisposable != null) {
            enrollDisposable.dispose();
        }
        if (uiHandler != null) {
            uiHandler.removeCallbacksAndMessages(null);
        }
        if (timeoutHandler != null) {
            timeoutHandler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    @Override
    public final void onBackPressed() {
        // Logged before super, which finishes the activity.
        mFirebaseAnalytics.logEvent("ChooseCatLast_exit", null);
        super.onBackPressed();
    }

    /**
     * Must run after userCacheManager is created, since it reads the token for the broadcast
     * intent; onCreate keeps that order.
     */
    public final void init(){
        prefs = PreferenceManager.getDefaultSharedPreferences(this);
        clickedLink = prefs.getString("clicked_link", "");
        Bundle extras = getIntent().getExtras();
        catId = extras.getString("catId", "");
        catName = extras.getString("catName", "");
        selectedCategoryName = catName;
        imageUrl = extras.getString("imageUrl", "");
        // Saves the image URL under a key built from the category id, so each category keeps its
        // own entry; for example, catId 42 gives "42imageUrl".
        prefs.edit().putString(catId + "imageUrl", imageUrl).apply();
        Log.d("imageUrl", "init: "+imageUrl);
        isFromLeaveActivity = extras.getBoolean("isFromLeaveActivity", false);
        isFromSignup = extras.getBoolean("IS_FROM_SIGNUP", false);
        showSevenDayPopup = extras.getBoolean("IS_SHOW_SEVEN_DAY_CHALLENGE_POP_UP", false);
        mainCatName = extras.getString("mainCatName","");

        // Initialize handler
        uiHandler = new Handler();
        timeoutHandler = new Handler();

        // Initialize runnables
        setupRunnable = () -> {
            binding.noInternetLayout.noInternetText.setText(R.string.setting_up_acc);
            uiHandler.postDelayed(profileRunnable, 2000);
        };

        profileRunnable = () -> {
            binding.noInternetLayout.noInternetText.setText(R.string.creating_profile);
            uiHandler.postDelayed(addCoursesRunnable, 2000);
        };

        addCoursesRunnable = () -> binding.noInternetLayout.noInternetText.setText(R.string.adding_ur_corses);

        // Posted on its own at 12 s by enrollCourses, so it shows only if the request is still
        // pending by then.
        slowRunnable = () -> binding.noInternetLayout.noInternetText.setText(R.string.sorry_its_taking_longer);

        Intent serviceIntent = new Intent(this, AutoEnrollReceiver.class);
        serviceIntent.putExtra("catName", catName);
        serviceIntent.putExtra("catId", catId);
        // Category and token travel as extras because the broadcast fires three minutes later,
        // possibly after this screen is gone.
        serviceIntent.putExtra("token", userCacheManager.getToken());

        try {
            PendingIntent pendingIntent;
            // FLAG_IMMUTABLE exists only from API 23, so older versions pass FLAG_UPDATE_CURRENT
            // alone. Request code 786 identifies this alarm, and onNext rebuilds the same code to
            // cancel it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                pendingIntent = PendingIntent.getBroadcast(this, 786, serviceIntent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
            } else {
                pendingIntent = PendingIntent.getBroadcast(this, 786, serviceIntent, PendingIntent.FLAG_UPDATE_CURRENT);
            }

            AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
            // From API 31, exact alarms need permission; without it the code falls back to an
            // inexact set, which the system may delay. Either way, any earlier alarm for this
            // PendingIntent is cancelled first. The trigger is now plus 3 × 60 × 1000 = 180,000
            // ms, three minutes.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                if (alarmManager != null && alarmManager.canScheduleExactAlarms()) {
                    alarmManager.cancel(pendingIntent);
                    alarmManager.setExact(AlarmManager.RTC_WAKEUP, System.currentTimeMillis()+ (3 * 60 * 1000), pendingIntent);
                }else {
                    alarmManager.cancel(pendingIntent);
                    alarmManager.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis()+ (3 * 60 * 1000), pendingIntent);
                }
            }
            else if (alarmManager != null) {
                alarmManager.cancel(pendingIntent);
                alarmManager.setExact(AlarmManager.RTC_WAKEUP, System.currentTimeMillis()+ (3 * 60 * 1000), pendingIntent);
            }
        }catch (Exception e){
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = LearnMoreCardBinding.inflate(getLayoutInflater());
        userCacheManager = new UserCacheManager(this);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        analytics = mFirebaseAnalytics;
        CommonUtil.Companion.setupActivity(this);
        setContentView(binding.getRelativeRoot());
        init();
        binding.learnMoreText.setText(catName);
        // Chooses the header icon by main category name, ignoring case. A non-empty name with no
        // match hides the image, while an empty name shows ic_1to12_without_text.
        if(!TextUtils.isEmpty(mainCatName)) {
            if(mainCatName.equalsIgnoreCase("Entrance Exams"))
            {
                ((ImageView) binding.imageView).setImageResource(R.drawable.ic_all_exams);
            }
            else if(mainCatName.equalsIgnoreCase("Class 5 - Class 12") ||
                    mainCatName.equalsIgnoreCase("Class 1 - Class 12"))
            {
                ((ImageView) binding.imageView).setImageResource(R.drawable.ic_1to12_without_text);
            }
            else if(mainCatName.equalsIgnoreCase("Graduation"))
            {
                ((ImageView) binding.imageView).setImageResource(R.drawable.ic_graduation_48dp);
            }
            else if(mainCatName.equalsIgnoreCase("Finance and Business"))
            {
                ((ImageView) binding.imageView).setImageResource(R.drawable.ic_finance_48dp);
            }
            else if(mainCatName.equalsIgnoreCase("Foreign Languages"))
            {
                ((ImageView) binding.imageView).setImageResource(R.drawable.ic_foreign_languages_48dp);
            }
            else if(mainCatName.equalsIgnoreCase("Programming"))
            {
                ((ImageView) binding.imageView).setImageResource(R.drawable.ic_programming_48dp);
            }
            else if(mainCatName.equalsIgnoreCase("Skill Development"))
            {
                ((ImageView) binding.imageView).setImageResource(R.drawable.ic_skill_development_48dp);
            }
            else if(mainCatName.equalsIgnoreCase("Learn Other Topics"))
            {
                ((ImageView) binding.imageView).setImageResource(R.drawable.ic_miscellaneous_70dp);
            }
            else {
                binding.imageView.setVisibility(View.GONE);
            }
        }
        else {
            binding.imageView.setVisibility(View.VISIBLE);
            ((ImageView) binding.imageView).setImageResource(R.drawable.ic_1to12_without_text);
        }

        // The format string is two string resources joined around " %s", so catName lands between
        // them: resources "A" and "B" with "Maths" give "A MathsB".
        binding.limitText.setText(String.format(getString(R.string.you_have_selected) + " %s" + getString(R.string.click_on_proceed), catName));

        binding.ivBackButton.setVisibility(View.VISIBLE);
        binding.ivBackButton.setOnClickListener(new ChooseCategoryBackListener(this));

        binding.noInternetLayout.placeholderText.setOnClickListener(new ActionClickListener2(this, 1));

        binding.tvTitle.setVisibility(View.GONE);

        binding.cardView.setOnClickListener(new CategoryProceedClickListener(this));
    }

    /**
     * Called by setupCourses and again by its own error paths with a different message. Each call
     * reshows the overlay, restarts the status timers and sends a new request.
     */
    public final void enrollCourses(String message){
        ((RelativeLayout)binding.noInternetLayout.rootLayout).setVisibility(View.VISIBLE);
        binding.noInternetLayout.noInternetText.setText(message);
        ((com.valmerix.util.ProgressWheel) binding.noInternetLayout.mainWheel).startSpinning();
        // The wheel and message show inside the overlay, while its inner no-internet section stays
        // hidden.
        binding.noInternetLayout.mainWheel.setVisibility(View.VISIBLE);
        binding.noInternetLayout.noInternetLayout.setVisibility(View.GONE);

        // 2. Prepare API Params
        CommonParams commonParams = new CommonParams.Builder()
                .add(userCacheManager.getToken(), "token")
                .add("YOUR_API_KEY", "apiKey")
                .add(catId, "catId")
                .build();

        userCacheManager.getToken();

        // Start progress timer
        uiHandler.postDelayed(setupRunnable, 2000);
        timeoutHandler.postDelayed(slowRunnable, 12000);

        // 3. Call the RxJava API
        RestClient.getRxApi()
                .enrollCategoryCourses(commonParams.getMap())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<WebUrlResponse>() {

        @Override
                    public void onSubscribe(Disposable d) {
                        // Each call replaces the stored subscription, so onDestroy disposes only
                        // the latest one.
                        enrollDisposable = d;
                    }

                    @Override
                    public void onNext(WebUrlResponse response) {
                        CommonUtil.Companion.updatePreferences(prefs, getContentResolver());
                        // Android matches PendingIntents by component and request code and ignores
                        // extras. So this bare intent with code 786 cancels the alarm init set
                        // with extras.
                        PendingIntent pendingIntent = PendingIntent.getBroadcast(JoinNewCourseActivity2.this, 786, new Intent(JoinNewCourseActivity2.this, AutoEnrollReceiver.class), PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
                        AlarmManager am = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
                        if (am != null) {
                            am.cancel(pendingIntent);
                        }

                        // Cancels any alarm registered for MyNotificationPublisher under request
                        // code 687.
                        PendingIntent notificationBroadcast = PendingIntent.getBroadcast(JoinNewCourseActivity2.this, 687, new Intent(JoinNewCourseActivity2.this, MyNotificationPublisher.class), PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
                        if (am != null) {
                            am.cancel(notificationBroadcast);
                        }

                        // Stop timers
                        uiHandler.removeCallbacks(setupRunnable);
                        uiHandler.removeCallbacks(profileRunnable);
                        uiHandler.removeCallbacks(addCoursesRunnable);
                        timeoutHandler.removeCallbacks(slowRunnable);

                        // Runs only after the timers are removed, so no late status message
                        // overwrites the screen while the token login task runs; the cleanup
                        // runnable follows 1 s later.
                        new TokenLoginTask(JoinNewCourseActivity2.this).execute();

                        uiHandler.postDelayed(new EnrolledCoursesCleanupRunnable(JoinNewCourseActivity2.this), 1000);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Stop timers on error
                        uiHandler.removeCallbacks(setupRunnable);
                        uiHandler.removeCallbacks(profileRunnable);
                        uiHandler.removeCallbacks(addCoursesRunnable);
                        timeoutHandler.removeCallbacks(slowRunnable);
                        // Trace: the first failure sees retryCount 1, bumps it to 2 and calls
                        // enrollCourses again. A second failure sees 2, stops the wheel, hides the
                        // overlay and opens the dialog. Because observeOn delivers callbacks on
                        // the main thread, runOnUiThread runs its block immediately.
                        if(retryCount < 2){
                            runOnUiThread(() -> {
                                retryCount++;
                                enrollCourses("This is taking a bit longer, please wait...");
                            });
                        } else if (retryCount == 2) {
                            ((ProgressWheel)binding.noInternetLayout.mainWheel).stopSpinning();
                            ((RelativeLayout)binding.noInternetLayout.rootLayout).setVisibility(View.GONE);
                            new ConfirmCancelDialog(JoinNewCourseActivity2.this).showDialog("Error", "Something went wrong!\n Try again.", getString(R.string.retry), getString(R.string.cancel), true, new ConfirmCancelDialog.ConfirmDialogListener() {
                                        @Override
                                        public void onConfirm() {
                                            // In this dialog the positive button (retry) resets
                                            // the counter and retries, while the negative one does
                                            // nothing.
                                            runOnUiThread(() ->{
                                                // Resetting to 1 gives the renewed attempt its own
                                                // automatic retry before the dialog can appear
                                                // again.
                                                retryCount = 1;
                                                enrollCourses("Setting up your courses...");
                                            });
                                        }

                                        @Override
                                        public void onCancel() {

                                        }
                                    });
                        }
                    }

                    @Override
                    public void onComplete() {
                        // No-op
                    }
                });
    }

    /** Whether sign-up led here; Home is told so once enrolling finishes. */
    public boolean isFromSignup;

    /** The chosen category's name (catName), as the proceed button logs it. */
    public String selectedCategoryName = "";
    /** The screen's analytics (mFirebaseAnalytics), as the proceed button uses it. */
    public FirebaseAnalytics analytics;

    /** The proceed button's action: enrolls the user in the category's courses, showing message. */
    public final void setupCourses(String message) {
        enrollCourses(message);
    }
}
