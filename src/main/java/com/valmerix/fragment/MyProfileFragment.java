/*
 * Shows the cached user's profile header above a four-page tab pager, and sends taps on its stats
 * and buttons to other screens. onCreateView binds the views, seeds the stats and the selected
 * category from default preferences, and registers four broadcast receivers that onDestroyView
 * unregisters. onResume animates two buttons, refreshes the header from the cached UserProfile
 * through updateProfileUi, sends two profile requests and builds the pager once per view. The
 * upgrade button's label is shared state: the receivers and updateProfileUi set it, and onClick
 * reads it to choose between changing category and buying. scrollTabsToTop relies on the page
 * order that setupViewPager creates.
 */
package com.valmerix.fragment;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.ActivityOptions;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Vibrator;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.valmerix.R;
import com.valmerix.activity.HomeActivity;
import com.valmerix.activity.LeaveCategoryActivity;
import com.valmerix.activity.LevelActivity;
import com.valmerix.activity.PaymentBaseActivity;
import com.valmerix.activity.RecommendedTestActivity;
import com.valmerix.activity.StreakDetailActivityNew;
import com.valmerix.adapter.TabPagerAdapter;
import com.valmerix.databinding.FragmentMyProfileBinding;
import com.valmerix.datamodels.UserProfile;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.ui.activities.EditProfileActivityKot;
import com.valmerix.ui.activities.MyPurchasesActivityK;
import com.valmerix.util.CircleTransformation;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.UserCacheManager;
import com.valmerix.util.ViewUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

public class MyProfileFragment extends Fragment implements View.OnClickListener {
    public FragmentMyProfileBinding binding;
    public Context context;
    /**
     * Read from the "data" argument and null when there are no arguments; the counts request, the
     * Level screen and the pager pages receive it.
     */
    public String userId;
    public TextView userNameText;
    public TextView designationText;
    public TextView instituteText;
    public TextView aboutText;
    public TextView seeMoreText;

    public AppBarLayout appBarLayout;
    public TextView levelText;
    public TextView infinityText;
    /**
     * Set to false by the first about-text layout pass and never reset, so only that pass decides
     * whether the about text is clipped to three lines.
     */
    public boolean isFirstLayout = true;
    public ViewPager viewPager;
    public UserCacheManager userCacheManager;
    public FirebaseAnalytics analytics;
    public SharedPreferences prefs;
    /**
     * Selected category from preferences, "0" when unset; catName is first read in onCreateView,
     * and both are re-read on each onResume after updateProfileUi has already used catName.
     */
    public String catId, catName;
    public Vibrator vibrator;

