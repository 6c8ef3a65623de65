/*
 * Shows the results for a search query as swipeable tabs backed by fragments. onCreate binds the
 * layout by hand, copies the intent extras into fields, wires the header buttons and requests the
 * user's category list, handing this activity to UserCategoryListResolver. Several fields are
 * static, so they are shared by all instances and readable without one. setupViewPager builds the
 * default Courses, All and optional Questions tabs and keeps their shared argument bundle in
 * filterArgs, which setupTabs reuses for its single-tab layouts. While inFilterMode is set, back
 * rebuilds the default tabs instead of leaving.
 */
package com.valmerix.activity;

import androidx.viewbinding.ViewBindings;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.valmerix.R;
import com.valmerix.adapter.TabPagerAdapter;
import com.valmerix.databinding.HeaderBinding;
import com.valmerix.databinding.ToastLevelIncreasedBinding;
import com.valmerix.datamodels.Category;
import com.valmerix.fragment.QuestionSearchResultFragment;
import com.valmerix.fragment.SearchAllFragment;
import com.valmerix.fragment.SearchContentFragment;
import com.valmerix.fragment.SearchCourseFragment;
import com.valmerix.fragment.SearchQuestionFragment;
import com.valmerix.fragment.SearchTestFragment;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.CustomTabLayout;
import com.valmerix.util.UserCacheManager;
import com.valmerix.util.ViewUtils;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;

public class SearchResultActivity extends BaseActivity {
    public UserCacheManager userCache;
    /**
     * Static, so each new instance overwrites them from its extras and, when there are no extras,
     * keeps the values an earlier instance left; courseId starts as "0".
     */
    public static String query, courseId = "0";
    public static int caseAskQuestion = 0;
    /**
     * Static reference to the pager of the latest instance, which selectTab acts on.
     */
    public static ViewPager viewPager;
    public FirebaseAnalytics mFirebaseAnalytics;
    public int defaultTab;
    /**
     * fromQuestion chooses the All tab's fragment and fromLearnScreen drops the Questions tab in
     * setupViewPager.
     */
    public boolean fromQuestion = false, fromLearnScreen = false, inFilterMode;
    /**
     * Built by setupViewPager; until it has run it is null and setupTabs gives its fragments no
     * arguments.
     */
    public Bundle filterArgs;
    public ArrayList<Category> categoryFilters;
    public TabPagerAdapter pagerAdapter;
    public ToastLevelIncreasedBinding binding;
    public static long conId;
    /**
     * Starts at 1, but onCreate sets it to 0 when extras exist without "DemandType".
     */
    public static int demandType = 1;
    public String sourceUrl;

