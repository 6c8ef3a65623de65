/*
 * Shows a two-tab course screen: one page lists recommended courses for a category name stored in
 * preferences, and the other explores courses. Three counters sit above the pages: learning time,
 * documents plus videos viewed, and tests attempted. onCreate builds the pager in a posted
 * runnable and keeps the tabs and pages in step through two mirrored listeners. It also reads the
 * saved category list and prepares one animator per counter. onResume first shows counts cached in
 * preferences, then requests fresh ones when online. Taps on the counters open other screens.
 */
package com.valmerix.activity;

import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.preference.PreferenceManager;
import androidx.viewpager.widget.ViewPager;

import com.valmerix.R;
import com.valmerix.adapter.TabPagerAdapter;
import com.valmerix.databinding.ExploreOptionsBinding;
import com.valmerix.datamodels.AnalyticCount;
import com.valmerix.datamodels.Course;
import com.valmerix.datamodels.CourseDictionary;
import com.valmerix.fragment.ExploreCourseFragment;
import com.valmerix.fragment.RecommendedCourseFragment;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.UserCacheManager;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import retrofit2.Call;

/**
 * Implements View.OnClickListener so the three counter rows can share one click handler, onClick,
 * registered in onCreate.
 */
public class RecommendedCourseActivity extends AppCompatActivity implements View.OnClickListener {
    public ExploreOptionsBinding binding;
    public ArrayList<Course> courses;
    public FirebaseAnalytics firebaseAnalytics;
    public String catName;
    public SharedPreferences prefs;
    public ArrayList<CourseDictionary.UserCategoriesOfInterest> categories = new ArrayList<>();
    public TabPagerAdapter pagerAdapter;
    public AnimatorSet learningTimeAnimator;
    public AnimatorSet totalAnimator;
    public AnimatorSet countAnimator;
    public UserCacheManager userCacheManager;


    @Override
    @SuppressLint("ResourceType")
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CommonUtil.Companion.setupActivity(this);
        binding = ExploreOptionsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        courses = new ArrayList<>();

        prefs = PreferenceManager.getDefaultSharedPreferences(this);
        userCacheManager = new UserCacheManager(this);

        ImageView ivBack = findViewById(R.id.ivBackButton);
        ivBack.setVisibility(View.VISIBLE);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        ((TextView) findViewById(R.id.tvTitle)).setText(R.string.courses);
        // The Handler is created on the main thread, so this runnable runs on that thread's looper
        // after onCreate returns. The layout must already declare two tabs, because getTabAt(0)
        // and getTabAt(1) are dereferenced without a null check.
        new Handler().post(() -> {
            catName = prefs.getString("catName", "0");
            binding.tabs.getTabAt(0).setText(catName + " " + getString(R.string.courses));
            binding.tabs.getTabAt(1).setText(R.string.explore_courses);
            Gson gson = new Gson();
            Bundle recommendedArgs = new Bundle();
            // The courses list is serialized to JSON at the moment this runnable runs, and the
            // recommended fragment receives that snapshot as a string argument.
            recommendedArgs.putString("recommended_courses", gson.toJson(courses));
            pagerAdapter = new TabPagerAdapter(getSupportFragmentManager());
            Bundle exploreArgs = new Bundle();
            exploreArgs.putBoolean("default_selection", false);
            exploreArgs.putBoolean("show_all_courses", true);
            exploreArgs.putBoolean("show_category_courses", true);
            Fragment recommendedFragment = new RecommendedCourseFragment();
            recommendedFragment.setArguments(recommendedArgs);
            pagerAdapter.addFragment(recommendedFragment, "");
            Fragment exploreFragment = new ExploreCourseFragment();
            exploreFragment.setArguments(exploreArgs);
            pagerAdapter.addFragment(exploreFragment, "");
            binding.viewPager.setAdapter(pagerAdapter);
            // With only two pages, a limit of 1 keeps the page that is not shown alive, so
            // switching tabs does not recreate it.
            binding.viewPager.setOffscreenPageLimit(1);
            binding.viewPager.setPageTransformer(false, new ScalePageTransformer());
            // The shimmer placeholder stays visible until the adapter is attached.
            binding.llShimmer.setVisibility(View.GONE);
        });

