package com.valmerix.activity;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsOwnerKt;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.Course.CourseActivity;
import com.valmerix.Course.SubCourseActivity;
import com.valmerix.adapter.TabPagerAdapter;
import com.valmerix.databinding.ContentHomeBinding;
import com.valmerix.fragment.LearnFragmentNew;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/**
 * The taps from the app's start (HomeJobTest.openHome) to the screens the content and test jobs
 * begin on: a course row of Home's Learn tab, a chapter card of the course, Home's search icon.
 * Each screen is the one the app started; close Home after the test with {@link #close()}.
 */
public final class AppRoute {
    private AppRoute() {
    }

    /** Home (demo user) from the launcher; its Learn tab row of the course [title] tapped: the course screen it opens. */
    public static CourseActivity course(String title) throws Exception {
        return courseScreen(title).get();
    }

    /** {@link #course}'s screen with its controller, which takes it away and back (pause, resume) as leaving it does. */
    public static ActivityController<CourseActivity> courseScreen(String title) throws Exception {
        HomeActivity home = HomeJobTest.openHome();
        Intent opened = tapRow(home, learnLoaded(home).binding.rvMyCourses, title, CourseActivity.class);
        ActivityController<CourseActivity> screen = Robolectric.buildActivity(CourseActivity.class, opened).setup().visible();
        CourseActivity course = screen.get();
        // The screen's load ends when it has kept the course in the local cache and shows its document count.
        assertTrue(StandIn.await(() -> course.getViewModel().getCourseDetailsLive().getValue() != null
                && course.getViewModel().getDocsCount().getValue() > 0));
        return screen;
    }

    /** {@link #course} and then its chapter card [chapter] tapped: the chapter screen it opens. */
    public static SubCourseActivity chapter(String courseTitle, String chapter) throws Exception {
        CourseActivity course = course(courseTitle);
        assertTrue(StandIn.await(() -> node(course, chapter) != null));
        tap(course, chapter);
        return Robolectric.buildActivity(SubCourseActivity.class, started(course, SubCourseActivity.class)).setup().visible().get();
    }

    /** Home of the account from the launcher, its search icon tapped: the search screen it opens. */
    public static SearchActivity search(String email, String password) throws Exception {
        HomeActivity home = HomeJobTest.openHome(email, password);
        learnLoaded(home);
        ((ContentHomeBinding) home.binding.content).searchButton.performClick();
        return Robolectric.buildActivity(SearchActivity.class, started(home, SearchActivity.class)).setup().visible().get();
    }

    /**
     * Home's Learn tab once it lists the user's courses; the screens Home started by itself until
     * then (its permission prompts) are passed over.
     */
    private static LearnFragmentNew learnLoaded(HomeActivity home) throws InterruptedException {
        LearnFragmentNew learn = (LearnFragmentNew) ((TabPagerAdapter) home.binding.content.viewPager.getAdapter()).getItem(0);
        assertTrue(StandIn.await(() -> learn.getView() != null && learn.binding.rvMyCourses.getAdapter() != null
                && learn.binding.rvMyCourses.getAdapter().getItemCount() > 0));
        while (shadowOf(home).getNextStartedActivity() != null) {
            // prompts, not the route's screens
        }
        return learn;
    }

    /** Closes the Home the route opened. */
    public static void close() {
        HomeJobTest.closeHome();
    }

    /**
     * Taps the row of the list showing [text] once it shows: the start of [screen] the tap makes. A list
     * that loads again may replace the tapped row before its click runs; the user then taps the new row.
     */
    public static Intent tapRow(Activity activity, RecyclerView list, String text, Class<?> screen) throws InterruptedException {
        for (int tries = 0; tries < 3; tries++) {
            assertTrue(text, StandIn.await(() -> row(list, text) != null));
            row(list, text).performClick();
            Intent next = StandIn.startedOrNull(activity, screen);
            if (next != null) {
                return next;
            }
        }
        throw new AssertionError(screen.getSimpleName() + " was not started");
    }

    /**
     * The search screen's recommended row showing [text] tapped: the content page it opens hands
     * the content to its screen; the start of [screen] it makes.
     */
    public static Intent searchRow(SearchActivity search, String text, Class<?> screen) throws InterruptedException {
        Intent page = tapRow(search, search.findViewById(com.valmerix.R.id.rvRecommendedContent), text, ContentPageActivity.class);
        return started(Robolectric.buildActivity(ContentPageActivity.class, page).setup().get(), screen);
    }

    /** {@link StandIn#openStartedIntent} for the tests of other packages. */
    public static Intent started(Activity activity, Class<?> screen) throws InterruptedException {
        return StandIn.openStartedIntent(activity, screen);
    }

    /** The row of the list showing [text], laid out as on the screen; null when none shows it. */
    static View row(RecyclerView list, String text) {
        StandIn.listedTexts(list);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (HomeJobTest.shows(list.getChildAt(i), text)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /** The clickable Compose element of the screen whose first text is [text]; null when none shows it. */
    public static SemanticsNode node(Activity activity, String text) {
        java.util.List<RootForTest> roots = new java.util.ArrayList<>();
        roots(activity.getWindow().getDecorView(), roots);
        for (RootForTest root : roots) {
            for (SemanticsNode n : SemanticsOwnerKt.getAllSemanticsNodes(root.getSemanticsOwner(), true, true)) {
                java.util.List<AnnotatedString> texts = SemanticsConfigurationKt.getOrNull(n.getConfig(), SemanticsProperties.INSTANCE.getText());
                if (texts != null && !texts.isEmpty() && texts.get(0).getText().equals(text)
                        && SemanticsConfigurationKt.getOrNull(n.getConfig(), SemanticsActions.INSTANCE.getOnClick()) != null) {
                    return n;
                }
            }
        }
        return null;
    }

    /**
     * The frame's measure pass over the screen's Compose content: a lazy list composes the rows it
     * shows when it is measured, and rows whose data came after the screen's last layout pass only
     * asked for a redraw, which a device draws at once and Robolectric never does. Compose's own
     * test rule runs this pass before it reads the screen.
     */
    public static void measure(Activity activity) {
        java.util.List<RootForTest> roots = new java.util.ArrayList<>();
        roots(activity.getWindow().getDecorView(), roots);
        for (RootForTest root : roots) {
            root.measureAndLayoutForTest();
        }
    }

    /** Taps the Compose element [text]: runs the click it was given, as a tap on it does. */
    public static void tap(Activity activity, String text) {
        SemanticsNode n = node(activity, text);
        assertNotNull(text, n);
        n.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
    }

    private static void roots(View v, java.util.List<RootForTest> out) {
        if (v instanceof RootForTest) {
            out.add((RootForTest) v);
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                roots(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }
}
