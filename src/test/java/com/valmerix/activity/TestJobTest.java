package com.valmerix.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.valmerix.R;
import com.valmerix.apistub.ApiStore;
import com.valmerix.datamodels.StatusMessage;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;

import androidx.appcompat.app.AlertDialog;
import androidx.viewpager.widget.ViewPager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import retrofit2.Response;

/** J13: a test started from the mode chooser (payment when locked), a recommended test from Home's search started from its instructions, answered and submitted, its instructions from a notification, and practice marking. */
@RunWith(RobolectricTestRunner.class)
public class TestJobTest {

    /**
     * Runs after every test, whether or not it opened anything through AppRoute.
     */
    @After
    public void closeHome() {
        AppRoute.close();
    }

    /** Sends one answer ("A".."D") the way the test screen does. */
    static void answer(String token, String quizId, String questionId, String option) throws Exception {
        // Each add pairs a value with its key name, value first; timeTaken is a fixed 20000 for
        // every answer.
        CommonParams params = new CommonParams.Builder()
                .add(quizId, "quizid").add(questionId, "QuestionId").add(option, "selectedValue")
                .add(token, "token").add("YOUR_API_KEY", "apiKey").add(20000L, "timeTaken").build();
        // execute() makes the call synchronously on this thread, so the answer is stored before
        // the method returns; a non-successful reply fails the assertion.
        assertTrue(RestClient.getNewApiInterface().saveQuestionsAnswerOneTime(params.getMap()).execute().isSuccessful());
    }

    /**
     * Returns the raw Response so the caller can check the status and the StatusMessage body
     * itself.
     */
    static Response<StatusMessage> end(String token, String quizId) throws Exception {
        CommonParams params = new CommonParams.Builder()
                .add(quizId, "quizid").add(token, "token").add("YOUR_API_KEY", "apiKey").build();
        return RestClient.getNewApiInterface().endOneTimeQuiz(params.getMap()).execute();
    }

    @Test
    public void startingWithoutSubscriptionOpensPayment() throws Exception {
        StandIn.server();
        // Signed in without a paid plan, so the chooser's start must route to payment.
        StandIn.signInThroughApp("demo@learning-app.example", "demo1234");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TestModeChooseActivity.class)
                .putExtra("quizId", "302").putExtra("courseId", "101");
        TestModeChooseActivity chooser = Robolectric.buildActivity(TestModeChooseActivity.class, intent).setup().get();

        assertTrue(StandIn.await(() -> chooser.startQuiz != null));
        assertEquals("Trigonometry Quiz", ((TextView) chooser.binding.dayCountView).getText().toString());
        chooser.binding.progressText.performClick();

