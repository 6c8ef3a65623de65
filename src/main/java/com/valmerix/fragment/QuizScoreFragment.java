package com.valmerix.fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.preference.PreferenceManager;
import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.valmerix.R;
import com.valmerix.activity.TestResultActivity;
import com.valmerix.activity.ViewClickDispatcher;
import com.valmerix.callback.BooleanCallback;
import com.valmerix.commondialog.CommonDialog;
import com.valmerix.databinding.QuizScoreBinding;
import com.valmerix.datamodels.AccuracyStats;
import com.valmerix.datamodels.contentPage.ContentPageList;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.SharedCallback;
import com.valmerix.util.UserCacheManager;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

/**
 * The "Scorecard" tab of TestResultActivity. It asks for the score card of the user's last attempt
 * of the test in its arguments (quizId, quizName, courseId); QuizScoreFragmentResultCallback
 * fills the fields and views below from the answer. While a result is not declared the
 * "Solutions" tab is dropped through [itemRemover].
 */
public class QuizScoreFragment extends Fragment {

    /** The result screen that hosts this tab. */
    public interface ResultListener {
    }

    /** Set by TestResultActivity before it creates the tab. */
    public static ResultListener activityListener;

    /** Drops the Solutions tab when told true; set by TestResultActivity. */
    public static BooleanCallback itemRemover;

    /** Posted true by the result callback when the result is not declared yet. */
    public static final SharedCallback sharedCallback = new SharedCallback();

    public QuizScoreBinding binding;
    public FirebaseAnalytics analytics;
    public SharedPreferences prefs;
    public UserCacheManager userCacheManager;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public Runnable dismissRunnable;
    public final DecimalFormat percentFormat = new DecimalFormat("#.##");
    public final DecimalFormat decimalFormat = new DecimalFormat("#.##");
    public Typeface boldTypeface;
    public MediaPlayer assetAudio;

    /** The course's content list and this test's place in it (set by TestResultActivity). */
    public ArrayList<ContentPageList> docsVideosList = new ArrayList<>();
    public int position = -1;

