/*
 * Runs a single test screen. Intent extras decide which of three server requests supplies the
 * questions: a quizGuid test, a topic test or a dynamic course test. The questions live in one
 * shared `questions` list that the pager adapter, the number strip, the grid and every counter all
 * read, so loaders refill it in place with clear and addAll instead of replacing it. Every
 * navigation action (next and previous buttons, swipes, tab changes and number taps) first passes
 * the current page to submitAnswer, which moves the question to a new state and, in one-time mode,
 * posts the answer. Practice tests are graded on the device and end in a result dialog. One-time
 * tests run a countdown and end through the end-quiz request, while the lifecycle methods keep the
 * chronometer, paused time, saved practice progress and the daily streak up to date.
 */
package com.valmerix.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.SystemClock;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.PopupMenu;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.NotificationCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.valmerix.adapter.BottomListAdapter;
import com.valmerix.adapter.QuestionPagerAdapter;
import com.valmerix.R;
import com.valmerix.databinding.ReportDialogBinding;
import com.valmerix.databinding.ResultDialogBinding;
import com.valmerix.datamodels.AttemptQuiz;
import com.valmerix.datamodels.Question;
import com.valmerix.datamodels.QuizResultPractiseStats;
import com.valmerix.datamodels.StatusMessage;
import com.valmerix.datamodels.contentPage.ContentPageList;
import com.valmerix.dates.DateFormats;
import com.valmerix.dialog.AlertDialogHelper;
import com.valmerix.dialogs.ChoiceDialogHelper;
import com.valmerix.progress.ProgressDialogHelper;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.AppLogger;
import com.valmerix.util.AppUtils;
import com.valmerix.util.BottomSheetListView;
import com.valmerix.util.ContentLauncher;
import com.valmerix.util.CustomTypefaceSpan;
import com.valmerix.util.DeviceUtils;
import com.valmerix.util.ExpandableHeightGridView;
import com.valmerix.util.ProgressWheel;
import com.valmerix.util.UserSession;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.TimeUnit;

/**
 * One onClick switch serves every view registered in onCreate. The section tabs, the pager and
 * both number adapters have their own listeners, but they call the same submitAnswer and counter
 * helpers, so all of them record an answer the same way before the page moves.
 */
public class TestActivity extends BaseActivity implements View.OnClickListener {
    static final String TAG = TestActivity.class.getSimpleName();
    /**
     * Ordered course items around this test, parsed from the docsVideosList extra. contentPosition
     * is this test's index in that list, and -1 means no position was passed. The list stays null
     * when the intent carries no extras at all.
     */
    ArrayList<ContentPageList> contentPages;
    String quizGuid, courseId, quizTitle, quizId, subCourseId;
    /**
     * testCount is the lifetime number of started quizGuid tests. It is read from and written back
     * to the user_level preferences, and once it reaches 5 it turns on the daily attempt limit for
     * non-subscribers.
     */
    int contentPosition, testCount;
    /**
     * dynamicQuestionCount stays -1 unless the count extra is present. A value other than -1
     * together with a courseId selects the dynamic test path, and it also picks the dynamic title
     * in the result dialog. questionLevel is sent unchanged as quesLevel.
     */
    private int dynamicQuestionCount, questionLevel;
    private QuestionPagerAdapter questionAdapter;
    private QuestionNumbersAdapter numbersAdapter;
    private QuestionGridAdapter gridAdapter;
    private TextView resetTestView, incorrectView, correctView, correctLabelView, startingOnLabelView,  currentLabelView,  shareTestView, markedLabelView, endingOnLabelView, otherOptionsView, titleView, timerView, correctCountView, swipeHintView, attemptedCountView, tryAgainView, limitView, retryView, limitMessageView, placeholderView;
    private Typeface boldFont, blackFont, regularFont;
    private RelativeLayout placeholderLayout, mainLayout, bottomBarLayout, toolbarLayout;
    private LinearLayout timeLeftLayout, timeTakenLayout, correctLayout, correctIncorrectLayout, limitLayout, dragLayout, noInternetLayout;
    private ProgressWheel progressWheel;
    private TextView timeLabelView, attemptedLabelView;
    private LinearLayout attemptedLayout;
    private TabLayout sectionTabs;
    private ArrayList<String> sectionNames;
    private ViewPager questionPager;
    private ImageView openButton, submitButton;
    private ImageButton nextButton;
    private RecyclerView numbersRecycler;
    private Chronometer timeTakenChronometer;
    private ExpandableHeightGridView numberGrid;
    private SlidingUpPanelLayout slidingPanel;
    private boolean isSecondAttempt;
    private String testName;
    private CardView learnMoreCard;
    private Handler swipeHintHandler, loadingHandler;
    /**
     * Shows the swipe hint and then schedules hideSwipeRunnable 5000 ms later on the same handler.
     * The loaders post this runnable ten seconds after a first successful load, so the hint
     * appears at about 10 s and disappears at about 15 s.
     */
    private final Runnable showSwipeRunnable = new Runnable() {
        @Override
        public void run() {
            swipeHintView.setVisibility(View.VISIBLE);
            swipeHintView.startAnimation(AnimationUtils.loadAnimation(TestActivity.this, R.anim.anim_slide_in_left));
            if (swipeHintHandler != null) {
                swipeHintHandler.postDelayed(hideSwipeRunnable, 5000);
            }
        }
    };
    /**
     * Starts the slide-out animation and sets the hint GONE in the same call. Nothing else posts
     * this runnable, so it only runs after showSwipeRunnable.
     */
    private final Runnable hideSwipeRunnable = new Runnable() {
        @Override
        public void run() {
            swipeHintView.startAnimation(AnimationUtils.loadAnimation(TestActivity.this, R.anim.anim_slide_out_right));
            swipeHintView.setVisibility(View.GONE);
        }
    };
    private com.google.android.material.bottomsheet.BottomSheetDialog bottomSheet;
    private boolean isPracticeMode, isSubscribed;
    private boolean isNightMode = false;
    /**
     * Wall-clock time of the last onStop. A value of 0 means the screen has not been stopped yet,
     * which lets onStart skip adding paused time on the first start.
     */
    private long pausedAt;
    int  submitRetryCount = 2;
    private SharedPreferences defaultPrefs, testAttemptPrefs, practisePrefs, userLevelPrefs;
    private UserSession userSession;
    /**
     * testAttemptCount is today's number of limited attempts. It is loaded from test_attempt_pref
     * only in onCreate's limit branch and is increased after each successful quizGuid load past
     * the threshold. currentIndex mirrors the selected pager page and decides which number both
     * adapters highlight.
     */
    private int testAttemptCount, currentIndex;
    private TabLayout.OnTabSelectedListener sectionTabListener;
    private AlertDialog submitDialog;
    /**
     * questionStartTime marks when the current page was reached and submitTime when it was left,
     * and their difference is the timeTaken sent with each answer. chronometerOffset holds the
     * chronometer base minus elapsed realtime: onStop saves it and onStart reapplies it.
     */
    private long questionStartTime, submitTime, chronometerOffset;
    /**
     * sessionStartTime is set once questions are ready and feeds the result dialog's total time.
     * elapsedSeconds is set only by the practice branch of endTest, and onStop adds it to the
     * daily streak.
     */
    long sessionStartTime, elapsedSeconds;
    private String catName;
    private CountDownTimer countDownTimer;
    /**
     * Last value the countdown passed to onTick, in milliseconds. The one-time submit dialog reads
     * it to word its warning, and it stays 0 in practice mode because no countdown runs there.
     */
    private long remainingMillis;
    /**
     * True when either checked package reports a major version of 72 or more. It is passed
     * unchanged to every QuestionPagerAdapter this screen creates.
     */
    private boolean supportsModernWebView;
    private FirebaseAnalytics analytics;
    private String topicId;
    /**
     * Sum of the wall-clock time between each onStop and the following onStart. showResultDialog
     * subtracts it so time spent away from the screen is not counted.
     */
    private long pausedDuration;
    /**
     * Set by the reset action so that a reload does not schedule the swipe hint again. Nothing in
     * this class sets it back to false, so every later load skips the hint too.
     */
    private boolean isResetting = false;
    private ArrayList<Question> questions;
    private String catId;
    private SwitchCompat nightModeSwitch;
    private Runnable settingUpRunnable;
    private Runnable loadingRunnable;

    /**
     * Reads the saved counters and intent extras, binds every view, wires the pager, the panel and
     * the click listeners, and then picks exactly one loader or shows the error placeholder. The
     * loaders finish asynchronously, so everything they fill in (quizId, the questions, the pager
     * adapter) is still empty when this method returns.
     */
    @SuppressLint("ApplySharedPref")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppUtils.initActivity(this);
        setContentView(R.layout.activity_test);
        userLevelPrefs = getSharedPreferences("user_level", MODE_PRIVATE);
        testCount = userLevelPrefs.getInt("test", 0);
        // Default preferences hold the chosen category (catId and catName, each defaulting to
        // "0"), the night-mode flag written in onStop, the one-time activation flags and the
        // dynamic test counter.
        defaultPrefs = androidx.preference.PreferenceManager.getDefaultSharedPreferences(this);
        testAttemptPrefs = getSharedPreferences("test_attempt_pref", MODE_PRIVATE);
        practisePrefs = getSharedPreferences("pref_practise_test", MODE_PRIVATE);
        blackFont = Typeface.createFromAsset(getAssets(), "fonts/Lato-Black.ttf");
        boldFont = Typeface.createFromAsset(getAssets(), "fonts/Lato-Bold.ttf");
        regularFont = Typeface.createFromAsset(getAssets(), "fonts/Lato-Regular.ttf");
        userSession = new UserSession(TestActivity.this);
        // A missing user record counts as not subscribed, which keeps the daily limit and the
        // attempt counters active for that user.
        isSubscribed = userSession.getUserData() != null && userSession.getUserData().isSubscribed();
        analytics = FirebaseAnalytics.getInstance(this);
        questions = new ArrayList<>();
        catId = defaultPrefs.getString("catId", "0");
        catName = defaultPrefs.getString("catName", "0");
        // Both handlers are created here on the main thread, so the hint and loading runnables
        // they post also run on it and can touch views directly.
        swipeHintHandler = new Handler();
        loadingHandler = new Handler();
        // Each extra has a fallback: empty strings for ids, -1 for position and count, 0 for level
        // and false for secondAttempt. Later code relies on TextUtils.isEmpty and on comparisons
        // with -1 to pick a path.
        if (getIntent().getExtras() != null) {
            quizGuid = getIntent().getExtras().getString("quizGuid", "");
            courseId = getIntent().getExtras().getString("courseId", "");
            contentPosition = getIntent().getExtras().getInt("position", -1);
            dynamicQuestionCount = getIntent().getExtras().getInt("count", -1);
            questionLevel = getIntent().getExtras().getInt("quesLevel", 0);
            testName = getIntent().getExtras().getString("name", "");
            subCourseId = getIntent().getExtras().getString("subCourseId", "");

            Gson gson = new Gson();
            // When docsVideosList is missing, the fallback is the JSON for an empty list, so in
            // this branch contentPages becomes an empty list rather than null.
            String docsVideosJson = getIntent().getExtras().getString("docsVideosList", gson.toJson(new ArrayList<ContentPageList>()));
            contentPages = gson.fromJson(docsVideosJson, new com.google.gson.reflect.TypeToken<ArrayList<ContentPageList>>() {
            }.getType());

            isSecondAttempt = getIntent().getExtras().getBoolean("secondAttempt", false);
            topicId = getIntent().getExtras().getString("topicId", "");
        }

        // Only one of the two packages has to meet the version check.
        supportsModernWebView = isChromeSupported() || isWebViewSupported();

