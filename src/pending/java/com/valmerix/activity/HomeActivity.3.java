package com.valmerix.activity;

import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.valmerix.R;
import com.valmerix.adapter.TabPagerAdapter;
import com.valmerix.callback.StringCallback;
import com.valmerix.constant.AppConstants;
import com.valmerix.databinding.ActivityHomeBinding;
import com.valmerix.datamodels.UserLevelDetails;
import com.valmerix.datamodels.UserProfile;
import com.valmerix.fragment.LearnFragmentNew;
import com.valmerix.fragment.MoreFragment;
import com.valmerix.fragment.MyProfileFragment;
import com.valmerix.fragment.StoreFragment;
import com.valmerix.sqlite.StreakContract;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.LevelUpDialog;
import com.valmerix.util.ScreenshotDetectionDelegate;
import com.valmerix.util.UserCacheManager;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.payu.india.Interfaces.PaymentRelatedDetailsListener;
import com.razorpay.PaymentResultListener;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

@SuppressLint("ApplySharedPref")
public class HomeActivity extends HiltActivityBase implements StringCallback, PaymentRelatedDetailsListener,
        com.payu.india.Interfaces.c, PaymentResultListener, ScreenshotDetectionDelegate.ActionModeCallback {

    /**
     * Static, so it is shared by every HomeActivity instance. saveUserStats shows a new level-up
     * dialog only while this is null.
     */
    public static LevelUpDialog levelUpDialog;
    public boolean isFromSignup;
    public UserCacheManager userCacheManager;
    public UserProfile userInfo;
    public String catId;
    public String sourceUrl;
    public boolean isBannerShown;
    public CountDownTimer offerTimer;
    public FirebaseAnalytics firebaseAnalytics;
    public SharedPreferences prefs;
    public SharedPreferences levelPrefs;
    public AlertDialog alertDialog;
    public String sourceTab;
    public String currencySymbol;
    public String examName;
    public LocalBroadcastManager localBroadcastManager;
    public int bundleId;
    public int selectedTab;
    public int contentCount;
    // remaining offer time in seconds
    public long infinitySecondsLeft;
    public ActivityHomeBinding binding;
    public String categoryLabel;
    public String categoryName;
    public boolean scrollToSection;
    public boolean isSubscribed;
    public boolean hasPaidPlan;
    public String orderId;
    public boolean floatingAdDismissed;
    public int pendingCount = 0;
    /**
     * US locale keeps the 12-hour pattern and the AM/PM marker in English whatever the device
     * locale is.
     */
    public final SimpleDateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy hh:mm:ss a", Locale.US);
    /**
     * At most two decimals, with no trailing zeros: 12.5 gives "12.5" and 12.0 gives "12".
     */
    public final DecimalFormat priceFormat = new DecimalFormat("#.##");

    /**
     * Runs only while the bottom offer banner is visible and the user has no paid plan. The
     * remaining time is kept in prefs in seconds, alongside a formatted end date two days ahead.
     */
    public final void startOfferTimer() {
        if (binding.contentHome.learnBottomBar.offerBanner.bannerLayout.getVisibility() == View.VISIBLE && !hasPaidPlan) {
            long timeMillis = prefs.getLong("infinity_time_long", 0) * 1000;
            String date = prefs.getString("infinity_time_date", "");

            long INFINITY_TIME = 172800; //172800 seconds = 48 hours
            // A stored value over 48 hours (in ms) or a missing value resets the window to a fresh
            // 48 hours; any value in between resumes where the last countdown left off. Example:
            // 3600 stored seconds become 3,600,000 ms and the timer resumes at one hour.
            if (timeMillis > 172800000 || timeMillis == 0) {
                Calendar now = Calendar.getInstance();
                now.setTime(new Date());
                now.add(Calendar.DATE, 2); //it will add 2 days
                String endDate = new SimpleDateFormat("MM/dd/yyyy hh:mm:ss a", Locale.US).format(now.getTime());
                infinitySecondsLeft = INFINITY_TIME;
                prefs.edit().putLong("infinity_time_long", infinitySecondsLeft).apply();
                prefs.edit().putString("infinity_time_date", endDate).apply();
            }
            // Re-read after the possible reset so the countdown starts from the stored value, not
            // the stale one read above.
            timeMillis = prefs.getLong("infinity_time_long", 0) * 1000;
            date = prefs.getString("infinity_time_date", "");

            binding.contentHome.learnBottomBar.offerBanner.tvOfferTimer.setVisibility(View.VISIBLE);
            firebaseAnalytics.logEvent("LearnTab_btm_banner_price_timer_visible", null);

            // Cancel any earlier countdown first; without this, two timers would both tick and
            // write the same label and infinitySecondsLeft.
            if (offerTimer != null) {
                offerTimer.cancel();
            }
            offerTimer = new CountDownTimer(timeMillis, 1000) {

                @Override
                public void onTick(long millisUntilFinished) {
                    // Only the in-memory field is updated per tick; the prefs value changes only
                    // on a reset, so a later restart resumes from whatever was last written there.
                    infinitySecondsLeft = millisUntilFinished / 1000;
                    // Hours are not wrapped at 24, so a 48-hour window shows as "47h 59m 59s".
                    // Minutes and seconds are the remainders after removing whole hours and whole
                    // minutes.
                    @SuppressLint("DefaultLocale") String text = String.format(Locale.ENGLISH, "Offer ends in: %02dh %02dm %02ds",
                            TimeUnit.MILLISECONDS.toHours(millisUntilFinished),
                            TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)),
                            TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)));
                    binding.contentHome.learnBottomBar.offerBanner.tvOfferTimer.setText(text);
                }

                @Override
                public void onFinish() {
                    binding.contentHome.learnBottomBar.offerBanner.tvOfferTimer.setVisibility(View.GONE);
                    infinitySecondsLeft = 0;
                }
            }.start();
        }
    }

    /**
     * Refreshes the header title, the streak indicator and the drawer's ValmeRix Money / upgrade
     * section from userInfo, categoryName and prefs.
     */
    public final void updateDrawerHeader() {
        if (!TextUtils.isEmpty(userInfo.getName())) {
            // Only the first word of a multi-word name is used; a one-word name is used whole.
            String[] names = userInfo.getName().split(" ");
            String uName = names.length > 1 ? names[0] : userInfo.getName();
            String whyWait = getString(R.string.why_wait_long);
            binding.contentHome.whyWaitLayout.tvWhyWait.setText(whyWait.replace("Name", uName));
        }
        // "0" is treated the same as having no category.
        if (!TextUtils.isEmpty(categoryName) && !categoryName.equalsIgnoreCase("0")) {

            categoryLabel = getCategoryTitle(categoryName);
            // On the profile tab the title holds the user's name but stays hidden.
            if (!TextUtils.isEmpty(sourceTab) && sourceTab.equalsIgnoreCase("Profile Tab")) {
                binding.contentHome.tvTitle.setText(userInfo.getName());
                binding.contentHome.tvTitle.setVisibility(View.GONE);
            } else {
                binding.contentHome.tvTitle.setText(categoryLabel);
            }
            binding.contentHome.tvTitle.setEnabled(true);
        } else {
            binding.contentHome.tvTitle.setEnabled(false);
        }
        try {
            Calendar date = Calendar.getInstance();
            date.setTimeInMillis(System.currentTimeMillis());
            // Only the hour is cleared; minutes and seconds are kept. The two dates are formatted
            // by day, so this does not change which days d1 and d2 are.
            date.set(Calendar.HOUR_OF_DAY, 0);
            long now = date.getTimeInMillis();
            // 86,400,000 ms is one day, so d1 is yesterday's date.
            long yesterday = now - 86400000;
            String d1 = AppConstants.DATE_FORMAT.format(new Date(yesterday));
            String d2 = AppConstants.DATE_FORMAT.format(new Date(now));

            Cursor cursor;
            cursor = getContentResolver().query(Uri.withAppendedPath(StreakContract.DailyStreaks.contentUri, d2),
                    new String[]{"date", "streak_count"}, null, null, null);

            int streak = 0;
            // Today's streak row is checked first. If there is none, yesterday's row is used, so a
            // streak still shows until the user's first activity today.
            if (cursor != null && cursor.moveToFirst()) {
                streak = cursor.getInt(1);
                // The cursor is closed only when a row was found; an empty cursor is left open.
                cursor.close();
            } else {
                cursor = getContentResolver().query(Uri.withAppendedPath(StreakContract.DailyStreaks.contentUri, d1),
                        new String[]{"date", "streak_count"}, null, null, null);
                if (cursor != null && cursor.moveToFirst()) {
                    streak = cursor.getInt(1);
                    cursor.close();
                }
            }
            if (streak != 0) {
                binding.contentHome.streakOffView.setVisibility(View.GONE);
                binding.contentHome.streakOnView.setVisibility(View.VISIBLE);

            } else {
                binding.contentHome.streakOffView.setVisibility(View.VISIBLE);
                binding.contentHome.streakOnView.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        String eMoney = prefs.getString("total_emoney", "");
        String currency = prefs.getString("total_emoney_currency", "₹");
        // A balance that is empty, "0" or "0.0" hides ValmeRix Money. Subscribers never see it and
        // get the Infinity member drawer instead.
        if (!TextUtils.isEmpty(eMoney) && !eMoney.equalsIgnoreCase("0") && !eMoney.equalsIgnoreCase("0.0") && !isSubscribed) {
            // Strips ".0" anywhere in the string. Example: "10.05" becomes "105", so this is only
            // correct for whole values formatted as "N.0".
            eMoney = eMoney.replace(".0", "");
            binding.contentHome.tvEmoney.setText(String.format("%s%s", currency, eMoney));
            binding.navDrawer.tvEmoney.setText(String.format("ValmeRix Money: %s%s", currency, eMoney));
            binding.navDrawer.tvEmoney.setVisibility(View.VISIBLE);
            binding.navDrawer.tvUpgrade.setVisibility(View.VISIBLE);
            binding.navDrawer.ivUpgradeArrow.setVisibility(View.GONE);
            binding.navDrawer.llEmoney.setVisibility(View.VISIBLE);
            binding.navDrawer.tvShareApp.setText(R.string.share_app);

            binding.navDrawer.tvEmoney.setOnClickListener(v -> {
                // Without a network connection this shows the offline notice and does not open the
                // payment screen.
                if (!CommonUtil.Companion.isNetworkAvailable(HomeActivity.this)) {
                    androidx.compose.ui.geometry.f.u(HomeActivity.this);
                    return;
                }
                CommonUtil.Companion.trackEvent(HomeActivity.this, "Sidebar Total EMoney");
                Bundle bundle = new Bundle();
                bundle.putString("courseId", "0");
                bundle.putString("source", "ValmeRix Money SideBar");
                bundle.putString("ad_text", binding.navDrawer.tvEmoney.getText().toString());
                bundle.putBoolean("apply_emoney", true);
                Intent intent = new Intent(HomeActivity.this, PaymentBaseActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);
            });
        } else {
            if (isSubscribed) {
                binding.navDrawer.llUpgrade.setVisibility(View.GONE);
                binding.navDrawer.llInfinityMember.setVisibility(View.VISIBLE);
                binding.navDrawer.ivUpgradeArrow.setVisibility(View.GONE);
                binding.navDrawer.llEmoney.setVisibility(View.GONE);
                binding.navDrawer.tvEmoney.setVisibility(View.GONE);
                binding.navDrawer.ivInfinityBadge.setVisibility(View.VISIBLE);
                binding.navDrawer.tvUpgrade.setText(R.string.infinity_member);
                binding.navDrawer.tvShareApp.setText(R.string.refer_app_and_earn);
            } else {
                binding.navDrawer.llUpgrade.setVisibility(View.VISIBLE);
                binding.navDrawer.llInfinityMember.setVisibility(View.GONE);
                binding.navDrawer.tvEmoney.setVisibility(View.GONE);
                binding.navDrawer.tvUpgrade.setText(R.string.upgrade);
                binding.navDrawer.ivInfinityBadge.setVisibility(View.GONE);
                binding.navDrawer.ivUpgradeArrow.setVisibility(View.VISIBLE);
                binding.navDrawer.llEmoney.setVisibility(View.GONE);
                binding.navDrawer.tvShareApp.setText(R.string.share_app);
            }
        }
    }

    /**
     * Persists the level stats and the money balance. It shows the level-up dialog only on a real
     * increase over a known earlier level.
     */
    public final void saveUserStats(UserLevelDetails userLevelDetails) {
        int level = userLevelDetails.getLevel();

        int savedLevel = levelPrefs.getInt("user_level", -1);
        // -1 means no level has been stored yet. In that case the cached profile level is used as
        // the baseline, if a profile exists.
        if (savedLevel == -1) {
            if (userCacheManager.getUserProfile() != null) {
                savedLevel = userCacheManager.getUserProfile().getLevel();
            }
        }
        // A first run with no known level stays at -1 and never triggers the dialog. Example:
        // saved 3, new 4 shows the dialog.
        if (savedLevel > -1 && level > savedLevel && levelUpDialog == null) {
            showLevelUpDialog(level, savedLevel);
        }
        levelPrefs.edit().putInt("content", userLevelDetails.getContentCount()).apply();
        levelPrefs.edit().putInt("test", userLevelDetails.getTestCount()).apply();
        levelPrefs.edit().putInt("correct_answers", userLevelDetails.getCorrectAnswers()).apply();
        // The new level is saved after the comparison above, so the next call compares against
        // this level.
        levelPrefs.edit().putInt("user_level", level).apply();

        // A null balance leaves the stored money values unchanged.
        if (userLevelDetails.getEMoney() != null) {
            double eMoney = userLevelDetails.getEMoney();
            prefs.edit().putString("total_emoney", priceFormat.format(eMoney)).apply();
            prefs.edit().putString("total_emoney_currency", userLevelDetails.getCurrency()).apply();
            String amount = priceFormat.format(eMoney);
        }
    }

    /**
     * Gives each tab a custom view and adds scroll-to-top on reselect and icon animations on
     * select. Tab order is Learn 0, Store 1, Profile 2, More 3, and it must match the adapter
     * order in setupViewPager.
     */
    public final void setupTabs() {
        binding.contentHome.tabLayout.setupWithViewPager(binding.contentHome.viewPager);
        // Each tab inflates its own layout, because one view cannot be attached to two tabs.
        View view = LayoutInflater.from(this).inflate(R.layout.custom_tab2, null);
        TextView tabOne = view.findViewById(R.id.tab);
        LinearLayout llTab = view.findViewById(R.id.llTab);
        ImageView ivTabIcon = view.findViewById(R.id.ivTabIcon);
        ivTabIcon.setImageResource(R.drawable.home_selector);
        tabOne.setText(R.string.home);
        binding.contentHome.tabLayout.j(0).b(llTab);

        View profileView = LayoutInflater.from(this).inflate(R.layout.custom_tab2, null);
        LinearLayout llProfileTab = profileView.findViewById(R.id.llTab);
        TextView tabProfile = profileView.findViewById(R.id.tab);
        ImageView ivIcon = profileView.findViewById(R.id.ivTabIcon);
        tabProfile.setText(R.string.profile);
        ivIcon.setImageResource(R.drawable.profile_icon_selector);
        ivIcon.setAdjustViewBounds(true);
        binding.contentHome.tabLayout.j(2).b(llProfileTab);

        View cartView = LayoutInflater.from(this).inflate(R.layout.custom_tab2, null);
        LinearLayout llCartTab = cartView.findViewById(R.id.llTab);
        TextView tabCart = cartView.findViewById(R.id.tab);
        ImageView ivCartIcon = cartView.findViewById(R.id.ivTabIcon);
        tabCart.setText(R.string.store);
        ivCartIcon.setImageResource(R.drawable.cart_icon_selector);
        binding.contentHome.tabLayout.j(1).b(llCartTab);

        View moreView = LayoutInflater.from(this).inflate(R.layout.custom_tab2, null);
        LinearLayout llMoreTab = moreView.findViewById(R.id.llTab);
        TextView moreTab = moreView.findViewById(R.id.tab);
        ImageView moreIcon = moreView.findViewById(R.id.ivTabIcon);
        moreTab.setText(R.string.more);
        moreIcon.setImageResource(R.drawable.more_icon_selector);
        binding.contentHome.tabLayout.j(3).b(llMoreTab);

        // The first callback handles reselecting a tab, the second handles selecting one, and the
        // third handles unselecting, which does nothing here.
        binding.contentHome.tabLayout.a(new TabLayout.d() {
            @Override
            public void a(TabLayout.g tab) {
                NestedScrollView scrollView = null;
                int position = tab.d;
                TabPagerAdapter adapter = (TabPagerAdapter) binding.contentHome.viewPager.getAdapter();
                // The bounds check guards the casts below. Each cast assumes the adapter was
                // filled in setupViewPager's order.
                if (adapter != null && position < adapter.getCount()) {
                    switch (position) {
                        case 0:
                            binding.contentHome.tvTitle.setVisibility(View.VISIBLE);
                            LearnFragmentNew learnFragmentNew = (LearnFragmentNew) adapter.getItem(position);
                            // getView() is null before the fragment's view exists.
                            scrollView = learnFragmentNew.getView().findViewById(R.id.mScroll);
                            if (scrollView != null)
                                scrollView.v(0);
                            break;
                        case 1:
                            binding.contentHome.tvTitle.setVisibility(View.VISIBLE);
                            if (position < adapter.getCount()) {
                                StoreFragment storeFragment = (StoreFragment) adapter.getItem(position);
                                scrollView = storeFragment.scrollView;
                                if (scrollView != null)
                                    scrollView.v(0);
                            }
                            break;
                        case 2:
                            MyProfileFragment fragment = (MyProfileFragment) adapter.getItem(position);
                            AppBarLayout appbar = fragment.appBarLayout;
                            if (appbar != null) appbar.setExpanded(true);
                            // Reselecting Profile expands its app bar and lets the fragment react
                            // itself.
                            fragment.onTabReselected();
                            break;
                        case 3:
                            binding.contentHome.tvTitle.setVisibility(View.VISIBLE);
                            MoreFragment moreFragment = (MoreFragment) adapter.getItem(position);
                            RecyclerView mRecyclerView = moreFragment.recyclerView;
                            if (mRecyclerView != null && mRecyclerView.getLayoutManager() != null) {
                                ((LinearLayoutManager) mRecyclerView.getLayoutManager()).v0(0);
                            }
                            break;
                    }
                }
            }

            @Override
            public void b(TabLayout.g tab) {
                AnimatorSet mSetRight = (AnimatorSet) AnimatorInflater.loadAnimator(getApplicationContext(), R.drawable.svg_more);
                mSetRight.setTarget(binding.contentHome.ivMoreAnim);
                mSetRight.start();
                // The offer icon animates only while its layout is visible.
                if (binding.contentHome.offerIconLayout.getVisibility() == View.VISIBLE) {
                    AnimatorSet mSetRight1 = (AnimatorSet) AnimatorInflater.loadAnimator(getApplicationContext(), R.drawable.svg_animation);
                    mSetRight1.setTarget(binding.contentHome.ivOfferIcon);
                    mSetRight1.start();
                }

                View tabSelectedView = tab.e;
                // The home header shows only on the Learn tab.
                boolean isHomeTabSelected = tab.d == 0;
                if (isHomeTabSelected) {
                    binding.contentHome.homeHeaderLayout.setVisibility(View.VISIBLE);
                } else {
                    binding.contentHome.homeHeaderLayout.setVisibility(View.GONE);
                }
                if (tabSelectedView != null && tab.d == 3) {
                    tabSelectedView.performClick();
                    AnimatorSet mSetRight1 = (AnimatorSet) AnimatorInflater.loadAnimator(getApplicationContext(), R.drawable.svg_more);
                    mSetRight1.setTarget(moreIcon);
                    mSetRight1.start();

                }

                if (tab.d == 1) {
                    AnimatorSet mSetRight1 = (AnimatorSet) AnimatorInflater.loadAnimator(getApplicationContext(), R.drawable.svg_cart);
                    mSetRight1.setTarget(ivCartIcon);
                    mSetRight1.start();
                }

                if (tab.d == 2) {
                    AnimatorSet mSetRight1 = (AnimatorSet) AnimatorInflater.loadAnimator(getApplicationContext(), R.drawable.svg_more);
                    mSetRight1.setTarget(ivIcon);
                    mSetRight1.start();
                }

                if (tab.d == 0) {

                    AnimatorSet mSetRight1 = (AnimatorSet) AnimatorInflater.loadAnimator(getApplicationContext(), R.drawable.svg_more);
                    mSetRight1.setTarget(ivTabIcon);
                    mSetRight1.start();
                }

            }

            @Override
            public void c() {

            }

        });

    }

    /**
     * Builds the four tab fragments. Learn, Profile and More receive the same arguments (the user
     * id, the subscription flag and an optional scroll flag); Store gets none.
     */
    public final void setupViewPager() {
        Bundle bundle = new Bundle();
        bundle.putString("data", String.valueOf(userCacheManager.getUserId()));
        bundle.putBoolean("isSubscribed", isSubscribed);
        if (scrollToSection) bundle.putBoolean("scrollTo", true);

        binding.contentHome.llToolbarActions.setVisibility(View.GONE);
        binding.contentHome.ivToolbarBack.setVisibility(View.GONE);

        TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager());

        Fragment learnFragment = new LearnFragmentNew();
        learnFragment.setArguments(bundle);
        adapter.addFragment(learnFragment, getString(R.string.learn));

        StoreFragment storeFragment = new StoreFragment();
        adapter.addFragment(storeFragment, getString(R.string.store));

        MyProfileFragment myProfileFragment = new MyProfileFragment();
        myProfileFragment.setArguments(bundle);
        adapter.addFragment(myProfileFragment, getString(R.string.profile));

        MoreFragment moreFragment = new MoreFragment();
        moreFragment.setArguments(bundle);
        adapter.addFragment(moreFragment, getString(R.string.more));

        binding.contentHome.viewPager.setAdapter(adapter);
        // A limit of 3 keeps all four pages alive, so the fragments cast in setupTabs keep their
        // views.
        binding.contentHome.viewPager.setOffscreenPageLimit(3);
        binding.contentHome.viewPager.b(new PageChangeListener(this));

        // A selectedTab past the last page falls back to Learn (0). Example: 5 with 4 pages gives
        // 0.
        int currentItem = selectedTab > (adapter.getCount() - 1) ? 0 : selectedTab;
        binding.contentHome.viewPager.setCurrentItem(currentItem);
        if (selectedTab == 0) {
            binding.contentHome.ivToolbarBack.setVisibility(View.GONE);
            binding.contentHome.ivToolbarLogo.setVisibility(View.VISIBLE);
            binding.contentHome.llToolbarStore.setVisibility(View.GONE);
            CommonUtil.Companion.trackScreen(this, "HomeActivity");
            // With no category (empty or "0"), the title falls back to "Home".
            if (TextUtils.isEmpty(categoryName) || categoryName.equalsIgnoreCase("0")) {
                binding.contentHome.tvTitle.setText(R.string.home);
                binding.contentHome.tvTitle.setVisibility(View.VISIBLE);
                categoryLabel = getString(R.string.home);
            }
        }
    }

    /**
     * Maps known long category names to short labels prefixed with the ValmeRix name, and saves the
     * raw category under "catName". Unknown names are used unchanged. A null category throws.
     */
    public final String getCategoryTitle(String category) {
        prefs.edit().putString("catName", category).apply();
        if (category.equalsIgnoreCase("Computer science engineering (CSE)")) {
            categoryLabel = getString(R.string.valmerix) + " CSE";
        } else if (category.equalsIgnoreCase("Biotechnology Engineering (BT)")) {
            categoryLabel = getString(R.string.valmerix) + " Biotech";
        } else if (category.equalsIgnoreCase("Electrical Engineering (EE)")) {
            categoryLabel = getString(R.string.valmerix) + " EE";
        } else if (category.equalsIgnoreCase("Civil Engineering (CE)")) {
            categoryLabel = getString(R.string.valmerix) + " Civil";
        } else if (category.equalsIgnoreCase("Mechanical Engineering")) {
            categoryLabel = getString(R.string.valmerix) + "  Mechanical";
        } else if (category.equalsIgnoreCase("Chemical Engineering")) {
            categoryLabel = getString(R.string.valmerix) + " Chemical";
        } else if (category.equalsIgnoreCase("Electronics and Communication Engineering (ECE)")) {
            categoryLabel = getString(R.string.valmerix) + " ECE ";
        } else {
            categoryLabel = getString(R.string.valmerix) + " " + category;
        }

        return categoryLabel;
    }

    /**
     * Same mapping as getCategoryTitle but with no prefix and nothing saved. Both methods
     * overwrite the categoryLabel field.
     */
    public final String formatCategoryTitle(String category) {
        if (category.equalsIgnoreCase("Computer science engineering (CSE)")) {
            categoryLabel = "CSE";
        } else if (category.equalsIgnoreCase("Biotechnology Engineering (BT)")) {
            categoryLabel = "Biotech";
        } else if (category.equalsIgnoreCase("Electrical Engineering (EE)")) {
            categoryLabel = "EE";
        } else if (category.equalsIgnoreCase("Civil Engineering (CE)")) {
            categoryLabel = "Civil";
        } else if (category.equalsIgnoreCase("Mechanical Engineering")) {
            categoryLabel = "Mechanical";
        } else if (category.equalsIgnoreCase("Chemical Engineering")) {
            categoryLabel = "Chemical";
        } else if (category.equalsIgnoreCase("Electronics and Communication Engineering (ECE)")) {
            categoryLabel = "ECE ";
        } else {
            categoryLabel = category;
        }
        // long titles go on their own line
        if (categoryLabel.length() > 7) {
            categoryLabel = "\n" + categoryLabel;
        }
        return categoryLabel;
    }

}
