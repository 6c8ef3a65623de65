/*
 * Builds one ViewPager page per Question in a quiz. Each page shows the question, up to five
 * options or a typed-answer field, the marks badges, the bookmark state and the solution, and in
 * review mode it grades the stored answer. instantiateItem inflates and fills each page from the
 * shared questions list and writes grading results back into the Question objects and the shared
 * incorrectQuestions map: answer status, marks obtained, and whether the question goes into or out
 * of the map. Behaviour that outlives building the page lives in listener and Runnable objects
 * that receive the page's views. Adapter-wide state, such as the streak counter, the once-only
 * toast flags and showAnswers, is kept in fields. setShowAnswers, together with getItemPosition
 * returning POSITION_NONE, makes the pager rebuild its pages so a reveal takes effect; the static
 * helpers choose a motivational or right/wrong toast from the streak and the answer statuses
 * across the whole list.
 */
package com.valmerix.adapter;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.InsetDrawable;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Vibrator;
import android.text.Html;
import android.text.InputType;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.DigitsKeyListener;
import android.text.method.LinkMovementMethod;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.preference.PreferenceManager;
import androidx.viewpager.widget.PagerAdapter;

import com.airbnb.lottie.LottieAnimationView;
import com.valmerix.R;
import com.valmerix.callback.ViewCallback;
import com.valmerix.datamodels.Question;
import com.valmerix.opencalculator.MainActivity;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.TapAwareLinearLayout;
import com.valmerix.util.UserCacheManager;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.HashMap;

public final class QuizPagerAdapter extends PagerAdapter {
    /**
     * Static, so one reference is shared by every adapter instance; each toast helper assigns the
     * toast it is about to show, so after any call it refers to the most recently shown toast.
     */
    public static Toast currentToast;
    /**
     * Time of the last ACTION_DOWN on any question WebView; one field shared by all pages, read on
     * ACTION_UP to tell a short tap from a longer press.
     */
    public long lastTouchTime;
    /**
     * Reassigned on every instantiateItem call, so it holds the submit view of the page built most
     * recently, which need not be the page on screen because the pager also builds neighbouring
     * pages.
     */
    public TextView submitButton;
    /**
     * Assigned only when a single-choice page is built, so it keeps the runnable created for the
     * most recently built single-choice page.
     */
    public QuizPagerAdapter$NotifyItemRunnable notifyItemRunnable;
    /**
     * Markup shown in the reference-data dialog after conversion to plain text; it is read when
     * the reference-data button is tapped, so it must be set before then.
     */
    public String referenceData;
    public View currentItemView;
    /**
     * Optional receiver of onAnswerChecked and onSubmit; every call site in this adapter checks it
     * for null first, so it may stay unset.
     */
    public QuizActionListener listener;
    /**
     * Read through isShowCalculator while a page is built, so changing it affects only pages
     * instantiated afterwards; the same holds for showReferenceData below.
     */
    public boolean showCalculator;
    public boolean showReferenceData;
    /**
     * When true, the bookmark icon is hidden and the last page shows the submit card even in
     * review mode.
     */
    public boolean showSubmitButton;
    /**
     * Once-only flags for the score-band toasts: each starts at 0 and is set to its own fixed
     * value, 1 to 8 in band order, when its toast is shown; the band is skipped while its flag
     * holds that value.
     */
    public Integer goodStartShown;
    public Integer gettingBetterShown;
    public Integer impressiveShown;
    public Integer goodGoingShown;
    public Integer onFireShown;
    public Integer hiddenGeniusShown;
    public Integer nearPerfectionShown;
    public Integer masterShown;
    /**
     * Once-only flags for the 3, 5 and 8 in-a-row toasts, set to 1, 2 and 3 respectively when
     * shown.
     */
    public Integer hatTrickShown;
    public Integer fiveInRowShown;
    public Integer winningStreakShown;
    /**
     * When true, the next page built fades in with the key and solution revealed; instantiateItem
     * clears the flag on the first page it builds, so one setShowAnswers(true) reveals a single
     * page.
     */
    public boolean showAnswers;
    public final Activity activity;
    /**
     * The list the pager pages over; page i always renders questions.get(i), and grading mutates
     * those Question objects in place.
     */
    public final ArrayList<Question> questions;
    /**
     * Questions keyed by question id, received from the caller and shared with it; pages add
     * revealed or missed questions and, in practice mode, remove questions graded as correct.
     */
    public final HashMap<String, Question> incorrectQuestions;
    public final boolean isReviewMode;
    public final boolean isPractice;
    /**
     * Supplies the user token sent with mark-for-review requests.
     */
    public final UserCacheManager cacheManager;
    /**
     * Sent as the quiz id with mark-for-review requests; when empty, a bookmark change stays local
     * and no request is made.
     */
    public final String quizId;
    public final FirebaseAnalytics mFirebaseAnalytics;
    /**
     * All six typefaces are loaded once and reused by every page; the bold ones mark selected or
     * graded options, and the Roboto ones replace Lato when the text contains <sub> markup.
     */
    public final Typeface boldFont;
    public final Typeface blackFont;
    public final Typeface regularFont;
    public final Typeface robotoBlackFont;
    public final Typeface robotoBoldFont;
    public final Typeface robotoFont;
    /**
     * Resolved once from resources; green marks the key and correct picks, red marks a wrong pick
     * during review grading.
     */
    public final int greenColor;
    public final int redColor;
    /**
     * 1500 in review mode and 0 otherwise, fixed at construction.
     */
    public final int startDelay;
    /**
     * Created with no looper argument, so it is bound to the thread that constructs the adapter;
     * the delayed toast, reveal, feedback and scroll runnables are all posted here.
     */
    public final Handler handler;
    /**
     * Read-only pages hide the discussion card and both marks badges, show the report text once
     * answers are revealed or graded, and never show the submit card.
     */
    public final boolean isReadOnly;
    public boolean isAnswered;
    public final boolean showReportButton;
    /**
     * Consecutive-correct counter that showStreakToast reads as the current streak; review grading
     * of single- and multiple-choice pages increments it on a match.
     */
    public int correctCount;
    /**
     * Prepared once for the adapter's lifetime and played at 20% volume on both channels.
     */
    public final MediaPlayer correctSound;
    public final ViewCallback callback;
    public final boolean showMarkFlag;

    /**
     * Caches everything pages share, such as fonts, colours, sound, analytics and the user cache,
     * so instantiateItem does not reload them per page. activity is dereferenced for assets,
     * colours and the media player, so it must be non-null.
     */
    public QuizPagerAdapter(boolean showMarkFlag, Activity activity, ArrayList<Question> questions,
                            boolean isReviewMode, String quizId, boolean isAnswered, boolean isReadOnly,
                            HashMap<String, Question> incorrectQuestions, boolean isPractice, boolean showReportButton,
                            ViewCallback viewCallback) {
        // One boxed zero is shared as the starting value of every once-only toast flag; the flags
        // are later compared with != against int constants, which unboxes them, so sharing the
        // instance is harmless.
        Integer zero = 0;
        this.showReferenceData = false;
        this.showSubmitButton = false;
        this.goodStartShown = zero;
        this.gettingBetterShown = zero;
        this.impressiveShown = zero;
        this.goodGoingShown = zero;
        this.onFireShown = zero;
        this.hiddenGeniusShown = zero;
        this.nearPerfectionShown = zero;
        this.masterShown = zero;
        this.hatTrickShown = zero;
        this.fiveInRowShown = zero;
        this.winningStreakShown = zero;
        this.showAnswers = false;
        this.activity = activity;
        this.questions = questions;
        this.incorrectQuestions = incorrectQuestions;
        this.isReviewMode = isReviewMode;
        this.isPractice = isPractice;
        this.cacheManager = new UserCacheManager(activity);
        this.quizId = quizId;
        this.mFirebaseAnalytics = FirebaseAnalytics.getInstance(activity);
        // Font files are read from the app's assets folder; a missing file makes
        // Typeface.createFromAsset throw and the adapter cannot be constructed.
        boldFont = Typeface.createFromAsset(activity.getAssets(), "fonts/lato_bold.ttf");
        blackFont = Typeface.createFromAsset(activity.getAssets(), "fonts/lato_black.ttf");
        regularFont = Typeface.createFromAsset(activity.getAssets(), "fonts/lato_regular.ttf");
        robotoBlackFont = Typeface.createFromAsset(activity.getAssets(), "fonts/roboto_black.ttf");
        robotoBoldFont = Typeface.createFromAsset(activity.getAssets(),
                "fonts/roboto_bold.ttf");
        robotoFont = Typeface.createFromAsset(activity.getAssets(),
                "fonts/roboto_regular.ttf");
        greenColor = ContextCompat.getColor(activity, R.color.green);
        redColor = ContextCompat.getColor(activity, R.color.red);
        // Only the review flag decides this value; practice and read-only modes do not affect it.
        startDelay = isReviewMode ? 1500 : 0;
        // Handler() without arguments requires a looper on the constructing thread, which in
        // practice means the adapter is built on the main thread.
        handler = new Handler();
        this.isReadOnly = isReadOnly;
        this.isAnswered = isAnswered;
        this.showReportButton = showReportButton;
        correctCount = 0;

        correctSound = MediaPlayer.create(activity, R.raw.correct_1);
        MediaPlayer.create(activity, R.raw.wrong_ans);

        // MediaPlayer.create returns null when the resource cannot be prepared, in which case this
        // call throws a NullPointerException.
        correctSound.setVolume(0.2f, 0.2f);
        PreferenceManager.getDefaultSharedPreferences(activity);
        this.callback = viewCallback;

        this.showMarkFlag = showMarkFlag;
    }