        retryView = (TextView) findViewById(R.id.tvRetry);
        tryAgainView = (TextView) findViewById(R.id.tvTryAgain);
        correctLabelView = (TextView) findViewById(R.id.tvCorrectLabel);
        attemptedLabelView = (TextView) findViewById(R.id.tvAttemptedLabel);
        timeLabelView = (TextView) findViewById(R.id.tvTimeLabel);
        startingOnLabelView = (TextView) findViewById(R.id.tvStartingOnLabel);
        endingOnLabelView = (TextView) findViewById(R.id.tvEndingOnLabel);
        markedLabelView = (TextView) findViewById(R.id.tvMarkedLabel);
        currentLabelView = (TextView) findViewById(R.id.tvCurrentLabel);
        correctView = (TextView) findViewById(R.id.tvCorrect);
        incorrectView = (TextView) findViewById(R.id.tvIncorrect);
        sectionTabs = (TabLayout) findViewById(R.id.tabs);
        openButton = (ImageView) findViewById(R.id.ivOpen);
        submitButton = (ImageView) findViewById(R.id.ivSubmit);
        ImageView shareView = (ImageView) findViewById(R.id.ivShare);
        ImageView goToLearnView = (ImageView) findViewById(R.id.ivGoToLearnTab);
        ImageView settingsView = (ImageView) findViewById(R.id.ivSettings);
        nextButton = (ImageButton) findViewById(R.id.ivNext);
        timeLeftLayout = (LinearLayout) findViewById(R.id.llTimeLeft);
        timeTakenLayout = (LinearLayout) findViewById(R.id.llTimeTaken);
        correctLayout = (LinearLayout) findViewById(R.id.llCorrect);
        correctIncorrectLayout = (LinearLayout) findViewById(R.id.llCorrectInCorrect);
        noInternetLayout = (LinearLayout) findViewById(R.id.llNoInternet);
        limitLayout = (LinearLayout) findViewById(R.id.llLimit);
        dragLayout = (LinearLayout) findViewById(R.id.drag_view);
        progressWheel = (ProgressWheel) findViewById(R.id.progress_wheel);
        placeholderLayout = (RelativeLayout) findViewById(R.id.rlPlaceholder);
        mainLayout = (RelativeLayout) findViewById(R.id.rlMainLayout);
        attemptedLayout = (LinearLayout) findViewById(R.id.llAttempted);
        bottomBarLayout = (RelativeLayout) findViewById(R.id.rlBottomBar);
        toolbarLayout = (RelativeLayout) findViewById(R.id.toolbar);
        timerView = (TextView) findViewById(R.id.tvTimer);
        correctCountView = (TextView) findViewById(R.id.tvCorrectCount);
        limitView = (TextView) findViewById(R.id.tvLimit);
        limitMessageView = (TextView) findViewById(R.id.tvLimitMessage);
        placeholderView = (TextView) findViewById(R.id.tvPlaceholder);
        attemptedCountView = (TextView) findViewById(R.id.tvAttemptedCount);
        swipeHintView = (TextView) findViewById(R.id.tvSwipe);
        shareTestView = (TextView) findViewById(R.id.tvShareTest);
        titleView = (TextView) findViewById(R.id.tvTitle);
        resetTestView = (TextView) findViewById(R.id.tvResetTest);
        otherOptionsView = (TextView) findViewById(R.id.tvOtherOptions);
        learnMoreCard = (CardView) findViewById(R.id.cvLearnMore);
        questionPager = (ViewPager) findViewById(R.id.viewPager);
        numbersRecycler = (RecyclerView) findViewById(R.id.rvNumbers);
        numberGrid = (ExpandableHeightGridView) findViewById(R.id.gridView);
        slidingPanel = (SlidingUpPanelLayout) findViewById(R.id.sliding_layout);
        timeTakenChronometer = (Chronometer) findViewById(R.id.cTimeTaken);
        nightModeSwitch = (SwitchCompat) findViewById(R.id.switchTest);
        nightModeSwitch.setTypeface(boldFont);
        // Stores the new flag and recolors the whole screen. applyNightMode calls setChecked with
        // the same value, and because the checked state does not change, this listener is not
        // fired a second time.
        nightModeSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                isNightMode = isChecked;
                applyNightMode();
            }
        });

        // The number strip scrolls horizontally and holds the same questions list as the activity,
        // so after any in-place change notifyDataSetChanged is enough to refresh it.
        LinearLayoutManager navLayoutManager = new LinearLayoutManager(TestActivity.this);
        navLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        numbersRecycler.setLayoutManager(navLayoutManager);
        numbersAdapter = new QuestionNumbersAdapter(questions);
        numbersRecycler.setAdapter(numbersAdapter);

        // The grid adapter is created here but not attached; the options button attaches it again
        // each time the panel opens.
        gridAdapter = new QuestionGridAdapter(questions);

        ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
            // Index of the page shown before the current selection. It starts at 0 and is compared
            // with the new page to notice when the pager crosses into another section.
            int lastPosition;
            @Override
            public void onPageSelected(int position) {
                // When the new page belongs to another section, the matching tab is selected while
                // the tab listener is detached. If it stayed attached, it would submit the answer
                // a second time and jump the pager to that section's first question. Example:
                // pages 0 to 9 in section A and 10 onward in B; swiping from 9 to 10 quietly
                // selects tab B.
                if (sectionNames != null && sectionTabs != null) {
                    if (!questions.get(lastPosition).getSection().equalsIgnoreCase(questions.get(position).getSection())) {
                        String sectionName = questions.get(position).getSection();
                        int sectionPosition = sectionNames.indexOf(sectionName);
                        TabLayout.Tab tab = sectionTabs.getTabAt(sectionPosition);
                        sectionTabs.removeOnTabSelectedListener(sectionTabListener);
                        if (tab != null) {
                            tab.select();
                        }
                        sectionTabs.addOnTabSelectedListener(sectionTabListener);
                    }
                }
                lastPosition = position;

                QuestionPagerAdapter.onPageChanged();
                currentIndex = position;
                // A page that has never been shown is marked as visited without an answer the
                // first time it is selected, so the counters and number colors treat it as seen.
                if (questions.get(position).getState() == 99999) {
                    questions.get(position).setState(9);
                }
                numbersAdapter.notifyDataSetChanged();
                // A new horizontal layout manager is set on every page change. The strip then
                // scrolls so that two earlier numbers stay in view: page 5 scrolls to 3, while
                // pages 0 and 1 both scroll to 0.
                LinearLayoutManager layoutManager = new LinearLayoutManager(TestActivity.this);
                layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                numbersRecycler.setLayoutManager(layoutManager);
                if (position >= 2) {
                    numbersRecycler.smoothScrollToPosition(position - 2);
                } else {
                    numbersRecycler.smoothScrollToPosition(0);
                }
                // Closes any soft keyboard left open by a text-entry question on the page just
                // left.
                hideKeyboard();
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int pos) {
                // A drag starts before the page changes, so the answer on the page being left is
                // recorded here with its time and the counters are refreshed. Settling marks the
                // start time for whichever page the pager lands on. A drag that springs back to
                // the same page still submits that page.
                switch (pos) {
                    case ViewPager.SCROLL_STATE_DRAGGING:
                        submitTime = System.currentTimeMillis();
                        long questionElapsed = submitTime - questionStartTime;
                        AppLogger.log(TAG, "Drag Submit Question");
                        submitAnswer(questionElapsed, questionPager.getCurrentItem());
                        updateAttemptedCount();
                        if (isPracticeMode){
                            updateCorrectCount();
                        }
                        break;
                    case ViewPager.SCROLL_STATE_SETTLING:
                        questionStartTime = System.currentTimeMillis();
                        break;
                    default:
                        break;
                }
            }
        };

        questionPager.addOnPageChangeListener(pageChangeListener);
        // Keeps one page on each side of the current page alive, so neighbouring question views
        // are not rebuilt on every swipe.
        questionPager.setOffscreenPageLimit(1);

        submitButton.setOnClickListener(this);
        openButton.setOnClickListener(this);
        shareView.setOnClickListener(this);
        retryView.setOnClickListener(this);
        nextButton.setOnClickListener(this);
        bottomBarLayout.setOnClickListener(this);
        shareTestView.setOnClickListener(this);
        resetTestView.setOnClickListener(this);
        goToLearnView.setOnClickListener(this);
        settingsView.setOnClickListener(this);

        slidingPanel.setAnchorPoint(0.9f);
        // Tapping the faded area behind the open panel hides the panel completely instead of
        // collapsing it, unlike the back key, which collapses it.
        slidingPanel.setFadeOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    slidingPanel.setPanelState(SlidingUpPanelLayout.PanelState.HIDDEN);
                                                }
                                            }
        );

        // Path order matters: a quizGuid wins over a topicId, which wins over a dynamic count. The
        // dynamic path also needs a courseId. With none of these the error placeholder stays, and
        // no loader or progress dialog runs.
        if (!TextUtils.isEmpty(quizGuid)) {
            // The daily limit applies only after five lifetime tests, only to non-subscribers and
            // never on a second attempt. Both dates are formatted as MM/dd/yyyy and parsed back,
            // so each falls at local midnight, and diff is 0 when the stored date is today.
            if (testCount >= 5 && !isSubscribed && !isSecondAttempt) {
                testAttemptCount = testAttemptPrefs.getInt("test_attempted", 0);
                DateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy", Locale.US);
                Calendar calendar = Calendar.getInstance();
                calendar.setTimeInMillis(System.currentTimeMillis());
                String nowDateString = dateFormat.format(calendar.getTime());
                // With no stored date the fallback is today, so the first limited attempt is
                // treated as a same-day attempt with a count of 0.
                String testDateString = testAttemptPrefs.getString("test_attempt_date", nowDateString);
                try {
                    Date testDate = dateFormat.parse(testDateString);
                    Date nowDate = dateFormat.parse(nowDateString);
                    long diff = nowDate.getTime() - testDate.getTime();
                    // Example: a stored date equal to today gives diff 0, so today's date is
                    // committed again and the count decides. A stored date one day earlier gives
                    // 86400000 ms, which fails this check and goes to the reset branch.
                    if (diff < 86400000L) {
                        if (diff == 0) {
                            testAttemptPrefs.edit().putString("test_attempt_date", nowDateString).commit();
                        }
                        // Fewer than five attempts today lets the test load. At five or more, the
                        // limit panel replaces the main layout, and its card opens the
                        // subscription screen and closes this one.
                        if (testAttemptCount < 5) {
                            loadPracticeTest();
                        } else {
                            mainLayout.setVisibility(View.GONE);
                            limitLayout.setVisibility(View.VISIBLE);
                            Bundle bundle = new Bundle();
                            bundle.putString("Activity", TestActivity.class.getSimpleName());
                            analytics.logEvent("MaxLimit_popup_view", bundle);
                            limitMessageView.setText(R.string.test_limit_message);
                            limitView.setText(R.string.maximum_test_limit_reached);
                            learnMoreCard.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    AppUtils.logSubscriptionClick(TestActivity.this, "Test Screen limit popup");
                                    Bundle bundle = new Bundle();
                                    bundle.putString("catId", "0");
                                    bundle.putString("catName", "0");
                                    bundle.putString("courseId", "0");
                                    bundle.putString("source", "Test limit popup");
                                    bundle.putString("ad_text", "Maximum test attempt limit reached");
                                    Intent intent = new Intent(TestActivity.this, SubscriptionPaymentActivity.class);
                                    // FLAG_ACTIVITY_REORDER_TO_FRONT is added only when the
                                    // REORDER_TASKS permission is granted. Without the permission
                                    // a new subscription screen is started normally.
                                    if (androidx.core.content.ContextCompat.checkSelfPermission(TestActivity.this, Manifest.permission.REORDER_TASKS) == PackageManager.PERMISSION_GRANTED) {
                                        intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                                    }
                                    intent.putExtras(bundle);
                                    startActivity(intent);
                                    finish();
                                    Bundle limitPopupBundle = new Bundle();
                                    limitPopupBundle.putString("Activity", TestActivity.class.getSimpleName());
                                    analytics.logEvent("MaxLimit_popup_learn_more", limitPopupBundle);
                                }
                            });
                        }
                    } else {
                        // A new day resets the in-memory count and stores today's date. The stored
                        // count is overwritten when the next successful load increments
                        // testAttemptCount and saves it, so the first limited test of a day saves
                        // 1.
                        testAttemptCount = 0;
                        testAttemptPrefs.edit().putString("test_attempt_date", nowDateString).apply();
                        loadPracticeTest();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    loadPracticeTest();
                }
            } else {
                loadPracticeTest();
            }
            // The share and other-options links are shown only for quizGuid tests, whatever the
            // limit check decided.
            shareTestView.setVisibility(View.VISIBLE);
            otherOptionsView.setVisibility(View.VISIBLE);
        } else if (!TextUtils.isEmpty(topicId)) {
            loadTopicTest();
        } else if (dynamicQuestionCount != -1 && !TextUtils.isEmpty(courseId)) {
            loadDynamicTest();
        } else {
            placeholderLayout.setVisibility(View.VISIBLE);
            placeholderView.setText(R.string.something_went_wrong);
            placeholderView.setVisibility(View.VISIBLE);
        }

        // Four seconds into a load a "Downloading" dialog appears, and after four more seconds a
        // "Setting up" one. A successful or failed load removes both callbacks.
        loadingRunnable = new Runnable() {
            // Runs on loadingHandler. The second dialog is queued from here, not by the loaders,
            // so its 4000 ms delay starts only after the first dialog appears, which is eight
            // seconds into the load.
            @Override
            public void run() {
                ProgressDialogHelper.show(TestActivity.this, "Downloading Questions...");
                loadingHandler.postDelayed(settingUpRunnable,4000);
            }
        };

        settingUpRunnable = new Runnable() {
            @Override
            public void run() {
                ProgressDialogHelper.show(TestActivity.this, "Setting up Interface...");
            }
        };
    }

    /**
     * Dismisses every dialog this screen may hold, then either saves or clears practice progress.
     * Progress is kept only for practice quizGuid tests with fewer than 80% of questions answered.
     * With 20 questions the cut-off is (int) 16.0 = 16, so 15 answered saves and 16 clears. The
     * quiz guid, page and full list saved here are what the resume prompt in loadPracticeTest
     * reads back.
     */
    @Override
    protected void onDestroy() {
        if (submitDialog != null) {
            submitDialog.dismiss();
        }
        AlertDialogHelper.getInstance(this).dismiss();
        ChoiceDialogHelper.getInstance(this).dismiss();
        if(bottomSheet != null){
            bottomSheet.dismiss();
        }

        int questionSize = questions.size();
        double percentage = 0.80 * questionSize;
        if (isPracticeMode && !TextUtils.isEmpty(quizGuid) &&countAnswered() < (int) percentage) {
            practisePrefs.edit().putString("practise_quiz_guid", quizGuid).apply();
            practisePrefs.edit().putInt("practise_question_no", questionPager.getCurrentItem()).apply();
            practisePrefs.edit().putString("practise_question_list", new Gson().toJson(questions)).apply();
        } else {
            // Any other exit clears the whole practice preference file, which also drops a resume
            // point saved earlier for a different test.
            practisePrefs.edit().clear().apply();
        }
        super.onDestroy();
    }

    /**
     * Adds the time since the last onStop to pausedDuration, then restarts the chronometer with
     * its base moved by the saved offset so the display continues without counting stopped time.
     * Example: showing 60 s at stop gives an offset of -60000; at restart the base becomes now
     * minus 60000, and 01:00 shows again. On the first start the offset is 0, so it starts at
     * 00:00.
     */
    @Override
    protected void onStart() {
        super.onStart();
        if(pausedAt != 0){
            long now = System.currentTimeMillis();
            pausedDuration += (now - pausedAt);
        }
        timeTakenChronometer.start();
        timeTakenChronometer.setBase(chronometerOffset + SystemClock.elapsedRealtime());
    }

    /**
     * Saves the pause moment, the chronometer offset and the night-mode flag, then adds
     * elapsedSeconds to today's study streak. A value above 86400 seconds (one day) returns early
     * without touching the streak. elapsedSeconds is 0 until the practice branch of endTest runs,
     * so most stops add nothing but still refresh the streak.
     */
    @SuppressLint("ApplySharedPref")
    @Override
    protected void onStop() {
        super.onStop();
        pausedAt = System.currentTimeMillis();
        chronometerOffset = timeTakenChronometer.getBase() - SystemClock.elapsedRealtime();
        timeTakenChronometer.stop();
        defaultPrefs.edit().putBoolean("night_mode_test", nightModeSwitch.isChecked()).apply();

        if (elapsedSeconds > 86400L) {
            return;
        }

        Date now = new Date(System.currentTimeMillis());
        DateFormat dateFormat = DateFormats.DATE_FORMAT;
        String today = dateFormat.format(now);
        // The streak cache keeps the day it belongs to and the seconds studied on that day.
        // Without a stored day the fallback is today, so the first stop ever takes the same-day
        // branch.
        SharedPreferences pref = getSharedPreferences("pref_streak_cache", 0);
        SharedPreferences.Editor editor = pref.edit();
        String cachedDateString = pref.getString("streak_date", today);
        long totalDuration = pref.getLong("streak_duration", 0);
        try {
            Date cachedDate = dateFormat.parse(cachedDateString);
            Calendar cachedCalendar = Calendar.getInstance();
            cachedCalendar.setTimeInMillis(cachedDate.getTime());
            Calendar nowCalendar = Calendar.getInstance();
            nowCalendar.setTimeInMillis(now.getTime());
            // Same day, month and year means the session adds to the stored total. Example: 300
            // stored plus 120 now is 420, below the 600-second goal, so (600 - 420) / 60 = 3
            // minutes left are reported; 540 plus 120 is 660, which reaches the goal. Integer
            // division rounds down, so 590 reports 0 minutes.
            if ((nowCalendar.get(Calendar.DATE) == cachedCalendar.get(Calendar.DATE)) && (nowCalendar.get(Calendar.MONTH) == cachedCalendar.get(Calendar.MONTH)) && (nowCalendar.get(Calendar.YEAR) == cachedCalendar.get(Calendar.YEAR))) {
                editor.putString("streak_date", cachedDateString);
                editor.putLong("streak_duration", elapsedSeconds + totalDuration);
                editor.commit();
                AppUtils.saveStreakDuration(this,cachedDateString,elapsedSeconds + totalDuration);
                // The first-open and completion calls are skipped when their flags are already set
                // in the cache. This method only reads those flags, except on a day change, where
                // it sets both back to false.
                if ((elapsedSeconds + totalDuration) < 600L) {
                    AppUtils.updateStreakMinutesLeft(this, (int) ((600L - elapsedSeconds - totalDuration) / 60));
                    if (!pref.getBoolean("streak_complete_first_open_call", false)) {
                        AppUtils.callStreakFirstOpen(this, cachedDate);
                    }
                } else {
                    AppUtils.onStreakCompleted(this);
                    if (!pref.getBoolean("streak_complete_api_call", false)) {
                        AppUtils.callStreakComplete(this, cachedDate);
                    }
                }
            } else {
                // A new day restarts the total from this session alone, clears both flags and
                // reports with today's date. For example, 700 seconds in one session completes the
                // new day at once.
                AppUtils.onStreakDayChanged(this, cachedDate);
                editor.putString("streak_date", today);
                editor.putLong("streak_duration", elapsedSeconds);
                editor.putBoolean("streak_complete_api_call", false);
                editor.putBoolean("streak_complete_first_open_call", false);
                editor.commit();
                AppUtils.saveStreakDuration(this,today,elapsedSeconds);
                if (elapsedSeconds < 600L) {
                    AppUtils.updateStreakMinutesLeft(this, (int) ((600L - elapsedSeconds) / 60));
                    AppUtils.callStreakFirstOpen(this, now);
                } else {
                    AppUtils.onStreakCompleted(this);
                    AppUtils.callStreakComplete(this, now);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        AppUtils.refreshStreak(this);
    }

    /**
     * Records the answer on the given page by moving its question between states. An empty answer
     * turns answered or unvisited into 9 and answered-and-marked (999) into 9999. A non-empty
     * answer turns 9 or 99999 into 99 in one-time mode, or grades it in practice, and turns 9999
     * into 999. States 5 and 55 are left alone, so a practice answer is scored once.
     */
    public void submitAnswer(long timeTaken, int position) {
        if (questions == null) {
            return;
        }
        Question question = questions.get(position);
        String answerValue = "";
        if (question.getAnswerString().isEmpty()) {
            if (question.getState() == 99 || question.getState() == 99999) {
                question.setState(9);
            } else if (question.getState() == 999) {
                question.setState(9999);
            }
        } else {
            if (question.getState() == 9 || question.getState() == 99999) {
                if (!isPracticeMode) {
                    question.setState(99);
                } else if (!TextUtils.isEmpty(question.getAnswer()) && !TextUtils.isEmpty(question.getAnswerString()) && !question.getAnswerString().equalsIgnoreCase("N")) {
                    if (question.getAnswer().equalsIgnoreCase(question.getAnswerString())) {
                        question.setState(5);
                        question.setScore(Double.parseDouble(question.getMarks()));
                    } else {
                        question.setState(55);
                        question.setScore(0.0 - Double.parseDouble(question.getNegative()));
                    }
                }
            } else if (question.getState() == 9999) {
                question.setState(999);
            }
        }
        // An empty answer is sent as "N", the same marker the loaders treat as no answer when they
        // read userAnswer.
        answerValue = question.getAnswerString();
        questions.set(position, question);
        if (answerValue.isEmpty()) {
            answerValue = "N";
        }

        // Only one-time tests report each answer as it is given; practice answers stay on the
        // device until the result dialog.
        if (!isPracticeMode) {
            CommonParams commonParams = new CommonParams.Builder()
                    .add(quizId, "quizid")
                    .add(quizGuid, "quizGuid")
                    .add(question.getId(), "QuestionId")
                    .add(answerValue, "selectedValue")
                    .add(userSession.getToken(), "token")
                    .add("YOUR_API_KEY", "apiKey")
                    .add(timeTaken, "timeTaken")
                    .build();

            // More than 300000 ms (five minutes) on one question is logged with the quiz and
            // question ids, but the answer is still sent.
            if(timeTaken > 300000L){
                AppLogger.log(TAG, "Submit Question Overtime: " + quizId + ", " + question.getId() + ", " + timeTaken);
            }

            // The callback only logs failures. The question's state has already been changed
            // locally, whatever the server replies.
            RestClient.getNewApiInterface(15).saveQuestionsAnswerOneTime(commonParams.getMap())
                    .enqueue(new SubmitQuestionCallback(this, "Test_OneTime_SaveQuestionsAnswer", commonParams.toString(), commonParams, timeTaken, position));
        }
    }

    /**
     * Back first collapses an anchored or expanded panel. With questions loaded it then goes
     * through the same submit path as the close icon, so leaving a test always shows the result or
     * submit dialog. Only an empty or missing list lets the activity close directly.
     */
    @Override
    public void onBackPressed() {
        if (slidingPanel.getPanelState() == SlidingUpPanelLayout.PanelState.ANCHORED || slidingPanel.getPanelState() == SlidingUpPanelLayout.PanelState.EXPANDED) {
            slidingPanel.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
        } else {
            if (questions == null || questions.size() == 0) {
                super.onBackPressed();
            } else {
                submitButton.performClick();
            }
        }
    }

    /**
     * Every click on a view registered in onCreate lands here. The cases that move between
     * questions submit the current page before moving.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The current page is submitted with its time before the pager moves, and the counters
            // are refreshed afterwards so they include the new state. On the last page the pager
            // keeps the last index.
            case R.id.ivNext:
                submitTime = System.currentTimeMillis();
                long questionElapsed = submitTime - questionStartTime;
                AppLogger.log(TAG, "Next Button Submit Question");
                submitAnswer(questionElapsed, questionPager.getCurrentItem());
                questionPager.setCurrentItem(questionPager.getCurrentItem() + 1);
                updateAttemptedCount();
                if (isPracticeMode){
                    updateCorrectCount();
                }
                break;

            // Mirrors the next case: submit the current page first, then step back one page.
            case R.id.ivPrevious:
                submitTime = System.currentTimeMillis();
                long questionElapsed1 = submitTime - questionStartTime;
                AppLogger.log(TAG, "Previous Button Submit Question");
                submitAnswer(questionElapsed1, questionPager.getCurrentItem());
                questionPager.setCurrentItem(questionPager.getCurrentItem() - 1);
                updateAttemptedCount();
                if (isPracticeMode){
                    updateCorrectCount();
                }
                break;

            // Builds an up-next sheet from contentPages: the previous item when there is one, then
            // up to three following items. Any dismissal of the sheet finishes this screen, so the
            // sheet doubles as the practice test's exit.
            case R.id.rlBottomBar:
                final View bottomSheetView = LayoutInflater.from(this).inflate(R.layout.bottom_dialog_up_next, null);
                final ListView bottomSheetList = (BottomSheetListView) bottomSheetView.findViewById(R.id.bottomListView);
                LinearLayout previousLayout = (LinearLayout) bottomSheetView.findViewById(R.id.llPrevious);
                // Position 0 has no previous item, and -1 means there is no content list.
                if (contentPosition > 0) {
                    previousLayout.setVisibility(View.VISIBLE);
                    TextView previousTitleView = (TextView) bottomSheetView.findViewById(R.id.tvPreviousTitle);
                    TextView typeView = (TextView) bottomSheetView.findViewById(R.id.tvContentType);
                    TextView questionCountView = (TextView) bottomSheetView.findViewById(R.id.tvQuestionCount);
                    TextView durationView = (TextView) bottomSheetView.findViewById(R.id.tvDuration);
                    // The previous item is shown as a document when its conId is non-zero. With
                    // conId 0 it is shown as a test with a duration in minutes and a question
                    // count, and the duration value 518400 shows the no-time-limit text instead.
                    final ContentPageList contentPageList = contentPages.get(contentPosition - 1);
                    previousTitleView.setText(contentPageList.getTitle());
                    if (!TextUtils.isEmpty(contentPageList.getDuration())) {
                        durationView.setText(contentPageList.getDuration());
                        durationView.setVisibility(View.VISIBLE);
                    } else {
                        durationView.setVisibility(View.GONE);
                    }
                    if (contentPageList.getConId() != 0) {
                        typeView.setText(R.string.doc);
                    } else {
                        typeView.setText(R.string.test);
                        if (!TextUtils.isEmpty(contentPageList.getDuration())) {
                            durationView.setVisibility(View.VISIBLE);
                            if (contentPageList.getDuration().equals("518400")) {
                                durationView.setText(R.string.no_time_limit);
                            } else {
                                durationView.setText(String.format("%s min", contentPageList.getDuration()));
                            }
                        } else {
                            durationView.setVisibility(View.GONE);
                        }
                        if (!TextUtils.isEmpty(contentPageList.getQuestionCount())) {
                            questionCountView.setText(String.format("%s ques", contentPageList.getQuestionCount()));
                            questionCountView.setVisibility(View.VISIBLE);
                        } else {
                            questionCountView.setVisibility(View.GONE);
                        }
                    }
                    previousLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            openPreviousContent();
                        }
                    });
                } else {
                    previousLayout.setVisibility(View.GONE);
                }
                // Following items run from contentPosition + 1 up to, but not including,
                // contentPosition + 4, and stop at the end of the list. At position 2 of 10 items
                // that is 3, 4 and 5; at position 7 only 8 and 9. Nothing is listed when this test
                // is the last item.
                if (contentPosition != contentPages.size() - 1) {
                    final ArrayList<ContentPageList> contentList = new ArrayList<>();
                    for (int i = contentPosition + 1; i < (contentPosition + 4); i++) {
                        if (i >= contentPages.size()) {
                            break;
                        } else {
                            contentList.add(contentPages.get(i));
                        }
                    }
                    BottomListAdapter adapter = new BottomListAdapter(this, contentList);
                    adapter.setListener(new BottomListAdapter.BottomListListener() {
                    });
                    bottomSheetList.setAdapter(adapter);
                    bottomSheetList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            // A test item (conId 0) opens through ContentLauncher. Any other item
                            // opens ContentPageActivity with the full list and its index, so that
                            // screen can build its own next and previous. In both cases this
                            // screen finishes.
                            final ContentPageList contentPageList = contentList.get(position);
                            if (contentPageList.getConId() == 0) {
                                ContentLauncher.openTest(TestActivity.this, contentPageList.getQuizGuid(), "", contentPageList.getCourseId(), new Gson().toJson(contentPages), contentPages.indexOf(contentPageList));
                                finish();
                            } else {
                                overridePendingTransition(0, 0);
                                Intent questionIntent = new Intent(TestActivity.this, ContentPageActivity.class);
                                Bundle questionBundle = new Bundle();
                                questionBundle.putLong("conId", contentList.get(position).getConId());
                                questionBundle.putString("contentType", contentPageList.getContentType());
                                questionBundle.putString("docsVideosList", new Gson().toJson(contentPages));
                                questionBundle.putInt("position", contentPages.indexOf(contentPageList));
                                questionBundle.putString("click_src", "Test Screen Bottom List");
                                questionIntent.putExtras(questionBundle);
                                startActivity(questionIntent);
                                finish();
                                AppUtils.logContentOpened(TestActivity.this, TestActivity.class.getSimpleName(), contentPageList.getContentType());
                            }
                        }
                    });
                }
                TextView viewAllText = (TextView) bottomSheetView.findViewById(R.id.tvViewAll);
                viewAllText.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/Montserrat-Regular.ttf"));
                viewAllText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
                // The sheet can be cancelled by a touch outside it, and the dismiss listener
                // finishes the activity, so tapping outside also closes the screen. show is
                // skipped while the activity is finishing or destroyed.
                bottomSheet = new com.google.android.material.bottomsheet.BottomSheetDialog(this);
                bottomSheet.setCanceledOnTouchOutside(true);
                bottomSheet.setContentView(bottomSheetView);
                bottomSheet.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        finish();
                    }
                });
                try {
                    if (!isFinishing() && !isDestroyed()) {
                        bottomSheet.show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            // Opens the home screen on tab 0, brought to the front instead of recreated when the
            // reorder permission is held, and closes this screen. The event it logs is the limit
            // popup's cancel event.
            case R.id.ivGoToLearnTab:
                Intent intent = new Intent(this, HomeActivity.class);
                intent.putExtra("tab_index", 0);
                if (androidx.core.content.ContextCompat.checkSelfPermission(TestActivity.this, Manifest.permission.REORDER_TASKS) == PackageManager.PERMISSION_GRANTED) {
                    intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                }
                startActivity(intent);
                finish();
                Bundle bundle = new Bundle();
                bundle.putString("Activity", TestActivity.class.getSimpleName());
                analytics.logEvent("MaxLimit_popup_cancel", bundle);
                break;

            // Expands the options panel. Setting the grid adapter to null and then back forces the
            // grid to rebuild every cell with the current states and the highlighted page.
            case R.id.ivOpen:
                analytics.logEvent("TestScr_option_btn", null);
                slidingPanel.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);
                numberGrid.setAdapter(null);
                numberGrid.setAdapter(gridAdapter);
                numberGrid.setExpanded(true);
                break;

            // The menu reuses the submit and options buttons through performClick, so its actions
            // follow the same paths as the toolbar. Returning false leaves the menu event
            // unconsumed.
            case R.id.ivSettings:
                PopupMenu popupMenu = new PopupMenu(this, v);
                popupMenu.getMenuInflater().inflate(R.menu.menu_test, popupMenu.getMenu());
                popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        switch (item.getItemId()) {
                            case R.id.action_submit:
                                submitButton.performClick();
                                break;

                            case R.id.action_report:
                                showReportDialog();
                                break;

                            case R.id.action_test_options:
                                openButton.performClick();
                                break;

                            default:
                                break;
                        }
                        return false;
                    }
                });
                popupMenu.show();
                break;

            // Reset jumps to page 0, hides the panel and reloads the same kind of test from the
            // server, which refills the questions list in place. isResetting keeps the swipe hint
            // from being scheduled again.
            case R.id.tvResetTest:
                isResetting = true;
                questionPager.setCurrentItem(0);
                slidingPanel.setPanelState(SlidingUpPanelLayout.PanelState.HIDDEN);
                if (!TextUtils.isEmpty(quizGuid)) {
                    loadPracticeTest();
                } else if (!TextUtils.isEmpty(topicId)) {
                    loadTopicTest();
                } else if (dynamicQuestionCount != -1 && !TextUtils.isEmpty(courseId)) {
                    loadDynamicTest();
                }
                break;

            // Asks the server for a share link and shares it as plain text together with the quiz
            // title. The request differs from the toolbar share only in linkType (35 here, 34
            // there). An empty url shows the generic error alert instead.
            case R.id.tvShareTest:
                AppUtils.logShareClick(TestActivity.this, "Test Screen Share test button");
                analytics.logEvent("TestScr_optionScr_share_text_click", null);
                ProgressDialogHelper.show(this, "Sharing this test...");
                CommonParams commonParams1 = new CommonParams.Builder()
                        .add(userSession.getToken(), "token")
                        .add("YOUR_API_KEY", "apiKey")
                        .add(quizId, "Id")
                        .add(3, "type")
                        .add(userSession.getUserId(), "userId")
                        .add(defaultPrefs.getString("catId", "0"), "catId")
                        .add(defaultPrefs.getString("catName", "0"), "catName")
                        .add(35, "linkType")
                        .build();

                RestClient.getNewApiInterface().createWebUrl(commonParams1.getMap()).enqueue(new ResponseResolver<StatusMessage>(this, false, true, "CreateWebUrl", commonParams1.toString()) {
                    @Override
                    public void success(StatusMessage statusMessage) {
                        ProgressDialogHelper.dismiss();
                        if (!TextUtils.isEmpty(statusMessage.getUrl())) {
                            String shareBody = "Hey, how much can you score in this test: \"" + quizTitle + "\"? " + statusMessage.getUrl();
                            Intent sharingIntent_Test = new Intent(android.content.Intent.ACTION_SEND);
                            sharingIntent_Test.setType("text/plain");
                            sharingIntent_Test.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);
                            startActivity(Intent.createChooser(sharingIntent_Test, "Share using"));
                        } else {
                            AlertDialogHelper.getInstance(TestActivity.this).show(null, getString(R.string.something_went_wrong), "OK", false, new AlertDialogHelper.AlertCallback() {
                                @Override
                                public void onAcknowledged() {
                                }
                            });
                        }
                    }

                    @Override
                    public void failure(APIError error) {
                    }
                });
                break;

            // Toolbar share: the same flow as the options-panel share, but with linkType 34 and
            // without its own analytics event.
            case R.id.ivShare:
                AppUtils.logShareClick(TestActivity.this, "Test Screen Top");
                ProgressDialogHelper.show(this, "Sharing this test...");

                CommonParams commonParams2 = new CommonParams.Builder()
                        .add(userSession.getToken(), "token")
                        .add("YOUR_API_KEY", "apiKey")
                        .add(quizId, "Id")
                        .add(3, "type")
                        .add(userSession.getUserId(), "userId")
                        .add(defaultPrefs.getString("catId", "0"), "catId")
                        .add(defaultPrefs.getString("catName", "0"), "catName")
                        .add(34, "linkType")
                        .build();

                RestClient.getNewApiInterface().createWebUrl(commonParams2.getMap()).enqueue(new ResponseResolver<StatusMessage>(this, false, true, "CreateWebUrl", commonParams2.toString()) {
                    @Override
                    public void success(StatusMessage statusMessage) {
                        ProgressDialogHelper.dismiss();
                        if (!TextUtils.isEmpty(statusMessage.getUrl())) {
                            String shareBody = "Hey, how much can you score in this test: \"" + quizTitle + "\"? " + statusMessage.getUrl();
                            Intent sharingIntent_Test = new Intent(android.content.Intent.ACTION_SEND);
                            sharingIntent_Test.setType("text/plain");
                            sharingIntent_Test.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);
                            startActivity(Intent.createChooser(sharingIntent_Test, "Share using"));
                        } else {
                            AlertDialogHelper.getInstance(TestActivity.this).show(null, getString(R.string.something_went_wrong), "OK", false, new AlertDialogHelper.AlertCallback() {
                                @Override
                                public void onAcknowledged() {
                                }
                            });
                        }
                    }

                    @Override
                    public void failure(APIError error) {
                    }
                });
                break;

            // Retry only acts while the view shows the retry text, which some empty-result and
            // failure branches set. The path order matches onCreate, except that the dynamic case
            // here does not check courseId.
            case R.id.tvRetry:
                if (retryView.getText().toString().equalsIgnoreCase(getString(com.payu.phonepe.R.string.retry))) {
                    if (!TextUtils.isEmpty(quizGuid)) {
                        loadPracticeTest();
                    } else if (!TextUtils.isEmpty(topicId)) {
                        loadTopicTest();
                    } else if (dynamicQuestionCount != -1) {
                        loadDynamicTest();
                    }
                }
                break;

            // Practice tests with no quizId (topic and dynamic tests) show the result at once
            // without rank. Practice tests with a quizId first ask the server for rank stats.
            // One-time tests confirm through the submit dialog.
            case R.id.ivSubmit:
                analytics.logEvent("TestScr_test_exit", null);
                if (isPracticeMode) {
                    if (TextUtils.isEmpty(quizId)) {
                        showResultDialog(questionPager.getCurrentItem(), "", "");
                    } else {
                        fetchPracticeResult();
                    }
                } else {
                    showOneTimeSubmitDialog(questionPager.getCurrentItem());
                }
                break;
        }
    }

    /**
     * Shows the loading placeholder, schedules the delayed progress dialogs and requests the
     * questions for topicId. Topic tests always run in practice mode, with a running chronometer
     * and a live correct count. A retry or a reset calls this again and refills the same list.
     */
    private void loadTopicTest() {
        placeholderLayout.setVisibility(View.VISIBLE);
        mainLayout.setVisibility(View.GONE);
        retryView.setVisibility(View.GONE);
        progressWheel.setVisibility(View.VISIBLE);
        progressWheel.startSpinning();
        placeholderView.setText("Setting up your test");
        loadingHandler.postDelayed(loadingRunnable,4000);
        noInternetLayout.setVisibility(View.GONE);

        CommonParams commonParams = new CommonParams.Builder()
                .add(userSession.getToken(), "token")
                .add("YOUR_API_KEY", "apiKey")
                .add(topicId, "topicId").build();

        RestClient.getNewApiInterface().attemptTopicTest(commonParams.getMap())
                .enqueue(new ResponseResolver<AttemptQuiz>(TestActivity.this, "Test_Start_Topic", commonParams.toString()) {
                    @Override
                    public void success(final AttemptQuiz quizResponses) {
                        progressWheel.setVisibility(View.GONE);
                        progressWheel.stopSpinning();
                        loadingHandler.removeCallbacks(loadingRunnable);
                        loadingHandler.removeCallbacks(settingUpRunnable);
                        // A null response, a missing list or an empty list all show the
                        // no-questions text with retry.
                        if (quizResponses == null ||quizResponses.getQues() == null || quizResponses.getQues().size() == 0) {
                            mainLayout.setVisibility(View.GONE);
                            placeholderLayout.setVisibility(View.VISIBLE);
                            placeholderView.setText(R.string.no_questions_found);
                            retryView.setVisibility(View.VISIBLE);
                        } else {
                            if (!isResetting) {
                                swipeHintHandler.postDelayed(showSwipeRunnable, 10000);
                            }
                            placeholderLayout.setVisibility(View.GONE);
                            mainLayout.setVisibility(View.VISIBLE);
                            // Cleared and refilled rather than reassigned, because the number
                            // adapter, the grid adapter and the next pager adapter all hold this
                            // same list.
                            questions.clear();
                            questions.addAll(quizResponses.getQues());


                            isPracticeMode = true;
                            resetTestView.setVisibility(View.VISIBLE);
                            otherOptionsView.setVisibility(View.VISIBLE);
                            timeLeftLayout.setVisibility(View.GONE);
                            timeTakenLayout.setVisibility(View.VISIBLE);
                            timeTakenChronometer.start();
                            correctLayout.setVisibility(View.VISIBLE);
                            titleView.setText(testName);
                            // Answers the server already has (userAnswer) are graded at once with
                            // the same rules as submitAnswer, so a reopened topic test shows
                            // earlier results. "N" counts as no answer.
                            for (Question question : questions) {
                                if (!TextUtils.isEmpty(question.getAnswer()) && !TextUtils.isEmpty(question.getUserAnswer()) && !question.getUserAnswer().equalsIgnoreCase("N")) {
                                    if (question.getAnswer().equalsIgnoreCase(question.getUserAnswer())) {
                                        question.setState(5);
                                        question.setScore(Double.parseDouble(question.getMarks()));
                                    } else {
                                        question.setState(55);
                                        question.setScore(0.0 - Double.parseDouble(question.getNegative()));
                                    }
                                }
                            }

                            // Sections are set up only when the first question has one. Each
                            // section maps to its first question in list order: sections A, A, B,
                            // A give tab A for question 0 and tab B for question 2. Questions
                            // without a section are skipped.
                            if (!TextUtils.isEmpty(questions.get(0).getSection())) {
                                HashMap<String, Question> sectionMap = new LinkedHashMap<>();
                                for (Question question : questions) {
                                    if (!TextUtils.isEmpty(question.getSection())) {
                                        if (!sectionMap.containsKey(question.getSection())) {
                                            sectionMap.put(question.getSection(), question);
                                        }
                                    }
                                }
                                setupSectionTabs(sectionMap);
                            } else {
                                sectionTabs.setVisibility(View.GONE);
                            }

                            updateCorrectCount();
                            updateAttemptedCount();

                            // A new adapter is made on every load. Its listener sends an in-page
                            // submit down the same branches as the close icon, and an in-page next
                            // through nextButton while pos is below the list size.
                            questionAdapter = new QuestionPagerAdapter(TestActivity.this, questions, isPracticeMode, topicId, supportsModernWebView);
                            questionAdapter.setPagerListener(new QuestionPagerAdapter.PagerListener() {
                                @Override
                                public void onSubmit() {
                                    if (isPracticeMode) {
                                        if (TextUtils.isEmpty(quizId)) {
                                            showResultDialog(questionPager.getCurrentItem(), "", "");
                                        } else {
                                            fetchPracticeResult();
                                        }
                                    } else {
                                        showOneTimeSubmitDialog(questionPager.getCurrentItem());
                                    }
                                }

                                @Override
                                public void onMoveNext(int pos) {
                                    if (pos < questions.size()) {
                                        nextButton.performClick();
                                    }
                                }
                            });

                            // The session clock starts when the questions arrive. The pager is
                            // then given the new adapter and moved to page 0, and applyNightMode
                            // recolors the new pages.
                            sessionStartTime = System.currentTimeMillis();
                            questionPager.setAdapter(questionAdapter);
                            numbersAdapter.notifyDataSetChanged();
                            questionPager.setCurrentItem(0);
                            applyNightMode();
                            analytics.logEvent("TestScr_first_ques_view", null);
                            AppUtils.logTestOpened(TestActivity.this, "TopicTest: " + quizResponses.getTitle());
                        }
                    }

                    // No connection shows the offline layout, whose try-again reloads the topic
                    // test. Any other error shows the server message. The retry view is made
                    // visible in both cases.
                    @Override
                    public void failure(APIError error) {
                        progressWheel.setVisibility(View.GONE);
                        progressWheel.stopSpinning();
                        loadingHandler.removeCallbacks(loadingRunnable);
                        loadingHandler.removeCallbacks(settingUpRunnable);
                        mainLayout.setVisibility(View.GONE);
                        placeholderLayout.setVisibility(View.VISIBLE);
                        if (error.isNoInternet()) {
                            noInternetLayout.setVisibility(View.VISIBLE);
                            tryAgainView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    loadTopicTest();
                                }
                            });
                        } else {
                            placeholderView.setText(error.getMessage());
                            noInternetLayout.setVisibility(View.GONE);
                            retryView.setVisibility(View.VISIBLE);
                        }
                        retryView.setVisibility(View.VISIBLE);
                    }
                });
    }

    /**
     * Shows answered over total, for example "7/20". Answered includes plain, marked and graded
     * answers.
     */
    private void updateAttemptedCount() {
        attemptedCountView.setText(countAnswered() + "/" + questions.size());
    }

    /**
     * Shows correct over total. Only graded-correct questions count, so in one-time mode this
     * stays at 0.
     */
    private void updateCorrectCount() {
        correctCountView.setText(countCorrect() + "/" + questions.size());
    }

    /**
     * Requests count questions at questionLevel from courseId. Dynamic tests always run in
     * practice mode with the chronometer, and the server can refuse with a limit message handled
     * in failure.
     */
    private void loadDynamicTest() {
        placeholderLayout.setVisibility(View.VISIBLE);
        mainLayout.setVisibility(View.GONE);
        retryView.setVisibility(View.GONE);
        progressWheel.setVisibility(View.VISIBLE);
        progressWheel.startSpinning();
        placeholderView.setText("Setting up your test");
        loadingHandler.postDelayed(loadingRunnable,4000);
        noInternetLayout.setVisibility(View.GONE);

        CommonParams commonParams = new CommonParams.Builder()
                .add(userSession.getToken(), "token")
                .add("YOUR_API_KEY", "apiKey")
                .add(dynamicQuestionCount, "count")
                .add(questionLevel, "quesLevel")
                .add(courseId, "couId").build();

        RestClient.getNewApiInterface().getDynamicTestQuestions(commonParams.getMap())
                .enqueue(new ResponseResolver<AttemptQuiz>(TestActivity.this, "Test_Dynamic_Course", commonParams.toString()) {
                    @Override
                    public void success(final AttemptQuiz apiResponse) {
                        progressWheel.setVisibility(View.GONE);
                        progressWheel.stopSpinning();
                        loadingHandler.removeCallbacks(loadingRunnable);
                        loadingHandler.removeCallbacks(settingUpRunnable);
                        if (apiResponse == null ||apiResponse.getQues() == null || apiResponse.getQues().size() == 0) {
                            mainLayout.setVisibility(View.GONE);
                            placeholderLayout.setVisibility(View.VISIBLE);
                            placeholderView.setText(R.string.no_questions_found);
                            retryView.setVisibility(View.VISIBLE);
                        } else {
                            // The stored counter stops at 7: 6 becomes 7 and 7 stays 7. It is
                            // written again after every successful load.
                            int dynamicTestCount = defaultPrefs.getInt("dynamic_test_count", 0);
                            if (dynamicTestCount < 7) {
                                dynamicTestCount++;
                            }
                            defaultPrefs.edit().putInt("dynamic_test_count", dynamicTestCount).apply();
                            // The activation broadcast is sent once, and the flag is saved right
                            // after so later loads skip it.
                            if (!defaultPrefs.getBoolean("user_activation_dynamic_test", false) ) {
                                Intent userIntent = new Intent("user_activated");
                                userIntent.putExtra("option", "user_activation_dynamic_test");
                                androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(TestActivity.this).sendBroadcast(userIntent);
                                defaultPrefs.edit().putBoolean("user_activation_dynamic_test", true).apply();
                            }
                            if (!isResetting) {
                                swipeHintHandler.postDelayed(showSwipeRunnable, 10000);
                            }
                            placeholderLayout.setVisibility(View.GONE);
                            mainLayout.setVisibility(View.VISIBLE);
                            questions.clear();
                            questions.addAll(apiResponse.getQues());
                            // The server may return fewer questions than requested. Example: 20
                            // asked and 12 returned gives the toast "Maximum questions available:
                            // 12", and the test runs with 12.
                            if(questions.size() < dynamicQuestionCount){
                                Toast.makeText(TestActivity.this, "Maximum questions available: " + questions.size(), Toast.LENGTH_LONG).show();
                            }

                            isPracticeMode = true;
                            timeLeftLayout.setVisibility(View.GONE);
                            timeTakenLayout.setVisibility(View.VISIBLE);
                            timeTakenChronometer.start();
                            correctLayout.setVisibility(View.VISIBLE);
                            titleView.setText(testName);
                            for (Question question : questions) {
                                if (!TextUtils.isEmpty(question.getAnswer()) && !TextUtils.isEmpty(question.getUserAnswer()) && !question.getUserAnswer().equalsIgnoreCase("N")) {
                                    if (question.getAnswer().equalsIgnoreCase(question.getUserAnswer())) {
                                        question.setState(5);
                                        question.setScore(Double.parseDouble(question.getMarks()));
                                    } else {
                                        question.setState(55);
                                        question.setScore(0.0 - Double.parseDouble(question.getNegative()));
                                    }
                                }
                            }

                            if (!TextUtils.isEmpty(questions.get(0).getSection())) {
                                HashMap<String, Question> sectionMap = new LinkedHashMap<>();
                                for (Question question : questions) {
                                    if (!TextUtils.isEmpty(question.getSection())) {
                                        if (!sectionMap.containsKey(question.getSection())) {
                                            sectionMap.put(question.getSection(), question);
                                        }
                                    }
                                }
                                setupSectionTabs(sectionMap);
                            } else {
                                sectionTabs.setVisibility(View.GONE);
                            }

                            updateCorrectCount();
                            updateAttemptedCount();

                            questionAdapter = new QuestionPagerAdapter(TestActivity.this, questions, isPracticeMode, topicId, supportsModernWebView);
                            questionAdapter.setPagerListener(new QuestionPagerAdapter.PagerListener() {
                                @Override
                                public void onSubmit() {
                                    if (isPracticeMode) {
                                        if (TextUtils.isEmpty(quizId)) {
                                            showResultDialog(questionPager.getCurrentItem(), "", "");
                                        } else {
                                            fetchPracticeResult();
                                        }
                                    } else {
                                        showOneTimeSubmitDialog(questionPager.getCurrentItem());
                                    }
                                }

                                @Override
                                public void onMoveNext(int pos) {
                                    if (pos < questions.size()) {
                                        nextButton.performClick();
                                    }
                                }
                            });

                            // Both clocks start only when the questions are ready, so the loading
                            // time is not counted in any answer or in the session.
                            questionStartTime = System.currentTimeMillis();
                            sessionStartTime = System.currentTimeMillis();
                            questionPager.setAdapter(questionAdapter);
                            analytics.logEvent("TestScr_first_ques_view", null);
                            numbersAdapter.notifyDataSetChanged();
                            questionPager.setCurrentItem(0);
                            applyNightMode();
                            AppUtils.logTestOpened(TestActivity.this, testName);
                        }
                    }

                    // There are three outcomes. No connection shows the offline layout with
                    // try-again. An error message that contains the checked keyword, in any case,
                    // shows the limit panel with a subscription link. Anything else shows the
                    // message with a red RETRY, whose text is what onClick's retry case checks
                    // for.
                    @Override
                    public void failure(APIError error) {
                        progressWheel.setVisibility(View.GONE);
                        progressWheel.stopSpinning();
                        loadingHandler.removeCallbacks(loadingRunnable);
                        loadingHandler.removeCallbacks(settingUpRunnable);
                        mainLayout.setVisibility(View.GONE);
                        if (error.isNoInternet()) {
                            placeholderLayout.setVisibility(View.VISIBLE);
                            noInternetLayout.setVisibility(View.VISIBLE);
                            tryAgainView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    loadDynamicTest();
                                }
                            });
                        } else if(!TextUtils.isEmpty(error.getMessage()) && error.getMessage().toLowerCase().contains("infinity")){
                            placeholderLayout.setVisibility(View.GONE);
                            limitLayout.setVisibility(View.VISIBLE);
                            limitMessageView.setText(R.string.dynamic_test_limit_message);
                            limitView.setText(R.string.maximum_dynamic_test_limit_reached);
                            learnMoreCard.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    AppUtils.logSubscriptionClick(TestActivity.this, "Test Screen Dynamic Test limit");
                                    Bundle bundle = new Bundle();
                                    bundle.putString("courseId", courseId);
                                    bundle.putString("catId", catId);
                                    bundle.putString("catName", catName);
                                    bundle.putString("source", "Dynamic Test limit reached");
                                    bundle.putString("ad_text", "Maximum dynamic test attempt limit reached");
                                    Intent intent = new Intent(TestActivity.this, SubscriptionPaymentActivity.class);
                                    if (androidx.core.content.ContextCompat.checkSelfPermission(TestActivity.this, Manifest.permission.REORDER_TASKS) == PackageManager.PERMISSION_GRANTED) {
                                        intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                                    }
                                    intent.putExtras(bundle);
                                    startActivity(intent);
                                    analytics.logEvent("DynamicTestScreen_join_infinity_text", null);
                                    finish();
                                }
                            });
                        } else {
                            placeholderLayout.setVisibility(View.VISIBLE);
                            limitLayout.setVisibility(View.GONE);
                            placeholderView.setText(error.getMessage());
                            noInternetLayout.setVisibility(View.GONE);
                            retryView.setVisibility(View.VISIBLE);
                            retryView.setText(com.payu.phonepe.R.string.retry);
                            retryView.setBackgroundColor(getResources().getColor(R.color.red));
                            retryView.setAllCaps(true);
                        }
                    }
                });
    }

    /**
     * Loads the quizGuid test. A successful reply either shows a limit or no-questions state, or
     * counts the attempt, tells AppUtils about the next content item and then sets up either
     * practice mode (second attempt) or the timed one-time mode.
     */
    private void loadPracticeTest() {
        placeholderLayout.setVisibility(View.VISIBLE);
        mainLayout.setVisibility(View.GONE);
        retryView.setVisibility(View.GONE);
        progressWheel.setVisibility(View.VISIBLE);
        progressWheel.startSpinning();
        placeholderView.setText("Setting up your test");
        loadingHandler.postDelayed(loadingRunnable,4000);

        noInternetLayout.setVisibility(View.GONE);

        CommonParams commonParams = new CommonParams.Builder()
                .add(courseId, "CourseID")
                .add(quizGuid, "quizguid")
                .add(userSession.getToken(), "token")
                .add("YOUR_API_KEY", "apiKey")
                .build();
        RestClient.getNewApiInterface().attemptTest(commonParams.getMap())
                .enqueue(new ResponseResolver<AttemptQuiz>(TestActivity.this, "Test_Attempt", commonParams.toString()) {
                    @Override
                    public void success(final AttemptQuiz quizResponses) {
                        AppLogger.log(TAG, "Start Test Success: " + courseId + ", " + quizGuid);
                        progressWheel.setVisibility(View.GONE);
                        progressWheel.stopSpinning();
                        loadingHandler.removeCallbacks(loadingRunnable);
                        loadingHandler.removeCallbacks(settingUpRunnable);
                        // With no questions, an attempt limit of 5 shows the limit panel, a limit
                        // of 25 shows the server message without retry, and a zero limit or an
                        // empty message shows no-questions with a red retry. Other non-zero limits
                        // with a message only hide the main layout.
                        if (quizResponses.getQuestions() == null || quizResponses.getQuestions().size() == 0) {
                            if (quizResponses.getAttemptLimit() != 0 && !TextUtils.isEmpty(quizResponses.getAttemptMessage())) {
                                mainLayout.setVisibility(View.GONE);
                                if (quizResponses.getAttemptLimit() == 5) {
                                    placeholderLayout.setVisibility(View.GONE);
                                    limitLayout.setVisibility(View.VISIBLE);
                                    limitMessageView.setText("You can only attempt 3 tests in the free plan but with Infinity you can attempt as many tests as you want without any limit.");
                                    limitView.setText("Maximum Test limit reached for the day!");
                                    learnMoreCard.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            AppUtils.logSubscriptionClick(TestActivity.this, "Test Screen limit popup");
                                            Bundle bundle = new Bundle();
                                            bundle.putString("catId", "0");
                                            bundle.putString("catName", "0");
                                            bundle.putString("courseId", "0");
                                            bundle.putString("source", "Test limit popup");
                                            bundle.putString("ad_text", "Maximum test attempt limit reached");
                                            Intent intent = new Intent(TestActivity.this, SubscriptionPaymentActivity.class);
                                            if (androidx.core.content.ContextCompat.checkSelfPermission(TestActivity.this, Manifest.permission.REORDER_TASKS) == PackageManager.PERMISSION_GRANTED) {
                                                intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                                            }
                                            intent.putExtras(bundle);
                                            startActivity(intent);
                                            finish();
                                        }
                                    });
                                } else if (quizResponses.getAttemptLimit() == 25) {
                                    placeholderLayout.setVisibility(View.VISIBLE);
                                    placeholderView.setText(quizResponses.getAttemptMessage());
                                    retryView.setVisibility(View.GONE);
                                }
                            } else {
                                mainLayout.setVisibility(View.GONE);
                                placeholderLayout.setVisibility(View.VISIBLE);
                                placeholderView.setText(R.string.no_questions_found);
                                retryView.setVisibility(View.VISIBLE);
                                retryView.setText(com.payu.phonepe.R.string.retry);
                                retryView.setBackgroundColor(getResources().getColor(R.color.red));
                                retryView.setAllCaps(true);
                            }
                        } else {
                            // The activation broadcast goes out once per install; the flag is
                            // saved right after sending.
                            if (!defaultPrefs.getBoolean("user_activation_attempt_test", false) ) {
                                Intent userIntent = new Intent("user_activated");
                                userIntent.putExtra("option", "user_activation_attempt_test");
                                androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(TestActivity.this).sendBroadcast(userIntent);
                                defaultPrefs.edit().putBoolean("user_activation_attempt_test", true).apply();
                            }
                            // Example: testCount 4 becomes 5 on this load, so for a non-subscriber
                            // this same load already counts toward today's limited attempts.
                            testCount++;
                            userLevelPrefs.edit().putInt("test", testCount).apply();
                            if (!isSubscribed && testCount >= 5) {
                                testAttemptCount++;
                                testAttemptPrefs.edit().putInt("test_attempted", testAttemptCount).apply();
                            }
                            // Runs only when the test sits in a list of at least two items with a
                            // known position. AppUtils is handed the next item, or told this was
                            // the last one.
                            if (contentPages != null && contentPages.size() > 1 && contentPosition != -1) {
                                if (contentPosition != contentPages.size() - 1) {
                                    AppUtils.handleNextContent(TestActivity.this, contentPages.get(contentPosition + 1));
                                } else if (contentPosition == contentPages.size() - 1) {
                                    AppUtils.handleLastContent(TestActivity.this);
                                }
                            }
                            if (!isResetting) {
                                swipeHintHandler.postDelayed(showSwipeRunnable, 10000);
                            }
                            placeholderLayout.setVisibility(View.GONE);
                            mainLayout.setVisibility(View.VISIBLE);
                            questions.clear();
                            questions.addAll(quizResponses.getQuestions());
                            // quizId comes from the reply and is needed by sharing, rank stats and
                            // every per-answer request, so none of those work before this point.
                            quizId = String.valueOf(quizResponses.getId());
                            quizTitle = quizResponses.getTitle();
                            titleView.setText(quizTitle);
                            // The attempted count is worked out from the server's userAnswer,
                            // because question states are not set yet at this point.
                            int attemptCount = 0;
                            for (Question question : questions) {
                                if (!TextUtils.isEmpty(question.getUserAnswer()) && !question.getUserAnswer().equalsIgnoreCase("N")) {
                                    attemptCount = attemptCount + 1;
                                }
                            }
                            attemptedCountView.setText(attemptCount + "/" + questions.size());

                            questionStartTime = System.currentTimeMillis();
                            sessionStartTime = System.currentTimeMillis();

                            // A second attempt runs as practice, with reset, grading and the
                            // chronometer. Otherwise the test is timed and each answer is sent as
                            // it is made.
                            if (isSecondAttempt) {
                                isPracticeMode = true;
                                resetTestView.setVisibility(View.VISIBLE);
                                otherOptionsView.setVisibility(View.VISIBLE);
                                timeLeftLayout.setVisibility(View.GONE);
                                timeTakenLayout.setVisibility(View.VISIBLE);
                                timeTakenChronometer.start();
                                correctLayout.setVisibility(View.VISIBLE);

                                for (Question question : questions) {
                                    if (!TextUtils.isEmpty(question.getAnswer()) && !TextUtils.isEmpty(question.getUserAnswer()) && !question.getUserAnswer().equalsIgnoreCase("N")) {
                                        if (question.getAnswer().equalsIgnoreCase(question.getUserAnswer())) {
                                            question.setState(5);
                                            question.setScore(Double.parseDouble(question.getMarks()));
                                        } else {
                                            question.setState(55);
                                            question.setScore(0.0 - Double.parseDouble(question.getNegative()));
                                        }
                                    }
                                }

                                updateCorrectCount();

                                AppUtils.logTestOpened(TestActivity.this, "Practice: " + quizResponses.getTitle());

                                // Resume is offered only when the saved guid matches this test,
                                // ignoring case, and the saved page is between 1 and size - 1;
                                // page 0 is where the test starts anyway. The local quizGuid hides
                                // the field, so the field is read through TestActivity.this.
                                String quizGuid = practisePrefs.getString("practise_quiz_guid", "");
                                final int currentQuestion = practisePrefs.getInt("practise_question_no", 0);
                                if (!TextUtils.isEmpty(quizGuid) && quizGuid.equalsIgnoreCase(TestActivity.this.quizGuid) && currentQuestion > 0 && currentQuestion < questions.size()) {
                                    ChoiceDialogHelper.getInstance(TestActivity.this).show(null, "Do you want to pick up where you left off?", getString(R.string.yes), getString(R.string.no), false, new ChoiceDialogHelper.ConfirmCallback() {
                                        @Override
                                        public void onCancel() {
                                        }

                                        @Override
                                        public void onConfirm() {
                                            Gson gson = new Gson();
                                            String savedList = practisePrefs.getString("practise_question_list", gson.toJson(new ArrayList<Question>()));
                                            ArrayList<Question> goodQuestions = gson.fromJson(savedList, new com.google.gson.reflect.TypeToken<ArrayList<Question>>() {
                                            }.getType());
                                            // The saved list is used only when its size equals the
                                            // fresh list's. Example: 20 saved and 20 returned
                                            // restores the list and grades it from answerString;
                                            // 19 saved against 20 keeps the fresh list. In both
                                            // cases the pager still jumps to the saved page.
                                            if (goodQuestions.size() != 0 && goodQuestions.size() == questions.size()) {
                                                questions.clear();
                                                questions.addAll(goodQuestions);
                                                for (Question question : questions) {
                                                    if (!TextUtils.isEmpty(question.getAnswer()) && !TextUtils.isEmpty(question.getAnswerString()) && !question.getAnswerString().equalsIgnoreCase("N")) {
                                                        if (question.getAnswer().equalsIgnoreCase(question.getAnswerString())) {
                                                            question.setState(5);
                                                            question.setScore(Double.parseDouble(question.getMarks()));
                                                        } else {
                                                            question.setState(55);
                                                            question.setScore(0.0 - Double.parseDouble(question.getNegative()));
                                                        }
                                                    }
                                                }
                                                updateCorrectCount();
                                                updateAttemptedCount();
                                                questionAdapter.redrawPages();
                                            }
                                            questionPager.setCurrentItem(currentQuestion);

                                        }
                                    });
                                }
                            } else {
                                // Converts the server's remaining seconds into milliseconds for
                                // the countdown; for example, 1800 seconds gives 1800000.
                                final int newTimeLeftInMilliSeconds =(int) Math.ceil((quizResponses.getRemainingSeconds() * 1000));
                                timeLeftLayout.setVisibility(View.VISIBLE);
                                correctLayout.setVisibility(View.GONE);
                                correctIncorrectLayout.setVisibility(View.GONE);
                                attemptedLayout.setVisibility(View.VISIBLE);
                                startCountdown(newTimeLeftInMilliSeconds);
                                // Earlier server answers are put back into each question by answer
                                // type: types 1 and 2 through markAnswer, 3 to 5 through
                                // editTextAnswer, and other types are left alone. Every question
                                // with an answer becomes answered (99), whatever its type.
                                for (Question question : questions) {
                                    if (!TextUtils.isEmpty(question.getUserAnswer()) && !question.getUserAnswer().equalsIgnoreCase("N")) {
                                        switch (question.getAnswerType()) {
                                            case 1:
                                            case 2:
                                                question.markAnswer(question.getUserAnswer());
                                                break;
                                            case 3:
                                            case 4:
                                            case 5:
                                                question.editTextAnswer(question.getUserAnswer());
                                                break;
                                            default:
                                                break;
                                        }
                                        question.setState(99);
                                    }
                                }
                                AppUtils.logTestOpened(TestActivity.this, "OneTime: " + quizResponses.getTitle());
                            }

                            if (!TextUtils.isEmpty(questions.get(0).getSection())) {
                                HashMap<String, Question> sectionMap = new LinkedHashMap<>();
                                for (Question question : questions) {
                                    if (!TextUtils.isEmpty(question.getSection())) {
                                        if (!sectionMap.containsKey(question.getSection())) {
                                            sectionMap.put(question.getSection(), question);
                                        }
                                    }
                                }
                                setupSectionTabs(sectionMap);
                            } else {
                                sectionTabs.setVisibility(View.GONE);
                            }

                            // Practice and one-time tests share one adapter type. The mode flag
                            // and quizId passed here decide how it behaves, so isPracticeMode must
                            // already be final at this point.
                            questionAdapter = new QuestionPagerAdapter(TestActivity.this, questions, isPracticeMode, quizId, supportsModernWebView);
                            questionAdapter.setPagerListener(new QuestionPagerAdapter.PagerListener() {
                                @Override
                                public void onSubmit() {
                                    if (isPracticeMode) {
                                        if (TextUtils.isEmpty(quizId)) {
                                            showResultDialog(questionPager.getCurrentItem(), "", "");
                                        } else {
                                            fetchPracticeResult();
                                        }
                                    } else {
                                        showOneTimeSubmitDialog(questionPager.getCurrentItem());
                                    }
                                }

                                @Override
                                public void onMoveNext(int pos) {
                                    if (pos < questions.size()) {
                                        nextButton.performClick();
                                    }
                                }
                            });
                            // The calculator is enabled only when the reply's flag is exactly "1";
                            // an empty or different value disables it.
                            if (!TextUtils.isEmpty(quizResponses.getIsUseCalculator()) && quizResponses.getIsUseCalculator().equalsIgnoreCase("1")) {
                                questionAdapter.setCalculatorEnabled(true);
                            } else {
                                questionAdapter.setCalculatorEnabled(false);
                            }
                            questionPager.setAdapter(questionAdapter);
                            numbersAdapter.notifyDataSetChanged();
                            questionPager.setCurrentItem(0);
                            applyNightMode();
                            analytics.logEvent("TestScr_first_ques_view", null);
                        }

                    }

                    // No connection shows the offline layout, whose try-again calls this method
                    // again. Any other failure shows the server message with the retry view, but
                    // without the retry text that onClick checks for.
                    @Override
                    public void failure(APIError error) {
                        AppLogger.log(TAG, "Start Quiz Failure: " + courseId + ", " + quizGuid);
                        progressWheel.setVisibility(View.GONE);
                        progressWheel.stopSpinning();
                        loadingHandler.removeCallbacks(loadingRunnable);
                        loadingHandler.removeCallbacks(settingUpRunnable);
                        mainLayout.setVisibility(View.GONE);
                        placeholderLayout.setVisibility(View.VISIBLE);
                        if (error.isNoInternet()) {
                            noInternetLayout.setVisibility(View.VISIBLE);
                            tryAgainView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    loadPracticeTest();
                                }
                            });
                        } else {
                            placeholderView.setText(error.getMessage());
                            noInternetLayout.setVisibility(View.GONE);
                            retryView.setVisibility(View.VISIBLE);
                        }
                    }
                });
    }

    /**
     * Adds up the local scores and narrows only the total to int. For example 1.5 + 1.5 gives 3.
     * It sends the total for rank stats and then shows the result.
     */
    private void fetchPracticeResult(){
        double totalScore = 0;
        for (Question question : questions) {
            totalScore = totalScore + question.getScore();
        }

        CommonParams commonParams = new CommonParams.Builder()
                .add(userSession.getToken(), "token")
                .add("YOUR_API_KEY", "apiKey").add(quizId, "QuizId")
                .add((int) totalScore, "CurrentScore").build();

        RestClient.getNewApiInterface().getQuizResultPracticeStats(commonParams.getMap())
                .enqueue(new ResponseResolver<QuizResultPractiseStats>(this, true, true, "quizResultPracticeStats", commonParams.toString()) {
                    @Override
                    public void success(QuizResultPractiseStats response) {
                        showResultDialog(questionPager.getCurrentItem(), response.getRank() + "/" + response.getTotalAttempt(), response.getPercentile());
                    }

                    @Override
                    public void failure(APIError error) {
                    }
                });
    }

    /**
     * The question is taken from the page shown when the dialog opens. A report needs a non-blank
     * reason, otherwise a toast asks for one and the dialog stays open.
     */
    private void showReportDialog() {
        final Question question = questions.get(questionPager.getCurrentItem());
        analytics.logEvent("TestScr_report_ques_btn_click", null);
        final ReportDialogBinding binding = ReportDialogBinding.inflate(getLayoutInflater());
        final AlertDialog dialog = new com.google.android.material.dialog.MaterialAlertDialogBuilder(this,R.style.MyRounded_MaterialComponents_MaterialAlertDialog)
                .setView(binding.getRoot()).create();

        binding.submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String message = binding.reasonInput.getText().toString().trim();
                if (!TextUtils.isEmpty(message)) {
                    dialog.dismiss();
                    CommonParams commonParams = new CommonParams.Builder()
                            .add(userSession.getToken(), "token")
                            .add("YOUR_API_KEY", "apiKey")
                            .add(question.getId(), "QuestionId")
                            .add(message, "ErrorMessage").build();

                    RestClient.getNewApiInterface()
                            .reportQuestion(commonParams.getMap())
                            .enqueue(new ResponseResolver<StatusMessage>(TestActivity.this, true, true, "Test_ReportQuestion", commonParams.toString()) {
                                @Override
                                public void success(StatusMessage statusMessage) {
                                    // Status 200 thanks the user. Any other status shows an alert
                                    // titled with the header text, or the generic error title, and
                                    // reopens a fresh report dialog for the page shown at that
                                    // moment once it is acknowledged.
                                    if (statusMessage.getStatus() == 200){
                                        Toast.makeText(TestActivity.this,"Thank you for reporting. \nWe will be asking the teacher to check this again in the next 7 days.",Toast.LENGTH_LONG).show();
                                    } else {
                                        String title = !TextUtils.isEmpty(statusMessage.getHeaderText()) ? statusMessage.getHeaderText() : getString(R.string.error);
                                        AlertDialogHelper.getInstance(TestActivity.this).show(title, statusMessage.getMessage(), getString(R.string.okay), false, new AlertDialogHelper.AlertCallback() {
                                            @Override
                                            public void onAcknowledged() {
                                                showReportDialog();
                                            }
                                        });
                                    }
                                }

                                @Override
                                public void failure(APIError error) {
                                }
                            });
                } else {
                    Toast.makeText(TestActivity.this, "Please give some explanation", Toast.LENGTH_SHORT).show();
                }
            }
        });

        binding.cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        // show is skipped while the activity is finishing or destroyed, and any exception from it
        // is printed.
        try {
            if (!isFinishing() && !isDestroyed()) {
                dialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Rebuilds one tab per section key, keeping the map's order, and installs a new listener that
     * jumps to each section's first question.
     */
    private void setupSectionTabs(final HashMap<String, Question> map) {
        Set<String> keyValue = map.keySet();
        sectionNames = new ArrayList<>(keyValue);
        // The old listener is removed before the tabs are rebuilt, because adding the first tab to
        // an empty TabLayout selects it. With the listener attached, that selection would submit
        // an answer and move the pager.
        sectionTabs.removeOnTabSelectedListener(sectionTabListener);
        sectionTabs.removeAllTabs();
        for (String name : sectionNames) {
            TabLayout.Tab tab = sectionTabs.newTab();
            tab.setText(name);
            sectionTabs.addTab(tab);
        }

        // A tab change submits the current page, refreshes the attempted count and moves to the
        // section's first question. A failed lookup is only printed and the page stays where it
        // is.
        sectionTabListener = new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                submitTime = System.currentTimeMillis();
                long questionElapsed = submitTime - questionStartTime;
                AppLogger.log(TAG, "Tab Change Submit Question");
                submitAnswer(questionElapsed, questionPager.getCurrentItem());
                updateAttemptedCount();
                try {
                    // Tab positions follow sectionNames, which was built from the same key set in
                    // the same order, so tab i maps to the i-th section. indexOf then finds that
                    // question's page in the list.
                    Question sectionQuestion = map.get(sectionNames.get(tab.getPosition()));
                    int questionIndex = questions.indexOf(sectionQuestion);
                    questionPager.setCurrentItem(questionIndex);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        };

        sectionTabs.addOnTabSelectedListener(sectionTabListener);
    }

    // notification related work
    final void showLevelUpNotification() {
        // Both ids are random numbers from 1 to 50, so repeated notifications usually get separate
        // entries and separate pending intents.
        int notificationId, requestId;
        Random random = new Random();
        notificationId = random.nextInt(50) + 1;
        requestId = random.nextInt(50) + 1;
        // The notification is built on channel "6432", and the channels are created first if that
        // one does not exist yet.
        if (!AppUtils.isNotificationChannelCreated(this, "6432")) {
            AppUtils.createNotificationChannels(this);
        }
        Intent launchIntent = new Intent(this, LevelActivity.class);
        launchIntent.putExtra("userId",String.valueOf(userSession.getUserId()));
        // FLAG_ONE_SHOT lets the pending intent be used only once; the level screen receives the
        // user id as a string.
        PendingIntent pending = PendingIntent.getActivity(this, requestId, launchIntent, PendingIntent.FLAG_ONE_SHOT);
        Uri notificationSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "6432");
        builder.setSmallIcon(R.drawable.ic_valmerix_notification);
        builder.setContentTitle("Level Up!!");
        builder.setContentText("Your level has been increased for attempting 3 tests");
        builder.setAutoCancel(true);
        builder.setSound(notificationSound);
        builder.setLargeIcon(BitmapFactory.decodeResource(getResources(), R.drawable.notification_large));
        builder.setContentIntent(pending);
        NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();
        bigTextStyle.setBigContentTitle("Level Up!!");
        bigTextStyle.bigText("Your level has been increased for attempting 3 tests");
        builder.setStyle(bigTextStyle);
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager != null) {
            try {
                notificationManager.notify(notificationId, builder.build());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Settles the current page's state, then shows counts of attempted, unattempted and marked
     * questions together with a confirm prompt that warns about unanswered questions and remaining
     * time. SUBMIT ends the test and CANCEL returns to it. Any exception while building the dialog
     * shows a generic error toast.
     */
    private void showOneTimeSubmitDialog(final int pos) {
        final int apiVersion = Build.VERSION.SDK_INT;
        float titleFontSize = 17.8f, detailLineSpacing = 7.9f, buttonFontSize = 13f, buttonLetterSpacing = 0.04f;
        try {
            String warningString = "";
            Question question = questions.get(pos);
            // The same state changes as submitAnswer's one-time branch, but without a request, so
            // the counts below already include the current page.
            if (question.getAnswerString().isEmpty()) {
                if (question.getState() == 99 || question.getState() == 99999) {
                    question.setState(9);
                } else if (question.getState() == 999) {
                    question.setState(9999);
                }
            } else {
                if (question.getState() == 9 || question.getState() == 99999) {
                    question.setState(99);
                } else if (question.getState() == 9999) {
                    question.setState(999);
                }
            }

            questions.set(pos, question);

            final View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_onetime_count, null);
            final TextView attemptedCountView = (TextView) dialogView.findViewById(R.id.tvAttemptedCount);
            final TextView unattemptedCountView = (TextView) dialogView.findViewById(R.id.tvUnAttemptedCount);
            final TextView markedCountView = (TextView) dialogView.findViewById(R.id.tvMarkedCount);
            // The counts are padded to two digits, so 7 shows as "07" and 12 stays "12".
            attemptedCountView.setText(String.format("%02d", countAnswered()));
            unattemptedCountView.setText(String.format("%02d", countUnattempted()));
            markedCountView.setText(String.format("%02d", countMarked()));

            int quesCount = questions.size();
            int unAttemptedCount = countUnattempted();
            Spannable warningInfo = new SpannableString("");

            // The warning appears only when more than a quarter of the questions are unattempted,
            // using integer division: with 20 questions the limit is 5, so 6 or more unattempted
            // trigger it.
            if (unAttemptedCount > (quesCount / 4)) {
                // Between one minute and one hour left, the text gives minutes: 1500000 ms gives
                // 25 minutes. At 60000 ms or less no time wording is built, and the default
                // warning string is used.
                if (remainingMillis > 60000 && remainingMillis < 3600000) {
                    warningString = String.format("Are you sure you want to submit? You still have " + unAttemptedCount + " questions and %d minutes left!", TimeUnit.MILLISECONDS.toMinutes(remainingMillis));
                } else if (remainingMillis > 3600000) {
                    // Exactly one whole hour uses the singular: 5400000 ms gives "1 hour 30
                    // minutes", and 7500000 ms gives "2 hours 5 minutes".
                    if (TimeUnit.MILLISECONDS.toHours(remainingMillis) == 1) {
                        warningString = String.format("Are you sure you want to submit? You still have " + unAttemptedCount + " questions and %d hour %d minutes left!",
                                TimeUnit.MILLISECONDS.toHours(remainingMillis),
                                TimeUnit.MILLISECONDS.toMinutes(remainingMillis) -
                                        TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(remainingMillis)));
                    } else {
                        warningString = String.format("Are you sure you want to submit? You still have " + unAttemptedCount + " questions and %d hours %d minutes left!",
                                TimeUnit.MILLISECONDS.toHours(remainingMillis),
                                TimeUnit.MILLISECONDS.toMinutes(remainingMillis) -
                                        TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(remainingMillis)));
                    }
                }

                // black typeface up to the question mark, regular and slightly smaller typeface for the rest
                warningInfo = new SpannableString(warningString);
                // The spans split at the first "?": the question part is black, and the rest is
                // regular type at 94% size.
                warningInfo.setSpan(new CustomTypefaceSpan("", blackFont), 0, warningString.indexOf("?") + 1, 0);
                warningInfo.setSpan(new CustomTypefaceSpan("", regularFont), warningString.indexOf("?") + 1, warningString.length(), 0);
                warningInfo.setSpan(new RelativeSizeSpan(0.94f), warningString.indexOf("?") + 1, warningString.length(), 0);
            }

            TextView alertTextView = new TextView(this);
            // With no warning the standard confirmation string is shown; otherwise the styled
            // warning is shown.
            alertTextView.setText(TextUtils.isEmpty(warningString) ? getString(R.string.warning_submit_test) : warningInfo);
            alertTextView.setTextColor((androidx.core.content.ContextCompat.getColor(this, R.color.pure_black)));
            alertTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, titleFontSize);
            alertTextView.setLineSpacing(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, detailLineSpacing, this.getResources().getDisplayMetrics()), 1);
            int padding20 = DeviceUtils.dpToPx(20);
            alertTextView.setPaddingRelative(padding20, padding20, padding20, DeviceUtils.dpToPx(10));
            submitDialog = new com.google.android.material.dialog.MaterialAlertDialogBuilder(this, R.style.MyRounded_MaterialComponents_MaterialAlertDialog)
                    .setCustomTitle(alertTextView)
                    .setView(dialogView)
                    .setPositiveButton("SUBMIT", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            if (countDownTimer != null) {
                                countDownTimer.cancel();
                                submitTime = System.currentTimeMillis();
                                long questionElapsed = submitTime - questionStartTime;
                                analytics.logEvent("TestScr_test_submit_btn_click", null);
                                endTest(questionElapsed, questionPager.getCurrentItem(),getString(R.string.submitting));
                            }
                        }
                    }).setNegativeButton("CANCEL", new DialogInterface.OnClickListener() {
                        // CANCEL tells the pager adapter the submit was abandoned before closing.
                        // The dialog cannot be cancelled any other way, so one of the two buttons
                        // must be used.
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            questionAdapter.onSubmitCancelled();
                            dialog.dismiss();
                        }
                    })
                    .setCancelable(false).create();
            try {
                if (!isFinishing() && !isDestroyed()) {
                    submitDialog.show();
                }
                // A dialog's buttons exist only once it has been shown, which is why they are
                // styled after show and checked for null.
                Button positiveText = submitDialog.getButton(DialogInterface.BUTTON_POSITIVE);
                if (positiveText != null) {
                    positiveText.setTypeface(blackFont);
                    positiveText.setTextSize(TypedValue.COMPLEX_UNIT_SP, buttonFontSize);
                    positiveText.setTextColor(androidx.core.content.ContextCompat.getColor(this, R.color.darkest_blue_new));
                    // setLetterSpacing needs API 21, so older devices keep the default spacing.
                    if (apiVersion >= 21) {
                        positiveText.setLetterSpacing(buttonLetterSpacing);
                    }
                }
                Button negativeText = submitDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                if (negativeText != null) {
                    negativeText.setTypeface(boldFont);
                    negativeText.setTextSize(TypedValue.COMPLEX_UNIT_SP, buttonFontSize);
                    negativeText.setTextColor(androidx.core.content.ContextCompat.getColor(this, R.color.gray));
                    if (apiVersion >= 21) {
                        negativeText.setLetterSpacing(buttonLetterSpacing);
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, R.string.something_went_wrong, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Settles and grades the current page, then shows correct, incorrect and unattempted counts,
     * accuracy, optional rank and percentile, a headline chosen by score, and the time taken.
     * Finish ends the test and continue returns to it. rankString and percentile are empty for
     * tests without a quizId.
     */
    @SuppressLint("DefaultLocale")
    private void showResultDialog(int currentPosition, String rankString, String percentile) {
        // Session time without the time spent away. Example: 1500000 ms since the start with
        // 300000 ms paused gives 1200000 ms, shown as "20m 0s".
        long totalTime = System.currentTimeMillis() - sessionStartTime - pausedDuration;
        Question question = questions.get(currentPosition);

        // The current page goes through the same transitions as submitAnswer, because pressing
        // submit does not pass through a navigation listener first.
        if (question.getAnswerString().isEmpty()) {
            if (question.getState() == 99 || question.getState() == 99999) {
                question.setState(9);
            } else if (question.getState() == 999) {
                question.setState(9999);
            }
        } else {
            if (question.getState() == 9 || question.getState() == 99999) {
                if (!isPracticeMode) {
                    question.setState(99);
                } else {
                    if (!TextUtils.isEmpty(question.getAnswer()) && !TextUtils.isEmpty(question.getAnswerString()) && !question.getAnswerString().equalsIgnoreCase("N")) {
                        if (question.getAnswer().equalsIgnoreCase(question.getAnswerString())) {
                            question.setState(5);
                            question.setScore(Double.parseDouble(question.getMarks()));
                        } else {
                            question.setState(55);
                            question.setScore(0.0 - Double.parseDouble(question.getNegative()));
                        }
                    }
                }
            } else if (question.getState() == 9999) {
                question.setState(999);
            }
        }
        questions.set(currentPosition, question);

        final ResultDialogBinding binding = ResultDialogBinding.inflate(getLayoutInflater());

        // Accuracy is correct over answered, rounded down: 7 correct of 8 answered gives 87. With
        // nothing answered it is 0.
        long accuracy;
        if (countAnswered() == 0) {
            accuracy = 0;
        } else {
            accuracy = (countCorrect() * 100) / countAnswered();
        }
        // The overall score is correct over answered plus unattempted, rounded down: 7 correct out
        // of 10 gives 70.
        long overallResult = ((countCorrect() * 100) / (countUnattempted() + countAnswered()));

        String firstName = "";
        try {
            // The first word of the user name is used in the headline. If reading or splitting the
            // name fails, it stays empty.
            firstName = userSession.getUserName().split(" ")[0];
        } catch (Exception e) {
            e.printStackTrace();
        }

        binding.correctCountText.setText(String.format("%02d", countCorrect()));
        binding.incorrectCountText.setText(String.format("%02d", countIncorrect()));
        binding.unattemptedCountText.setText(String.format("%02d", countUnattempted()));

        // rank related control
        if (TextUtils.isEmpty(rankString) || TextUtils.isEmpty(percentile)) {
            binding.rankLayout.setVisibility(View.GONE);
            binding.percentileLayout.setVisibility(View.GONE);
        } else {
            // Only the part after "/" is set in regular type, so in "12/340" the rank 12 keeps the
            // dialog's default style.
            Spannable rankInfo = new SpannableString(rankString);
            rankInfo.setSpan(new CustomTypefaceSpan("", regularFont), rankString.indexOf("/") + 1, rankString.length(), 0);

            binding.rankText.setText(rankInfo);
            binding.percentileText.setText(percentile);

            binding.rankLayout.setVisibility(View.VISIBLE);
            binding.percentileLayout.setVisibility(View.VISIBLE);
        }

        // Example: 12 unattempted and 8 answered gives 60%. That is 50% or more, so the
        // attempt-more message replaces the score-based headline.
        int unattemptedPercent = (countUnattempted() * 100/(countUnattempted() + countAnswered()));
        String accuracyString = String.format("%d%%",accuracy);
        binding.accuracyText.setText(accuracyString);

        // main analysis text related control
        if (unattemptedPercent < 50) {
            // Headline bands: 90 and up is brilliant, 70 to 89 good, 50 to 69 not bad, 20 to 49
            // keep trying, and below 20 the gentle retry message.
            if (overallResult >= 90) {
                binding.headlineText.setText("Brilliant attempt, " + firstName);
                binding.messageText.setText("Keep up the good work and no goal is too big for you!");
            } else if (overallResult >= 70) {
                binding.headlineText.setText("Good work, " + firstName);
                binding.messageText.setText("Just a little away from perfection. We're sure you will get it next time!");
            } else if (overallResult >= 50) {
                binding.headlineText.setText("Not a bad attempt " + firstName);
                binding.messageText.setText("But you can definitely do better, you have it in you to shine brighter, never forget that and YOU will reach perfection!" );
            } else if (overallResult >= 20) {
                binding.headlineText.setText(firstName + ", trying makes you perfect!");
                binding.messageText.setText("And people who keep on trying, never fail! Just come back at this again after learning a bit more!");
            } else {
                binding.headlineText.setText("Hey " + firstName + "!");
                binding.messageText.setText(AppUtils.fromHtml("<b>Don't worry about this!</b> Probably try this again with a bit more revision and you will do well, we're sure!"));
            }
        } else {
            binding.headlineText.setText("Hey " + firstName + "!");
            binding.messageText.setText(AppUtils.fromHtml("<b>Attempt more questions</b> to improve your score - the more you attempt, the better you get!"));
        }

        // Under a minute shows seconds only (45000 ms gives "45s"). Under an hour shows minutes
        // and seconds (125000 ms gives "2m 5s"). Over an hour shows all three (3725000 ms gives
        // "1h 2m 5s").
        if (totalTime < 60000L) {
            binding.timeTakenText.setText(String.format("%ds",TimeUnit.MILLISECONDS.toSeconds(totalTime)));
        } else if (totalTime < 3600000L){
            binding.timeTakenText.setText(String.format("%dm %ds",TimeUnit.MILLISECONDS.toMinutes(totalTime), TimeUnit.MILLISECONDS.toSeconds(totalTime) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(totalTime))));
        } else if (totalTime > 3600000L){
            binding.timeTakenText.setText(String.format("%dh %dm %ds",
                    TimeUnit.MILLISECONDS.toHours(totalTime),
                    TimeUnit.MILLISECONDS.toMinutes(totalTime) -
                            TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(totalTime)),
                    TimeUnit.MILLISECONDS.toSeconds(totalTime) -
                            TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(totalTime))));
        }

        // A dynamic count other than -1 picks the dynamic summary title; every other test uses the
        // practice instructions string.
        binding.summaryTitleText.setText(dynamicQuestionCount != -1 ? "Dynamic Test session summary" : getString(R.string.practise_test_instructions));

        submitDialog = new com.google.android.material.dialog.MaterialAlertDialogBuilder(this,R.style.MyRounded_MaterialComponents_MaterialAlertDialog)
                .setView(binding.getRoot()).setCancelable(false).create();

        // Finish passes 0 as the elapsed time. On the practice path endTest does not use that
        // value and instead opens the up-next sheet or closes the screen.
        binding.finishButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                submitDialog.dismiss();
                endTest(0, currentPosition, getString(R.string.loading));
            }
        });

        // Continue tells the pager adapter the submit was abandoned and leaves the test open with
        // its states already updated.
        binding.continueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                questionAdapter.onSubmitCancelled();
                submitDialog.dismiss();
            }
        });

        try {
            if (!isFinishing() && !isDestroyed()) {
                submitDialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }



    /**
     * Hides the soft keyboard only when some view has focus, using that view's window token.
     */
    public void hideKeyboard() {
        if (getCurrentFocus() != null) {
            InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            if (inputManager != null) {
                inputManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
            }
        }
    }

    /**
     * Reads the major version as the text before the first dot: "80.0.1" gives 80, which passes
     * the check against 72. A missing package, a name without a dot or a non-numeric start throws,
     * and the catch returns false.
     */
    private boolean isChromeSupported() {
        boolean isSupported = false;
        try {
            PackageInfo packageInfo = getPackageManager().getPackageInfo("com.android.chrome", 0);
            if (packageInfo != null) {
                int position = packageInfo.versionName.indexOf(".");
                if (Integer.parseInt(packageInfo.versionName.substring(0, position)) >= 72) {
                    isSupported = true;
                } else {
                    isSupported = false;
                }
            } else {
                isSupported = false;
            }

        } catch (Exception e) {
            isSupported = false;
            e.printStackTrace();
        }
        return isSupported;
    }

    /**
     * The same version check as isChromeSupported, applied to the system WebView package.
     */
    private boolean isWebViewSupported() {
        boolean isSupported = false;
        try {
            PackageInfo packageInfo = getPackageManager().getPackageInfo("com.google.android.webview", 0);
            if (packageInfo != null) {
                int position = packageInfo.versionName.indexOf(".");
                if (Integer.parseInt(packageInfo.versionName.substring(0, position)) >= 72) {
                    isSupported = true;
                } else {
                    isSupported = false;
                }
            } else {
                isSupported = false;
            }

        } catch (Exception e) {
            isSupported = false;
            e.printStackTrace();
        }
        return isSupported;
    }

    /**
     * Counts down in one-second ticks, keeps remainingMillis current for the submit dialog and
     * ends the test by itself when time runs out. The timer is kept in countDownTimer, so the
     * submit dialog can cancel it.
     */
    private void startCountdown(int timeLeftInMilliSeconds) {
        countDownTimer = new CountDownTimer(timeLeftInMilliSeconds, 1000) {
            public void onTick(long millis) {
                remainingMillis = millis;
                // With at least one hour left the timer shows HH:MM:SS, otherwise MM:SS: 3725000
                // ms shows "01:02:05" and 125000 ms shows "02:05".
                if (((millis / 1000) / 60) / 60 > 0) {
                    timerView.setText(String.format(Locale.ENGLISH, "%02d:%02d:%02d",
                            TimeUnit.MILLISECONDS.toHours(millis),
                            TimeUnit.MILLISECONDS.toMinutes(millis) -
                                    TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millis)),
                            TimeUnit.MILLISECONDS.toSeconds(millis) -
                                    TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millis))));
                } else {
                    timerView.setText(String.format(Locale.ENGLISH, "%02d:%02d",
                            TimeUnit.MILLISECONDS.toMinutes(millis) -
                                    TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millis)),
                            TimeUnit.MILLISECONDS.toSeconds(millis) -
                                    TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millis))));
                }
            }

            // When time runs out, the current page's answer is sent as the final one through
            // endTest, with the time spent on that page.
            public void onFinish() {
                timerView.setText(R.string.time_up);
                submitTime = System.currentTimeMillis();
                long questionElapsed = submitTime - questionStartTime;
                AppLogger.log(TAG, "Timer finish End Quiz Click");
                endTest(questionElapsed, questionPager.getCurrentItem(),getString(R.string.loading));
            }
        }.start();
    }

    /**
     * Cancels the countdown and drops the reference, so calling this again does nothing.
     */
    final void cancelCountdown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    /**
     * Recolors the toolbar, strip, tabs and labels for the current flag, then pushes the flag to
     * the pager adapter and refreshes both number adapters. Loaders call it after every load so
     * the new pages match the switch.
     */
    private void applyNightMode() {
        // Go by the color resources, not the variable names: lightest holds pure black, light
        // almost black, and transparent white.
        int lightest = androidx.core.content.ContextCompat.getColor(this, R.color.pure_black);
        int light = androidx.core.content.ContextCompat.getColor(this, R.color.almost_black);
        int transparent = androidx.core.content.ContextCompat.getColor(this, R.color.white);
        int grey = androidx.core.content.ContextCompat.getColor(this, R.color.gray_dark);
        int darkBlue = androidx.core.content.ContextCompat.getColor(this, R.color.colorPrimary);
        int lighterBlue = androidx.core.content.ContextCompat.getColor(this, R.color.referral_blue);

        if (isNightMode){
            openButton.setImageResource(R.drawable.ic_filter_white);
            numbersRecycler.setBackgroundColor(lightest);
            dragLayout.setBackgroundColor(lightest);
            toolbarLayout.setBackgroundColor(lightest);
            sectionTabs.setBackgroundColor(lightest);
            sectionTabs.setSelectedTabIndicatorColor(lighterBlue);
            sectionTabs.setTabTextColors(androidx.core.content.ContextCompat.getColor(this, R.color.gray_light), lighterBlue);
            attemptedCountView.setTextColor(transparent);
            attemptedLabelView.setTextColor(transparent);
            correctCountView.setTextColor(transparent);
            correctLabelView.setTextColor(transparent);
            timeLabelView.setTextColor(transparent);
            timerView.setTextColor(transparent);
            incorrectView.setTextColor(transparent);
            correctView.setTextColor(transparent);
            startingOnLabelView.setTextColor(transparent);
            endingOnLabelView.setTextColor(transparent);
            currentLabelView.setTextColor(transparent);
            markedLabelView.setTextColor(transparent);
            shareTestView.setTextColor(transparent);
            nightModeSwitch.setTextColor(transparent);
            nightModeSwitch.setText(R.string.turn_off_night_mode);
            // The submit icon is swapped only when the pager is not on the last page.
            if (questionPager.getCurrentItem() != questions.size() -1) {
                submitButton.setImageResource(R.drawable.ic_close_new_white_22dp);
            }
        }
        else {
            openButton.setImageResource(R.drawable.ic_filter);
            numbersRecycler.setBackgroundColor(transparent);
            dragLayout.setBackgroundColor(transparent);
            toolbarLayout.setBackgroundColor(transparent);
            sectionTabs.setSelectedTabIndicatorColor(darkBlue);
            sectionTabs.setBackgroundColor(androidx.core.content.ContextCompat.getColor(this, R.color.background_color));
            sectionTabs.setTabTextColors(grey, darkBlue);
            attemptedCountView.setTextColor(light);
            attemptedLabelView.setTextColor(light);
            correctCountView.setTextColor(light);
            correctLabelView.setTextColor(light);
            timeLabelView.setTextColor(light);
            timerView.setTextColor(light);
            incorrectView.setTextColor(lightest);
            correctView.setTextColor(lightest);
            startingOnLabelView.setTextColor(lightest);
            endingOnLabelView.setTextColor(lightest);
            currentLabelView.setTextColor(lightest);
            markedLabelView.setTextColor(lightest);
            shareTestView.setTextColor(lightest);
            nightModeSwitch.setTextColor(lightest);
            nightModeSwitch.setText(R.string.turn_on_night_mode);
            if (questionPager.getCurrentItem() != questions.size() -1) {
                submitButton.setImageResource(R.drawable.ic_close_new_18dp);
            }
        }

        // setChecked with the current flag keeps the switch in step when this is called from a
        // loader. When the state is already equal, the switch listener is not fired, so there is
        // no loop.
        nightModeSwitch.setChecked(isNightMode);
        if (questionAdapter != null) {
            questionAdapter.setNightMode(isNightMode);
            questionAdapter.redrawPages();
        }
        // Both number views are rebound so their night-mode colors for unanswered and unvisited
        // questions follow the new flag.
        numbersAdapter.notifyDataSetChanged();
        gridAdapter.notifyDataSetChanged();
    }

    /**
     * Finishes the test. One-time tests send the current page's answer through the end-quiz
     * request, and its callback closes the screen. Practice tests never contact the server here:
     * they close directly or open the up-next sheet and store the session length for the streak.
     */
    public void endTest(long questionElapsed, int currentPosition, String message) {
        Question question = questions.get(currentPosition);
        String answerValue = question.getAnswerString();
        questions.set(currentPosition, question);
        updateAttemptedCount();

        // An empty answer is sent as "N", the same as for each per-question submit.
        if (answerValue.isEmpty()) {
            answerValue = "N";
        }
        if (!isPracticeMode) {
            CommonParams commonParams = new CommonParams.Builder()
                    .add(quizId, "quizid")
                    .add(quizGuid, "quizGuid")
                    .add(question.getId(), "QuestionId")
                    .add(answerValue, "selectedValue")
                    .add(userSession.getToken(), "token")
                    .add("YOUR_API_KEY", "apiKey")
                    .add(questionElapsed, "timeTaken")
                    .build();

            // Final answers held for more than five minutes are logged before they are sent.
            if(questionElapsed > 300000L){
                AppLogger.log(TAG, "End Test Overtime: " + quizId + ", " + question.getId() + ", " + questionElapsed);
            }

            // The progress dialog shows the caller's message (submitting or loading) until the
            // end-quiz callback dismisses it.
            ProgressDialogHelper.show(this, message);
            RestClient.getNewApiInterface().endOneTimeQuiz(commonParams.getMap())
                    .enqueue(new com.valmerix.activity.EndTestCallback(this, this, "Test_OneTime_EndQuiz", commonParams.toString(), commonParams, questionElapsed, currentPosition));
        }
        else{
            // A practice test that is the last item in its list closes at once. Otherwise the
            // up-next sheet opens, and any dismissal of it closes the screen.
            if (contentPosition == contentPages.size() - 1) {
                finish();
            } else {
                bottomBarLayout.performClick();
            }
            // Whole seconds since the session started, with paused time included: 754300 ms gives
            // 754. onStop adds this to the daily streak.
            elapsedSeconds = (System.currentTimeMillis() - sessionStartTime)/1000;
        }
    }

    /**
     * Opens the item before this one and closes this screen. A test item goes through
     * ContentLauncher; any other item goes to ContentPageActivity with the full list and the
     * previous index. Position 0 does nothing.
     */
    private void openPreviousContent() {
        if (contentPosition != 0) {
            final ContentPageList contentPageList = contentPages.get(contentPosition - 1);
            if (contentPageList.getConId() == 0) {
                finish();
                ContentLauncher.openTest(TestActivity.this, contentPageList.getQuizGuid(), "", contentPageList.getCourseId(), new Gson().toJson(contentPages), contentPages.indexOf(contentPageList));
            } else {
                finish();
                overridePendingTransition(0, 0);
                Intent intent = new Intent(TestActivity.this, ContentPageActivity.class);
                Bundle bundle = new Bundle();
                bundle.putLong("conId", contentPageList.getConId());
                bundle.putString("contentType", contentPageList.getContentType());
                bundle.putString("docsVideosList", new Gson().toJson(contentPages));
                bundle.putInt("position", contentPosition - 1);
                bundle.putString("click_src", "Test Screen Previous Button");
                intent.putExtras(bundle);
                startActivity(intent);
                AppUtils.logContentOpened(TestActivity.this, TestActivity.class.getSimpleName(), contentPageList.getContentType());
            }
        }
    }

    // question states: 99999 not visited, 9 visited without answer, 99 answered,
    // 999 answered and marked, 9999 marked without answer, 5 correct, 55 incorrect
    public int countAnswered() {
        // Counts answers in every form: plain, marked, correct and incorrect. Practice and
        // one-time tests can therefore share the attempted label and the 80% save rule.
        int answeredCount = 0;
        for (Question question : questions) {
            if (question.getState() == 99|| question.getState() == 5 || question.getState() == 55 || question.getState() == 999) {
                answeredCount++;
            }
        }
        return answeredCount;
    }

    /**
     * Counts only questions graded correct, which happens in practice mode alone.
     */
    public int countCorrect() {
        int correctCount = 0;
        for (Question question : questions) {
            if (question.getState() == 5) {
                correctCount++;
            }
        }
        return correctCount;
    }

    /**
     * Counts only questions graded incorrect; the result dialog shows this number.
     */
    public int countIncorrect() {
        int incorrectCount = 0;
        for (Question question : questions) {
            if (question.getState() == 55) {
                incorrectCount++;
            }
        }
        return incorrectCount;
    }

    /**
     * Unattempted covers never visited, visited without an answer, and marked without an answer.
     * Counted together with answered, this covers every state the shown code sets, so the two add
     * up to the question total.
     */
    public int countUnattempted() {
        int unattemptedCount = 0;
        for (Question question : questions) {
            if (question.getState() == 9 || question.getState() == 99999 || question.getState() == 9999) {
                unattemptedCount++;
            }
        }
        return unattemptedCount;
    }

    /**
     * Counts both marked states, answered or not, for the one-time submit dialog.
     */
    public int countMarked() {
        int markedCount = 0;
        for (Question question : questions) {
            if (question.getState() == 9999 || question.getState() == 999) {
                markedCount++;
            }
        }
        return markedCount;
    }

    /**
     * Horizontal strip of question numbers. Each cell's color shows the question's state, and
     * tapping a cell submits the current page and jumps to that question.
     */
    private class QuestionNumbersAdapter extends RecyclerView.Adapter<QuestionNumbersAdapter.NumberViewHolder> {
        /**
         * The same list object the activity fills in place, so notifyDataSetChanged after any
         * change is enough to refresh the strip.
         */
        private final ArrayList<Question> questions;

        QuestionNumbersAdapter(ArrayList<Question> questions) {
            this.questions = questions;
        }

        @Override
        public NumberViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_view_qnumber, parent, false);
            return new NumberViewHolder(v);
        }

        @Override
        public void onBindViewHolder(NumberViewHolder holder, int position) {
            final Question question = questions.get(position);
            holder.numberText.setText(String.valueOf(position + 1));
            holder.numberText.setTypeface(boldFont);
            // The current page's highlight takes priority over every state color. Unvisited and
            // unknown states use the last branch, which depends on night mode.
            if (currentIndex == position) {
                holder.numberText.setBackgroundResource(R.drawable.button_rounded_corner_blue_border_1dp);
                holder.numberText.setTextColor(androidx.core.content.ContextCompat.getColor(TestActivity.this, R.color.colorPrimary));
                holder.numberText.setTypeface(blackFont);
            } else if (question.getState() == 99) {
                holder.numberText.setBackgroundResource(R.drawable.button_rounded_corner_blue_5dp);
                holder.numberText.setTextColor(androidx.core.content.ContextCompat.getColor(TestActivity.this, R.color.white));
            } else if (question.getState() == 9) {
                if (!isNightMode){
                    holder.numberText.setBackgroundColor(androidx.core.content.ContextCompat.getColor(TestActivity.this, R.color.grey_very_light));
                    holder.numberText.setTextColor(androidx.core.content.ContextCompat.getColor(TestActivity.this, R.color.gray_lighterr));
                } else {
                    holder.numberText.setBackgroundResource(R.drawable.button_rounded_corner_gray_dark);
                    holder.numberText.setTextColor(androidx.core.content.ContextCompat.getColor(TestActivity.this, R.color.white));
                }
            } else if (question.getState() == 999) {
                holder.numberText.setBackgroundResource(R.drawable.ic_blue_marked);
                holder.numberText.setTextColor(androidx.core.content.ContextCompat.getColor(TestActivity.this, R.color.white));
            } else if (question.getState() == 9999) {
                holder.numberText.setBackgroundResource(R.drawable.ic_grey_marked);
                holder.numberText.setTextColor(androidx.core.content.ContextCompat.getColor(TestActivity.this, R.color.gray_lighterr));
            } else if (question.getState() == 5) {
                holder.numberText.setBackgroundResource(R.drawable.green_border);
                holder.numberText.setTextColor(androidx.core.content.ContextCompat.getColor(TestActivity.this, R.color.green));
            } else if (question.getState() == 55) {
                holder.numberText.setBackgroundResource(R.drawable.button_rounded_corner_red);
                holder.numberText.setTextColor(androidx.core.content.ContextCompat.getColor(TestActivity.this, R.color.incorrect_red));
            } else {
                if (!isNightMode) {
                    holder.numberText.setBackgroundResource(R.drawable.border_light_grey);
                    holder.numberText.setTextColor(androidx.core.content.ContextCompat.getColor(TestActivity.this, R.color.almost_black));
                } else {
                    holder.numberText.setBackgroundResource(R.color.pure_black);
                    holder.numberText.setTextColor(androidx.core.content.ContextCompat.getColor(TestActivity.this, R.color.white));
                }
            }
        }

        @Override
        public int getItemCount() {
            return questions == null ? 0 : questions.size();
        }

        class NumberViewHolder extends RecyclerView.ViewHolder {
            final TextView numberText;
            ConstraintLayout numberLayout;

            NumberViewHolder(View itemView) {
                super(itemView);
                numberText = (TextView) itemView.findViewById(R.id.tvNumber);
                numberLayout = (ConstraintLayout) itemView.findViewById(R.id.clNumber);
                numberLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        submitTime = System.currentTimeMillis();
                        long questionElapsed = submitTime - questionStartTime;
                        // The target index is read back from the displayed label, which is the
                        // position plus one: "12" gives page 11.
                        int currentNumber = Integer.parseInt(numberText.getText().toString()) - 1;
                        AppLogger.log(TAG, "Bottom List Submit Question");
                        submitAnswer(questionElapsed, questionPager.getCurrentItem());
                        updateAttemptedCount();
                        if (isPracticeMode){
                            updateCorrectCount();
                        }
                        questionPager.setCurrentItem(currentNumber);
                    }
                });
            }
        }
    }

    /**
     * Grid of question numbers in the sliding panel, with the same colors as the strip. Tapping a
     * cell submits the current page, jumps to the question and collapses the panel.
     */
    private class QuestionGridAdapter extends BaseAdapter {
        ArrayList<Question> questions;

        QuestionGridAdapter(ArrayList<Question> questions) {
            this.questions = questions;
        }

        @Override
        public int getCount() {
            return questions == null ? 0 : questions.size();
        }

        @Override
        public Object getItem(int position) {
            return questions.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view = convertView;

            // A recycled cell is reused when available. Its text, colors and click listener are
            // set again below, so no state is carried over from an earlier position.
            if (view == null) {
                view = LayoutInflater.from(TestActivity.this).inflate(R.layout.item_view_qnumber, parent, false);
            }

            TextView number = (TextView) view.findViewById(R.id.tvNumber);
            ViewGroup numberLayout = (ConstraintLayout) view.findViewById(R.id.clNumber);
            final Question question = questions.get(position);

            number.setText(String.valueOf(position + 1));
            number.setTypeface(boldFont);
            if (currentIndex == position) {
                number.setBackgroundResource(R.drawable.button_rounded_corner_blue_border_1dp);
                number.setTextColor(androidx.core.content.ContextCompat.getColor(TestActivity.this, R.color.colorPrimary));
                number.setTypeface(blackFont);
            } else if (question.getState() == 99) {
                number.setBackgroundResource(R.drawable.button_rounded_corner_blue_5dp);
                number.setTextColor(androidx.core.content.ContextCompat.getColor(TestActivity.this, R.color.white));
            } else if (question.getState() == 9) {
                if (!isNightMode){
                    number.setBackgroundColor(androidx.core.content.ContextCompat.getColor(TestActivity.this, R.color.grey_very_light));
                    number.setTextColor(androidx.core.content.ContextCompat.getColor(TestActivity.this, R.color.gray_lighterr));
                } else {
                    number.setBackgroundResource(R.drawable.button_rounded_corner_gray_dark);
                    number.setTextColor(androidx.core.content.ContextCompat.getColor(TestActivity.this, R.color.white));
                }
            } else if (question.getState() == 999) {
                number.setBackgroundResource(R.drawable.ic_blue_marked);
                number.setTextColor(androidx.core.content.ContextCompat.getColor(TestActivity.this, R.color.white));
            } else if (question.getState() == 9999) {
                number.setBackgroundResource(R.drawable.ic_grey_marked);
                number.setTextColor(androidx.core.content.ContextCompat.getColor(TestActivity.this, R.color.gray_lighterr));
            } else if (question.getState() == 5) {
                number.setBackgroundResource(R.drawable.green_border);
                number.setTextColor(androidx.core.content.ContextCompat.getColor(TestActivity.this, R.color.green));
            } else if (question.getState() == 55) {
                number.setBackgroundResource(R.drawable.button_rounded_corner_red);
                number.setTextColor(androidx.core.content.ContextCompat.getColor(TestActivity.this, R.color.incorrect_red));
            } else {
                if (!isNightMode) {
                    number.setBackgroundResource(R.drawable.border_light_grey);
                    number.setTextColor(androidx.core.content.ContextCompat.getColor(TestActivity.this, R.color.almost_black));
                } else {
                    number.setBackgroundResource(R.color.pure_black);
                    number.setTextColor(androidx.core.content.ContextCompat.getColor(TestActivity.this, R.color.white));
                }
            }

            // Submits the current page and refreshes the counters before jumping, then collapses
            // the panel when it is expanded or anchored.
            numberLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    submitTime = System.currentTimeMillis();
                    long questionElapsed = submitTime - questionStartTime;
                    AppLogger.log(TAG, "Number Grid Submit Question");
                    submitAnswer(questionElapsed, questionPager.getCurrentItem());
                    updateAttemptedCount();
                    if (isPracticeMode){
                        updateCorrectCount();
                    }
                    int currentNumber = Integer.parseInt(number.getText().toString()) - 1;
                    questionPager.setCurrentItem(currentNumber);
                    if (slidingPanel.getPanelState() == SlidingUpPanelLayout.PanelState.EXPANDED || slidingPanel.getPanelState() == SlidingUpPanelLayout.PanelState.ANCHORED) {
                        slidingPanel.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
                    }
                }
            });
            return view;
        }
    }

    /**
     * Response handler for one-time answer submits. A success does nothing, and a failure logs the
     * quiz id, page index and time spent; the question's local state is not changed either way.
     */
    private class SubmitQuestionCallback extends ResponseResolver<StatusMessage> {
        private final long timeTaken;
        private final int position;

        SubmitQuestionCallback(TestActivity activity, String apiName, String requestParams, CommonParams params, long timeTaken, int position) {
            super(activity, apiName, requestParams);
            this.timeTaken = timeTaken;
            this.position = position;
        }

        @Override
        public void success(StatusMessage statusMessage) {
        }

        @Override
        public void failure(APIError error) {
            AppLogger.log(TAG, "Submit Question Failure: " + quizId + ", " + position + ", " + timeTaken);
        }
    }

    private class EndTestCallback extends ResponseResolver<StatusMessage> {
        private final long timeTaken;
        private final int position;

        EndTestCallback(TestActivity activity, String apiName, String requestParams, CommonParams params, long timeTaken, int position) {
            super(activity, apiName, requestParams);
            this.timeTaken = timeTaken;
            this.position = position;
        }

        @Override
        public void success(StatusMessage statusMessage) {
            ProgressDialogHelper.dismiss();
            finish();
        }

        @Override
        public void failure(APIError error) {
            ProgressDialogHelper.dismiss();
            AppLogger.log(TAG, "End Test Failure: " + quizId + ", " + position + ", " + timeTaken);
        }
    }

    // The names other screens' merged listeners (the submit dialog's SUBMIT and CANCEL) use for
    // this screen's members.
    public FirebaseAnalytics getFirebaseAnalytics() {
        return analytics;
    }

    public QuestionPagerAdapter getTestAdapter() {
        return questionAdapter;
    }

    public AlertDialog getSubmitDialog() {
        return submitDialog;
    }

    public CountDownTimer getCountDownTimer() {
        return countDownTimer;
    }

    public ViewPager getViewPager() {
        return questionPager;
    }

    /**
     * Start time of the current question, reset whenever the pager settles on a page and when a
     * test loads.
     */
    public long getStartTime() {
        return questionStartTime;
    }

    /**
     * Time the current question was left, set by each navigation path just before it submits.
     */
    public long getEndTime() {
        return submitTime;
    }

    public void setEndTime(long endTime) {
        submitTime = endTime;
    }

    /** Submits the test: elapsed is the time on the current question, position its page. */
    public void submitTest(long elapsed, String message, int position) {
        endTest(elapsed, position, message);
    }
}
