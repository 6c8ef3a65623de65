package com.valmerix.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.preference.PreferenceManager;

import com.valmerix.R;
import com.valmerix.adapter.TabPagerAdapter;
import com.valmerix.apistub.ApiStore;
import com.valmerix.leaderboardgroupchat.AttachQuestionActivity;
import com.valmerix.leaderboardgroupchat.AttachTestActivity;
import com.valmerix.leaderboardgroupchat.ClassAttachSearchActivity;
import com.valmerix.leaderboardgroupchat.ClassGroupChatFragment;
import com.valmerix.leaderboardgroupchat.GroupDetailActivity;
import com.valmerix.leaderboardgroupchat.InviteLinkActivity;
import com.valmerix.leaderboardgroupchat.LeaderBoardGroupActivity;
import com.valmerix.leaderboardgroupchat.LeaderboardFragment;
import com.valmerix.leaderboardgroupchat.TestDetailTableActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** J24: the class group (join by invite link, leaderboard, chat, settings), reached as the app reaches it. */
@RunWith(RobolectricTestRunner.class)
public class ClassGroupJobTest {

    /**
     * The invite code is whatever follows this prefix, so LINK + "JOIN10" carries the code
     * "JOIN10".
     */
    static final String LINK = "https://www.learning-app.example/class/";

    @After
    public void tearDown() {
        // Closes the Home stored in HomeJobTest.opened, which homeFromLink sets.
        HomeJobTest.closeHome();
    }

    /** The invite link as Android delivers it: a VIEW intent to the activity whose filter takes it. */
    private static Intent viewLink(String link) {
        // CATEGORY_BROWSABLE matches a link opened from a browser, and the package restricts
        // resolution to this app's own manifest filters.
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // resolveActivity returns null when no filter matches, so a link the manifest does not
        // take fails here with a NullPointerException.
        String target = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(view, 0).activityInfo.name;
        assertEquals(SplashActivity.class.getName(), target);
        // The resolved class is set explicitly so Robolectric can build the activity from the
        // intent.
        return view.setClassName(RuntimeEnvironment.getApplication(), target);
    }

    /** A signed-in classmate opens the link from outside the app: the launcher's home, then Home with the link's code. */
    private static HomeActivity homeFromLink(String link) throws Exception {
        // The classmate is signed in first so the splash takes the signed-in route.
        StandIn.signInThroughApp("mate@learning-app.example", "mate1234");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, viewLink(link)).setup().get();
        splash.continueLaunch();
        // The first start carries the invite code under "token"; it is the intent Home is later
        // built from.
        Intent invite = StandIn.nextStarted(splash);
        assertEquals(link.substring(LINK.length()), invite.getStringExtra("token"));
        // A second start, to HomeActivity, follows the invite one.
        assertEquals(HomeActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        // Stored in HomeJobTest.opened so tearDown's closeHome finishes this Home too.
        HomeJobTest.opened = Robolectric.buildActivity(HomeActivity.class, invite).setup().visible();
        return HomeJobTest.opened.get();
    }

