/*
 * Shows a student's tests screen: an enrolled-course picker, upgrade banners, a paged list of
 * attempted tests, cached weak-topic and incorrect-question strips, and the entry to the practice
 * sheet. onCreateView builds the binding and its data once, then sets the tab and button listeners
 * again on every call. loadAttemptedTests fetches one page at a time into attemptedTests, driven
 * by pageNumber and hasMorePages, which the load-more button advances. PracticeSheetClickListener
 * and the other helper listeners receive the fragment itself, and the sheet listener writes into
 * its public fields, so those fields are shared state. The static sourceScreen decides where
 * enrolled courses come from and whether the tabs appear.
 */
package com.valmerix.fragment;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.InsetDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.Navigation;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.Course.CourseBannerActionListener;
import com.valmerix.Course.CourseBannerClickListener;
import com.valmerix.R;
import com.valmerix.activity.DynamicPopularTestActivity;
import com.valmerix.activity.MarkedForReviewActivity;
import com.valmerix.activity.PaymentBaseActivity;
import com.valmerix.activity.RecommendedDocActivity;
import com.valmerix.activity.ResultItemClickListener;
import com.valmerix.activity.ViewClickHandler;
import com.valmerix.adapter.AttemptedTestAdapter;
import com.valmerix.adapter.EnrolledCoursePickerAdapter;
import com.valmerix.adapter.IncorrectQuestionAdapter;
import com.valmerix.adapter.WeakTopicAdapter;
import com.valmerix.callback.DualActionCallback;
import com.valmerix.datamodels.Course;
import com.valmerix.datamodels.CourseDictionary;
import com.valmerix.datamodels.Test;
import com.valmerix.datamodels.WeakTopicsResponse;
import com.valmerix.databinding.DialogLockedCourseBinding;
import com.valmerix.databinding.FragmentUnattemptedTestBinding;
import com.valmerix.databinding.InfinityBannerBinding;
import com.valmerix.databinding.OldInfinityBannerBinding;
import com.valmerix.databinding.ReminderAttemptBinding;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.CommonResponse;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.ui.activities.DiscusQuestionsActivity;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.UserCacheManager;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import retrofit2.Call;

public class UnAttemptedTestFragment extends Fragment {

    /**
     * Assigned by PracticeSheetClickListener each time the practice sheet opens; they are null
     * before the first open.
     */
    public RecyclerView courseListView, chapterListView;
    public LinearLayoutManager layoutManager;
    public AlertDialog alertDialog;
    public List<Course> enrolledCourses = new ArrayList<>();
    public TextView practiceTitleView;
    /**
     * Created empty in onCreateView and handed to the practice sheet's chapter adapter.
     */
    public HashMap<String, ArrayList<Test>> testsByCategory;
    public final ArrayList chapterNames = new ArrayList<>();
    public SharedPreferences prefs;
    public int currentIndex = 0;
    public EnrolledCoursePickerAdapter courseSelectAdapter;
    /**
     * Static, so one value is shared by every instance of this fragment.
     */
    public static DualActionCallback courseSelectCallback;
    public FirebaseAnalytics analytics;
    public UserCacheManager userCache;
    /**
     * Zero-based page sent by loadAttemptedTests. The load-more button increments it, and a failed
     * request steps it back.
     */
    public int pageNumber = 0;
    public FragmentUnattemptedTestBinding binding;
    /**
     * Fixed at 1, so item clicks show the test options and log the profile tests-tab event.
     */
    public final int tabType = 1;
    /**
     * Copied from each response's hasMore(). When it is false, the load-more button hides itself
     * instead of fetching.
     */
    public boolean hasMorePages = true;
    /**
     * Holds every fetched page, re-sorted by TestDateComparator after each merge. It is cleared
     * only when page 0 returns tests.
     */
    public final ArrayList<Test> attemptedTests = new ArrayList<>();
    public AttemptedTestAdapter attemptedTestAdapter;
    /**
     * Static and read in onCreateView and updateTabVisibility. "TESTACTIVITY" skips the host's
     * course JSON, and "DOCSCREEN" in any case allows the tabs to show.
     */
    public static String sourceScreen = "";
    public FragmentActivity activity;
    /**
     * Snapshot of userCache.isPaidUser() taken once in onCreateView. It controls the free-attempts
     * layout and the reminder icon in the test options.
     */
    public boolean isPaidUser;
    public int visibleItemCount;
    public int totalItemCount;
    public int pastVisibleItems;
    public long lastClickTime;
    public WeakTopicAdapter weakTopicAdapter = null;
    public IncorrectQuestionAdapter incorrectQuestionAdapter = null;
    public ArrayList weakTopicList, incorrectQuestionList;
    /**
     * Only one locked-content dialog is referenced at a time; showLockedDialog dismisses the
     * previous one before replacing it.
     */
    public AlertDialog infinityDialog = null;

