/*
 * Shows a user's profile screen for the id passed in the "user_id" extra, either the signed-in
 * user's own profile or another user's. onCreate reads that id and the cached current user, wires
 * the click and page listeners, sends a counts request, and calls loadUserInfo when the id parses
 * to a positive number. The success callback of loadUserInfo stores the response in userInfo,
 * fills the header views and builds the tab pager. Comparing userId with the cached user's id
 * decides whether the own-profile or other-profile layout, tabs and analytics are used. The follow
 * and level clicks read the userInfo and learningMinutes that later responses leave behind.
 */
package com.valmerix.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.preference.PreferenceManager;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.valmerix.R;
import com.valmerix.commondialog.CommonDialog;
import com.valmerix.commondialog.ConfirmCancelDialog;
import com.valmerix.customViews.LoadingDialog;
import com.valmerix.databinding.ActivityNewProfileBinding;
import com.valmerix.datamodels.OtherProfileBasicCounts;
import com.valmerix.datamodels.UserProfile;
import com.valmerix.fragment.AnalysisFragment;
import com.valmerix.fragment.ComparisonFragment;
import com.valmerix.fragment.CreatedCoursesFragment;
import com.valmerix.fragment.TimelineFragment;
import com.valmerix.adapter.TabPagerAdapter;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.CircleTransformation;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.LanguageHelper;
import com.valmerix.util.ProgressWheel;
import com.valmerix.util.ToastUtil;
import com.valmerix.util.UserCacheManager;
import com.valmerix.util.ViewUtils;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.truecaller.android.sdk.TruecallerSDK;

import retrofit2.Call;

public class NewProfileActivity extends AppCompatActivity {
    /**
     * userInfo stays null until a non-null getUserInfo response arrives. currentUser is read from
     * the cache once in onCreate and is what every own-versus-other check in this class compares
     * against.
     */
    public UserProfile userInfo, currentUser;
    public boolean isInitialLoad = true;
    public String sourceUrl, userId, categoryId, categoryName, profileImageUrl;
    /**
     * Set from the profile's isActive flag in the success callback, and chooses between showing
     * the follow button and the blocked label.
     */
    public boolean isTeacher = false;
    public ImageView moreIcon;
    /**
     * Built in onCreate and used for the token and current-user id that go into every request this
     * activity sends.
     */
    public UserCacheManager cacheManager;
    public ActivityNewProfileBinding binding;
    public FirebaseAnalytics mFirebaseAnalytics;

    @Override
    public final void attachBaseContext(Context newContext) {
        // The incoming context is passed through LanguageHelper before super, so every resource
        // this activity resolves comes from the returned context.
        super.attachBaseContext(LanguageHelper.onAttach(newContext));
    }

    /**
     * Starts as "0" and is parsed with Long.parseLong on the level click, so it must always hold a
     * decimal integer or that click throws NumberFormatException.
     */
    public String learningMinutes="0";

