package com.valmerix.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.valmerix.R;
import com.valmerix.apistub.ApiStore;
import com.valmerix.leaderboardgroupchat.ClassGroupChatFragment;
import com.valmerix.leaderboardgroupchat.GroupDetailActivity;
import com.valmerix.leaderboardgroupchat.LeaderBoardGroupActivity;
import com.valmerix.leaderboardgroupchat.LeaderboardFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J24: the class group (leaderboard, chat, invite), opened as Home's class-invite dialog opens it. */
@RunWith(RobolectricTestRunner.class)
public class ClassGroupJobTest {

    /** The state the class-invite dialog leaves: the demo user joined the seed's class (JOIN10). */
    private static Intent joinedGroup() {
        ApiStore.User user = ContentSignIn.demoUser();
        ApiStore.Group group = StandIn.server().store().groups.get("61");
        group.members.add(user.id);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LeaderBoardGroupActivity.class);
        intent.putExtra("classId", 61);
        intent.putExtra("classInviteLink", "https://www.learning-app.example/class/" + group.inviteCode);
        intent.putExtra("ClassGroupName", group.name);
        intent.putExtra("is_from_home_to_leaderboard", true);
        return intent;
    }

    @Test
    public void theGroupOpensWithItsDiscussionAndLeaderboardTabs() throws Exception {
        LeaderBoardGroupActivity screen = Robolectric.buildActivity(LeaderBoardGroupActivity.class, joinedGroup()).setup().get();

        assertEquals("Class 10 Study Group Group", screen.binding.tvTitle.getText().toString());
        assertTrue(StandIn.await(() -> screen.pagerAdapter != null));
        assertEquals(2, screen.pagerAdapter.getCount());
        assertEquals(screen.getString(R.string.discussion), screen.pagerAdapter.getPageTitle(0));
        assertEquals(screen.getString(R.string.leaderboard_title), screen.pagerAdapter.getPageTitle(1));
    }

    @Test
    public void aClassWithoutLeaderboardListsAsksForMoreMembers() throws Exception {
        LeaderBoardGroupActivity screen = Robolectric.buildActivity(LeaderBoardGroupActivity.class, joinedGroup()).setup().get();
        assertTrue(StandIn.await(() -> screen.pagerAdapter != null));
        screen.binding.viewPager.setCurrentItem(1);
        LeaderboardFragment leaderboard = (LeaderboardFragment) screen.pagerAdapter.getItem(1);
        assertTrue(StandIn.await(() -> leaderboard.binding != null));

        assertEquals(View.VISIBLE, leaderboard.binding.rlInviteLinkData.getVisibility());
        assertEquals(screen.getString(R.string.add_friends_or_classmates_to_activate_leaderboard),
                leaderboard.binding.tvMessage.getText().toString());
        assertTrue(leaderboard.binding.tvInviteLink.getText().toString().endsWith("/class/JOIN10"));
    }

    @Test
    public void aRenameInTheSettingsRetitlesTheGroupAndIsPassedBack() throws Exception {
        LeaderBoardGroupActivity screen = Robolectric.buildActivity(LeaderBoardGroupActivity.class, joinedGroup()).setup().get();

        screen.onActivityResult(55, Activity.RESULT_OK, new Intent().putExtra("ClassGroupName", "Algebra"));
        assertEquals("Algebra Group", screen.binding.tvTitle.getText().toString());

        screen.onBackPressed();
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void leavingTheGroupInTheSettingsClosesItToo() throws Exception {
        LeaderBoardGroupActivity screen = Robolectric.buildActivity(LeaderBoardGroupActivity.class, joinedGroup()).setup().get();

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
        try {
            LeaderBoardGroupActivity screen = Robolectric.buildActivity(LeaderBoardGroupActivity.class, intent).setup().visible().get();
            assertTrue(StandIn.await(() -> screen.pagerAdapter != null));
            ClassGroupChatFragment chat = (ClassGroupChatFragment) screen.pagerAdapter.getItem(0);
            assertTrue(StandIn.await(() -> chat.messages.size() == 1));

            assertEquals("Who has the chapter 3 notes?", chat.messages.get(0).getMessage());
            assertEquals(View.GONE, chat.binding.categoryFilterBinding.categoryFilter.getVisibility());
        } finally {
            group.messages.remove(m);
        }
    }

    @Test
    public void theSettingsListTheClassMembers() throws Exception {
        LeaderBoardGroupActivity screen = Robolectric.buildActivity(LeaderBoardGroupActivity.class, joinedGroup()).setup().get();
        assertTrue(StandIn.await(() -> screen.classDetails != null));
        screen.binding.ivSettings.performClick();
        Intent settings = StandIn.nextStarted(screen);
        assertEquals(GroupDetailActivity.class.getName(), settings.getComponent().getClassName());

        GroupDetailActivity detail = Robolectric.buildActivity(GroupDetailActivity.class, settings).setup().get();
        assertEquals("Class 10 Study Group Group", detail.binding.toolbar.tvTitle.getText().toString());
        assertTrue(StandIn.await(() -> detail.contactAdapter != null));
        assertEquals(2, detail.contactAdapter.getItemCount());
        assertEquals("2 " + detail.getString(R.string.participants), detail.binding.tvParticipants.getText().toString());
    }
}
