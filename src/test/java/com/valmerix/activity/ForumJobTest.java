/*
 * Robolectric tests that walk the doubts forum through its real screens: asking a question of the
 * assistant or of the forum, the question's length limits and free-attempt rules, test questions
 * raised from the study group, replies, My Activity paging, and the offline thread cache. Each
 * test builds its activities with Robolectric, clicks views, and then checks two things: the
 * intents a screen started, and the posts or attempts held in the ApiStore that StandIn.server()
 * returns. Tests sign in with StandIn.signInThroughApp before building any screen, so the screens
 * read that account. Tests that add attempts or posts to the store remove them or mark them
 * deleted afterwards, so later tests see only the seeded data.
 */
package com.valmerix.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.widget.EditText;
import android.widget.TextView;

import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.valmerix.R;
import com.valmerix.adapter.TabPagerAdapter;
import com.valmerix.apistub.ApiStore;
import com.valmerix.datamodels.SaveForumPostResponse;
import com.valmerix.datamodels.UserProfile;
import com.valmerix.fragment.MoreFragment;
import com.valmerix.fragment.QuestionSearchResultFragment;
import com.valmerix.fragment.RecentQuestionFragment;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.ui.activities.DiscusQuestionsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** J16: the doubts forum: ask (AI answer), the question's rules, and replies. */
@RunWith(RobolectricTestRunner.class)
public class ForumJobTest {

    /**
     * Shared by the asking tests and by answeredDoubt, which finds its posts by this exact text.
     * At 38 characters it clears the 15-character minimum that the short-question test hits and
     * stays far below the length the too-long test builds.
     */
    static final String QUESTION = "What does Ohm's law say about current?";

    /**
     * setup() runs the full create, start and resume lifecycle before the question is typed.
     * Nothing is submitted here; each caller clicks the submit button it is testing.
     */
    private static ForumActivity1 askScreen(String question) {
        ForumActivity1 ask = Robolectric.buildActivity(ForumActivity1.class).setup().get();
        ((EditText) ask.binding.etQuestion).setText(question);
        return ask;
    }

    @org.junit.After
    public void closeHome() {
        HomeJobTest.closeHome();
    }

    @Test
    public void aDoubtAskedOfTheAssistantShowsItsAnswer() throws Exception {
        // Kept so that, after the answer shows, the test can check that the question itself
        // reached the server as a post.
        ApiStore store = StandIn.server().store();
        // From the launcher: home's Discuss button, the study group, its "Ask" sheet's Ask AI row.
        HomeActivity home = HomeJobTest.openHome();
        // The Discuss button starts DiscussActivity, and openStarted hands back that started
        // screen, built and ready to use.
        home.binding.content.discussButton.performClick();
        DiscussActivity discuss = StandIn.openStarted(home, DiscussActivity.class);
        // The groups arrive asynchronously, so the test polls until the list has a row. assertTrue
        // fails if await gives up first.
        assertTrue(StandIn.await(() -> discuss.groupsList.getChildCount() != 0));
        StandIn.tap(discuss.groupsList.getChildAt(0), "Class 10 Group");
        GroupChatActivity chat = StandIn.openStarted(discuss, GroupChatActivity.class);
        chat.findViewById(com.valmerix.R.id.tvAskQuestion).performClick();
        chat.bottomSheetDialog.findViewById(com.valmerix.R.id.llAskAi).performClick();
        ForumActivity1 ask = StandIn.openStarted(chat, ForumActivity1.class);
        ((EditText) ask.binding.etQuestion).setText(QUESTION);
        // The AI submit button, not the plain tvSubmit, which goes to the search screen instead
        // (see the search test below).
        ask.binding.tvSubmitAi.performClick();

        // Robolectric records started intents rather than launching them, so the test reads the
        // next one and checks its target and the typed question it carries.
        Intent next = StandIn.nextStarted(ask);
        assertNotNull(next);
        assertEquals(AskValmerixAi.class.getName(), next.getComponent().getClassName());
        assertEquals(QUESTION, next.getStringExtra("question"));

        // The recorded intent is built into the assistant screen by hand, so its question extra
        // drives the screen exactly as a launch would.
        AskValmerixAi ai = Robolectric.buildActivity(AskValmerixAi.class, next).setup().get();
        assertTrue(StandIn.await(() -> ai.binding.tvAnswer.getText().toString().contains("Ohm's Law Notes")));
        // Any post with no parent whose text equals QUESTION counts as the asked doubt. The OR
        // keeps a true found earlier, so duplicates from other tests do no harm.
        boolean posted = false;
        for (ApiStore.Post p : store.posts.values()) {
            posted |= p.parentId == null && QUESTION.equals(p.text);
        }
        assertTrue(posted);
    }