    @Override
    public final void onActivityResult( int requestCode,  int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results for request code 100 are forwarded to the SDK singleton. Any other code is
        // handled by super alone.
        if (requestCode == 100) {
            TruecallerSDK.getInstance().onActivityResultObtained(this, requestCode, resultCode, data);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityNewProfileBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Runs right after setContentView, so the shared setup sees the inflated layout.
        CommonUtil.Companion.setupActivity(this);

        cacheManager = new UserCacheManager(this);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(NewProfileActivity.this);
        currentUser = cacheManager.getUser();
        // A missing extras bundle and a missing key both give an empty userId. An empty id later
        // skips loadUserInfo entirely, and no dialog is shown.
        userId = getIntent().getExtras() == null ? "" : getIntent().getExtras().getString("user_id", "");
        sourceUrl = getIntent().getExtras() == null ? "" : getIntent().getExtras().getString("sourceUrl", "");
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        // Category id and name come from default preferences with "0" as the fallback, and are
        // only passed on to the payment screen from the infinity click.
        categoryId = prefs.getString("catId", "0");
        categoryName = prefs.getString("catName", "0");

        ImageView ivBackButton = findViewById(R.id.ivBackButton);
        moreIcon = findViewById(R.id.ivMore);

        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public final void onPageSelected(int position) {

                // The own-profile case needs a cached user with a positive id whose id, as text,
                // equals userId ignoring case. Events depend only on the page position and not on
                // which fragment sits there. For example, another user with courses has Courses at
                // position 0, and selecting it still logs the comparison event.
                if (currentUser != null && currentUser.getUserId() > 0 && !TextUtils.isEmpty(userId) && userId.equalsIgnoreCase(String.valueOf(currentUser.getUserId()))) {
                    if (position == 0) {
                        mFirebaseAnalytics.logEvent("My_Profile_Analysis_Click", null);
                    }
                } else if (currentUser != null && currentUser.getUserId() > 0 && !TextUtils.isEmpty(userId) && !userId.equalsIgnoreCase(String.valueOf(currentUser.getUserId())) ) {
                    if (position == 0) {
                        mFirebaseAnalytics.logEvent("Other_Profile_Comparison_Click", null);
                    } else if (position == 1) {
                        mFirebaseAnalytics.logEvent("Other_Profile_Timeline_Click", null);
                    }
                }
            }

            @Override
            public final void onPageScrollStateChanged(int state) {

            }
        });


