/*
 * Shows the user's attempted tests as a paged, sortable list, with weak-topic and
 * incorrect-question carousels, a tab listing courses with unattempted tests, and shortcut cards
 * to other test screens. onCreateView builds the list, its adapter and the sort controls once per
 * instance and starts fetchAttemptedTests. On every call it also refreshes the weak-topic section
 * from a shared-preferences cache and, when CommonUtil says it is due, from the network.
 * fetchAttemptedTests requests the page at pageNumber, and its observer appends that page to tests
 * on the main thread and sets how many rows the adapter shows. The view-more handler in onStart
 * either raises pageNumber to fetch the next page or collapses the list, and callSource, passed
 * through newInstance, decides what a row tap does and which header and tabs appear.
 */
package com.valmerix.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import com.valmerix.R;
import com.valmerix.activity.ErrorMapper2;
import com.valmerix.activity.FallbackErrorMapper;
import com.valmerix.activity.HeaderSingleViewActivity;
import com.valmerix.activity.MarkedForReviewActivity;
import com.valmerix.activity.PaymentBaseActivity;
import com.valmerix.activity.RecommendedDocActivity;
import com.valmerix.activity.RecommendedTestActivity;
import com.valmerix.activity.UnAttemptedTestActivity;
import com.valmerix.adapter.AttemptedTestAdapter;
import com.valmerix.adapter.EnrolledCoursePickerAdapter;
import com.valmerix.adapter.IncorrectQuestionAdapter;
import com.valmerix.adapter.WeakTopicAdapter;
import com.valmerix.databinding.FragmentAttemptedTestBinding;
import com.valmerix.databinding.TestOptionsBottomSheetBinding;
import com.valmerix.datamodels.Course;
import com.valmerix.datamodels.Test;
import com.valmerix.datamodels.WeakTopicsResponse;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.CommonResponse;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.ui.activities.DiscusQuestionsActivity;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.ProgressWheel;
import com.valmerix.util.UserCacheManager;
import com.valmerix.util.ViewUtils;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

public class AttemptedTestFragment extends Fragment {
    public AttemptedTestAdapter testListAdapter;
    /**
     * Backing list handed to testListAdapter; the sort handlers and the fetch observer change it
     * in place and then notify the adapter, so it must not be replaced once the adapter exists.
     */
    public ArrayList<Test> tests = new ArrayList<>();
    /**
     * These two lists are given to weakTopicAdapter and incorrectQuestionAdapter; showWeakTopics
     * clears and refills them in place rather than swapping in new lists.
     */
    public ArrayList<WeakTopicsResponse.WeakTopic> weakTopics = new ArrayList<>();
    public ArrayList<WeakTopicsResponse.WeakTopic> incorrectQuestions = new ArrayList<>();
    public static final int INITIAL_PAGE_NUMBER = 0;
    public FragmentAttemptedTestBinding binding;
    public TextView dateSortView, scoreSortView, rankSortView;
    public RecyclerView testsRecycler;
    public FragmentActivity hostActivity;
    /**
     * Zero-based page index sent as "page"; the fetch observer clears tests only when this equals
     * INITIAL_PAGE_NUMBER, so any other value appends the response to what is already loaded.
     */
    public int pageNumber = INITIAL_PAGE_NUMBER;
    public CardView retryCard;
    public ImageView placeholderImage;
    public RelativeLayout placeholderLayout;
    public LinearLayout headerLayout;
    public WeakTopicAdapter weakTopicAdapter;
    public IncorrectQuestionAdapter incorrectQuestionAdapter;
    public LinearLayoutManager layoutManager;
    /**
     * Taken from the "calledFrom" argument: 0 and 1 open the options sheet on a row tap, 3 opens
     * the test's discussion screen, 2 only shows the heading, and other values do nothing on tap.
     */
    public int callSource = 0;
    /**
     * Overwritten by every successful response; the view-more handler fetches a further page only
     * while this is true.
     */
    public boolean hasNextPage = true;
    public NestedScrollView scrollView;
    public int reservedInt;
    public ProgressWheel progressWheel;
    public SharedPreferences sharedPrefs;
    /**
     * One flag per column: a set flag makes the next tap on that column reverse the current list
     * instead of sorting it, and tapping another column does not clear it.
     */
    public boolean rankSortToggled, dateSortToggled, scoreSortToggled;
    public UserCacheManager userCacheManager;
    public boolean isPaidUser;
    public FirebaseAnalytics analytics;
    public Context context;
    public ArrayList<Course> courses;
    public EnrolledCoursePickerAdapter courseAdapter;
    public RecyclerView sheetCourseList;
    public RecyclerView sheetChapterList;
    public TextView sheetTitle;
    /**
     * Replaced with a new empty map each time the practice sheet opens, and handed to that sheet's
     * ChapterListAdapter.
     */
    public HashMap<String, ArrayList<Test>> chapterTests;
    /**
     * Elapsed-realtime milliseconds of the last course tap in the practice sheet;
     * CourseSelectCallback ignores a tap that comes within one second of it.
     */
    public long lastClickTime;
    /**
     * While true, the view-more button expands the list and fetches more; once false, the next tap
     * collapses the list to six rows and sets this back to true.
     */
    public boolean canLoadMore = true;
    /**
     * Becomes true after the first collapse and from then on makes every expansion refresh the
     * whole list instead of reporting an inserted range.
     */
    public boolean showingAll = false;
    public ArrayList chapterList = new ArrayList<>();