    /** From the launcher: the drawer's Messages, the study group, its "Ask" sheet. */
    private static GroupChatActivity studyGroupAskSheet() throws Exception {
        // Signs the demo user in, so the groups and the sheet belong to that account.
        HomeJobTest.openHome();
        DiscussActivity discuss = HomeJobTest.fromDrawer(d -> d.tvMessages, DiscussActivity.class);
        assertTrue(StandIn.await(() -> discuss.groupsList.getChildCount() != 0));
        StandIn.tap(discuss.groupsList.getChildAt(0), "Class 10 Group");
        GroupChatActivity chat = StandIn.openStarted(discuss, GroupChatActivity.class);
        // Opens the group's Ask bottom sheet. Callers tap its rows through chat.bottomSheetDialog.
        chat.findViewById(com.valmerix.R.id.tvAskQuestion).performClick();
        return chat;
    }

    @Test
    public void aQuestionOfASubmittedTestIsDiscussedFromTheStudyGroup() throws Exception {
        // The store is edited directly to give the demo user a submitted attempt on test 301.
        // Without it, "Questions from tests" would have no submitted test to list.
        ApiStore store = StandIn.server().store();
        ApiStore.Attempt quiz = new ApiStore.Attempt();
        quiz.id = store.newId();
        quiz.userId = store.userByEmail("demo@learning-app.example").id;
        quiz.testId = "301";
        quiz.submitted = true;
        // The chained assignment gives start and end the same timestamp, so the attempt reads as
        // already finished.
        quiz.started = quiz.ended = ApiStore.now();
        store.attempts.put(quiz.id, quiz);
        // Stays null until a thread is opened, so the finally block removes a post only when this
        // test made one.
        String thread = null;
        try {
            // "Questions from tests" lists the courses with tests, then the tests the user submitted.
            GroupChatActivity chat = studyGroupAskSheet();
            // The sheet's rows are found by their text inside the dialog's decor view, not by id.
            StandIn.tap(chat.bottomSheetDialog.getWindow().getDecorView(), "Questions from tests");
            DiscusQuestionsActivity screen = StandIn.openStarted(chat, DiscusQuestionsActivity.class);
            android.widget.ListView courses = screen.findViewById(com.valmerix.R.id.rvCourses);
            assertTrue(StandIn.await(() -> StandIn.word(courses, "Class 10 Mathematics") != null));
            StandIn.tap(courses, "Class 10 Mathematics");
            // mRecyclerView only exists after the course tap swaps the tests list in, so it is
            // looked up after await sees it.
            assertTrue(StandIn.await(() -> screen.findViewById(com.valmerix.R.id.mRecyclerView) != null));
            androidx.recyclerview.widget.RecyclerView tests = screen.findViewById(com.valmerix.R.id.mRecyclerView);
            assertTrue(StandIn.await(() -> StandIn.listedTexts(tests).contains("Real Numbers Quiz")));
            StandIn.tap(tests, "Real Numbers Quiz");
            assertEquals("Discuss your tests", screen.header.getText().toString());

            // The test's questions; the first one's "Discuss question" opens its doubt thread.
            androidx.fragment.app.FragmentManager steps = screen.getSupportFragmentManager()
                    .findFragmentById(com.valmerix.R.id.navHostFragment).getChildFragmentManager();
            // The nav host's primary navigation fragment is its current destination. Polling waits
            // for navigation to reach TestDiscussionFragment.
            assertTrue(StandIn.await(() -> steps.getPrimaryNavigationFragment() instanceof com.valmerix.fragment.TestDiscussionFragment));
            // The fragment's root view is itself the questions RecyclerView, which is why the cast
            // works.
            androidx.recyclerview.widget.RecyclerView questions = (androidx.recyclerview.widget.RecyclerView) steps.getPrimaryNavigationFragment().getView();
            // Test 301 lists three questions. Waiting for the adapter count ensures every row's
            // data is in before any row is tapped.
            assertTrue(StandIn.await(() -> questions.getAdapter().getItemCount() == 3));
            // Called only for its side effect. Without a layout, getChildAt(0) would be null.
            StandIn.listedTexts(questions); // lays the rows out
            StandIn.tap(questions.getChildAt(0), "Discuss question");
            // The forum_id extra is the key of the thread's post in store.posts.
            thread = StandIn.openStartedIntent(screen, QuestionActivity.class).getStringExtra("forum_id");
            // The first question of test 301 is 3011, so the thread opened from the first row must
            // name it.
            assertEquals("3011", store.posts.get(thread).questionId);
        } finally {
            // Cleanup runs even when an assertion fails, so the extra attempt and thread never
            // reach other tests.
            store.attempts.remove(quiz.id);
            if (thread != null) {
                store.posts.remove(thread);
            }
        }
    }

