/*
 * Shows one course and lets the user enroll or leave, rate it, share it, request more material for
 * it and reach the subscription offer. Course details come first from a CourseDetailViewModel
 * cache observer: a cached copy is drawn at once and refreshed quietly when it is more than eight
 * hours old, while a missing copy triggers a full server load behind a placeholder. Server results
 * come back through a CourseDetailsResolver, which calls the helper methods at the end of the
 * class (setCourseDetails, setCourseContent, setSubCourses and the others) to draw the screen and
 * save it again. The fields courseObject, enrolled, subscribed and shareUrl are shared state that
 * many handlers read and change, and a single countDownTimer field serves both the offer countdown
 * and the renewal countdown. Persistent counters in the default preferences decide which prompts
 * appear: course_view_count, referral_dialog_count, course_share_index and the saved offer-timer
 * values.
 */
package com.valmerix.activity;

import android.Manifest;
import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.URLSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.Observer;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;
import com.valmerix.adapter.ContentAdapter;
import com.valmerix.adapter.CourseContentAdapter;
import com.valmerix.adapter.CourseTitleAdapter;
import com.valmerix.adapter.SubCourseListAdapter;
import com.valmerix.listener.ItemClickListener;
import com.valmerix.datamodels.BannerAd;
import com.valmerix.datamodels.Content;
import com.valmerix.datamodels.Course;
import com.valmerix.datamodels.CourseContentList;
import com.valmerix.datamodels.CourseDetailsObject;
import com.valmerix.datamodels.CourseProgress;
import com.valmerix.datamodels.StatusMessage;
import com.valmerix.dialog.AlertDialogHelper;
import com.valmerix.dialogs.ChoiceDialogHelper;
import com.valmerix.progress.ProgressDialogHelper;
import com.valmerix.databinding.CourseBinding;
import com.valmerix.databinding.RatingDialogBinding;
import com.valmerix.databinding.ShareDialogBinding;
import com.valmerix.viewmodels.CourseDetailViewModel;
import com.valmerix.R;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.sqlite.CourseContract;
import com.valmerix.util.AppUtils;
import com.valmerix.util.ContentLauncher;
import com.valmerix.util.FileUtils;
import com.valmerix.util.ProgressWheel;
import com.valmerix.util.UserSession;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.io.FileOutputStream;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.Iterator;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import static android.view.View.GONE;

/**
 * Implements OnClickListener so that one onClick switch, keyed by view id, handles most of the
 * clickable views registered in onCreate.
 */
public class CourseActivity extends BaseActivity implements OnClickListener {

    SwipeRefreshLayout swipeRefresh;
    AlertDialog alertDialog;
    /**
     * Set from the loaded details in showCourseDetails and forced true in bindCourse for an owner.
     * It becomes true when enrollment succeeds and false when leaving succeeds. It controls the
     * analysis, upgrade, feedback and leave-course cards.
     */
    boolean enrolled;
    /**
     * The share link from the first successful shareCourseLink call. While it is non-empty, every
     * share path skips the server and goes straight to shareScreenshot.
     */
    private String shareUrl;
    /**
     * Backing list handed to SubCourseListAdapter. It is changed in place, never replaced, so the
     * adapter keeps seeing the same instance.
     */
    private ArrayList<Course> subCourses;
    /**
     * Backing list of the related-courses adapter. While it is empty, the cache observers request
     * related courses, so they are fetched only once per activity instance.
     */
    ArrayList<Course> relatedCourses;
    /**
     * Read once in onCreate. It is false when the session has no user data. It chooses between the
     * offer banner and the renewal reminder and gates the upgrade card and the offer timer.
     */
    private boolean subscribed;
    /**
     * catId and catName are set from the course in bindCourse (only when both are non-empty) or in
     * setCourseHeader. They feed the payment, upload and group-chat intents and stay null until
     * then.
     */
    private String catId;
    private String catName;
    private String courseId;
    private TextView enrollNowText,relatedForumText,timerText;
    TextView ratingText;
    private TextView adMainText,adSubText,progressText,adSubText2,startText,descriptionText;
    TextView placeholderText,enrolledUsersText;

    private ImageView backButton,shareImage,logoImage,bannerAdImage;
    private ImageView courseImage;
    private CardView progressCard,feedbackCard,infinityBannerCard;
    LinearLayout noInternetLayout;
    CardView leaveCourseCard;
    private LinearLayout feedbackLayout, infinityBannerLayout, relatedCoursesLayout;
    RelativeLayout placeholderLayout;
    private ProgressBar progressBar;
    private TextView timeLeftText,courseTitleText,userNameText;
    private RecyclerView subCoursesRecycler,contentsRecycler;
    private CardView upgradeCard,demoContentCard,demoLeaveCard;
    Button okButton;
    private Button done1Button,done6Button;
    ProgressWheel progressWheel;
    NestedScrollView scrollView;
    /**
     * The course currently shown. It is replaced by each cache emission, written back by
     * saveCourseLocally, and its lastUpdateTime is sent with the next details request.
     */
    CourseDetailsObject courseObject;
    private CourseContentAdapter contentAdapter;
    private SubCourseListAdapter subCourseAdapter;
    /**
     * Content URI of this course's cache row, built by appending courseId to the contract's base
     * URI. onNewIntent rebuilds it, and saveCourseLocally and deleteCourseRecord both address the
     * row through it.
     */
    private Uri courseUri;
    private UserSession session;
    FirebaseAnalytics analytics;
    /**
     * Persistent count of how many times this screen has been created. Its parity gates the
     * upgrade card and the referral dialog, and a value above 5 allows the feedback card.
     */
    private long viewCount;
    /**
     * The banner type from the stored banner_data JSON, as a string. It is sent as the ad text
     * whenever the banner layout is not visible.
     */
    private String adType;
    private CourseTitleAdapter relatedCoursesAdapter;
    /**
     * The last rating picked: 1, 3 or 5. Both the inline radio group and the rating dialog write
     * it. It stays 0 until a choice is made.
     */
    private float rating;
    private View ratingLayout;
    private EditText commentEdit;

    /**
     * One timer shared by the offer countdown and the renewal countdown. Each path cancels
     * whatever is running before it starts its own, so at most one runs.
     */
    private CountDownTimer countDownTimer;
    /**
     * Whole seconds left on the offer countdown, updated on every tick and set to 0 when it
     * finishes. The renewal timer does not touch it, and onPause saves it only when it is
     * non-zero.
     */
    private long remainingSeconds;
    private SharedPreferences appRaterPrefs,prefs;
    private View renewLayout;

    private AlertDialogHelper alertHelper;
    /**
     * Adapter for raise-demand suggestions. It shows searchTitles, and its click handler reads the
     * same index from searchContents, so the two lists must be filled and cleared together.
     */
    private ContentAdapter searchAdapter;
    /**
     * Assigned only when the raise-demand dialog is built. The search callbacks show or hide it
     * depending on whether suggestions exist.
     */
    private View transOverlay;
    private ArrayList<String> searchTitles;
    private ArrayList<Content> searchContents;
    /**
     * Backing list of the contents adapter. It is refilled in place when new contents differ from
     * the ones shown.
     */
    private ArrayList<CourseContentList> contentList;
    /**
     * searchContent runs only when the trimmed query differs from this value, ignoring case. It is
     * reset to empty whenever the topic text no longer ends in a qualifying space.
     */
    private String lastSearchQuery = "";
    private CourseBinding binding;
    /**
     * Used to serialise the old and new lists to JSON, so an unchanged list can be detected and
     * the adapter left alone.
     */
    Gson gson;
    /**
     * Keeps at most one decimal place: an average of 4.0 prints as "4" and 4.56 as "4.6".
     */
    final DecimalFormat ratingFormat = new DecimalFormat("#.#");
    /**
     * DecimalFormat groups by the interval between the last separator and the end, so this pattern
     * groups in threes: 1234567 prints as "1,234,567".
     */
    final DecimalFormat studentsFormat = new DecimalFormat("##,##,###");
    int defaultIndex = 1;

