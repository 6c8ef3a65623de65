/*
 * Shows a course's chapters for building a dynamic test. onCreate binds the layout, reads
 * courseId, name and bundleId from the launching intent, and enqueues a sub-course request whose
 * reply SubCourseListResolver handles. The proceed button checks the selection count and
 * AppConstants.dynamicTestCount, then shows a toast, a bottom sheet, or a DynamicTestDialog with
 * the selected chapter ids. A dynamic_test_started local broadcast finishes the screen, and each
 * onResume for a non-subscribed user with cached data requests the dynamic test count again.
 */
package com.valmerix.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBindings;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.Course.ClickActionListener2;
import com.valmerix.R;
import com.valmerix.adapter.ChapterAdapter;
import com.valmerix.constant.AppConstants;
import com.valmerix.databinding.DynamicTestBottomSheetBinding;
import com.valmerix.databinding.HeaderBinding;
import com.valmerix.databinding.LayoutVariantBinding;
import com.valmerix.databinding.TestResultDialogBinding;
import com.valmerix.datamodels.ChapterItem;
import com.valmerix.fragment.DynamicTestDialog;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.UserCacheManager;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;

public class TestCourseActivity extends AppCompatActivity implements ChapterAdapter.ChapterListener
{
    /**
     * The proceed click iterates this list, so it must be non-null by the time that branch runs.
     */
    public ArrayList<ChapterItem> chapters;
    /**
     * Used only for its size, compared with selectedPosition to choose the chapter name sent to
     * the dialog.
     */
    public ArrayList<String> chapterNames;
    public String catName, catId;
    public ChapterAdapter chapterAdapter;
    public UserCacheManager userCacheManager;
    /**
     * A reference to the activity for the anonymous listeners, where this would mean the listener
     * itself.
     */
    public TestCourseActivity activity;
    public SharedPreferences sharedPreferences;
    public LayoutVariantBinding binding;
    public FirebaseAnalytics firebaseAnalytics;
    public DynamicTestDialog dynamicTestDialog;
    public BottomSheetDialog bottomSheetDialog;

    public int bundleId = 0;
    public String courseId;
    public String courseName;
    /**
     * Proceed does nothing beyond a toast unless this count is above zero.
     */
    public int selectedCount;
    /**
     * Starts at the first row. With a one-chapter list, 0 equals size - 1, so proceed sends an
     * empty id list together with the course name.
     */
    public int selectedPosition = DEFAULT_POSITION;
    /**
     * Rebuilt from an empty string on every proceed click, so ids from an earlier click never
     * carry over.
     */
    public String selectedChapterIds = "";

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CommonUtil.Companion.initActivity(this);
        activity = this;