    public UnAttemptedTestFragment() {
    }

    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding and all state in this block are built once per fragment instance. Later
        // calls reuse the same views and data, while the listeners after the block are set again
        // on every call.
        if (binding == null) {
            binding = FragmentUnattemptedTestBinding.inflate(getLayoutInflater());
            // With no activity attached, activity keeps its earlier value, which is null on first
            // creation.
            if (getActivity() != null) {
                activity = getActivity();
            }
            analytics = FirebaseAnalytics.getInstance(activity);
            testsByCategory = new HashMap<>();
            layoutManager = new LinearLayoutManager(activity);
            userCache = new UserCacheManager(activity);
            new ArrayList<>();
            prefs = PreferenceManager.getDefaultSharedPreferences(activity);
            isPaidUser = userCache.isPaidUser();
            Gson gson = new Gson();
            String coursesJson;
            // Course JSON is read from the host only when it is a RecommendedDocActivity. Any
            // other host throws ClassCastException, which is caught here, and the JSON falls back
            // to an empty string.
            if (!Objects.equals(sourceScreen, "TESTACTIVITY")) {
                try {
                    coursesJson = ((RecommendedDocActivity) activity).enrolledCoursesJson;
                } catch (Exception e) {
                    e.printStackTrace();
                    coursesJson = "";
                }
            } else {
                coursesJson = "";
            }
            // Gson returns null for an empty string, so in the fallback courseList is null and
            // enrolledCourses stays the empty list.
            List<Course> courseList = gson.fromJson(coursesJson, new CourseListTypeToken().getType());
            if (courseList != null && courseList.size() > 0) {
                enrolledCourses = filterValid(courseList);
            }
            // With no usable courses from the host, they are requested from the server. The
            // request uses the same key, user and token params as the attempted-tests call, plus
            // ShowCourseProgress 1. EnrolledCoursesCallback receives this fragment, the activity
            // and the params.
            if (enrolledCourses.size() == 0) {
                CommonParams.Builder builder = new CommonParams.Builder();
                builder.put("YOUR_API_KEY", "apiKey");
                builder.put(userCache.getUserId(), "UserId");
                builder.put(1, "ShowCourseProgress");
                CommonParams params = new CommonParams(builder.add(userCache.getToken(), "token"));
                Call<CourseDictionary> enrolledCoursesCall = RestClient.getApiService()
                        .getEnrolledCourses(params.getMap());
                enrolledCoursesCall.enqueue(new EnrolledCoursesCallback(this, getActivity(), params.toString(), params));
            }
            // The picker wraps the current enrolledCourses list object, and its itemCount is set
            // to that list's size at this moment.
            courseSelectAdapter = new EnrolledCoursePickerAdapter(activity, enrolledCourses,
                    getString(com.valmerix.R.string.select_course_view_tests_yellow),
                    new ResultItemClickListener(this, 4));
            courseSelectAdapter.itemCount = enrolledCourses.size();
            if (courseList != null && courseList.size() > 7) {
                courseList.get(7).setSelected(true);
            }
            binding.headerTitle.setText(CommonUtil.Companion.getQuote(activity));
            binding.coursesList.setLayoutManager(new LinearLayoutManager(activity));
            binding.coursesList.setAdapter(courseSelectAdapter);
            // The placeholder card's taps go to ViewClickHandler with code 9.
            binding.placeHolderLayout.cardView.setOnClickListener(new ViewClickHandler(this, 9));

            SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(activity);
            String catId = preferences.getString("catId", "0");
            String catName = preferences.getString("catName", "0");
            // The "0" defaults are non-empty, so missing category prefs still pass. The banner
            // also needs known user data and no subscription.
            if (!TextUtils.isEmpty(catId) && !TextUtils.isEmpty(catName)
                    && userCache.getUserData() != null && !userCache.getUserData().isSubscribed()) {
                if (!TextUtils.isEmpty(catName)) {
                    int messageIndex = preferences.getInt("message_index", 0);
                    // A message_index of 2 or 5 picks the old-style banner. Any other value,
                    // including the default 0, picks the new one, and the banner not chosen is
                    // hidden.
                    if (messageIndex != 2 && messageIndex != 5) {
                        binding.oldInfinityBanner.bannerRoot.setVisibility(View.GONE);
                        com.valmerix.databinding.LayoutInfinityBannerBinding banner = binding.infinityBanner;
                        CommonUtil.Companion.setupInfinityBanner(activity, banner.adContainer, banner.adLabel,
                                banner.adTitle, banner.adSubtitle, banner.adDetail, (ImageView) banner.adImage,
                                banner.adAction, banner.adFooter, catName);
                        // Logs the banner's title text as set up just above. Both branches use the
                        // same event name but different bundle keys, Ad_Text versus Ad_Text_old.
                        Bundle bundle = new Bundle();
                        bundle.putString("Ad_Text", binding.infinityBanner.adTitle.getText().toString());
                        analytics.logEvent("LearnScr_headerTestScr_Infinity_Ad_view", bundle);
                    } else {
                        binding.infinityBanner.bannerRoot.setVisibility(View.GONE);
                        OldInfinityBannerBinding oldBanner = binding.oldInfinityBanner;
                        CommonUtil.Companion.setupInfinityBanner(activity, oldBanner.adContainer, oldBanner.adLabel,
                                oldBanner.adTitle, oldBanner.adSubtitle, oldBanner.adDetail, oldBanner.adImage,
                                oldBanner.adAction, oldBanner.adFooter, catName);
                        Bundle bundle = new Bundle();
                        bundle.putString("Ad_Text_old", binding.oldInfinityBanner.adTitle.getText().toString());
                        analytics.logEvent("LearnScr_headerTestScr_Infinity_Ad_view", bundle);
                    }
                } else {
                    binding.infinityBanner.adTitle.setText(com.valmerix.R.string.all_that_you_need_to_study);
                    binding.infinityBanner.adSubtitle.setText(com.valmerix.R.string.all_tests_all_videos_all_notes);
                }
                // Each banner gets its own click listener (codes 3 and 5), both carrying the
                // category id and name.
                binding.infinityBanner.adContainer.setOnClickListener(new CourseBannerClickListener(3, this, catId, catName));
                binding.oldInfinityBanner.adContainer.setOnClickListener(new CourseBannerActionListener(5, this, catId, catName));
            } else {
                // Subscribers, users with no cached data, and empty category prefs see neither
                // banner.
                binding.oldInfinityBanner.bannerRoot.setVisibility(View.GONE);
                binding.infinityBanner.bannerRoot.setVisibility(View.GONE);
            }

            binding.attemptedTestsList.setLayoutManager(layoutManager);
            binding.attemptedTestsList.setItemAnimator(new DefaultItemAnimator());
            attemptedTestAdapter = new AttemptedTestAdapter(getActivity(), attemptedTests, 0,
                    new AttemptedTestAdapter.OnItemClickCallback() {
                        @Override
                        public void onItemClick(int position) {
                            // position indexes attemptedTests directly.
                            if (tabType == 0) {
                                showTestOptions(UnAttemptedTestFragment.this, position);
                                if (getActivity() != null) {
                                    FirebaseAnalytics.getInstance(requireActivity())
                                            .logEvent("LearnScr_headerTestScr_attempted_click", null);
                                }
                            } else if (tabType == 1) {
                                showTestOptions(UnAttemptedTestFragment.this, position);
                                FirebaseAnalytics.getInstance(requireActivity())
                                        .logEvent("MyProfile_TestsTab_test_click", null);
                            } else if (tabType == 3) {
                                FirebaseAnalytics.getInstance(requireContext())
                                        .logEvent("Discuss_hdrQues_TestQues_Test_click", null);
                                Bundle bundle = new Bundle();
                                // Passes the clicked test's course, test and chapter ids and its
                                // name to the discussion destination. The toolbar cast requires
                                // the host to be a DiscusQuestionsActivity.
                                bundle.putString("courseId", attemptedTests.get(position).getCourseId());
                                bundle.putString("testId", attemptedTests.get(position).getTestId());
                                bundle.putString("chapterid", attemptedTests.get(position).getChapterId());
                                bundle.putString("testName", attemptedTests.get(position).getTestName());
                                Navigation.findNavController(requireView())
                                        .navigate(R.id.testDiscussionFragment, bundle);
                                ((DiscusQuestionsActivity) requireContext()).setToolbarTitle("Discuss your tests", null);
                            }
                        }
                    });
            binding.attemptedTestsList.setAdapter(attemptedTestAdapter);
            // Page 0 is requested as soon as the adapter is attached; the scroll listener is added
            // after that.
            loadAttemptedTests();
            binding.attemptedTestsList.addOnScrollListener(new AttemptedTestsScrollListener(this));
        }