    /**
     * Shows a motivational toast depending on the current streak of correct answers
     * and the share of correctly answered questions.
     */
    public static void showStreakToast(QuizPagerAdapter adapter, Question question, boolean isCorrect) {
        // Nothing happens in practice mode. Otherwise one toast view is inflated first and the
        // branches below set its icon, heading and card colour before showing it; each branch
        // posts a runnable 600 ms later, or 400 ms later for the right-answer toast.
        if (!adapter.isPractice) {
            Activity activity = adapter.activity;
            View view = View.inflate(activity, R.layout.toast_practise_test, null);
            currentToast = new Toast(activity);
            currentToast.setGravity(Gravity.TOP | Gravity.FILL_HORIZONTAL, 0, 20);
            currentToast.setDuration(Toast.LENGTH_SHORT);
            currentToast.setView(view);
            ImageView icon = view.findViewById(R.id.ivInspirationToast);
            TextView heading = view.findViewById(R.id.tvHeadingInspirationToast);
            LinearLayout card = view.findViewById(R.id.llCard);
            ArrayList<Question> questions = adapter.questions;
            int correct = 0;
            // Status 5 is counted into correct; 99, 5 and 55 into attempted; 9 and 99999 into
            // skipped. Status 5 is therefore counted twice, once in correct and once in attempted.
            for (Question item : questions) {
                if (item.getAnswerStatus() == 5) {
                    correct++;
                }
            }
            int correctScaled = correct * 100;
            int attempted = 0;
            for (Question item : questions) {
                if (item.getAnswerStatus() == 99 || item.getAnswerStatus() == 5 || item.getAnswerStatus() == 55) {
                    attempted++;
                }
            }
            int skipped = 0;
            for (Question item : questions) {
                if (item.getAnswerStatus() == 9 || item.getAnswerStatus() == 99999) {
                    skipped++;
                }
            }
            // Integer percentage of correct over attempted plus skipped, truncated toward zero.
            // Example: three questions at 5, one at 55 and two at 9 give attempted 4 and skipped
            // 2, so 300 / 6 = 50, which lands in the 50 to 62.5 band. If no question has any
            // counted status, the divisor is 0 and the division throws ArithmeticException.
            int percent = correctScaled / (attempted + skipped);
            int streak = adapter.correctCount;
            Handler handler = adapter.handler;
            // Streak milestones are tested first and exclude the score bands: exactly 3, 5 or 8 in
            // a row shows its toast once per adapter, and when one fires no band is evaluated for
            // this answer.
            if (streak == 3 && adapter.hatTrickShown != 1) {
                icon.setImageResource(R.drawable.ic_dart_board);
                heading.setText("That\u2019s a Hat-trick!");
                card.setBackgroundColor(Color.parseColor("#BCD4FF"));
                currentToast.show();
                handler.postDelayed(new HatTrickToastRunnable(), 600L);
                adapter.hatTrickShown = 1;
            } else if (adapter.correctCount == 5 && adapter.fiveInRowShown != 2) {
                icon.setImageResource(R.drawable.ic_wow);
                card.setBackgroundColor(Color.parseColor("#FFD15B"));
                heading.setText("Superb, 5 in a row!");
                currentToast.show();
                handler.postDelayed(new FiveInRowToastRunnable(), 600L);
                adapter.fiveInRowShown = 2;
            } else if (adapter.correctCount == 8 && adapter.winningStreakShown != 3) {
                icon.setImageResource(R.drawable.ic_hot_streak);
                heading.setText("You are on a winning streak!");
                card.setBackgroundColor(Color.parseColor("#97D5FF"));
                currentToast.show();
                handler.postDelayed(new WinningStreakToastRunnable(), 600L);
                adapter.winningStreakShown = 3;
            } else {
                // Streaks above 8 show a toast on every call, with no once-only flag. The score
                // bands are still evaluated afterwards on the same toast view, so a matching band
                // overwrites the icon and heading and shows the toast again.
                if (adapter.correctCount > 8) {
                    icon.setImageResource(R.drawable.ic_smileyy);
                    heading.setText(adapter.correctCount + " in a row - winning streak!");
                    card.setBackgroundColor(Color.parseColor("#DF99C1"));
                    currentToast.show();
                    handler.postDelayed(new LongStreakToastRunnable(), 600L);
                }
                // percent is an int compared against half-step thresholds, so the bands cover the
                // whole numbers 0-12, 13-24, 25-37, 38-49, 50-62, 63-74, 75-87 and 88-99; exactly
                // 100 matches none. If the matching band was already shown, the later band tests
                // fail on range and control falls through to the right-answer branch at the end.
                if (percent >= 0 && percent < 12.5 && adapter.goodStartShown != 1) {
                    // This is the only band that sets no card colour, so the card keeps the colour
                    // from the inflated layout.
                    icon.setImageResource(R.drawable.ic_pencil_rocket);
                    heading.setText("Good Start!");
                    currentToast.show();
                    handler.postDelayed(new GoodStartToastRunnable(), 600L);
                    adapter.goodStartShown = 1;
                } else if (percent >= 12.5 && percent < 25 && adapter.gettingBetterShown != 2) {
                    icon.setImageResource(R.drawable.ic_thumbs_up);
                    heading.setText("Getting Better!");
                    card.setBackgroundColor(Color.parseColor("#FFEC9B"));
                    currentToast.show();
                    handler.postDelayed(new GettingBetterToastRunnable(), 600L);
                    adapter.gettingBetterShown = 2;
                } else if (percent >= 25 && percent < 37.5 && adapter.impressiveShown != 3) {
                    icon.setImageResource(R.drawable.ic_congo);
                    heading.setText("Getting impressive!");
                    card.setBackgroundColor(Color.parseColor("#FFCA7F"));
                    currentToast.show();
                    handler.postDelayed(new ImpressiveToastRunnable(), 600L);
                    adapter.impressiveShown = 3;
                } else if (percent >= 37.5 && percent < 50 && adapter.goodGoingShown != 4) {
                    icon.setImageResource(R.drawable.ic_okay);
                    heading.setText("Good going, keep it up!");
                    card.setBackgroundColor(Color.parseColor("#D9FFD0"));
                    currentToast.show();
                    handler.postDelayed(new GoodGoingToastRunnable(), 600L);
                    adapter.goodGoingShown = 4;
                } else if (percent >= 50 && percent < 62.5 && adapter.onFireShown != 5) {
                    icon.setImageResource(R.drawable.ic_fire);
                    heading.setText("Superb, you're on fire!");
                    card.setBackgroundColor(Color.parseColor("#D3EB77"));
                    currentToast.show();
                    handler.postDelayed(new OnFireToastRunnable(), 600L);
                    adapter.onFireShown = 5;
                } else if (percent >= 62.5 && percent < 75 && adapter.hiddenGeniusShown != 6) {
                    icon.setImageResource(R.drawable.ic_brain);
                    heading.setText("Hidden Genius?");
                    card.setBackgroundColor(Color.parseColor("#FFEC9B"));
                    currentToast.show();
                    handler.postDelayed(new HiddenGeniusToastRunnable(), 600L);
                    adapter.hiddenGeniusShown = 6;
                } else if (percent >= 75 && percent < 87.5 && adapter.nearPerfectionShown != 7) {
                    icon.setImageResource(R.drawable.ic_growth);
                    heading.setText("Getting close to Perfection!");
                    card.setBackgroundColor(Color.parseColor("#FFB17E"));
                    currentToast.show();
                    handler.postDelayed(new NearPerfectionToastRunnable(), 600L);
                    adapter.nearPerfectionShown = 7;
                } else if (percent >= 87.5 && percent < 100 && adapter.masterShown != 8) {
                    icon.setImageResource(R.drawable.ic_trophy);
                    heading.setText("You are the MASTER ");
                    card.setBackgroundColor(Color.parseColor("#FFF16A"));
                    currentToast.show();
                    handler.postDelayed(new MasterToastRunnable(), 600L);
                    adapter.masterShown = 8;
                } else if (isCorrect && (TextUtils.isEmpty(question.getAttemptedAnswer())
                        || question.getAttemptedAnswer().equalsIgnoreCase("N"))) {
                    View correctView = View.inflate(activity, R.layout.toast_correct, null);
                    currentToast = new Toast(activity);
                    currentToast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                    currentToast.setDuration(Toast.LENGTH_SHORT);
                    currentToast.setView(correctView);
                    currentToast.show();
                    handler.postDelayed(new CorrectToastRunnable(), 400L);
                }
            }
        }
    }

    /**
     * Shown only outside practice mode and only when the attempted answer is empty or "N", the
     * same condition that gates the right-answer toast; the follow-up runnable is posted 400 ms
     * later.
     */
    public static void showIncorrectToast(QuizPagerAdapter adapter, Question question) {
        if (!adapter.isPractice && (TextUtils.isEmpty(question.getAttemptedAnswer())
                || question.getAttemptedAnswer().equalsIgnoreCase("N"))) {
            Activity activity = adapter.activity;
            View view = View.inflate(activity, R.layout.toast_incorrect, null);
            currentToast = new Toast(activity);
            currentToast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
            currentToast.setDuration(Toast.LENGTH_SHORT);
            currentToast.setView(view);
            currentToast.show();
            adapter.handler.postDelayed(new IncorrectToastRunnable(), 400L);
        }
    }

    /**
     * Regular-weight counterpart of getTypeface: Roboto when the text contains <sub>, Lato when it
     * does not or when it is null or empty.
     */
    public static Typeface getOptionTypeface(QuizPagerAdapter adapter, String text) {
        return !TextUtils.isEmpty(text) && text.contains("<sub>") ? adapter.robotoFont : adapter.regularFont;
    }

    /**
     * object is the page view, because instantiateItem returns the view itself as the page key and
     * adds it to this same container.
     */
    @Override
    public final void destroyItem(ViewGroup container, int i, Object object) {
        container.removeView((View) object);
    }

