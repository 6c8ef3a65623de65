package com.valmerix.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.valmerix.R;
import com.valmerix.datamodels.StatusMessage;
import com.valmerix.datamodels.UserProfile;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.UserCacheManager;

import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import retrofit2.Response;

/** J13: choose the mode of a test, a locked start going to payment, and the stand-in's scoring. */
@RunWith(RobolectricTestRunner.class)
public class TestJobTest {

    static UserProfile signIn(String email, String password) {
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add("YOUR_API_KEY", "apiKey");
        builder.add(email, "userName");
        builder.add(password, "Password");
        UserProfile user = RestClient.getRxApi().signIn(new CommonParams(builder).toMap()).blockingFirst();
        Context context = RuntimeEnvironment.getApplication();
        new UserCacheManager(context).saveUser(user);
        return user;
    }

    /** Sends one answer ("A".."D") the way the test screen does. */
    static void answer(String token, String quizId, String questionId, String option) throws Exception {
        CommonParams params = new CommonParams.Builder()
                .add(quizId, "quizid").add(questionId, "QuestionId").add(option, "selectedValue")
                .add(token, "token").add("YOUR_API_KEY", "apiKey").add(20000L, "timeTaken").build();
        assertTrue(RestClient.getNewApiInterface().saveQuestionsAnswerOneTime(params.getMap()).execute().isSuccessful());
    }

    static Response<StatusMessage> end(String token, String quizId) throws Exception {
        CommonParams params = new CommonParams.Builder()
                .add(quizId, "quizid").add(token, "token").add("YOUR_API_KEY", "apiKey").build();
        return RestClient.getNewApiInterface().endOneTimeQuiz(params.getMap()).execute();
    }

    @Test
    public void startingWithoutSubscriptionOpensPayment() throws Exception {
        StandIn.server();
        signIn("demo@learning-app.example", "demo1234");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TestModeChooseActivity.class)
                .putExtra("quizId", "302").putExtra("courseId", "101");
        TestModeChooseActivity chooser = Robolectric.buildActivity(TestModeChooseActivity.class, intent).setup().get();

        assertTrue(StandIn.await(() -> chooser.startQuiz != null));
        assertEquals("Trigonometry Quiz", ((TextView) chooser.binding.dayCountView).getText().toString());
        chooser.binding.progressText.performClick();

        Intent next = StandIn.nextStarted(chooser);
        assertEquals(PaymentBaseActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("qid=302", next.getStringExtra("id"));
        assertTrue(chooser.isFinishing());
    }

    @Test
    public void aTestWithoutIdsIsReportedRemoved() throws Exception {
        StandIn.server();
        signIn("demo@learning-app.example", "demo1234");
        TestModeChooseActivity chooser = Robolectric.buildActivity(TestModeChooseActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TestModeChooseActivity.class).putExtra("courseId", "101"))
                .setup().get();

        String removed = chooser.getString(R.string.test_removed);
        assertTrue(StandIn.await(() -> StandIn.latestDialogText().contains(removed)));
        assertTrue(shadowOf(chooser).peekNextStartedActivity() == null);
    }

    @Test
    public void submittedAnswersAreScoredWithNegativeMarks() throws Exception {
        StandIn.server();
        String token = signIn("mate@learning-app.example", "mate1234").getToken();
        answer(token, "302", "3021", "B");
        answer(token, "302", "3022", "B");
        answer(token, "302", "3023", "A");

        Response<StatusMessage> ended = end(token, "302");
        assertTrue(ended.isSuccessful());
        // 4 marks each for two right answers, minus 1 for the wrong one.
        assertTrue(ended.body().getMessage().contains("You scored 7.0 of 12.0"));
    }

    /** The number of question pages the test screen's pager holds. */
    static int questionPages(View v) {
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

    @Test
    public void aTopicPracticeLoadsItsQuestions() throws Exception {
        StandIn.server();
        signIn("demo@learning-app.example", "demo1234");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TestActivity.class)
                .putExtra("topicId", "Trigonometry").putExtra("name", "Trigonometry");
        TestActivity test = Robolectric.buildActivity(TestActivity.class, intent).setup().get();

        assertTrue(StandIn.await(() -> questionPages(test.getWindow().getDecorView()) >= 3));
    }
}
