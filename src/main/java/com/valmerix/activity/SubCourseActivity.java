/*
 * Shows one course's content split into All, Tests, Docs and Videos tabs, plus first-use demo
 * overlays. Course data arrives first through the LiveData of a CourseDetailViewModel built on the
 * course id, then from the network through loadCourseDetails. The CourseDetailsResponseHandler
 * created there reads and writes this activity's package-private fields (courseDetails,
 * retryCount, placeholder and progress views) and calls back into showCourseDetails and
 * saveCourseDetails. Local broadcasts for purchases and attempted tests trigger further reloads.
 * Views are bound in onCreate before the observer is attached, so later methods rely on them being
 * set.
 */
package com.valmerix.activity;

import android.content.BroadcastReceiver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewpager.widget.ViewPager;

import com.valmerix.adapter.TabPagerAdapter;
import com.valmerix.R;
import com.valmerix.databinding.ActivitySubCourseBinding;
import com.valmerix.datamodels.Course;
import com.valmerix.datamodels.CourseContentList;
import com.valmerix.datamodels.CourseDetailsObject;
import com.valmerix.fragment.SubCourseAllFragment;
import com.valmerix.fragment.SubCourseDocsFragment;
import com.valmerix.fragment.SubCourseTestsFragment;
import com.valmerix.fragment.SubCourseVideosFragment;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.sqlite.CourseContract;
import com.valmerix.util.AppUtils;
import com.valmerix.util.ContextUtils;
import com.valmerix.util.ProgressWheel;
import com.valmerix.util.UserSession;
import com.valmerix.viewmodels.CourseDetailViewModel;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;

public class SubCourseActivity extends AppCompatActivity implements View.OnClickListener 
{
    String courseId, baseCourseId;
    private ActivitySubCourseBinding binding;
    /**
     * Details currently shown; null until the view model or a saved response supplies them, and
     * read by the response handler to choose between retrying and leaving existing content on
     * screen.
     */
    CourseDetailsObject courseDetails;
    Button retryButton;
    ProgressWheel progressWheel;
    TextView placeholderText, tryAgainText;
    private TextView titleText;
    LinearLayout noInternetLayout;
    boolean enrolled;
    private Uri courseUri;
    /**
     * Shared with CourseDetailsResponseHandler: 1 means the next failure still gets an automatic
     * retry, 2 means it shows the error.
     */
    int retryCount = 1;
    private TabLayout tabLayout;
    private ViewPager viewPager;
    RelativeLayout placeholderLayout;
    private View box1, box2, box3, box4, boxTopLeft2, boxBottomRight3;
    private RelativeLayout demoAllLayout, demoVideoLayout, demoDocsLayout, demoTestsLayout;
    /**
     * Holds the "demo_subcourse_*" flags written by onClick, using the same keys this activity
     * passes to AppUtils.showDemoOverlay.
     */
    private SharedPreferences prefs;

