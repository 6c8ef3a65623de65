package com.valmerix.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import com.valmerix.adapter.TabPagerAdapter;
import com.valmerix.fragment.LearnFragmentNew;
import com.valmerix.fragment.MoreFragment;
import com.valmerix.fragment.MyProfileFragment;
import com.valmerix.fragment.StoreFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J8: home's four tabs each show their page (the Learn tab's courses: HomeJobTest). */
@RunWith(RobolectricTestRunner.class)
public class HomeTabsJobTest {

    @After
    public void tearDown() {
        HomeJobTest.closeHome();
    }

    /** The shown views with a height that start at or below [y] in the window, outside [skip]. */
    private static String shownBelow(View v, int y, View skip) {
        if (v.getVisibility() != View.VISIBLE || v == skip) return "";
        int[] at = new int[2];
        v.getLocationInWindow(at);
        String found = v.getHeight() > 0 && at[1] >= y ? (v.getId() == View.NO_ID ? v.getClass().getSimpleName() : v.getResources().getResourceEntryName(v.getId())) + " " : "";
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            found += shownBelow(((ViewGroup) v).getChildAt(i), y, skip);
        }
        return found;
    }

    /** The text view shows its whole text on one line within its width. */
    static boolean reads(android.widget.TextView v) {
        return v.isShown() && v.getLineCount() == 1
                && v.getPaint().measureText(v.getText().toString()) <= v.getWidth() - v.getCompoundPaddingLeft() - v.getCompoundPaddingRight();
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE) // the text's real width
    public void homeShowsTheUsersCoursesAndEachTab() throws Exception {
        String answerId = ForumJobTest.answeredDoubt(StandIn.signInThroughApp("demo@learning-app.example", "demo1234").getToken());
        HomeActivity home = HomeJobTest.openHome();
        TabPagerAdapter tabs = (TabPagerAdapter) home.binding.content.viewPager.getAdapter();
        LearnFragmentNew learn = (LearnFragmentNew) tabs.getItem(0);
        assertTrue(StandIn.await(() -> learn.getView() != null));

        // The header reads its title whole, its arrow before Share.
        assertTrue(StandIn.await(() -> reads(home.binding.content.tvTitle)));
        int[] arrow = new int[2], share = new int[2];
        home.binding.content.ivArrow.getLocationInWindow(arrow);
        home.binding.content.ivShare.getLocationInWindow(share);
        assertTrue(arrow[0] + home.binding.content.ivArrow.getWidth() <= share[0]);
        // The tab bar reads its four tabs' words.
        for (String word : new String[]{"Home", "Store", "Profile", "More"}) {
            assertTrue(word, HomeJobTest.shows(home.binding.content.tabLayout, word));
        }
        Class<?>[] pages = {LearnFragmentNew.class, StoreFragment.class, MyProfileFragment.class, MoreFragment.class};
        for (int i = pages.length - 1; i >= 0; i--) {
            home.binding.content.tabLayout.getTabAt(i).select();
            StandIn.await(() -> true);
            assertEquals(i, home.binding.content.viewPager.getCurrentItem());
            assertTrue(pages[i].isInstance(tabs.getItem(i)) && tabs.getItem(i).isAdded() && tabs.getItem(i).getView() != null);
        }
        assertTrue(learn.getView().isShown());
        // On the Home tab nothing with a height sits below the tab bar (the pages scroll inside the pager).
        int[] tabsAt = new int[2];
        home.binding.content.tabLayout.getLocationInWindow(tabsAt);
        assertEquals("", shownBelow(home.binding.content.getRoot(), tabsAt[1] + home.binding.content.tabLayout.getHeight(), home.binding.content.viewPager));

        // The profile tab's own pages (analysis, attempted tests, doubts, docs/videos) each show, their tabs reading whole words.
        MyProfileFragment profile = (MyProfileFragment) tabs.getItem(2);
        home.binding.content.tabLayout.getTabAt(2).select();
        TabPagerAdapter profilePages = (TabPagerAdapter) profile.viewPager.getAdapter();
        for (int i = 0; i < profilePages.getCount(); i++) {
            assertTrue(profilePages.getPageTitle(i).toString(), profilePages.getItem(i).isAdded() && profilePages.getItem(i).getView() != null);
            android.widget.TextView tab = (android.widget.TextView) profile.binding.tabs.getTabAt(i).getCustomView();
            assertTrue(tab.getText().toString(), StandIn.await(() -> tab.getLineCount() == 1));
        }

        // The More tab's cards show the answered doubts, each with its question and answer.
        MoreFragment more = (MoreFragment) tabs.getItem(3);
        assertTrue(StandIn.await(() -> StandIn.listedTexts(more.recyclerView).contains(ForumJobTest.QUESTION + "\n")
                && StandIn.listedTexts(more.recyclerView).contains("Ohm's Law Notes")));
        com.valmerix.apistub.ApiStore.Post answer = StandIn.server().store().posts.get(answerId);
        answer.deleted = StandIn.server().store().posts.get(answer.parentId).deleted = true;
    }

    /** Back on the Store tab while its saved lists are used: an update of a list shows once, however often the tab was returned to. */
    @Test
    public void eachReturnToTheStoreTabShowsAnUpdateOnce() throws Exception {
        HomeActivity home = HomeJobTest.openHome();
        home.binding.content.tabLayout.getTabAt(1).select();
        StoreFragment store = (StoreFragment) ((TabPagerAdapter) home.binding.content.viewPager.getAdapter()).getItem(1);
        assertTrue(StandIn.await(() -> store.prefs.getLong("store_api_hit_date", 0) != 0 && !store.topCourses.isEmpty()));
        int[] reads = new int[1];
        java.util.ArrayList<com.valmerix.datamodels.Course> update = new java.util.ArrayList<com.valmerix.datamodels.Course>(store.topCourses) {
            @Override
            public java.util.Iterator<com.valmerix.datamodels.Course> iterator() {
                reads[0]++;
                return super.iterator();
            }
        };
        int[] perUpdate = new int[2];
        for (int i = 0; i < 2; i++) {
            HomeJobTest.opened.pause().resume();
            StandIn.await(() -> true);
            reads[0] = 0;
            store.viewModel.topClasses.setValue(update);
            perUpdate[i] = reads[0];
        }
        assertTrue(perUpdate[0] > 0);
        assertEquals(perUpdate[0], perUpdate[1]);
    }

    /** An offer end time is stored and the Store tab is returned to: its countdown still ticks once a second. */
    @Test
    public void theOfferCountdownTicksOnceASecondAfterReturns() throws Exception {
        HomeActivity home = HomeJobTest.openHome();
        home.binding.content.tabLayout.getTabAt(1).select();
        StoreFragment store = (StoreFragment) ((TabPagerAdapter) home.binding.content.viewPager.getAdapter()).getItem(1);
        assertTrue(StandIn.await(() -> store.prefs != null));
        store.prefs.edit().putLong("timerForLps", System.currentTimeMillis() + 3600000L).apply();
        for (int i = 0; i < 3; i++) {
            HomeJobTest.opened.pause().resume();
            StandIn.await(() -> true);
        }
        int[] ticks = new int[1];
        store.binding.llBanner.timerText.addTextChangedListener(new android.text.TextWatcher() {
            public void beforeTextChanged(CharSequence s, int a, int b, int c) {}
            public void onTextChanged(CharSequence s, int a, int b, int c) { ticks[0]++; }
            public void afterTextChanged(android.text.Editable s) {}
        });
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(5));
        assertTrue(String.valueOf(ticks[0]), ticks[0] >= 4 && ticks[0] <= 6);
    }

    /** Offline, the Store tab shows the study packages it saved with one promo card, however often it is returned to. */
    @Test
    public void offlineTheSavedPackagesShowOnePromoCard() throws Exception {
        HomeActivity home = HomeJobTest.openHome();
        home.binding.content.tabLayout.getTabAt(1).select();
        StoreFragment store = (StoreFragment) ((TabPagerAdapter) home.binding.content.viewPager.getAdapter()).getItem(1);
        assertTrue(StandIn.await(() -> store.binding.rvStudyPackages.getAdapter() != null));
        int online = store.binding.rvStudyPackages.getAdapter().getItemCount();
        org.robolectric.Shadows.shadowOf((android.net.ConnectivityManager) home.getSystemService(android.content.Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        for (int i = 0; i < 2; i++) {
            HomeJobTest.opened.pause().resume();
            StandIn.await(() -> true);
            assertEquals(online, store.binding.rvStudyPackages.getAdapter().getItemCount());
        }
    }

    /** The user leaves home within two seconds of an enrolment in a partner course: the app goes on without a crash. */
    @Test
    public void leavingHomeRightAfterAnEnrolmentDoesNotCrash() throws Exception {
        HomeActivity home = HomeJobTest.openHome();
        home.binding.content.tabLayout.getTabAt(1).select();
        StoreFragment store = (StoreFragment) ((TabPagerAdapter) home.binding.content.viewPager.getAdapter()).getItem(1);
        assertTrue(StandIn.await(() -> store.getView() != null));
        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(home).sendBroadcast(new android.content.Intent("enrolled_partner_course"));
        StandIn.await(() -> true);
        HomeJobTest.closeHome();
        long later = android.os.SystemClock.uptimeMillis() + 2500;
        assertTrue(StandIn.await(() -> android.os.SystemClock.uptimeMillis() > later));
    }
}