    @Override
    public void onBackPressed() {
        // Leaving filter mode restores the default tabs on binding.tvHeading and shows the tab
        // strip again instead of closing.
        if (inFilterMode) {
            inFilterMode = false;
            setupViewPager((ViewPager) binding.tvHeading);
            ((CustomTabLayout)binding.mCardView).setVisibility(View.VISIBLE);
        } else {
            // Clears any touch block on this window before the normal back handling closes the
            // screen.
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent; the views are looked up by id below and the root is cast to
        // RelativeLayout when the binding is built.
        View view = getLayoutInflater().inflate(R.layout.activity_search_result, null, false);
        int id = R.id.ivAddTab;
        // Bind the layout's views; a missing one is reported by its resource name
        missingView:
        {
            ImageView ivAddTab = (ImageView) ViewBindings.findChildViewById(view, id);
            if (ivAddTab == null) break missingView;
            id = R.id.llTabs;
            LinearLayout llTabs = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (llTabs == null) break missingView;
            id = R.id.tabs;
            CustomTabLayout tabs = (CustomTabLayout) ViewBindings.findChildViewById(view, id);
            if (tabs == null) break missingView;
            id = R.id.toolbar;
            View toolbar = ViewBindings.findChildViewById(view, id);
            if (toolbar == null) break missingView;
            HeaderBinding toolbarBinding = HeaderBinding.bind(toolbar);
            id = R.id.viewPager;
            ViewPager pager = (ViewPager) ViewBindings.findChildViewById(view, id);
            if (pager == null) break missingView;
            // Reached only when every lookup has succeeded, so none of the views handed to the
            // binding is null.
            binding = new ToastLevelIncreasedBinding((RelativeLayout) view, ivAddTab, llTabs, tabs, toolbarBinding, pager);
            setContentView(binding.getRoot());

            CommonUtil.Companion.setupActivity(this);
            mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
            userCache = new UserCacheManager(this);

            // Fallbacks: courseId "0", query "", DemandType 0, default_tab -1 (no preselected
            // tab), conId 0 and an empty sourceUrl.
            if (getIntent().getExtras() != null) {
                courseId = getIntent().getExtras().getString("courseId", "0");
                caseAskQuestion = getIntent().getExtras().getInt("caseAskQ", 0);
                query = getIntent().getExtras().getString("query", "");
                demandType = getIntent().getExtras().getInt("DemandType", 0);
                fromQuestion = getIntent().getExtras().getBoolean("isFromQuestion", false);
                fromLearnScreen = getIntent().getExtras().getBoolean("FROM_LEARN_SCR", false);
                defaultTab = getIntent().getExtras().getInt("default_tab", -1);
                getIntent().getExtras().getBoolean("isTrending", false);
                conId = getIntent().getExtras().getLong("conId", 0);
                sourceUrl = getIntent().getExtras().getString("sourceUrl", "");
            }

            // Assigned to the static pager, which setupTabs and selectTab use and the tab strip is
            // linked to below.
            viewPager = findViewById(R.id.viewPager);
            categoryFilters = new ArrayList<>();
            ((HeaderBinding) binding.tvSubHeading).tvTitle.setText(query);
            ((HeaderBinding) binding.tvSubHeading).llUser.setGravity(Gravity.CENTER_HORIZONTAL);
            ((HeaderBinding) binding.tvSubHeading).ivBackButton.setVisibility(View.VISIBLE);
            ((HeaderBinding) binding.tvSubHeading).ivSearch.setVisibility(View.VISIBLE);

            ((HeaderBinding) binding.tvSubHeading).tvTitle.setOnClickListener(v -> {
                // Tapping the title logs the same event as the search icon and closes this screen
                // without animation.
                Bundle mBundle = new Bundle();
                mBundle.putString("Screen_Name", "Search Results");
                mFirebaseAnalytics.logEvent("Search_Icon_Click", mBundle);
                finish();
                overridePendingTransition(0, 0);
            });
            ((HeaderBinding) binding.tvSubHeading).ivBackButton.setOnClickListener(v -> {
                // Same filter-mode handling as onBackPressed; outside it, RESULT_OK is set before
                // finishing, which the system back path does not do.
                if (inFilterMode) {
                    inFilterMode = false;
                    setupViewPager((ViewPager) binding.tvHeading);
                    ((CustomTabLayout)binding.mCardView).setVisibility(View.VISIBLE);
                    ((CustomTabLayout)binding.mCardView).setVisibility(View.VISIBLE);
                } else {
                    setResult(Activity.RESULT_OK);
                    finish();
                }
            });
            ((HeaderBinding) binding.tvSubHeading).ivSearch.setOnClickListener(v -> {
                Bundle mBundle = new Bundle();
                mBundle.putString("Screen_Name", "Search Results");
                mFirebaseAnalytics.logEvent("Search_Icon_Click", mBundle);
                finish();
                overridePendingTransition(0, 0);
            });

            ((ImageView) binding.ivInspirationToast).setOnClickListener(v -> {
                // Appends a Questions tab with the query and conId to the current adapter, makes
                // the tab strip scrollable to fit it and hides the button; nothing happens before
                // an adapter exists.
                if (pagerAdapter != null) {
                    Bundle mBundle = new Bundle();
                    mBundle.putString("query", query);
                    mBundle.putLong("conId", conId);
                    Fragment fragment = new SearchQuestionFragment();
                    fragment.setArguments(mBundle);
                    pagerAdapter.addFragment(fragment, "Questions");
                    pagerAdapter.notifyDataSetChanged();
                    ((CustomTabLayout)binding.mCardView).setTabMode(TabLayout.MODE_SCROLLABLE);
                    ((ImageView) binding.ivInspirationToast).setVisibility(View.GONE);
                }
            });

            // Requests the user's category list with the cached token; the response goes to
            // UserCategoryListResolver, which is given this activity.
            CommonParams.Builder builder = new CommonParams.Builder();
            builder.add(userCache.getToken(), "token");
            builder.add("YOUR_API_KEY", "apiKey");
            CommonParams commonParams = new CommonParams(builder);
            RestClient.getNewApi().getUserCategoryList(commonParams.getMap())
                    .enqueue(new UserCategoryListResolver(this, this, commonParams.toString()));

            ((CustomTabLayout)binding.mCardView).setupWithViewPager(viewPager);
            DisplayMetrics displaymetrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);

            // A page view is logged only for a non-empty query.
            if (!TextUtils.isEmpty(query)) {
                CommonUtil.Companion.logPage(this, "Search: " + query);
            }
            // Normal exit; the throw below is reached only by a break out of the block.
            return;
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Replaces the adapter with a single-tab one: 2 gives Docs/Videos, 3 gives Tests, and any
     * other value leaves the pager empty. The fragments get filterArgs from setupViewPager.
     */
    public final void setupTabs(int isCourseInBundle) {
        pagerAdapter = null;
        pagerAdapter = new TabPagerAdapter(getSupportFragmentManager());
        if (isCourseInBundle == 2) {
            Fragment fragment = new SearchContentFragment();
            fragment.setArguments(filterArgs);
            pagerAdapter.addFragment(fragment, "Docs/Videos");
        }
        if (isCourseInBundle == 3) {
            Fragment fragment = new SearchTestFragment();
            fragment.setArguments(filterArgs);
            pagerAdapter.addFragment(fragment, "Tests");
        }
        viewPager.setAdapter(pagerAdapter);
        // Keeps one page on each side of the current one alive.
        viewPager.setOffscreenPageLimit(1);
        viewPager.setPageTransformer(false, new ScalePageTransformer());
        // Logs tab selections for positions 0 and 1 only.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                switch (position) {
                    case 0:
                        mFirebaseAnalytics.logEvent("Search_Screen_Course_Tab_Click", null);
                        break;
                    case 1:
                        mFirebaseAnalytics.logEvent("Search_Screen_All_Tab_Click", null);
                        break;
                }
            }
        });
    }

    /**
     * Builds the default tabs in order: Courses at 0, All at 1 (QuestionSearchResultFragment when
     * fromQuestion, otherwise SearchAllFragment) and Questions at 2 unless fromLearnScreen. One
     * bundle instance goes to every fragment and is also kept as filterArgs.
     */
    public final void setupViewPager(ViewPager viewPager) {
        Bundle mBundle = new Bundle();
        mBundle.putString("sourceUrl", sourceUrl);
        mBundle.putString("query", query);
        mBundle.putBoolean("isFromQuestion", fromQuestion);
        mBundle.putInt("default_tab", defaultTab);
        mBundle.putParcelableArrayList("categoryFilterList", categoryFilters);
        filterArgs = mBundle;
        pagerAdapter = new TabPagerAdapter(getSupportFragmentManager());
        Fragment courseFragment = new SearchCourseFragment();
        courseFragment.setArguments(mBundle);
        pagerAdapter.addFragment(courseFragment, "Courses");
        if (fromQuestion) {
            Fragment allFragment = new QuestionSearchResultFragment();
            allFragment.setArguments(mBundle);
            pagerAdapter.addFragment(allFragment, "All");
        } else {
            Fragment allFragment = new SearchAllFragment();
            allFragment.setArguments(mBundle);
            pagerAdapter.addFragment(allFragment, "   All   ");
        }
        if (pagerAdapter != null) {
            try {
                // Styles the tabs the strip holds at this point, before the new adapter is
                // attached below: each gets a custom text view, titled from the new adapter when
                // that index already exists there, and 5dp side margins on the view that contains
                // it.
                for (int i = 0; i < ((CustomTabLayout)binding.mCardView).getTabCount(); i++) {
                    TabLayout.Tab tab = ((CustomTabLayout)binding.mCardView).getTabAt(i);
                    if (tab != null) {
                        TextView tabView = (TextView) LayoutInflater.from(this).inflate(R.layout.custom_tab_textview, null);
                        if (i < pagerAdapter.getCount()) {
                            tabView.setText(pagerAdapter.getPageTitle(i));
                        }
                        tab.setCustomView(tabView);
                        View child = tab.getCustomView();
                        if(child != null){
                            View parent = (View) child.getParent();
                            // The container's layout params are cast to margin params; any
                            // exception in this loop is caught and ignored, ending the styling at
                            // that tab.
                            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) parent.getLayoutParams();
                            p.leftMargin = ViewUtils.dpToPixels(5, this);
                            p.rightMargin = ViewUtils.dpToPixels(5, this);
                            parent.setLayoutParams(p);
                        }
                    }
                }
            } catch (Exception e) {
            }
        }
        if (!fromLearnScreen) {
            Fragment questionFragment = new SearchQuestionFragment();
            questionFragment.setArguments(mBundle);
            pagerAdapter.addFragment(questionFragment, "Questions");
        }
        viewPager.setAdapter(pagerAdapter);
        viewPager.setOffscreenPageLimit(1);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                switch (position) {
                    case 0:
                        mFirebaseAnalytics.logEvent("Search_Screen_Course_Tab_Click", null);
                        break;
                    case 1:
                        mFirebaseAnalytics.logEvent("Search_Screen_All_Tab_Click", null);
                        break;
                }
            }
        });
        // Any default_tab other than -1 opens index 1, the All tab; the value itself is not used
        // as an index.
        if (defaultTab != -1) {
            SearchResultActivity.selectTab(1);
        }
    }

    /**
     * Callable without an instance; positions outside 0 to 6 are ignored, and it acts on the pager
     * of the latest instance.
     */
    public static void selectTab(int position) {
        if (position > -1 && position < 7)
            viewPager.setCurrentItem(position);
    }

    /**
     * Only forwards to the superclass; no request code is handled here.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