    /**
     * Inflates and fills the page for position i, attaches its listeners, then restores, grades or
     * reveals the stored answer depending on mode, and finally adds the view to container and
     * returns it as the key. The order matters: grading runs after the option listeners are
     * attached so it can detach them, and the single-choice restore in review mode calls
     * btnCheck.performClick, which works only because btnCheck already has its listener by then.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public final Object instantiateItem(final ViewGroup container, final int i) {

        // If inflating the WebView layout throws, the fallback layout is used instead; the wv*
        // lookups can then return null, which is why every WebView use below checks for null
        // first.
        try {
            currentItemView = LayoutInflater.from(activity).inflate(R.layout.item_view_quiz, container, false);
        } catch (Exception e) {
            currentItemView = LayoutInflater.from(activity).inflate(R.layout.item_view_quiz_no_webview, container, false);
        }

        // Default background of an option row; review grading puts it back on the rows that are
        // not the user's pick.
        final int blueBgSelector = R.drawable.blue_bg_selector;
        final Question q = questions.get(i);

        TextView marksCorrect = currentItemView.findViewById(R.id.tvMarksForCorrect);
        TextView marksIncorrect = currentItemView.findViewById(R.id.tvMarksForIncorrect);
        TextView quesNumText = currentItemView.findViewById(R.id.tvQuestionNo);
        final TextView optionAText = currentItemView.findViewById(R.id.tvOptionA);
        final TextView optionBText = currentItemView.findViewById(R.id.tvOptionB);
        final TextView optionCText = currentItemView.findViewById(R.id.tvOptionC);
        final TextView optionDText = currentItemView.findViewById(R.id.tvOptionD);
        final TextView optionETExt = currentItemView.findViewById(R.id.tvOptionE);
        final LinearLayout mainLayout = currentItemView.findViewById(R.id.llMain);
        final CardView markedCard = currentItemView.findViewById(R.id.cvMarkedd);
        final TextView markedText = currentItemView.findViewById(R.id.tvmarked);

        // Same view as mainLayout. It is hidden here during a reveal and made visible again by the
        // delayed reveal runnable while the fade-in runs.
        final LinearLayout main = currentItemView.findViewById(R.id.llMain);

        if (showAnswers) {
            main.setVisibility(View.INVISIBLE);
        }

        final TextView optionALabel = currentItemView.findViewById(R.id.tvOptionALabel);
        final TextView optionBLabel = currentItemView.findViewById(R.id.tvOptionBLabel);
        final TextView optionCLabel = currentItemView.findViewById(R.id.tvOptionCLabel);
        final TextView optionDLabel = currentItemView.findViewById(R.id.tvOptionDLabel);
        final TextView optionELabel = currentItemView.findViewById(R.id.tvOptionELabel);
        final TextView optionAStatus = currentItemView.findViewById(R.id.tvOptionAStatus);
        final TextView optionBStatus = currentItemView.findViewById(R.id.tvOptionBStatus);
        final TextView optionCStatus = currentItemView.findViewById(R.id.tvOptionCStatus);
        final TextView optionDStatus = currentItemView.findViewById(R.id.tvOptionDStatus);
        final TextView optionEStatus = currentItemView.findViewById(R.id.tvOptionEStatus);
        LottieAnimationView optionACorrect = currentItemView.findViewById(R.id.tvOptionACorrect);
        LottieAnimationView optionAIncorrect = currentItemView.findViewById(R.id.tvOptionAIncorrect);
        LottieAnimationView optionBCorrect = currentItemView.findViewById(R.id.tvOptionBCorrect);
        LottieAnimationView optionBIncorrect = currentItemView.findViewById(R.id.tvOptionBIncorrect);
        LottieAnimationView optionCCorrect = currentItemView.findViewById(R.id.tvOptionCCorrect);
        LottieAnimationView optionCIncorrect = currentItemView.findViewById(R.id.tvOptionCIncorrect);
        LottieAnimationView optionDCorrect = currentItemView.findViewById(R.id.tvOptionDCorrect);
        LottieAnimationView optionDIncorrect = currentItemView.findViewById(R.id.tvOptionDIncorrect);
        LottieAnimationView optionECorrect = currentItemView.findViewById(R.id.tvOptionECorrect);
        LottieAnimationView optionEIncorrect = currentItemView.findViewById(R.id.tvOptionEIncorrect);
        final TextView question = currentItemView.findViewById(R.id.tvQuestion);
        final TextView seeMore = currentItemView.findViewById(R.id.tvSeeMore);
        final TextView solution = currentItemView.findViewById(R.id.tvSolution);
        final WebView wvQuestion = currentItemView.findViewById(R.id.wvQuestion);
        final WebView wvoptionA = currentItemView.findViewById(R.id.wvOptionA);
        final WebView wvoptionB = currentItemView.findViewById(R.id.wvOptionB);
        final WebView wvoptionC = currentItemView.findViewById(R.id.wvOptionC);
        final WebView wvoptionD = currentItemView.findViewById(R.id.wvOptionD);
        final WebView wvoptionE = currentItemView.findViewById(R.id.wvOptionE);
        final WebView wvSolution = currentItemView.findViewById(R.id.wvSolution);
        final ImageView markReviewImg = currentItemView.findViewById(R.id.ivMarkFORreview);
        TextView tvCorrectAnswer = currentItemView.findViewById(R.id.tvCorrectAnswer);
        TextView tvMsg = currentItemView.findViewById(R.id.tvMultipleMsg);
        final TextView difficultyLabel = currentItemView.findViewById(R.id.tvDifficultyLevel);
        submitButton = currentItemView.findViewById(R.id.tvSubmit);
        final TextView markForReviewText = currentItemView.findViewById(R.id.tvMark);
        final ImageView reportQuestion = currentItemView.findViewById(R.id.ivReattempt);
        final EditText etAnswerEdit = currentItemView.findViewById(R.id.etAnswer);
        CardView cardMarks = currentItemView.findViewById(R.id.cvMarks);
        TextView markedMarks = currentItemView.findViewById(R.id.tvmarkmarkss);

        final TapAwareLinearLayout optionA = currentItemView.findViewById(R.id.llOptionALayout);
        final TapAwareLinearLayout optionB = currentItemView.findViewById(R.id.llOptionBLayout);
        final TapAwareLinearLayout optionC = currentItemView.findViewById(R.id.llOptionCLayout);
        final TapAwareLinearLayout optionD = currentItemView.findViewById(R.id.llOptionDLayout);
        final TapAwareLinearLayout optionE = currentItemView.findViewById(R.id.llOptionELayout);
        final LinearLayout options = currentItemView.findViewById(R.id.llOptionLayout);
        final LinearLayout solutionLayout = currentItemView.findViewById(R.id.llSolution);
        final LinearLayout answerLayout = currentItemView.findViewById(R.id.llAnswer);
        final LinearLayout oneTimeButtonLayout = currentItemView.findViewById(R.id.llOneTimeButtonLayout);
        final LinearLayout practiceButtonLayout = currentItemView.findViewById(R.id.llPracticeButtonLayout);
        final TextView btnMark = currentItemView.findViewById(R.id.btnMark);
        final TextView btnCheck = currentItemView.findViewById(R.id.btnCheck);
        final CardView discussCard = currentItemView.findViewById(R.id.cvDiscuss);
        final CardView markCard = currentItemView.findViewById(R.id.cvMark);
        final TextView calculator = currentItemView.findViewById(R.id.btnCalculator);
        final TextView refData = currentItemView.findViewById(R.id.tvReferenceData);
        final View spaceView = currentItemView.findViewById(R.id.space);
        final CardView submitCard = currentItemView.findViewById(R.id.cvSubmit);
        final NestedScrollView scrollView = currentItemView.findViewById(R.id.scrollView);
        final LinearLayout quesAns = currentItemView.findViewById(R.id.llQuesAnswer);
        final LinearLayout questionLayout = currentItemView.findViewById(R.id.llQuestionLayout);
        final TextView reportQuesText = currentItemView.findViewById(R.id.tvReportQues);

        // The ivReattempt icon is visible only in practice mode.
        if (isPractice) {
            reportQuestion.setVisibility(View.VISIBLE);
        } else {
            reportQuestion.setVisibility(View.GONE);
        }

        // Read-only pages drop discussion and both marks badges.
        if (isReadOnly) {
            discussCard.setVisibility(View.GONE);
            marksCorrect.setVisibility(View.GONE);
            marksIncorrect.setVisibility(View.GONE);
        }

        // The report text's listener gets the position and the text view; whether the text is
        // visible is decided further down by mode.
        reportQuesText.setOnClickListener(new QuizPagerAdapter$ReportClickListener(this, i, reportQuesText));

        // Badges show marks with an explicit sign; for example, marks of "4" and "1" render as
        // "+4" and "-1".
        marksCorrect.setText(String.format("+%s", q.getMarksForCorrect()));
        marksIncorrect.setText(String.format("-%s", q.getMarksForIncorrect()));

        marksCorrect.setOnClickListener(new QuizPagerAdapter$MarksPlusClickListener(markedMarks, q, cardMarks));
        marksIncorrect.setOnClickListener(new QuizPagerAdapter$MarksMinusClickListener(markedMarks, q, cardMarks));

        // Single-element array so the layout listener below can clear it; it makes the measuring
        // block run on the first global layout only.
        final boolean[] firstLayoutPending = {true};

        // The calculator button opens MainActivity as a separate screen on top of the quiz.
        if (isShowCalculator()) {
            calculator.setVisibility(View.VISIBLE);
            calculator.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    activity.startActivity(new Intent(activity, MainActivity.class));
                }
            });
        } else {
            calculator.setVisibility(View.GONE);
        }

        // The dialog shows referenceData as plain text, since String.valueOf flattens the Spanned
        // from Html.fromHtml. The ColorDrawable value -1 is opaque white in ARGB, inset by 20 px
        // on every side.
        if (isShowReferenceData()) {
            refData.setVisibility(View.VISIBLE);
            refData.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String message = String.valueOf(Html.fromHtml(referenceData));
                    AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                    builder.setTitle("Refernce Data");
                    builder.setMessage(message);
                    Dialog dialog = builder.create();
                    if (dialog.getWindow() != null) {
                        ColorDrawable background = new ColorDrawable(-1);
                        InsetDrawable insetBackground = new InsetDrawable(background, 20);
                        dialog.getWindow().setBackgroundDrawable(insetBackground);
                    }
                    dialog.show();
                }
            });
        } else {
            refData.setVisibility(View.GONE);
        }

        // Single-element array so the value can be updated from the callbacks below
        final int[] answerType = new int[1];
        answerType[0] = q.getQuestionType();
        // Types handled below: 1 single choice, 2 choices with the multiple-answer message, 3 free
        // text, 4 a number compared for equality, 5 a number checked against a range. Only type 2
        // drops the spacer view.
        if (answerType[0] == 2) {
            spaceView.setVisibility(View.GONE);
        } else {
            spaceView.setVisibility(View.VISIBLE);
        }
        // Single-choice pages never show the check button; in review mode a restored attempt is
        // graded by performClick on it instead.
        final boolean isSingleChoice = answerType[0] == 1;
        if (isSingleChoice) {
            notifyItemRunnable = new QuizPagerAdapter$NotifyItemRunnable(this, i);
        }

        final boolean reviewMode = this.isReviewMode;
        // Outside review mode, the report text is shown only for adapters built with
        // showReportButton; other cases are decided later.
        if (!reviewMode && showReportButton) {
            reportQuesText.setVisibility(View.VISIBLE);
        }

        // Types 3 to 5 replace the option list with the answer field. Type 4 accepts a sign and a
        // decimal point through DigitsKeyListener.getInstance(true, true); type 5 accepts only
        // digits, dot and comma, matching the "start,end" key that grading splits on. Any other
        // type leaves the layout defaults.
        switch (answerType[0]) {
            case 1:
                tvMsg.setVisibility(View.GONE);
                options.setVisibility(View.VISIBLE);
                etAnswerEdit.setVisibility(View.GONE);
                break;
            case 2:
                tvMsg.setVisibility(View.VISIBLE);
                options.setVisibility(View.VISIBLE);
                etAnswerEdit.setVisibility(View.GONE);
                break;
            case 3:
                tvMsg.setVisibility(View.GONE);
                options.setVisibility(View.GONE);
                etAnswerEdit.setVisibility(View.VISIBLE);
                etAnswerEdit.setInputType(InputType.TYPE_CLASS_TEXT);
                break;
            case 4:
                tvMsg.setVisibility(View.GONE);
                options.setVisibility(View.GONE);
                etAnswerEdit.setVisibility(View.VISIBLE);
                etAnswerEdit.setInputType(InputType.TYPE_CLASS_NUMBER);
                etAnswerEdit.setInputType(InputType.TYPE_NUMBER_FLAG_DECIMAL);
                etAnswerEdit.setKeyListener(DigitsKeyListener.getInstance(true, true));
                break;
            case 5:
                tvMsg.setVisibility(View.GONE);
                options.setVisibility(View.GONE);
                etAnswerEdit.setVisibility(View.VISIBLE);
                etAnswerEdit.setInputType(InputType.TYPE_CLASS_NUMBER);
                etAnswerEdit.setInputType(InputType.TYPE_NUMBER_FLAG_DECIMAL);
                etAnswerEdit.setKeyListener(DigitsKeyListener.getInstance("0123456789.,"));
                break;
            default:
                break;
        }

        // Positions are 0-based and labels 1-based, so page 0 reads "Question 1". The array is
        // reused inside the reveal runnable to hold a drawable id.
        final int[] questionNumber = {i + 1};
        quesNumText.setText("Question " + questionNumber[0]);

        // Showing marked for review
        if (!TextUtils.isEmpty(q.getMarkedForReview()) && q.getMarkedForReview().equalsIgnoreCase("1")) {
            markForReviewText.setText(R.string.marked);
            btnMark.setText(R.string.marked);
            markForReviewText.setTextColor(ContextCompat.getColor(activity, R.color.orange_new));
            btnMark.setTextColor(ContextCompat.getColor(activity, R.color.orange_new));
            markForReviewText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.ic_mark_question_20dp, 0, 0);
            btnMark.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_mark_question, 0, 0, 0);
            markReviewImg.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_mark_question_20dp));
        } else {
            markReviewImg.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_bookmark));
            markForReviewText.setText(R.string.mark_for_review);
            btnMark.setText(R.string.mark_for_review);
            markForReviewText.setTextColor(ContextCompat.getColor(activity, R.color.text_Blue));
            btnMark.setTextColor(ContextCompat.getColor(activity, R.color.text_Blue));
            markForReviewText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.ic_bookmark_blue, 0, 0);
            btnMark.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
        }

        // Showing question
        if (!TextUtils.isEmpty(q.getQuestionText())) {
            // Questions with <img or <ol markup use the WebView, but only when the layout has one;
            // otherwise they take the TextView path below.
            if ((q.getQuestionText().contains("<img") || q.getQuestionText().contains("<ol")) && wvQuestion != null) {

                question.setVisibility(View.GONE);
                wvQuestion.setVisibility(View.VISIBLE);
                // Images are limited to the page width on a white background, and the whole
                // question is wrapped in <b> and in buildHtml's page with the screen background.
                wvQuestion.loadDataWithBaseURL("", "<b>" + buildHtml(q.getQuestionText().replaceAll("<img ", "<img style='max-width: 100%; background-color:#FFFFFF' ")
                        .replaceAll("\"", "\""), true) + "</b>", "text/html; charset=utf-8", "UTF-8", "");
                wvQuestion.setWebViewClient(new QuizPagerAdapter$LayoutHeightWebViewClient(mainLayout));
                wvQuestion.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);

                wvQuestion.setOnLongClickListener(new QuizPagerAdapter$LongClickBlocker6());

                // Consumes every touch, so the WebView never handles touches itself. A press
                // released within the tap timeout plus 50 ms opens the question preview; with a
                // 100 ms timeout, a 140 ms press opens it and a 200 ms press does not. Any
                // exception from the preview is swallowed.
                wvQuestion.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View view, MotionEvent motionEvent) {
                        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                            lastTouchTime = System.currentTimeMillis();
                        } else if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                            long pressDuration = System.currentTimeMillis() - lastTouchTime;
                            if (pressDuration <= ViewConfiguration.getTapTimeout() + 50) {
                                try {
                                    CommonUtil.Companion.showQuestionPreview(activity, q.getQuestionText());
                                } catch (Exception ignored) {
                                }
                            }
                        }
                        return true; // Return true to indicate that the touch event has been consumed
                    }
                });
            } else {

                // Subscript markup switches the question TextView to Roboto Black.
                if (q.getQuestionText().contains("<sub>")) {
                    question.setTypeface(robotoBlackFont);
                }
                question.setVisibility(View.VISIBLE);

                if (wvQuestion != null) {
                    wvQuestion.setVisibility(View.GONE);
                }

                try {
                    // Sub- and superscript contents get two nested <small> tags so they render
                    // smaller; for example, "H<sub>2</sub>O" becomes
                    // "H<sub><small><small>2</small></small></sub>O". If conversion or trimSpanned
                    // throws, the raw text is converted without the extra tags.
                    var ques = q.getQuestionText().replaceAll("<sub>", "<sub><small><small>")
                            .replaceAll("</sub>", "</small></small></sub>")
                            .replaceAll("<sup>", "<sup><small><small>")
                            .replaceAll("</sup>", "</small></small></sup>");

                    var spanned = CommonUtil.Companion.fromHtml(ques);
                    question.setText(new SpannableStringBuilder(CommonUtil.Companion.trimSpanned(spanned.length(), spanned)));
                } catch (Exception e) {
                    question.setText(CommonUtil.Companion.fromHtml(q.getQuestionText()));
                }

                // Runs after layout so that heights are real. The first call compares the scroll
                // view's height with its child's height plus the scroll view's top and bottom
                // padding. If the content is taller, the question is clamped to 7 lines and the
                // see-more link is shown; otherwise maxLines is animated to 500 over 100 ms.
                // Example: a 1600 px view with a 1500 px child and 40 px padding on each side
                // totals 1580, so the text expands.
                ViewTreeObserver.OnGlobalLayoutListener layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        int scrollHeight = scrollView.getChildAt(0).getBottom();
                        int visibleHeight = scrollView.getHeight();
                        int scrollY = scrollView.getScrollY();

                        if (firstLayoutPending[0]) {
                            firstLayoutPending[0] = false;
                            DisplayMetrics displayMetrics = new DisplayMetrics();
                            int width = activity.getResources().getDisplayMetrics().widthPixels;
                            int height = activity.getResources().getDisplayMetrics().heightPixels;
                            int questionViewHeight = mainLayout.getMeasuredHeight();
                            int fullViewHeight = quesAns.getMeasuredHeight();
                            float offset = activity.getResources().getDisplayMetrics().density;
                            int paddingTop = scrollView.getChildAt(0).getPaddingTop();
                            int paddingBottom = scrollView.getChildAt(0).getPaddingBottom();
                            int nestedScrollHeight = scrollView.getHeight();
                            int scrollViewHeight = scrollView.getChildAt(0).getMeasuredHeight();
                            int maxBottomViewHeight = scrollViewHeight + scrollView.getPaddingTop();
                            String l = String.valueOf(maxBottomViewHeight + scrollView.getPaddingBottom());

                            int optionsViewHeight = quesAns.getMeasuredHeight();

                            int optionsViewHeightNew = quesAns.getMeasuredHeightAndState();
                            int newVisibleHeight = scrollView.getHeight();
                            int newScrollViewHeight = scrollView.getChildAt(0).getHeight();
                            int maxBottomViewHeightNew = newScrollViewHeight + scrollView.getPaddingTop();
                            int scrollTotalHeight2 = maxBottomViewHeightNew + scrollView.getPaddingBottom();
                            if (newVisibleHeight < scrollTotalHeight2) {
                                seeMore.setVisibility(View.VISIBLE);
                                seeMore.setMovementMethod(LinkMovementMethod.getInstance());
                                ObjectAnimator.ofInt(question, "maxLines", 7)
                                        .setDuration(0)
                                        .start();
                            } else {
                                ObjectAnimator.ofInt(question, "maxLines", 500)
                                        .setDuration(100)
                                        .start();
                                seeMore.setVisibility(View.GONE);
                            }

                            // Questions laid out in 4 lines or fewer hide the link in any case and
                            // are enlarged to 23sp.
                            if (question.getLineCount() <= 4) {
                                seeMore.setVisibility(View.GONE);
                                question.setTextSize(TypedValue.COMPLEX_UNIT_SP, 23);
                            }
                        }
                        // Registration used the scroll view's observer while removal goes through
                        // the question view's observer; firstLayoutPending keeps the measuring
                        // block to a single run however often the listener fires.
                        question.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }
                };

                scrollView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
                seeMore.setOnClickListener(new QuizPagerAdapter$ExpandTextClickListener(question, seeMore));
            }
        }

        // Option text colour as hex without alpha: the mask keeps the low 24 RGB bits, so an ARGB
        // of 0xFF123456 gives "123456".
        String hex = Integer.toHexString(ContextCompat.getColor(activity, R.color.pure_black) & 0xffffff);

        // Showing all options
        // Option A
        if (!TextUtils.isEmpty(q.getOptionA())) {
            // Options with <img markup go to the option's WebView through buildHtml without the
            // screen background; all other options are flattened for the TextView.
            if (q.getOptionA().contains("<img") && wvoptionA != null) {
                buildHtml(q.getOptionA(), false);
                optionAText.setVisibility(View.GONE);
                wvoptionA.setVisibility(View.VISIBLE);
                wvoptionA.loadDataWithBaseURL("", "<p>" + buildHtml(q.getOptionA(), false) + "</p>", "text/html; charset=utf-8", "UTF-8", "");
                wvoptionA.setOnLongClickListener(new QuizPagerAdapter$LongClickBlocker1());
            } else {
                optionAText.setVisibility(View.VISIBLE);
                if (wvoptionA != null) {
                    wvoptionA.setVisibility(View.GONE);
                }
                // Removes newlines, every tag starting with <p or </p, and every <br variant so
                // the option renders on one line, then shrinks sub- and superscripts as for the
                // question. For example, "<p>x<sup>2</sup></p>" becomes
                // "x<sup><small><small>2</small></small></sup>".
                var opA = q.getOptionA()
                        .replaceAll("\n", "")
                        .replaceAll("</*p.*?>", "")
                        .replaceAll("</*br.*?>", "")
                        .replaceAll("<sub>", "<sub><small><small>")
                        .replaceAll("</sub>", "</small></small></sub>")
                        .replaceAll("<sup>", "<sup><small><small>")
                        .replaceAll("</sup>", "</small></small></sup>");

                if (opA.contains("<sub>")) {
                    optionAText.setTypeface(robotoFont);
                }
                // The text is wrapped in a span carrying hex as an inline colour before
                // Html.fromHtml converts it for the option TextView.
                optionAText.setText(Html.fromHtml("<span style=color:#" + hex + " !important;>" + opA + "</span>"));
            }
        }

        // option B
        if (!TextUtils.isEmpty(q.getOptionB())) {
            // Same two rendering paths as option A: the WebView when there is an image and a
            // WebView exists, flattened coloured text otherwise.
            if (q.getOptionB().contains("<img") && wvoptionB != null) {
                optionBText.setVisibility(View.GONE);
                wvoptionB.setVisibility(View.VISIBLE);
                wvoptionB.loadDataWithBaseURL("", "<p>" + buildHtml(q.getOptionB(), false) + "</p>", "text/html; charset=utf-8", "UTF-8", "");
                wvoptionB.setOnLongClickListener(new QuizPagerAdapter$LongClickBlocker2());

            } else {
                optionBText.setVisibility(View.VISIBLE);
                if (wvoptionB != null) {
                    wvoptionB.setVisibility(View.GONE);
                }
                var opB = q.getOptionB().replaceAll("\n", "")
                        .replaceAll("</*p.*?>", "")
                        .replaceAll("</*br.*?>", "")
                        .replaceAll("<sub>", "<sub><small><small>")
                        .replaceAll("</sub>", "</small></small></sub>")
                        .replaceAll("<sup>", "<sup><small><small>")
                        .replaceAll("</sup>", "</small></small></sup>");
                if (opB.contains("<sub>")) {
                    optionBText.setTypeface(robotoFont);
                }
                optionBText.setText(Html.fromHtml("<span style=color:#" + hex + " !important;>" + opB + "</span>"));
            }

        }

        // option C
        if (!TextUtils.isEmpty(q.getOptionC())) {
            // Options C to E follow the same rendering; the difference is the else branch that
            // hides the row when the option text is empty.
            if (q.getOptionC().contains("<img") && wvoptionC != null) {
                optionCText.setVisibility(View.GONE);
                wvoptionC.setVisibility(View.VISIBLE);
                wvoptionC.loadDataWithBaseURL("", "<p>" + buildHtml(q.getOptionC(), false) + "</p>", "text/html; charset=utf-8", "UTF-8", "");
                wvoptionC.setOnLongClickListener(new QuizPagerAdapter$LongClickBlocker3());
            } else {
                optionCText.setVisibility(View.VISIBLE);
                if (wvoptionC != null) {
                    wvoptionC.setVisibility(View.GONE);
                }
                var opC = q.getOptionC().replaceAll("\n", "")
                        .replaceAll("</*p.*?>", "")
                        .replaceAll("</*br.*?>", "")
                        .replaceAll("<sub>", "<sub><small><small>")
                        .replaceAll("</sub>", "</small></small></sub>")
                        .replaceAll("<sup>", "<sup><small><small>")
                        .replaceAll("</sup>", "</small></small></sup>");
                if (opC.contains("<sub>")) {
                    optionCText.setTypeface(robotoFont);
                }
                optionCText.setText(Html.fromHtml("<span style=color:#" + hex + " !important;>" + opC + "</span>"));
            }

        } else {
            // An empty option C, D or E hides its whole row; options A and B have no such branch,
            // so their rows stay visible when empty.
            optionC.setVisibility(View.GONE);
        }
        // option D
        if (!TextUtils.isEmpty(q.getOptionD())) {
            if (q.getOptionD().contains("<img") && wvoptionD != null) {
                optionDText.setVisibility(View.GONE);
                wvoptionD.setVisibility(View.VISIBLE);
                wvoptionD.loadDataWithBaseURL("", "<p>" + buildHtml(q.getOptionD(), false) + "</p>", "text/html; charset=utf-8", "UTF-8", "");
                wvoptionD.setOnLongClickListener(new QuizPagerAdapter$LongClickBlocker4());
            } else {
                optionDText.setVisibility(View.VISIBLE);
                if (wvoptionD != null) {
                    wvoptionD.setVisibility(View.GONE);
                }
                var opD = q.getOptionD().replaceAll("\n", "")
                        .replaceAll("</*p.*?>", "")
                        .replaceAll("</*br.*?>", "")
                        .replaceAll("<sub>", "<sub><small><small>")
                        .replaceAll("</sub>", "</small></small></sub>")
                        .replaceAll("<sup>", "<sup><small><small>")
                        .replaceAll("</sup>", "</small></small></sup>");
                if (opD.contains("<sub>")) {
                    optionDText.setTypeface(robotoFont);
                }
                optionDText.setText(Html.fromHtml("<span style=color:#" + hex + " !important;>" + opD + "</span>"));
            }

        } else {
            optionD.setVisibility(View.GONE);
        }
        // option E
        if (!TextUtils.isEmpty(q.getOptionE())) {
            if (q.getOptionE().contains("<img") && wvoptionE != null) {
                optionETExt.setVisibility(View.GONE);
                wvoptionE.setVisibility(View.VISIBLE);
                wvoptionE.loadDataWithBaseURL("", "<p>" + buildHtml(q.getOptionE(), false) + "</p>", "text/html; charset=utf-8", "UTF-8", "");
                wvoptionE.setOnLongClickListener(new QuizPagerAdapter$LongClickBlocker5());
            } else {
                optionETExt.setVisibility(View.VISIBLE);
                if (wvoptionE != null) {
                    wvoptionE.setVisibility(View.GONE);
                }
                var opE = q.getOptionE().replaceAll("\n", "")
                        .replaceAll("</*p.*?>", "")
                        .replaceAll("</*br.*?>", "")
                        .replaceAll("<sub>", "<sub><small><small>")
                        .replaceAll("</sub>", "</small></small></sub>")
                        .replaceAll("<sup>", "<sup><small><small>")
                        .replaceAll("</sup>", "</small></small></sup>");

                if (opE.contains("<sub>")) {
                    optionETExt.setTypeface(robotoFont);
                }
                optionETExt.setText(Html.fromHtml("<span style=color:#" + hex + " !important;>" + opE + "</span>"));
            }

        } else {
            optionE.setVisibility(View.GONE);
        }

        var vibe = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);

        // tap on option A
        optionA.setOnClickListener(new QuizPagerAdapter$TestOptionClickA(blueBgSelector, i, optionBText,
                optionBLabel, optionCLabel, optionDLabel, optionELabel, optionCText, optionDText, optionETExt,
                optionAText, optionALabel, btnCheck, this, q, optionB, optionC, optionD, optionE, optionA, isSingleChoice));

        // Each option listener receives all five rows, the tapped option's text and label,
        // btnCheck, this adapter, the question and isSingleChoice. The order of the other options'
        // text and label arguments differs between the five constructors, so edits must follow
        // each constructor's own parameter list.
        optionB.setOnClickListener(new QuizPagerAdapter$TestOptionClickB(blueBgSelector, i, optionAText,
                optionALabel, optionCLabel, optionDLabel, optionELabel, optionCText, optionDText, optionETExt,
                optionBText, optionBLabel, btnCheck, this, q, optionA, optionC, optionD, optionE, optionB, isSingleChoice));

        optionC.setOnClickListener(new QuizPagerAdapter$TestOptionClickC(blueBgSelector, i, optionAText, optionALabel,
                optionBText, optionBLabel, optionDText, optionDLabel, optionETExt, optionELabel, optionCText, optionCLabel,
                btnCheck, this, q, optionA, optionB, optionD, optionE, optionC, isSingleChoice));

        optionD.setOnClickListener(new QuizPagerAdapter$TestOptionClickD(blueBgSelector, i, optionAText,
                optionALabel, optionBText, optionBLabel, optionCText, optionCLabel, optionETExt, optionELabel,
                optionDText, optionDLabel, btnCheck, this, q, optionA, optionB, optionC, optionE, optionD, isSingleChoice));

        optionE.setOnClickListener(new QuizPagerAdapter$TestOptionClickE(blueBgSelector, i, optionAText,
                optionALabel, optionBText, optionBLabel, optionCText, optionCLabel, optionDText, optionDLabel,
                optionETExt, optionELabel, btnCheck, this, q, optionA, optionB, optionC, optionD, optionE, isSingleChoice));

        // Typed answers for types 3 to 5 flow through AnswerTextWatcher, which receives this
        // page's question and field.
        etAnswerEdit.addTextChangedListener(new QuizPagerAdapter$AnswerTextWatcher(q, etAnswerEdit));

        // With the bookmark icon hidden, the negative-marks badge is pinned to its parent's end
        // edge; review mode and showSubmitButton each apply the same change.
        if (reviewMode) {
            markReviewImg.setVisibility(View.GONE);
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) marksIncorrect.getLayoutParams();
            params.addRule(RelativeLayout.ALIGN_PARENT_END);
            marksIncorrect.setLayoutParams(params);
        }
        if (showSubmitButton) {
            markReviewImg.setVisibility(View.GONE);
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) marksIncorrect.getLayoutParams();
            params.addRule(RelativeLayout.ALIGN_PARENT_END);
            marksIncorrect.setLayoutParams(params);
        }
        // Toggles the bookmark by reading btnMark's current text rather than the question, so the
        // text set above and by this listener is what decides the toggle. Marking shows a banner
        // for 1200 ms and unmarking for 1000 ms; afterwards the server is sent 1 or 0
        // respectively.
        markReviewImg.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                mFirebaseAnalytics.logEvent("TestScr_mark_for_review", null);
                // Compared case-insensitively against the literal "Mark for review", while the
                // next branch compares exactly against "Marked"; both depend on the string
                // resources that set btnMark's text. If neither matches, nothing changes locally
                // but 1 is still sent.
                boolean markRequested = btnMark.getText().toString().equalsIgnoreCase("Mark for review");
                var markFor = 0;
                if (markRequested) {
                    q.setMarkedForReview("1");
                    markForReviewText.setText(R.string.marked);
                    btnMark.setText(R.string.marked);
                    markForReviewText.setTextColor(ContextCompat.getColor(activity, R.color.orange_new));
                    btnMark.setTextColor(ContextCompat.getColor(activity, R.color.orange_new));

                    markForReviewText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.ic_mark_question_20dp, 0, 0);
                    btnMark.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_mark_question, 0, 0, 0);
                    markReviewImg.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_mark_question_20dp));

                    markedCard.setVisibility(View.VISIBLE);
                    markedText.setText(R.string.marked_for_review);
                    // A new Handler on the UI thread hides the banner after the delay,
                    // independently of the adapter's handler.
                    new Handler().postDelayed(() -> markedCard.setVisibility(View.INVISIBLE),
                            1200);
                    markFor = 1;

                } else if (btnMark.getText().equals("Marked")) {
                    q.setMarkedForReview("0");
                    markedText.setText("Unmarked");
                    markedCard.setVisibility(View.VISIBLE);

                    new Handler().postDelayed(() -> markedCard.setVisibility(View.INVISIBLE),
                            1000);

                    markForReviewText.setText(R.string.mark_for_review);
                    btnMark.setText(R.string.mark_for_review);
                    markForReviewText.setTextColor(ContextCompat.getColor(activity, R.color.text_Blue));
                    btnMark.setTextColor(ContextCompat.getColor(activity, R.color.text_Blue));
                    markForReviewText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.ic_bookmark, 0, 0);
                    btnMark.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
                    markReviewImg.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_bookmark));
                } else {
                    markFor = 1;
                }

                // Without a quiz id no request is made, but the local toggle above has already
                // taken effect.
                String courseAnalysisId = quizId;

                if (TextUtils.isEmpty(courseAnalysisId)) {
                    return;
                }
                // Request parameters are the quiz id, question id, the 0/1 selection, the user's
                // token and an API key; the callback receives the activity and the parameter
                // string.
                CommonParams.Builder builder = new CommonParams.Builder();
                builder.add(courseAnalysisId, "quizid");
                builder.add(q.getQuestionId(), "QuestionId");
                builder.add(markFor, "selectedValue");
                builder.add(cacheManager.getToken(), "token");
                builder.add("YOUR_API_KEY", "apiKey");
                CommonParams params = new CommonParams(builder);
                RestClient.getNewApi().markForReview(params.getMap())
                        .enqueue(new QuizPagerAdapter$MarkForReviewClick$MarkForReviewCallback(activity, params.toString()));
            }
        });

        // The card next to the bookmark and the discussion card delegate to their own listeners,
        // which receive btnMark and the question respectively.
        markCard.setOnClickListener(new QuizPagerAdapter$MarkClickListener(btnMark));
        discussCard.setOnClickListener(new QuizPagerAdapter$DiscussClickListener(this, q));

        // The check button's listener receives every view that grading touches: rows, texts,
        // labels, status texts and both feedback animations for each option, plus the answer
        // field, solution views, scroll targets and difficulty label.
        final QuizPagerAdapter$OptionClickListener optionClickListener = new QuizPagerAdapter$OptionClickListener(this, q, btnCheck,
                practiceButtonLayout, oneTimeButtonLayout, answerLayout, optionA, optionAText, optionALabel, optionAIncorrect,
                optionACorrect, optionB, blueBgSelector, optionC, optionD, optionE, optionAStatus, optionBText, optionBLabel,
                optionBIncorrect, optionBCorrect, optionBStatus, optionCText, optionCLabel, optionCIncorrect, optionCCorrect,
                optionCStatus, optionDText, optionDLabel, optionDIncorrect, optionDCorrect, optionDStatus, optionETExt,
                optionELabel, optionEIncorrect, optionECorrect, optionEStatus, etAnswerEdit, solutionLayout, wvSolution,
                reportQuesText, scrollView, questionLayout, solution, difficultyLabel);
        btnCheck.setOnClickListener(optionClickListener);

        // Reveal path, entered for the first page built after setShowAnswers(true); the flag is
        // cleared at once so pages built next render normally.
        if (showAnswers) {

            showAnswers = false;
            if (isReadOnly) {
                reportQuesText.setVisibility(View.VISIBLE);
            }
            // Solution images are limited to the page width; without a WebView, the solution goes
            // through fromHtml into the TextView instead.
            if (!TextUtils.isEmpty(q.getSolution())) {
                solutionLayout.setVisibility(View.VISIBLE);
                var sol = q.getSolution().replace("<img ",
                        "<img style=\"max-width: 100%\" ").replaceAll("\"", "\"");

                if (wvSolution != null) {
                    wvSolution.loadDataWithBaseURL("", buildHtml(sol, true), "text/html; charset=utf-8", "UTF-8", "");
                    wvSolution.setVisibility(View.VISIBLE);
                    reportQuesText.setVisibility(View.VISIBLE);
                } else {
                    solution.setText(CommonUtil.Companion.fromHtml(sol));
                    solution.setVisibility(View.VISIBLE);
                }
            } else {
                solutionLayout.setVisibility(View.GONE);
            }
            // Runs 100 ms later, once the page is attached. It adds the question to
            // incorrectQuestions if absent, switches to the practice buttons, calls
            // onAnswerChecked, highlights the key, and finally makes main visible so the fade-in
            // below can be seen.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (!incorrectQuestions.containsKey(q.getQuestionId())) {
                        incorrectQuestions.put(q.getQuestionId(), q);
                    }

                    btnCheck.setVisibility(View.GONE);
                    practiceButtonLayout.setVisibility(View.VISIBLE);
                    oneTimeButtonLayout.setVisibility(View.GONE);

                    int type = q.getQuestionType();
                    answerType[0] = type;
                    // Only single-choice pages keep the answer layout hidden.
                    if (type != 1) {
                        answerLayout.setVisibility(View.VISIBLE);
                    }

                    if (listener != null) {
                        listener.onAnswerChecked();
                    }

                    switch (answerType[0]) {
                        case 1:
                            // The array is reused here to hold the border drawable
                            questionNumber[0] = R.drawable.green_border;
                            // Every letter A to E found in the key, in either case, is highlighted
                            // green with the correct-answer status; for example, key "AC"
                            // highlights options A and C.
                            var correctAnswers = q.getCorrectAnswer();
                            if (correctAnswers.contains("A") || correctAnswers.contains("a")) {
                                optionA.setBackgroundResource(questionNumber[0]);
                                optionAText.setTypeface(getTypeface(q.getOptionA()));
                                optionAText.setTextColor(greenColor);
                                optionALabel.setTypeface(blackFont);
                                optionALabel.setTextColor(greenColor);
                                optionA.setSelected(true);
                                optionAStatus.setText(R.string.correct_answer_without_emoji);
                                optionAStatus.setVisibility(View.VISIBLE);
                            }
                            if (correctAnswers.contains("B") || correctAnswers.contains("b")) {
                                optionB.setBackgroundResource(questionNumber[0]);
                                optionBText.setTypeface(getTypeface(q.getOptionB()));
                                optionBText.setTextColor(greenColor);
                                optionBLabel.setTypeface(blackFont);
                                optionBLabel.setTextColor(greenColor);
                                optionB.setSelected(true);
                                optionBStatus.setText(R.string.correct_answer_without_emoji);
                                optionBStatus.setVisibility(View.VISIBLE);
                            }
                            if (correctAnswers.contains("C") || correctAnswers.contains("c")) {
                                optionC.setBackgroundResource(questionNumber[0]);
                                optionCText.setTypeface(getTypeface(q.getOptionC()));
                                optionCText.setTextColor(greenColor);
                                optionCLabel.setTypeface(blackFont);
                                optionCLabel.setTextColor(greenColor);
                                optionC.setSelected(true);
                                optionCStatus.setText(R.string.correct_answer_without_emoji);
                                optionCStatus.setVisibility(View.VISIBLE);
                            }
                            if (correctAnswers.contains("D") || correctAnswers.contains("d")) {
                                optionD.setBackgroundResource(questionNumber[0]);
                                optionDText.setTypeface(getTypeface(q.getOptionD()));
                                optionDText.setTextColor(greenColor);
                                optionDLabel.setTypeface(blackFont);
                                optionDLabel.setTextColor(greenColor);
                                optionD.setSelected(true);
                                optionDStatus.setText(R.string.correct_answer_without_emoji);
                                optionDStatus.setVisibility(View.VISIBLE);
                            }
                            if (correctAnswers.contains("E") || correctAnswers.contains("e")) {
                                optionE.setBackgroundResource(questionNumber[0]);
                                optionETExt.setTypeface(getTypeface(q.getOptionE()));
                                optionETExt.setTextColor(greenColor);
                                optionELabel.setTypeface(blackFont);
                                optionELabel.setTextColor(greenColor);
                                optionE.setSelected(true);
                                optionEStatus.setText(R.string.correct_answer_without_emoji);
                                optionEStatus.setVisibility(View.VISIBLE);
                            }
                            break;

                        // Multiple-choice keys are not highlighted here; the options only lose
                        // their click listeners.
                        case 2:
                            optionA.setOnClickListener(null);
                            optionB.setOnClickListener(null);
                            optionC.setOnClickListener(null);
                            optionD.setOnClickListener(null);
                            optionE.setOnClickListener(null);
                            break;

                    }

                    // Difficulty is shown only in review mode and only for a non-zero level.
                    // Levels 1 to 3 also get an icon; any other non-zero level shows
                    // getDifficultyText's text with no icon set here.
                    if (isReviewMode && q.getDifficultyLevel() != 0) {
                        difficultyLabel.setVisibility(View.VISIBLE);
                        difficultyLabel.setText(CommonUtil.Companion.getDifficultyText(q.getDifficultyLevel()));

                        switch (q.getDifficultyLevel()) {
                            case 1:
                                difficultyLabel.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_level_easy, 0, 0, 0);
                                break;
                            case 2:
                                difficultyLabel.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_level_medium, 0, 0, 0);
                                break;
                            case 3:
                                difficultyLabel.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_level_hard, 0, 0, 0);
                                break;
                        }
                    } else {
                        difficultyLabel.setVisibility(View.GONE);
                    }

                    main.setVisibility(View.VISIBLE);
                }
            }, 100);

            // Options stop reacting to taps immediately, before the delayed runnable runs.
            optionA.setOnClickListener(null);
            optionB.setOnClickListener(null);
            optionC.setOnClickListener(null);
            optionD.setOnClickListener(null);
            optionE.setOnClickListener(null);

            // main fades from alpha 0 to 1 over 800 ms; it stays INVISIBLE until the runnable
            // makes it visible at 100 ms, so most of the fade is seen.
            ObjectAnimator fadeInAnim = ObjectAnimator.ofFloat(main, "alpha", 0f, 1f);
            fadeInAnim.setDuration(800);
            fadeInAnim.setInterpolator(new AccelerateDecelerateInterpolator());

            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.play(fadeInAnim);
            animatorSet.start();

            // Scrolling is posted for 1000 ms, after the reveal runnable has run and most of the
            // fade is done.
            handler.postDelayed(new QuizPagerAdapter$ScrollToQuestionRunnable(scrollView, questionLayout), 1000);

        }

        // A stored user answer selects every letter it contains, in either case. For types 3 to 5
        // the option list is hidden, so only the answer field matters: a non-blank answer is put
        // back with the cursor at its end.
        if (!TextUtils.isEmpty(q.getUserAnswer())) {
            var markFor = q.getUserAnswer();
            if (markFor.contains("A") || markFor.contains("a")) {
                optionAText.setTypeface(getTypeface(q.getOptionA()));
                optionALabel.setTypeface(blackFont);
                optionALabel.setTextColor(ContextCompat.getColor(activity, R.color.pure_black));
                optionA.setSelected(true);
            }
            if (markFor.contains("B") || markFor.contains("b")) {
                optionBText.setTypeface(getTypeface(q.getOptionB()));
                optionBLabel.setTypeface(blackFont);
                optionBLabel.setTextColor(ContextCompat.getColor(activity, R.color.pure_black));
                optionB.setSelected(true);
            }
            if (markFor.contains("C") || markFor.contains("c")) {
                optionCText.setTypeface(getTypeface(q.getOptionC()));
                optionCLabel.setTypeface(blackFont);
                optionCLabel.setTextColor(ContextCompat.getColor(activity, R.color.pure_black));
                optionC.setSelected(true);
            }
            if (markFor.contains("D") || markFor.contains("d")) {
                optionDText.setTypeface(getTypeface(q.getOptionD()));
                optionDLabel.setTypeface(blackFont);
                optionDLabel.setTextColor(ContextCompat.getColor(activity, R.color.pure_black));
                optionD.setSelected(true);
            }
            if (markFor.contains("E") || markFor.contains("e")) {
                optionETExt.setTypeface(getTypeface(q.getOptionE()));
                optionELabel.setTypeface(blackFont);
                optionELabel.setTextColor(ContextCompat.getColor(activity, R.color.pure_black));
                optionE.setSelected(true);
            }

            if (!(markFor.trim().isEmpty()) && answerType[0] >= 3) {
                etAnswerEdit.setText(markFor);

                etAnswerEdit.setSelection(markFor.length());
            }

            // Review grading: decides right or wrong from the stored answer, records status and
            // marks on the question, colours the choices, shows the solution and locks the page.
            if (reviewMode) {
                var userAnswers = q.getUserAnswer();
                btnCheck.setVisibility(View.GONE);
                practiceButtonLayout.setVisibility(View.VISIBLE);
                oneTimeButtonLayout.setVisibility(View.GONE);
                int type = q.getQuestionType();
                if (type != 1) {
                    answerLayout.setVisibility(View.VISIBLE);
                }

                if (listener != null) {
                    listener.onAnswerChecked();
                }

                // color starts green; the multiple-choice branch turns it red for a wrong answer,
                // while the single-choice branch uses statusColor instead.
                int color = greenColor;
                switch (type) {

                    case 1: {
                        int statusColor;
                        int statusText;
                        boolean wrong;
                        int border;
                        // Compares the whole answer to the key, ignoring case. A match adds to the
                        // streak, stores marksForCorrect and, in practice mode, drops the question
                        // from incorrectQuestions. A miss stores the negated marksForIncorrect
                        // (for example "1" gives -1.0) and adds the question outside practice
                        // mode. Either marks string must parse as a double, or parseDouble throws
                        // NumberFormatException.
                        if (userAnswers.equalsIgnoreCase(q.getCorrectAnswer())) {
                            if (!showAnswers) {
                                correctCount++;
                            }
                            border = R.drawable.green_border;
                            statusText = R.string.correct_answer_emoji;
                            // The status is written only when it is neither 5 nor 55, so once a
                            // grading has set it, rebuilding the page does not overwrite it.
                            if (q.getAnswerStatus() != 5 && q.getAnswerStatus() != 55) {
                                q.setAnswerStatus(5);
                            }
                            if (isPractice) {
                                incorrectQuestions.remove(q.getQuestionId());
                            }
                            q.setMarksObtained(Double.parseDouble(q.getMarksForCorrect()));
                            statusColor = color;
                            wrong = false;
                        } else {
                            border = R.drawable.button_rounded_corner_red;
                            statusText = R.string.your_answer_emoji;
                            if (!isPractice && !incorrectQuestions.containsKey(q.getQuestionId())) {
                                incorrectQuestions.put(q.getQuestionId(), q);
                            }
                            q.setMarksObtained(0.0 - Double.parseDouble(q.getMarksForIncorrect()));
                            if (q.getAnswerStatus() != 5 && q.getAnswerStatus() != 55) {
                                q.setAnswerStatus(55);
                            }
                            statusColor = redColor;
                            wrong = true;
                        }
                        // Only uppercase letters are tested here, unlike the other letter checks.
                        // The picked row gets the result border and colour, its label is hidden in
                        // favour of the correct or incorrect animation, and a runnable holding the
                        // label and both animations is posted for 3000 ms. The other four rows
                        // return to the default selector, unselected.
                        if (userAnswers.contains("A")) {
                            optionA.setBackgroundResource(border);
                            optionAText.setTypeface(getTypeface(q.getOptionA()));
                            optionAText.setTextColor(statusColor);
                            optionALabel.setTypeface(blackFont);
                            optionALabel.setTextColor(statusColor);
                            optionA.setSelected(true);
                            optionALabel.setVisibility(View.GONE);
                            if (wrong) {
                                optionAIncorrect.setVisibility(View.VISIBLE);
                            } else {
                                optionACorrect.setVisibility(View.VISIBLE);
                            }
                            handler.postDelayed(new QuizPagerAdapter$FeedbackResetRunnable(optionALabel, optionAIncorrect, optionACorrect), 3000);
                            optionB.setBackgroundResource(blueBgSelector);
                            optionC.setBackgroundResource(blueBgSelector);
                            optionD.setBackgroundResource(blueBgSelector);
                            optionE.setBackgroundResource(blueBgSelector);
                            optionB.setSelected(false);
                            optionC.setSelected(false);
                            optionD.setSelected(false);
                            optionE.setSelected(false);
                            optionAStatus.setText(statusText);
                            optionAStatus.setVisibility(View.VISIBLE);
                        }
                        if (userAnswers.contains("B")) {
                            optionB.setBackgroundResource(border);
                            optionBText.setTypeface(getTypeface(q.getOptionB()));
                            optionBText.setTextColor(statusColor);
                            optionBLabel.setTypeface(blackFont);
                            optionBLabel.setTextColor(statusColor);
                            optionB.setSelected(true);
                            optionBLabel.setVisibility(View.GONE);
                            if (wrong) {
                                optionBIncorrect.setVisibility(View.VISIBLE);
                            } else {
                                optionBCorrect.setVisibility(View.VISIBLE);
                            }
                            handler.postDelayed(new QuizPagerAdapter$FeedbackResetRunnableB(optionBLabel, optionBIncorrect, optionBCorrect), 3000);
                            optionA.setBackgroundResource(blueBgSelector);
                            optionC.setBackgroundResource(blueBgSelector);
                            optionD.setBackgroundResource(blueBgSelector);
                            optionE.setBackgroundResource(blueBgSelector);
                            optionA.setSelected(false);
                            optionC.setSelected(false);
                            optionD.setSelected(false);
                            optionE.setSelected(false);
                            optionBStatus.setText(statusText);
                            optionBStatus.setVisibility(View.VISIBLE);
                        }
                        if (userAnswers.contains("C")) {
                            optionC.setBackgroundResource(border);
                            optionCText.setTypeface(getTypeface(q.getOptionC()));
                            optionCText.setTextColor(statusColor);
                            optionCLabel.setTypeface(blackFont);
                            optionCLabel.setTextColor(statusColor);
                            optionC.setSelected(true);
                            optionCLabel.setVisibility(View.GONE);
                            if (wrong) {
                                optionCIncorrect.setVisibility(View.VISIBLE);
                            } else {
                                optionCCorrect.setVisibility(View.VISIBLE);
                            }
                            handler.postDelayed(new QuizPagerAdapter$FeedbackResetRunnableC(optionCLabel, optionCIncorrect, optionCCorrect), 3000);
                            optionA.setBackgroundResource(blueBgSelector);
                            optionB.setBackgroundResource(blueBgSelector);
                            optionD.setBackgroundResource(blueBgSelector);
                            optionE.setBackgroundResource(blueBgSelector);
                            optionA.setSelected(false);
                            optionB.setSelected(false);
                            optionD.setSelected(false);
                            optionE.setSelected(false);
                            optionCStatus.setText(statusText);
                            optionCStatus.setVisibility(View.VISIBLE);
                        }
                        if (userAnswers.contains("D")) {
                            optionD.setBackgroundResource(border);
                            optionDText.setTypeface(getTypeface(q.getOptionD()));
                            optionDText.setTextColor(statusColor);
                            optionDLabel.setTypeface(blackFont);
                            optionDLabel.setTextColor(statusColor);
                            optionD.setSelected(true);
                            optionDLabel.setVisibility(View.GONE);
                            if (wrong) {
                                optionDIncorrect.setVisibility(View.VISIBLE);
                            } else {
                                optionDCorrect.setVisibility(View.VISIBLE);
                            }
                            handler.postDelayed(new QuizPagerAdapter$FeedbackResetRunnableD(optionDLabel, optionDIncorrect, optionDCorrect), 3000);
                            optionA.setBackgroundResource(blueBgSelector);
                            optionB.setBackgroundResource(blueBgSelector);
                            optionC.setBackgroundResource(blueBgSelector);
                            optionE.setBackgroundResource(blueBgSelector);
                            optionA.setSelected(false);
                            optionB.setSelected(false);
                            optionC.setSelected(false);
                            optionE.setSelected(false);
                            optionDStatus.setText(statusText);
                            optionDStatus.setVisibility(View.VISIBLE);
                        }
                        if (userAnswers.contains("E")) {
                            optionE.setBackgroundResource(border);
                            optionETExt.setTypeface(getTypeface(q.getOptionE()));
                            optionETExt.setTextColor(statusColor);
                            optionELabel.setTypeface(blackFont);
                            optionELabel.setTextColor(statusColor);
                            optionE.setSelected(true);
                            optionELabel.setVisibility(View.GONE);
                            if (wrong) {
                                optionEIncorrect.setVisibility(View.VISIBLE);
                            } else {
                                optionECorrect.setVisibility(View.VISIBLE);
                            }
                            handler.postDelayed(new QuizPagerAdapter$FeedbackResetRunnableE(optionELabel, optionEIncorrect, optionECorrect), 3000);
                            optionA.setBackgroundResource(blueBgSelector);
                            optionB.setBackgroundResource(blueBgSelector);
                            optionC.setBackgroundResource(blueBgSelector);
                            optionD.setBackgroundResource(blueBgSelector);
                            optionA.setSelected(false);
                            optionB.setSelected(false);
                            optionC.setSelected(false);
                            optionD.setSelected(false);
                            optionEStatus.setText(statusText);
                            optionEStatus.setVisibility(View.VISIBLE);
                        }
                        // After a wrong pick the key is highlighted too; for example, answer "B"
                        // with key "D" leaves B red with the your-answer status and D green with
                        // the correct-answer status.
                        if (wrong) {
                            int correctBorder = R.drawable.green_border;
                            String correctAnswers = q.getCorrectAnswer();
                            if (correctAnswers.contains("A") || correctAnswers.contains("a")) {
                                optionA.setBackgroundResource(correctBorder);
                                optionAText.setTypeface(getTypeface(q.getOptionA()));
                                optionAText.setTextColor(color);
                                optionALabel.setTypeface(blackFont);
                                optionALabel.setTextColor(color);
                                optionA.setSelected(true);
                                optionAStatus.setText(R.string.correct_answer_without_emoji);
                                optionAStatus.setVisibility(View.VISIBLE);
                            }
                            if (correctAnswers.contains("B") || correctAnswers.contains("b")) {
                                optionB.setBackgroundResource(correctBorder);
                                optionBText.setTypeface(getTypeface(q.getOptionB()));
                                optionBText.setTextColor(color);
                                optionBLabel.setTypeface(blackFont);
                                optionBLabel.setTextColor(color);
                                optionB.setSelected(true);
                                optionBStatus.setText(R.string.correct_answer_without_emoji);
                                optionBStatus.setVisibility(View.VISIBLE);
                            }
                            if (correctAnswers.contains("C") || correctAnswers.contains("c")) {
                                optionC.setBackgroundResource(correctBorder);
                                optionCText.setTypeface(getTypeface(q.getOptionC()));
                                optionCText.setTextColor(color);
                                optionCLabel.setTypeface(blackFont);
                                optionCLabel.setTextColor(color);
                                optionC.setSelected(true);
                                optionCStatus.setText(R.string.correct_answer_without_emoji);
                                optionCStatus.setVisibility(View.VISIBLE);
                            }
                            if (correctAnswers.contains("D") || correctAnswers.contains("d")) {
                                optionD.setBackgroundResource(correctBorder);
                                optionDText.setTypeface(getTypeface(q.getOptionD()));
                                optionDText.setTextColor(color);
                                optionDLabel.setTypeface(blackFont);
                                optionDLabel.setTextColor(color);
                                optionD.setSelected(true);
                                optionDStatus.setText(R.string.correct_answer_without_emoji);
                                optionDStatus.setVisibility(View.VISIBLE);
                            }
                            if (correctAnswers.contains("E") || correctAnswers.contains("e")) {
                                optionE.setBackgroundResource(correctBorder);
                                optionETExt.setTypeface(getTypeface(q.getOptionE()));
                                optionETExt.setTextColor(color);
                                optionELabel.setTypeface(blackFont);
                                optionELabel.setTextColor(color);
                                optionE.setSelected(true);
                                optionEStatus.setText(R.string.correct_answer_without_emoji);
                                optionEStatus.setVisibility(View.VISIBLE);
                            }
                        }
                        // Graded single-choice pages accept no further taps on any option.
                        optionA.setOnClickListener(null);
                        optionB.setOnClickListener(null);
                        optionC.setOnClickListener(null);
                        optionD.setOnClickListener(null);
                        optionE.setOnClickListener(null);
                        break;
                    }

                    // Graded on the whole answer string ignoring case, so "ac" against key "AC" is
                    // correct. Only the user's selected letters are coloured, green or red by the
                    // result; the key is not highlighted in this branch.
                    case 2: {
                        int border;
                        int statusText;
                        if (userAnswers.equalsIgnoreCase(q.getCorrectAnswer())) {
                            if (!showAnswers) {
                                correctCount++;
                            }
                            q.setMarksObtained(Double.parseDouble(q.getMarksForCorrect()));
                            border = R.drawable.green_border;
                            statusText = R.string.correct_answer_emoji;
                            if (q.getAnswerStatus() != 5 && q.getAnswerStatus() != 55) {
                                q.setAnswerStatus(5);
                            }
                        } else {
                            q.setMarksObtained(0.0 - Double.parseDouble(q.getMarksForIncorrect()));
                            border = R.drawable.button_rounded_corner_red;
                            statusText = R.string.your_answer_emoji;
                            if (q.getAnswerStatus() != 5 && q.getAnswerStatus() != 55) {
                                q.setAnswerStatus(55);
                            }
                            color = redColor;
                        }
                        if (userAnswers.contains("A") || userAnswers.contains("a")) {
                            optionA.setBackgroundResource(border);
                            optionAText.setTypeface(getTypeface(q.getOptionA()));
                            optionAText.setTextColor(color);
                            optionALabel.setTypeface(blackFont);
                            optionALabel.setTextColor(color);
                            optionA.setSelected(true);
                            optionAStatus.setText(statusText);
                            optionAStatus.setVisibility(View.VISIBLE);
                        }
                        if (userAnswers.contains("B") || userAnswers.contains("b")) {
                            optionB.setBackgroundResource(border);
                            optionBText.setTypeface(getTypeface(q.getOptionB()));
                            optionBText.setTextColor(color);
                            optionBLabel.setTypeface(blackFont);
                            optionBLabel.setTextColor(color);
                            optionB.setSelected(true);
                            optionBStatus.setText(statusText);
                            optionBStatus.setVisibility(View.VISIBLE);
                        }
                        if (userAnswers.contains("C") || userAnswers.contains("c")) {
                            optionC.setBackgroundResource(border);
                            optionCText.setTypeface(getTypeface(q.getOptionC()));
                            optionCText.setTextColor(color);
                            optionCLabel.setTypeface(blackFont);
                            optionCLabel.setTextColor(color);
                            optionC.setSelected(true);
                            optionCStatus.setText(statusText);
                            optionCStatus.setVisibility(View.VISIBLE);
                        }
                        if (userAnswers.contains("D") || userAnswers.contains("d")) {
                            optionD.setBackgroundResource(border);
                            optionDText.setTypeface(getTypeface(q.getOptionD()));
                            optionDText.setTextColor(color);
                            optionDLabel.setTypeface(blackFont);
                            optionDLabel.setTextColor(color);
                            optionD.setSelected(true);
                            optionDStatus.setText(statusText);
                            optionDStatus.setVisibility(View.VISIBLE);
                        }
                        if (userAnswers.contains("E") || userAnswers.contains("e")) {
                            optionE.setBackgroundResource(border);
                            optionETExt.setTypeface(getTypeface(q.getOptionE()));
                            optionETExt.setTextColor(color);
                            optionELabel.setTypeface(blackFont);
                            optionELabel.setTextColor(color);
                            optionE.setSelected(true);
                            optionEStatus.setText(statusText);
                            optionEStatus.setVisibility(View.VISIBLE);
                        }
                        optionA.setOnClickListener(null);
                        optionB.setOnClickListener(null);
                        optionC.setOnClickListener(null);
                        optionD.setOnClickListener(null);
                        optionE.setOnClickListener(null);
                        break;
                    }

                    // Free text must equal the key ignoring case; the field then gets the result
                    // border and is disabled and made unfocusable so the graded answer cannot be
                    // edited.
                    case 3: {
                        int border;
                        if (userAnswers.equalsIgnoreCase(q.getCorrectAnswer())) {
                            q.setMarksObtained(Double.parseDouble(q.getMarksForCorrect()));
                            if (q.getAnswerStatus() != 5 && q.getAnswerStatus() != 55) {
                                q.setAnswerStatus(5);
                            }
                            border = R.drawable.green_border;
                        } else {
                            q.setMarksObtained(0.0 - Double.parseDouble(q.getMarksForIncorrect()));
                            border = R.drawable.button_rounded_corner_red;
                            if (q.getAnswerStatus() != 5 && q.getAnswerStatus() != 55) {
                                q.setAnswerStatus(55);
                            }
                        }
                        etAnswerEdit.setBackgroundResource(border);
                        etAnswerEdit.setEnabled(false);
                        etAnswerEdit.setFocusable(false);
                        break;
                    }

                    case 4: {
                        // Answers are compared as doubles, so "2.50" matches a key of "2.5"; a
                        // side that isNumeric rejects counts as 0.0.
                        double d = CommonUtil.Companion.isNumeric(q.getCorrectAnswer()) ? Double.parseDouble(q.getCorrectAnswer()) : 0.0;
                        int border;
                        if ((CommonUtil.Companion.isNumeric(userAnswers) ? Double.parseDouble(userAnswers) : 0.0) == d) {
                            q.setMarksObtained(Double.parseDouble(q.getMarksForCorrect()));
                            if (q.getAnswerStatus() != 5 && q.getAnswerStatus() != 55) {
                                q.setAnswerStatus(5);
                            }
                            border = R.drawable.green_border;
                        } else {
                            q.setMarksObtained(0.0 - Double.parseDouble(q.getMarksForIncorrect()));
                            border = R.drawable.button_rounded_corner_red;
                            if (q.getAnswerStatus() != 5 && q.getAnswerStatus() != 55) {
                                q.setAnswerStatus(55);
                            }
                        }
                        etAnswerEdit.setBackgroundResource(border);
                        etAnswerEdit.setEnabled(false);
                        etAnswerEdit.setFocusable(false);
                        break;
                    }

                    case 5: {
                        // The key is "start,end", and the answer is correct when start <= value <=
                        // end, both bounds inclusive; key "1.5,2.5" accepts 2 and 2.5 but not 2.6.
                        // A missing or non-numeric bound, or a non-numeric answer, becomes 0.0.
                        String[] st = q.getCorrectAnswer().split(",");
                        double valueStart = CommonUtil.Companion.isNumeric(st[0]) ? Double.parseDouble(st[0]) : 0.0;
                        double valueEnd = st.length > 1 && CommonUtil.Companion.isNumeric(st[1]) ? Double.parseDouble(st[1]) : 0.0;
                        double v;
                        if (CommonUtil.Companion.isNumeric(userAnswers)) {
                            v = Double.parseDouble(userAnswers);
                        } else {
                            v = 0.0;
                        }
                        int border;
                        if (valueStart <= v && valueEnd >= v) {
                            q.setMarksObtained(Double.parseDouble(q.getMarksForCorrect()));
                            if (q.getAnswerStatus() != 5 && q.getAnswerStatus() != 55) {
                                q.setAnswerStatus(5);
                            }
                            border = R.drawable.green_border;
                        } else {
                            q.setMarksObtained(0.0 - Double.parseDouble(q.getMarksForIncorrect()));
                            border = R.drawable.button_rounded_corner_red;
                            if (q.getAnswerStatus() != 5 && q.getAnswerStatus() != 55) {
                                q.setAnswerStatus(55);
                            }
                        }
                        etAnswerEdit.setBackgroundResource(border);
                        etAnswerEdit.setEnabled(false);
                        etAnswerEdit.setFocusable(false);
                        break;
                    }

                    default:
                        break;
                }

                // After grading, the solution is shown; on the WebView path the page also scrolls
                // 600 ms later, after the solution has been loaded into the WebView.
                if (!TextUtils.isEmpty(q.getSolution())) {
                    solutionLayout.setVisibility(View.VISIBLE);
                    String sol = q.getSolution().replace("<img ", "<img style=\"max-width: 100%\" ").replaceAll("\"", "\"");
                    if (wvSolution != null) {
                        buildHtml(sol, true);
                        wvSolution.loadDataWithBaseURL("", buildHtml(sol, true), "text/html; charset=utf-8", "UTF-8", "");
                        wvSolution.setVisibility(View.VISIBLE);
                        reportQuesText.setVisibility(View.VISIBLE);
                        handler.postDelayed(new QuizPagerAdapter$ScrollAfterLayoutRunnable(scrollView, questionLayout), 600);
                    } else {
                        solution.setText(CommonUtil.Companion.fromHtml(sol));
                        solution.setVisibility(View.VISIBLE);
                    }
                } else {
                    solutionLayout.setVisibility(View.GONE);
                }

                // Read-only pages always expose the report text once graded, even without a
                // solution.
                if (isReadOnly) {
                    reportQuesText.setVisibility(View.VISIBLE);
                }

                // Same difficulty rule as in the reveal runnable: review mode only, non-zero
                // level, icons for levels 1 to 3.
                if (reviewMode && q.getDifficultyLevel() != 0) {
                    difficultyLabel.setVisibility(View.VISIBLE);
                    difficultyLabel.setText(CommonUtil.Companion.getDifficultyText(q.getDifficultyLevel()));

                    switch (q.getDifficultyLevel()) {
                        case 1:
                            difficultyLabel.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_level_easy, 0, 0, 0);
                            break;
                        case 2:
                            difficultyLabel.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_level_medium, 0, 0, 0);
                            break;
                        case 3:
                            difficultyLabel.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_level_hard, 0, 0, 0);
                            break;
                    }
                } else {
                    difficultyLabel.setVisibility(View.GONE);
                }
            }
        } else {
            // Restore an answer that was attempted earlier
            if (!TextUtils.isEmpty(q.getAttemptedAnswer())) {
                // Without a user answer, an attempted answer other than "n" (any case) is restored
                // as a selection; for types 3 to 5 the text is put back and the field is locked.
                String attempted = q.getAttemptedAnswer();
                if (attempted != null && !attempted.equalsIgnoreCase("n")) {
                    if (attempted.contains("A") || attempted.contains("a")) {
                        optionAText.setTypeface(getTypeface(q.getOptionA()));
                        optionALabel.setTypeface(blackFont);
                        optionALabel.setTextColor(ContextCompat.getColor(activity, R.color.pure_black));
                        optionA.setSelected(true);
                    }
                    if (attempted.contains("B") || attempted.contains("b")) {
                        optionBText.setTypeface(getTypeface(q.getOptionB()));
                        optionBLabel.setTypeface(blackFont);
                        optionBLabel.setTextColor(ContextCompat.getColor(activity, R.color.pure_black));
                        optionB.setSelected(true);
                    }
                    if (attempted.contains("C") || attempted.contains("c")) {
                        optionCText.setTypeface(getTypeface(q.getOptionC()));
                        optionCLabel.setTypeface(blackFont);
                        optionCLabel.setTextColor(ContextCompat.getColor(activity, R.color.pure_black));
                        optionC.setSelected(true);
                    }
                    if (attempted.contains("D") || attempted.contains("d")) {
                        optionDText.setTypeface(getTypeface(q.getOptionD()));
                        optionDLabel.setTypeface(blackFont);
                        optionDLabel.setTextColor(ContextCompat.getColor(activity, R.color.pure_black));
                        optionD.setSelected(true);
                    }
                    if (attempted.contains("E") || attempted.contains("e")) {
                        optionETExt.setTypeface(getTypeface(q.getOptionE()));
                        optionELabel.setTypeface(blackFont);
                        optionELabel.setTextColor(ContextCompat.getColor(activity, R.color.pure_black));
                        optionE.setSelected(true);
                    }
                    if (!attempted.trim().isEmpty() && answerType[0] >= 3) {
                        etAnswerEdit.setText(attempted);
                        etAnswerEdit.setSelection(attempted.length());
                        etAnswerEdit.setEnabled(false);
                        etAnswerEdit.setFocusable(false);
                    }
                }
                // In review mode a single-choice page with an attempt is graded by clicking the
                // check button programmatically; this also happens when the attempt is "n".
                if (isSingleChoice && reviewMode) {
                    btnCheck.performClick();
                }
            }
        }

        // Stores the same Question object back in its slot; the grading above has already changed
        // it in place.
        this.questions.set(i, q);

        // Test mode (neither review nor practice) uses only the one-time buttons. Review and
        // practice hide discussion, show the check button only for non-single-choice types, fill
        // in the key, and switch to the practice buttons once a user answer exists.
        if (!reviewMode && !isPractice) {
            btnCheck.setVisibility(View.GONE);
            practiceButtonLayout.setVisibility(View.GONE);
            oneTimeButtonLayout.setVisibility(View.VISIBLE);
        } else {
            discussCard.setVisibility(View.GONE);

            if (isSingleChoice) {
                btnCheck.setVisibility(View.GONE);
            } else {
                btnCheck.setVisibility(View.VISIBLE);
            }
            // A one-letter key is shown in lowercase, so "B" appears as "b"; longer keys are shown
            // as stored.
            if (!TextUtils.isEmpty(q.getCorrectAnswer()) && q.getCorrectAnswer().length() == 1)
                tvCorrectAnswer.setText(q.getCorrectAnswer().toLowerCase());
            else tvCorrectAnswer.setText(q.getCorrectAnswer());
            if (!TextUtils.isEmpty(q.getUserAnswer())) {
                practiceButtonLayout.setVisibility(View.VISIBLE);
                oneTimeButtonLayout.setVisibility(View.GONE);
            } else {
                practiceButtonLayout.setVisibility(View.GONE);
                oneTimeButtonLayout.setVisibility(View.VISIBLE);
            }
        }

        // The submit card appears only on the last page, never on read-only pages, and in review
        // mode only when showSubmitButton is set.
        if (!isReadOnly && i == getCount() - 1 && (!reviewMode || showSubmitButton)) {
            submitCard.setVisibility(View.VISIBLE);
            mFirebaseAnalytics.logEvent("TestScr_submit_btn_view", null);
            // Tapping submit vibrates for 70 ms and logs an analytics event before calling
            // onSubmit.
            submitCard.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ((Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE)).vibrate(70);
                    mFirebaseAnalytics.logEvent("TestScr_submit_btn_click", null);
                    if (listener != null) {
                        listener.onSubmit();
                    }
                }
            });
        } else {
            submitCard.setVisibility(View.GONE);
        }

        // The view is added here and returned as the key, matching isViewFromObject's identity
        // check and the removal in destroyItem.
        container.addView(currentItemView);
        return currentItemView;
    }

    /**
     * Wraps data in a full HTML page whose CSS forces pure_black text on every element, plus a
     * background of screen_bg_white when setBackground is true (question and solution) or
     * course_card when false (options). Colours come from unpadded toHexString output, so pure
     * black becomes "0"; the final replace turns "#0;" into the valid "#000;". A MyFont face is
     * declared from the Lato asset.
     */
    public final String buildHtml(String data, boolean setBackground) {
        return ("<html><style type=\"text/css\">@font-face {\n" +
                "    font-family: MyFont;\n" +
                "    src: url(\"file:///android_asset/fonts/lato_regular.ttf\")\n" +
                "} p {\n" +
                "background-color: #"
                + Integer.toHexString(ContextCompat.getColor(activity, setBackground ? R.color.screen_bg_white : R.color.course_card) & 0xffffff) + " !important;} * ,body {color: #"
                + Integer.toHexString(ContextCompat.getColor(activity, R.color.pure_black) & 0xffffff) + " !important; background-color: #"
                + Integer.toHexString(ContextCompat.getColor(activity, setBackground ? R.color.screen_bg_white : R.color.course_card) & 0xffffff) + " !important;}" +
                ",li span { color:#" + Integer.toHexString(ContextCompat.getColor(activity, R.color.pure_black) & 0xffffff) + " !important; }" +
                " </style><body>"
                + data +
                "</body></html>").replace("#0;", "#000;");
    }

