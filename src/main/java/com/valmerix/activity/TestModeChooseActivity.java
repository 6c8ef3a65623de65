/*
 * Lets the user choose practice mode or one-time test mode for a quiz. onCreate binds the layout
 * and calls init, which reads the quiz and source extras, wires the start button and, unless both
 * quiz identifiers are empty, requests the quiz details. populateQuiz swaps the loading
 * placeholders for the quiz name, question count, marks and time. Starting opens TestActivity for
 * subscribed users and PaymentBaseActivity for everyone else, and the screen finishes in both
 * cases.
 */
package com.valmerix.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBindings;

import com.valmerix.R;
import com.valmerix.commondialog.CommonDialog;
import com.valmerix.databinding.StreakCardBinding;
import com.valmerix.datamodels.StartQuiz;
import com.valmerix.datamodels.contentPage.ContentPageList;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.UserCacheManager;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Locale;

public class TestModeChooseActivity extends AppCompatActivity {

    /**
     * Parsed from a JSON extra, and it becomes an empty list when that extra is absent.
     */
    public ArrayList<ContentPageList> docsVideosList;
    public StreakCardBinding binding;
    /**
     * Holds the result of UserCacheManager.isSubscribed rather than a login check, and it chooses
     * the start button's branch.
     */
    public boolean isLoggedIn;
    /**
     * Either of these identifies the quiz for the start request; the quiz counts as removed only
     * when both are empty.
     */
    public String quizId, quizGuid;
    public String courseId;
    public String subCourseId;
    public int sourceType;
    public String sourceId;
    public FirebaseAnalytics firebaseAnalytics;
    public boolean isInitialized;
    /**
     * The start button reads this in both branches, so it must be set before that button is
     * clicked.
     */
    public StartQuiz startQuiz;
    public int position;
    public String source;
    public int dataCount;
    public String sourceUrl;
    public UserCacheManager userCacheManager;

