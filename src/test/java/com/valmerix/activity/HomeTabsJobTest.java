package com.valmerix.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.valmerix.adapter.TabPagerAdapter;
import com.valmerix.fragment.LearnFragmentNew;
import com.valmerix.fragment.MoreFragment;
import com.valmerix.fragment.MyProfileFragment;
import com.valmerix.fragment.StoreFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** J8: home's four tabs each show their page. */
@RunWith(RobolectricTestRunner.class)
public class HomeTabsJobTest {

    static boolean shows(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) return false;
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)) return true;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (shows(((ViewGroup) v).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    @Test
    public void homeShowsTheUsersCoursesAndEachTab() throws Exception {
        StandIn.facebookSdkAsHost();
        StandIn.firebaseAsHost();
        StandIn.signInThroughApp("demo@learning-app.example", "demo1234");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        splash.continueLaunch();
        Intent next = StandIn.nextStarted(splash);
        assertNotNull(next);
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, next).setup().visible().get();
        TabPagerAdapter tabs = (TabPagerAdapter) home.binding.content.viewPager.getAdapter();
        LearnFragmentNew learn = (LearnFragmentNew) tabs.getItem(0);
        assertTrue(StandIn.await(() -> learn.getView() != null && shows(learn.getView(), "Class 10 Mathematics")));

        Class<?>[] pages = {LearnFragmentNew.class, StoreFragment.class, MyProfileFragment.class, MoreFragment.class};
        for (int i = pages.length - 1; i >= 0; i--) {
            home.binding.content.tabLayout.getTabAt(i).select();
            StandIn.await(() -> true);
            assertEquals(i, home.binding.content.viewPager.getCurrentItem());
            assertTrue(pages[i].isInstance(tabs.getItem(i)) && tabs.getItem(i).isAdded() && tabs.getItem(i).getView() != null);
        }
        assertTrue(learn.getView().isShown());
    }
}