        Intent next = StandIn.nextStarted(chooser);
        assertEquals(PaymentBaseActivity.class.getName(), next.getComponent().getClassName());
        // Payment receives the quiz as an id extra of the form qid= followed by the quiz id, and
        // the chooser finishes itself.
        assertEquals("qid=302", next.getStringExtra("id"));
        assertTrue(chooser.isFinishing());
    }

    @Test
    public void aSubscriberStartsTheTimedTest() throws Exception {
        // A paid order of plan 11 is made directly in the store; the finally block refunds it so
        // later tests see the demo user without a plan again.
        ApiStore.Order plan = StandIn.paidPlanFor("demo@learning-app.example", "11");
        try {
            StandIn.signInThroughApp("demo@learning-app.example", "demo1234");
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), TestModeChooseActivity.class)
                    .putExtra("quizId", "302").putExtra("courseId", "101");
            TestModeChooseActivity chooser = Robolectric.buildActivity(TestModeChooseActivity.class, intent).setup().get();
            assertTrue(StandIn.await(() -> chooser.startQuiz != null));
            chooser.binding.progressText.performClick();

            Intent next = StandIn.nextStarted(chooser);
            assertEquals(TestActivity.class.getName(), next.getComponent().getClassName());
            assertTrue(next.getBooleanExtra("isTestMode", false));
            assertEquals("302", next.getStringExtra("quizId"));
            assertEquals(10, next.getIntExtra("quizTime", 0));
        } finally {
            StandIn.refundPlan(plan);
        }
    }

    @Test
    public void aTimedTestAnsweredAndSubmittedIsScoredWithTheSentAnswers() throws Exception {
        ApiStore store = StandIn.server().store();
        // The mate account's id is kept to find, and later remove, its attempts at test 301.
        int mate = store.userByEmail("mate@learning-app.example").id;
        // From Home: the search screen's recommended test, its instructions' Start.
        SearchActivity search = AppRoute.search("mate@learning-app.example", "mate1234");
        // tapRow taps the recommended test's row and returns the intent it started, which is then
        // opened as Android would.
        TestInstructionsActivity instructions = Robolectric.buildActivity(TestInstructionsActivity.class, AppRoute.tapRow(search,
                search.findViewById(R.id.rvRecommendedTests), "Real Numbers Quiz", TestInstructionsActivity.class)).setup().get();
        assertTrue(StandIn.await(() -> instructions.quiz != null));
        instructions.startQuizLayout.performClick();
        TestActivity test = Robolectric.buildActivity(TestActivity.class, StandIn.openStartedIntent(instructions, TestActivity.class)).setup().visible().get();
        View screen = test.getWindow().getDecorView();
        try {
            // At least three pages must be loaded before questions 1 to 3 can be answered.
            assertTrue(StandIn.await(() -> questionPages(screen) >= 3));
            // The first question with its options is laid out in the window, not below it.
            assertTrue(StandIn.await(() -> question(screen, 1) != null && question(screen, 1).isShown()
                    && question(screen, 1).getHeight() > 0 && bottomInWindow((View) question(screen, 1).getParent()) <= screen.getHeight()));
            choose(screen, 1, "C"); // HCF of 12 and 18 = 6: right
            choose(screen, 2, "A"); // wrong
            choose(screen, 3, "C"); // LCM of 4 and 6 = 12: right
            // Submit is found on the third question's page by its text, as it carries no option
            // tag; the confirmation dialog's positive button then submits.
            choose(screen, 3, "Submit");
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();

            // The submitted test closes and opens its result, whose score card shows the stand-in's score.
            Intent result = StandIn.nextStarted(test);
            assertTrue(test.isFinishing());
            assertEquals(TestResultActivity.class.getName(), result.getComponent().getClassName());
            assertEquals("301", result.getStringExtra("quizId"));
            // Scans every attempt and keeps the last one at test 301 by the mate user; the answers
            // C, A, C above give 2 correct and 1 wrong.
            ApiStore.Attempt sent = null;
            for (ApiStore.Attempt a : store.attempts.values()) {
                sent = a.testId.equals("301") && a.userId == mate ? a : sent;
            }
            assertTrue(sent.submitted);
            assertEquals(2, sent.correct);
            assertEquals(1, sent.wrong);
            TestResultActivity shown = Robolectric.buildActivity(TestResultActivity.class, result).setup().visible().get();
            com.valmerix.fragment.QuizScoreFragment score = (com.valmerix.fragment.QuizScoreFragment) shown.pagerAdapter.getItem(0);
            assertTrue(StandIn.await(() -> score.totalScore != null));
            assertEquals(String.valueOf(sent.score), score.totalScore);
            // The single wrong answer is shown zero-padded to two digits, as 01.
            assertEquals("01", score.binding.layoutScoreCard.tvIncorrectCount.getText().toString());
            // The card reads the score and the maximum once, e.g. "2.0/3.0".
            assertEquals(score.totalScore + "/" + score.maxScore, score.binding.layoutScoreCard.tvScore.getText().toString()
                    + score.binding.layoutScoreCard.tvMaxScore.getText());

            // Reattempt, tapped by its word, opens the test again and closes the result.
            View reattempt = tapped(score.getView(), "Reattempt");
            assertTrue(reattempt.hasOnClickListeners() && reattempt.getHeight() > 0);
            reattempt.performClick();
            Intent again = StandIn.nextStarted(shown);
            assertEquals(TestActivity.class.getName(), again.getComponent().getClassName());
            assertEquals("301", again.getStringExtra("quizId"));
            assertTrue(again.getBooleanExtra("isIncorrect", false));
            assertTrue(shown.isFinishing());
            TestActivity retried = Robolectric.buildActivity(TestActivity.class, again).setup().get();
            // The retry asks for the same test, which this one-time test refuses once submitted.
            assertTrue(StandIn.await(() -> "You have already attempted this test".contentEquals(((TextView) retried.findViewById(com.valmerix.R.id.tvPlaceholder)).getText())));
            retried.finish();
        } finally {
            // Runs even when an assertion failed, so this one-time test can be taken again by
            // later tests.
            store.attempts.values().removeIf(a -> a.testId.equals("301") && a.userId == mate);
        }
    }

    @Test
    public void aRecommendedTestNotificationOpensItsInstructions() throws Exception {
        StandIn.server();
        StandIn.signInThroughApp("demo@learning-app.example", "demo1234");
        // The payload names the quiz by its content guid quiz-301; the instructions must load it
        // and pass that guid on to the test screen as quizGuid.
        Intent opened = StandIn.openedByNotification(
                "{\"NotificationTypeValue\":\"44\",\"ContentGuid\":\"quiz-301\",\"courseId\":\"101\"}", TestInstructionsActivity.class);
        TestInstructionsActivity instructions = Robolectric.buildActivity(TestInstructionsActivity.class, opened).setup().visible().get();
        assertTrue(StandIn.await(() -> instructions.quiz != null));
        assertEquals("Real Numbers Quiz", instructions.testNameText.getText().toString());
        assertEquals("3", instructions.totalQuestionsText.getText().toString());
        assertEquals(View.VISIBLE, instructions.startQuizLayout.getVisibility());
        instructions.startQuizLayout.performClick();
        Intent test = StandIn.nextStarted(instructions);
        assertEquals(TestActivity.class.getName(), test.getComponent().getClassName());
        assertEquals("quiz-301", test.getStringExtra("quizGuid"));
    }

    /** The test screen's "Up next" bar, on a test started from its instructions (no content list), opens the up-next sheet. */
    @Test
    public void theUpNextBarOfATestOutsideAContentListOpensItsSheet() throws Exception {
        ApiStore store = StandIn.server().store();
        int mate = store.userByEmail("mate@learning-app.example").id;
        SearchActivity search = AppRoute.search("mate@learning-app.example", "mate1234");
        TestInstructionsActivity instructions = Robolectric.buildActivity(TestInstructionsActivity.class, AppRoute.tapRow(search,
                search.findViewById(R.id.rvRecommendedTests), "Real Numbers Quiz", TestInstructionsActivity.class)).setup().get();
        assertTrue(StandIn.await(() -> instructions.quiz != null));
        instructions.startQuizLayout.performClick();
        TestActivity test = Robolectric.buildActivity(TestActivity.class, StandIn.openStartedIntent(instructions, TestActivity.class)).setup().visible().get();
        try {
            assertTrue(StandIn.await(() -> questionPages(test.getWindow().getDecorView()) >= 3));
            // rlBottomBar is the Up next bar; on a test outside a content list it must still open
            // a showing BottomSheetDialog.
            test.findViewById(R.id.rlBottomBar).performClick();
            assertTrue(ShadowDialog.getLatestDialog() instanceof com.google.android.material.bottomsheet.BottomSheetDialog
                    && ShadowDialog.getLatestDialog().isShowing());
        } finally {
            // Finishing the screen and dropping the attempt sit in finally so a failed assertion
            // leaves neither behind.
            test.finish();
            store.attempts.values().removeIf(a -> a.testId.equals("301") && a.userId == mate);
        }
    }

    @Test
    public void aTestWithoutIdsIsReportedRemoved() throws Exception {
        StandIn.server();
        StandIn.signInThroughApp("demo@learning-app.example", "demo1234");
        // The intent carries a course but no quizId, the case the chooser must report as removed.
        TestModeChooseActivity chooser = Robolectric.buildActivity(TestModeChooseActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TestModeChooseActivity.class).putExtra("courseId", "101"))
                .setup().get();

        String removed = chooser.getString(R.string.test_removed);
        assertTrue(StandIn.await(() -> StandIn.latestDialogText().contains(removed)));
        // Besides the dialog, no screen may have been started.
        assertTrue(shadowOf(chooser).peekNextStartedActivity() == null);
    }

    /** Taps option [letter] (or the text [letter], e.g. Submit) on the page of question [number] ("1. ..."). */
    static boolean choose(View v, int number, String letter) {
        // A page is a ViewGroup whose first child is a TextView starting with the number, a dot
        // and a space, e.g. "3. " for question 3.
        if (v instanceof ViewGroup && ((ViewGroup) v).getChildCount() > 0
                && ((ViewGroup) v).getChildAt(0) instanceof TextView
                && ((TextView) ((ViewGroup) v).getChildAt(0)).getText().toString().startsWith(number + ". ")) {
            // Options are looked up by tag first (the letters); when none matches, each child is
            // read as a TextView and matched by its exact text, which is how Submit is found.
            View option = v.findViewWithTag(letter);
            for (int i = 0; option == null && i < ((ViewGroup) v).getChildCount(); i++) {
                View child = ((ViewGroup) v).getChildAt(i);
                option = ((TextView) child).getText().toString().equals(letter) ? child : null;
            }
            // One tap: the tap redraws the pages, so the search stops here.
            return option.performClick();
        }
        // Depth-first through the children; stops at the first page where a tap happened, so one
        // call clicks at most one view.
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (choose(((ViewGroup) v).getChildAt(i), number, letter)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void practiceCountsARightAnswerAndNotAWrongOne() throws Exception {
        StandIn.server();
        StandIn.signInThroughApp("demo@learning-app.example", "demo1234");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TestActivity.class)
                .putExtra("topicId", "Trigonometry").putExtra("name", "Trigonometry");
        TestActivity test = Robolectric.buildActivity(TestActivity.class, intent).setup().get();
        View screen = test.getWindow().getDecorView();
        assertTrue(StandIn.await(() -> questionPages(screen) >= 3));
        TextView correct = test.findViewById(R.id.tvCorrectCount);

        // Counters are read after Next: a right answer raises correct to 1/3, while a wrong one
        // leaves it and raises only attempted, to 2/3.
        choose(screen, 1, "B"); // sin 30 degrees = 1/2: right
        // Next shows its arrow.
        assertTrue(((android.widget.ImageButton) test.findViewById(R.id.ivNext)).getDrawable() != null);
        test.findViewById(R.id.ivNext).performClick();
        assertEquals("1/3", correct.getText().toString());
        choose(screen, 2, "A"); // sin^2 A + cos^2 A = 0: wrong, answered but not correct
        test.findViewById(R.id.ivNext).performClick();
        assertEquals("1/3", correct.getText().toString());
        assertEquals("2/3", ((TextView) test.findViewById(R.id.tvAttemptedCount)).getText().toString());
    }

    /** The view a tap on the shown word [word] reaches (the word or its nearest parent with a listener), or null. */
    static View tapped(View v, String word) {
        // Hidden branches are skipped whole, so a copy of the word that is not visible is never
        // returned.
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (v instanceof TextView && word.contentEquals(((TextView) v).getText())) {
            // Climbs to the nearest ancestor with a click listener; when none has one, the topmost
            // view reached is returned, which callers check with hasOnClickListeners.
            while (!v.hasOnClickListeners() && v.getParent() instanceof View) {
                v = (View) v.getParent();
            }
            return v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = tapped(((ViewGroup) v).getChildAt(i), word);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The text of question [number] ("1. ..."), or null. */
    static TextView question(View v, int number) {
        // The prefix includes the dot and space, so asking for question 1 does not match "11.
        // ...".
        if (v instanceof TextView && ((TextView) v).getText().toString().startsWith(number + ". ")) {
            return (TextView) v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            TextView found = question(((ViewGroup) v).getChildAt(i), number);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Top edge in window coordinates plus height gives the bottom edge, compared with the decor
     * view's height to show a page ends inside the window.
     */
    static int bottomInWindow(View v) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        return at[1] + v.getHeight();
    }

    /** The number of question pages the test screen's pager holds. */
    static int questionPages(View v) {
        // The first ViewPager found answers, a missing adapter counting as 0; a pager with no
        // pages lets the search go on to later siblings.
        if (v instanceof ViewPager) {
            return ((ViewPager) v).getAdapter() == null ? 0 : ((ViewPager) v).getAdapter().getCount();
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                int n = questionPages(((ViewGroup) v).getChildAt(i));
                if (n > 0) {
                    return n;
                }
            }
        }
        return 0;
    }
}
