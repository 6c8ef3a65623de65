/*
 * Shows search results for the query held in SearchResultActivity, split into content, course and
 * test sections, with an optional horizontal category filter and a list of enrolled courses fed
 * from DiscussTabViewModel. onCreateView builds the lists and adapters, reads the category name
 * from default preferences and then starts loadSearchResults; that order matters because every
 * request sends catName. loadSearchResults hides the sections, blocks touches and shows a shimmer,
 * then calls searchAllV1. Its onNext refills the section lists, onError offers a retry, and
 * onComplete chains a searchAllV2 request handled by SearchResultSubscriber. fetchDiscussContent
 * is a static helper that posts the query and content id to the discuss endpoint with the
 * fragment's cached token.
 */
package com.valmerix.fragment;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.valmerix.R;
import com.valmerix.activity.SearchResultActivity;
import com.valmerix.adapter.QuestionCategoryAdapter;
import com.valmerix.adapter.CourseRowAdapter;
import com.valmerix.adapter.DocVideoAdapter;
import com.valmerix.adapter.EnrolledCourseAdapter;
import com.valmerix.adapter.SearchContentAdapter;
import com.valmerix.adapter.TestSearchAdapter;
import com.valmerix.commondialog.CommonDialog;
import com.valmerix.databinding.FragmentSearchResultBinding;
import com.valmerix.datamodels.Category;
import com.valmerix.datamodels.ContentItem2;
import com.valmerix.datamodels.Course;
import com.valmerix.datamodels.ForumPost;
import com.valmerix.datamodels.QuestionItem;
import com.valmerix.datamodels.SearchAllResponse;
import com.valmerix.datamodels.Test;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.UserCacheManager;
import com.valmerix.viewmodels.DiscussTabViewModel;
import com.google.firebase.analytics.FirebaseAnalytics;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.Objects;

public class QuestionSearchResultFragment extends Fragment {
    public FragmentActivity activity;
    public FragmentSearchResultBinding binding;
    public AlertDialog alertDialog;
    public SharedPreferences prefs;
    public UserCacheManager cache;
    public boolean searchStarted = false;
    /**
     * Category sent with every search request; onCreateView sets it from preferences, with "0"
     * when none is stored.
     */
    public String catName = "";
    public DocVideoAdapter docVideoAdapter;
    public SearchContentAdapter contentAdapter;
    public QuestionCategoryAdapter categoryAdapter;
    /**
     * Starts as an empty list but is replaced by the "categoryFilterList" argument when arguments
     * exist, which may leave it null.
     */
    public ArrayList<Category> categories;
    public CourseRowAdapter courseAdapter;
    public ArrayList<ContentItem2> contentItems;
    public ArrayList<Course> courses;
    public ArrayList<Course> courseItems;
    public ArrayList<Test> tests;
    public ArrayList<ForumPost> docVideos;
    public ArrayList<QuestionItem> questionItems;
    public FirebaseAnalytics firebaseAnalytics;
    public TestSearchAdapter testAdapter;
    public EnrolledCourseAdapter enrolledCoursesAdapter;
    public CommonDialog commonDialog;

    @Override
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // onCreateView assigns this again, and fetchDiscussContent reads it through the fragment.
        activity = getActivity();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        activity = getActivity();
        cache = new UserCacheManager(activity);
        prefs = PreferenceManager.getDefaultSharedPreferences(activity);
        binding = FragmentSearchResultBinding.inflate(LayoutInflater.from(activity));
        courseItems = new ArrayList<>();
        categories = new ArrayList<>();
        contentItems = new ArrayList<>();
        courses = new ArrayList<>();
        tests = new ArrayList<>();
        docVideos = new ArrayList<>();
        questionItems = new ArrayList<>();
        commonDialog = new CommonDialog(activity);
        // Without arguments the empty category list from above stays, so the filter row is hidden
        // further down.
        if (getArguments() != null) {
            getArguments().getBoolean("isFromQuestion", false);
            categories = getArguments().getParcelableArrayList("categoryFilterList");
        }
        firebaseAnalytics = FirebaseAnalytics.getInstance(activity);
        // Logged each time the view is created, so recreating the view logs the event again.
        firebaseAnalytics.logEvent("Discuss_ask_askQues_view", null);