    /**
     * onCreateView reads the value back into callSource; with no arguments callSource keeps its
     * default of 0.
     */
    public static AttemptedTestFragment newInstance(int callform) {
        Bundle b = new Bundle();
        b.putInt("calledFrom", callform);
        AttemptedTestFragment fragment = new AttemptedTestFragment();
        fragment.setArguments(b);
        return fragment;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The instance is not retained across configuration changes, so binding and the loaded
        // lists belong to this instance. The block below runs only once per instance.
        setRetainInstance(false);
        super.onSaveInstanceState(savedInstanceState);

        // the list, its header and the sort controls are only set up the first time the view is built
        if (binding == null) {
            // binding is not cleared in onDestroyView, so when the view is built again the same
            // root is returned and this whole setup block is skipped.
            binding = FragmentAttemptedTestBinding.inflate(getLayoutInflater());
            // hostActivity is assigned inline here; the unattempted-tests card in onStart opens
            // its screen only when it is non-null.
            analytics = FirebaseAnalytics.getInstance(hostActivity = getActivity());
            sharedPrefs = androidx.preference.PreferenceManager.getDefaultSharedPreferences(getActivity());
            userCacheManager = new UserCacheManager(getActivity());
            // isPaidUser is captured once per instance, while the unlock-re-attempts card further
            // down calls isPremium again on every view build.
            isPaidUser = userCacheManager.isPremium();
            View v = binding.root;
            progressWheel = v.findViewById(R.id.progress_wheel);
            if (getArguments() != null) {
                callSource = getArguments().getInt("calledFrom");
            }
            Log.d("TAG", "onCreateView: ----callform" + callSource);
            if (callSource == 2) {
                binding.lrHeading.setVisibility(View.VISIBLE);
            }
            scrollView = binding.mScroll;
            binding.tvQuotes.setText(CommonUtil.Companion.getQuote(context));
            tests = new ArrayList<>();
            testsRecycler = v.findViewById(R.id.mRecyclerView);
            testListAdapter = new AttemptedTestAdapter(getActivity(), tests, callSource, position -> {
                // Any row tap needs a network connection; without one an alert is shown and the
                // tap has no other effect.
                if (!CommonUtil.Companion.isNetworkAvailable(requireActivity())) {
                    com.valmerix.util.AlertDialogUtil.showNoInternetAlert(requireActivity());
                    return;
                }

                switch (callSource) {
                    case 0: {
                        // showTestOptions returns without showing anything for position -1 or a
                        // position past the end of tests.
                        showTestOptions(this, position);
                        if (getActivity() != null) {
                            FirebaseAnalytics.getInstance(context).logEvent("LearnScr_headerTestScr_attempted_click", null);
                        }
                        break;
                    }
                    case 1: {
                        showTestOptions(this, position);
                        FirebaseAnalytics.getInstance(context).logEvent("MyProfile_TestsTab_test_click", null);
                        break;
                    }
                    // The tapped test's course, test and chapter ids and its name go to the
                    // discussion destination; the cast that follows assumes the host context is a
                    // DiscusQuestionsActivity.
                    case 3:
                        FirebaseAnalytics.getInstance(requireContext()).logEvent("Discuss_hdrQues_TestQues_Test_click", null);

                        Bundle bundle = new Bundle();
                        bundle.putString("courseId", tests.get(position).getCourseId());
                        bundle.putString("testId", tests.get(position).getTestId());
                        bundle.putString("chapterid", tests.get(position).getChapterId());
                        bundle.putString("testName", tests.get(position).getTestName());
                        androidx.navigation.Navigation.findNavController(requireView()).navigate(R.id.testDiscussionFragment, bundle);
                        ((DiscusQuestionsActivity) requireContext()).setToolbarTitle("Discuss your tests", null);
                        break;
                }


            });

            layoutManager = new LinearLayoutManager(getActivity());
            testsRecycler.setLayoutManager(layoutManager);
            testsRecycler.setItemAnimator(new androidx.recyclerview.widget.DefaultItemAnimator());
            testsRecycler.setAdapter(testListAdapter);
            TextView viewMore = v.findViewById(R.id.tvRetry);
            retryCard = v.findViewById(R.id.cvRetry);
            placeholderImage = v.findViewById(R.id.ivPlaceholder);
            // The retry card, shown with the placeholder, opens the unattempted-tests screen
            // instead of reloading.
            retryCard.setOnClickListener(v1 -> startActivity(new Intent(getActivity(), UnAttemptedTestActivity.class)));
            placeholderLayout = v.findViewById(R.id.rlPlaceholder);
            headerLayout = v.findViewById(R.id.llHeader);
            LinearLayout noInternetView = v.findViewById(R.id.llNoInternet);
            TextView retryText = v.findViewById(R.id.tvPlaceholder);


            // The layout params are changed and then set back on each view so the new margins take
            // effect: the placeholder image sits 100dp and the progress wheel 85dp below the top,
            // both centred horizontally.
            RelativeLayout.LayoutParams placeholderParams = (RelativeLayout.LayoutParams) placeholderImage.getLayoutParams();
            placeholderParams.setMargins(0, ViewUtils.dpToPixels(100, getActivity()), 0, 0);
            placeholderParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
            RelativeLayout.LayoutParams progressParams = (RelativeLayout.LayoutParams) progressWheel.getLayoutParams();
            progressParams.setMargins(0, ViewUtils.dpToPixels(85, getActivity()), 0, 0);
            progressParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
            placeholderImage.setLayoutParams(placeholderParams);
            progressWheel.setLayoutParams(progressParams);
            dateSortView = v.findViewById(R.id.tvDate);
            scoreSortView = v.findViewById(R.id.tvScore);
            rankSortView = v.findViewById(R.id.tvRank);
            weakTopics = new ArrayList<>();
            incorrectQuestions = new ArrayList<>();

            dateSortView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    binding.tvDate.setSelected(true);
                    binding.tvRank.setSelected(false);
                    binding.tvScore.setSelected(false);
                    // The first tap sorts with TestDateComparator, which puts later attempt dates
                    // first and treats a pair with an unparseable date as equal; the second tap
                    // reverses that order, and a third sorts again.
                    if (!dateSortToggled) {
                        dateSortToggled = true;
                        dateSortView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_up_black_10dp, 0);
                        rankSortView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
                        scoreSortView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
                        Collections.sort(tests, new TestDateComparator());
                    } else {
                        dateSortToggled = false;
                        dateSortView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_down_black_10dp, 0);
                        rankSortView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
                        scoreSortView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
                        Collections.reverse(tests);
                    }
                    // The whole list is refreshed because a sort or reverse can move any row.
                    testListAdapter.notifyDataSetChanged();
                }
            });

            scoreSortView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    binding.tvDate.setSelected(false);
                    binding.tvRank.setSelected(false);
                    binding.tvScore.setSelected(true);
                    // First tap sorts with TestScoreComparator, lowest score first; the next tap
                    // reverses the list so the highest comes first.
                    if (!scoreSortToggled) {
                        scoreSortToggled = true;
                        scoreSortView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_up_black_10dp, 0);
                        dateSortView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
                        rankSortView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
                        Collections.sort(tests, new TestScoreComparator());
                        testListAdapter.notifyDataSetChanged();
                    } else {
                        scoreSortToggled = false;
                        scoreSortView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_down_black_10dp, 0);
                        dateSortView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
                        rankSortView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
                        Collections.reverse(tests);
                        testListAdapter.notifyDataSetChanged();
                    }

                }
            });
            rankSortView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    binding.tvDate.setSelected(false);
                    binding.tvRank.setSelected(true);
                    binding.tvScore.setSelected(false);
                    if (!rankSortToggled) {
                        rankSortToggled = true;
                        rankSortView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_up_black_10dp, 0);
                        scoreSortView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
                        dateSortView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
                        Collections.sort(tests, new TestRankComparator());
                        testListAdapter.notifyDataSetChanged();
                    } else {
                        rankSortToggled = false;
                        rankSortView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_down_black_10dp, 0);
                        scoreSortView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
                        dateSortView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
                        Collections.reverse(tests);
                        testListAdapter.notifyDataSetChanged();
                    }

                }
            });

            TextView v7 = v.findViewById(R.id.tvTryAgain);
            v7.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Retries the current pageNumber; the page number is left as it was.
                    fetchAttemptedTests();
                }
            });

            // First load: pageNumber is still INITIAL_PAGE_NUMBER here, so the response replaces
            // the list.
            fetchAttemptedTests();
            registerForContextMenu(binding.mRecyclerView);
            binding.mRecyclerView.addOnScrollListener(new RefreshListener(this));
        }

        // The adapters are created anew on each view build but wrap the same weakTopics and
        // incorrectQuestions lists, and showWeakTopics notifies whichever adapters the fields hold
        // at that moment.
        incorrectQuestionAdapter = new IncorrectQuestionAdapter(getActivity(), incorrectQuestions, 1);
        weakTopicAdapter = new WeakTopicAdapter(getActivity(), weakTopics, 1);
        RecyclerView weakTopicsRecycler = binding.llWeakTopics.rvWeakTopics;
        weakTopicsRecycler.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        SnapHelper weakTopicSnapHelper = new androidx.recyclerview.widget.PagerSnapHelper();
        // PagerSnapHelper.attachToRecyclerView throws IllegalStateException when the RecyclerView
        // already has an OnFlingListener, so the check avoids a second attach when the view is
        // built again over the same binding.
        if (binding.llWeakTopics.rvWeakTopics.getOnFlingListener() == null) {
            weakTopicSnapHelper.attachToRecyclerView(binding.llWeakTopics.rvWeakTopics);
        }
        binding.llWeakTopics.rvWeakTopics.setAdapter(weakTopicAdapter);
        binding.llWeakTopics.rvWeakTopics.setNestedScrollingEnabled(false);
        SnapHelper incorrectQuestionSnapHelper = new androidx.recyclerview.widget.PagerSnapHelper();
        if (binding.llWeakTopics.rvIncorrectQuestions.getOnFlingListener() == null) {
            incorrectQuestionSnapHelper.attachToRecyclerView(binding.llWeakTopics.rvIncorrectQuestions);
        }
        binding.llWeakTopics.rvIncorrectQuestions.setAdapter(incorrectQuestionAdapter);
        binding.llWeakTopics.rvIncorrectQuestions.setNestedScrollingEnabled(false);
        if (CommonUtil.Companion.shouldHitWeakTopicApi(sharedPrefs)) {
            CommonParams.Builder builder = new CommonParams.Builder();
            builder.add(userCacheManager.getToken(), "token"); builder.add("YOUR_API_KEY", "apiKey");
            // pageNumber, days and courseId are all sent as 0 for this request.
            Integer zero = 0;
            builder.put(zero, "pageNumber");
            builder.put(zero, "days");
            builder.put(zero, "courseId");
            CommonParams weakTopicParams = new CommonParams(builder);
            // The hit time is stored before the request is made, so it is recorded whether or not
            // the request succeeds.
            sharedPrefs.edit().putLong("weak_topic_test_api_hit_date", System.currentTimeMillis()).apply();
            Bundle apiBundle = new Bundle();
            apiBundle.putString("apiname", "User_WeakTopicAndTests_Pgon_v1");
            apiBundle.putString("userid", "" + userCacheManager.getUserId());
            analytics.logEvent("AttemptedTestFragment", apiBundle);
            weakTopicParams.build().toString();
            // Errors are first passed to WeakTopicErrorConsumer and then replaced by the stream
            // FallbackErrorMapper returns; the request runs on the io scheduler and
            // WeakTopicObserver receives results on the main thread.
            RestClient.getRxApi().getWeakTopic_Test(weakTopicParams.build()).doOnError(new WeakTopicErrorConsumer(this))
                    .onErrorResumeNext(new FallbackErrorMapper(1)).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new WeakTopicObserver(this));
        }
        // The cached JSON is shown straight away, independently of the request above; when nothing
        // is cached, the weak-topic section and both dividers are hidden.
        String cachedWeakTopics = sharedPrefs.getString("weak_topic_test_caching", null);
        if (cachedWeakTopics != null) {
            WeakTopicsResponse weakTopicsResponse = (WeakTopicsResponse) new Gson()
                    .fromJson(cachedWeakTopics, new WeakTopicsResponseToken().getType());
            // Skipped when the fragment is not attached, so views are not updated for a detached
            // fragment.
            if (isAdded()) {
                showWeakTopics(weakTopicsResponse);
            }
        } else {
            binding.view0.setVisibility(View.GONE);
            binding.view1.setVisibility(View.GONE);
            binding.llWeakTopics.rootLayout.setVisibility(View.GONE);
        }
        if (userCacheManager.isPremium()) {
            binding.cvUnlockReAttempts.setVisibility(View.GONE);
        } else {
            binding.cvUnlockReAttempts.setVisibility(View.VISIBLE);
        }
        Type courseListType = new CourseListTypeToken().getType();
        // Gson returns null for a null JSON string, so courses is null when nothing is cached
        // under "unattemptedTestCourses".
        courses = (ArrayList<Course>) new Gson().fromJson(sharedPrefs.getString("unattemptedTestCourses", null), courseListType);
        // Tapping a course opens HeaderSingleViewActivity on that course's "All Tests" list.
        courseAdapter = new EnrolledCoursePickerAdapter(getActivity(), courses, "", (position, itemView) ->
                startActivity(new Intent(requireContext(), HeaderSingleViewActivity.class)
                        .putExtra("courseID", courses.get(position).getId()).putExtra("Title", courses.get(position).getTitle())
                        .putExtra("TYPE", "TEST").putExtra("SubTitle", "All Tests")));
        // The attempted/unattempted tabs appear only for paid users outside the discussion source;
        // everyone else sees the plain label instead.
        if (isPaidUser && callSource != 3) {
            binding.tabs.setVisibility(View.VISIBLE);
            binding.tvAttempTestTv.setVisibility(View.GONE);
        } else {
            binding.tabs.setVisibility(View.GONE);
            binding.tvAttempTestTv.setVisibility(View.VISIBLE);
        }
        // The orientation argument 1 is LinearLayoutManager.VERTICAL.
        binding.lvCourses.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(binding.lvCourses.getContext(), 1, false));
        binding.lvCourses.setAdapter(courseAdapter);
        // Each view build starts on the attempted tab, with the attempted list visible.
        binding.tvAttempted.setSelected(true);
        binding.mRecyclerView.setVisibility(View.VISIBLE);
        binding.tvUnAttemptedTest.setSelected(false);
        // Switching to unattempted swaps the attempted list for the course list and hides the
        // weak-topic section and its top divider; the attempted tab handler reverses each of
        // these.
        binding.tvUnattempted.setOnClickListener(v -> {
            analytics.logEvent("MyProfile_testTab_unatmptFltr", null);
            binding.tvUnattempted.setSelected(true);
            binding.tvAttempted.setSelected(false);
            binding.lvCourses.setVisibility(View.VISIBLE);
            binding.mRecyclerView.setVisibility(View.GONE);
            binding.cvOtherOptions.setVisibility(View.VISIBLE);
            binding.tvViewMoreOthers.setVisibility(View.GONE);
            binding.llWeakTopics.rootLayout.setVisibility(View.GONE);
            binding.view0.setVisibility(View.GONE);
        });
        binding.tvAttempted.setOnClickListener(v -> {
            analytics.logEvent("MyProfile_testTab_atmptFltr", null);
            binding.tvUnattempted.setSelected(false);
            binding.tvAttempted.setSelected(true);
            binding.lvCourses.setVisibility(View.GONE);
            binding.mRecyclerView.setVisibility(View.VISIBLE);
            binding.tvViewMoreOthers.setVisibility(View.VISIBLE);
            binding.llWeakTopics.rootLayout.setVisibility(View.VISIBLE);
            binding.view0.setVisibility(View.VISIBLE);
        });
        int practiceOpenCount = sharedPrefs.getInt("practiceOpenCount", 0);
        // Same threshold as the practice sheet's banner: for a non-paying user the tag shows while
        // practiceOpenCount is 0 to 4, and it is hidden again at 5.
        if (!isPaidUser && practiceOpenCount <= 4) {
            binding.freeTag.setVisibility(View.VISIBLE);
        }

        return binding.root;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The flag is cleared before reloading so one flag triggers a single reload, and
        // pageNumber is reset so the observer replaces tests instead of appending.
        if (sharedPrefs != null && sharedPrefs.getBoolean("is_new_testupadte_attemptedtest", false)) {
            sharedPrefs.edit().putBoolean("is_new_testupadte_attemptedtest", false).apply();
            pageNumber = INITIAL_PAGE_NUMBER;
            fetchAttemptedTests();
        }
        try {
            // Restores the discussion toolbar title; any exception, such as a failed cast of the
            // host context, is printed and ignored.
            if (callSource == 3) {
                ((DiscusQuestionsActivity) requireContext()).setToolbarTitle(requireContext().getResources().getString(R.string.discuss_question), null);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        boolean isRecommendedTest = requireContext() instanceof RecommendedTestActivity;

    }


    @Override
    public final void onStart() {
        super.onStart();
        if (getActivity() != null) {
            if (getActivity().getLocalClassName().equals("RecommendedTestActivity")) {
                Log.d("llll", "onStart: ,,RecommendedTestActivity,,,reco" + getActivity().getLocalClassName());
            }
        } else {
            Log.d("llll", "onStart: " + getActivity().getLocalClassName() + "hhhh");
        }

        // These listeners are set again on every onStart; setOnClickListener replaces the earlier
        // listener, so repeated starts do not stack handlers.
        binding.cvMarkedForReview.setOnClickListener(v -> {
            FirebaseAnalytics.getInstance(context).logEvent("LearnScr_headerTestScr_mark_for_review", null);
            startActivity(new Intent(requireContext(), MarkedForReviewActivity.class));
        });
        binding.cvUnlockReAttempts.setOnClickListener(v -> {
            FirebaseAnalytics.getInstance(context).logEvent("LearnScr_headerTestScr_mark_for_review", null);
            Bundle b = new Bundle();
            b.putInt("bundleId", 0);
            Intent intent = new Intent(getActivity(), PaymentBaseActivity.class);
            intent.putExtras(b);
            // Started through the activity with request code 200, so the payment result goes to
            // the host activity's onActivityResult rather than to this fragment.
            getActivity().startActivityForResult(intent, 200);
        });
        // PracticeSheetOpener builds the practice sheet and stores its views on this fragment.
        binding.cvPracticeNdRevise.setOnClickListener(new PracticeSheetOpener(this));
        binding.cvUnAttemptedTest.setOnClickListener(v -> {
            FirebaseAnalytics.getInstance(context).logEvent("LearnScr_headerTestScr_unattempted_tests", null);
            if (hostActivity != null) {
                Bundle b = new Bundle();
                b.putBoolean("attempted", true);
                Intent intent = new Intent(context, RecommendedDocActivity.class);
                intent.putExtras(b);
                startActivity(intent);
            }
        });
        binding.tvViewMoreOthers.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (canLoadMore) {
                    // shownCount is the adapter's row count before setItemSize raises it to the
                    // whole list; with 25 tests and 7 rows shown, 18 rows starting at position 7
                    // are reported as inserted.
                    int shownCount = testListAdapter.getItemCount();
                    testListAdapter.setItemSize(tests.size());
                    // With more than 20 tests, only the rows that were hidden until now are passed
                    // to the adapter as inserted. Up to 20 tests, or after a collapse, the whole
                    // list is refreshed.
                    if (tests.size() > 20 && !showingAll && shownCount <= tests.size()) {
                        testListAdapter.notifyItemRangeInserted(shownCount, tests.size() - shownCount);
                    } else {
                        testListAdapter.notifyDataSetChanged();
                    }
                    // Each expansion also requests the next page while the last response said one
                    // exists; when none is left, canLoadMore becomes false and the button turns
                    // into "view less", so the following tap collapses the list.
                    if (hasNextPage) {
                        pageNumber++;
                        fetchAttemptedTests();
                    } else {
                        canLoadMore = false;
                        binding.tvViewMoreOthers.setText(R.string.view_less2);
                        binding.tvViewMoreOthers.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_up_blue, 0);
                    }
                } else {
                    // Collapsing keeps six rows and labels the button with the rest: with 25 tests
                    // it reads "View 19 more".
                    canLoadMore = true;
                    showingAll = true;
                    testListAdapter.setItemSize(6);
                    testListAdapter.notifyDataSetChanged();
                    int remaning = tests.size() - 6;
                    binding.tvViewMoreOthers.setText("View " + remaning + " more");
                    binding.tvViewMoreOthers.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_down, 0);

                }


            }
        });

    }


    /**
     * Static, so it takes the fragment explicitly. catId and catName default to "0" when they are
     * absent from preferences.
     */
    public static void showTestOptions(AttemptedTestFragment fragment, int position) {
        if (fragment.getActivity() == null || position == -1 || position >= fragment.tests.size()) return;
        Test selectedTest = fragment.tests.get(position);
        SharedPreferences preferences = androidx.preference.PreferenceManager.getDefaultSharedPreferences(fragment.getActivity());
        String courseId = preferences.getString("catId", "0");
        String courseName = preferences.getString("catName", "0");

        final com.google.android.material.bottomsheet.BottomSheetDialog bsd = new com.google.android.material.bottomsheet.BottomSheetDialog(fragment.context);

        TestOptionsBottomSheetBinding layoutBinding = TestOptionsBottomSheetBinding.inflate(fragment.getLayoutInflater());

        bsd.setContentView(layoutBinding.rootView);
        // Paid users lose the trailing icon on the study-reminder option.
        if (fragment.isPaidUser)
            layoutBinding.tvStudyReminder.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
        layoutBinding.tvStudyReminder.setOnClickListener(new TestOptionsClickListener(fragment, bsd, selectedTest, courseId, courseName));

        layoutBinding.tvReminderMessage.setOnClickListener(new DismissSheetClickListener(fragment, bsd, selectedTest));

        try {
            // Showing a dialog for a finishing or destroyed activity can fail with a window-token
            // error, so the sheet is shown only for a live activity and any exception from show()
            // is dropped.
            if (!fragment.getActivity().isFinishing() && !fragment.getActivity().isDestroyed()) {
                bsd.show();
            }
        } catch (Exception e) {
        }

    }


    public final void fetchAttemptedTests() {
        // The shimmer replaces the content only while the list is empty, so loading a further page
        // keeps the current rows on screen.
        headerLayout.setVisibility(View.GONE);

        if (tests.size() == 0) {
            binding.lrShimmerLayout.setVisibility(View.VISIBLE);
            binding.rlContent.setVisibility(View.GONE);
            if (callSource != 3)
                binding.tvAttempTestTv.setVisibility(View.GONE);
        }
        FirebaseAnalytics.getInstance(context).logEvent("apiCallForAttemptedTest", null);
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.put("YOUR_API_KEY", "apiKey");
        builder.put(userCacheManager.getUserId(), "UserId");
        builder.put(pageNumber, "page");
        CommonParams commonParams = new CommonParams(builder.add(userCacheManager.getToken(), "token"));
        Bundle bundle = new Bundle();
        bundle.putString("apiname", "apiCallForAttemptedTest");
        // A copy of the request parameters without the token is logged to analytics.
        HashMap<String, String> loggedParams = new HashMap<>(commonParams.build());
        loggedParams.remove("token");
        bundle.putString("params", loggedParams.toString());
        analytics.logEvent(AttemptedTestFragment.class.getSimpleName(), bundle);

        // A failed request is logged as "Er_atmptTest" and then replaced by the stream
        // ErrorMapper2 returns, so onError below runs only when that replacement stream itself
        // fails.
        RestClient.getRxApi().getAttemptedTest(commonParams.build())
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                        analytics.logEvent("Er_atmptTest", null);
                    }
                })
                .onErrorResumeNext(new ErrorMapper2(1))
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new Observer<CommonResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(CommonResponse response) {
                        // Every response hides all loaders and the placeholder first, including a
                        // null response or one for a detached fragment.
                        progressWheel.stopSpinning();

                        binding.lrShimmerLayout.setVisibility(View.GONE);
                        binding.rlContent.setVisibility(View.VISIBLE);

                        binding.progressbarsmallnew.setVisibility(View.GONE);
                        progressWheel.setVisibility(View.GONE);
                        placeholderLayout.setVisibility(View.GONE);
                        if (response != null) {
                            // This re-shows the heading and the options card; the options card is
                            // then set again below from callSource when the page has tests.
                            setEmptyState(AttemptedTestFragment.this, false);
                            hasNextPage = response.hasNextPage();
                            // A missing test list or a detached fragment stops here, after
                            // hasNextPage has already been updated.
                            if (response.test == null || !isAdded())
                                return;

                            if (response.test.size() != 0) {

                                if (callSource == 1)
                                    binding.cvOtherOptions.setVisibility(View.VISIBLE);
                                else
                                    binding.cvOtherOptions.setVisibility(View.GONE);

                                // Page 0 replaces the list and any later page appends: two pages
                                // of 10 give 20 tests.
                                if (pageNumber == INITIAL_PAGE_NUMBER) {

                                    tests.clear();
                                }
                                tests.addAll(response.test);
                                // The whole list, earlier pages included, is sorted with
                                // TestOrderComparator after every load, so an order chosen from
                                // the header is replaced after each fetch.
                                Collections.sort(tests, new TestOrderComparator());
                                // Non-paying users with tests see the label; otherwise it is
                                // hidden, except for the discussion source, which leaves it
                                // unchanged.
                                if (tests.size() > 0&&!isPaidUser) {
                                    binding.tvAttempTestTv.setVisibility(View.VISIBLE);
                                } else if (callSource != 3) {
                                    binding.tvAttempTestTv.setVisibility(View.GONE);
                                }
                                // On page 0, more than 7 tests shows 7 rows and leaves the
                                // view-more button as it was, while 7 or fewer shows them all and
                                // hides the button; later pages keep the row count set by the
                                // view-more handler.
                                if (tests.size() > 7 && pageNumber == INITIAL_PAGE_NUMBER) {
                                    testListAdapter.setItemSize(7);
                                } else if (pageNumber == INITIAL_PAGE_NUMBER) {
                                    testListAdapter.setItemSize(tests.size());
                                    binding.tvViewMoreOthers.setVisibility(View.GONE);
                                }
                                testListAdapter.notifyDataSetChanged();
                            } else {

                                // An empty page, at any page number, hides the content area, the
                                // view-more button and the tabs; the empty state appears only when
                                // the weak-topic section is not visible.
                                binding.rlContent.setVisibility(View.GONE);
                                if (binding.llWeakTopics.rootLayout.getVisibility() != View.VISIBLE) {
                                    setEmptyState(AttemptedTestFragment.this, true);
                                }
                                binding.tvViewMoreOthers.setVisibility(View.GONE);
                                binding.tabs.setVisibility(View.GONE);
                            }
                        }

                    }

                    @Override
                    public void onError(Throwable t) {
                        // On failure only the loaders are hidden; the list, the placeholder and
                        // pageNumber are left as they were.
                        if (!isAdded())
                            return;
                        binding.progressbarsmallnew.setVisibility(View.GONE);
                        progressWheel.stopSpinning();
                        progressWheel.setVisibility(View.GONE);

                        binding.lrShimmerLayout.setVisibility(View.GONE);
                    }

                    @Override
                    public void onComplete() {
                    }
                });


    }

    /**
     * Both lists are cleared and refilled from the response; the section hides when both are
     * empty, and otherwise each half shows and logs its view event only when its own list has
     * items. An exception, such as addAll on a null list, is printed and ignored.
     */
    public final void showWeakTopics(WeakTopicsResponse weakTopicResponse) {
        try {
            weakTopics.clear();
            incorrectQuestions.clear();
            incorrectQuestions.addAll(weakTopicResponse.getIncorrectQuestions());
            weakTopics.addAll(weakTopicResponse.getWeakTopics());
            if (incorrectQuestions.size() == 0 && weakTopics.size() == 0) {
                binding.llWeakTopics.rootLayout.setVisibility(View.GONE);
            } else {
                // The empty-state view is hidden whenever there is weak-topic data, so the two
                // never show together.
                binding.nodataView.layout.setVisibility(View.GONE);
                binding.llWeakTopics.rootLayout.setVisibility(View.VISIBLE);
                if (weakTopics.size() != 0) {
                    weakTopicAdapter.notifyDataSetChanged();
                    binding.llWeakTopics.topicWiseLayout.setVisibility(View.VISIBLE);
                    analytics.logEvent("LearnScr_prac_improve_weak_view", null);
                } else {
                    binding.llWeakTopics.topicWiseLayout.setVisibility(View.GONE);
                }
                if (incorrectQuestions.size() != 0) {
                    incorrectQuestionAdapter.notifyDataSetChanged();
                    binding.llWeakTopics.testWiseLayout.setVisibility(View.VISIBLE);
                    analytics.logEvent("LearnScr_prac_incrct_ques_view", null);
                } else {
                    binding.llWeakTopics.testWiseLayout.setVisibility(View.GONE);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }



    /**
     * Static helper. true shows the no-data view with an attempt button, whose texts are set only
     * while the fragment has a context; false hides that view and shows the heading and options
     * card whatever the call source.
     */
    public static void setEmptyState(AttemptedTestFragment fragment, boolean showEmptyState) {

        if (showEmptyState) {
            fragment.binding.lrShimmerLayout.setVisibility(View.GONE);
            fragment.binding.lrHeading.setVisibility(View.GONE);
            fragment.binding.cvOtherOptions.setVisibility(View.GONE);

            fragment.binding.nodataView.layout.setVisibility(View.VISIBLE);
            fragment.binding.nodataView.image.setImageResource(R.drawable.ic_test);
            Context context = fragment.context;
            if (context != null) {
                fragment.binding.nodataView.text.setText(context.getString(R.string.you_havnt_attempted_any_tests));
                fragment.binding.nodataView.button.setText(fragment.context.getString(R.string.attempt_a_test));
            }
            fragment.binding.nodataView.button.setVisibility(View.VISIBLE);
            fragment.binding.nodataView.button.setOnClickListener(new AttemptedTestReviewClickListener(fragment));
        } else {
            fragment.binding.lrHeading.setVisibility(View.VISIBLE);
            fragment.binding.nodataView.layout.setVisibility(View.GONE);
            fragment.binding.cvOtherOptions.setVisibility(View.VISIBLE);
        }
    }

    /**
     * binding is kept after the view is destroyed; that is what lets onCreateView skip its setup
     * block the next time the view is built.
     */
    @Override
    public final void onDestroyView() {
        super.onDestroyView();
    }

}