    /**
     * Received after a purchase, including the one relayed from onActivityResult. It hides both
     * subscription prompts and reloads the details behind the placeholder. It is registered in
     * onResume and unregistered in onDestroy.
     */
    private BroadcastReceiver contentPurchasedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            infinityBannerCard.setVisibility(GONE);
            upgradeCard.setVisibility(GONE);
            fetchCourseDetails(true,"");
        }
    };

    /**
     * Clearing the stored update time makes the reload send an empty lastUpdateDateTime, rather
     * than the cached stamp, so the server does not treat the cached copy as current after a test
     * was taken.
     */
    private BroadcastReceiver testAttemptedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if(courseObject!=null) courseObject.setLastUpdateTime("");
            fetchCourseDetails(false,"");
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppUtils.initActivity(CourseActivity.this);

        // The view binding gives direct access to cards used by id in onClick. Most other views
        // are still looked up with findViewById.
        binding = CourseBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        gson = new Gson();
        relatedCourses = new ArrayList<>();
        contentList = new ArrayList<>();
        subCourses = new ArrayList<>();
        searchTitles = new ArrayList<>();
        searchContents = new ArrayList<>();
        // The position check guards against a click that arrives after the suggestion lists were
        // cleared. Any index outside searchContents is ignored.
        searchAdapter = new ContentAdapter(this, searchTitles, new ItemClickListener() {
            @Override
            public void onItemClick(View view, int pos) {
                if (pos > -1 && pos < searchContents.size()) {
                    Content con = searchContents.get(pos);
                    AppUtils.logContentClick(CourseActivity.this, "Course Screen raise demand", con.getType());
                    Bundle bundle = new Bundle();
                    bundle.putLong("conId", con.getConId());
                    bundle.putString("contentType", con.getType());
                    bundle.putString("click_src", "Course Screen raise demand");
                    Intent intent = new Intent(CourseActivity.this, ContentPageActivity.class);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            }
        });

        // Counts this opening: the first ever opening stores 1, the next 2, and so on. The value
        // read here drives the parity and threshold checks in bindCourse and onClick.
        prefs = PreferenceManager.getDefaultSharedPreferences(this);
        viewCount = prefs.getLong("course_view_count", 0);
        viewCount++;
        prefs.edit().putLong("course_view_count", viewCount).apply();

        appRaterPrefs = getSharedPreferences("apprater", Context.MODE_PRIVATE);
        session = new UserSession(this);
        subscribed = session.getUserData() != null && session.getUserData().isSubscribed();
        alertHelper = new AlertDialogHelper(this);

        analytics = FirebaseAnalytics.getInstance(this);
        analytics.logEvent("Course_Screen_View", null);
        // A missing courseId extra, or an intent with no extras at all, falls back to "0". That
        // value is still used to build the cache URI and the requests.
        if (getIntent().getExtras() != null) {
            courseId = getIntent().getExtras().getString("courseId", "0");
        } else {
            courseId = "0";
        }
        courseUri = Uri.withAppendedPath(CourseContract.Courses.contentUri, (courseId));

        ratingLayout = findViewById(R.id.rating);
        renewLayout = findViewById(R.id.renew);
        findViewById(R.id.toolbar).setBackgroundColor(ContextCompat.getColor(this, android.R.color.white));

        RadioGroup rgRating = findViewById(R.id.rgRating);
        // Poor and Average only reveal the comment box, and submission waits for the submit view,
        // because submitRating rejects an empty comment below 5. Excellent submits at once with no
        // comment.
        rgRating.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rbAverage:
                        rating = 3.0F;
                        rgRating.setVisibility(View.GONE);
                        feedbackLayout.setVisibility(View.VISIBLE);
                        break;
                    case R.id.rbPoor:
                        rating = 1.0F;
                        rgRating.setVisibility(View.GONE);
                        feedbackLayout.setVisibility(View.VISIBLE);
                        break;
                    case R.id.rbExcellent:
                        rating = 5.0F;
                        // The store-rating prompt appears only until the user has accepted it
                        // once; the okay handler in onClick sets play_store_rated.
                        if (!appRaterPrefs.getBoolean("play_store_rated", false)) {
                            ratingLayout.setVisibility(View.VISIBLE);
                            Bundle bundle = new Bundle();
                            bundle.putString("Screen_Name", "Course Screen");
                            analytics.logEvent("PlayStore_Rating_Shown", bundle);
                        }
                        submitRating(rating,"");
                        break;
                }
            }
        });
        commentEdit = findViewById(R.id.etComment);
        progressBar = findViewById(R.id.pbCourseProgress);
        ProgressBar infinityProgressBar = findViewById(R.id.pbInfinityProgress);

        subCoursesRecycler = findViewById(R.id.rvSubCourses);
        // Nested scrolling is turned off on both lists so they scroll as part of the outer
        // NestedScrollView instead of scrolling on their own.
        subCoursesRecycler.setNestedScrollingEnabled(false);
        contentsRecycler = findViewById(R.id.rvCourseContents);
        contentsRecycler.setNestedScrollingEnabled(false);
        scrollView = findViewById(R.id.mScroll);
        // contentLayout and the other fields named for the resolver (swipeRefreshLayout,
        // studentsCountText, retryButton, noInternetView, enrolledLayout) are aliases of views
        // looked up here. The resolver reaches the views through those names.
        contentLayout = scrollView;
        RecyclerView recyclerView = findViewById(R.id.rvRelatedCourses);
        // A tap opens the tapped course through ContentLauncher, by its course id.
        relatedCoursesAdapter = new CourseTitleAdapter(relatedCourses, new ItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                analytics.logEvent("CourseScr_related_courses_click", null);
                Course course = relatedCourses.get(position);
                ContentLauncher.openCourse(CourseActivity.this, course.getCourseId());
            }
        });
        LinearLayoutManager hlm = new LinearLayoutManager(this);
        hlm.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(hlm);
        recyclerView.setAdapter(relatedCoursesAdapter);

        swipeRefresh = findViewById(R.id.mSwipeRefreshLayout);
        swipeRefreshLayout = swipeRefresh;
        // Pull-to-refresh reloads without the placeholder, so the current content stays visible
        // while the request runs.
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                fetchCourseDetails(false,"");
            }
        });

        backButton = findViewById(R.id.ivBackButton);
        backButton.setVisibility(View.VISIBLE);
        courseImage = findViewById(R.id.ivCourseImage);
        shareImage = findViewById(R.id.ivShare);
        shareImage.setVisibility(View.VISIBLE);
        logoImage = findViewById(R.id.ivLogo);
        bannerAdImage = findViewById(R.id.ivBannerAd);

        TextView notNowText = findViewById(R.id.tvNotNow);
        TextView okayText = findViewById(R.id.tvOkay);
        progressText = findViewById(R.id.tvProgress);
        courseTitleText = findViewById(R.id.tvCourseTitle);
        userNameText = findViewById(R.id.tvUserName);
        TextView videoCountText = findViewById(R.id.tvVideoCount);
        TextView documentCountText = findViewById(R.id.tvDocumentCount);
        TextView testCountText = findViewById(R.id.tvTestCount);
        relatedForumText = findViewById(R.id.tvRelatedForum);
        ratingText = findViewById(R.id.tvRating);
        enrollNowText = findViewById(R.id.tvEnrollNow);
        TextView submitText = findViewById(R.id.tvSubmit);
        TextView demoContentText = findViewById(R.id.tvDemoCourseContent);
        enrolledUsersText = findViewById(R.id.tvEnrolledUsers);
        studentsCountText = enrolledUsersText;
        placeholderText = findViewById(R.id.tvPlaceholder);
        adMainText = findViewById(R.id.tvAdMainText);
        adSubText = findViewById(R.id.tvAdSubText);
        adSubText2 = findViewById(R.id.tvAdSubText2);
        TextView analysisText = findViewById(R.id.tvAnalysis);
        timerText = findViewById(R.id.tvTimer);
        startText = findViewById(R.id.tvStart);
        timeLeftText = findViewById(R.id.tvTimeLeft);
        TextView dynamicTestText = findViewById(R.id.tvDynamicTest);
        descriptionText = findViewById(R.id.tvDescription);

        okButton = findViewById(R.id.btnOk);
        retryButton = okButton;
        done1Button = findViewById(R.id.btnDone1);
        done6Button = findViewById(R.id.btnDone6);

        placeholderLayout = findViewById(R.id.rlPlaceholder);
        feedbackLayout = findViewById(R.id.llComment);
        infinityBannerLayout = findViewById(R.id.llInfinityBanner);
        relatedCoursesLayout = findViewById(R.id.llRelatedCourses);
        noInternetLayout = findViewById(R.id.llNoInternet);
        noInternetView = noInternetLayout;
        LinearLayout shareValmeRixLayout = findViewById(R.id.llShareWithValmeRix);
        LinearLayout shareWhatsAppLayout = findViewById(R.id.llShareWithWhatsApp);
        LinearLayout shareFacebookLayout = findViewById(R.id.llShareWithFacebook);

        progressCard = findViewById(R.id.cvProgress);
        enrolledLayout = progressCard;
        feedbackCard = findViewById(R.id.cvFeedback);
        infinityBannerCard = findViewById(R.id.cvInfinityBanner);
        leaveCourseCard = findViewById(R.id.cvLeaveCourse);
        upgradeCard = findViewById(R.id.cvUpgrade);
        demoContentCard = findViewById(R.id.cvDemoCourseContent);
        demoLeaveCard = findViewById(R.id.cvDemoLeaveCourse);

        progressWheel = findViewById(R.id.progress_wheel);


        enrollNowText.setOnClickListener(this);
        okButton.setOnClickListener(this);
        done1Button.setOnClickListener(this);
        done6Button.setOnClickListener(this);
        backButton.setOnClickListener(this);
        leaveCourseCard.setOnClickListener(this);
        shareImage.setOnClickListener(this);
        submitText.setOnClickListener(this);
        binding.raiseDemandCard.setOnClickListener(this);
        notNowText.setOnClickListener(this);
        okayText.setOnClickListener(this);
        binding.analysisCard.setOnClickListener(this);
        infinityBannerCard.setOnClickListener(this);
        binding.dynamicTestCard.setOnClickListener(this);
        binding.shareCourseCard.setOnClickListener(this);
        binding.viewMoreCard.setOnClickListener(this);

        // An emission of null means no cached copy: a full load runs behind the placeholder. A
        // cached copy with details is drawn at once, refreshed only if stale, and used to request
        // related courses while none are loaded. An emission whose details are null is ignored.
        CourseDetailViewModel viewModel = new CourseDetailViewModel(this, courseId);
        viewModel.getCourseLiveData().observe(this, new Observer<CourseDetailsObject>() {
            @Override
            public void onChanged(CourseDetailsObject obj) {
                if (obj == null) {
                    fetchCourseDetails(true,"");
                } else {
                    if (obj.getCourseDetails() != null) {
                        courseObject = obj;
                        showCourseDetails(courseObject);
                        refreshIfStale(courseObject);

                        if(relatedCourses.size()==0) {
                            Course course = courseObject.getCourseDetails();
                            fetchRelatedCourses(course.getTitle(), course.getCatName(), course.getCatId());
                        }
                    }
                }
            }
        });

        // The content demo is offered to everyone. The leave-course demo appears only once the
        // stored enrolled-course count reaches 15.
        AppUtils.showDemo(this,demoContentCard,"demo_course_content");
        int enrolledCount = prefs.getInt("enrolled_courses_size",0);
        if(enrolledCount>=15){
            AppUtils.showDemo(this,demoLeaveCard,"demo_leave_course");
        }

        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                Rect bounds = new Rect();
                scrollView.getHitRect(bounds);
            }
        });


        ((TextView) findViewById(R.id.tvTryAgain)).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                fetchCourseDetails(true,"");
            }
        });
    }

    /**
     * Reloads the whole course. With showProgressWheel set, the page is swapped for the
     * placeholder and spinner, showing msg or, when msg is empty, the app's loading message.
     * Without it the page stays as it is. The result is handled by CourseDetailsResolver, which is
     * given this activity, the request description and the same flag.
     */
    final void fetchCourseDetails(boolean showProgressWheel, String msg){
        if (showProgressWheel) {
            placeholderLayout.setVisibility(View.VISIBLE);
            scrollView.setVisibility(View.GONE);
            okButton.setVisibility(View.GONE);
            progressWheel.setVisibility(View.VISIBLE);
            progressWheel.startSpinning();
            noInternetLayout.setVisibility(View.GONE);
            placeholderText.setText(TextUtils.isEmpty(msg) ? AppUtils.getLoadingMessage(this) : msg);
        }

        // With no cached object this sends an empty update time. The test-attempted receiver also
        // blanks the stamp to get the same effect.
        String lastUpdateTime = courseObject==null?"":courseObject.getLastUpdateTime();
        CommonParams.Builder builder = new CommonParams.Builder()
                .add("YOUR_API_KEY", "apiKey")
                .add(session.getToken(), "token")
                .add(courseId, "courseId")
                .add(lastUpdateTime, "lastUpdateDateTime");
        CommonParams params = builder.build();
        CourseDetailsResolver resolver = new CourseDetailsResolver(this,this,"Course_AllDetails",params.toString(),showProgressWheel);
        RestClient.getNewApiInterface().getAllCourseDetails(params.getMap()).enqueue(resolver);
    }

    /**
     * Refreshes the percentage on the progress card. A value that is empty, "0" or not numeric
     * leaves the card untouched. For "45", the bar is set to 45, the label becomes "45% done" and
     * the percentage is written into the cached course. Failures are silent.
     */
    final void fetchCourseProgress(){
        CommonParams.Builder builder = new CommonParams.Builder()
                .add("YOUR_API_KEY", "apiKey")
                .add(session.getToken(), "token")
                .add(courseId, "courseId");
        CommonParams params = builder.build();
        ResponseResolver<CourseProgress> resolver = new ResponseResolver<CourseProgress>(this,"GetCourseProgress",params.toString()) {
            @Override
            public void success(CourseProgress progress) {
                String percent = progress.getProgress();
                if(!TextUtils.isEmpty(percent) && !percent.equalsIgnoreCase("0")){
                    if(AppUtils.isNumeric(percent)) {
                        int intPercent = Integer.parseInt(percent);
                        progressBar.setProgress(intPercent);
                        progressText.setText(AppUtils.fromHtml(intPercent + "% done"));

                        if(courseObject!=null && courseObject.getCourseDetails()!=null){
                            courseObject.getCourseDetails().setProgress(intPercent);
                            // Saving here also stamps a new lastUpdateTime on the cached copy,
                            // which resets the eight-hour staleness clock in refreshIfStale.
                            saveCourseLocally(courseObject);
                        }
                    }
                }

            }

            @Override
            public void failure(APIError error) {
            }
        };
        RestClient.getNewApiInterface().getCourseProgress(params.getMap()).enqueue(resolver);
    }

    /**
     * Asks the server for a share link, then shares a screenshot with it. shareTo picks the
     * target: 0 opens the chooser, 1 and 2 each restrict to a fixed app package. requestId is sent
     * as linkType; the callers use 15, 16, 49 and 50. The link is kept in shareUrl so later shares
     * skip this call.
     */
    private void shareCourseLink(int shareTo, int requestId) {

        ProgressDialogHelper.show(this, "Sharing this course...");
        CommonParams.Builder builder = new CommonParams.Builder()
                .add(session.getToken(), "token")
                .add("YOUR_API_KEY", "apiKey")
                .add(courseId, "Id")
                .add(13, "type")
                .add(session.getUserId(), "userId")
                .add(prefs.getString("catId", "0"), "catId")
                .add(prefs.getString("catName", "0"), "catName")
                .add(requestId, "linkType");

        CommonParams params = builder.build();
        // The two boolean arguments differ from the ones in requestDemand and enrollCourse;
        // because this call shows its own progress dialog, both callbacks dismiss it.
        ResponseResolver<StatusMessage> resolver = new ResponseResolver<StatusMessage>(this,false,true,"CreateWebUrl", params.toString()) {
            @Override
            public void success(StatusMessage obj) {

                // The progress dialog is dismissed here and in the failure callback.
                ProgressDialogHelper.dismiss();

                if (!TextUtils.isEmpty(obj.getUrl())) {
                    shareUrl = obj.getUrl();
                    shareScreenshot(shareTo, obj.getUrl());
                } else {
                    Toast.makeText(CourseActivity.this, R.string.something_went_wrong, Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void failure(APIError error) {
                ProgressDialogHelper.dismiss();
            }
        };
        RestClient.getNewApiInterface().createWebUrl(params.getMap()).enqueue(resolver);
    }

    /**
     * Sends a request for more material in this course. The topic comes from the dialog, the
     * description is always empty and no content id is suggested. type is the demand type picked
     * in the raise-demand dialog.
     */
    final void requestDemand(String topic, int type) {
        CommonParams.Builder builder = new CommonParams.Builder()
                .add(session.getToken(), "token")
                .add("YOUR_API_KEY", "apiKey")
                .add(topic, "Topic")
                .add("", "Description")
                .add(type, "DemandType")
                .add(courseId, "SuggestedCourseId")
                .add("0", "SuggestedContentId");

        CommonParams params = builder.build();
        ResponseResolver<StatusMessage> resolver = new ResponseResolver<StatusMessage>(this, true, true, "Forum_SaveDemand", params.toString()) {
            @Override
            public void success(final StatusMessage statusMessage) {

                // A blocked request carries a server message. If it contains a link, it is shown
                // with buttons to open the linked question or to search for the topic. Otherwise
                // it is shown as a plain alert. A request that is not blocked and has a forum id
                // gets a fixed confirmation; any other reply shows nothing.
                if(statusMessage.isBlocked()){

                    final String answer = statusMessage.getMessage();
                    if(!TextUtils.isEmpty(answer) && answer.contains("href")) {
                        alertDialog = new AlertDialog.Builder(CourseActivity.this)
                                .setTitle(R.string.valmerix)
                                .setIcon(R.drawable.ic_valmerix_50dp)
                                .setCancelable(true)
                                .setMessage(AppUtils.fromHtml(answer).toString().replaceAll("\n\n", "\n"))
                                .setPositiveButton("View Question", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        Spanned spanned = Html.fromHtml(answer);
                                        SpannableStringBuilder ssb = new SpannableStringBuilder(spanned);
                                        // Only the first link in the message is opened, as an
                                        // in-app deep link. A message whose href produced no link
                                        // span opens nothing.
                                        URLSpan[] urls = ssb.getSpans(0, spanned.length(), URLSpan.class);
                                        if (urls.length > 0) {
                                            AppUtils.openDeepLink(Uri.parse(urls[0].getURL()),CourseActivity.this);
                                            if (alertDialog != null) alertDialog.dismiss();
                                        }
                                    }
                                })
                                .setNegativeButton("Search Answer", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        Intent intent = new Intent(CourseActivity.this, SearchResultActivity.class);
                                        intent.putExtra("query", topic);
                                        startActivity(intent);
                                    }
                                })
                                .create();
                        try {
                            // Shown only while the activity is alive, because the reply can arrive
                            // after the user has left. Any failure to show is swallowed.
                            if(!isFinishing() && !isDestroyed()) alertDialog.show();
                        } catch (Exception e) {
                        }
                    } else alertHelper.showAlert(null, statusMessage.getMessage(),
                            getString(R.string.okay), true, new AlertDialogHelper.AlertCallback() {
                                @Override
                                public void onAcknowledged() {
                                }
                            });
                } else if(!TextUtils.isEmpty(statusMessage.getForumId())) {
                    alertHelper.showAlert("Request Received", "Your request has been shared with the Course Creator and even posted as a question in the community to get a faster response.", "OK", false, new AlertDialogHelper.AlertCallback() {
                        @Override
                        public void onAcknowledged() {
                        }
                    });
                }
            }

            @Override
            public void failure(APIError error) {

            }
        };

        RestClient.getNewApiInterface().saveDemand(params.getMap()).enqueue(resolver);
    }

    /**
     * Records a course rating. A rating below 5 needs a non-empty comment: rating 3 with "" shows
     * a toast and returns. A rating of 0, when nothing was picked, is rejected the same way. Past
     * that check the cache, the toast and the card all update before the request is sent, and the
     * server's reply is ignored.
     */
    private void submitRating(float rating, String message) {

        if(TextUtils.isEmpty(message)  && rating!=5){
            Toast.makeText(this, "Please enter a comment", Toast.LENGTH_SHORT).show();
            return;
        }

        if(courseObject!=null && courseObject.getCourseDetails()!=null){
            // The float is stored as an int: 5.0 becomes 5. A non-zero value keeps bindCourse from
            // showing the feedback card again for this cached course.
            courseObject.getCourseDetails().setRated((int) rating);
            saveCourseLocally(courseObject);
        }

        Toast.makeText(this,R.string.feedback_success_message,Toast.LENGTH_LONG).show();
        feedbackCard.setVisibility(View.GONE);

        CommonParams.Builder builder = new CommonParams.Builder()
                .add(courseId, "CourseId")
                .add(rating, "Rating")
                .add(message, "feedback")
                .add(session.getToken(), "token")
                .add("YOUR_API_KEY", "apiKey");
        CommonParams params = builder.build();
        Bundle bundle = new Bundle();
        bundle.putString("Screen_Name", "Course Screen");
        analytics.logEvent("Rating_Given", bundle);

        ResponseResolver<StatusMessage> resolver = new ResponseResolver<StatusMessage>(this, "UpdateCourseRating", params.toString()) {
            @Override
            public void success(StatusMessage obj) {
            }

            @Override
            public void failure(APIError error) {

            }
        };
        RestClient.getNewApiInterface().updateCourseRating(params.getMap()).enqueue(resolver);
    }

    /**
     * Loads courses related by title and category and shows them in the horizontal list. An empty
     * result or a failure hides the section.
     */
    final void fetchRelatedCourses(String title, String name, String catId) {

        CommonParams.Builder builder = new CommonParams.Builder()
                .add("YOUR_API_KEY", "apiKey")
                .add(session.getToken(), "token")
                .add(courseId, "currentCourseId")
                .add(title, "currentCourseTitle")
                .add(catId, "catId")
                .add(name, "catName");
        CommonParams params = builder.build();

        ResponseResolver<ArrayList<Course>> resolver = new ResponseResolver<ArrayList<Course>>(this,"RelatedCourses",params.toString()) {
            @Override
            public void success(ArrayList<Course> courses) {

                if (courses.size()==0) {
                    relatedCoursesLayout.setVisibility(View.GONE);
                } else {
                    // leave out the course that is shown on this screen
                    Iterator<Course> itr = courses.iterator();
                    while(itr.hasNext()){
                        Course course = itr.next();
                        if(course.getTitle().equalsIgnoreCase(courseTitleText.getText().toString())) itr.remove();
                    }

                    // The list is replaced in place, because the adapter holds this same instance.
                    relatedCourses.clear();
                    relatedCourses.addAll(courses);
                    relatedCoursesAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void failure(APIError error) {
                relatedCoursesLayout.setVisibility(View.GONE);
            }
        };

        RestClient.getNewApiInterface().getRelatedCourses(params.getMap()).enqueue(resolver);
    }

    /**
     * Fetches autocomplete hints for the raise-demand topic into the shared suggestion lists. The
     * hints layout and the spinner are shown before the request. Success or failure stops the
     * spinner, and the overlay is visible only while suggestions exist.
     */
    private void searchContent(String query, final RelativeLayout hintsLayout, final ProgressWheel progressWheel) {

        progressWheel.startSpinning();
        hintsLayout.setVisibility(View.VISIBLE);
        progressWheel.setVisibility(View.VISIBLE);

        CommonParams.Builder builder = new CommonParams.Builder()
                .add("YOUR_API_KEY", "apiKey")
                .add(session.getToken(), "token")
                .add(query, "query");

        CommonParams params = builder.build();

        ResponseResolver<ArrayList<Content>> resolver = new ResponseResolver<ArrayList<Content>>(CourseActivity.this, "Search_Content_AutoComplete", params.toString()) {
            @Override
            public void success(ArrayList<Content> hints) {
                progressWheel.stopSpinning();
                progressWheel.setVisibility(View.GONE);
                if (hints.size() != 0) {
                    searchTitles.clear();
                    searchContents.clear();
                    // show at most ten suggestions
                    for (int i = 0; i < (hints.size() < 10 ? hints.size() : 10); i++) {
                        Content content = hints.get(i);
                        searchTitles.add(content.getTitle());
                        searchContents.add(content);
                    }
                    searchAdapter.notifyDataSetChanged();
                    transOverlay.setVisibility(View.VISIBLE);
                } else {
                    searchTitles.clear();
                    searchContents.clear();
                    searchAdapter.notifyDataSetChanged();
                    transOverlay.setVisibility(View.GONE);
                }
            }

            @Override
            public void failure(APIError error) {
                progressWheel.stopSpinning();
                progressWheel.setVisibility(View.GONE);
                searchTitles.clear();
                searchContents.clear();
                searchAdapter.notifyDataSetChanged();
                transOverlay.setVisibility(View.GONE);
            }
        };

        RestClient.getNewApiInterface().searchContentAutoComplete(params.getMap()).enqueue(resolver);
    }

    /**
     * Leaves the course on the server. On success the cached row is deleted and the page is
     * redrawn as not enrolled. The enrolled_courses broadcast goes out on any success, even when
     * nothing was loaded to redraw.
     */
    private void removeEnrolled() {
        CommonParams.Builder builder = new CommonParams.Builder()
                .add(session.getToken(), "token")
                .add("YOUR_API_KEY", "apiKey")
                .add(courseId, "CourseId");
        CommonParams params = builder.build();
        ResponseResolver<StatusMessage> resolver = new ResponseResolver<StatusMessage>(this,false,true, "RemovePurchaseCourse", params.toString()) {
            @Override
            public void success(StatusMessage obj) {
                if(courseObject!=null) {
                    deleteCourseRecord();
                    enrolled = false;
                    courseObject.getCourseDetails().setIsEnrolled(false);
                    bindCourse(courseObject.getCourseDetails());
                }
                LocalBroadcastManager.getInstance(CourseActivity.this).sendBroadcast(new Intent("enrolled_courses"));
            }

            @Override
            public void failure(APIError error) {
            }
        };
        RestClient.getNewApiInterface().removeEnrolledCourse(params.getMap()).enqueue(resolver);
    }

    /**
     * Text-only share, used when the screenshot share throws. Cases 0, 1 and 2 match
     * shareScreenshot. Cases 1 and 2 show a toast naming the app when that package cannot take the
     * intent, and any other shareTo value does nothing.
     */
    private void fallbackShare(int shareTo, String url) {
        String msg = "Check this course I joined on ValmeRix - \"" + (courseTitleText.getText().toString()) + "\"\non ValmeRix " + (url);
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_TEXT, msg);

        PackageManager packageManager = getPackageManager();

        switch (shareTo) {

            case 0:
                if (shareIntent.resolveActivity(packageManager) != null) {
                    startActivity(Intent.createChooser(shareIntent, "Share using"));
                } else {
                    Toast.makeText(this, R.string.something_went_wrong, Toast.LENGTH_LONG).show();
                }
                break;
            case 1:
                shareIntent.setPackage("com.whatsapp");
                if (shareIntent.resolveActivity(packageManager) != null) {
                    startActivity(shareIntent);
                } else {
                    Toast.makeText(this, "WhatsApp application not installed.", Toast.LENGTH_LONG).show();
                }
                break;
            case 2:
                shareIntent.setPackage("com.facebook.katana");
                if (shareIntent.resolveActivity(packageManager) != null) {
                    startActivity(shareIntent);
                } else {
                    Toast.makeText(this, "Facebook application not installed.", Toast.LENGTH_LONG).show();
                }
                break;
        }
    }

    /**
     * Errors from the content resolver are printed and dropped, so leaving the course still
     * redraws the page even if the delete failed.
     */
    private void deleteCourseRecord() {
        try {
            if (courseUri != null) getContentResolver().delete(courseUri, null, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Source 1 and source 3 each log their own event. Source 2 logs nothing, and any other source
     * only builds the unused bundle.
     */
    private void logShareSource(int source){
        Bundle bundle = new Bundle();
        bundle.putString("Screen_Name", "Course Screen");
        switch (source){
            case 1:
                analytics.logEvent("Share_with_friend_share", bundle);
                break;
            case 2:
                break;
            case 3:
                analytics.logEvent("Share_with_friend_whatsapp", bundle);
                break;
        }
    }

    /**
     * Writes the course to the local content provider. It first stamps lastUpdateTime on the
     * object passed in, using the same format that refreshIfStale and resumeInfinityTimer parse.
     * That stamp is also sent as lastUpdateDateTime on the next details request.
     */
    final void saveCourseLocally(CourseDetailsObject courseObject){
        long time = System.currentTimeMillis();
        Date date = new Date(time);
        SimpleDateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy hh:mm:ss a", Locale.US);
        final String currentTime = dateFormat.format(date);
        courseObject.setLastUpdateTime(currentTime);
        String courseString = new Gson().toJson(courseObject);

        ContentValues values = new ContentValues();
        values.put("course_id", courseId);
        values.put("course_string", courseString);
        values.put("course_date", currentTime);

        // The query checks whether a row exists for this course: with no row, or a null cursor, a
        // new row is inserted at the base URI; otherwise the row at courseUri is updated. The
        // cursor is closed on both paths.
        String[] projection = {"_id", "course_id"};
        Cursor cursor = getContentResolver().query(courseUri, projection, null, null, null);
        if (cursor == null || cursor.getCount() < 1) {
            if (cursor != null) cursor.close();
            getContentResolver().insert(CourseContract.Courses.contentUri, values);
        } else {
            getContentResolver().update(courseUri, values, null, null);
            cursor.close();
        }
    }

    /**
     * Shows the course's content sections. An empty or null list hides the list entirely. The
     * caller's list is sorted in place by sort order, so sections with orders 3, 1, 2 display as
     * 1, 2, 3.
     */
    final void showCourseContents(ArrayList<CourseContentList> contentLists, String catId, String catName, String courseTitle){
        if(contentLists==null || contentLists.size()==0) contentsRecycler.setVisibility(View.GONE);
        else {
            contentsRecycler.setVisibility(View.VISIBLE);

            Collections.sort(contentLists, new Comparator<CourseContentList>() {
                @Override
                public int compare(CourseContentList first, CourseContentList second) {
                    return Integer.compare(first.getSortOrder(), second.getSortOrder());
                }
            });

            // Comparing both lists as JSON lets an identical reload, such as a refresh that
            // changed nothing, skip the adapter notification.
            String newArray = gson.toJson(contentLists);
            String oldArray = gson.toJson(contentList);

            // The adapter is created on the first non-empty call and reused after that. Later
            // calls refill contentList only when its JSON differs.
            if (contentAdapter == null) {
                contentList.clear();
                contentList.addAll(contentLists);
                contentAdapter = new CourseContentAdapter(this, contentList, courseId, courseId, catId, catName, courseTitle, "Course Screen");
                contentsRecycler.setLayoutManager(new LinearLayoutManager(this));
                contentsRecycler.setAdapter(contentAdapter);
            } else if(!oldArray.equals(newArray)) {
                contentList.clear();
                contentList.addAll(contentLists);
                contentAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Restarts the offer countdown from the stored seconds, reduced by the time since they were
     * stored. For 3600 s stored 20 minutes ago, 2,400,000 ms are left, or 40 minutes. An empty
     * date keeps the full stored value, and a date that cannot be parsed leaves the value
     * unreduced.
     */
    private void resumeInfinityTimer() {
        // continue the offer countdown saved in onPause
        long timeInMillis = prefs.getLong("infinity_time_long", 0) * 1000;
        String timeInDate = prefs.getString("infinity_time_date", "");

        SimpleDateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy hh:mm:ss a", Locale.US);

        try {
            if (!timeInDate.isEmpty()) {
                long timeFrom = dateFormat.parse(timeInDate).getTime();
                long currentTime = System.currentTimeMillis();
                long diff = currentTime - timeFrom;
                if (diff < timeInMillis) {
                    timeInMillis = timeInMillis - diff;
                } else {
                    timeInMillis = 0;
                }
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // The countdown runs only for users who are not subscribed and have between zero and two
        // days left; otherwise the timer text is hidden. A stored value of 0 therefore shows
        // nothing.
        if (!subscribed && timeInMillis > 0 && timeInMillis < TimeUnit.DAYS.toMillis(2)) {
            timerText.setVisibility(View.VISIBLE);


            if (countDownTimer != null) countDownTimer.cancel();
            // Ticks once a second. remainingSeconds is updated on each tick so that onPause can
            // store how much is left.
            countDownTimer = new CountDownTimer(timeInMillis, 1000) {

                public void onTick(long millisUntilFinished) {

                    remainingSeconds = millisUntilFinished / 1000;
                    // Hours are not wrapped at 24; minutes and seconds are what remain after the
                    // larger units. For 3,725,000 ms that is 1 h, 62 − 60 = 2 m and 3725 − 3720 =
                    // 5 s, giving "01h 02m 05s".
                    String text = String.format(Locale.ENGLISH, "Offer ends in: %02dh %02dm %02ds", TimeUnit.MILLISECONDS.toHours(millisUntilFinished),
                            TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)),
                            TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)));
                    timerText.setText(text);
                }

                public void onFinish() {
                    timerText.setVisibility(GONE);
                    remainingSeconds = 0;
                }
            }.start();
        } else {
            timerText.setVisibility(GONE);
        }
    }

    /**
     * Draws the course header and every card that depends on the course. It reads the enrolled,
     * subscribed and viewCount fields, so showCourseDetails must set enrolled first. It is called
     * again after enrolling or leaving.
     */
    final void bindCourse(final Course course){
        courseTitleText.setText(course.getTitle());
        AppUtils.logScreen(this, "MainCourse: " + course.getTitle());

        // An owner counts as enrolled, and the flag is forced to true. The not-enrolled branch
        // hides the progress card; this method never shows it, since only showEnrolledDetails
        // does.
        if (course.isOwner() || enrolled) {
            enrolled = true;
            enrollNowText.setVisibility(View.GONE);
            binding.analysisCard.setVisibility(View.VISIBLE);
        } else {
            binding.analysisCard.setVisibility(View.GONE);
            enrollNowText.setVisibility(View.VISIBLE);
            progressCard.setVisibility(View.GONE);
        }

        // The upgrade card needs all four conditions: enrolled, not subscribed, the course is part
        // of the subscription, and an even view count. It appears on the 2nd, 4th and later even
        // openings.
        if (enrolled && !subscribed && course.isCourseInInfinity() && (viewCount % 2==0)) {
            upgradeCard.setVisibility(View.VISIBLE);
            analytics.logEvent("CourseScr_bottom_floating_act_ad_visible", null);
            upgradeCard.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    AppUtils.logInfinityClick(CourseActivity.this,"Course Bottom Floating Ad");
                    Bundle bundle = new Bundle();
                    bundle.putString("catId", catId);
                    bundle.putString("catName", catName);
                    bundle.putString("courseId", courseId);
                    bundle.putString("source", "Course Ad");
                    bundle.putString("ad_text", "ValmeRix Infinity");
                    bundle.putString("id", "cid=" + courseId);

                    Intent intent = new Intent(CourseActivity.this, SubscriptionPaymentActivity.class);
                    intent.putExtras(bundle);

                    if (ContextCompat.checkSelfPermission(CourseActivity.this, Manifest.permission.REORDER_TASKS) == PackageManager.PERMISSION_GRANTED) {
                        intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    }
                    startActivity(intent);
                    analytics.logEvent("CourseScr_bottom_floating_act_ad_click", null);
                }
            });

        } else {
            upgradeCard.setVisibility(View.GONE);
        }

        // The feedback card asks enrolled users who have not rated this course, and only after
        // more than five openings of this screen.
        if (course.getRated() == 0 && enrolled && (viewCount > 5)) {
            feedbackCard.setVisibility(View.VISIBLE);
            Bundle bundle = new Bundle();
            bundle.putString("Screen_Name", "Course Screen");
            analytics.logEvent("Rating_Shown", bundle);
        } else {
            feedbackCard.setVisibility(View.GONE);
        }

        if (course.getEnrolled() > 0) {
            // The displayed count is the enrolled figure divided by ten, with integer division:
            // 12345 shows as "1,234 students learning this week". A count of 0 leaves the text
            // unchanged.
            long enrolledUsers = course.getEnrolled()/10;
            enrolledUsersText.setText(String.format("%s students learning this week", studentsFormat.format(enrolledUsers)));
        }

        if(!TextUtils.isEmpty(course.getImage()) && !isFinishing() && !isDestroyed()){
            // Spaces in the image URL are replaced with '+' before loading. Loading is skipped
            // while the activity is finishing or destroyed.
            Glide.with(this).load(course.getImage()
                    .replace(" ", "+"))
                    .placeholder(R.mipmap.no_image_icon).centerCrop()
                    .into(courseImage);
        }

        userNameText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                ContentLauncher.openProfile(CourseActivity.this, course.getUserId());
            }
        });

        // The helper's "Includes: " prefix is removed and "Includes " is put back in front.
        String includes = AppUtils.getIncludesText(String.valueOf(course.getDocCount()),
                String.valueOf(course.getQuizCount()),String.valueOf(course.getVidCount()))
                .replace("Includes: ","");
        descriptionText.setText("Includes "+includes);
        String username = "By <u>" + course.getName() + "</u>";
        userNameText.setText(AppUtils.fromHtml(username));

        // A numeric test count above zero shows the dynamic-test and analysis cards. This
        // overrides the analysis visibility set from enrollment above, so a course with tests
        // shows analysis even to users who are not enrolled.
        if(AppUtils.isNumeric(course.getQuizCount()) && Integer.parseInt(course.getQuizCount())>0) {
            binding.dynamicTestCard.setVisibility(View.VISIBLE);
            binding.analysisCard.setVisibility(View.VISIBLE);
        } else {
            binding.dynamicTestCard.setVisibility(View.GONE);
            binding.analysisCard.setVisibility(View.GONE);
        }

        // Both rating checks decide the container, and the second one wins: it is visible only
        // when more than 50 users rated. For example, 4.56 from 120 users reads "Rated 4.6 Stars
        // (120 users)".
        if (course.getAvgRating() > 0) {
            ratingText.setText(String.format("Rated %s Stars ",ratingFormat.format(course.getAvgRating())));
        } else {
            binding.ratingContainer.setVisibility(GONE);
        }

        if (course.getUsersRated() > 50) {
            binding.ratingContainer.setVisibility(View.VISIBLE);
            ratingText.append(String.format("(%s users)", course.getUsersRated()));
        } else {
            binding.ratingContainer.setVisibility(GONE);
        }

        // With a category id and name, the study-group link and the subscription banner text are
        // set up, and the activity's catId and catName are replaced by the course's values. If
        // either is empty, the study group is hidden and the earlier values stay.
        if (TextUtils.isEmpty(course.getCatId()) || TextUtils.isEmpty(course.getCatName())) {
            binding.studyGroupLayout.setVisibility(GONE);
        } else {
            catId = course.getCatId();
            catName = course.getCatName();
            relatedForumText.setText(catName + " Study Group");
            AppUtils.setupInfinityBanner(this, infinityBannerLayout, adMainText, adSubText, adSubText2, logoImage, bannerAdImage, startText, catName);
            adMainText.setText("Unlock all Courses");
            adSubText.setText("All Tests, Videos and Notes");
            logoImage.setImageResource(R.drawable.ic_vip_pass);

            binding.studyGroupLayout.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    Bundle bundle = new Bundle();
                    bundle.putString("chat_group_id", catId);
                    bundle.putString("chat_group_name", catName);
                    Intent intent = new Intent(CourseActivity.this, GroupChatActivity.class);
                    intent.putExtras(bundle);
                    startActivity(intent);
                    analytics.logEvent("CourseScr_study_group", null);
                }
            });

        }

        // Courses in the subscription show either the renewal reminder (subscribed) or the offer
        // banner (not subscribed). Other courses hide the banner.
        if (course.isCourseInInfinity()) {

            if (subscribed) {
                infinityBannerCard.setVisibility(View.GONE);

                // The expiry date is parsed with the device's default locale. An unparseable date
                // lands in the catch, which hides the reminder.
                SimpleDateFormat format = new SimpleDateFormat("MMM dd, yyyy");
                String expDate = prefs.getString("infinity_end_date", "");

                if(!TextUtils.isEmpty(expDate)) {
                    try {
                        Date date = format.parse(expDate);
                        long millis = date.getTime() - System.currentTimeMillis();
                        // The day count is truncated: 30.9 days becomes 30 and qualifies, and 31.2
                        // becomes 31 and does not. A date already in the past gives a negative
                        // count, which also qualifies.
                        int days = (int) (millis/ (1000 * 60 * 60 * 24));
                        // the renew reminder counts down the last 30 days of the subscription
                        boolean showRenew = days <= 30;

                        if(showRenew) {
                            renewLayout.setVisibility(View.VISIBLE);
                            // Any running timer is cancelled first, as for the offer timer.
                            if (countDownTimer != null) countDownTimer.cancel();
                            // A negative or zero duration makes CountDownTimer finish at once, so
                            // an expired subscription shows all zeros. Each tick splits the
                            // remaining time into days, hours, minutes and seconds and pads values
                            // under 10 with a leading 0: 5 days shows as "05".
                            countDownTimer = new CountDownTimer(millis, 1000) {
                                public void onTick(long millisUntilFinished) {
                                    if(TimeUnit.MILLISECONDS.toDays(millisUntilFinished) < 10) {
                                        binding.renewTimer.daysText.setText(AppUtils.fromHtml("<b>0" + TimeUnit.MILLISECONDS.toDays(millisUntilFinished) + "</b><br><small>Days</small><br>"));
                                    } else {
                                        binding.renewTimer.daysText.setText(AppUtils.fromHtml("<b>" + TimeUnit.MILLISECONDS.toDays(millisUntilFinished) + "</b><br><small>Days</small><br>"));
                                    }

                                    if(TimeUnit.MILLISECONDS.toHours(millisUntilFinished) -
                                            TimeUnit.DAYS.toHours(TimeUnit.MILLISECONDS.toDays(millisUntilFinished)) < 10) {
                                        binding.renewTimer.hoursText.setText(AppUtils.fromHtml("<b>0" +
                                                (TimeUnit.MILLISECONDS.toHours(millisUntilFinished) -
                                                        TimeUnit.DAYS.toHours(TimeUnit.MILLISECONDS.toDays(millisUntilFinished))) + "</b><br><small>Hrs</small><br>"));
                                    } else {
                                        binding.renewTimer.hoursText.setText(AppUtils.fromHtml("<b>" +
                                                (TimeUnit.MILLISECONDS.toHours(millisUntilFinished) -
                                                        TimeUnit.DAYS.toHours(TimeUnit.MILLISECONDS.toDays(millisUntilFinished))) + "</b><br><small>Hrs</small><br>"));
                                    }

                                    if(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) -
                                            TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)) < 10) {
                                        binding.renewTimer.minutesText.setText(AppUtils.fromHtml("<b>0" +
                                                (TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) -
                                                        TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished))) + "</b><br><small>Min</small><br>"));
                                    } else {
                                        binding.renewTimer.minutesText.setText(AppUtils.fromHtml("<b>" +
                                                (TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) -
                                                        TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished))) + "</b><br><small>Min</small><br>"));
                                    }

                                    if(TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) -
                                            TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)) < 10) {
                                        binding.renewTimer.secondsText.setText(AppUtils.fromHtml("<b>0" +
                                                (TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) -
                                                        TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))) + "</b><br><small>Sec</small><br>"));
                                    } else {
                                        binding.renewTimer.secondsText.setText(AppUtils.fromHtml("<b>" +
                                                (TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) -
                                                        TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))) + "</b><br><small>Sec</small><br>"));
                                    }
                                }

                                public void onFinish() {
                                    binding.renewTimer.daysText.setText(AppUtils.fromHtml("<b>0</b><br><small>Days</small><br>"));
                                    binding.renewTimer.hoursText.setText(AppUtils.fromHtml("<b>0</b><br><small>Hrs</small><br>"));
                                    binding.renewTimer.minutesText.setText(AppUtils.fromHtml("<b>0</b><br><small>Min</small><br>"));
                                    binding.renewTimer.secondsText.setText(AppUtils.fromHtml("<b>0</b><br><small>Sec</small><br>"));
                                }
                            }.start();
                            // The renewal click sends the current text of the time-left view as
                            // ad_text.
                            renewLayout.setOnClickListener(new OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    AppUtils.logInfinityClick(CourseActivity.this,"Course Renew button");
                                    Bundle bundle = new Bundle();
                                    bundle.putString("catId", catId);
                                    bundle.putString("catName", catName);
                                    bundle.putString("courseId", courseId);
                                    bundle.putString("source", "Course Screen Renew Reminder");
                                    bundle.putString("ad_text", timeLeftText.getText().toString());
                                    bundle.putString("id", "cid=" + courseId);

                                    Intent intent = new Intent(CourseActivity.this, SubscriptionPaymentActivity.class);
                                    intent.putExtras(bundle);

                                    if (ContextCompat.checkSelfPermission(CourseActivity.this, Manifest.permission.REORDER_TASKS) == PackageManager.PERMISSION_GRANTED) {
                                        intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                                    }
                                    startActivity(intent);
                                }
                            });
                        } else {
                            renewLayout.setVisibility(View.GONE);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        renewLayout.setVisibility(View.GONE);
                    }
                }
            } else {
                infinityBannerCard.setVisibility(View.VISIBLE);

                // The stored banner JSON, when present, gives the banner type used as ad text
                // whenever the banner layout is hidden.
                String text = prefs.getString("banner_data", "");

                if(!TextUtils.isEmpty(text)){
                    BannerAd ad = new Gson().fromJson(text,new TypeToken<BannerAd>(){}.getType());
                    adType = String.valueOf(ad.getType());
                }

                Bundle bundle = new Bundle();
                if(infinityBannerLayout.getVisibility()==View.VISIBLE){
                    bundle.putString("Ad_Text", adMainText.getText().toString());
                } else {
                    bundle.putString("Ad_Text", adType);
                }

                analytics.logEvent("Course_Screen_Infinity_Ad_Visible", bundle);
            }
        } else {
            infinityBannerCard.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the sub-courses sorted by their sort order, sorting the caller's list in place. An
     * empty or null list hides the section. The adapter is built once, with the enrolled value at
     * that moment; later calls refill the list only when its JSON differs.
     */
    final void showSubCourses(ArrayList<Course> courses){
        if (courses == null || courses.size()==0) subCoursesRecycler.setVisibility(View.GONE);
        else {
            subCoursesRecycler.setVisibility(View.VISIBLE);
            Collections.sort(courses, new Comparator<Course>() {
                @Override
                public int compare(Course o1, Course o2) {
                    return Integer.compare(o1.getSortOrder(), o2.getSortOrder());
                }
            });

            String newArray = gson.toJson(courses);
            String oldArray = gson.toJson(subCourses);

            if (subCourseAdapter == null) {
                subCourses.addAll(courses);
                subCourseAdapter = new SubCourseListAdapter(this, subCourses, enrolled, courseId);
                subCoursesRecycler.setLayoutManager(new LinearLayoutManager(this));
                subCoursesRecycler.setAdapter(subCourseAdapter);
            } else if(!oldArray.equals(newArray)) {
                subCourses.clear();
                subCourses.addAll(courses);
                subCourseAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * A rating dialog that cannot be cancelled and mirrors the inline radio group. Excellent
     * submits at once and closes. Poor and Average reveal a comment box, and the submit button
     * sends the comment and closes.
     */
    private void showRatingDialog() {
        final RatingDialogBinding ratingBinding = RatingDialogBinding.inflate(getLayoutInflater());
        final Dialog dialog = new Dialog(this);
        dialog.setCancelable(false);
        if(dialog.getWindow()!=null) dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(ratingBinding.getRoot());

        ratingBinding.ratingGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rbAverage:
                        rating = 3.0F;
                        ratingBinding.ratingGroup.setVisibility(View.GONE);
                        ratingBinding.commentLayout.setVisibility(View.VISIBLE);
                        break;
                    case R.id.rbPoor:
                        rating = 1.0F;
                        ratingBinding.ratingGroup.setVisibility(View.GONE);
                        ratingBinding.commentLayout.setVisibility(View.VISIBLE);
                        break;
                    case R.id.rbExcellent:
                        rating = 5.0F;
                        if (!appRaterPrefs.getBoolean("play_store_rated", false)) {
                            Bundle bundle = new Bundle();
                            bundle.putString("Screen_Name", "Course Screen");
                            analytics.logEvent("PlayStore_Rating_Shown", bundle);
                        }
                        submitRating(rating,"");
                        dialog.dismiss();
                        break;
                }
            }
        });

        ratingBinding.submitButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                submitRating(rating, ratingBinding.commentEdit.getText().toString().trim());
                dialog.dismiss();
            }
        });

        try {
            if (!isFinishing() && !isDestroyed()) dialog.show();
        } catch (Exception e) {
        }
    }

    /**
     * The referral popup. Each share button closes it, then reuses shareUrl or requests a link
     * with linkType 49 (chooser) or 50 (app-specific). It is stored in alertDialog, which
     * onDestroy dismisses.
     */
    private void showReferralDialog(){
        View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_referral_info, null);
        TextView valmeRixShare = dialogView.findViewById(R.id.tvValmeRixShare);
        TextView whatsAppShare = dialogView.findViewById(R.id.tvWhatsAppShare);
        ImageView close = dialogView.findViewById(R.id.ivHideReferral);

        valmeRixShare.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                analytics.logEvent("Share_popup1_share", null);
                if(alertDialog!=null) alertDialog.dismiss();
                if(TextUtils.isEmpty(shareUrl)) shareCourseLink(0,49);
                else shareScreenshot(0,shareUrl);
            }
        });
        whatsAppShare.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                analytics.logEvent("Share_popup1_whatsapp", null);
                if(alertDialog!=null) alertDialog.dismiss();
                if(TextUtils.isEmpty(shareUrl)) shareCourseLink(1, 50);
                else shareScreenshot(1,shareUrl);
            }
        });
        close.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                analytics.logEvent("Share_popup1_cancel", null);
                if(alertDialog!=null) alertDialog.dismiss();
            }
        });

        alertDialog = new AlertDialog.Builder(CourseActivity.this).setView(dialogView).setCancelable(false).create();

        try {
            if (!isFinishing() && !isDestroyed()) {
                alertDialog.show();
                analytics.logEvent("Share_popup1_view", null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The share sheet, with a rotating message. Each option logs its source, then reuses shareUrl
     * or requests a link with linkType 16.
     */
    private void showShareDialog(){
        final Dialog dialog = new Dialog(this);
        dialog.setCancelable(true);
        final ShareDialogBinding shareBinding = ShareDialogBinding.inflate(getLayoutInflater());
        dialog.setContentView(shareBinding.getRoot());

        // rotate through the share texts on every opening
        String[] shareText = getResources().getStringArray(R.array.course_share_text);
        // The index cycles through the share texts, one step per opening. With four texts the
        // openings use 0, 1, 2, 3 and then wrap back to 0.
        int count = prefs.getInt("course_share_index", 0);
        shareBinding.shareText.setText(shareText[count]+" and Earn \u20B9"+50+"\nValmeRix Money when a friend joins");

        if(count==shareText.length-1) prefs.edit().putInt("course_share_index", 0).apply();
        else prefs.edit().putInt("course_share_index", count+1).apply();

        shareBinding.normalShare.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                AppUtils.logShareClick(CourseActivity.this, "Course Screen Normal Share");
                logShareSource(1);
                prefs.getInt("referral_dialog_count", 0);
                if(TextUtils.isEmpty(shareUrl)) shareCourseLink(0,16);
                else shareScreenshot(0,shareUrl);
            }
        });

        shareBinding.whatsAppShare.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                AppUtils.logShareClick(CourseActivity.this, "Course Screen WhatsApp Share");
                logShareSource(3);
                prefs.getInt("referral_dialog_count", 0);
                if(TextUtils.isEmpty(shareUrl)) shareCourseLink(1,16);
                else shareScreenshot(1,shareUrl);
            }
        });

        shareBinding.facebookShare.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                AppUtils.logShareClick(CourseActivity.this, "Course Screen Facebook Share");
                logShareSource(2);
                if(TextUtils.isEmpty(shareUrl)) shareCourseLink(2,16);
                else shareScreenshot(2,shareUrl);
            }
        });

        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
    }

    /**
     * Hides the placeholder before checking the details, so even an object with no details reveals
     * the scroll view. enrolled is taken from the details before bindCourse, because bindCourse
     * reads it.
     */
    private void showCourseDetails(CourseDetailsObject courseObject){
        placeholderLayout.setVisibility(View.GONE);
        scrollView.setVisibility(View.VISIBLE);
        progressWheel.setVisibility(View.GONE);
        progressWheel.stopSpinning();

        if(courseObject.getCourseDetails()==null) return;

        enrolled = courseObject.getCourseDetails().getIsEnrolled();

        Course course = courseObject.getCourseDetails();
        bindCourse(course);
        showCourseContents(courseObject.getCourseContentList(), course.getCatId(), course.getCatName(),course.getTitle());
        showSubCourses(courseObject.getSubCourses());
    }

    /**
     * Triggers a quiet reload when the cached copy is more than eight hours old; for example, a
     * copy stamped 9 hours ago is reloaded. An empty stamp is replaced by the current time, so it
     * counts as fresh. A stamp that cannot be parsed triggers a reload.
     */
    private void refreshIfStale(CourseDetailsObject courseObject) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy hh:mm:ss a", Locale.US);
        String lastUpdateTime = courseObject.getLastUpdateTime();
        if(TextUtils.isEmpty(lastUpdateTime)) lastUpdateTime = dateFormat.format(new Date(System.currentTimeMillis()));

        // reload from the server when the cached details are older than eight hours
        try {
            long timeFrom = dateFormat.parse(lastUpdateTime).getTime();
            long diff = System.currentTimeMillis() - timeFrom;
            if(diff> TimeUnit.HOURS.toMillis(8)) fetchCourseDetails(false,"");
        } catch (ParseException e) {
            e.printStackTrace();
            fetchCourseDetails(false,"");
        }
    }

    /**
     * Enrolls the user on the server. The enrolled_courses broadcast is sent for any successful
     * reply, before the status is checked. Status 200 marks the course enrolled, saves it and
     * redraws it. Any other status shows the server's message in an error alert.
     */
    public void enrollCourse() {
        CommonParams.Builder builder = new CommonParams.Builder()
                .add("YOUR_API_KEY", "apiKey")
                .add(session.getToken(), "token")
                .add(courseId, "CourseId");

        CommonParams params = builder.build();
        ResponseResolver<StatusMessage> resolver = new ResponseResolver<StatusMessage>(this,true,true,"Course_Enroll",params.toString()) {
            @Override
            public void success(StatusMessage statusMessage) {
                LocalBroadcastManager.getInstance(CourseActivity.this).sendBroadcast(new Intent("enrolled_courses"));
                if (statusMessage.getStatus() == 200) {
                    enrolled = true;
                    if (courseObject!=null && courseObject.getCourseDetails()!=null) {
                        courseObject.getCourseDetails().setIsEnrolled(true);
                        saveCourseLocally(courseObject);
                        bindCourse(courseObject.getCourseDetails());
                    }
                } else {
                    alertHelper.showAlert("Error!", statusMessage.getMessage(), getString(R.string.okay), false, new AlertDialogHelper.AlertCallback() {
                        @Override
                        public void onAcknowledged() {
                        }
                    });
                }
            }

            @Override
            public void failure(APIError error) {
            }
        };
        RestClient.getNewApiInterface().enrollCourse(params.getMap()).enqueue(resolver);
    }

    /**
     * Shares a screenshot of the course page together with the link. The view is scrolled to the
     * top first, so the capture shows the header. The window's drawing cache is copied and written
     * as a JPEG at quality 80 to screenshot.jpeg in the external cache, replacing the previous
     * file. Any Throwable falls back to a text-only share.
     */
    public void shareScreenshot(int shareTo, String url) {
        scrollView.scrollTo(0,0);
        try {
            View v =getWindow().getDecorView().getRootView();
            v.setDrawingCacheEnabled(true);
            Bitmap bitmap = Bitmap.createBitmap(v.getDrawingCache());
            v.setDrawingCacheEnabled(false);

            File file = new File(getExternalCacheDir(), "screenshot.jpeg");
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, fileOutputStream);
            fileOutputStream.flush();
            fileOutputStream.close();

            String path = FileUtils.getPath(this, Uri.fromFile(file));
            File imageFile = new File(path);

            // The file is exposed through the FileProvider whose authority is the package name
            // plus ".provider". The read-grant flag lets the receiving app open it.
            Uri imagestream = FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".provider", imageFile);

            Intent shareIntent = new Intent();
            shareIntent.setAction(Intent.ACTION_SEND);
            // Cases 1 and 2 restrict the intent to a fixed app package, although the chooser is
            // still used. Case 0 and any other value leave the target open.
            switch (shareTo) {
                case 0:
                    break;
                case 1:
                    shareIntent.setPackage("com.whatsapp");
                    break;
                case 2:
                    shareIntent.setPackage("com.facebook.katana");
                    break;
            }
            shareIntent.putExtra(Intent.EXTRA_TEXT, "Check this course I joined on ValmeRix - - \"" + (courseTitleText.getText().toString()) + "\"\non ValmeRix " + url);
            shareIntent.putExtra(Intent.EXTRA_STREAM, imagestream);
            shareIntent.setType("image/jpeg");
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivity(Intent.createChooser(shareIntent, "Share using...."));
        } catch (Throwable th) {
            th.printStackTrace();
            fallbackShare(shareTo, url);
        }
    }

    /**
     * A result with request code 200 and RESULT_OK is relayed as content_purchased, which this
     * activity's own receiver handles if it is registered.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 200 && resultCode == RESULT_OK) {
            Intent intent = new Intent("content_purchased");
            LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
        }
    }

    @Override
    protected void onDestroy() {
        // The receivers registered in onResume are released here, together with any open dialogs
        // and the shared timer.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(contentPurchasedReceiver);
        LocalBroadcastManager.getInstance(this).unregisterReceiver(testAttemptedReceiver);
        if (alertHelper != null) alertHelper.dismiss();
        if (alertDialog != null) alertDialog.dismiss();
        ProgressDialogHelper.dismiss();
        if (countDownTimer != null) countDownTimer.cancel();
        super.onDestroy();
    }

    /**
     * Reuses this activity for another course. courseId and courseUri are replaced, the page is
     * scrolled to the top, and a new cache observer is attached for the new id.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent.getExtras() != null) {
            courseId = intent.getExtras().getString("courseId", "0");
        } else {
            courseId = "0";
        }
        courseUri = Uri.withAppendedPath(CourseContract.Courses.contentUri, (courseId));

        if(scrollView!=null) scrollView.smoothScrollTo(0, 0);

        CourseDetailViewModel viewModel = new CourseDetailViewModel(this, courseId);
        viewModel.getCourseLiveData().observe(this, new Observer<CourseDetailsObject>() {
            @Override
            public void onChanged(CourseDetailsObject obj) {
                if (obj == null) {
                    // Clearing courseObject makes the full load send an empty update time, rather
                    // than the previous course's stamp.
                    courseObject = null;
                    fetchCourseDetails(true,"");
                } else {
                    if (obj.getCourseDetails() != null) {
                        courseObject = obj;
                        showCourseDetails(courseObject);
                        refreshIfStale(courseObject);

                        // Related courses are requested only while the list is empty, so list
                        // entries from the previous course keep this request from running.
                        if(relatedCourses.size()==0) {
                            Course course = courseObject.getCourseDetails();
                            fetchRelatedCourses(course.getTitle(), course.getCatName(), course.getCatId());
                        }
                    }
                }
            }
        });
    }

    /**
     * commit writes to disk before onPause returns, so the saved values are ready when
     * resumeInfinityTimer reads them in onResume.
     */
    @SuppressLint("ApplySharedPref")
    @Override
    public void onPause() {
        super.onPause();

        // Saves only while the offer countdown is running, meaning remainingSeconds is non-zero.
        // It stores the remaining seconds and the time of saving, then stops the timer;
        // resumeInfinityTimer subtracts the elapsed time on return.
        if (remainingSeconds!= 0 && countDownTimer != null) {
            long time = System.currentTimeMillis();
            Date date = new Date(time);
            SimpleDateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy hh:mm:ss a", Locale.US);
            final String currentTime = dateFormat.format(date);
            prefs.edit().putLong("infinity_time_long", remainingSeconds).commit();
            prefs.edit().putString("infinity_time_date", currentTime).commit();
            countDownTimer.cancel();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The offer timer is restored first, and then the receivers are registered, which pairs
        // with the unregistering in onDestroy.
        resumeInfinityTimer();

        LocalBroadcastManager broadcastManager = LocalBroadcastManager.getInstance(this);
        broadcastManager.registerReceiver(contentPurchasedReceiver, new IntentFilter("content_purchased"));
        broadcastManager.registerReceiver(testAttemptedReceiver, new IntentFilter("test_attempted"));
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // The two done buttons hide their demo cards and record the demo as seen in the
            // show_demo preferences.
            case R.id.btnDone1:
                demoContentCard.setVisibility(GONE);
                SharedPreferences preferences = getSharedPreferences("show_demo", Context.MODE_PRIVATE);
                SharedPreferences.Editor contentDemoEditor = preferences.edit();
                contentDemoEditor.putBoolean("demo_course_content", true);
                contentDemoEditor.apply();
                break;
            case R.id.btnDone6:
                demoLeaveCard.setVisibility(GONE);
                SharedPreferences leaveDemoPrefs = getSharedPreferences("show_demo", Context.MODE_PRIVATE);
                SharedPreferences.Editor leaveDemoEditor = leaveDemoPrefs.edit();
                leaveDemoEditor.putBoolean("demo_leave_course", true);
                leaveDemoEditor.apply();
                break;

            // After the user confirms, the card fades out over 500 ms. Leaving the course and the
            // rating dialog start together with the fade. When the fade ends, the card becomes
            // invisible and its alpha is reset to 1, so the view-more handler can show it again
            // later.
            case R.id.cvLeaveCourse:
                analytics.logEvent("CourseScr_leave", null);
                ChoiceDialogHelper.with(this)
                        .showChoice(null, "Are you sure you want to leave the course?",
                                "Yes", "No", false, new ChoiceDialogHelper.ConfirmCallback() {
                                    @Override
                                    public void onConfirm() {
                                        ObjectAnimator fadeOut = ObjectAnimator.ofFloat(leaveCourseCard, View.ALPHA, 1f, 0f);
                                        fadeOut.setDuration(500);
                                        fadeOut.setRepeatCount(0);
                                        fadeOut.addListener(new Animator.AnimatorListener() {
                                            @Override
                                            public void onAnimationStart(Animator animation) {
                                                removeEnrolled();
                                                showRatingDialog();
                                            }

                                            @Override
                                            public void onAnimationEnd(Animator animation) {
                                                leaveCourseCard.setVisibility(View.INVISIBLE);
                                                leaveCourseCard.setAlpha(1f);
                                            }

                                            @Override
                                            public void onAnimationCancel(Animator animation) {
                                            }

                                            @Override
                                            public void onAnimationRepeat(Animator animation) {
                                            }
                                        });
                                        fadeOut.start();
                                    }

                                    @Override
                                    public void onCancel() {
                                    }
                                });
                break;

            // Opens the subscription payment screen with the category, course and ad text. The
            // task is reordered to the front only when the REORDER_TASKS permission is granted.
            case R.id.cvInfinityBanner:
                AppUtils.logInfinityClick(CourseActivity.this,"Course Ad");
                Bundle bundle = new Bundle();
                bundle.putString("catId", catId);
                bundle.putString("catName", catName);
                bundle.putString("courseId", courseId);
                bundle.putString("source","Course Ad");
                if(infinityBannerLayout.getVisibility()==View.VISIBLE){
                    bundle.putString("ad_text",adMainText.getText().toString());
                } else {
                    bundle.putString("ad_text",adType);
                }
                bundle.putString("id", "cid=" + courseId);

                Intent intent = new Intent(CourseActivity.this, SubscriptionPaymentActivity.class);
                intent.putExtras(bundle);

                if (ContextCompat.checkSelfPermission(CourseActivity.this, Manifest.permission.REORDER_TASKS) == PackageManager.PERMISSION_GRANTED) {
                    intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                }
                startActivity(intent);

                bundle = new Bundle();
                bundle.putString("Ad_Text", adMainText.getText().toString());
                analytics.logEvent("Course_Screen_Infinity_Ad_Click", bundle);
                break;

            case R.id.cvShareCourse:
                analytics.logEvent("CourseScr_share", null);
                // An even view count shows the referral popup, and an odd one shows the share
                // sheet.
                if (viewCount != 1 && viewCount % 2 == 0) {
                    showReferralDialog();
                } else {
                    showShareDialog();
                }
                break;

            case R.id.ivShare:

                AppUtils.logShareClick(CourseActivity.this, "Course Screen Top");
                // The first five top-bar taps show the referral popup, and the count is saved.
                // From the sixth tap on, a link is shared directly through the chooser with
                // linkType 15. For example, a stored 4 becomes 5 and shows the popup; the next tap
                // reads 5 and shares.
                int count = prefs.getInt("referral_dialog_count", 0);
                int maxCount = 5;

                if(count<maxCount){
                    prefs.edit().putInt("referral_dialog_count",count+1).apply();
                    showReferralDialog();
                } else {
                    shareCourseLink(0, 15);
                }
                break;

            case R.id.ivBackButton:
                finish();
                break;

            case R.id.btnOk:
                // The button acts only while its label reads as retry, so other states of the
                // shared button do nothing here.
                if (okButton.getText().toString().equalsIgnoreCase(getString(com.payu.phonepe.R.string.retry))) {
                    fetchCourseDetails(true,"");
                }
                break;

            case R.id.tvEnrollNow:
                enrollCourse();
                break;

            case R.id.tvSubmit:
                submitRating(rating,commentEdit.getText().toString().trim());
                break;

            // Accepting the store prompt hides it and marks it done, so neither rating group
            // offers it again. It then opens the store page.
            case R.id.tvOkay:
                ratingLayout.setVisibility(GONE);

                SharedPreferences.Editor editor = appRaterPrefs.edit();
                editor.putBoolean("play_store_rated", true);
                editor.apply();
                Bundle ratedBundle = new Bundle();
                ratedBundle.putString("Screen_Name", "Course Screen");
                analytics.logEvent("PlayStore_Rating_Given", ratedBundle);

                AppUtils.openPlayStore(CourseActivity.this);
                break;

            case R.id.tvNotNow:
                ratingLayout.setVisibility(GONE);
                Bundle dismissBundle = new Bundle();
                dismissBundle.putString("Screen_Name", "Course Screen");
                analytics.logEvent("PlayStore_Rating_Dismiss", dismissBundle);
                break;

            case R.id.tvShare:
                analytics.logEvent("Course_Screen_Share_Click", null);
                break;

            // The view-more card reveals the extra options: leave-course only for enrolled users,
            // and related courses only when any were loaded.
            case R.id.cvViewMoreOthers:
                analytics.logEvent("CourseScr_Options_view_more", null);
                binding.viewMoreCard.setVisibility(View.GONE);
                if(enrolled){
                    leaveCourseCard.setVisibility(View.VISIBLE);
                } else {
                    leaveCourseCard.setVisibility(View.GONE);
                }
                if (relatedCourses.size()==0) {
                    relatedCoursesLayout.setVisibility(GONE);
                } else {
                    relatedCoursesLayout.setVisibility(View.VISIBLE);
                }
                break;

            case R.id.tvUpload:
                analytics.logEvent("CourseScr_improve_upload_click", null);
                Bundle uploadBundle = new Bundle();
                uploadBundle.putString("courseId", courseId);
                uploadBundle.putString("catId", catId);
                uploadBundle.putString("catName", catName);

                Intent intentUpload = new Intent(this, UploadActivity.class);
                intentUpload.putExtras(uploadBundle);
                startActivity(intentUpload);
                break;

            // Builds the raise-demand dialog around the shared suggestion lists and adapter.
            // transOverlay is repointed to this dialog's overlay. Picking a type replaces the type
            // question with a topic prompt that suits it.
            case R.id.cvRaiseDemand:
                analytics.logEvent("CourseScr_improve_raise_demand_click", null);
                Bundle demandBundle = new Bundle();
                demandBundle.putString("Course_Name", courseTitleText.getText().toString());
                analytics.logEvent("Raise_Demand_Click", demandBundle);

                View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_raise_demand, null);
                final RelativeLayout layout = dialogView.findViewById(R.id.rlLayout);
                final ProgressWheel progressWheel = dialogView.findViewById(R.id.progress_wheel);
                final RadioGroup typeRadioGroup = dialogView.findViewById(R.id.rgType);
                final EditText etTopicName = dialogView.findViewById(R.id.etTopicName);
                etTopicName.setMinLines(3);
                dialogView.findViewById(R.id.etMessage).setVisibility(View.GONE);
                final TextView typeText = dialogView.findViewById(R.id.tvType);
                typeText.setText("What else do you need in this Course?");
                final TextView topicText = dialogView.findViewById(R.id.tvTopicLabel);
                typeRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(RadioGroup group, int checkedId) {
                        typeText.setVisibility(View.GONE);
                        typeRadioGroup.setVisibility(View.GONE);
                        switch (group.getCheckedRadioButtonId()) {
                            case R.id.rbTest:
                                topicText.setText("You need Tests for which topic?");
                                etTopicName.setHint("Name a topic where you need more tests");
                                break;

                            case R.id.rbVideo:
                                topicText.setText("You need Videos for which topic?");
                                etTopicName.setHint("Name a topic where you need more videos");
                                break;

                            case R.id.rbDocument:
                                topicText.setText("You need Documents for which topic?");
                                etTopicName.setHint("Name a topic where you need more documents");
                                break;
                        }
                        topicText.setVisibility(View.VISIBLE);
                        etTopicName.setVisibility(View.VISIBLE);
                    }
                });

                transOverlay = dialogView.findViewById(R.id.trans_overlay);
                // Tapping the overlay while suggestions exist closes them.
                transOverlay.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if(searchTitles.size()!=0) {
                            layout.setVisibility(View.GONE);
                            searchTitles.clear();
                            searchContents.clear();
                            searchAdapter.notifyDataSetChanged();
                            transOverlay.setVisibility(View.GONE);
                        }

                    }
                });

                final RecyclerView suggestionRV = dialogView.findViewById(R.id.rvSuggestions);
                suggestionRV.setLayoutManager(new LinearLayoutManager(this));
                suggestionRV.setAdapter(searchAdapter);


                etTopicName.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                        // search once a word longer than three characters is finished with a space
                        if (editable.length() > 0 && editable.length() > 3 && (editable.charAt(editable.length() - 1) == ' ')) {
                            String query = editable.toString().trim();
                            if (!lastSearchQuery.equalsIgnoreCase(query)) {
                                searchContent(query, layout, progressWheel);
                            }
                        } else {
                            layout.setVisibility(View.GONE);
                            lastSearchQuery = "";
                            searchContents.clear();
                            searchTitles.clear();
                            searchAdapter.notifyDataSetChanged();
                            transOverlay.setVisibility(View.GONE);
                        }
                    }
                });

                // Submit is given no handler here. On show, RaiseDemandShowListener receives the
                // analytics bundle, the type group and the topic field.
                alertDialog = new AlertDialog.Builder(this)
                        .setView(dialogView).setCancelable(false)
                        .setPositiveButton("Submit",null).setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        }).create();

                // Returns true for every key it sees, so back clears the suggestions instead of
                // closing the dialog, which cannot be cancelled.
                alertDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                    @Override
                    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                        if(keyCode==KeyEvent.KEYCODE_BACK){
                            layout.setVisibility(View.GONE);
                            searchTitles.clear();
                            searchContents.clear();
                            searchAdapter.notifyDataSetChanged();
                            transOverlay.setVisibility(View.GONE);
                        }
                        return true;
                    }
                });

                alertDialog.setOnShowListener(new RaiseDemandShowListener(CourseActivity.this, demandBundle, typeRadioGroup, etTopicName));

                // Closing the dialog clears the shared suggestion state, so the next dialog starts
                // empty.
                alertDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialogInterface) {
                        layout.setVisibility(View.GONE);
                        searchContents.clear();
                        searchTitles.clear();
                        searchAdapter.notifyDataSetChanged();
                        transOverlay.setVisibility(View.GONE);
                    }
                });
                try {
                    if (!isFinishing() && !isDestroyed()) alertDialog.show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            // Opens the dynamic test screen with a fade transition.
            case R.id.cvDynamicTest:
                analytics.logEvent("CourseScr_dynamic_test_click", null);
                startActivity(new Intent(this,DynamicPopularTestActivity.class));
                overridePendingTransition(R.anim.fade_in,R.anim.fade_out);
                break;

            case R.id.cvAnalysis:
                analytics.logEvent("CourseScr_view_analysis_click", null);
                Intent intentAnalysis = new Intent(this,CourseAnalysisActivity.class);
                intentAnalysis.putExtra("courseId",courseId);
                intentAnalysis.putExtra("courseName",courseTitleText.getText().toString());
                startActivity(intentAnalysis);
                break;
        }
    }

    // ---- what the course details resolver (CourseDetailsResolver) and its runnables use ----

    /** Automatic reloads after a failed details load so far; the resolver shows the error at 2. */
    int loadAttempts;
    /** The same views by the resolver's names (set in onCreate). */
    SwipeRefreshLayout swipeRefreshLayout;
    /**
     * noInternetView, retryButton and the other views in this group are aliases set in onCreate,
     * so they are null before that runs.
     */
    View noInternetView;
    Button retryButton;
    View contentLayout;
    TextView studentsCountText;
    View enrolledLayout;
    /**
     * The same grouping as studentsFormat: 45000 prints as "45,000".
     */
    final DecimalFormat countFormat = new DecimalFormat("##,##,###");
    /** The titles shown in the header; the first loaded course sets it once. */
    final ArrayList<String> headerItems = new ArrayList<>();
    boolean isEnrolled;

    /**
     * Adds the title to headerItems on every call, shows it, and replaces the stored category.
     * catId and catName then feed the payment, upload and group-chat intents.
     */
    final void setCourseHeader(String title, String catName, String catId) {
        headerItems.add(title);
        courseTitleText.setText(title);
        this.catName = catName;
        this.catId = catId;
    }

    /** An enrolled user's course: its progress card, refreshed from the server. */
    final void showEnrolledDetails(CourseDetailsObject data) {
        enrolled = true;
        enrolledLayout.setVisibility(View.VISIBLE);
        // The progress arrives later through fetchCourseProgress, which also writes the percentage
        // into the cached course.
        fetchCourseProgress();
    }

    /** A newly loaded course: kept for the next opening, then shown. */
    final void setCourseDetails(Course course) {
        // Saves the courseObject field, not the course argument, so courseObject must already be
        // set. The save also stamps a new update time before the course is drawn.
        saveCourseLocally(courseObject);
        bindCourse(course);
    }

    final void setCourseContent(ArrayList<CourseContentList> contentLists, String catId, String catName, String courseTitle) {
        // Passes straight through to showCourseContents, which sorts the list and redraws only
        // when it changed.
        showCourseContents(contentLists, catId, catName, courseTitle);
    }

    final void setSubCourses(ArrayList<Course> courses) {
        // Passes straight through to showSubCourses.
        showSubCourses(courses);
    }

    final void loadCourseDetails(boolean showProgressWheel, String msg) {
        // The same as fetchCourseDetails, with the placeholder shown when showProgressWheel is
        // set.
        fetchCourseDetails(showProgressWheel, msg);
    }

    /** The server said the cached copy is current: refreshes it quietly. */
    final void reloadCourse() {
        // Reloads without the placeholder, keeping the cached content on screen while the request
        // runs.
        fetchCourseDetails(false, "");
    }

    /** The raise-demand dialog's send (RaiseDemandClickListener): the course's content demand, requestDemand. */
    final void submitDemand(String topic, int type) {
        // Passes the topic and the selected demand type to requestDemand, which sends them with
        // this course's id.
        requestDemand(topic, type);
    }
}
