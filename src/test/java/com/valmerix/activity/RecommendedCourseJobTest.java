package com.valmerix.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.valmerix.fragment.ExploreCourseFragment;
import com.valmerix.fragment.RecommendedCourseFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J9: browse the courses of the user's class and explore the stand-in's categories. */
@RunWith(RobolectricTestRunner.class)
public class RecommendedCourseJobTest {

    /** The demo user opens Home from the launcher; once Home shows the class it found and stored for them, the header row ("Home" and its arrow) opens explore. */
    private static RecommendedCourseActivity openExplore() throws Exception {
        HomeActivity home = HomeJobTest.openHome();
        assertTrue(StandIn.await(() -> HomeJobTest.shows(home.getWindow().getDecorView(), "Valmerix Class 10")));
        ((android.view.View) HomeJobTest.shown(home.getWindow().getDecorView(), "Home").getParent()).performClick();
        RecommendedCourseActivity explore = StandIn.openStarted(home, RecommendedCourseActivity.class);
        assertTrue(StandIn.await(() -> explore.pagerAdapter != null));
        return explore;
    }

    @Test
    public void theClassCoursesAndTheExploreCategoriesAreListed() throws Exception {
        RecommendedCourseActivity activity = openExplore();
        RecommendedCourseFragment courses = (RecommendedCourseFragment) activity.pagerAdapter.getItem(0);
        ExploreCourseFragment explore = (ExploreCourseFragment) activity.pagerAdapter.getItem(1);
        // The analytics counts: the tests attempted show a number.
        assertTrue(StandIn.await(() -> activity.binding.tvTestAttempted.getText().toString().matches("\\d+")));

        assertTrue(StandIn.await(() -> courses.courses.size() == 3));
        assertEquals("Class 10 Mathematics", courses.courses.get(0).getTitle());
        assertEquals(3, courses.courseListAdapter.getItemCount());
        // The list is on screen with its rows, not inside the loading block that the courses hide.
        assertTrue(StandIn.await(() -> courses.binding.listView.isShown() && courses.binding.listView.getHeight() > 0
                && courses.binding.listView.getChildCount() == 3));
        // A course row (laid out as the host would) opens the course screen with its id.
        courses.binding.listView.measure(0, 0);
        courses.binding.listView.layout(0, 0, 1000, 2000);
        courses.binding.listView.getChildAt(0).performClick();
        Intent course = StandIn.nextStarted(activity);
        assertEquals(com.valmerix.Course.CourseActivity.class.getName(), course.getComponent().getClassName());
        assertEquals("101", course.getStringExtra("courseId"));

        assertTrue(StandIn.await(() -> explore.binding.contentLayout.getVisibility() == android.view.View.VISIBLE));
        assertEquals("Entrance Exams", explore.binding.tvCategory1.getText().toString());
        assertEquals("Class 1 - Class 12", explore.binding.tvCategory2.getText().toString());

        activity.binding.viewPager.setCurrentItem(1);
        explore.binding.cvContainer2.performClick(); // the class group, divided in its two groups
        assertTrue(StandIn.await(() -> explore.groupedSubCategoryAdapter != null && explore.groupedSubCategoryAdapter.getGroupCount() == 2));
        assertTrue(StandIn.await(() -> HomeJobTest.shows(explore.binding.elvEntranceExams1, "Secondary")));
        // Class 10 in the class list, tapped by its word, lists that class's courses.
        StandIn.tap(explore.binding.elvEntranceExams1, "Class 10");
        assertTrue(StandIn.await(() -> "Class 10".equals(explore.selectedCategoryName)
                && explore.banners.stream().anyMatch(c -> "103".equals(c.getCourseId()))));
        explore.binding.cvContainer1.performClick(); // the exam group: one group, its exams in a row
        assertTrue(StandIn.await(() -> explore.childCategories.size() == 2));
        assertEquals("Engineering Mains", explore.childCategories.get(0).getTitle());

        // The course filter sheet marks the current filter; picking another one closes it.
        courses.binding.titleText.performClick();
        android.widget.CheckBox all = courses.filterBottomSheet.findViewById(com.valmerix.R.id.radioAllCourses);
        assertTrue(all.isChecked());
        courses.filterBottomSheet.findViewById(com.valmerix.R.id.radioInfinityCourses).performClick();
        assertEquals(1, courses.filterType);
        assertTrue(!courses.filterBottomSheet.isShowing());
    }

    @Test
    public void anotherClassOfInterestListsItsOwnCourses() throws Exception {
        // The demo user also takes the Class 9 course: Home's Learn tab finds two classes and stores them for explore.
        java.util.Set<String> enrolled = StandIn.server().store().userByEmail("demo@learning-app.example").courseIds;
        enrolled.add("104");
        try {
            RecommendedCourseActivity activity = openExplore();
            RecommendedCourseFragment courses = (RecommendedCourseFragment) activity.pagerAdapter.getItem(0);
            assertEquals(2, activity.categories.size());
            assertTrue(StandIn.await(() -> courses.courses.size() == 3));

            StandIn.tap(courses.binding.rvCourseCategories, "Class 9");
            assertTrue(StandIn.await(() -> courses.courses.size() == 1));
            assertEquals("Class 9 Mathematics", courses.courses.get(0).getTitle());
            assertEquals("Class 9 Courses", activity.binding.tabs.getTabAt(0).getText().toString());
        } finally {
            enrolled.remove("104");
        }
    }

    @Test
    public void coursesPickedAcrossExploredClassesAreJoinedTogether() throws Exception {
        RecommendedCourseActivity activity = openExplore();
        ExploreCourseFragment explore = (ExploreCourseFragment) activity.pagerAdapter.getItem(1);
        pick(explore, "42", "Class 10", "103");
        // The explore tab's course rows get laid out (the page has height to show them).
        assertTrue(StandIn.await(() -> explore.binding.rvCategoryCourses.getChildCount() > 0));
        pick(explore, "41", "Class 9", "104");
        assertEquals("Join 2 courses", explore.binding.tvProceed.getText().toString());

        explore.binding.tvProceed.performClick();
        StandIn.openStartedIntent(activity, HomeActivity.class); // Home opens again (passing over the OS prompts Home asked for)
        assertTrue(StandIn.server().store().userByEmail("demo@learning-app.example").courseIds.containsAll(java.util.List.of("103", "104")));
    }

    /** Opens a class in the explore tab and ticks one of its courses. */
    private static void pick(ExploreCourseFragment explore, String catId, String catName, String courseId) throws InterruptedException {
        explore.childCategoryAdapter.clickListener.onCategorySelected(0, catId, catName);
        assertTrue(StandIn.await(() -> explore.banners.stream().anyMatch(c -> courseId.equals(c.getCourseId()))));
        for (int i = 0; i < explore.banners.size(); i++) {
            if (courseId.equals(explore.banners.get(i).getCourseId())) {
                explore.exploreBannerAdapter.clickHandler.onItemAction(i, null);
            }
        }
    }

    @After
    public void leaveTheJoinedCoursesAgain() {
        HomeJobTest.closeHome();
        StandIn.server().store().userByEmail("demo@learning-app.example").courseIds.retainAll(java.util.List.of("101", "102"));
    }
}