    @Test
    public void anInviteLinkJoinsTheGroupAndOpensItsLeaderboardAndMembers() throws Exception {
        // Group 61 holds code JOIN10; the classmate is taken out so the link has a membership to
        // add, and the finally block puts the classmate back.
        ApiStore.Group group = StandIn.server().store().groups.get("61");
        int mate = StandIn.server().store().userByEmail("mate@learning-app.example").id;
        group.members.remove(mate);
        try {
            HomeActivity home = homeFromLink(LINK + "JOIN10");
            assertTrue(StandIn.await(() -> StandIn.latestDialogText().contains("Class 10 Study")));
            assertTrue(StandIn.latestDialogText().contains("Demo Student invited you"));
            // The sheet reads its title first; the user taps its accept button by its word.
            assertTrue(StandIn.latestDialogText().startsWith("Join Group\n"));
            // The join sheet is accepted by tapping the view whose text is "Join".
            StandIn.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Join");

            // After joining, Home shows a second dialog whose "Goto group" view opens the group.
            assertTrue(StandIn.await(() -> home.activeDialog != null && home.activeDialog.isShowing()));
            // The join reached the store: the classmate is a member again.
            assertTrue(group.members.contains(mate));
            home.activeDialog.findViewById(R.id.tvGotoGroup).performClick();
            Intent opened = StandIn.nextStarted(home);
            assertEquals(LeaderBoardGroupActivity.class.getName(), opened.getComponent().getClassName());

            LeaderBoardGroupActivity screen = Robolectric.buildActivity(LeaderBoardGroupActivity.class, opened).setup().get();
            assertEquals("Class 10 Study Group", screen.binding.tvTitle.getText().toString());
            assertTrue(StandIn.await(() -> screen.pagerAdapter != null));
            assertEquals(screen.getString(R.string.leaderboard_title), screen.pagerAdapter.getPageTitle(1));
            screen.binding.ivSettings.performClick();
            GroupDetailActivity detail = Robolectric.buildActivity(GroupDetailActivity.class, StandIn.nextStarted(screen)).setup().get();
            assertTrue(StandIn.await(() -> detail.contactAdapter != null));
            // The member count is placed before the participants string, here 2.
            assertEquals("2 " + detail.getString(R.string.participants), detail.binding.tvParticipants.getText().toString());

            detail.binding.llInviteLink.performClick();
            Intent invite = StandIn.nextStarted(detail);
            assertEquals(InviteLinkActivity.class.getName(), invite.getComponent().getClassName());
            // The invite link passed on is the full link the user opened.
            assertEquals(LINK + "JOIN10", invite.getStringExtra("classInviteLink"));
        } finally {
            group.members.add(mate);
        }
    }

    @Test
    public void aLinkWithACodeNoGroupHasIsRefused() throws Exception {
        homeFromLink(LINK + "NOSUCH");
        // A code no group holds ends in the not-valid sheet instead of a join sheet.
        assertTrue(StandIn.await(() -> StandIn.latestDialogText().contains("This invite link is not valid")));
        Dialog sheet = ShadowDialog.getLatestDialog();
        // The sheet's button is found by the app's own "ok" string, so the check holds in any
        // locale the resources give.
        StandIn.tap(sheet.getWindow().getDecorView(), sheet.getContext().getString(R.string.ok));
        assertFalse(sheet.isShowing());
    }

    @Test
    public void aLinkOpenedSignedOutIsHandledAfterLogin() throws Exception {
        // No sign-in first, so the splash sends the user to SliderActivity and the link must be
        // kept until login.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, viewLink(LINK + "JOIN10")).setup().get();
        splash.continueLaunch();
        Intent slider = StandIn.nextStarted(splash);
        assertEquals(SliderActivity.class.getName(), slider.getComponent().getClassName());
        LoginActivity login = LoginJobTest.signInFromSlider(slider, "mate@learning-app.example", "mate1234");

        // After login the same two starts follow as when signed in: Home carrying the code, then
        // Home.
        Intent invite = StandIn.nextStarted(login);
        assertEquals(HomeActivity.class.getName(), invite.getComponent().getClassName());
        assertEquals("JOIN10", invite.getStringExtra("token"));
        assertEquals(HomeActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        // The clicked_link preference reads empty after login; a missing key also reads empty
        // because of the default.
        assertEquals("", PreferenceManager.getDefaultSharedPreferences(login).getString("clicked_link", ""));
    }

    /** The state the invite's "Goto group" leaves: the demo user in the seed's class (JOIN10), its group opened. */
    private static Intent joinedGroup() {
        ApiStore.User user = ContentSignIn.demoUser();
        ApiStore.Group group = StandIn.server().store().groups.get("61");
        // The demo user is added to group 61 and not removed again, so every test built on this
        // runs as a member.
        group.members.add(user.id);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LeaderBoardGroupActivity.class);
        // The id goes in as an int while the store keys groups by the string "61".
        intent.putExtra("classId", 61);
        intent.putExtra("classInviteLink", LINK + group.inviteCode);
        intent.putExtra("ClassGroupName", group.name);
        intent.putExtra("is_from_home_to_leaderboard", true);
        return intent;
    }