        // The tabs are not bound to the pager, so this listener maps tab 0 to page 0 and any other
        // tab to page 1.
        binding.tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab.getPosition() == 0) {
                    binding.viewPager.setCurrentItem(0);
                } else {
                    binding.viewPager.setCurrentItem(1);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // This callback fires repeatedly during a drag, so the explore event can be logged
                // many times whenever the leftmost visible page is not the first.
                if (position != 0) {
                    firebaseAnalytics.logEvent("LearnScr_headerCourseScr_exploreAll_view", null);
                }
            }

            @Override
            public void onPageSelected(int position) {
                // This mirrors the tab listener. Selecting a tab that is already selected goes to
                // onTabReselected, which does nothing here.
                if (position == 0) {
                    binding.tabs.getTabAt(0).select();
                } else {
                    binding.tabs.getTabAt(1).select();
                }
                binding.viewPager.scrollTo(0, 0);
                // The same explore event is logged once more each time page 1 settles as the
                // selection.
                if(position == 1) {
                    firebaseAnalytics.logEvent("LearnScr_headerCourseScr_exploreAll_view", null);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        firebaseAnalytics.logEvent("LearnScr_headerCourseScr_courses_view", null);
        binding.llLearningTime.setOnClickListener(this);
        binding.llDocVideoViewed.setOnClickListener(this);
        binding.llTestAttempted.setOnClickListener(this);
        // Retry only hides the placeholder when a connection is available. Nothing is reloaded
        // here.
        binding.llPlaceHolder.retryButton.setOnClickListener(new RetryClickListener());
        binding.llPlaceHolder.cvOfflineContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(RecommendedCourseActivity.this, OfflineContentActivity.class));
            }
        });
        getIntent();
        PreferenceManager.getDefaultSharedPreferences(this).getString("catId", "");
        String categoriesJson = prefs.getString("CAT_ARRAYLIST", "");
        if (!categoriesJson.isEmpty()) {
            Gson gson = new Gson();

            // TypeToken supplies the generic list type, so Gson builds UserCategoriesOfInterest
            // objects rather than untyped maps. If the key is missing, categories keeps its empty
            // initial list.
            categories = gson.fromJson(
                    prefs.getString("CAT_ARRAYLIST", ""),
                    new TypeToken<ArrayList<CourseDictionary.UserCategoriesOfInterest>>() {
                    }.getType());
            new Gson().toJson(categories);
            // drop the "All Courses" entry
            for (int i = 0; i < categories.size(); i++) {
                // getCategoryName() must not return null for any stored entry, or this comparison
                // throws.
                if (categories.get(i).getCategoryName().equals("All Courses")) {
                    categories.remove(i);
                    // Removing shifts the next element into index i, so stepping back keeps it
                    // from being skipped. For example, with [A, All Courses, All Courses, B],
                    // removing at i=1 and resetting i to 0 makes the next pass check the second
                    // "All Courses" at index 1.
                    --i;
                }
            }
        }
        // Each counter text view gets its own AnimatorSet loaded from the same resource, since one
        // set animates only the target it was given.
        learningTimeAnimator = (AnimatorSet) AnimatorInflater.loadAnimator(getApplicationContext(), R.animator.svg_downto_up);
        totalAnimator = (AnimatorSet) AnimatorInflater.loadAnimator(getApplicationContext(), R.animator.svg_downto_up);
        countAnimator = (AnimatorSet) AnimatorInflater.loadAnimator(getApplicationContext(), R.animator.svg_downto_up);
        learningTimeAnimator.setTarget(binding.tvLearningTime);
        totalAnimator.setTarget(binding.tvDocVideoViewed);
        countAnimator.setTarget(binding.tvTestAttempted);
    }

    /**
     * Inner class, so it can read the enclosing activity's binding.
     */
    class RetryClickListener implements View.OnClickListener {
        public void onClick(View v) {
            if (CommonUtil.Companion.isInternetAvailable(RecommendedCourseActivity.this)) {
                binding.llPlaceHolder.getRoot().setVisibility(View.GONE);
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        Gson gson = new Gson();
        // Gson returns null for the empty default string, so a missing cache skips binding and the
        // counters keep their layout state.
        AnalyticCount analyticCount = gson.fromJson(prefs.getString("GetUserAnalyticsCounts", ""), new TypeToken<AnalyticCount>() {
        }.getType());
        if (analyticCount != null) {
            bindAnalyticsCounts(analyticCount);
        }
        // Cached counts are shown first, then replaced by whatever the network callback delivers
        // when online.
        if (CommonUtil.Companion.isInternetAvailable(this)) {
            CommonParams.Builder builder = new CommonParams.Builder().add("YOUR_API_KEY", "apiKey");
            CommonParams filter = builder
                    .add(userCacheManager.getToken(), "token")
                    .build();
            Call<AnalyticCount> call = RestClient.getNewApi().getUserAnalyticsCounts(filter.getParams());
            // The callback receives the activity both as its first argument and through the
            // qualified this. It also receives the built params and their string form.
            call.enqueue(new UserAnalyticsCallback(this, RecommendedCourseActivity.this, filter.toString(), filter));
        }
    }

    /**
     * Fills all three counters and makes them visible. The second counter is the sum of two
     * fields: 3 videos viewed plus 4 docs viewed shows "7".
     */
    public final void bindAnalyticsCounts(AnalyticCount analyticCount) {
        binding.tvTestAttempted.setText(String.valueOf(analyticCount.getTotalTestsAttempted()));
        int totalVideosVeiwed = analyticCount.getTotalVideosViewed();
        int totalTestsVeiwed = analyticCount.getTotalDocsViewed();
        int totalVeiwed = totalVideosVeiwed + totalTestsVeiwed;
        binding.tvDocVideoViewed.setText(String.valueOf(totalVeiwed));
        binding.tvLearningTime.setVisibility(View.VISIBLE);
        binding.tvDocVideoViewed.setVisibility(View.VISIBLE);
        binding.tvTestAttempted.setVisibility(View.VISIBLE);
        // The time value is a string shown as-is with "m" appended, so "25" becomes "25m". A null
        // value shows "0m".
        if(analyticCount.getTotalTimeSpent() != null) {
            String totalTimeSpend = analyticCount.getTotalTimeSpent();
            String minutes = totalTimeSpend;
            String newMinutes = minutes + "m";
            binding.tvLearningTime.setText(newMinutes);
        }else {
            binding.tvLearningTime.setText("0m");
        }
    }


    @Override
    public void onClick(View view) {
        // The three checks are independent ifs, but the view ids differ, so a click starts at most
        // one screen.
        if (view.getId() == R.id.llLearningTime)
            startActivity(new Intent(this, StreakDetailActivityNew.class));
        if (view.getId() == R.id.llDocVideoViewed) {
            Bundle bundle = new Bundle();
            bundle.putBoolean("viewed", true);
            // Both counter rows open the same activity and differ only in the boolean extra key,
            // "viewed" or "attempted".
            startActivity(new Intent(this, RecommendedDocActivity.class).putExtras(bundle));
        }
        if (view.getId() == R.id.llTestAttempted) {
            Bundle bundle = new Bundle();
            bundle.putBoolean("attempted", true);
            startActivity(new Intent(this, RecommendedDocActivity.class).putExtras(bundle));
        }
    }
}
