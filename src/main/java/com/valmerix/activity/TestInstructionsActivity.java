/*
 * Shows the instructions for one test and routes the user into it. onCreate reads the quiz
 * identity from the intent extras, wires the buttons, and calls startQuiz2. StartQuizResolver then
 * fills the shared public fields (quiz, isInfinity, bundleId) and the view state that the helper
 * listener classes read and write directly. From here the user can go to payment with request code
 * 200, which reruns startQuiz2 on return; to TestActivity; to the results screen; or to the
 * practice sheet. fetchWebUrl requests a web url through CreateWebUrlResolver with type 2 at
 * startup and type 1 from the calendar button.
 */
package com.valmerix.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.provider.CalendarContract;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.R;
import com.valmerix.adapter.ChapterListAdapter;
import com.valmerix.commondialog.CommonDialog;
import com.valmerix.databinding.ActivityTestInstructionsBinding;
import com.valmerix.datamodels.Course;
import com.valmerix.datamodels.StartQuiz;
import com.valmerix.datamodels.Test;
import com.valmerix.datamodels.contentPage.ContentPageList;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.DateTimeUtilsKt;
import com.valmerix.util.ProgressWheel;
import com.valmerix.util.ScreenshotDetectionDelegate;
import com.valmerix.util.UserCacheManager;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

public class TestInstructionsActivity extends BaseActivity implements ScreenshotDetectionDelegate.ActionModeCallback {
    /**
     * Each value comes from the intent extras with "" as the default, except catId and catName.
     * Those two come from the default shared preferences with "0" as the default.
     */
    public String courseId, quizId, quizGuid, subCourseId, sourceId, source, catId, catName;

    public Button okButton;
    public FirebaseAnalytics analytics;
    public ProgressWheel progressWheel;
    public RelativeLayout startingOnLayout, endingOnLayout, placeholderLayout, startQuizLayout;
    public LinearLayout noInternetLayout;
    public TextView totalQuestionsText, testNameText, startQuizText, totalMarksText, timeText, startingOnText, endingOnText, placeholderText, tryAgainText;
    /**
     * This is the debounce timestamp, in elapsedRealtime milliseconds, shared with
     * PracticeItemClickListener.
     */
    public long lastClickTime;
    public CheckBox skipCheckBox;
    public UserCacheManager userCache;
    /**
     * quiz stays null until StartQuizResolver succeeds. Until then the start button only logs the
     * tap and may save the skip preference.
     */
    public StartQuiz quiz;
    public SharedPreferences prefs;
    /**
     * unattemptedCourses is parsed from the "unattemptedTestCourses" preference in onCreate. The
     * next four fields are replaced each time PracticeClickListener opens the practice sheet.
     */
    public ArrayList<Course> unattemptedCourses;
    public HashMap<String, ArrayList<Test>> testsByCourse;
    public RecyclerView chapterList;
    public ChapterListAdapter practiceAdapter;
    public RecyclerView courseList;
    public int bundleId;
    public int sourceType;
    public boolean isInfinity;
    public ArrayList practiceList = new ArrayList<>();
    public TextView practiceTitle;
    /**
     * Screenshot detection starts in onCreate and stops in onDestroy, and this activity acts as
     * the delegate's callback.
     */
    public final ScreenshotDetectionDelegate lifecycleHelper = new ScreenshotDetectionDelegate(this, this);
    /**
     * While eventDescription is empty, the calendar button fetches the web url instead of opening
     * the calendar.
     */
    public String eventDescription, sourceUrl;
    public final ArrayList<ContentPageList> contentPages = new ArrayList<>();
    /**
     * A position of -1 means the intent gave none. In that case docsVideosList is not forwarded to
     * the test or result screens.
     */
    public int position;
    public ArrayList<ContentPageList> docsVideosList;
    /**
     * activityRef is set to this in onCreate before any request, and is passed to resolvers as
     * both owner and context.
     */
    public TestInstructionsActivity activityRef;
    public ActivityTestInstructionsBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CommonUtil.Companion companion = CommonUtil.Companion;
        companion.applyActivitySettings(this);

        binding = ActivityTestInstructionsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        activityRef = this;

        lifecycleHelper.startScreenshotDetection();
        analytics = FirebaseAnalytics.getInstance(this);
        userCache = new UserCacheManager(this);
        prefs = PreferenceManager.getDefaultSharedPreferences(this);
        catId = prefs.getString("catId", "0");
        catName = prefs.getString("catName", "0");