    /**
     * Picks a bold typeface; text with subscripts gets the Roboto variant.
     *
     * @param text the string text for deciding the typeface
     * @return typeface to use
     */
    public final Typeface getTypeface(String text) {
        // Null or empty text falls back to Lato Bold.
        if (!TextUtils.isEmpty(text) && text.contains("<sub>")) {
            return robotoBoldFont;
        }
        return boldFont;
    }

    /**
     * Because getItemPosition returns POSITION_NONE, notifyDataSetChanged makes the pager destroy
     * and rebuild its pages, and the first rebuilt page picks up the new value in instantiateItem.
     */
    public final void setShowAnswers(boolean showAnswers) {
        this.showAnswers = showAnswers;
        notifyDataSetChanged();
    }

    @Override
    public final int getCount() {
        // A null list counts as zero pages.
        ArrayList<Question> list = questions;
        return list == null ? 0 : list.size();
    }

    @Override
    public final int getItemPosition(Object object) {
        // Reporting every page as gone makes notifyDataSetChanged rebuild pages instead of keeping
        // stale views, which setShowAnswers depends on.
        return POSITION_NONE;
    }

    @Override
    public final boolean isViewFromObject(View view, Object object) {
        // The key is the page view itself, as returned by instantiateItem.
        return view == object;
    }

    public final boolean isShowCalculator() {
        return showCalculator;
    }

    public final boolean isShowReferenceData() {
        return showReferenceData;
    }

    /**
     * Listen for events.
     */
    public interface QuizActionListener {
        void onItemSelected(int position);

        /**
         * Called from the last page's submit card after the vibration and analytics event.
         */
        void onSubmit();

        /**
         * Called when a page's answers are revealed and when a review page has been graded on
         * build.
         */
        void onAnswerChecked();

        void onStateChanged(boolean state);

        void onUpdate();
    }
}