    @Test
    public void myActivitysEmptyUpvotedTabOpensTheRecentlyAnsweredQuestions() throws Exception {
        // The mate account asks a doubt that the assistant answers, so a recently answered
        // question exists. studyGroupAskSheet then signs in the demo user, who has upvoted
        // nothing, which makes the Upvoted tab empty.
        answeredDoubt(StandIn.signInThroughApp("mate@learning-app.example", "mate1234").getToken());
        GroupChatActivity chat = studyGroupAskSheet();
        StandIn.tap(chat.bottomSheetDialog.getWindow().getDecorView(), "My activity");
        MyActivity mine = StandIn.openStarted(chat, MyActivity.class);
        // The tabs are matched by visible text, so the test waits for the label to be drawn before
        // tapping it.
        assertTrue(StandIn.await(() -> StandIn.word(mine.getWindow().getDecorView(), "Upvoted") != null));
        StandIn.tap(mine.getWindow().getDecorView(), "Upvoted");
        // The empty tab offers "View All Questions", which only appears once the empty state has
        // loaded.
        assertTrue(StandIn.await(() -> StandIn.word(mine.getWindow().getDecorView(), "View All Questions") != null));
        StandIn.tap(mine.getWindow().getDecorView(), "View All Questions");
        DiscusQuestionsActivity recent = StandIn.openStarted(mine, DiscusQuestionsActivity.class);
        androidx.recyclerview.widget.RecyclerView list = recent.findViewById(com.valmerix.R.id.rvRecentQuestions);
        // The mate's question from the first step must show among the recent questions.
        assertTrue(StandIn.await(() -> StandIn.listedTexts(list).contains(QUESTION)));
    }

