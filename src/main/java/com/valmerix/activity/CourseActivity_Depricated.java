/*
 * Shows one course: onCreate fills the header from intent extras, passes the course id to a
 * CourseSubFragment and attaches that fragment through a main-thread handler post, while a view
 * model toggles a no-internet image. Three local broadcast receivers, registered in onCreate and
 * unregistered in onDestroy, react to purchases and test attempts by hiding purchase views in the
 * activity and in the fragment's binding, then asking the fragment to reload. onNewIntent reuses
 * the same fragment, swapping its course id and forwarding freshly observed course details to it.
 */
package com.valmerix.activity;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentTransaction;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.preference.PreferenceManager;

import com.valmerix.R;
import com.valmerix.constant.AppConstants;
import com.valmerix.customViews.LoadingDialog;
import com.valmerix.databinding.ActivityCourseBinding;
import com.valmerix.datamodels.CourseDetailsObject;
import com.valmerix.fragment.CourseSubFragment;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.UserCacheManager;
import com.valmerix.viewmodels.CourseDetailViewModel;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.text.DecimalFormat;
import java.util.ArrayList;

// Deprecated

/**
 * Course Screen Activity
 */
public class CourseActivity_Depricated extends HiltInjectableActivity {

    /**
     * Inflated in onCreate; the receivers and onNewIntent read it, so they assume onCreate has
     * run.
     */
    public ActivityCourseBinding binding;
    public UserCacheManager userCacheManager;
    /**
     * Comes from the "courseId" extra and defaults to "0" when that key is absent; onNewIntent
     * replaces it, and the purchase receivers pass it to the purchase check.
     */
    public String courseId;
    /**
     * Set only by the onNewIntent observer, so it is null until a new intent delivers course data;
     * testAttemptedReceiver checks for null before using it.
     */
    public CourseDetailsObject courseDetails;
    /**
     * Recomputed from the user cache on each purchase broadcast, not kept in sync otherwise.
     */
    public boolean isPurchased;
    /**
     * Keeps at most one fraction digit, e.g. 3.14 formats as "3.1".
     */
    private final DecimalFormat df = new DecimalFormat("#.#");
    /**
     * DecimalFormat uses the interval after the last grouping separator, so this groups by threes:
     * 1234567 formats as "1,234,567".
     */
    private final DecimalFormat df1 = new DecimalFormat("##,##,###");

    // Allocations whose results are not used
    {
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
        new Bundle();
        new Bundle();
    }