    @Test
    public void theGroupOpensWithItsDiscussionAndLeaderboardTabs() throws Exception {
        LeaderBoardGroupActivity screen = Robolectric.buildActivity(LeaderBoardGroupActivity.class, joinedGroup()).setup().get();

        assertEquals("Class 10 Study Group", screen.binding.tvTitle.getText().toString());
        assertTrue(StandIn.await(() -> screen.pagerAdapter != null));
        assertEquals(2, screen.pagerAdapter.getCount());
        assertEquals(screen.getString(R.string.discussion), screen.pagerAdapter.getPageTitle(0));
        assertEquals(screen.getString(R.string.leaderboard_title), screen.pagerAdapter.getPageTitle(1));
    }

    @Test
    public void theLeaderboardAsksForMembersUntilTheyHaveResultsThenListsTheTestsTheyShare() throws Exception {
        LeaderBoardGroupActivity screen = Robolectric.buildActivity(LeaderBoardGroupActivity.class, joinedGroup()).setup().get();
        assertTrue(StandIn.await(() -> screen.pagerAdapter != null));
        // Switching to page 1 makes the leaderboard fragment get created; its binding is awaited
        // before use.
        screen.binding.viewPager.setCurrentItem(1);
        LeaderboardFragment leaderboard = (LeaderboardFragment) screen.pagerAdapter.getItem(1);
        assertTrue(StandIn.await(() -> leaderboard.binding != null));

        // With no results the members share, the leaderboard shows the invite panel and its
        // message instead of tests.
        assertEquals(View.VISIBLE, leaderboard.binding.rlInviteLinkData.getVisibility());
        assertEquals(screen.getString(R.string.add_friends_or_classmates_to_activate_leaderboard),
                leaderboard.binding.tvMessage.getText().toString());
        assertTrue(leaderboard.binding.tvInviteLink.getText().toString().endsWith("/class/JOIN10"));

        // Both members submit the same test: the leaderboard lists it, the test they compete on.
        ApiStore store = StandIn.server().store();
        // Attempt keys present before the test; retainAll in the finally block drops every attempt
        // added here.
        java.util.Set<String> before = new java.util.HashSet<>(store.attempts.keySet());
        try {
            // Both answer the first question: the demo wrongly (-1 of 12), the classmate rightly (4 of 12).
            for (String[] answer : new String[][] {{"demo@learning-app.example", "A"}, {"mate@learning-app.example", "C"}}) {
                String token = store.issueToken(store.userByEmail(answer[0]));
                // Both users answer question 3011 of test 301 and end the test, so each has a
                // result for the same test.
                TestJobTest.answer(token, "301", "3011", answer[1]);
                assertTrue(TestJobTest.end(token, "301").isSuccessful());
            }
            // A new screen is built so the leaderboard loads again and sees the new attempts.
            LeaderBoardGroupActivity again = Robolectric.buildActivity(LeaderBoardGroupActivity.class, joinedGroup()).setup().visible().get();
            assertTrue(StandIn.await(() -> again.pagerAdapter != null));
            again.binding.viewPager.setCurrentItem(1);
            LeaderboardFragment ranked = (LeaderboardFragment) again.pagerAdapter.getItem(1);
            assertTrue(StandIn.await(() -> ranked.binding != null && StandIn.listedTexts(ranked.binding.rvCommonTest).contains("Real Numbers Quiz")));
            // Once a shared test exists, the invite panel is hidden.
            assertEquals(View.GONE, ranked.binding.rlInviteLinkData.getVisibility());

            // The shared test's row opens that test.
            TestInstructionsActivity test = Robolectric.buildActivity(TestInstructionsActivity.class,
                    AppRoute.tapRow(again, ranked.binding.rvCommonTest, "Real Numbers Quiz", TestInstructionsActivity.class)).setup().get();
            assertTrue(StandIn.await(() -> test.quiz != null));
            assertEquals("Real Numbers Quiz", test.testNameText.getText().toString());

            // The user chooses the test: its table ranks the members by their results, best first.
            StandIn.tap(ranked.binding.getRoot(), "Choose test");
            assertTrue(StandIn.await(() -> StandIn.latestDialogText().contains("Real Numbers Quiz")));
            StandIn.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Real Numbers Quiz");
            TestDetailTableActivity table = StandIn.openStarted(again, TestDetailTableActivity.class);
            assertTrue(StandIn.await(() -> table.binding.mViewPager.getAdapter() != null));
            androidx.fragment.app.Fragment top = ((TabPagerAdapter) table.binding.mViewPager.getAdapter()).getItem(0);
            String rows = StandIn.listedTexts(top.getView().findViewById(R.id.rvLeaderBoard));
            // Rows come best first: the classmate's 4/12 ranks above the demo's -1/12.
            assertTrue(rows, rows.startsWith("Rank 1\nClass Mate\n4/12\nRank 2\nDemo Student\n-1/12"));
        } finally {
            store.attempts.keySet().retainAll(before);
        }
    }