        // Without extras, onCreate returns after the toast. No views are looked up, no listeners
        // are set and no quiz request is sent, but the activity stays open.
        if (getIntent().getExtras() != null) {
            Bundle extras = getIntent().getExtras();
            // The source is compared ignoring case, and only a match logs the notification open
            // with its title, description and type extras.
            if (extras.get("source") != null && extras.get("source").toString().equalsIgnoreCase("Infinity In-App Notifications"))
                companion.logNotificationOpened(this, extras.getString("notiTitle"), extras.getString("notiDes"), extras.getString("notificationType"), extras.getString("notificationTypeName"));
            quizId = getIntent().getExtras().getString("quizId", "");
            quizGuid = getIntent().getExtras().getString("quizGuid", "");
            courseId = getIntent().getExtras().getString("courseId", "");
            position = getIntent().getExtras().getInt("position", -1);
            source = getIntent().getExtras().getString("source", "");
            subCourseId = getIntent().getExtras().getString("subCourseId", "");
            sourceType = getIntent().getExtras().getInt("sourceType", 0);
            sourceId = getIntent().getExtras().getString("sourceId", "");
            sourceUrl = getIntent().getExtras().getString("sourceUrl", "");
            getIntent().getExtras().getBoolean("isActiveSubscription", false);
            Gson gson = new Gson();
            // The default is the JSON of an empty list, so a missing extra gives an empty list
            // rather than null.
            docsVideosList = gson.fromJson(getIntent().getExtras().getString("docsVideosList", gson.toJson(new ArrayList<ContentPageList>())), new TypeToken<ArrayList<ContentPageList>>() {
            }.getType());
        } else {
            // Nothing to load without extras; the screen stays unbound.
            position = -1;
            docsVideosList = new ArrayList<>();
            Toast.makeText(this, R.string.something_went_wrong, Toast.LENGTH_LONG).show();
            return;
        }
        ImageView ivBackButton = findViewById(R.id.ivBackButton);
        totalQuestionsText = findViewById(R.id.tvTotalQuestions);
        testNameText = findViewById(R.id.tvTestName);
        startQuizText = findViewById(R.id.tvStartQuiz);
        timeText = findViewById(R.id.tvTime);
        startingOnText = findViewById(R.id.tvStartingOn);
        endingOnText = findViewById(R.id.tvEndingOn);
        placeholderText = findViewById(R.id.tvPlaceholder);
        tryAgainText = findViewById(R.id.tvTryAgain);
        totalMarksText = findViewById(R.id.tvTotalMarks);

        startingOnLayout = findViewById(R.id.rlStartingOn);
        endingOnLayout = findViewById(R.id.rlEndingOn);
        placeholderLayout = findViewById(R.id.rlPlaceholder);
        startQuizLayout = findViewById(R.id.rlStartQuiz);
        progressWheel = findViewById(R.id.progress_wheel);
        okButton = findViewById(R.id.btnOk);
        skipCheckBox = findViewById(R.id.cbSkip);
        noInternetLayout = findViewById(R.id.llNoInternet);

        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // The tap logs the question count currently shown and then branches on the loaded quiz.
        startQuizLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle b = new Bundle();
                b.putString("QuestionCount", totalQuestionsText.getText().toString());
                analytics.logEvent("TestScr_instruction_start_test_btn", b);