    /**
     * Bound to the main looper so the posted fragment attach runs on the UI thread after onCreate
     * returns.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Holds the "ViewedContentID" extra of the last test broadcast, or -1 when that extra is
     * missing.
     */
    public long viewedContentId;
    /**
     * Created once with the activity and kept across onNewIntent, so the receivers and the
     * observers always address the same instance.
     */
    public final CourseSubFragment courseSubFragment = new CourseSubFragment();
    /**
     * Chooses, in the onNewIntent observer, between refreshCourse(false) and showCourseDetails.
     */
    public boolean isFromLeaveActivity;
    private final com.payu.payuui.Widget.MonthYearPickerDialog payuWidget = new com.payu.payuui.Widget.MonthYearPickerDialog();

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        super.onBackPressed();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CommonUtil.Companion.initActivity(this);
        binding = ActivityCourseBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);
        PreferenceManager.getDefaultSharedPreferences(this);
        userCacheManager = new UserCacheManager(this);
        // Without extras, courseId stays null, the fragment args get no id, and that null is what
        // the view model below receives.
        if (getIntent().getExtras() != null) {
            String sourceUrl = getIntent().getExtras().getString("sourceUrl", "");
            courseId = getIntent().getExtras().getString("courseId", "0");
            // The page body loads the same course.
            courseSubFragment.args.putString("courseId", courseId);
            // getBoolean yields false when the key is missing, which selects the partner label.
            boolean isInfinity = getIntent().getExtras().getBoolean("COURSETYPE");

            // The tag is hidden here and neither branch below makes it visible; they only set its
            // text and color.
            binding.tvCourseTypeTag2.setVisibility(View.GONE);
            if (isInfinity) {
                binding.tvCourseTypeTag2.setText(R.string.infinity_course);
                binding.tvCourseTypeTag2.setTextColor(ContextCompat.getColor(this, R.color.golden_banner));
            }else{
                binding.tvCourseTypeTag2.setTextColor(ContextCompat.getColor(this, R.color.colorPrimaryOnly));
                binding.tvCourseTypeTag2.setText(R.string.partner_course);
            }

            binding.tvCourseTitle.setText(getIntent().getExtras().getString("TITLE"));

            String image = getIntent().getExtras().getString("IMAGE");
            // Loads only for a non-empty URL on a live activity; fit() waits for the ImageView to
            // be measured, and centerCrop needs that target size.
            if(!TextUtils.isEmpty(image) && !isFinishing() && !isDestroyed()) {
                RequestCreator requestCreator = Picasso.get().load(getIntent().getExtras().getString("IMAGE"));
                requestCreator.fit();
                requestCreator.centerCrop();
                requestCreator.into(binding.ivCourseImage, null);
            }
        }

        Integer contentId = AppConstants.contentId;
        String imageUrl = getIntent().getStringExtra("IMAGE");
        String courseName = getIntent().getStringExtra("TITLE");

        // Fetches details for the courseId resolved above; the observer is tied to this activity's
        // lifecycle.
        CourseDetailViewModel courseDetailViewModel = new CourseDetailViewModel(this, courseId);
        // This observer only toggles the no-internet image. A null response shows it. A response
        // with course data hides it. A response without course data leaves it unchanged.
        courseDetailViewModel.courseDetailsLiveData.observe(this, response -> {
            if (response == null) {
                binding.noInternet.ivCourseImage.setVisibility(View.VISIBLE);
            } else if (response.getCourseData() != null) {
                binding.noInternet.ivCourseImage.setVisibility(View.GONE);
            }
        });
        // First shows an in-app notification when the "source" extra matches "Infinity In-App
        // Notifications" ignoring case, then puts the fragment into the placeholder container.
        Runnable attachFragmentRunnable = () -> {
            //for Infinity In-App Notification
            if (getIntent() != null) {
            Bundle extras = getIntent().getExtras();
            if (extras != null) {
                // get returns an Object, so the comparison below uses its toString form even for
                // non-String values.
                if (extras.get("source") != null) {
                    String s="source";
                    if (extras.get(s).toString().equalsIgnoreCase("Infinity In-App Notifications")) {
                        String notiTitle = extras.getString("notiTitle");
                        String notiDes = extras.getString("notiDes");
                        String notificationType = extras.getString("notificationType");
                        String notificationTypeName = extras.getString("notificationTypeName");
                        CommonUtil.Companion.showInAppNotification(CourseActivity_Depricated.this, notiTitle, notiDes, notificationType, notificationTypeName);
                    }
                }
            }
            }

            // commit throws IllegalStateException once state has been saved; catching it keeps the
            // activity running without the fragment.
            try {
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            ft.replace(R.id.your_placeholder, courseSubFragment, null);
            ft.commit();

            } catch (Exception e) {
                e.printStackTrace();
            }

        };
        // A 1 ms delay defers the attach to a later pass of the message loop, after onCreate
        // finishes.
        handler.postDelayed(attachFragmentRunnable, 1);

        if(courseSubFragment != null) {
            // The action strings must match those the senders broadcast; onDestroy unregisters all
            // three.
            LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(this);
            localBroadcastManager.registerReceiver(testAttemptedReceiver, new IntentFilter("test_attempted"));
            localBroadcastManager.registerReceiver(contentPurchasedReceiver, new IntentFilter("content_purchased"));
            localBroadcastManager.registerReceiver(partnerCoursePurchasedReceiver, new IntentFilter("partner_course_purchased"));
        }
    }

    /**
     * Hides buy-now, blur, purchase bar and banner on every broadcast, but hides the purchase view
     * only when the cache reports the course bought, then forces a course reload.
     */
    public final BroadcastReceiver contentPurchasedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context arg0, Intent intent) {
            isPurchased = CommonUtil.Companion.isCoursePurchased(userCacheManager, courseId);
            binding.llBuyNow.setVisibility(View.GONE);
            if (isPurchased) {
                courseSubFragment.binding.purchaseLayout.purchaseView.setVisibility(View.GONE);
            }
            binding.viewBlured.setVisibility(View.GONE);
            courseSubFragment.binding.purchaseBar.setVisibility(View.GONE);
            courseSubFragment.binding.purchaseBanner.setVisibility(View.GONE);
            // The dialog is made cancelable before dismissal and skipped when the activity is
            // finishing.
            if (courseSubFragment.purchaseDialog != null && !isFinishing()) {
                courseSubFragment.purchaseDialog.setCancelable(true);
                courseSubFragment.purchaseDialog.dismiss();
            }
            courseSubFragment.refreshCourse(true);
        }
    };


    /**
     * Runs the same steps as contentPurchasedReceiver, guarded by a fragment null check.
     */
    public final BroadcastReceiver partnerCoursePurchasedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context arg0, Intent intent) {
            // partner course purchase callback
            if (courseSubFragment != null) {
                    isPurchased = CommonUtil.Companion.isCoursePurchased(userCacheManager, courseId);
                binding.llBuyNow.setVisibility(View.GONE);
                if (isPurchased) {
                    courseSubFragment.binding.purchaseLayout.purchaseView.setVisibility(View.GONE);
                }
                binding.viewBlured.setVisibility(View.GONE);
                courseSubFragment.binding.purchaseBar.setVisibility(View.GONE);
                courseSubFragment.binding.purchaseBanner.setVisibility(View.GONE);
                if (courseSubFragment.purchaseDialog != null && !isFinishing()) {
                    courseSubFragment.purchaseDialog.setCancelable(true);
                    courseSubFragment.purchaseDialog.dismiss();
                }
                courseSubFragment.refreshCourse(true);
            }
        }
    };

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A missing extras bundle resets the id to "0" but leaves isFromLeaveActivity at its
        // previous value.
        if (intent.getExtras() != null) {
            courseId = intent.getExtras().getString("courseId", "0");
            isFromLeaveActivity = intent.getExtras().getBoolean("isFromLeaveActivity", false);
        }else{
            courseId = "0";
        }
        // Set directly on the already-attached fragment instead of through its args.
        courseSubFragment.courseId = courseId;
        // Returns the scroll view to the top for the newly requested course.
        if (binding.mScroll != null) binding.mScroll.scrollTo(0, 0);
        CourseDetailViewModel courseDetailViewModel = new CourseDetailViewModel(this, courseId);
        // A null response clears the cached details and forces a reload; data is stored and passed
        // to the fragment, and the leave flag decides between a soft refresh and showing details
        // directly.
        courseDetailViewModel.courseDetailsLiveData.observe(this, response -> {
            if (response == null) {
                courseDetails = null;
                courseSubFragment.refreshCourse(true);
            } else if (response.getCourseData() != null) {
                courseDetails = response;
                courseSubFragment.setCourseDetails(response);
                if (isFromLeaveActivity) {
                    courseSubFragment.refreshCourse(false);
                } else {
                    courseSubFragment.showCourseDetails(courseDetails);
                }
            }
        });
    }

    public final BroadcastReceiver testAttemptedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context arg0, Intent intent) {
            // -1 is the fallback when the broadcast carries no viewed content id.
            viewedContentId = intent.getLongExtra("ViewedContentID", -1);
            if (intent.getStringExtra("AttemptedTestID") != null) {
                String attemptedTestId = intent.getStringExtra("AttemptedTestID");
            }
            // Clears the viewed-content marker on the cached details before the fragment reloads
            // its content.
            if (courseDetails != null) {
                courseDetails.setViewedContent("");
            }
            courseSubFragment.refreshContent();
        }
    };

    @Override
    public final void onDestroy() {
        // Receivers are removed before super.onDestroy so no broadcast reaches a destroyed
        // activity; the shared loading dialog is dismissed too.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(contentPurchasedReceiver);
        LocalBroadcastManager.getInstance(this).unregisterReceiver(testAttemptedReceiver);
        LocalBroadcastManager.getInstance(this).unregisterReceiver(partnerCoursePurchasedReceiver);
        LoadingDialog.dismissDialog();
        super.onDestroy();
    }

    @Override
    public final void onStart() {
        super.onStart();
    }

    @Override
    public final void onStop() {
        super.onStop();
    }

    @Override
    @SuppressLint("ApplySharedPref")
    public final void onPause() {
        super.onPause();
    }


}