        // Runs on every onCreateView, so the unattempted tab is selected and the attempted list
        // hidden, whatever was showing before.
        updateTabVisibility();
        binding.unattemptedTab.setSelected(true);
        binding.attemptedLayout.setVisibility(View.GONE);
        binding.attemptedTab.setSelected(false);
        binding.unattemptedTab.setOnClickListener(v -> {
            binding.unattemptedTab.setSelected(true);
            binding.attemptedTab.setSelected(false);
            binding.unattemptedTestsLayout.setVisibility(View.VISIBLE);
            binding.attemptedLayout.setVisibility(View.GONE);
            binding.unattemptedHint.setVisibility(View.VISIBLE);
            analytics.logEvent("LearnScr_headerTest_unatmpt", null);
        });

        binding.attemptedTab.setOnClickListener(v -> {
            binding.unattemptedTab.setSelected(false);
            binding.attemptedTab.setSelected(true);
            binding.unattemptedTestsLayout.setVisibility(View.GONE);
            binding.attemptedLayout.setVisibility(View.VISIBLE);
            // Like the banner check above, an unknown user (null getUserData()) gets no upgrade
            // banner.
            if (userCache.getUserData() == null || userCache.getUserData().isSubscribed()) {
                binding.reattemptBanner.asConstraintLayout().setVisibility(View.GONE);
            } else {
                binding.attemptedBanner.setVisibility(View.GONE);
                binding.reattemptBanner.asConstraintLayout().setVisibility(View.VISIBLE);
            }
            analytics.logEvent("LearnScr_headerTest_atmpt", null);
        });

