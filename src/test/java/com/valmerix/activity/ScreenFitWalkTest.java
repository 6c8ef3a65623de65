package com.valmerix.activity;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ScrollView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.valmerix.Course.CourseActivity;
import com.valmerix.R;
import com.valmerix.adapter.TabPagerAdapter;
import com.valmerix.databinding.ContentHomeBinding;
import com.valmerix.fragment.LearnFragmentNew;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * The screens within three touches of the start on a 360 x 740 dp phone: from the launcher the welcome
 * slider, its sign-up and sign-in screens, sign-in's OTP screen, then Home after signing in, each of
 * its tabs, a course of its Learn tab and its drawer. On each, every control shown (a view with a click listener, a field, a
 * check box) has a size, lies on the screen (or in a list or scroll view that brings it there) and is
 * the view a touch at its middle reaches.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScreenFitWalkTest {

    @After
    public void tearDown() {
        HomeJobTest.closeHome();
    }

    @Test
    public void theFirstScreensFitAPhone() throws Exception {
        SliderJobTest.installPlayServices();
        SliderActivity slider = SliderJobTest.openSlider();
        fits(slider);
        touch(slider.findViewById(R.id.tvLoginSignUp));
        fits(StandIn.openStarted(slider, NewSignUpActivity.class));
        touch(slider.findViewById(R.id.tvAlready));
        LoginActivity login = StandIn.openStarted(slider, LoginActivity.class);
        fits(login);
        touch(login.binding.tvLoginWithOTP);
        fits(StandIn.openStarted(login, LoginOtpActivity.class));

        login.binding.etEmail.setText("demo@learning-app.example");
        login.binding.etPassword.setText("demo1234");
        touch(StandIn.word(login.getWindow().getDecorView(), "Sign In"));
        HomeJobTest.opened = Robolectric.buildActivity(HomeActivity.class, StandIn.openStartedIntent(login, HomeActivity.class)).setup().visible();
        HomeActivity home = HomeJobTest.opened.get();
        ContentHomeBinding content = (ContentHomeBinding) home.binding.content;
        TabLayout tabs = content.tabLayout;
        for (int i = tabs.getTabCount() - 1; i >= 0; i--) {
            touch(tabs.getTabAt(i).view);
            int page = i;
            assertTrue(StandIn.await(() -> content.viewPager.getCurrentItem() == page));
            fits(home);
        }
        LearnFragmentNew learn = (LearnFragmentNew) ((TabPagerAdapter) content.viewPager.getAdapter()).getItem(0);
        assertTrue(StandIn.await(() -> AppRoute.row(learn.binding.rvMyCourses, "Class 10 Mathematics") != null));
        touch(AppRoute.row(learn.binding.rvMyCourses, "Class 10 Mathematics"));
        fits(StandIn.openStarted(home, CourseActivity.class));
        touch(content.sideBarButton);
        fits(home, home.binding.drawer.getRoot());
    }

    /** A tap as a user's: the control must be one a touch at its middle reaches. */
    private static void touch(View control) throws InterruptedException {
        assertTrue(StandIn.await(() -> control.isShown()));
        List<String> faults = new ArrayList<>();
        check(control.getRootView(), control, faults);
        assertTrue(faults.toString(), faults.isEmpty());
        control.performClick();
    }

    /** Every control of the activity's window, and of the dialog shown over it, fits. */
    private static void fits(Activity screen) throws InterruptedException {
        fits(screen, null);
    }

    /** Every control of [part] (or of the screen's window, or the dialog shown over it, when null) fits. */
    private static void fits(Activity screen, View part) throws InterruptedException {
        View window = screen.getWindow().getDecorView();
        // The frames a phone draws meanwhile: a pager's scroll to the tapped page moves on as it draws.
        Canvas frame = new Canvas(Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888));
        StandIn.await(() -> {
            window.draw(frame);
            return false;
        });
        List<String> faults = new ArrayList<>();
        View root = window;
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing() && dialog.getOwnerActivity() == screen) root = dialog.getWindow().getDecorView();
        walk(root, part == null ? root : part, faults);
        assertTrue(screen.getClass().getSimpleName() + ": " + faults, faults.isEmpty());
    }

    private static void walk(View root, View v, List<String> faults) {
        if (v.getVisibility() != View.VISIBLE || !inCurrentPage(v)) return;
        if (v.hasOnClickListeners() || v instanceof EditText || v instanceof CompoundButton) check(root, v, faults);
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) walk(root, ((ViewGroup) v).getChildAt(i), faults);
    }

    /** Size, place on the screen, and the touch at the middle of the part of the control that shows. */
    private static void check(View root, View v, List<String> faults) {
        String name = v.getId() == View.NO_ID ? v.getClass().getSimpleName() : v.getResources().getResourceEntryName(v.getId());
        Rect shown = new Rect();
        if (v.getWidth() == 0 || v.getHeight() == 0) {
            faults.add(name + " is " + v.getWidth() + "x" + v.getHeight() + " px");
        } else if (!inScroller(v) && !new Rect(0, 0, root.getWidth(), root.getHeight()).contains(placed(v))) {
            faults.add(name + " is off the screen at " + placed(v).toShortString());
        } else if (v.getGlobalVisibleRect(shown) && shown.intersect(0, 0, root.getWidth(), root.getHeight())) {
            View reached = reached(root, shown.exactCenterX(), shown.exactCenterY());
            if (reached != null && !within(reached, v) && !within(v, reached)) {
                faults.add(name + " is covered by " + reached);
            }
        }
    }

    /** The whole of the view in the window's coordinates. */
    private static Rect placed(View v) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        return new Rect(at[0], at[1], at[0] + v.getWidth(), at[1] + v.getHeight());
    }

    /** The view a touch at (x, y) of the window goes to: the topmost one that takes touches. */
    private static View reached(View v, float x, float y) {
        if (v.getVisibility() != View.VISIBLE || x < 0 || y < 0 || x >= v.getWidth() || y >= v.getHeight()) return null;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            List<View> order = new ArrayList<>();
            for (int i = 0; i < g.getChildCount(); i++) order.add(g.getChildAt(i));
            order.sort((a, b) -> Float.compare(a.getZ(), b.getZ()));
            for (int i = order.size() - 1; i >= 0; i--) {
                View c = order.get(i);
                View hit = reached(c, x + g.getScrollX() - c.getLeft() - c.getTranslationX(), y + g.getScrollY() - c.getTop() - c.getTranslationY());
                if (hit != null) return hit;
            }
        }
        return v.isClickable() || v.isLongClickable() || v instanceof RecyclerView || v instanceof ViewPager ? v : null;
    }

    /** True when [inner] is [outer] or lies in it. */
    private static boolean within(View inner, View outer) {
        for (View p = inner; p != null; p = p.getParent() instanceof View ? (View) p.getParent() : null) {
            if (p == outer) return true;
        }
        return false;
    }

    /** True for a view in a list or scroll view, which brings it onto the screen. */
    private static boolean inScroller(View v) {
        for (View p = v; p.getParent() instanceof View; p = (View) p.getParent()) {
            View s = (View) p.getParent();
            if (s instanceof ScrollView || s instanceof NestedScrollView || s instanceof HorizontalScrollView
                    || s instanceof RecyclerView || s instanceof AbsListView) return true;
        }
        return false;
    }

    /** False for a view on a page of a pager that is not the page shown. */
    private static boolean inCurrentPage(View v) {
        if (!(v.getParent() instanceof ViewPager)) return true;
        ViewPager pager = (ViewPager) v.getParent();
        return v.getLeft() - pager.getScrollX() < pager.getWidth() && v.getRight() - pager.getScrollX() > 0;
    }
}