        // The more icon starts visible. The success callback hides it again on the user's own
        // profile.
        moreIcon.setVisibility(View.VISIBLE);
        moreIcon.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.ic_dotss_hollow, null));

        ivBackButton.setVisibility(View.VISIBLE);
        ivBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        binding.tvFollow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                mFirebaseAnalytics.logEvent("OtherProfile_follow_btn_click", null);
                // The cache is read again at click time instead of using the field from onCreate,
                // so a login that happened after the screen opened is seen here.
                UserProfile currentUser = cacheManager.getUser();
                // Following needs the profile to have loaded and a logged-in cached user.
                // Otherwise only a toast is shown and no request is sent.
                if (userInfo != null && currentUser != null && currentUser.isLoggedIn()) {

                    CommonParams.Builder builder = new CommonParams.Builder();
                    // CommonParams.Builder.add takes the value first and the parameter name
                    // second, as every call in this class does.
                    builder.add("YOUR_API_KEY", "apiKey");
                    builder.add(cacheManager.getToken(), "token");
                    // The target of the follow toggle is the viewed profile's id from the intent,
                    // not anything read from userInfo.
                    builder.add(userId, "PeopleUserId");
                    CommonParams commonParams = builder.build();
                    //for logging
                    Bundle bundle = new Bundle();
                    bundle.putString("apiname", "followUnFollow");
                    bundle.putString("useridd", "" + cacheManager.getUserId());
                    mFirebaseAnalytics.logEvent("NewProfileActivity", bundle);

                    // The response, and any change to the button text, is handled by
                    // FollowUnfollowResolver, which gets this activity as both its context and its
                    // owner.
                    RestClient.getNewApi().followUnFollow(commonParams.getMap()).enqueue(new FollowUnfollowResolver(NewProfileActivity.this, NewProfileActivity.this, commonParams.toString()));
                } else {
                    ToastUtil.showToast(NewProfileActivity.this, "");
                }
            }
        });

        binding.tvInfinity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String infinityText = "Other Profile Infinity Text";
                CommonUtil.Companion.logEvent(NewProfileActivity.this, infinityText);

                // The payment screen gets the preference-based category, a course id of "0" and a
                // fixed source label naming this screen.
                Bundle args = new Bundle();
                args.putString("catId", categoryId);
                args.putString("catName", categoryName);
                args.putString("courseId", "0");
                args.putString("source","Other User Profile");
                args.putString("ad_text", getString(R.string.valmerix_infinity_member));
                Intent intent = new Intent(NewProfileActivity.this, PaymentBaseActivity.class);
                intent.putExtras(args);
                startActivity(intent);
                mFirebaseAnalytics.logEvent("OtherProfile_infinity_user_text", null);
            }
        });

        binding.llLevel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mFirebaseAnalytics.logEvent("OtherProfile_level_click", null);
                Intent intent = new Intent(NewProfileActivity.this, LevelActivity.class);
                Bundle args = new Bundle();
                args.putString("userId", userId);
                // With userInfo still null, for example before the profile response, isSubscribed
                // is sent as false.
                args.putBoolean("isSubscribed", userInfo != null && userInfo.isSubscribed());
                args.putBoolean("isFromOtherProfile", true);
                // learningMinutes is only ever "0" in this class. Any other value has to come from
                // outside the code shown here, such as a resolver.
                args.putLong("LearningMinutes", Long.parseLong(learningMinutes));
                intent.putExtras(args);
                startActivity(intent);
            }
        });

        // The basic counts request is sent on every onCreate, before userId is validated, so it
        // also goes out with an empty or non-numeric id.
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add("YOUR_API_KEY", "apiKey");
        builder.add(userId, "userId");
        builder.add(cacheManager.getToken(), "token");
        CommonParams commonParams = builder.build();
        //for logging
        Bundle bundle = new Bundle();
        bundle.putString("apiname", "getOtherProfileBasicCounts");
        bundle.putString("useridd", "" + cacheManager.getUserId());
        mFirebaseAnalytics.logEvent("NewProfileActivity", bundle);
        Call<OtherProfileBasicCounts> countsCall = RestClient.getNewApi().getOtherProfileBasicCounts(commonParams.getMap());
        // ProfileCountsResolver handles the response asynchronously. Nothing here waits for it
        // before loadUserInfo runs.
        countsCall.enqueue(new ProfileCountsResolver(this, this, commonParams.toString()));

        if (!TextUtils.isEmpty(userId)) {
            int numericUserId = 0;
            try {
                // Parsing is only a check: a value such as "abc", "0" or "-5" leaves numericUserId
                // at zero or below. The request itself still sends the original string.
                numericUserId = Integer.parseInt(userId);
            } catch (Exception e) {
                // a non-numeric id is treated like a missing user
            }
            if (numericUserId > 0) {
                loadUserInfo();
            } else {
                // For a non-positive or non-numeric id, the only way out of this dialog closes the
                // screen. No profile request is made.
                new CommonDialog(this).show(null, "This user has been deleted/blocked", getString(R.string.okay), false, new CommonDialog.CommonDialogListener() {
                    @Override
                    public void onConfirm() {
                        finish();
                    }
                });
            }
        }
    }

    @Override
    public final void onDestroy() {
        // The shared loading dialog is dismissed before super.onDestroy so it does not outlive
        // this activity's window.
        LoadingDialog.dismiss();
        super.onDestroy();
    }


    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only userId is refreshed from the new intent. sourceUrl keeps its onCreate value, and
        // unlike onCreate this path does not check that the id is numeric.
        userId = intent.getExtras() == null ? "" : intent.getExtras().getString("user_id", "");
        if (!TextUtils.isEmpty(userId))
            loadUserInfo();

        // setIntent runs last, so later getIntent calls see the new extras. loadUserInfo itself
        // reads the userId field and not the intent.
        setIntent(intent);
    }

    /**
     * Shows the placeholder spinner, requests the profile for the current userId and sourceUrl,
     * and on success rebuilds the header and a new tab adapter. It is called again from both retry
     * dialogs, so each retry repeats the whole request.
     */
    public final void loadUserInfo() {
        ((RelativeLayout) binding.rlPlaceholder.placeholderLayout).setVisibility(View.VISIBLE);
        // The image in the placeholder is hidden, so only the spinner and the loading text show
        // while the request runs.
        binding.rlPlaceholder.tvPlaceholder.setText(CommonUtil.Companion.getLoadingMessage(this));
        ((ProgressWheel) binding.rlPlaceholder.progressWheel).spin();
        ((ProgressWheel) binding.rlPlaceholder.progressWheel).setVisibility(View.VISIBLE);
        binding.rlPlaceholder.ivPlaceholder.setVisibility(View.GONE);
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add("YOUR_API_KEY", "apiKey");
        builder.add(userId, "userid");
        builder.add(cacheManager.getToken(), "token");
        builder.add(sourceUrl, "sourceUrl");
        CommonParams commonParams = builder.build();
        //for logging
        cacheManager.getToken();
        Bundle bundle = new Bundle();
        bundle.putString("apiname", "getUserInfo");
        bundle.putString("useridd", "" + cacheManager.getUserId());
        mFirebaseAnalytics.logEvent("NewProfileActivity", bundle);

        // The anonymous ResponseResolver is labelled "GetUserInfo" and carries the request
        // parameters as a string. Its success and onError both hide the placeholder first.
        RestClient.getNewApi().getUserInfo(commonParams.getMap()).enqueue(new ResponseResolver<UserProfile>(this, "GetUserInfo", commonParams.toString()) {
            @Override
            public void success(UserProfile userProfile) {
                ((RelativeLayout) binding.rlPlaceholder.placeholderLayout).setVisibility(View.GONE);
                ((ProgressWheel) binding.rlPlaceholder.progressWheel).stopSpinning();
                ((ProgressWheel) binding.rlPlaceholder.progressWheel).setVisibility(View.GONE);
                // A null body is treated like a failure and offers the same retry or cancel choice
                // as onError.
                if (userProfile != null) {
                    isTeacher = userProfile.isActive();
                    userInfo = userProfile;
                    // The name is shortened through CommonUtil.truncate with a limit of 30 before
                    // display. The screen-view log below uses this shortened form.
                    String userName = CommonUtil.Companion.truncate(30, userProfile.getName());
                    binding.tvUserName.setText(userName);
                    // The follow visibility set here is provisional. The own-versus-other check
                    // further down sets it again and wins.
                    if (isTeacher) {
                        binding.tvFollow.setVisibility(View.VISIBLE);
                        binding.tvBlocked.setVisibility(View.GONE);
                    } else {
                        binding.tvFollow.setVisibility(View.GONE);
                        binding.tvBlocked.setVisibility(View.VISIBLE);
                    }
                    binding.tvLevel.setText(CommonUtil.Companion.formatLevel(userProfile.getLevel()));

                    if (!TextUtils.isEmpty(userProfile.getAbout())) {
                        binding.llAbout.setVisibility(View.VISIBLE);
                        // The tag is cleared before the new text is set, so a reload does not keep
                        // a tag from the previous about text.
                        binding.tvAbout.setTag(null);
                        binding.tvAbout.setText(userProfile.getAbout());
                        // The listener is added after setText, so it observes the layout of the
                        // new text. The see-more click is wired at the same time.
                        binding.tvAbout.getViewTreeObserver().addOnGlobalLayoutListener(new AboutLayoutListener(NewProfileActivity.this));
                        binding.tvSeeMore.setOnClickListener(new ShowMoreClickListener(NewProfileActivity.this));
                    } else {
                        binding.llAbout.setVisibility(View.GONE);
                    }

                    if (userProfile.isSubscribed()) {
                        binding.tvInfinity.setVisibility(View.VISIBLE);
                        // The infinity badge is only ever added here. A later non-subscribed
                        // reload hides tvInfinity but does not remove this drawable from the name.
                        binding.tvUserName.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_infinity_user_18dp, 0);
                    } else {
                        binding.tvInfinity.setVisibility(View.GONE);
                    }

                    // Unlike the tab checks, this check does not test for an empty userId. Every
                    // caller of loadUserInfo has already made sure userId is non-empty.
                    if (currentUser != null && currentUser.getUserId() > 0 && !userId.equalsIgnoreCase(String.valueOf(currentUser.getUserId()))) {
                        binding.tvFollow.setVisibility(View.VISIBLE);
                        moreIcon.setVisibility(View.VISIBLE);
                        // Precedence is following, then follow-back, then follow. For example,
                        // when the profile is both followed and a follower, the button reads
                        // "following".
                        if (userProfile.isFollowing())
                            binding.tvFollow.setText(R.string.following);
                        else if (userInfo.isFollower())
                            binding.tvFollow.setText(R.string.follow_back);
                        else
                            binding.tvFollow.setText(R.string.follow);
                        CommonUtil.Companion.logScreenView(NewProfileActivity.this, "Other Profile: " + userName);
                    } else {
                        moreIcon.setVisibility(View.GONE);
                        binding.tvFollow.setVisibility(View.GONE);
                    }

                    if (!TextUtils.isEmpty(userProfile.getImageUrl())) {
                        profileImageUrl = userProfile.getImageUrl();
                        profileImageUrl = profileImageUrl.replace("http:", "https:");

                        // When the profile has no image URL, the previous image and the previous
                        // profileImageUrl are left in place.
                        RequestCreator creator = Picasso.get().load(profileImageUrl.replace(" ", "+"));
                        creator.transform(new CircleTransformation());
                        creator.placeholder(R.mipmap.user_icon_placeholder);
                        creator.into(binding.ivUserImage);
                    }
                    ViewPager viewPager = binding.viewPager;
                    // This one bundle is shared as arguments by the Analysis, Courses and Timeline
                    // fragments. Comparison gets its own bundle.
                    Bundle bundle = new Bundle();
                    bundle.putString("userId", userId);
                    bundle.putString("joining_date", userInfo.getJoiningDate());
                    bundle.putBoolean("isFromNewActivity", true);
                    TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager());
                    Fragment fragment;
                    // Tab order is built as [Analysis or Comparison], then Courses if any, then
                    // Timeline. Own profile: Analysis. Another user with no courses: Comparison.
                    // Another user with courses: Courses first. So there are two or three tabs.
                    if (currentUser != null && currentUser.getUserId() > 0 && !TextUtils.isEmpty(userId) && userId.equalsIgnoreCase(String.valueOf(currentUser.getUserId()))) {
                        fragment = new AnalysisFragment();
                        fragment.setArguments(bundle);
                        adapter.addFragment(fragment, "Analysis");
                    } else if (currentUser != null && currentUser.getUserId() > 0 && !TextUtils.isEmpty(userId) && !userId.equalsIgnoreCase(String.valueOf(currentUser.getUserId())) && userInfo.getCourseCount()==0) {
                        String otherUserName = userInfo.getName();
                        int followers = userInfo.getFollowers();
                        int following = userInfo.getFollowing();
                        Bundle comparisonArgs = new Bundle();
                        comparisonArgs.putString("user_id", userId);
                        comparisonArgs.putString("other_user_name", otherUserName);
                        comparisonArgs.putInt("followers", followers);
                        comparisonArgs.putInt("following", following);
                        fragment = new ComparisonFragment();
                        fragment.setArguments(comparisonArgs);
                        adapter.addFragment(fragment, "Comparison");
                    }
                    // A nonzero course count adds the Courses tab and also starts a teacher counts
                    // request, which TeacherProfileCountsResolver handles.
                    if (userInfo != null && userInfo.getCourseCount() != 0) {
                        fragment = new CreatedCoursesFragment();
                        fragment.setArguments(bundle);
                        adapter.addFragment(fragment, "Courses");

                        CommonParams.Builder builder = new CommonParams.Builder();
                        builder.add("YOUR_API_KEY", "apiKey");
                        builder.add(userId, "userId");
                        builder.add(cacheManager.getToken(), "token");
                        CommonParams commonParams = builder.build();

                        //for logging
                        Bundle logBundle = new Bundle();
                        logBundle.putString("apiname", "getTeacherProfileBasicCounts");
                        logBundle.putString("useridd", "" + cacheManager.getUserId());
                        mFirebaseAnalytics.logEvent("NewProfileActivity", logBundle);
                        RestClient.getNewApi().getTeacherProfileBasicCounts(commonParams.getMap()).enqueue(new TeacherProfileCountsResolver(NewProfileActivity.this, NewProfileActivity.this, commonParams.toString()));
                        mFirebaseAnalytics.logEvent("TeacherProfile_view", null);
                    }
                    // Timeline is added in every case, so the adapter never ends up empty.
                    fragment = new TimelineFragment();
                    fragment.setArguments(bundle);
                    adapter.addFragment(fragment, "Timeline");
                    viewPager.setAdapter(adapter);
                    // The limit is above the tab count built here, so every page stays created
                    // while the user swipes.
                    viewPager.setOffscreenPageLimit(5);

                    // setupWithViewPager recreates the tabs from the adapter titles, so custom
                    // views must be set after this call and not before.
                    binding.tabLayout.setupWithViewPager(binding.viewPager);
                    // The adapter was just set, so the null check only matters if setAdapter were
                    // ever skipped.
                    PagerAdapter pagerAdapter = binding.viewPager.getAdapter();
                    if (pagerAdapter != null) {
                        int tabCount = binding.tabLayout.getTabCount();
                        for (int i = 0; i < tabCount; i++) {
                            TabLayout.Tab tab = binding.tabLayout.getTabAt(i);
                            if (tab != null) {
                                // Each tab gets a freshly inflated text view showing the adapter's
                                // title in the Lato font from assets. A font file missing from
                                // assets makes createFromAsset throw.
                                Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/lato_regular.ttf");
                                TextView view = (TextView) LayoutInflater.from(NewProfileActivity.this).inflate(R.layout.custom_tab_textview, null);
                                view.setText(pagerAdapter.getPageTitle(i));
                                view.setTypeface(typeface);
                                tab.setCustomView(view);
                            }
                        }
                    }

                    // At most three tabs are added above, so the fixed mode is the one in effect
                    // here.
                    if (binding.tabLayout.getTabCount() > 4) binding.tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
                    else binding.tabLayout.setTabMode(TabLayout.MODE_FIXED);

                    // give every tab a horizontal margin around its custom view
                    for (int i = 0; i < binding.tabLayout.getTabCount(); i++) {
                        // The custom view's parent is the tab's own view in the strip, whose
                        // layout params are cast to margin params. 10dp on each side is converted
                        // to pixels for the current screen density.
                        TabLayout.Tab tab = binding.tabLayout.getTabAt(i);
                        if (tab != null) {
                            View child = tab.getCustomView();
                            if (child != null) {
                                View rootView = (View) child.getParent();
                                ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams) rootView.getLayoutParams();
                                marginParams.leftMargin = ViewUtils.dpToPixels(10, NewProfileActivity.this);
                                marginParams.rightMargin = ViewUtils.dpToPixels(10, NewProfileActivity.this);
                                rootView.setLayoutParams(marginParams);
                            }
                        }
                    }
                } else {
                    // Retry calls loadUserInfo again with the same userId. Cancel closes the
                    // screen.
                    new ConfirmCancelDialog(NewProfileActivity.this).show(null, getString(R.string.something_went_wrong), getString(R.string.retry), getString(R.string.cancel), false, new ConfirmCancelDialog.ConfirmDialogListener() {
                        @Override
                        public void onConfirm() {
                            loadUserInfo();
                        }

                        @Override
                        public void onCancel() {
                            finish();
                        }
                    });
                }
            }

            @Override
            public final void onError(APIError error) {
                ((RelativeLayout) binding.rlPlaceholder.placeholderLayout).setVisibility(View.GONE);
                ((ProgressWheel) binding.rlPlaceholder.progressWheel).stopSpinning();
                ((ProgressWheel) binding.rlPlaceholder.progressWheel).setVisibility(View.GONE);
                // The dialog shows the API error's message text. Its retry and cancel buttons
                // behave like the null-body dialog above.
                new ConfirmCancelDialog(NewProfileActivity.this).show(null, error.getMessage(), getString(R.string.retry), getString(R.string.cancel), false, new ConfirmCancelDialog.ConfirmDialogListener() {
                    @Override
                    public void onConfirm() {
                        loadUserInfo();
                    }

                    @Override
                    public void onCancel() {
                        finish();
                    }
                });
            }
        });
    }
}