    public final BroadcastReceiver correctAnswerReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(final Context context, final Intent intent) {
            // -1 marks an intent without the CorrectAnswer extra, and in that case the shown count
            // is left unchanged.
            int correctAnswerCount = intent.getIntExtra("CorrectAnswer", -1);
            if(correctAnswerCount != -1) {
                binding.tvCorrectAnswer.setText(String.valueOf(correctAnswerCount));
            }
        }
    };


    public LocalBroadcastManager localBroadcastManager;
    public final BroadcastReceiver profileUpdatedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            updateProfileUi();
        }
    };

    public final BroadcastReceiver contentPurchasedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Switches the header to member state without reloading the profile; because tvUpgrade
            // no longer shows the upgrade string, the next tap on it takes the change-category
            // path in onClick.
            infinityText.setVisibility(View.VISIBLE);
            userNameText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_infinity_user_18dp, 0);
            binding.tvUpgrade.setText(R.string.infinity);
        }
    };

    public final BroadcastReceiver subscriptionExpiredReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Reverses the purchase state; putting the upgrade text back makes onClick treat the
            // next tap on tvUpgrade as a purchase attempt.
            infinityText.setVisibility(View.GONE);
            binding.tvUpgrade.setText(R.string.upgrade);
        }
    };

    public MyProfileFragment() {
        // Required empty public constructor
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = FragmentMyProfileBinding.inflate(getLayoutInflater());

        if(getActivity() != null)
            prefs = PreferenceManager.getDefaultSharedPreferences(getActivity());
        // catName defaults to "0" when no category is stored; it feeds the non-member label and
        // the class or exam analytics choice in onClick.
        catName = prefs.getString("catName", "0");
        context = getContext();
        final View root = binding.getRoot();
        //AppBarLayout
        appBarLayout = root.findViewById(R.id.appBarLayout);
        userCacheManager = new UserCacheManager(getActivity());
        if(getActivity() != null)
            analytics = FirebaseAnalytics.getInstance(getActivity());
        if (getArguments() != null) {
            // The user id arrives under the "data" key; a missing key yields an empty string.
            userId = getArguments().getString("data", "");
        }
        userNameText = root.findViewById(R.id.tvUserName);
        root.<TextView>findViewById(R.id.tvCity).setVisibility(View.GONE);
        designationText = root.findViewById(R.id.tvDesignation);
        instituteText = root.findViewById(R.id.tvInstitute);
        levelText = root.findViewById(R.id.tvLevel);
        aboutText = root.findViewById(R.id.tvAbout);
        infinityText = root.findViewById(R.id.tvInfinity);

        binding.appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // The host must be HomeActivity or these casts throw ClassCastException; the check
                // only acts while its current tab is 1. Once the app bar has scrolled more than
                // 280 px up (an offset below -280), the activity toolbar shows the user's name,
                // and otherwise the title is hidden.
                if (((HomeActivity) context).currentTabPosition == 1) {
                    if (verticalOffset < -280) {
                        ((HomeActivity) context).toolbarTitle.setVisibility(View.VISIBLE);
                        ((HomeActivity) context).toolbarTitle.setText(userNameText.getText() + "");
                    } else
                        ((HomeActivity) context).toolbarTitle.setVisibility(View.GONE);
                }
            }
        });

        seeMoreText = root.findViewById(R.id.tvSeeMore);
        viewPager = root.findViewById(R.id.viewPager);
        // The two stat tiles start from cached preferences, showing 0 correct answers and "0m"
        // when nothing is stored; correctAnswerReceiver later updates the first tile.
        binding.tvCorrectAnswer.setText(String.valueOf(prefs.getInt("CorrectAnswer", 0)));
        binding.tvLearningTime.setText(prefs.getString("learningTime", "0m"));
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Positions 1 through 4 each log one fixed event; position 0 logs nothing.
                switch (position) {
                    case 1:
                        analytics.logEvent("My_Profile_Analysis_Click", null);
                        break;
                    case 2:
                        analytics.logEvent("My_Profile_Tests_Click", null);
                        break;
                    case 3:
                        analytics.logEvent("MyProfile_Questions_Click", null);
                        break;
                    case 4:
                        analytics.logEvent("MyProfile_DocsVids_Click", null);
                        break;
                }
            }
        });

        localBroadcastManager = LocalBroadcastManager.getInstance(getActivity());
        // Android 13+ registers the receivers on the activity, older versions use the local broadcast manager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
        {
            // RECEIVER_NOT_EXPORTED limits these activity-level receivers to broadcasts sent from
            // inside the app; each receiver listens for exactly one action.
            ContextCompat.registerReceiver(requireActivity(), profileUpdatedReceiver, new IntentFilter("profile_updated"), ContextCompat.RECEIVER_NOT_EXPORTED);
            ContextCompat.registerReceiver(requireActivity(), contentPurchasedReceiver, new IntentFilter("content_purchased"), ContextCompat.RECEIVER_NOT_EXPORTED);
            ContextCompat.registerReceiver(requireActivity(), subscriptionExpiredReceiver, new IntentFilter("subscription_expired"), ContextCompat.RECEIVER_NOT_EXPORTED);
            ContextCompat.registerReceiver(requireActivity(), correctAnswerReceiver, new IntentFilter("correct_answer"), ContextCompat.RECEIVER_NOT_EXPORTED);
        }
        else
        {
            localBroadcastManager = LocalBroadcastManager.getInstance(getActivity());
            localBroadcastManager.registerReceiver(profileUpdatedReceiver, new IntentFilter("profile_updated"));
            localBroadcastManager.registerReceiver(contentPurchasedReceiver, new IntentFilter("content_purchased"));
            localBroadcastManager.registerReceiver(subscriptionExpiredReceiver, new IntentFilter("subscription_expired"));
            localBroadcastManager.registerReceiver(correctAnswerReceiver, new IntentFilter("correct_answer"));
        }

        // All six views share this fragment's onClick, which dispatches on the view id.
        binding.llLearningMinutes.setOnClickListener(this);
        binding.llCorrectAnswers.setOnClickListener(this);
        binding.llLevel.setOnClickListener(this);
        binding.tvEditProfile.setOnClickListener(this);
        binding.tvInfinity.setOnClickListener(this);
        binding.tvUpgrade.setOnClickListener(this);

        // Drives the 70 ms vibration when edit profile is tapped.
        vibrator = (Vibrator)getActivity().getSystemService(Context.VIBRATOR_SERVICE);
        return root;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Each onCreateView registers the four receivers again, so they are released here to keep
        // registrations from piling up across view recreations; on Android 13+ they are also
        // removed from the activity they were registered on.
        localBroadcastManager.unregisterReceiver(profileUpdatedReceiver);
        localBroadcastManager.unregisterReceiver(contentPurchasedReceiver);
        localBroadcastManager.unregisterReceiver(subscriptionExpiredReceiver);
        localBroadcastManager.unregisterReceiver(correctAnswerReceiver);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requireActivity().unregisterReceiver(profileUpdatedReceiver);
            requireActivity().unregisterReceiver(contentPurchasedReceiver);
            requireActivity().unregisterReceiver(subscriptionExpiredReceiver);
            requireActivity().unregisterReceiver(correctAnswerReceiver);
        }
    }

    public final void updateProfileUi() {
        // Receivers and onResume can call this at any time; without an attached fragment,
        // getString and requireActivity below would throw.
        if (!isAdded()) {
            return;
        }
        UserProfile userProfile = userCacheManager.getUserProfile();
        // With no cached profile, the header keeps whatever it showed before.
        if (userProfile == null) {
            return;
        }
        binding.ivUserImage.setOnClickListener(v -> analytics.logEvent("ProfileScr_ProfilePic_Click",null));
        userNameText.setText(userProfile.getName());
        if (!TextUtils.isEmpty(userProfile.getImageUrl())) {
            // Spaces in the URL become '+' before loading; Picasso fits the image to the view,
            // keeps its aspect ratio, shows a placeholder until it loads and crops it to a circle.
            RequestCreator requestCreator = Picasso.get().load(userProfile.getImageUrl().replace(" ", "+"));
            requestCreator.fit();
            requestCreator.centerInside();
            requestCreator.placeholder(R.mipmap.user_icon_placeholder);
            requestCreator.transform(new CircleTransformation());
            requestCreator.into(binding.ivUserImage, null);
        }
        if (!TextUtils.isEmpty(userProfile.getDesignation())) {
            designationText.setText(userProfile.getDesignation());
            designationText.setVisibility(View.VISIBLE);
        } else {
            // Hidden when empty; a later refresh that adds a designation or institute shows them
            // again.
            designationText.setVisibility(View.GONE);
        }
        // Institute and city share one line: institute "A" with city "B" gives "A, B", either one
        // alone is shown by itself, and with neither the line is hidden.
        instituteText.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(userProfile.getInstitute())) {
            if (!TextUtils.isEmpty(userProfile.getCity())) {
                instituteText.setText(String.format("%s, %s", userProfile.getInstitute(), userProfile.getCity()));
            } else {
                instituteText.setText(userProfile.getInstitute());
            }
        } else if (!TextUtils.isEmpty(userProfile.getCity())) {
            instituteText.setText(userProfile.getCity());
        } else {
            instituteText.setVisibility(View.GONE);
        }
        levelText.setText(CommonUtil.Companion.formatLevel(userProfile.getLevel()));
        // Members get a gold label, an end icon on the name and a grey change-exam button.
        // Everyone else gets a blue upgrade button and a label made of the app name plus catName,
        // which here still holds the value read before this onResume's preference refresh.
        if (userCacheManager.isInfinityMember()) {
            infinityText.setText(getString(R.string.valmerix_infinity_member));
            infinityText.setTextColor(ContextCompat.getColor(requireActivity(), R.color.goldeb_text));
            userNameText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_infinity_user_18dp, 0);
            binding.tvUpgrade.setTextColor(ContextCompat.getColor(getActivity(), R.color.textColorDarkGrey));
            binding.tvUpgrade.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.selector_grey_blue_round_rect));
            binding.tvUpgrade.setText(getString(R.string.change_exam));
        } else {
            binding.tvUpgrade.setVisibility(View.VISIBLE);
            infinityText.setTextColor(ContextCompat.getColor(requireActivity(), R.color.gray_text2));
            infinityText.setText(getString(R.string.valmerix) + " " + catName);
            binding.tvUpgrade.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorPrimary));
            binding.tvUpgrade.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.selector_blue_white_rounded_rect));
            binding.tvUpgrade.setText(getString(R.string.upgrade));
        }
        if (!TextUtils.isEmpty(userProfile.getAbout())) {
            binding.llAbout.setVisibility(View.VISIBLE);
            aboutText.setText(userProfile.getAbout());
            // The line count is only known after layout, so the check waits for the first global
            // layout pass.
            aboutText.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    if(isFirstLayout){
                        isFirstLayout = false;
                        if (aboutText.getLineCount() > 3){
                            seeMoreText.setVisibility(View.VISIBLE);
                            // A zero-duration animator sets maxLines to 3 at once, and the
                            // see-more link is the way to lift that limit.
                            ObjectAnimator.ofInt(aboutText, "maxLines", 3).setDuration(0).start();
                        } else {
                            seeMoreText.setVisibility(View.GONE);
                        }
                    }
                    // Removing the listener keeps it from running again on every later layout
                    // pass.
                    aboutText.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            });
            seeMoreText.setOnClickListener(v -> {
                // Expands to at most 100 lines over 250 ms; the listener hides the link when the
                // animation reports its start.
                ObjectAnimator objectAnimator = ObjectAnimator.ofInt(aboutText, "maxLines", 100);
                objectAnimator.setDuration(250).start();
                objectAnimator.addListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animator) {
                        seeMoreText.setVisibility(View.GONE);
                    }

                    @Override
                    public void onAnimationEnd(Animator animator) {
                    }

                    @Override
                    public void onAnimationCancel(Animator animator) {
                    }

                    @Override
                    public void onAnimationRepeat(Animator animator) {
                    }
                });
            });
        } else {
            binding.llAbout.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Two separate AnimatorSet instances are loaded from the same resource because one set can
        // drive only one target; this one animates tvEditProfile and the other animates tvUpgrade.
        AnimatorSet setRight = (AnimatorSet) AnimatorInflater.loadAnimator(
            getActivity(),
            R.drawable.anim_up_to_down);
        AnimatorSet anim_up_to_down = (AnimatorSet) AnimatorInflater.loadAnimator(
        com.facebook.FacebookSdk.getApplicationContext(),
            R.drawable.anim_up_to_down);
        anim_up_to_down.setTarget(binding.tvUpgrade);
        setRight.setTarget(binding.tvEditProfile);
        anim_up_to_down.start();
        setRight.start();

        HomeActivity homeActivity = (HomeActivity) getActivity();
        // A profilePagerState of 0 sends the pager back to its first page once, and setting it to
        // 1 stops later resumes from resetting it.
        if(homeActivity != null && ((HomeActivity) getActivity()).profilePagerState == 0) {
            binding.viewPager.setCurrentItem(0);
            ((HomeActivity) getActivity()).profilePagerState = 1;
        }

        if(getActivity() != null) {
            updateProfileUi();

            // The counts request uses the userId argument, while the user-info request below uses
            // the cached user id; each resolver receives this fragment, the activity and the
            // string form of its params.
            CommonParams.Builder builder = new CommonParams.Builder();
            builder.add("YOUR_API_KEY", "apiKey");
            builder.add(userId, "userId");
            builder.add(userCacheManager.getToken(), "token");
            CommonParams commonParams = builder.build();
            RestClient.getNewApi().getOtherProfileBasicCounts(commonParams.getMap()).enqueue(new ProfileCountsResolver(MyProfileFragment.this,getActivity(),commonParams.toString()));

            CommonParams.Builder userInfoBuilder = new CommonParams.Builder();
            userInfoBuilder.add("YOUR_API_KEY", "apiKey");
            userInfoBuilder.add(userCacheManager.getUserId(), "userId");
            userInfoBuilder.add(userCacheManager.getToken(), "token");
            CommonParams userInfoParams = userInfoBuilder.build();
            RestClient.getNewApi().getUserInfo(userInfoParams.getMap()).enqueue(new UserInfoResolver(MyProfileFragment.this, getActivity(), userInfoParams.toString()));

            // The category values are re-read after updateProfileUi, so the new values apply to
            // onClick and to the next header refresh.
            prefs = PreferenceManager.getDefaultSharedPreferences(getActivity());
            catId = prefs.getString("catId", "0");
            catName = prefs.getString("catName", "0");
        }

        if(getView() != null){

            // A pager without an adapter means this view has not been set up yet, so the pager and
            // tabs are built once per view.
            if (viewPager.getAdapter() == null) {
                if(!MyProfileFragment.this.isAdded()){
                    return;
                }
                setupViewPager(viewPager);

                binding.tabs.setupWithViewPager(viewPager);

                final PagerAdapter adapter = viewPager.getAdapter();
                if(adapter == null)
                    return;

                // Each tab gets a custom text view titled from the adapter, and the parent of its
                // tab view gets 5 dp margins on both sides; a null tab is skipped, and a null tab
                // view skips only the margins.
                for (int i = 0; i < binding.tabs.getTabCount(); i++) {
                    TabLayout.Tab tab = binding.tabs.getTabAt(i);
                    if (tab == null) {
                        continue;
                    }
                    TextView tabTextView = (TextView) LayoutInflater.from(getActivity()).inflate(R.layout.custom_tab_textview, null);
                    tabTextView.setText(adapter.getPageTitle(i));
                    tab.setCustomView(tabTextView);

                    if (tab.view == null) {
                        continue;
                    }
                    View parent = (View) tab.view.getParent();
                    ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) parent.getLayoutParams();
                    layoutParams.leftMargin = ViewUtils.dpToPixels(5, getActivity());
                    layoutParams.rightMargin = ViewUtils.dpToPixels(5, getActivity());
                    parent.setLayoutParams(layoutParams);
                }
            }
        }
    }

    @Override
    public final void onClick(View view) {
        // The id checks run one after another, but the six ids differ, so one branch acts per tap;
        // the branches that need the network show a no-internet dialog and return when offline.
        if(view.getId() == R.id.llLevel){
            analytics.logEvent("MyProfile_levels_click",null);
            // The Level screen receives the profile's userId and a LearningMinutes value of 0.
            startActivity(new Intent(getActivity(), LevelActivity.class).putExtra("userId", userId).putExtra("LearningMinutes", 0L));
        }
        if(view.getId() == R.id.llLearningMinutes){
            analytics.logEvent("MyProfile_learning_minutes_click",null);
            startActivity(new Intent(getContext(), StreakDetailActivityNew.class));
        }
        if(view.getId() == R.id.llCorrectAnswers) {
            analytics.logEvent("MyProfile_correct_answers_click",null);
            startActivity(new Intent(getContext(), RecommendedTestActivity.class));
        } if(view.getId() == R.id.tvEditProfile) {
            if (!CommonUtil.Companion.isOnline(getActivity())) {
                CommonUtil.Companion.showNoInternetDialog(getActivity());
                return;
            }
            analytics.logEvent("MyProfile_Edit_Profile",null);
            // Vibrates for 70 ms, then opens the profile editor for a result with request code
            // 1500.
            vibrator.vibrate(70);
            startActivityForResult(new Intent(getActivity(), EditProfileActivityKot.class), 1500);
        }
        if(view.getId() == R.id.tvInfinity) {
            if (!CommonUtil.Companion.isOnline(getActivity())) {
                CommonUtil.Companion.showNoInternetDialog(getActivity());
                return;
            }
            CommonUtil.Companion.trackClick(getActivity(), "My Profile Infinity Text");
            Bundle bundle = new Bundle();
            bundle.putString("catId", catId);
            bundle.putString("catName", catName);
            bundle.putString("courseId", "0");
            bundle.putString("source", "My Profile Screen");
            bundle.putString("ad_text", getString(R.string.valmerix_infinity_member));
            Intent intent = new Intent(getActivity(), PaymentBaseActivity.class);
            intent.putExtras(bundle);
            startActivity(intent);
        }
        if (view.getId() == R.id.tvUpgrade) {
            if (!CommonUtil.Companion.isOnline(getActivity())) {
                CommonUtil.Companion.showNoInternetDialog(getActivity());
                return;
            }
            // The label decides the path. updateProfileUi and the receivers set the upgrade string
            // only for non-members, so any other label (change exam or infinity) opens category
            // change, logging a class event when catName contains "Class" or "class" and an exam
            // event otherwise.
            if (!(binding.tvUpgrade.getText().equals(getString(R.string.upgrade))) ) {
                if (catName.contains("Class") || catName.contains("class")) {
                    analytics.logEvent("MyProfile_Change_class", null);
                } else {
                    analytics.logEvent("MyProfile_Change_exam", null);
                }
                startActivity(new Intent(getActivity(), LeaveCategoryActivity.class));
            } else {
                Log.e("My_PROFILE", "onClick: catId--" + catId + " " + catName);

                boolean isPurchased= CommonUtil.Companion.isCategoryPurchased(userCacheManager, catId);
                // Payment opens when the category is not purchased, or when the user is neither an
                // infinity member nor holds a subscribed profile. For example, a member whose
                // catId is purchased goes to My Purchases, while anyone whose catId is not
                // purchased goes to payment.
                if((!userCacheManager.isInfinityMember() && (userCacheManager.getUserProfile() == null || !userCacheManager.getUserProfile().isSubscribed())) || !isPurchased) {
                    if (!CommonUtil.Companion.isOnline(getActivity())) {
                        CommonUtil.Companion.showNoInternetDialog(getActivity());
                        return;
                    }
                    CommonUtil.Companion.trackClick(getActivity(), "My Profile Upgrade Button");
                    Bundle bundle = new Bundle();
                    bundle.putString("catId", catId);
                    bundle.putString("catName", catName);
                    // bundleId is parsed from a stored string that defaults to "0"; a non-numeric
                    // value throws NumberFormatException here.
                    bundle.putInt("bundleId", Integer.parseInt(prefs.getString("bundleId_primary_cat", "0")));
                    bundle.putString("courseId", "0");
                    bundle.putString("source", "My Profile Screen");
                    bundle.putString("ad_text", "Upgrade");
                    Intent intent = new Intent(getActivity(), PaymentBaseActivity.class);
                    intent.putExtras(bundle);
                    // Starts payment with a scene transition built from the host activity.
                    startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(requireActivity()).toBundle());
                    analytics.logEvent("MyProfile_upgrade_btn",null);
                } else {
                    startActivity(new Intent(getActivity(), MyPurchasesActivityK.class));
                }

            }
        }
    }

    /**
     * Called by HomeActivity when the Profile tab is reselected: the visible tab's list goes back
     * to the top.
     */
    public final void onTabReselected() {
        scrollTabsToTop();
    }

    public final void scrollTabsToTop() {
        if (viewPager != null) {
            int curIndex = viewPager.getCurrentItem();
            // The adapter must be the TabPagerAdapter from setupViewPager, whose indices are 0
            // Analysis, 1 Tests, 2 Doubts and 3 Docs/Videos; each cast below depends on that
            // order.
            TabPagerAdapter adapter = (TabPagerAdapter) viewPager.getAdapter();

            if (adapter == null) {
                return;
            }

            switch (curIndex) {
                case 0:
                    AnalysisFragment analysisFragment = (AnalysisFragment) adapter.getItem(curIndex);
                    if (analysisFragment.scrollView != null) {
                        analysisFragment.scrollView.smoothScrollTo(0, 0);
                    }
                    break;
                case 1:
                    // Tests resets both its list, instantly through scrollToPosition, and its
                    // scroll view, with a smooth scroll.
                    AttemptedTestFragment attemptedTestFragment = (AttemptedTestFragment) adapter.getItem(curIndex);
                    RecyclerView testsRecycler = attemptedTestFragment.testsRecycler;
                    if (testsRecycler != null && testsRecycler.getLayoutManager() != null) {
                        ((LinearLayoutManager) testsRecycler.getLayoutManager()).scrollToPosition(0);
                    }

                    if (attemptedTestFragment.scrollView != null) {
                        attemptedTestFragment.scrollView.smoothScrollTo(0, 0);
                    }
                    break;
                case 2:
                    UserQuestionsFragment userQuestionsFragment = (UserQuestionsFragment) adapter.getItem(curIndex);
                    RecyclerView questionsRecycler = userQuestionsFragment.recyclerView;
                    if (questionsRecycler != null && questionsRecycler.getLayoutManager() != null) {
                        ((LinearLayoutManager) questionsRecycler.getLayoutManager()).scrollToPosition(0);
                    }
                    break;
                case 3://DocVideoFragment
                    DocVideoFragment docVideoFragment = (DocVideoFragment) adapter.getItem(curIndex);
                    RecyclerView recyclerView = docVideoFragment.recyclerView;
                    if (recyclerView != null && recyclerView.getLayoutManager() != null)
                        ((LinearLayoutManager) recyclerView.getLayoutManager()).scrollToPosition(0);
                    break;
            }
        }

    }

    /**
     * Collects name, about text, joining date and image URL from the cached profile into one
     * argument bundle for the Analysis, Doubts and Docs/Videos pages; each value is an empty
     * string when the profile or field is missing or blank.
     */
    public final void setupViewPager(ViewPager viewPager) {
        String about = "";
        String joinDate = "";
        String user_image = "";
        String userName = "";
        UserProfile userProfile = userCacheManager.getUserProfile();
        if (userProfile != null && !TextUtils.isEmpty(userProfile.getAbout())) {
            about = userProfile.getAbout();
        }
        if (userProfile != null && !TextUtils.isEmpty(userProfile.getJoiningDate())) {
            joinDate = userProfile.getJoiningDate();
        }
        if (userProfile != null && !TextUtils.isEmpty(userProfile.getImageUrl())) {
            user_image = userProfile.getImageUrl();
        }
        // Plain http image links are rewritten to https; an empty URL stays empty.
        user_image = user_image.replace("http:", "https:");
        if (userProfile != null && !TextUtils.isEmpty(userProfile.getName())) {
            userName = userProfile.getName();
        }
        Bundle bundle = new Bundle();
        bundle.putString("userId", userId);
        bundle.putString("about", about);
        bundle.putString("joining_date", joinDate);
        bundle.putString("user_image", user_image);
        bundle.putString("user_name", userName);
        bundle.putBoolean("isFromNewActivity", false);


        // The child fragment manager ties the pages to this fragment rather than to the activity.
        final TabPagerAdapter adapter = new TabPagerAdapter(getChildFragmentManager());

        AnalysisFragment analysisFragment = new AnalysisFragment();
        analysisFragment.setArguments(bundle);
        adapter.addFragment(analysisFragment, "Analysis");
        // Tests is built through newInstance(1) and does not receive the profile bundle.
        AttemptedTestFragment attemptedTestFragment = AttemptedTestFragment.newInstance(1);
        adapter.addFragment(attemptedTestFragment, "Tests");

        UserQuestionsFragment userQuestionsFragment = new UserQuestionsFragment();
        userQuestionsFragment.setArguments(bundle);
        adapter.addFragment(userQuestionsFragment, "Doubts");
        DocVideoFragment docVideoFragment = new DocVideoFragment();
        docVideoFragment.setArguments(bundle);
        adapter.addFragment(docVideoFragment, "Docs/Videos");


        // The order of addFragment calls fixes the page indices that scrollTabsToTop and the
        // page-change analytics rely on.
        viewPager.setAdapter(adapter);
        viewPager.setPageTransformer(false, new ScalePageTransformer());
        // A limit of 5 is more than the three other pages, so all four pages are kept once they
        // are created.
        viewPager.setOffscreenPageLimit(5);
    }
}
