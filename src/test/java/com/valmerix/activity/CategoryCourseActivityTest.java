package com.valmerix.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.valmerix.apistub.ApiStore;
import com.valmerix.apistub.ApiStubServer;
import com.valmerix.datamodels.UserProfile;
import com.valmerix.util.UserCacheManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * J7: a signed-in user opens a class (category) and sees the courses the stand-in holds for it; a
 * class without courses shows the empty message; a class picked in the class picker is joined.
 */
@RunWith(RobolectricTestRunner.class)
public class CategoryCourseActivityTest {
    private ApiStubServer server;

    @Before
    public void signIn() {
        server = StandIn.server();
        ApiStore.User demo = server.store().userByEmail("demo@learning-app.example");
        UserProfile user = new UserProfile();
        user.setToken(server.store().issueToken(demo));
        new UserCacheManager(RuntimeEnvironment.getApplication()).saveUser(user);
    }

    private CategoryCourseActivity open(String catId, String catName) throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CategoryCourseActivity.class)
                .putExtra("catId", catId).putExtra("catName", catName);
        CategoryCourseActivity activity = Robolectric.buildActivity(CategoryCourseActivity.class, intent).setup().get();
        for (int i = 0; i < 50 && activity.courses.isEmpty() && activity.emptyText.getVisibility() != View.VISIBLE; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
        return activity;
    }

    @org.junit.After
    public void closeHome() {
        HomeJobTest.closeHome();
    }

    @Test
    public void classTenListsItsCourses() throws Exception {
        // From the launcher: home, the drawer's Explore row, then the picker's "View courses of Class 10".
        HomeActivity home = HomeJobTest.openHome();
        // The user's class is stored once Home has loaded the profile.
        android.content.SharedPreferences prefs = androidx.preference.PreferenceManager.getDefaultSharedPreferences(home);
        assertTrue(StandIn.await(() -> !"0".equals(prefs.getString("catId", "0")) && !"0".equals(prefs.getString("catName", "0"))));
        JoinNewCourseActivity picker = HomeJobTest.fromDrawer(d -> d.exploreButton, JoinNewCourseActivity.class);
        // Its search lists the courses found with no "No result" over them; the back arrow closes it.
        picker.findViewById(com.valmerix.R.id.ivSearch).performClick();
        ((android.widget.EditText) picker.findViewById(com.valmerix.R.id.etSearch)).setText("Class 10");
        picker.findViewById(com.valmerix.R.id.ivSearch2).performClick();
        View found = picker.findViewById(com.valmerix.R.id.rvSearchCourses);
        assertTrue(StandIn.await(() -> found.isShown() && HomeJobTest.shows(found, "Class 10 Science")));
        assertFalse(picker.findViewById(com.valmerix.R.id.tvNoResult).isShown());
        picker.findViewById(com.valmerix.R.id.ivBackButton).performClick();
        assertFalse(found.isShown());
        View viewCourses = picker.findViewById(com.valmerix.R.id.cvExploreAllCourses);
        assertTrue(StandIn.await(viewCourses::isShown));
        viewCourses.performClick();
        CategoryCourseActivity activity = StandIn.openStarted(picker, CategoryCourseActivity.class);
        assertTrue(StandIn.await(() -> !activity.courses.isEmpty()));
        assertEquals(3, activity.courses.size());
        assertEquals(3, activity.adapter.getItemCount());
        assertTrue(activity.courses.get(0).getTitle().startsWith("Class 10"));
    }

    @Test
    public void aClassPickedInThePickerIsJoined() throws Exception {
        ApiStore.User demo = server.store().userByEmail("demo@learning-app.example");
        java.util.List<String> before = new java.util.ArrayList<>(demo.courseIds);
        // The picker as the launcher opens it for a signed-in user without a course.
        JoinNewCourseActivity picker = Robolectric.buildActivity(JoinNewCourseActivity.class).setup().visible().get();
        assertTrue(StandIn.await(() -> !picker.subCategories.isEmpty()));
        // The "Class 1 - Class 12" tile lists the classes, each as its ordinal.
        picker.findViewById(com.valmerix.R.id.llContainer2).performClick();
        View classes = picker.findViewById(com.valmerix.R.id.mScroll);
        assertTrue(StandIn.await(() -> HomeJobTest.shows(classes, "9th") && HomeJobTest.shows(classes, "10th") && HomeJobTest.shows(classes, "12th")));
        java.util.ArrayList<View> tenth = new java.util.ArrayList<>();
        classes.findViewsWithText(tenth, "10th", View.FIND_VIEWS_WITH_TEXT);
        tenth.get(0).performClick();

        Intent step = StandIn.nextStarted(picker);
        assertEquals(JoinNewCourseActivity2.class.getName(), step.getComponent().getClassName());
        JoinNewCourseActivity2 join = Robolectric.buildActivity(JoinNewCourseActivity2.class, step).setup().visible().get();
        assertEquals("Class 10", join.binding.learnMoreText.getText().toString());
        // The join step names the class's own group and shows its icon, not the Entrance ones.
        assertEquals("Class 1 - Class 12", step.getStringExtra("mainCatName"));
        assertEquals(com.valmerix.R.drawable.ic_1to12_without_text,
                shadowOf(((android.widget.ImageView) join.binding.imageView).getDrawable()).getCreatedFromResId());
        try {
            StandIn.tap(join.getWindow().getDecorView(), "Proceed");
            assertEquals(HomeActivity.class.getName(), StandIn.nextStarted(join).getComponent().getClassName());
            assertTrue(demo.courseIds.containsAll(java.util.List.of("101", "102", "103")));
        } finally {
            demo.courseIds.retainAll(before);
        }
    }

    @Test
    public void aCoursePickedInSearchCanBeTakenOffAgain() throws Exception {
        // From the launcher: home, the drawer's Explore row, then a course picked from the search.
        HomeJobTest.openHome();
        JoinNewCourseActivity picker = HomeJobTest.fromDrawer(d -> d.exploreButton, JoinNewCourseActivity.class);
        picker.findViewById(com.valmerix.R.id.ivSearch).performClick();
        ((android.widget.EditText) picker.findViewById(com.valmerix.R.id.etSearch)).setText("Class 10");
        picker.findViewById(com.valmerix.R.id.ivSearch2).performClick();
        View found = picker.findViewById(com.valmerix.R.id.rvSearchCourses);
        assertTrue(StandIn.await(() -> HomeJobTest.shows(found, "Class 10 Science")));
        StandIn.tap(found, "Class 10 Science");
        // The picked row shortens the title to 13 characters and an ellipsis.
        View picked = picker.findViewById(com.valmerix.R.id.rvEnrolledCourses);
        assertTrue(StandIn.await(() -> HomeJobTest.shown(picked, "Class 10 Scie\u2026") != null));
        // A tap on the picked course takes it off; with none left the join button goes.
        HomeJobTest.shown(picked, "Class 10 Scie\u2026").performClick();
        assertTrue(StandIn.await(() -> HomeJobTest.shown(picked, "Class 10 Scie\u2026") == null));
        assertFalse(picker.findViewById(com.valmerix.R.id.tvProceed).isShown());
    }

    @Test
    public void leavingAClassWaitsForATick() throws Exception {
        // From the launcher: home, the drawer's change-class row, then "Change Class".
        HomeActivity home = HomeJobTest.openHome();
        android.content.SharedPreferences prefs = androidx.preference.PreferenceManager.getDefaultSharedPreferences(home);
        assertTrue(StandIn.await(() -> !"0".equals(prefs.getString("catName", "0"))));
        ChangeAddRemoveClassActivity change = HomeJobTest.fromDrawer(d -> d.changeExamButton, ChangeAddRemoveClassActivity.class);
        StandIn.tap(change.getWindow().getDecorView(), "Change Class");
        LeaveCategoryActivity leave = StandIn.openStarted(change, LeaveCategoryActivity.class);
        View screen = leave.getWindow().getDecorView();
        assertTrue(StandIn.await(() -> StandIn.word(screen, "Class 10") != null));
        assertFalse(leave.findViewById(com.valmerix.R.id.tvProceed).isShown());
        StandIn.tap(screen, "Class 10");
        assertNotNull(StandIn.word(screen, "Next Step"));
    }

    @Test
    public void classWithoutCoursesShowsEmptyMessage() throws Exception {
        CategoryCourseActivity activity = open("1", "Recommended");
        assertEquals(0, activity.courses.size());
        assertEquals(View.VISIBLE, activity.emptyText.getVisibility());
        assertTrue(activity.emptyText.getText().toString().contains("Recommended"));
    }
}