        binding.cvViewAll1.setOnClickListener(new AskQuestionClickListener());
        binding.cvViewAllDocVid.setOnClickListener(new SearchResultTypeTwoClickListener());
        binding.cvViewAllTest.setOnClickListener(new SearchResultTypeThreeClickListener());
        // View.setOnScrollChangeListener exists only from API 23, so on older devices no scroll
        // listener is attached.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            binding.mScroll.setOnScrollChangeListener(new QuestionResultScrollListener(this));
        }


        String nm = CommonUtil.Companion.getUpdateGreetingText(activity);
        binding.shimmerVIew.tvGreeting.setText(nm);
        // Must run before loadSearchResults below, which sends this value as the catName
        // parameter.
        catName = prefs.getString("catName", "0");
        // Guards against both a missing argument list (null) and an empty one; either case hides
        // the filter row.
        if (categories != null && categories.size() != 0) {
            categoryAdapter = new QuestionCategoryAdapter(categories, catName, new CategoryClickListener(this));
            binding.llCategoryFilter.rvCategories.setVisibility(View.VISIBLE);
            binding.llCategoryFilter.rvCategories.setNestedScrollingEnabled(false);
            binding.llCategoryFilter.rvCategories.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
            binding.llCategoryFilter.rvCategories.setAdapter(categoryAdapter);
        } else {
            binding.llCategoryFilter.rvCategories.setVisibility(View.GONE);
        }

        // With HORIZONTAL orientation the span count of 2 sets rows, so courses fill two rows that
        // scroll sideways.
        binding.rvSearchCourses.setLayoutManager(new GridLayoutManager(activity, 2, LinearLayoutManager.HORIZONTAL, false));
        binding.rvSearchContent.setLayoutManager(new LinearLayoutManager(activity));
        binding.rvSearchTest.setLayoutManager(new LinearLayoutManager(activity));
        binding.rvSearchQuestion.setLayoutManager(new LinearLayoutManager(activity));
        docVideoAdapter = new DocVideoAdapter(activity, docVideos);
        testAdapter = new TestSearchAdapter(activity, tests, new TestClickListener(this));
        enrolledCoursesAdapter = new EnrolledCourseAdapter(activity, courses, new QuestionResultCourseClickListener(this));
        contentAdapter = new SearchContentAdapter(activity, new ContentClickListener(this), contentItems);

        // The question list is backed by docVideos through docVideoAdapter, not by questionItems.
        binding.rvSearchQuestion.setAdapter(docVideoAdapter);
        binding.rvSearchContent.setAdapter(contentAdapter);
        binding.rvSearchCourses.setAdapter(enrolledCoursesAdapter);
        binding.rvSearchTest.setAdapter(testAdapter);
        // The people list gets no adapter, so it draws no rows.
        binding.rvSearchPeople.setAdapter(null);


        // Values 2 and 3 set the same two texts; any other value leaves the texts from the layout.
        switch (SearchResultActivity.caseAskQuestion) {
            case 2:
                binding.tvq1.setText(getString(R.string.not_what_u_are_looking));
                binding.tvQ2.setText(getString(R.string.raise_request));
                break;
            case 3:
                binding.tvq1.setText(getString(R.string.not_what_u_are_looking));
                binding.tvQ2.setText(getString(R.string.raise_request));
                break;
        }

        binding.clAskYourQuestion.setOnClickListener(new RaiseRequestClickListener(this));


        // Results arrive through observeOn(mainThread), which posts to the main looper, so no
        // callback runs before onCreateView returns and the enrolled-course views below are ready
        // first.
        loadSearchResults(SearchResultActivity.query, cache.getToken());


        // Replaces the list made at the top. CourseRowAdapter must receive this instance,
        // because the observer works through the adapter.
        courseItems = new ArrayList<>();
        binding.rvEnrolledCourses.setNestedScrollingEnabled(false);
        binding.rvEnrolledCourses.setHasFixedSize(false);
        binding.rvEnrolledCourses.setLayoutManager(new LinearLayoutManager(activity));
        courseAdapter = new CourseRowAdapter(getActivity()
                , new CourseSearchClickListener(this), "ques_search", courseItems);

        binding.rvEnrolledCourses.setAdapter(courseAdapter);

        // ViewModelProvider(this) scopes the view model to this fragment, and observing with the
        // view lifecycle owner stops updates once the view is destroyed.
        DiscussTabViewModel discussTabViewModel = new ViewModelProvider(this).get(DiscussTabViewModel.class);
        discussTabViewModel.loadCachedData("enrolled_courses");
        discussTabViewModel.coursesLiveData.observe(
                getViewLifecycleOwner(), new EnrolledCoursesObserver(this, discussTabViewModel));

        return binding.getRoot();
    }


    /**
     * Runs one search for the query and the token, first through searchAllV1 and then, after it
     * completes, through searchAllV2; the retry button calls it again with the same query.
     */
    public final void loadSearchResults(final String query, String token) {
        // block touches while the search is loading
        if (getActivity() != null)
            getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                    WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        // Every section and the placeholder are hidden first, so only the shimmer shows until a
        // response or an error decides what to display.
        binding.llAllRecyclers.setVisibility(View.GONE);
        binding.placeholder.rlPlaceholder.setVisibility(View.GONE);
        binding.llEnrolledCoursesss.setVisibility(View.GONE);
        binding.placeholder.retryView.setVisibility(View.GONE);
        String nm = CommonUtil.Companion.getUpdateGreetingText(getActivity());
        binding.shimmerVIew.tvGreeting.setText(nm);
        CommonUtil.Companion.startShimmer(binding.shimmerVIew.shimmerLayout);
        // The builder takes the value first and the key second, for example add(token, "token").
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add("YOUR_API_KEY", "apiKey");
        builder.add(query, "query");
        builder.add(token, "token");
        builder.add(catName, "catName");
        CommonParams commonParams = builder.build();

        Objects.toString(commonParams.getMap());
        // Only observeOn is set here, so the callbacks run on the main thread and may touch views;
        // the V2 call below also sets subscribeOn(io).
        RestClient.getRxApi().searchAllV1(commonParams.getMap())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SearchAllResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(SearchAllResponse searchAllResponse) {
                        Objects.toString(searchAllResponse);

                        binding.shimmerVIew.getRoot().setVisibility(View.GONE);
                        // The lists are cleared in place rather than reassigned, so the references
                        // handed to the adapters in onCreateView stay the ones filled below, and a
                        // retry does not append to earlier results.
                        tests.clear();
                        courses.clear();
                        contentItems.clear();


                        binding.shimmerVIew.getRoot().setVisibility(View.GONE);
                        binding.llEnrolledCoursesss.setVisibility(View.GONE);

                        // All three sections are shown by default; the checks below hide each
                        // section that has no items.
                        binding.llAllRecyclers.setVisibility(View.VISIBLE);
                        binding.llSearchContent.setVisibility(View.VISIBLE);
                        binding.llSearchTest.setVisibility(View.VISIBLE);
                        binding.llSearchCourses.setVisibility(View.VISIBLE);


                        // This passes when any one list is non-null. Each list is checked for null
                        // again before its size is read.
                        if (searchAllResponse.getCourses() != null || searchAllResponse.getContents() != null || searchAllResponse.getTests() != null) {

                            // Example: contents has 3 items, courses is null and tests is an empty
                            // list; the outer check passes on contents, the content section shows
                            // 3 rows and the course and test sections are hidden.
                            if (searchAllResponse.getContents() != null && searchAllResponse.getContents().size() != 0) {
                                contentItems.addAll(searchAllResponse.getContents());
                                contentAdapter.notifyDataSetChanged();
                                binding.llSearchContent.setVisibility(View.VISIBLE);
                            } else {
                                binding.llSearchContent.setVisibility(View.GONE);
                            }
                            if (searchAllResponse.getCourses() != null && searchAllResponse.getCourses().size() != 0) {
                                courses.addAll(searchAllResponse.getCourses());
                                enrolledCoursesAdapter.notifyDataSetChanged();
                                binding.llSearchCourses.setVisibility(View.VISIBLE);

                            } else {
                                binding.llSearchCourses.setVisibility(View.GONE);
                            }
                            if (searchAllResponse.getTests() != null && searchAllResponse.getTests().size() != 0) {
                                tests.addAll(searchAllResponse.getTests());
                                testAdapter.notifyDataSetChanged();
                                binding.llSearchTest.setVisibility(View.VISIBLE);
                            } else {
                                binding.llSearchTest.setVisibility(View.GONE);
                            }

                            // A resource id of 0 removes the drawable, clearing arrows an earlier
                            // empty result may have added; the click listeners set in that case
                            // stay attached.
                            binding.tvSearchContent.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);

                            binding.tvSearchTest.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                            binding.tvSearchCourses.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                        } else {
                            // nothing found: the section headers link to the full listings
                            binding.llSearchContent.setVisibility(View.VISIBLE);
                            binding.llSearchTest.setVisibility(View.VISIBLE);
                            CommonUtil.Companion.stopShimmer(binding.shimmerVIew.shimmerLayout);
                            binding.tvSearchContent.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_forward_arrow, 0);
                            // Each header opens a full listing through the same listener types
                            // used for the view-all buttons in onCreateView.
                            binding.tvSearchContent.setOnClickListener(new SearchResultTypeTwoClickListener());
                            binding.tvSearchCourses.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_forward_arrow, 0);
                            binding.tvSearchCourses.setOnClickListener(new ViewAllVideosClickListener());
                            binding.tvSearchTest.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_forward_arrow, 0);
                            binding.tvSearchTest.setOnClickListener(new SearchResultTypeThreeClickListener());
                        }


                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures show the retry view, and touches blocked at the start are given
                        // back. onComplete does not run after an error, so the second search waits
                        // for a retry.
                        e.getLocalizedMessage();
                        // The fragment may be detached by the time the error arrives, so the
                        // activity is checked before its window is touched.
                        if (getActivity() != null)
                            getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                        CommonUtil.Companion.stopShimmer(binding.shimmerVIew.shimmerLayout);
                        binding.shimmerVIew.getRoot().setVisibility(View.GONE);
                        binding.placeholder.rlPlaceholder.setVisibility(View.VISIBLE);
                        binding.placeholder.retryView.setVisibility(View.VISIBLE);
                        // Each error sets a new listener, replacing the one from any earlier
                        // failure.
                        binding.placeholder.retryView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // onError hid the shimmer root, so it is shown again here;
                                // loadSearchResults then restarts the shimmer animation.
                                binding.shimmerVIew.getRoot().setVisibility(View.VISIBLE);
                                loadSearchResults(query, cache.getToken());
                            }
                        });
                    }

                    @Override
                    public void onComplete() {
                        // follow up with the second search request
                        final String query = SearchResultActivity.query;
                        String token = cache.getToken();
                        CommonParams.Builder builder = new CommonParams.Builder();
                        builder.add("YOUR_API_KEY", "apiKey");
                        builder.add(query, "query");
                        builder.add(token, "token");
                        // The literal "sourceURL" is the value and "sourceUrl" the key, since add
                        // takes the value first.
                        builder.add("sourceURL", "sourceUrl");
                        builder.add(catName, "catName");
                        CommonParams commonParams =
                                builder.build();
                        RestClient.getRxApi().searchAllV2(commonParams.getMap())
                                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new SearchResultSubscriber(QuestionSearchResultFragment.this, query));
                    }
                });

    }


    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only this request code is handled: the same number is passed to the host activity as its
        // result and the activity is closed, whatever resultCode was.
        if (requestCode == 1578) {
            activity.setResult(1578);
            activity.finish();
        }
    }

    /**
     * Static helper that reads fragment.cache and fragment.activity, so it needs a fragment whose
     * onCreateView has run, since cache is set only there.
     */
    public static void fetchDiscussContent(QuestionSearchResultFragment fragment) {
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add(fragment.cache.getToken(), "token");
        builder.add("YOUR_API_KEY", "apiKey");
        builder.add(SearchResultActivity.conId, "ContentId");
        builder.add(SearchResultActivity.query, "QuestionText");
        CommonParams commonParams = builder.build();

        // enqueue sends the request asynchronously; DiscussContentCallback receives the fragment,
        // its activity and the parameters as text.
        RestClient.getNewApi()
                .discussContent(commonParams.getMap())
                .enqueue(
                        new DiscussContentCallback(fragment, fragment.activity, commonParams.toString()));
    }

}