    public String quizId;
    public String quizName;
    public String courseId;
    public boolean isResultFinal;
    public String subjectName;
    public String examName;
    public String resultDate;
    public String examId;
    public String examTitle;
    public String docsVideosId;
    public String totalScore;
    public String maxScore;
    public String topScorerKey;
    public boolean isTopScorersFetched;
    public int unattemptedCount;
    public int percentileRank;
    public double accuracyPercent;
    /** How many times the score card was asked for; the callback retries up to twice. */
    public int retryCount;
    /** The streak toast and the congratulation reminders show only on the first view after submitting. */
    public boolean showPopup;
    /** Fewest correct answers for the streak toast (its pictures start at three). */
    public int reminderThreshold = 3;
    public boolean isEligibleForBanner;
    public boolean isScholarshipEligible;
    // The practice area's start button (StartTestClickListener): the chapter to practise, the
    // course bundle and whether the user's subscription covers it.
    public String chapterId;
    public String chapterName;
    public boolean isActiveSubscription;
    /** The host screen, as the rating/feedback answers use it. */
    public androidx.fragment.app.FragmentActivity activity;
    public String subCourseId;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = QuizScoreBinding.inflate(inflater, container);
        activity = requireActivity();
        analytics = FirebaseAnalytics.getInstance(requireContext());
        prefs = PreferenceManager.getDefaultSharedPreferences(requireContext());
        userCacheManager = new UserCacheManager(requireContext());
        boldTypeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD);
        Bundle args = getArguments();
        if (args != null) {
            quizId = args.getString("quizId", "");
            quizName = args.getString("quizName", "");
            courseId = args.getString("courseId", "");
            showPopup = args.getBoolean("showPopup", false);
            catId = args.getString("catId", "");
            catName = args.getString("catName", "");
            bundleId = args.getInt("bundleId", 0);
            isInfinity = args.getBoolean("isInfinity", false);
            chapterId = args.getString("ChapterIdPracticeTest", "");
            chapterName = args.getString("ChapterNamePracticeTest", "");
            isActiveSubscription = args.getBoolean("isActiveSubscriptionOfCourseID", false);
            subCourseId = args.getString("subCourseId", "");
        }
        // Without them in the launch extras, the category is the user's saved one.
        if (TextUtils.isEmpty(catId)) {
            catId = prefs.getString("catId", "0");
        }
        if (TextUtils.isEmpty(catName)) {
            catName = prefs.getString("catName", "0");
        }
        // Reattempt (the button and the result card's row) is the first commit's reattempt action
        // (ViewClickDispatcher 9) on the Solutions tab, which holds this test's ids.
        View.OnClickListener reattempt = new ViewClickDispatcher(new TestResultFragment.PracticeFragmentListener(
                (TestResultFragment) ((TestResultActivity) activity).pagerAdapter.getItem(1)), 9);
        binding.btnReattempt.setOnClickListener(reattempt);
        binding.layoutResultInfo.llReattempt.setOnClickListener(reattempt);
        // The flag is shared by every result screen: start this one from "declared".
        sharedCallback.setValue(false);
        // One observer object per view: the flag is static, and a lambda that captures nothing is a
        // single shared object, which LiveData refuses to observe for a second screen's lifecycle.
        sharedCallback.observe(getViewLifecycleOwner(), new androidx.lifecycle.Observer<Boolean>() {
            @Override
            public void onChanged(Boolean notDeclared) {
                if (itemRemover != null) {
                    itemRemover.onResult(notDeclared);
                }
            }
        });
        loadResult();
        return binding.getRoot();
    }

    /** Asks for the score card; QuizScoreFragmentResultCallback shows it or the error state. */
    public void loadResult() {
        retryCount++;
        CommonParams params = new CommonParams(new CommonParams.Builder()
                .add("YOUR_API_KEY", "apiKey")
                .add(userCacheManager.getToken(), "token")
                .add(quizId, "quizId"));
        RestClient.getNewApi().getQuizResult(params.getMap())
                .enqueue(new QuizScoreFragmentResultCallback(this, requireActivity(), params.toString()));
    }

    /** The course card shows only for a real course, as the result screen's course button does. */
    public void updateCourseCard() {
        boolean hasCourse = !TextUtils.isEmpty(courseId) && !"0".equals(courseId) && !"-1".equals(courseId);
        binding.layoutResultInfo.cvCourse.setVisibility(hasCourse ? View.VISIBLE : View.GONE);
        binding.layoutResultInfo.llCourse.setVisibility(hasCourse ? View.VISIBLE : View.GONE);
    }

    /** The rank among all takers was asked for once; the rank row shows it. */
    public void fetchTopScorers(String rank, String score) {
        isTopScorersFetched = true;
        userRank = rank;
        userMarks = score;
        binding.tvRank.setText(rank);
    }

    /** Accuracy, correct and incorrect shares of the attempt. */
    public void showAccuracyStats(AccuracyStats stats) {
        binding.tvAccuracy.setText(stats.getAccuracy() + "%");
    }

    /** The course content list follows the test; the host screen shows the next item. */
    public void setupDocsVideosList() {
        if (getActivity() instanceof com.valmerix.activity.TestResultActivity) {
            ((com.valmerix.activity.TestResultActivity) getActivity()).updateUpNextView();
        }
    }

    /** Reminds the user after delayMs to practise this test's incorrect questions. */
    public void scheduleReattemptReminder(android.content.Context context, String text, long delayMs, int id) {
        scheduleReminder(context, text, delayMs, id);
    }

    /** A well-done notification after delayMs (0 = now). */
    public void scheduleCongratsNotification(android.content.Context context, long delayMs, int id, String text) {
        scheduleReminder(context, text, delayMs, id);
    }

    private void scheduleReminder(android.content.Context context, String text, long delayMs, int id) {
        if (context == null) {
            return;
        }
        OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(ResultReminderWorker.class)
                .setInitialDelay(delayMs, TimeUnit.MILLISECONDS)
                .setInputData(new Data.Builder().putInt("id", id).putString("text", text).build())
                .build();
        WorkManager.getInstance(context).enqueue(request);
    }

    /** Full marks, a top-three rank or full accuracy. */
    public void showCongratsDialog() {
        if (!isAdded()) {
            return;
        }
        new CommonDialog(requireActivity()).showDialog(getString(R.string.congratulations_only),
                getString(R.string.perfect_score), "OK", true, () -> { });
    }

    /** A score of 70% or more with less than half unattempted earns the scholarship banner. */
    public void showScholarshipBanner() {
        isEligibleForBanner = true;
        binding.scholarshipBanner.setVisibility(View.VISIBLE);
    }

    /** The rank list of all takers, for the rank chart. */
    public void fetchAllTestRanks() {
        CommonParams params = new CommonParams(new CommonParams.Builder()
                .add("YOUR_API_KEY", "apiKey")
                .add(userCacheManager.getToken(), "token")
                .add(quizId, "quizId"));
        RestClient.getNewApi().getAllTestRanksList(params.getMap())
                .enqueue(new TestRanksResolver(this, requireActivity()));
    }
    /** The prompt this page shows over the result (its practice-incorrect choice closes it). */
    public android.app.Dialog dialog;
    /** The course's category, bundle and infinity flag, passed on to payment and the next content. */
    public String catId = "";
    public String catName = "";
    public int bundleId;
    public boolean isInfinity;
    /** The stars picked on the result's rating sheet (1 to 5; 0 before a pick). */
    public float rating;
    public float selectedRating;

    /** Lights the first [stars] stars of the rating sheet and opens its comment box. */
    public void applyRatingStars(float stars, com.valmerix.databinding.RatingDialogBinding sheet) {
        selectedRating = stars;
        android.widget.ImageView[] views = {sheet.ivStar1, sheet.ivStar2, sheet.ivStar3, sheet.ivStar4, sheet.ivStar5};
        for (int i = 0; i < views.length; i++) {
            views[i].setImageResource(i < stars ? R.drawable.ic_star_on : R.drawable.ic_star_off);
        }
        sheet.llComment.setVisibility(View.VISIBLE);
    }

    /** Shows the rating sheet with [stars] picked. */
    public void showRatingSheet(com.google.android.material.bottomsheet.BottomSheetDialog dialog, float stars, com.valmerix.databinding.RatingDialogBinding sheet) {
        rating = stars;
        applyRatingStars(stars, sheet);
        if (!dialog.isShowing() && isAdded()) {
            dialog.show();
        }
    }

    public android.content.Context getMContext() {
        return requireContext();
    }

    // The user's place on the rank bar (TestRanksResolver): the index of their rank in the rank
    // list, their rank and their marks.
    public int rankPosition;
    public String userRank;
    public String userMarks;

    /** The rank chart's marker: the touched point's count under the given label. */
    public static class ChartMarkerView extends com.github.mikephil.charting.components.MarkerView {
        private final android.widget.TextView content;
        private final String label;

        public ChartMarkerView(android.content.Context context, int layoutResource, String label) {
            super(context, layoutResource);
            this.label = label;
            this.content = findViewById(R.id.tvContent);
        }

        @Override
        public void refreshContent(com.github.mikephil.charting.data.Entry entry, com.github.mikephil.charting.highlight.Highlight highlight) {
            if (content != null) {
                content.setText(label + ": " + (int) entry.getY());
            }
            super.refreshContent(entry, highlight);
        }
    }

    /** The "user_level" preferences, where the level counts are kept. */
    public SharedPreferences getLevelPrefs() {
        return requireContext().getSharedPreferences("user_level", Context.MODE_PRIVATE);
    }

    /** Correct answers counted towards levels so far. */
    public int getTotalCorrectAnswers() {
        return getLevelPrefs().getInt("correct_answers", 0);
    }

    /** The screen's analytics, under the name its "up next" click handler uses. */
    public FirebaseAnalytics getFirebaseAnalytics() {
        return analytics;
    }
}