    @Test
    public void aStudyGroupListsItsDoubtsAndSharesItsLink() throws Exception {
        StandIn.server();
        // From the launcher: the drawer's Messages, the user's class (Class 10) as its study group.
        HomeJobTest.openHome();
        DiscussActivity messages = HomeJobTest.fromDrawer(d -> d.messagesButton, DiscussActivity.class);
        assertTrue(StandIn.await(() -> messages.groupsList.getChildCount() != 0));
        StandIn.tap(messages.groupsList.getChildAt(0), "Class 10 Group");
        GroupChatActivity chat = StandIn.openStarted(messages, GroupChatActivity.class);
        // The user's class (Class 10) names the study group title.
        assertEquals("Class 10 Study Group", ((TextView) chat.findViewById(R.id.tvTitle)).getText().toString());
        // A doubt asked of the assistant in the group's "Ask" sheet.
        chat.findViewById(R.id.tvAskQuestion).performClick();
        ((EditText) chat.bottomSheetDialog.findViewById(R.id.etUserInput)).setText(QUESTION);
        // Typing into the sheet's own input and pressing its Ask row skips ForumActivity1 and
        // opens the assistant screen directly.
        chat.bottomSheetDialog.findViewById(R.id.llAskQues).performClick();
        AskValmerixAi ai = StandIn.openStarted(chat, AskValmerixAi.class);
        // The answer arrives asynchronously, so the test polls the answer text rather than reading
        // it once.
        assertTrue(StandIn.await(() -> ai.binding.tvAnswer.getText().toString().contains("Ohm's Law Notes")));

        // Back in Messages, the group again: its top doubts and its recent tab list the doubt.
        StandIn.tap(messages.groupsList.getChildAt(0), "Class 10 Group");
        GroupChatActivity group = StandIn.openStarted(messages, GroupChatActivity.class);
        ViewPager pages = group.findViewById(R.id.viewPager);
        // Page 0 of the group's pager holds the MoreFragment, which lists the group's top doubts.
        MoreFragment top = (MoreFragment) ((TabPagerAdapter) pages.getAdapter()).getItem(0);
        assertTrue(StandIn.await(() -> StandIn.listedTexts(top.recyclerView).contains(QUESTION)));
        // The tab takes the tap on the label's tab (TabView selects in performClick).
        ((android.view.View) StandIn.word(group.findViewById(R.id.tabs), "Recent").getParent()).performClick();
        // Selecting the tab must move the pager to page 1, the recent doubts.
        assertEquals(1, pages.getCurrentItem());
        RecentQuestionFragment recent = (RecentQuestionFragment) ((TabPagerAdapter) pages.getAdapter()).getItem(1);
        // The binding field ivInspirationToast holds the recent list here, which is why it is cast
        // to RecyclerView.
        assertTrue(StandIn.await(() -> StandIn.listedTexts((RecyclerView) recent.binding.ivInspirationToast).contains(QUESTION)));

        // The share icon's sheet: its WhatsApp button shares the group's link.
        // (an app on the device that takes shared text)
        ComponentName app = new ComponentName("com.whatsapp", "com.whatsapp.ContactPicker");
        // Registers a component with the package manager, and below a plain-text ACTION_SEND
        // filter for it, so that a share target resolves when the sheet's Whatsapp button sends
        // its text.
        shadowOf(group.getPackageManager()).addActivityIfNotPresent(app);
        IntentFilter send = new IntentFilter(Intent.ACTION_SEND);
        send.addCategory(Intent.CATEGORY_DEFAULT);
        send.addDataType("text/plain");
        shadowOf(group.getPackageManager()).addIntentFilterForActivity(app, send);
        group.findViewById(R.id.ivShare).performClick();
        // The share icon opens a dialog. Its text must include the Whatsapp option before the test
        // taps it.
        assertTrue(StandIn.latestDialogText().contains("Whatsapp"));
        StandIn.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Whatsapp");
        // The group screen may already have started other screens such as prompts. The loop skips
        // them until it reaches an ACTION_CHOOSER. If it runs out, nextStarted gives null and the
        // assertion below fails.
        Intent chooser;
        do {
            // passing over the screens the group started before (prompts)
            chooser = StandIn.nextStarted(group);
        } while (chooser != null && !Intent.ACTION_CHOOSER.equals(chooser.getAction()));
        assertNotNull(chooser);
        // The chooser wraps the real send intent in EXTRA_INTENT. Its text joins the group title
        // with the group's link.
        assertEquals("Class 10 Study Group link: https://www.learning-app.example/group/42",
                ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void anAskedQuestionIsSearchedAndItsSecondSearchEnds() throws Exception {
        StandIn.server();
        StandIn.signInThroughApp("demo@learning-app.example", "demo1234");
        ForumActivity1 ask = askScreen(QUESTION);
        // The plain submit sends the question to search, not to the assistant.
        ask.binding.tvSubmit.performClick();
        Intent next = StandIn.nextStarted(ask);
        assertEquals(SearchResultActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(QUESTION, next.getStringExtra("query"));

        // The question search's second search (searchAllV2) ends by stopping its progress wheel.
        SearchResultActivity search = Robolectric.buildActivity(SearchResultActivity.class, next).setup().get();
        // The tabs are built when the user's categories are in (UserCategoryListResolver).
        assertTrue(StandIn.await(() -> search.pagerAdapter != null));
        // Tab 1 is the question search's "all" tab, whose second search the test waits on.
        com.valmerix.fragment.QuestionSearchResultFragment all =
                (com.valmerix.fragment.QuestionSearchResultFragment) search.pagerAdapter.getItem(1);
        // binding stays null until the fragment's view is created, so it is checked before the
        // wheel. A GONE wheel means the second search has answered.
        assertTrue(StandIn.await(() -> all.binding != null
                && all.binding.statusLayout.progressWheel.getVisibility() == android.view.View.GONE));
    }

    @Test
    public void aShortQuestionGetsTheAppsMessageAndGoesNowhere() throws Exception {
        StandIn.server();
        StandIn.signInThroughApp("demo@learning-app.example", "demo1234");
        // "Why is it?" is 10 characters, under the 15-character minimum that the dialog names.
        ForumActivity1 ask = askScreen("Why is it?");
        ask.binding.tvSubmit.performClick();

        // The message is accepted with either spelling of "at least", because only the limit
        // matters to the test.
        assertTrue(StandIn.await(() -> StandIn.latestDialogText().contains("at least 15 characters")
                || StandIn.latestDialogText().contains("atleast 15 characters")));
        // No intent was recorded, so the short question started no search screen.
        assertNull(shadowOf(ask).getNextStartedActivity());
    }

    @Test
    public void aTooLongQuestionIsRefused() throws Exception {
        StandIn.server();
        StandIn.signInThroughApp("demo@learning-app.example", "demo1234");
        // "resistance " is 11 characters. The loop stops at the first length of 520 or more: 47
        // repeats give 517, so 48 repeats give 528.
        StringBuilder text = new StringBuilder();
        while (text.length() < 520) {
            text.append("resistance ");
        }
        ForumActivity1 ask = askScreen(text.toString());
        ask.binding.tvSubmit.performClick();

        // A question over the limit gets a "too long" dialog and, as the next line checks, starts
        // nothing.
        assertTrue(StandIn.await(() -> StandIn.latestDialogText().contains("too long")));
        assertNull(shadowOf(ask).getNextStartedActivity());
    }

    @Test
    public void filterOptionsWithoutAListAreSkipped() throws Exception {
        StandIn.server();
        StandIn.signInThroughApp("demo@learning-app.example", "demo1234");
        // Built without a question, because only the filter options list is examined.
        ForumActivity1 ask = Robolectric.buildActivity(ForumActivity1.class).setup().get();
        int listed = ask.filterOptions.size();
        // A ForumListResponse built empty carries no list. Feeding it to the observer must leave
        // filterOptions as it was, neither cleared nor failing.
        new ForumDataObserver(ask).onNext(new com.valmerix.datamodels.ForumListResponse());
        assertEquals(listed, ask.filterOptions.size());
    }

    @Test
    public void eachAssistantAnswerUsesOneFreeAttempt() throws Exception {
        StandIn.server();
        StandIn.signInThroughApp("demo@learning-app.example", "demo1234");
        ForumActivity1 ask = askScreen(QUESTION);
        ask.binding.tvSubmitAi.performClick();

        // The default of 15 is what getInt returns if the app never stored a count. Reading 14
        // shows that one AI ask took exactly one free attempt.
        assertEquals(14, PreferenceManager.getDefaultSharedPreferences(ask).getInt("freeAttemptsForAi", 15));
    }

    @Test
    public void withNoFreeAttemptsLeftTheAssistantIsLockedBehindThePlans() throws Exception {
        StandIn.server();
        StandIn.signInThroughApp("demo@learning-app.example", "demo1234");
        Context context = RuntimeEnvironment.getApplication();
        // commit() writes synchronously, so the zero is stored before the ask screen reads it. The
        // default preferences file is the same whether reached through the application or the
        // activity.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putInt("freeAttemptsForAi", 0).commit();
        ForumActivity1 ask = askScreen(QUESTION);
        ask.binding.tvSubmitAi.performClick();

        Intent next = StandIn.nextStarted(ask);
        assertNotNull(next);
        // With no attempts left and no plan, the AI button leads to the payment screen instead of
        // the assistant.
        assertEquals(PaymentBaseActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void aSubscriberWithNoFreeAttemptsStillAsksTheAssistant() throws Exception {
        // Gives the demo user a paid order for plan "11". The finally block refunds it so later
        // tests see the user without a plan.
        ApiStore.Order plan = StandIn.paidPlanFor("demo@learning-app.example", "11");
        try {
            StandIn.signInThroughApp("demo@learning-app.example", "demo1234");
            Context context = RuntimeEnvironment.getApplication();
            // Zero free attempts, as in the locked test. Only the paid plan differs, and it must
            // let the ask through.
            PreferenceManager.getDefaultSharedPreferences(context).edit().putInt("freeAttemptsForAi", 0).commit();
            ForumActivity1 ask = askScreen(QUESTION);
            ask.binding.tvSubmitAi.performClick();

            Intent next = StandIn.nextStarted(ask);
            assertEquals(AskValmerixAi.class.getName(), next.getComponent().getClassName());
        } finally {
            StandIn.refundPlan(plan);
        }
    }

    /** Posts a doubt with the assistant's answer through the app's client; returns the answer's id. */
    static String answeredDoubt(String token) throws Exception {
        // The builder takes each value first and its key second.
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add(token, "token");
        builder.add("YOUR_API_KEY", "apiKey");
        builder.add(QUESTION, "Post");
        builder.add("1", "forumType");
        // execute() runs the Retrofit call on this thread, so the post is on the server before the
        // store is searched. The body is null when the response is not a success, which fails the
        // assertion.
        SaveForumPostResponse r = RestClient.getNewApiLongTimeout().forumPostAi(new CommonParams(builder).getMap())
                .execute().body();
        assertNotNull(r);
        ApiStore store = StandIn.server().store();
        // Finds an assistant reply, one with a parent and ai set, whose parent's text is QUESTION.
        // The first such reply in map order is returned, even if several doubts share that text.
        for (ApiStore.Post p : store.posts.values()) {
            if (p.parentId != null && p.ai && store.posts.get(p.parentId).text.equals(QUESTION)) {
                return p.id;
            }
        }
        // Reached only when no assistant reply to QUESTION is in the store.
        throw new AssertionError("no answer in the stand-in");
    }

    private static ReplyActivity replyScreen(String answerId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReplyActivity.class);
        // The screen takes the answer's id as forum_id and shows the question text alongside it.
        intent.putExtra("forum_id", answerId);
        intent.putExtra("question", QUESTION);
        return Robolectric.buildActivity(ReplyActivity.class, intent).setup().get();
    }

    @Test
    public void aReplyToAnAnswerIsPosted() throws Exception {
        ApiStore store = StandIn.server().store();
        // The returned profile carries the token that answeredDoubt needs to post through the
        // app's client.
        UserProfile user = StandIn.signInThroughApp("mate@learning-app.example", "mate1234");
        String answerId = answeredDoubt(user.getToken());
        ReplyActivity reply = replyScreen(answerId);
        reply.etReply.setText("Thanks, V = IR made it clear.");
        reply.postButton.performClick();

        // The input is cleared once posting succeeds, so an empty field marks the end of the
        // request.
        assertTrue(StandIn.await(() -> reply.etReply.getText().toString().isEmpty()));
        boolean posted = false;
        for (ApiStore.Post p : store.posts.values()) {
            posted |= answerId.equals(p.parentId) && "Thanks, V = IR made it clear.".equals(p.text);
        }
        assertTrue(posted);
        // The button must be enabled again after the post, ready for another reply.
        assertTrue(reply.postButton.isEnabled());
        // The answer's replies are listed again, the new one with its author's name.
        assertTrue(StandIn.await(() -> reply.replies.contains("Class Mate: Thanks, V = IR made it clear.")));
        // My Activity lists the reply under the thread's question, and opens that question.
        MyActivity mine = Robolectric.buildActivity(MyActivity.class).setup().visible().get();
        com.valmerix.fragment.UserQuestionsFragment rows = (com.valmerix.fragment.UserQuestionsFragment)
                mine.getSupportFragmentManager().findFragmentById(com.valmerix.R.id.flContainer);
        // A row's text is the question, a newline, the reply, and a newline. The test waits until
        // the view and that row exist.
        assertTrue(StandIn.await(() -> rows.recyclerView != null && StandIn.listedTexts(rows.recyclerView)
                .contains(QUESTION + "\nThanks, V = IR made it clear.\n")));
        // Tapping the reply's row opens its thread's question, whose id is the answer's parent id.
        assertEquals(store.posts.get(answerId).parentId, AppRoute.tapRow(mine, rows.recyclerView,
                "Thanks, V = IR made it clear.", QuestionActivity.class).getStringExtra("forum_id"));
    }

    /** A doubt raised from a question's search results names no content (ContentId 0) and opens as a question. */
    @Test
    public void aDoubtRaisedFromTheSearchResultsIsPostedWithoutAContent() throws Exception {
        // The mate account asks. The demo account answers later.
        ApiStore store = StandIn.server().store();
        StandIn.signInThroughApp("mate@learning-app.example", "mate1234");
        String question = "How is the refractive index of glass measured?";
        SearchResultActivity results = Robolectric.buildActivity(SearchResultActivity.class,
                new Intent().putExtra("query", question).putExtra("isFromQuestion", true)).setup().get();
        // A one-element array lets the lambda store the fragment it finds, since a lambda can only
        // use effectively final locals.
        QuestionSearchResultFragment[] tab = new QuestionSearchResultFragment[1];
        assertTrue(StandIn.await(() -> {
            for (androidx.fragment.app.Fragment f : results.getSupportFragmentManager().getFragments()) {
                // Only a tab whose view exists, so that binding is not null, can be checked and
                // clicked.
                if (f instanceof QuestionSearchResultFragment && ((QuestionSearchResultFragment) f).binding != null) {
                    tab[0] = (QuestionSearchResultFragment) f;
                }
            }
            // Its searches have ended (their last answer stops the wheel), so none answers after the test.
            return tab[0] != null && tab[0].binding.statusLayout.progressWheel.getVisibility() == android.view.View.GONE;
        }));
        // Posts the searched text as a new doubt and opens it.
        tab[0].binding.clAskYourQuestion.performClick();

        Intent next = StandIn.nextStarted(results);
        assertEquals(QuestionActivity.class.getName(), next.getComponent().getClassName());
        // The opened thread's forum_id is the new post's key in the store.
        ApiStore.Post post = store.posts.get(next.getStringExtra("forum_id"));
        assertEquals(question, post.text);
        assertNull(post.contentId);
        // Setting the date two hours back, as a LocalDateTime string, is what lets the row below
        // read "2 hours ago".
        post.date = java.time.LocalDateTime.now().minusHours(2).withNano(0).toString(); // asked 2 hours ago

        // Another user answers it on its screen; the answer is kept as typed, and its row asks to
        // share with a friend preparing for the asker's class.
        StandIn.signInThroughApp("demo@learning-app.example", "demo1234");
        QuestionActivity screen = Robolectric.buildActivity(QuestionActivity.class, next).setup().visible().get();
        // The only row so far is the question's own.
        assertTrue(StandIn.await(() -> screen.answersRecycler.getChildCount() == 1));
        // The question row's Answer button reveals the answer input used next.
        screen.answersRecycler.getChildAt(0).findViewById(com.valmerix.R.id.tvAnswerButton).performClick();
        String answer = "Measure the angles: n = sin i / sin r, 1.5 for glass";
        screen.answerInput.setText(answer);
        screen.submitButton.performClick();
        // A second row, the answer, appears once the post succeeds.
        assertTrue(StandIn.await(() -> screen.answersRecycler.getChildCount() == 2));
        assertEquals("Share with a friend preparing for Class 10", ((android.widget.TextView) screen.answersRecycler
                .getChildAt(1).findViewById(com.valmerix.R.id.tvAskFriend)).getText().toString());
        // answers.get(1) is the new answer. Its post id looks up what the server stored.
        ApiStore.Post reply = store.posts.get(screen.answers.get(1).getPostId());
        assertEquals(answer, reply.text);
        // The question's row shows when it was asked; a second "Answer this question" offers to edit the answer.
        assertEquals("2 hours ago", ((android.widget.TextView) screen.answersRecycler.getChildAt(0)
                .findViewById(com.valmerix.R.id.tvQuestionDate)).getText().toString());
        // Once this user has answered, tapping Answer again shows the edit message instead of a
        // fresh input.
        screen.answersRecycler.getChildAt(0).findViewById(com.valmerix.R.id.tvAnswerButton).performClick();
        assertTrue(StandIn.await(() -> StandIn.latestDialogText().contains(screen.getString(com.valmerix.R.string.edit_answer_message))));

        // My Activity lists it with its question; the Answered filter keeps it.
        MyActivity mine = Robolectric.buildActivity(MyActivity.class).setup().visible().get();
        com.valmerix.fragment.UserQuestionsFragment rows = (com.valmerix.fragment.UserQuestionsFragment)
                mine.getSupportFragmentManager().findFragmentById(com.valmerix.R.id.flContainer);
        // (a page asked for at the list's end is in once its loading row, a null item, is gone)
        assertTrue(StandIn.await(() -> rows.recyclerView != null && StandIn.listedTexts(rows.recyclerView)
                .contains(question + "\n" + answer + "\n") && !rows.displayedItems.contains(null)));
        // A row opens its question.
        assertEquals(post.id, AppRoute.tapRow(mine, rows.recyclerView, question, QuestionActivity.class).getStringExtra("forum_id"));
        // The Answered filter must keep only rows whose filter type is "answer", as the loop below
        // checks.
        rows.binding.tvAnswered.performClick();
        assertTrue(StandIn.await(() -> StandIn.listedTexts(rows.recyclerView).contains(answer) && !rows.displayedItems.contains(null)));
        for (com.valmerix.datamodels.FeedItem2 item : rows.displayedItems) {
            assertEquals("answer", item.getFilterType());
        }
        // Up Voted (nothing upvoted) loads the first page again, once (it is in, and no other page is
        // loading); Answered then lists the answer once.
        rows.binding.tvUpVoted.performClick();
        assertTrue(StandIn.await(() -> rows.page == 1 && !rows.adapter.loading));
        rows.binding.tvAnswered.performClick();
        String answered = StandIn.listedTexts(rows.recyclerView);
        // The first and last index agree, so the answer is not listed twice after switching back
        // to Answered. The text itself is the failure message.
        assertEquals(answered, answered.indexOf(answer), answered.lastIndexOf(answer));
        // Both posts stay in the store, marked deleted, once the test ends.
        post.deleted = true;
        reply.deleted = true;
    }

    /** My Activity opened again shows its saved rows; its second page then follows the first instead of replacing it. */
    @Test
    public void mySecondPageFollowsTheFirstAfterTheSavedRows() throws Exception {
        ApiStore store = StandIn.server().store();
        StandIn.signInThroughApp("mate@learning-app.example", "mate1234");
        java.util.List<ApiStore.Post> asked = new java.util.ArrayList<>();
        // Twelve questions for the mate account, all with the current date, give the lists enough
        // rows to need a second page.
        for (int i = 0; i < 12; i++) {
            ApiStore.Post p = new ApiStore.Post();
            p.id = store.newId();
            p.userId = store.userByEmail("mate@learning-app.example").id;
            p.text = "Paging question " + i + "?";
            p.date = ApiStore.now();
            store.posts.put(p.id, p);
            asked.add(p);
        }
        // The finally block marks every added post deleted, even when an assertion fails.
        try {
            // The first visit saves its first page.
            MyActivity first = Robolectric.buildActivity(MyActivity.class).setup().visible().get();
            com.valmerix.fragment.UserQuestionsFragment saved = (com.valmerix.fragment.UserQuestionsFragment)
                    first.getSupportFragmentManager().findFragmentById(R.id.flContainer);
            // Waits until the first page is fully in: a page number is set, no null loading row
            // remains, and the adapter is idle. Only then are the rows saved for the next visit.
            assertTrue(StandIn.await(() -> saved.page >= 1 && !saved.displayedItems.contains(null) && !saved.adapter.loading));

            MyActivity mine = Robolectric.buildActivity(MyActivity.class).setup().visible().get();
            com.valmerix.fragment.UserQuestionsFragment rows = (com.valmerix.fragment.UserQuestionsFragment)
                    mine.getSupportFragmentManager().findFragmentById(R.id.flContainer);
            // The second visit starts from the saved rows and must settle the same way before
            // paging.
            assertTrue(StandIn.await(() -> rows.page >= 1 && !rows.adapter.loading && !rows.displayedItems.contains(null)));
            // The end of the list asks for the second page.
            if (rows.page == 1) {
                rows.adapter.onLoadMoreListener.onAction();
            }
            // Both pages are listed.
            assertTrue(StandIn.await(() -> rows.page >= 2 && asked.stream().allMatch(p -> rows.displayedItems.stream()
                    .anyMatch(item -> item != null && p.text.equals(item.getTitle())))));
        } finally {
            for (ApiStore.Post p : asked) {
                p.deleted = true;
            }
        }
    }

    @Test
    public void repliesOfAMissingAnswerShowTheServersError() throws Exception {
        StandIn.server();
        StandIn.signInThroughApp("mate@learning-app.example", "mate1234");
        // The server has no post with this id, so loading replies fails.
        ReplyActivity reply = replyScreen("no-such-post");

        // The server's error text goes to the no-replies label, which must be shown and not empty.
        assertTrue(StandIn.await(() -> reply.tvNoReplies.getVisibility() == android.view.View.VISIBLE
                && !reply.tvNoReplies.getText().toString().isEmpty()));
        assertTrue(reply.replies.isEmpty());
    }

    @Test
    public void anEmptyReplyIsNotSent() throws Exception {
        ApiStore store = StandIn.server().store();
        UserProfile user = StandIn.signInThroughApp("mate@learning-app.example", "mate1234");
        String answerId = answeredDoubt(user.getToken());
        // Counts posts before the attempt, so an accidental post would change the size.
        int before = store.posts.size();
        ReplyActivity reply = replyScreen(answerId);
        // Spaces only: the input trims to empty.
        reply.etReply.setText("   ");
        reply.postButton.performClick();

        // Waits out the full polling time with a condition that never holds, so any request the
        // click started would have finished before the checks.
        StandIn.await(() -> false);
        // The input shows an error, the button stays usable, no post was added, and the screen
        // stays open.
        assertNotNull(reply.etReply.getError());
        assertTrue(reply.postButton.isEnabled());
        assertEquals(before, store.posts.size());
        assertFalse(reply.isFinishing());
    }

    @Test
    public void anAnsweredDoubtOpensWithItsAnswers() throws Exception {
        ApiStore store = StandIn.server().store();
        UserProfile user = StandIn.signInThroughApp("mate@learning-app.example", "mate1234");
        // The answer's parent is the doubt itself, which is the thread opened here.
        String questionId = store.posts.get(answeredDoubt(user.getToken())).parentId;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QuestionActivity.class).putExtra("forum_id", questionId);
        QuestionActivity question = Robolectric.buildActivity(QuestionActivity.class, intent).setup().get();

        assertTrue(StandIn.await(() -> question.answersRecycler.getChildCount() > 0));
        // The answer row: its share and its one Upvote, no hidden "Share with a friend" line.
        String rows = StandIn.listedTexts(question.answersRecycler);
        // The rows text is the failure message. "Upvote" must appear once, and no "preparing for"
        // line may show on this thread's answer row.
        assertTrue(rows, rows.contains("Share answer") && rows.indexOf("Upvote") == rows.lastIndexOf("Upvote")
                && !rows.contains("preparing for"));
    }

    /** A doubt opened while the offline cache is full (21 threads, ids 1 to 21) takes the oldest one's place. */
    @Test
    public void aDoubtOpenedWithAFullOfflineCacheReplacesTheOldestThread() throws Exception {
        ApiStore store = StandIn.server().store();
        UserProfile user = StandIn.signInThroughApp("mate@learning-app.example", "mate1234");
        String questionId = store.posts.get(answeredDoubt(user.getToken())).parentId;
        android.content.ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        // The content provider URI of the offline questions table, used for both the inserts and
        // the lookups.
        android.net.Uri cache = com.valmerix.sqlite.ContentPageContract.QuestionsOffline.contentUri;
        // The loop runs for i from 0 to 20, inserting 21 rows in order. That fills the cache, with
        // kept-0 as the oldest.
        for (int i = 0; i <= 20; i++) {
            android.content.ContentValues row = new android.content.ContentValues();
            row.put("post_id", "kept-" + i);
            row.put("post_data", "[]");
            resolver.insert(cache, row);
        }
        // A post is cached when querying its id appended to the URI returns a row.
        // try-with-resources closes each cursor.
        java.util.function.Predicate<String> kept = id -> {
            try (android.database.Cursor c = resolver.query(android.net.Uri.withAppendedPath(cache, id), null, null, null, null)) {
                return c.getCount() != 0;
            }
        };
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QuestionActivity.class).putExtra("forum_id", questionId);
        // Opening the thread is what writes it to the offline cache.
        Robolectric.buildActivity(QuestionActivity.class, intent).setup().get();

        // The new thread is written asynchronously, so the test polls for it.
        assertTrue(StandIn.await(() -> kept.test(questionId)));
        // Only the oldest entry, kept-0, is pushed out. kept-1 stays, so a full cache drops
        // exactly one thread.
        assertFalse(kept.test("kept-0"));
        assertTrue(kept.test("kept-1"));
    }
}