    @Override
    protected void attachBaseContext(Context ctx) {super.attachBaseContext(ContextUtils.wrapContext(ctx));}

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) 
    {
        super.onActivityResult(requestCode, resultCode, data);

        // A successful result for request code 200 is re-sent as a local "content_purchased"
        // broadcast, which contentPurchasedReceiver turns into a reload with the loader shown.
        if(requestCode == 200 && resultCode == RESULT_OK)
        {
            Intent intent = new Intent("content_purchased");
            LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
        }
    }

    @Override
    public void onClick(View v) 
    {
        // Each Done button hides its demo overlay and records that key as true in prefs, using
        // apply so the write happens asynchronously.
        switch (v.getId())
        {
            case R.id.ivBackButton:
                finish();
                break;
            case R.id.tvDone1:
                demoAllLayout.setVisibility(View.GONE);
                SharedPreferences.Editor editor = prefs.edit();
                editor.putBoolean("demo_subcourse_all", true);
                editor.apply();
                break;
            case R.id.tvDone2:
                demoTestsLayout.setVisibility(View.GONE);
                SharedPreferences.Editor editor2 = prefs.edit();
                editor2.putBoolean("demo_subcourse_tests", true);
                editor2.apply();
                break;
            case R.id.tvDone3:
                demoDocsLayout.setVisibility(View.GONE);
                SharedPreferences.Editor editor3 = prefs.edit();
                editor3.putBoolean("demo_subcourse_docs", true);
                editor3.apply();
                break;
            case R.id.tvDone4:
                demoVideoLayout.setVisibility(View.GONE);
                SharedPreferences.Editor editor4 = prefs.edit();
                editor4.putBoolean("demo_subcourse_video", true);
                editor4.apply();
                break;
        }
    }

    private FirebaseAnalytics analytics;

    protected void onCreate(Bundle savedInstanceState) 
    {
        super.onCreate(savedInstanceState);
        AppUtils.initActivity(this);

        binding = ActivitySubCourseBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        analytics = FirebaseAnalytics.getInstance(this);
        analytics.logEvent("SubCourse_Screen_View", null);

        prefs =  getSharedPreferences("show_demo", Context.MODE_PRIVATE);

        // Without extras, courseId and baseCourseId stay null and enrolled stays false.
        if (getIntent().getExtras() != null)
        {
            courseId = getIntent().getExtras().getString("courseId", "");
            baseCourseId = getIntent().getExtras().getString("baseCourseId", "");
            enrolled = getIntent().getExtras().getBoolean("isEnrolled", false);
            int itemPosition = getIntent().getExtras().getInt("itemPosition");
        }
        // Row URI for this course; saveCourseDetails updates through it once a stored copy exists.
        courseUri = Uri.withAppendedPath(CourseContract.Courses.CONTENT_URI, courseId);

        viewPager = findViewById(R.id.viewPager);
        tabLayout = findViewById(R.id.tabs);
        ImageView toolbarBackButton = findViewById(R.id.ivBackButton);
        toolbarBackButton.setVisibility(View.VISIBLE);
        retryButton = findViewById(R.id.btnOk);
        progressWheel = findViewById(R.id.progress_wheel);
        placeholderText = findViewById(R.id.tvPlaceholder);
        titleText = findViewById(R.id.tvTitle);
        tryAgainText = findViewById(R.id.tvTryAgain);
        noInternetLayout = findViewById(R.id.llNoInternet);
        box1 = findViewById(R.id.box1);
        box2 = findViewById(R.id.box2);
        box3 = findViewById(R.id.box3);
        box4 = findViewById(R.id.box4);
        boxTopLeft2 = findViewById(R.id.boxTopLeft2);
        boxBottomRight3 = findViewById(R.id.boxBottomRight3);
        
        TextView tvDone1 = findViewById(R.id.tvDone1);
        TextView tvDone2 = findViewById(R.id.tvDone2);
        TextView tvDone3 = findViewById(R.id.tvDone3);
        TextView tvDone4 = findViewById(R.id.tvDone4);
        
        demoAllLayout = findViewById(R.id.rlDemoAll);
        demoVideoLayout = findViewById(R.id.rlDemoVideo);
        demoTestsLayout = findViewById(R.id.rlDemoTest);
        demoDocsLayout = findViewById(R.id.rlDemoDocs);
        placeholderLayout = findViewById(R.id.rlPlaceholder);

        toolbarBackButton.setOnClickListener(this);
        retryButton.setOnClickListener(this);
        tvDone1.setOnClickListener(this);
        tvDone2.setOnClickListener(this);
        tvDone3.setOnClickListener(this);
        tvDone4.setOnClickListener(this);

        CourseDetailViewModel subCoursesViewModel = new CourseDetailViewModel(this, courseId);
        // A null value means no stored details, so the request runs with the loader visible.
        // Otherwise the stored details are shown at once and refreshed silently, with their
        // lastUpdateTime sent to the server.
        subCoursesViewModel.getCourseDetails().observe(this, new Observer<CourseDetailsObject>() {
            @Override
            public void onChanged(CourseDetailsObject courseDetailsObject) 
            {
                if (courseDetailsObject == null)
                {
                    loadCourseDetails(true, "");
                }else {
                    courseDetails = courseDetailsObject;
                    showCourseDetails(courseDetails);
                    loadCourseDetails(false, "");
                }
            }
        });

        // Tabs after "All" are added in the order Tests, Docs, Videos, and only for non-empty
        // lists, so positions 1 and 2 are identified by their tab text. Position 3 exists only
        // when all three are present, which makes it Videos.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                try {
                    switch (position) {
                        case 0:
                            analytics.logEvent("SubCourseScr_allTab_view", null);
                            break;
                        case 1:
                            // requireNonNull throws if the tab is absent; the catch below absorbs
                            // that.
                            String tabPosition2 = String.valueOf(Objects.requireNonNull(tabLayout.getTabAt(1)).getText()).toLowerCase();
                            if (tabPosition2.contains("tests"))
                                AppUtils.showDemoOverlay(SubCourseActivity.this, demoTestsLayout, "demo_subcourse_tests");
                            else if (tabPosition2.contains("docs")) {
                                analytics.logEvent("SubCourseScr_docsTab_view", null);
                                AppUtils.showDemoOverlay(SubCourseActivity.this, demoDocsLayout, "demo_subcourse_docs");
                            } else if (tabPosition2.contains("videos")) {
                                analytics.logEvent("SubCourseScr_videoTab_view", null);
                                AppUtils.showDemoOverlay(SubCourseActivity.this, demoVideoLayout, "demo_subcourse_video");
                            }
                            break;
                        case 2:
                            String tabPosition3 = String.valueOf(Objects.requireNonNull(tabLayout.getTabAt(2)).getText()).toLowerCase();
                            if (tabPosition3.contains("docs")) {
                                analytics.logEvent("SubCourseScr_docsTab_view", null);
                                AppUtils.showDemoOverlay(SubCourseActivity.this, demoDocsLayout, "demo_subcourse_docs");
                            } else if (tabPosition3.contains("videos")) {
                                analytics.logEvent("SubCourseScr_videoTab_view", null);
                                AppUtils.showDemoOverlay(SubCourseActivity.this, demoVideoLayout, "demo_subcourse_video");
                            }
                            break;
                        case 3:
                            analytics.logEvent("SubCourseScr_videoTab_view", null);
                            AppUtils.showDemoOverlay(SubCourseActivity.this, demoVideoLayout, "demo_subcourse_video");
                            break;
                    }
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
            }
        });
    }

    /**
     * Clearing the timestamp makes loadCourseDetails send an empty lastUpdateDateTime, as when
     * nothing is stored, without showing the loader.
     */
    private BroadcastReceiver testAttemptedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) 
        {
            // force reload
            if(courseDetails != null)
                courseDetails.setLastUpdateTime("");
            loadCourseDetails(false, "");
        }
    };
    private BroadcastReceiver contentPurchasedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            loadCourseDetails(true, "");
        }
    };

    @Override
    protected void onDestroy() 
    {
        // Unregisters the two receivers that onResume registers with the same
        // LocalBroadcastManager.
        LocalBroadcastManager broadcastManager = LocalBroadcastManager.getInstance(this);
        broadcastManager.unregisterReceiver(contentPurchasedReceiver);
        broadcastManager.unregisterReceiver(testAttemptedReceiver);
        super.onDestroy();
    }

    @Override
    protected void onResume() 
    {
        super.onResume();
        LocalBroadcastManager broadcastManager = LocalBroadcastManager.getInstance(this);
        broadcastManager.registerReceiver(contentPurchasedReceiver, new IntentFilter("content_purchased"));
        broadcastManager.registerReceiver(testAttemptedReceiver, new IntentFilter("test_attempted"));
    }

    /**
     * Optionally shows the loading placeholder, with errorMsg in place of the loading text when
     * non-empty, then enqueues the details request. The request carries the key, the session
     * token, the course id and the last update time, which is empty when no details are held. The
     * handler gets showLoader so its retry behaves the same way.
     */
    void loadCourseDetails(boolean showLoader, String errorMsg) 
    {
        if(showLoader){
            placeholderLayout.setVisibility(View.VISIBLE);
            retryButton.setVisibility(View.GONE);
            progressWheel.setVisibility(View.VISIBLE);
            progressWheel.startSpinning();
            placeholderText.setText(TextUtils.isEmpty(errorMsg) ? AppUtils.getLoadingText(this) : errorMsg);
            noInternetLayout.setVisibility(View.GONE);
        }
        final String lastUpdateDate = courseDetails == null ? "" : courseDetails.getLastUpdateTime();
        CommonParams commonParams = new CommonParams.Builder().add("YOUR_API_KEY", "apiKey")
                .add(UserSession.getInstance(this).getToken(), "token")
                .add(courseId, "courseId")
                .add(lastUpdateDate, "lastUpdateDateTime").build();
        RestClient.getNewApiInterface()
                .getAllCourseDetails(commonParams.getMap())
                .enqueue(new CourseDetailsResponseHandler(this, this, "Course_AllDetails", commonParams.toString(), showLoader));
    }

    /**
     * TabLayout is a HorizontalScrollView, so its child is the strip holding all tabs. Measuring
     * with spec 0 (UNSPECIFIED) gives the strip's natural width, free of the screen limit.
     */
    private int measureTabsWidth(TabLayout tabLayout) {
        int totalWidth = 0;
        for (int i = 0; i < tabLayout.getChildCount(); i++) {
            View v = tabLayout.getChildAt(i);
            v.measure(0, 0);
            totalWidth += v.getMeasuredWidth();

        }
        return totalWidth;
    }

    /**
     * Stamps the details with the current time (pattern "MM/dd/yyyy hh:mm:ss a", US locale) before
     * serializing. The stored JSON, and the next request's lastUpdateDateTime, therefore carry it.
     */
    final void saveCourseDetails(CourseDetailsObject details) {
        Date now = new Date(System.currentTimeMillis());
        SimpleDateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy hh:mm:ss a", Locale.US);
        final String lastUpdatedTime = dateFormat.format(now);
        details.setLastUpdateTime(lastUpdatedTime);
        Gson gson = new Gson();
        final String courseDetailsStr = gson.toJson(details);
        final ContentValues values = new ContentValues();
        values.put("course_id", courseId);
        values.put("course_string", courseDetailsStr);
        values.put("course_date", lastUpdatedTime);
        // With nothing held, a new row is inserted and the details become current, so the next
        // save takes the update path through courseUri.
        if (courseDetails == null) {
            getContentResolver().insert(CourseContract.Courses.CONTENT_URI, values);
            courseDetails = details;
        } else {
            getContentResolver().update(courseUri, values, null, null);
        }
    }

    /**
     * Builds the tabs from the response: the sorted full list goes to "All", and Tests, Docs and
     * Videos tabs are added only when at least two of those lists are non-empty. It also sizes the
     * demo-overlay boxes and shows the empty-course or error placeholder.
     */
    final void showCourseDetails(CourseDetailsObject details)
    {
        if(details.getCourseDetails() != null)
        {
            Course courseDetailsItem = details.getCourseDetails();
            titleText.setText(AppUtils.formatTitle(courseDetailsItem.getTitle()));
            AppUtils.logScreen(SubCourseActivity.this, "SubCourse: "+ courseDetailsItem.getTitle());
            // Copied into a new list before sorting by ascending sort order, so the list inside
            // details keeps its order.
            ArrayList<CourseContentList> courseContentList = new ArrayList<CourseContentList>(details.getCourseContentList());
            if (courseContentList.size() != 0)
            {
                Collections.sort(courseContentList, new Comparator<CourseContentList>() {
                    public int compare(CourseContentList p1, CourseContentList p2) {
                        return Integer.compare(p1.getSortOrder(), p2.getSortOrder());
                    }
                });
            }

            Gson gson = new Gson();
            String courseContentListString = gson.toJson(courseContentList);
            ArrayList<CourseContentList> docList = new ArrayList<>();
            ArrayList<CourseContentList> videoList = new ArrayList<>();
            ArrayList<CourseContentList> testList = new ArrayList<>();

            // Type 1 items with content type "t" or "p" are docs, and "v" or "c" are videos. Type
            // 2 items are tests. Anything else appears only under "All".
            for(CourseContentList item : courseContentList) {
                if(item.getType() == 1){
                    if(item.getContentType().equals("t") || item.getContentType().equals("p")){
                        docList.add(item);
                    }
                    else if(item.getContentType().equals("v") || item.getContentType().equals("c")){
                        videoList.add(item);
                    }
                }
                else if(item.getType() == 2){
                    testList.add(item);
                }
            }

            String docContentListString = gson.toJson(docList);
            String videoContentListString = gson.toJson(videoList);
            String testContentListString = gson.toJson(testList);

            // This sorts the list held by details in place, so the serialization below sees
            // sub-courses in sort order.
            ArrayList<Course> subCoursesList = details.getSubCourses();
            if (subCoursesList != null && subCoursesList.size() != 0) {
                Collections.sort(subCoursesList, new Comparator<Course>() {
                    public int compare(Course p1, Course p2) {
                        return Integer.compare(p1.getSortOrder(), p2.getSortOrder());
                    }
                });
            }

            String sunCoursesString = gson.toJson(details.getSubCourses());

            // Counts non-empty categories. For example, 3 docs, 0 videos and 2 tests give 2,
            // producing tabs "All", "Tests (2)" and "Docs (3)". Tests alone give 1, so only "All"
            // is added and the tab bar is hidden.
            int numberOfTabs = 0;
            if(docList.size() != 0)
                numberOfTabs++;

            if(videoList.size() != 0)
                numberOfTabs++;

            if (testList.size() != 0)
                numberOfTabs++;

            TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager());
            adapter.addFragment(SubCourseAllFragment.newInstance(courseContentListString, sunCoursesString, enrolled, courseDetailsItem.getCourseId(),
                            baseCourseId, courseDetailsItem.getCatId(), courseDetailsItem.getCatName(), courseDetailsItem.getTitle()), "All");
            if (numberOfTabs > 1) {
                if (testList.size() != 0)
                    adapter.addFragment(SubCourseTestsFragment.newInstance(testContentListString,
                                    courseDetailsItem.getCourseId(), baseCourseId, courseDetailsItem.getCatId(),
                                    courseDetailsItem.getCatName(), courseDetailsItem.getTitle()),
                            "Tests (" + testList.size() + ")");
                if (docList.size() != 0)
                    adapter.addFragment(SubCourseDocsFragment.newInstance(docContentListString,
                                    courseDetailsItem.getCourseId(), baseCourseId, courseDetailsItem.getCatId(),
                                    courseDetailsItem.getCatName(), courseDetailsItem.getTitle()),
                            "Docs (" + docList.size() + ")");
                if (videoList.size() != 0)
                    adapter.addFragment(SubCourseVideosFragment.newInstance(videoContentListString,
                                    courseDetailsItem.getCourseId(), baseCourseId, courseDetailsItem.getCatId(),
                                    courseDetailsItem.getCatName(), courseDetailsItem.getTitle()),
                            "Videos (" + videoList.size() + ")");

                tabLayout.setVisibility(View.VISIBLE);
                updateTabMode(tabLayout);
            } else {
                binding.tabBar.setVisibility(View.GONE);
                tabLayout.setVisibility(View.GONE);
            }
            viewPager.setAdapter(adapter);
            // A limit of 3 on each side keeps all of the at most four pages alive.
            viewPager.setOffscreenPageLimit(3);
            tabLayout.setupWithViewPager(viewPager);
            viewPager.setVisibility(View.VISIBLE);

            // Each overlay box is one tab wide. For example, a 1080 px screen with 3 tabs gives
            // 360 px boxes. boxBottomRight3 is collapsed to 0 when there is no Videos tab.
            int numOfTabs = tabLayout.getTabCount();
            if(numOfTabs > 1){
                DisplayMetrics displaymetrics = new DisplayMetrics();
                getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
                int width = displaymetrics.widthPixels;
                ViewGroup.LayoutParams rlMainParam = box1.getLayoutParams();
                rlMainParam.width = width / numOfTabs;
                box2.getLayoutParams().width = width / numOfTabs;
                boxTopLeft2.getLayoutParams().width = width / numOfTabs;
                box3.getLayoutParams().width = width / numOfTabs;
                if(videoList.size() == 0){
                    boxBottomRight3.getLayoutParams().width = 0;
                }else{
                    boxBottomRight3.getLayoutParams().width = width / numOfTabs;
                }
                box4.getLayoutParams().width = width / numOfTabs;
                AppUtils.showDemoOverlay(this, demoAllLayout, "demo_subcourse_all");
            }

            // Only an empty content list together with a non-null, empty sub-course list counts as
            // an empty course. A null sub-course list does not trigger this.
            if (courseContentList.size() == 0 && details.getSubCourses() != null && details.getSubCourses().size() == 0)
            {
                placeholderLayout.setVisibility(View.VISIBLE);
                placeholderText.setText(getString(R.string.will_be_uploaded));
                progressWheel.setVisibility(View.GONE);
                progressWheel.stopSpinning();
                viewPager.setVisibility(View.GONE);
                tabLayout.setVisibility(View.GONE);
            }
        }
        else {
            // Reached when the response has no course object: the loader stops and the placeholder
            // text turns into an error with a retry button.
            progressWheel.setVisibility(View.GONE);
            progressWheel.stopSpinning();
            placeholderText.setText(getString(R.string.something_went_wrong));
            retryButton.setText(getString(com.payu.phonepe.R.string.retry));
            retryButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Tabs that fit the screen at natural width are laid out fixed, otherwise scrollable. For
     * example, tabs totalling 1200 px on a 1080 px screen become scrollable.
     */
    public void updateTabMode(TabLayout finalTabLayout) {
        int scrohlWidth = measureTabsWidth(finalTabLayout);
        int screenWidth = getApplicationContext().getResources().getDisplayMetrics().widthPixels;
        if (scrohlWidth <= screenWidth) {
            finalTabLayout.setTabMode(TabLayout.MODE_FIXED);
        } else {
            finalTabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        }
    }

}