    /**
     * Hides the loading shimmer views, shows the detail and start views, and fills them from sq.
     * Tapping the quiz name is handled by an ExpandTextClickListener given the activity and sq.
     * The method is static, so the caller passes the activity whose binding is updated.
     */
    public static void populateQuiz(final TestModeChooseActivity activity, final StartQuiz sq) {
        ((LinearLayout) activity.binding.progressContainer).setVisibility(View.GONE);
        ((ShimmerFrameLayout) activity.binding.textLayout2).setVisibility(View.GONE);
        activity.binding.progressText.setVisibility(View.VISIBLE);
        ((LinearLayout) activity.binding.streakContainer).setVisibility(View.VISIBLE);
        ((TextView) activity.binding.textLayout1).setText(String.valueOf(sq.getTotalQuestions()));
        ((TextView) activity.binding.dayCountView).setText(sq.getQuizName());
        ((TextView) activity.binding.dayCountView).setOnClickListener(new ExpandTextClickListener(activity, sq));
        ((TextView) activity.binding.progressView).setText(sq.getTotalMarks());
        // Limits below 1440 are shown in minutes, so 45 gives "45 min"; 1440 or more shows the
        // no_limit string.
        if (sq.getTimeLimit() < 1440)
            ((TextView) activity.binding.timeLeftView).setText(String.format(Locale.ENGLISH, "%d min", sq.getTimeLimit()));
        else
            ((TextView) activity.binding.timeLeftView).setText(R.string.no_limit);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CommonUtil.Companion.initActivity(this);

        // Look up each required view; a missing one aborts with its resource name.
        View view = LayoutInflater.from(this).inflate(R.layout.activity_test_mode_choose, null, false);
        // Each lookup records its id first, so a failure reports the first missing view among the
        // eleven checked.
        int missingId = R.id.ivDecide;
        ImageView ivDecide = (ImageView) ViewBindings.findChildViewById(view, missingId);
        if (ivDecide != null) {
            missingId = R.id.lrQuestionTimeShimmer;
            LinearLayout lrQuestionTimeShimmer = (LinearLayout) ViewBindings.findChildViewById(view, missingId);
            if (lrQuestionTimeShimmer != null) {
                missingId = R.id.lrTestDetail;
                LinearLayout lrTestDetail = (LinearLayout) ViewBindings.findChildViewById(view, missingId);
                if (lrTestDetail != null) {
                    missingId = R.id.rbPractice;
                    RadioButton rbPractice = (RadioButton) ViewBindings.findChildViewById(view, missingId);
                    if (rbPractice != null) {
                        missingId = R.id.rbTest;
                        RadioButton rbTest = (RadioButton) ViewBindings.findChildViewById(view, missingId);
                        if (rbTest != null) {
                            missingId = R.id.tvStartQuiz;
                            TextView tvStartQuiz = (TextView) ViewBindings.findChildViewById(view, missingId);
                            if (tvStartQuiz != null) {
                                missingId = R.id.tvTestName;
                                TextView tvTestName = (TextView) ViewBindings.findChildViewById(view, missingId);
                                if (tvTestName != null) {
                                    missingId = R.id.tvTime;
                                    TextView tvTime = (TextView) ViewBindings.findChildViewById(view, missingId);
                                    if (tvTime != null) {
                                        missingId = R.id.tvTotalMarks;
                                        TextView tvTotalMarks = (TextView) ViewBindings.findChildViewById(view, missingId);
                                        if (tvTotalMarks != null) {
                                            missingId = R.id.tvTotalQuestions;
                                            TextView tvTotalQuestions = (TextView) ViewBindings.findChildViewById(view, missingId);
                                            if (tvTotalQuestions != null) {
                                                missingId = R.id.vStartQuizShimmer;
                                                ShimmerFrameLayout vStartQuizShimmer = (ShimmerFrameLayout) ViewBindings.findChildViewById(view, missingId);
                                                if (vStartQuizShimmer != null) {
                                                    binding = new StreakCardBinding((LinearLayout) view, ivDecide,
                                                            lrQuestionTimeShimmer, lrTestDetail, rbPractice, rbTest,
                                                            tvStartQuiz, tvTestName, tvTime, tvTotalMarks,
                                                            tvTotalQuestions, vStartQuizShimmer);

                                                    // The binding must exist before init runs, because
                                                    // init attaches the start listener to it.
                                                    setContentView(binding.getRoot());
                                                    init();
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
        // Reached only when one of the lookups above returned null.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final void init() {
        firebaseAnalytics = FirebaseAnalytics.getInstance(TestModeChooseActivity.this);
        userCacheManager = new UserCacheManager(this);
        // Decides whether the start button opens the test or the payment screen.
        isLoggedIn = userCacheManager.isSubscribed();

        // Without extras, finish is called but init keeps running. quizId and quizGuid stay null,
        // so the removed-test dialog below is shown and no request is made.
        if (getIntent() != null && getIntent().getExtras() != null) {
            quizId = getIntent().getExtras().getString("quizId", "");
            quizGuid = getIntent().getExtras().getString("quizGuid", "");
            courseId = getIntent().getExtras().getString("courseId", "");
            // -1 marks an absent position, sourceType falls back to 0 and the strings fall back to
            // "".
            position = getIntent().getExtras().getInt("position", -1);
            source = getIntent().getExtras().getString("source", "");
            subCourseId = getIntent().getExtras().getString("subCourseId", "");
            sourceType = getIntent().getExtras().getInt("sourceType", 0);
            sourceId = getIntent().getExtras().getString("sourceId", "");
            sourceUrl = getIntent().getExtras().getString("sourceUrl", "");
            Gson gson = new Gson();
            // The fallback is the JSON of an empty list, so a missing extra produces an empty list
            // rather than null.
            docsVideosList = gson.fromJson(getIntent().getExtras().getString("docsVideosList", gson.toJson(new ArrayList<ContentPageList>())), new TypeToken<ArrayList<ContentPageList>>() {}.getType());
        } else finish();

        binding.progressText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Subscribed users start the quiz directly; everyone else is sent to payment.
                if (isLoggedIn) {
                    final Bundle bundle = new Bundle();
                    bundle.putString("quizGuid", quizGuid);
                    bundle.putString("courseId", courseId);
                    bundle.putString("subCourseId", subCourseId);
                    // Practice mode sets secondAttempt and isIncorrect, sets isTestMode to false,
                    // and passes no quizTime or quizId.
                    if (((RadioButton) binding.firstOptionView).isChecked()) {
                        bundle.putBoolean("secondAttempt", true);
                        bundle.putBoolean("isTestMode", false);
                        firebaseAnalytics.logEvent("DynamicTest_PracticeMode_Click", null);
                        bundle.putBoolean("isIncorrect", true);
                    } else {
                        firebaseAnalytics.logEvent("DynamicTest_OneTimeMode_Click", null);
                        // One-time test mode passes the quiz's time limit and quizId, so startQuiz
                        // must be non-null here.
                        bundle.putInt("quizTime", startQuiz.getTimeLimit());
                        bundle.putBoolean("isTestMode", true);
                        bundle.putString("quizId", quizId);
                    }

                    final Intent intent = new Intent(TestModeChooseActivity.this, TestActivity.class);
                    intent.putExtras(bundle);
                    startActivity(intent);
                } else {
                    // For non-subscribers, the payment screen gets the course, quiz and bundle
                    // details from startQuiz, so the quiz details must already be loaded.
                    CommonUtil.Companion.setPaymentSource(TestModeChooseActivity.this, "Attempted Tests attempt again");
                    final Bundle bundle = new Bundle();
                    bundle.putString("courseId", startQuiz.getCourseId());
                    bundle.putString("catId", null);
                    bundle.putString("catName", null);
                    bundle.putString("source", "Attempted Tests");
                    // For example, a quiz id of 57 gives "qid=57".
                    bundle.putString("id", "qid=" + startQuiz.getQuizId());
                    bundle.putInt("bundleId", startQuiz.getBundleId());
                    bundle.putBoolean("isInfinity", startQuiz.isInfinity());
                    bundle.putString("loader", "Attempt Again \nFeature of LearnHub Infinity Package");
                    bundle.putBoolean("loader_icon_Invisible", true);

                    final Intent mainIntent = new Intent(TestModeChooseActivity.this, PaymentBaseActivity.class);
                    mainIntent.putExtras(bundle);
                    startActivityForResult(mainIntent, 200);
                }
                // The chooser closes after either navigation, so going back from the next screen
                // does not return here.
                finish();
            }
        });

        // Having either identifier is enough to send the request.
        if (TextUtils.isEmpty(quizId) && TextUtils.isEmpty(quizGuid)) {
            final CommonDialog commonDialogClass = new CommonDialog(TestModeChooseActivity.this);
            commonDialogClass.showDialog(null, getString(R.string.test_removed), "OK", false, new CommonDialog.CommonDialogListener()
            {
                @Override
                public void onConfirm() {
                    // OK closes the screen, and the return below skips the request.
                    finish();
                }
            });
            return;
        }
        final CommonParams.Builder builder = new CommonParams.Builder().add("YOUR_API_KEY", "apiKey");
        // The token comes from the cache, and the quiz id and guid come from the extras.
        builder.add(userCacheManager.getToken(), "token"); builder.add(quizId, "quizId");
        builder.add(quizGuid, "quizguid");
        // An empty courseId is sent as "-1", while a value such as "30" is sent unchanged.
        builder.add(TextUtils.isEmpty(courseId) ? "-1" : courseId, "CourseID");

        // sourceUrl is added last and is empty when the extra was absent.
        final CommonParams mCommonParams = new CommonParams(builder.add(sourceUrl, "sourceUrl"));
        // The quiz details load asynchronously. TestModeQuizResolver handles the reply.
        RestClient.getNewApi().startQuiz(mCommonParams.getMap())
                .enqueue(new TestModeQuizResolver(this, this, mCommonParams.toString(), quizId));
    }
}