    @Test
    public void aRenameInTheSettingsRetitlesTheGroupAndIsPassedBack() throws Exception {
        LeaderBoardGroupActivity screen = Robolectric.buildActivity(LeaderBoardGroupActivity.class, joinedGroup()).setup().get();

        // Request code 55 with a new name stands for a rename in the settings; the title is that
        // name plus " Group", so "Algebra" reads "Algebra Group".
        screen.onActivityResult(55, Activity.RESULT_OK, new Intent().putExtra("ClassGroupName", "Algebra"));
        assertEquals("Algebra Group", screen.binding.tvTitle.getText().toString());

        // Leaving after a rename finishes with RESULT_OK so the caller learns of the change.
        screen.onBackPressed();
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void leavingTheGroupInTheSettingsClosesItToo() throws Exception {
        LeaderBoardGroupActivity screen = Robolectric.buildActivity(LeaderBoardGroupActivity.class, joinedGroup()).setup().get();

        // The same result without a name stands for leaving the group: the screen finishes at once
        // with RESULT_OK.
        screen.onActivityResult(55, Activity.RESULT_OK, new Intent());
        assertNotNull(screen);
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void aClassmatesMessageShowsInTheDiscussion() throws Exception {
        Intent intent = joinedGroup();
        ApiStore.Group group = StandIn.server().store().groups.get("61");
        ApiStore.Message m = new ApiStore.Message();
        m.id = StandIn.server().store().newId();
        m.userId = 1002;
        m.text = "Who has the chapter 3 notes?";
        m.date = ApiStore.now();
        group.messages.add(m);
        // A test shared to the chat, stored as saveClassMessage stores what the test picker sends.
        ApiStore.Message shared = new ApiStore.Message();
        shared.id = StandIn.server().store().newId();
        shared.userId = 1002;
        shared.text = "Real Numbers Quiz";
        // attachType "4" with attachId "301" marks a shared test, which the chat draws as a test
        // card rather than a text message.
        shared.attachType = "4";
        shared.attachId = "301";
        shared.date = ApiStore.now();
        group.messages.add(shared);
        try {
            LeaderBoardGroupActivity screen = Robolectric.buildActivity(LeaderBoardGroupActivity.class, intent).setup().visible().get();
            assertTrue(StandIn.await(() -> screen.pagerAdapter != null));
            ClassGroupChatFragment chat = (ClassGroupChatFragment) screen.pagerAdapter.getItem(0);
            // Both stored messages are loaded; index 1 holds the plain question since the list
            // runs newest first.
            assertTrue(StandIn.await(() -> chat.messages.size() == 2));

            // Newest first: the shared test, then the question.
            assertEquals("Who has the chapter 3 notes?", chat.messages.get(1).getMessage());
            assertEquals(View.GONE, chat.binding.categoryFilterBinding.categoryFilter.getVisibility());
            String row = StandIn.listedTexts(chat.binding.groupChatList);
            // No field of the rendered rows reads "null", which would show a value the card failed
            // to fill.
            assertTrue(row, row.contains("Who has the chapter 3 notes?") && !row.contains("null"));
            // The card's date reads as the app's dates do ("Dec 15, 2026").
            assertTrue(row, row.contains(java.time.LocalDate.now().format(java.time.format.DateTimeFormatter.ofPattern("MMM dd, yyyy", java.util.Locale.ENGLISH))));
            // The shared test shows as its card: who shared it, its question count.
            assertTrue(row, row.contains("shared this test") && row.contains("3 Ques"));
            // A test's card carries no question's actions (Answer, Share question).
            assertFalse(row, row.contains("Share question"));
        } finally {
            // Both messages are taken out so the group's chat returns to its seed.
            group.messages.remove(m);
            group.messages.remove(shared);
        }
    }

    /** A chat longer than a page (20) reads newest first: the first page as the older page that follows it. */
    @Test
    public void aLongChatReadsNewestFirstAcrossItsPages() throws Exception {
        Intent intent = joinedGroup();
        ApiStore.Group group = StandIn.server().store().groups.get("61");
        java.util.List<ApiStore.Message> sent = new java.util.ArrayList<>();
        // The loop counts down so messages are stored oldest first, 25 minutes ago down to 1.
        for (int i = 25; i >= 1; i--) {
            ApiStore.Message m = new ApiStore.Message();
            m.id = StandIn.server().store().newId();
            m.userId = 1002;
            m.text = "Sent " + i + " minutes ago";
            // Dates use the ISO local pattern without fractions, one minute apart.
            m.date = java.time.LocalDateTime.now().minusMinutes(i).format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss"));
            sent.add(m);
        }
        group.messages.addAll(sent);
        try {
            LeaderBoardGroupActivity screen = Robolectric.buildActivity(LeaderBoardGroupActivity.class, intent).setup().visible().get();
            assertTrue(StandIn.await(() -> screen.pagerAdapter != null));
            ClassGroupChatFragment chat = (ClassGroupChatFragment) screen.pagerAdapter.getItem(0);
            // All 25 arrive, so the chat loaded more than its first page.
            assertTrue(StandIn.await(() -> chat.messages.size() == 25));
            for (int i = 0; i < 25; i++) {
                // Index i holds the message sent i + 1 minutes ago: index 0 is the newest (1
                // minute) and index 24 the oldest (25 minutes).
                assertEquals("Sent " + (i + 1) + " minutes ago", chat.messages.get(i).getMessage());
            }
        } finally {
            group.messages.removeAll(sent);
        }
    }

    @Test
    public void theChatsAttachPickersOpenAndSearchTests() throws Exception {
        LeaderBoardGroupActivity screen = Robolectric.buildActivity(LeaderBoardGroupActivity.class, joinedGroup()).setup().visible().get();
        assertTrue(StandIn.await(() -> screen.pagerAdapter != null));
        ClassGroupChatFragment chat = (ClassGroupChatFragment) screen.pagerAdapter.getItem(0);
        assertTrue(StandIn.await(() -> chat.getView() != null));

        // (The question picker: aQuestionSharedFromAskedByMeShowsItsAnswerAndWhenItWasAnswered.)
        chat.getView().findViewById(R.id.llTest).performClick();
        Intent attach = StandIn.nextStarted(screen);
        AttachTestActivity tests = Robolectric.buildActivity(AttachTestActivity.class, attach).setup().get();
        EditText search = tests.findViewById(R.id.etSearch);
        search.setText("Quiz");
        // The keyboard's search action starts ClassAttachSearchActivity with the query.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);

        Intent searched = StandIn.nextStarted(tests);
        ClassAttachSearchActivity found = Robolectric.buildActivity(ClassAttachSearchActivity.class, searched).setup().get();
        assertTrue(StandIn.await(() -> found.binding.titleText.getText().toString().endsWith("tests for: Quiz")));

        // The first test found is attached: it is posted to the chat, which shows it as a test card.
        androidx.recyclerview.widget.RecyclerView list = (androidx.recyclerview.widget.RecyclerView) found.binding.subtitleText;
        assertTrue(StandIn.listedTexts(list).contains(" Ques"));
        // The first row's quiz title is read so the posted card can be matched by it.
        String title = ((android.widget.TextView) list.getChildAt(0).findViewById(R.id.tvQuizTitle)).getText().toString();
        ApiStore.Group group = StandIn.server().store().groups.get("61");
        try {
            StandIn.tap(list.getChildAt(0), title);
            assertTrue(StandIn.await(found::isFinishing));
            assertEquals(Activity.RESULT_OK, shadowOf(found).getResultCode());
            // Robolectric does not deliver activity results by itself, so each result is passed
            // back by hand: search to picker, then picker to the group screen.
            shadowOf(tests).receiveResult(searched, Activity.RESULT_OK, null);
            assertTrue(tests.isFinishing());
            shadowOf(screen).receiveResult(attach, Activity.RESULT_OK, null);
            assertTrue(StandIn.await(() -> StandIn.listedTexts(chat.binding.groupChatList).contains(title)));
            assertTrue(StandIn.listedTexts(chat.binding.groupChatList).contains("shared this test"));
        } finally {
            // Removes the test card this run posted, matched by attachType "4" and its title.
            group.messages.removeIf(m -> "4".equals(m.attachType) && title.equals(m.text));
        }
    }

    @Test
    public void aQuestionSharedFromAskedByMeShowsItsAnswerAndWhenItWasAnswered() throws Exception {
        LeaderBoardGroupActivity screen = Robolectric.buildActivity(LeaderBoardGroupActivity.class, joinedGroup()).setup().visible().get();
        assertTrue(StandIn.await(() -> screen.pagerAdapter != null));
        ClassGroupChatFragment chat = (ClassGroupChatFragment) screen.pagerAdapter.getItem(0);
        assertTrue(StandIn.await(() -> chat.getView() != null));
        // The user asked a question, and a classmate answered it 2 hours ago.
        ApiStore store = StandIn.server().store();
        ApiStore.Post asked = new ApiStore.Post();
        asked.id = store.newId();
        asked.userId = ContentSignIn.demoUser().id;
        asked.text = "Why does a spoon look bent in water?";
        asked.date = ApiStore.now();
        ApiStore.Post answer = new ApiStore.Post();
        answer.id = store.newId();
        answer.userId = 1002;
        answer.parentId = asked.id;
        answer.text = "Light bends as it leaves the water.";
        // Nanoseconds are dropped so the stored date has no fraction of a second.
        answer.date = java.time.LocalDateTime.now().minusHours(2).withNano(0).toString();
        store.posts.put(asked.id, asked);
        store.posts.put(answer.id, answer);
        try {
            chat.getView().findViewById(R.id.llQuestion).performClick();
            Intent attach = StandIn.nextStarted(screen);
            AttachQuestionActivity picker = Robolectric.buildActivity(AttachQuestionActivity.class, attach).setup().visible().get();
            androidx.recyclerview.widget.RecyclerView mine = picker.findViewById(R.id.rvList);
            assertTrue(StandIn.await(() -> StandIn.listedTexts(mine).contains(asked.text)));
            // "Asked by Me" lists the question once.
            String rows = StandIn.listedTexts(mine);
            // The first and last index of the text are equal, so it is listed once.
            assertEquals(rows, rows.indexOf(asked.text), rows.lastIndexOf(asked.text));
            StandIn.tap(mine, asked.text);
            assertTrue(StandIn.await(picker::isFinishing));
            // The picker's result is handed to the group screen by hand, which posts the chosen
            // question to the chat.
            shadowOf(screen).receiveResult(attach, Activity.RESULT_OK, null);
            // The chat's question card shows the answer and when it was answered.
            assertTrue(StandIn.await(() -> StandIn.listedTexts(chat.binding.groupChatList).contains(answer.text)));
            String card = StandIn.listedTexts(chat.binding.groupChatList);
            assertTrue(card, card.contains("answered 2 hours ago"));
        } finally {
            store.posts.remove(asked.id);
            store.posts.remove(answer.id);
            // The chat message that shares the question, attachType "5" pointing at the post's id,
            // is removed along with both posts.
            store.groups.get("61").messages.removeIf(m -> "5".equals(m.attachType) && asked.id.equals(m.attachId));
        }
    }
}