        binding.createTestButton.setOnClickListener(view -> {
            analytics.logEvent("LearnScr_headerTestScr_createOwnTest", null);
            startActivity(new Intent(getActivity(), DynamicPopularTestActivity.class));
            if (getActivity() != null)
                getActivity().overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        });

        binding.markedForReviewButton.setOnClickListener(view -> {
            analytics.logEvent("LearnScr_headerTestScr_mark_for_review", null);
            startActivity(new Intent(getActivity(), MarkedForReviewActivity.class));
        });

        // Opens payment with source "Attempted Tests" and the loader icon hidden.
        binding.reattemptBanner.ivImage.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            bundle.putString("source", "Attempted Tests");
            bundle.putBoolean("loader_icon_Invisible", true);
            Intent intent = new Intent(getActivity(), PaymentBaseActivity.class);
            intent.putExtras(bundle);
            startActivity(intent);
        });

        // First reveals every test already loaded by widening the adapter's visible count to the
        // full list, then fetches the next page if the server reported more.
        binding.loadMoreButton.setOnClickListener(view -> {
            attemptedTestAdapter.setItemSize(attemptedTests.size());
            // Notifies from near the start of the last block of 20: 40 tests notifies from
            // position 21, and 47 tests from position 40. Twenty or fewer tests refreshes
            // everything.
            if (attemptedTests.size() > 20) {
                if (attemptedTests.size() % 20 == 0)
                    attemptedTestAdapter.notifyItemRangeChanged(attemptedTests.size() - 19, attemptedTests.size());
                else
                    attemptedTestAdapter.notifyItemRangeChanged(attemptedTests.size() - (attemptedTests.size() % 20), attemptedTests.size());
            } else {
                attemptedTestAdapter.notifyDataSetChanged();
            }
            if (hasMorePages) {
                // Incremented before the call, so loadAttemptedTests requests the next page
                // number.
                pageNumber++;
                loadAttemptedTests();
            } else
                binding.loadMoreButton.setVisibility(View.GONE);
        });

        binding.practiceButton.setOnClickListener(new PracticeSheetClickListener(this));

        // Both strip lists and adapters are recreated on every onCreateView, replacing the
        // previous ones.
        incorrectQuestionList = new ArrayList();
        weakTopicList = new ArrayList();
        incorrectQuestionAdapter = new IncorrectQuestionAdapter(getActivity(), incorrectQuestionList, 1);
        weakTopicAdapter = new WeakTopicAdapter(getActivity(), weakTopicList, 1);

        // Each RecyclerView needs its own LinearLayoutManager, because one cannot be attached to
        // two lists.
        LinearLayoutManager weakTopicsLayoutManager = new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false);
        LinearLayoutManager incorrectQuestionsLayoutManager = new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false);
        binding.weakTopicsSection.rvWeakTopics.setLayoutManager(weakTopicsLayoutManager);
        binding.weakTopicsSection.rvIncorrectQuestions.setLayoutManager(incorrectQuestionsLayoutManager);
        binding.weakTopicsSection.rvWeakTopics.setAdapter(weakTopicAdapter);
        binding.weakTopicsSection.rvWeakTopics.setNestedScrollingEnabled(false);
        binding.weakTopicsSection.rvIncorrectQuestions.setAdapter(incorrectQuestionAdapter);
        binding.weakTopicsSection.rvIncorrectQuestions.setNestedScrollingEnabled(false);

        // The strips are filled only from the JSON cached in prefs. Without a cached value, the
        // section keeps the visibility set in its layout.
        String data = prefs.getString("weak_topic_test_caching",null);
        if(data!=null){
            WeakTopicsResponse weakTopicsResponse = new Gson().fromJson(data, new WeakTopicsTypeToken().getType());
            incorrectQuestionList.clear();
            weakTopicList.clear();
            incorrectQuestionList.addAll(weakTopicsResponse.getIncorrectQuestions());
            weakTopicList.addAll(weakTopicsResponse.getWeakTopics());
            // If both lists are empty, the whole section is hidden. Otherwise each strip shows
            // only when its own list has items, and its view event is logged.
            if (incorrectQuestionList.size() == 0 && weakTopicList.size() == 0) {
                binding.weakTopicsSection.container.setVisibility(View.GONE);
            } else {
                // attemptedBanner becomes visible whenever the cached data has items. The
                // attempted tab hides it again for users who are known and unsubscribed.
                binding.attemptedBanner.setVisibility(View.VISIBLE);
                binding.weakTopicsSection.container.setVisibility(View.VISIBLE);
                if (weakTopicList.size() != 0) {
                    // Both adapters were created just above, so the notify branch runs here.
                    if (weakTopicAdapter == null) {
                        weakTopicAdapter = new WeakTopicAdapter(getActivity(), weakTopicList, 1);
                    } else {
                        weakTopicAdapter.notifyDataSetChanged();
                    }
                    binding.weakTopicsSection.weakTopicsLayout.setVisibility(View.VISIBLE);
                    if(analytics !=null)
                        analytics.logEvent("LearnScr_prac_improve_weak_view", null);
                } else {
                    binding.weakTopicsSection.weakTopicsLayout.setVisibility(View.GONE);
                }
                if (incorrectQuestionList.size() != 0) {
                    if (incorrectQuestionAdapter == null) {
                        incorrectQuestionAdapter = new IncorrectQuestionAdapter(getActivity(), incorrectQuestionList, 1);
                    } else {
                        incorrectQuestionAdapter.notifyDataSetChanged();
                    }
                    binding.weakTopicsSection.incorrectQuestionsLayout.setVisibility(View.VISIBLE);
                    if(analytics !=null)
                        analytics.logEvent("LearnScr_prac_incrct_ques_view", null);
                } else
                    binding.weakTopicsSection.incorrectQuestionsLayout.setVisibility(View.GONE);
            }
        }

        // Up to 4 recorded practice opens leave free attempts for an unpaid user. This layout is
        // only made visible here and never hidden.
        int openCount = prefs.getInt("practiceOpenCount", 0);
        if (!isPaidUser && openCount <= 4) {
            binding.freeAttemptsLayout.setVisibility(View.VISIBLE);
        }
        return binding.getRoot();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // With no view there is nothing to attach key handling to.
        if (getView() == null) {
            return;
        }
        // The root view must be focusable and focused to receive the key events BackKeyListener
        // handles.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener(new BackKeyListener(this));
    }

    /**
     * Returns a new list. On API 24 (N) and later it keeps only the courses ValidTestFilter
     * accepts; on older versions every course is copied.
     */
    public static List filterValid(List<Course> enrolledCourses) {
        List<Course> notStartedCourses;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            notStartedCourses = enrolledCourses.stream()
                    .filter(new ValidTestFilter())
                    .collect(Collectors.toList());
        } else {
            notStartedCourses = new ArrayList<>();
            for (Course enrolledCourse : enrolledCourses) {
                notStartedCourses.add(enrolledCourse);
            }
        }
        return notStartedCourses;
    }

    /**
     * Requests page pageNumber of the user's attempted tests and merges the result into
     * attemptedTests on the main thread.
     */
    public final void loadAttemptedTests() {

        // Refreshes the header quote and hides the empty state before each request.
        binding.headerTitle.setText(CommonUtil.Companion.getQuote(activity));
        showEmptyState(false);

        FirebaseAnalytics.getInstance(getActivity()).logEvent("apiCallForAttemptedTest", null);
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.put("YOUR_API_KEY", "apiKey");
        builder.put(userCache.getUserId(), "UserId");
        builder.put(pageNumber, "page");
        CommonParams params = new CommonParams(builder.add(userCache.getToken(), "token"));

        // Analytics gets a copy of the params with the token removed, so the map sent to the
        // server keeps its token.
        Bundle bundle = new Bundle();
        bundle.putString("apiname", "apiCallForAttemptedTest");
        HashMap<Object, Object> loggedParams = new HashMap<>(params.getMap());
        loggedParams.remove("token");
        bundle.putString("params", loggedParams.toString());
        analytics.logEvent("UnAttemptedTestFragment", bundle);

        // The request runs on the IO scheduler and results arrive on the main thread, where the
        // views are updated.
        RestClient.getRxApiService().getAttemptedTest(params.getMap())
                .doOnError(e -> analytics.logEvent("Er_atmptTest", null))

                .onErrorResumeNext(new TimeoutErrorMapper2(2)).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CommonResponse>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull CommonResponse commonResponse) {
                        // The loading view is hidden on every response, before the null and
                        // isAdded checks.
                        binding.loadingView.setVisibility(View.GONE);
                        if (commonResponse != null) {
                            // Updated even when the response has no test list.
                            hasMorePages = commonResponse.hasMore();
                            if (commonResponse.test != null) {
                                // Nothing is merged while the fragment is detached.
                                if (isAdded()) {
                                    if (commonResponse.test.size() != 0) {
                                        // Page 0 replaces the list, so reloading does not
                                        // duplicate rows; later pages append to it.
                                        if (pageNumber == 0) {
                                            attemptedTests.clear();
                                        }

                                        attemptedTests.addAll(commonResponse.test);
                                        // The whole list is re-sorted after each append, so rows
                                        // from a new page can land among earlier ones.
                                        Collections.sort(attemptedTests, new TestDateComparator());

                                        // Only page 0 sets the visible count, capped at 7. For
                                        // example, 12 tests shows 7 and keeps load-more, while 5
                                        // tests shows all 5 and hides the button. Later pages
                                        // leave the count to the load-more button.
                                        if (attemptedTests.size() > 7 && pageNumber == 0) {
                                            attemptedTestAdapter.setItemSize(7);
                                        } else if (pageNumber == 0) {
                                            attemptedTestAdapter.setItemSize(attemptedTests.size());
                                            binding.loadMoreButton.setVisibility(View.GONE);
                                        }
                                        // The tabs may appear now that attemptedTests has entries.
                                        updateTabVisibility();
                                    } else {
                                        // An empty test list shows the empty state, whatever page
                                        // was requested.
                                        showEmptyState(true);
                                    }
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // The "Er_atmptTest" event is logged by doOnError upstream. Here the page
                        // counter is rolled back so a retry requests the same page, and the
                        // loading view is hidden.
                        if (pageNumber > 0) {
                            pageNumber--;
                        }
                        if (isAdded()) {
                            binding.loadingView.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public final void updateTabVisibility() {
        // The tabs show only for "DOCSCREEN" (in any case) with at least one attempted test. In
        // every other case both tabs and the attempted layout are hidden.
        if (sourceScreen.equalsIgnoreCase("DOCSCREEN")) {
            if (attemptedTests.size() > 0) {
                binding.unattemptedTab.setVisibility(View.VISIBLE);
                binding.attemptedTab.setVisibility(View.VISIBLE);
            } else {
                binding.unattemptedTab.setVisibility(View.GONE);
                binding.attemptedTab.setVisibility(View.GONE);
                binding.attemptedLayout.setVisibility(View.GONE);
            }
        } else {
            binding.unattemptedTab.setVisibility(View.GONE);
            binding.attemptedTab.setVisibility(View.GONE);
            binding.attemptedLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Static and given the fragment explicitly; the item callback passes
     * UnAttemptedTestFragment.this.
     */
    public static void showTestOptions(UnAttemptedTestFragment attemptedTestFragment, int position) {
        // -1 matches RecyclerView.NO_POSITION. Out-of-range positions and detached fragments do
        // nothing.
        if (attemptedTestFragment.getActivity() != null && position != -1 && position < attemptedTestFragment.attemptedTests.size()) {
            final Test item = attemptedTestFragment.attemptedTests.get(position);
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(attemptedTestFragment.getActivity());
            // Uses the same "0" defaults as onCreateView and passes the ids to the options
            // listener.
            String catId = prefs.getString("catId", "0");
            String catName = prefs.getString("catName", "0");

            BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(attemptedTestFragment.getActivity());
            ReminderAttemptBinding reminderBinding = ReminderAttemptBinding.inflateAttemptAgain(attemptedTestFragment.getLayoutInflater());
            bottomSheetDialog.setContentView(reminderBinding.rootLayout);

            // Paid users see the reminder text without its compound drawable.
            if (attemptedTestFragment.isPaidUser) {
                ((TextView) reminderBinding.tvStudyReminder)
                        .setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
            }
            ((TextView) reminderBinding.tvStudyReminder)
                    .setOnClickListener(new TestOptionsClickListener(attemptedTestFragment, bottomSheetDialog, item, catId, catName));
            ((TextView) reminderBinding.tvReminderMessage)
                    .setOnClickListener(new TestDetailsClickListener(attemptedTestFragment, bottomSheetDialog, item));
            // show() is skipped when the activity is finishing or destroyed, and any exception it
            // throws is ignored.
            try {
                if (!attemptedTestFragment.getActivity().isFinishing() && !attemptedTestFragment.getActivity().isDestroyed())
                    bottomSheetDialog.show();
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * The position and testName go to PaymentClickListener on the start button.
     */
    public final void showLockedDialog(int position, String testName) {
        analytics.logEvent("Test_hdr_halfScr_popup_locked_view", null);
        DialogLockedCourseBinding dialogBinding = DialogLockedCourseBinding.inflate(LayoutInflater.from(activity));
        ((TextView) dialogBinding.startInfinityText).setOnClickListener(new PaymentClickListener(this, testName, position));
        ((TextView) dialogBinding.dialogText).setText(getString(com.valmerix.R.string.access_all_content) + " " + prefs.getString("catName", "") + " "+getString(com.valmerix.R.string.infinity_package));

        // An existing dialog is dismissed only while the activity is not finishing, but the
        // reference is replaced either way.
        if (infinityDialog != null && !activity.isFinishing())
            infinityDialog.dismiss();

        infinityDialog = new AlertDialog.Builder(activity)
                .setView(dialogBinding.getLinearRoot())
                .setInverseBackgroundForced(false)
                .create();

        // Transparent background inset 20 pixels on every side, with no dimming behind the dialog.
        if (infinityDialog.getWindow() != null) {
            ColorDrawable back = new ColorDrawable(Color.TRANSPARENT);
            infinityDialog.getWindow().getAttributes().dimAmount = 0f;
            InsetDrawable inset = new InsetDrawable(back, 20);
            infinityDialog.getWindow().setBackgroundDrawable(inset);
        }
        // LockedTestCancelListener receives back-press cancels; setCanceledOnTouchOutside(false)
        // below stops outside touches from cancelling.
        infinityDialog.setOnCancelListener(new LockedTestCancelListener(this));

        // When the activity is going away, the dialog is built and stored but not shown.
        if (activity.isFinishing() || activity.isDestroyed())
            return;
        infinityDialog.setCanceledOnTouchOutside(false);
        infinityDialog.show();
    }

    /**
     * true shows the no-tests message with a button that switches to the unattempted tab; false
     * hides the container.
     */
    public final void showEmptyState(boolean state) {
        if (state) {
            binding.noDataLayout.container.setVisibility(View.VISIBLE);
            binding.noDataLayout.emptyImage.setImageResource(com.valmerix.R.drawable.ic_test);
            binding.noDataLayout.emptyMessage.setText(getString(com.valmerix.R.string.you_havnt_attempted_any_tests));
            binding.noDataLayout.actionButton.setText(getString(com.valmerix.R.string.attempt_a_test));
            binding.noDataLayout.actionButton.setVisibility(View.VISIBLE);
            // Uses performClick so the tab listener's view changes and analytics run as for a real
            // tap.
            binding.noDataLayout.actionButton.setOnClickListener(v -> binding.unattemptedTab.performClick());

        } else {
            binding.noDataLayout.container.setVisibility(View.GONE);
        }
    }
    /** The activity this fragment is shown in. */
    public androidx.fragment.app.FragmentActivity getHostActivity() {
        // Can return null when detached, unlike activity, which keeps the last host set in
        // onCreateView.
        return getActivity();
    }

    /** The names the shared result item listener uses for this screen's members. */
    public List<Course> getCourseList() {
        return enrolledCourses;
    }

    public FirebaseAnalytics getFirebaseAnalytics() {
        return analytics;
    }

    public FragmentActivity getMActivity() {
        // Returns the activity cached in onCreateView, not one read from the fragment now.
        return activity;
    }

    /**
     * A paid course the user has not bought: the same locked-content dialog as a locked test, whose
     * button opens payment for the course (no bundle).
     */
    public final void showPurchaseDialog(int courseType, String courseId) {
        // The course id fills showLockedDialog's test-name argument, with position 0.
        showLockedDialog(0, courseId);
    }

}