        // Look up each required view; a missing one aborts with its resource name.
        View view = getLayoutInflater().inflate(R.layout.activity_test_course, null, false);
        // missingId is set before each lookup, so when one lookup fails the exception below names
        // that view. For example, a missing rvTestsChapter gives its resource name.
        int missingId = R.id.cvProceed;
        LinearLayout cvProceed = (LinearLayout) ViewBindings.findChildViewById(view, missingId);
        if (cvProceed != null) {
            missingId = R.id.rvTestsChapter;
            RecyclerView rvTestsChapter = (RecyclerView) ViewBindings.findChildViewById(view, missingId);
            if (rvTestsChapter != null) {
                missingId = R.id.toolbar;
                View toolbar = ViewBindings.findChildViewById(view, missingId);
                if (toolbar != null) {
                    // The toolbar is an included header, so it is bound on its own before being
                    // handed to LayoutVariantBinding.
                    HeaderBinding header = HeaderBinding.bind(toolbar);
                    missingId = R.id.tvPopularTestTitle;
                    TextView tvPopularTestTitle = (TextView) ViewBindings.findChildViewById(view, missingId);
                    if (tvPopularTestTitle != null) {
                        binding = new LayoutVariantBinding((RelativeLayout) view, cvProceed, rvTestsChapter, header,
                                tvPopularTestTitle, 1);
                        // The view tree becomes the content only after every required view has
                        // been found.
                        setContentView(binding.getRoot());

                        userCacheManager = new UserCacheManager(TestCourseActivity.this);
                        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);

                        (((HeaderBinding) binding.tag).tvTitle).setText(R.string.select_a_chapter);
                        (((HeaderBinding) binding.tag).ivBackButton).setVisibility(0);
                        (((HeaderBinding) binding.tag).ivBackButton).setOnClickListener(new ClickActionListener2(this, 4));

                        // Both fall back to the string "0" when nothing is saved under the key.
                        catId = sharedPreferences.getString("catId", "0");
                        catName = sharedPreferences.getString("catName", "0");
                        firebaseAnalytics = FirebaseAnalytics.getInstance(TestCourseActivity.this);

                        bottomSheetDialog = new BottomSheetDialog(activity);
                        DynamicTestBottomSheetBinding.inflate(activity.getLayoutInflater());

                        userCacheManager.isSubscribed();

                        // Without an intent, the sub-course request, the broadcast receiver and
                        // the proceed listener are never set up.
                        if (getIntent() == null) return;
                        courseId = getIntent().getStringExtra("courseId");
                        courseName = getIntent().getStringExtra("name");
                        bundleId = getIntent().getIntExtra("bundleId", 0);

                        // The request carries the api key, the cached token and the course id
                        // taken from the intent.
                        final CommonParams.Builder builder = new CommonParams.Builder().add("YOUR_API_KEY", "apiKey");
                        builder.add(userCacheManager.getToken(), "token");
                        builder.add(courseId, "courseId");

                        final CommonParams mCommonParams = new CommonParams(builder);

                        // The request is enqueued, so onCreate returns before the reply arrives.
                        // SubCourseListResolver receives this activity twice plus the params text.
                        RestClient.getNewApi().getSubCoursesListWithCourseId(mCommonParams.getMap())
                                .enqueue(new SubCourseListResolver(this, this, mCommonParams.toString()));

                        LocalBroadcastManager broadcaster = LocalBroadcastManager.getInstance(this);
                        IntentFilter intentFilter = new IntentFilter("dynamic_test_started");
                        // Registered here and unregistered in onDestroy. Any dynamic_test_started
                        // broadcast closes this screen.
                        broadcaster.registerReceiver(finishReceiver, intentFilter);

                        ((LinearLayout) binding.firstView).setOnClickListener(new View.OnClickListener()
                        {
                            @Override
                            public void onClick(View v)
                            {
                                firebaseAnalytics.logEvent("DynamicTest_select_chapter_proceed", null);

                                // A count of zero or less blocks proceeding and shows a toast.
                                if (selectedCount <= 0)
                                {
                                    Toast.makeText(activity, "Select atleast one chapter.", Toast.LENGTH_SHORT).show();
                                }
                                else if(AppConstants.dynamicTestCount > 1)
                                {
                                    // When more than one dynamic test has been counted, proceed
                                    // shows this bottom sheet, wired to DynamicTestClickListener,
                                    // instead of the test dialog.
                                    final TestResultDialogBinding bottomSheetBinding = TestResultDialogBinding.inflateInfinityBottomSheet(activity.getLayoutInflater());
                                    bottomSheetBinding.actionView.setOnClickListener(new DynamicTestClickListener(TestCourseActivity.this));
                                    bottomSheetDialog.setContentView(bottomSheetBinding.asLinearLayout());
                                    // The sheet is shown only while the activity is neither
                                    // finishing nor destroyed, and the same guard protects the
                                    // test dialog below.
                                    if (!activity.isFinishing() && !activity.isDestroyed())
                                    {
                                        bottomSheetDialog.show();
                                    }
                                }
                                else
                                {
                                    selectedChapterIds = "";
                                    // Joins the selected ids with commas. For example, selected
                                    // chapters 12 and 15 give "12,15", and no selected chapter
                                    // leaves "".
                                    for (ChapterItem chapter : chapters)
                                    {
                                        if (chapter.isSelected())
                                        {
                                            if (selectedChapterIds.equalsIgnoreCase(""))
                                                selectedChapterIds = chapter.getId();
                                            else
                                                selectedChapterIds = selectedChapterIds + "," + chapter.getId();
                                        }
                                    }
                                    // When the selected position is the last row, the ids are
                                    // cleared, so the dialog receives an empty list.
                                    if(selectedPosition == chapters.size()-1)
                                    {
                                        selectedChapterIds = "";
                                    }

                                    final boolean selectedAll = TextUtils.isEmpty(selectedChapterIds) ? true : false;
                                    // The course name goes to the dialog only when the last row of
                                    // chapterNames is selected; any other position sends "".
                                    final String chapterName = selectedPosition == chapterNames.size() - 1 ? courseName : "";

                                    final Integer subCid = AppConstants.subCourseId;
                                    // courseId is passed as both the second and the fourth
                                    // argument.
                                    dynamicTestDialog = new DynamicTestDialog(
                                            chapterName,
                                            courseId,
                                            selectedChapterIds,
                                            courseId,
                                            false);
                                    if (!isFinishing() && !isDestroyed())
                                    {
                                        dynamicTestDialog.show(getSupportFragmentManager(), "DynamicDialog");
                                    }
                                }
                            }
                        });
                        return;
                    }
                }
            }
        }
        // Reached only when one of the lookups above returned null.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroy()
    {
        // Matches the registration in onCreate so the receiver does not stay registered after the
        // activity is gone.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(finishReceiver);
        super.onDestroy();
    }

    public final BroadcastReceiver finishReceiver = new BroadcastReceiver()
    {
        @Override
        public void onReceive(Context context, Intent intent)
        {
            // Any broadcast that matches the dynamic_test_started filter ends this activity.
            finish();
        }
    };

    @Override
    public final void onResume()
    {
        super.onResume();

        // Runs on every resume, so each return to this screen requests the count again. Users who
        // are subscribed or have no cached user data skip the request.
        if(userCacheManager != null && userCacheManager.getUserData() != null && !userCacheManager.isSubscribed())
        {
            final CommonParams.Builder builder = new CommonParams.Builder();
            builder.add(userCacheManager.getToken(), "token");
            builder.add("YOUR_API_KEY", "apiKey");
            final CommonParams mCommonParams = new CommonParams(builder);

            // DynamicTestCountResolver receives this activity twice plus the params text and
            // handles the asynchronous reply.
            RestClient.getNewApi().getUserDynamicTestCount(mCommonParams.getMap())
                    .enqueue(new DynamicTestCountResolver(this, activity, mCommonParams.toString()));
        }
    }

    /**
     * Index of the first chapter row, used as the starting selectedPosition.
     */
    public static final int DEFAULT_POSITION = 0;

    /** The chapter list, by the name the chapter row listener (ActionClickListener3 type 5) uses. */
    public ArrayList<ChapterItem> getChapterList() {
        return chapters;
    }
}