                // The checks run in this order: a paid, unpurchased test goes to payment; a test
                // that has not started and is not always open shows "not started"; an expired test
                // that is not always open shows "expired"; anything else starts the test. For
                // example, an always-open test that has not started opens TestActivity directly.
                if (quiz != null) {
                    if (!quiz.isPurchased() && quiz.isPaid()) {
                        companion.trackPaymentSource(activityRef, "Test Instructions paid test");
                        Bundle bundle = new Bundle();
                        bundle.putString("courseId", quiz.getCourseId());
                        bundle.putString("catId", catId);
                        bundle.putString("catName", catName);
                        bundle.putString("source", "Paid Test");
                        bundle.putString("id", "qid=" + quiz.getQuizId());
                        bundle.putString("loader", "Locked Test \nPart of Acme Learn Infinity Package");
                        bundle.putInt("bundleId", bundleId);
                        bundle.putBoolean("isInfinity", isInfinity);
                        Intent intent = new Intent(activityRef, PaymentBaseActivity.class);
                        intent.putExtras(bundle);
                        startActivityForResult(intent, 200);
                    } else if (!quiz.isStarted() && !quiz.isAlwaysOpen()) {
                        new CommonDialog(activityRef).showDialog(null, "This test has not started yet!", getString(R.string.ok), true, new DialogNoOpCallbackTwo());
                    } else if (quiz.isExpired() && !quiz.isAlwaysOpen()) {
                        new CommonDialog(activityRef).showDialog(null, "This test has expired!", getString(R.string.ok), true, new NoOpDialogCallbackB());

                    } else {
                        // finish() only schedules closing, so the intent below is still built and
                        // started. The question count is read from the label before the screen
                        // goes away.
                        finish();
                        Bundle b1 = new Bundle();
                        b1.putInt("sourceType", sourceType);
                        b1.putString("sourceId", sourceId);
                        b1.putString("quizGuid", quiz.getQuizGuid());
                        b1.putString("courseId", quiz.getCourseId());
                        b1.putString("QuestionCount", totalQuestionsText.getText().toString());
                        // The same sub-course rule as elsewhere applies: the activity's value is
                        // used unless it is empty or "0", and then the quiz's value is used.
                        b1.putString("subCourseId", !TextUtils.isEmpty(subCourseId) && !subCourseId.equalsIgnoreCase("0") ? subCourseId : quiz.getSubCourseId());
                        if (position != -1) {
                            b1.putInt("position", position);
                            b1.putString("docsVideosList", new Gson().toJson(docsVideosList));
                        }
                        Intent intent = new Intent(activityRef, TestActivity.class);
                        intent.putExtras(b1);
                        startActivity(intent);
                    }
                }
                // commit() writes synchronously. It runs on every tap while the box is checked,
                // including when quiz is null or a dialog was shown.
                if (skipCheckBox.isChecked()) {
                    prefs.edit().putBoolean("skip_test_instructions", true).commit();
                }
            }
        });

        binding.ivAddToCal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                analytics.logEvent("test_calendar_click", null);
                // If the description is not loaded yet, this tap only requests the web url, with
                // type 1.
                if (TextUtils.isEmpty(eventDescription))
                    fetchWebUrl(1);
                else
                    addToCalendar(TestInstructionsActivity.this);
            }
        });

        ivBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // Either id alone is enough to request the quiz. Only when both are empty does the screen
        // show the removed-test dialog, whose confirm closes it.
        if (TextUtils.isEmpty(quizId) && TextUtils.isEmpty(quizGuid)) {
            new CommonDialog(this).showDialog(null, getString(R.string.test_removed), "OK", false, new CommonDialog.CommonDialogListener() {
                @Override
                public void onConfirm() {
                    finish();
                }
            });
        } else {
            startQuiz2(quizId, quizGuid, courseId);
        }

        // The counter goes up on every opening that gets this far, and apply() saves it
        // asynchronously before the special-offer check reads preferences.
        prefs.edit().putInt("special_offer_iteration_TEST", prefs.getInt("special_offer_iteration_TEST", 0) + 1).apply();
        CommonUtil.Companion.checkSpecialOffer(2, activityRef);

        binding.scheduledTest.exploreCourse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle b = new Bundle();
                b.putBoolean("default_selection", false);
                b.putBoolean("show_all_courses", true);
                b.putBoolean("show_category_courses", true);
                Intent intent = new Intent(TestInstructionsActivity.this, JoinNewCourseActivity.class);
                intent.putExtras(b);
                startActivity(intent);
            }
        });

        binding.scheduledTest.viewDoc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putBoolean("recommended", true);
                analytics.logEvent("MyProfile_DocVidTab_viewDoc", null);
                Intent intent = new Intent(activityRef, RecommendedDocActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });

        binding.scheduledTest.attemptTest.setOnClickListener(new PracticeClickListener(this));

        binding.scheduledTest.watchVid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putBoolean("viewed", true);
                Intent intent = new Intent(activityRef, RecommendedDocActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });

        binding.scheduledTest.cvBackToHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(TestInstructionsActivity.this, HomeActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
        });

        // The unlock tap pays for the activity's intent courseId, not the quiz's, and uses the
        // same source fallback as the skip path.
        binding.scheduledTest.llUnlockTests.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle b = new Bundle();
                b.putString("courseId", courseId);
                b.putString("catId", catId);
                b.putString("catName", catName);
                b.putString("source", !TextUtils.isEmpty(source) ? source : "Paid Test");
                b.putInt("bundleId", bundleId);
                b.putBoolean("isInfinity", isInfinity);
                Intent intent = new Intent(activityRef, PaymentBaseActivity.class);
                intent.putExtras(b);
                startActivityForResult(intent, 200);
            }
        });

        Type type = new TypeToken<ArrayList<Course>>() {
        }.getType();
        // This is null when the preference is missing, since Gson returns null for a null string.
        unattemptedCourses = new Gson().fromJson(prefs.getString("unattemptedTestCourses", null), type);

        // Runs on every onCreate that has extras, independently of the quiz request.
        fetchWebUrl(2);
    }

    /**
     * Also records a screen view on each call, so a calendar tap without a description records
     * another one. The int type is not sent; it is only passed to CreateWebUrlResolver to tell its
     * callers apart.
     */
    public final void fetchWebUrl(int type) {
        CommonUtil.Companion.trackScreen(this, "Test Instructions Screen");

        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add(userCache.getToken(), "token");
        builder.add("YOUR_API_KEY", "apiKey");
        builder.add(quizId, "Id");
        builder.add("3", "type");
        builder.add(userCache.getUserId(), "userId");
        // The category values are re-read from preferences with the same "0" defaults as the
        // fields.
        builder.add(prefs.getString("catId", "0"), "catId");
        builder.add(prefs.getString("catName", "0"), "catName");
        builder.add("30", "linkType");
        CommonParams params = new CommonParams(builder);

        RestClient.getApiService().createWebUrl(params.getMap()).enqueue(new CreateWebUrlResolver(activityRef, activityRef, params.toString(), type));
    }

    /**
     * The parameters hide the fields of the same names; every caller shown passes the fields
     * themselves. The loading placeholder is raised and the ok button and no-internet layout are
     * hidden before the request, and StartQuizResolver clears the loading state when the reply
     * comes back.
     */
    public final void startQuiz2(final String quizId, final String quizGuid, final String courseId) {
        placeholderLayout.setVisibility(View.VISIBLE);
        placeholderText.setText(CommonUtil.Companion.getLoadingMessage(this));
        progressWheel.spin();
        progressWheel.setVisibility(View.VISIBLE);
        okButton.setVisibility(View.GONE);
        noInternetLayout.setVisibility(View.GONE);

        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add("YOUR_API_KEY", "apiKey");
        builder.add(userCache.getToken(), "token");
        builder.add(quizId, "quizId");
        builder.add(quizGuid, "quizguid");
        // An empty course id is sent as "-1". The resolver still receives the original value, so
        // its own empty and "-1" checks see the unsubstituted id.
        builder.add(!TextUtils.isEmpty(courseId) ? courseId : "-1", "CourseID");
        builder.add(sourceUrl, "sourceUrl");
        CommonParams params = new CommonParams(builder);

        RestClient.getApiService().startQuiz(params.getMap()).enqueue(new StartQuizResolver(activityRef, activityRef, params.toString(), quizId, quizGuid, courseId));
    }

    /**
     * Requests one course's unattempted tests through the Rx service. Errors are passed to
     * ErrorLogConsumer and then replaced by ErrorFallbackFunction(0), so the subscriber gets the
     * fallback instead of an error. The request is subscribed on the io scheduler and observed on
     * the Android main thread, and UnattemptedTestsResolver receives the course name and id for
     * the sheet.
     */
    public static void fetchUnattemptedTests(TestInstructionsActivity activity, String id, String courseName) {
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add("YOUR_API_KEY", "apiKey");
        builder.add(activity.userCache.getToken(), "token");
        builder.add(id, "courseId");
        CommonParams params = new CommonParams(builder);
        params.getMap().toString();
        Bundle b = new Bundle();
        b.putString("apiname", "getUnAttemptedTestWithCourseId");
        b.putString("userid", activity.userCache.getUserId() + "");
        RestClient.getRxApiService().getUnAttemptedTestWithCourseId(params.getMap())
                .doOnError(new ErrorLogConsumer(activity))
                .onErrorResumeNext(new ErrorFallbackFunction<>(0))
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new UnattemptedTestsResolver(activity, courseName, id));
    }

    /**
     * Fills the instruction labels from a response. This is static and is called from
     * StartQuizResolver for both the attempted and the normal branch. Tapping the test name is
     * handled by LockedTestClickListener for this quiz.
     */
    public static void bindQuizDetails(TestInstructionsActivity owner, StartQuiz quiz) {
        owner.totalQuestionsText.setText(String.valueOf(quiz.getQuestionCount()));
        owner.testNameText.setText(quiz.getQuizName());
        owner.testNameText.setOnClickListener(new LockedTestClickListener(owner, quiz));
        owner.totalMarksText.setText(quiz.getTotalMarks());
        // 1440 minutes or more counts as no time limit
        if (quiz.getDuration() < 1440) {
            // For example, a duration of 90 shows "90 min", and 1440 shows the no-limit text.
            owner.timeText.setText(String.format(Locale.ENGLISH, "%d min", quiz.getDuration()));
        } else {
            owner.timeText.setText(R.string.no_limit);
        }

        if (!TextUtils.isEmpty(quiz.getStartDate())) {
            owner.startingOnLayout.setVisibility(View.VISIBLE);
            // The start row shows only when the date is non-empty, daysSince returns under 365,
            // and hasPassed is false. A start date that has already passed hides the row.
            if ((DateTimeUtilsKt.daysSince(quiz.getStartDate()) < 365)
                    && !DateTimeUtilsKt.hasPassed(quiz.getStartDate())) {
                owner.startingOnText.setText(DateTimeUtilsKt.formatDateWithYear(quiz.getStartDate()));
            } else {
                owner.startingOnLayout.setVisibility(View.GONE);
            }
        } else {
            owner.startingOnLayout.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(quiz.getEndDate())) {
            owner.endingOnLayout.setVisibility(View.VISIBLE);
            // The end-date row follows the same rule as the start-date row.
            if ((DateTimeUtilsKt.daysSince(quiz.getEndDate()) < 365)
                    && !DateTimeUtilsKt.hasPassed(quiz.getEndDate())) {
                owner.endingOnText.setText(DateTimeUtilsKt.formatDateWithYear(quiz.getEndDate()));
            } else {
                owner.endingOnLayout.setVisibility(View.GONE);
            }
        } else {
            owner.endingOnLayout.setVisibility(View.GONE);
        }

        // A quiz marked as resumable gets the resume label; every other quiz gets the start label.
        if (quiz.isResume()) {
            owner.startQuizText.setText(R.string.resume_test);
        } else {
            owner.startQuizText.setText(R.string.start_quiz);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        Typeface.createFromAsset(getAssets(), "fonts/lato_bold.ttf");
        // This stops the detection started in onCreate.
        lifecycleHelper.stopScreenshotDetection();
        Typeface.createFromAsset(getAssets(), "fonts/lato_bold.ttf");
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 200 is the one used for every payment launch here, and -1 is
        // Activity.RESULT_OK. A successful return reruns the start request with the same ids, so
        // the screen reflects the state after payment.
        if (requestCode == 200 && resultCode == -1) {
            startQuiz2(quizId, quizGuid, courseId);
        }
    }

    public static void addToCalendar(TestInstructionsActivity activity) {
        Calendar cal = Calendar.getInstance();
        long startTime = System.currentTimeMillis();
        cal.setTimeInMillis(startTime);

        Calendar cal2 = Calendar.getInstance();
        // The event runs from now for 24 hours. 24*60*60*1000 is 86,400,000 ms, which fits in an
        // int before it is added to the long start time.
        long endTime = startTime + 24 * 60 * 60 * 1000;
        cal2.setTimeInMillis(endTime);

        Intent calendarIntent = new Intent(Intent.ACTION_EDIT);
        calendarIntent.setType("vnd.android.cursor.item/event");
        calendarIntent.putExtra(CalendarContract.Events.TITLE,
                String.format("Study Reminder: %s", activity.testNameText.getText().toString()));
        calendarIntent.putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, cal.getTime());
        calendarIntent.putExtra(CalendarContract.EXTRA_EVENT_END_TIME, cal2.getTime());
        calendarIntent.putExtra(CalendarContract.EXTRA_EVENT_ALL_DAY, false);
        calendarIntent.putExtra(CalendarContract.Events.DESCRIPTION, activity.eventDescription);
        // When no app can handle the edit intent, the tap does nothing.
        if (calendarIntent.resolveActivity(activity.getPackageManager()) != null) {
            activity.startActivity(calendarIntent);
        }
    }

    /** The up-next content list, as the shared result item listener names it. */
    public ArrayList<ContentPageList> getContentList() {
        // This returns the final field itself, so changes made through it change the activity's
        // list.
        return contentPages;
    }

    public FirebaseAnalytics getFirebaseAnalytics() {
        return analytics;
    }

    /**
     * Returns the quiz id taken from the intent extras, which is "" when the extra was absent.
     */
    public String getTestId() {
        return quizId;
    }
}
