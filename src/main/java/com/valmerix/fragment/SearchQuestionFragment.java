/*
 * Searches forum questions for a query passed in the arguments and lists them, with an optional
 * row of category filters and, when nothing matches, a placeholder plus the user's enrolled
 * courses. onCreate reads the arguments, onCreateView builds the binding once and starts the first
 * search, and pull-to-refresh repeats it with the same query. searchQuestions shows a shimmer,
 * sends the query, token, source URL and categoryName, and on results replaces the list contents.
 * An empty result within a category triggers one more search with the category cleared.
 */
package com.valmerix.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.valmerix.R;
import com.valmerix.activity.EmptyResultFallback;
import com.valmerix.activity.JoinNewCourseActivity;
import com.valmerix.adapter.QuestionCategoryAdapter;
import com.valmerix.adapter.CourseRowAdapter;
import com.valmerix.adapter.DocVideoAdapter;
import com.valmerix.databinding.MultiDialogBinding;
import com.valmerix.datamodels.Category;
import com.valmerix.datamodels.Course;
import com.valmerix.datamodels.ForumPost;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.UserCacheManager;
import com.valmerix.viewmodels.DiscussTabViewModel;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

public class SearchQuestionFragment extends Fragment
{
    public static final int DEFAULT_MODE;
    /**
     * Sent as catName; in onCreateView it is replaced by the stored preference ("0" when unset),
     * and it is cleared to an empty string before the no-category retry.
     */
    public String categoryName = "";
    public String query;
    /**
     * When true, an empty result is shown directly instead of being retried without the category.
     */
    public boolean retryAllowed;
    public String sourceUrl;
    public ArrayList<Course> courses;
    public CourseRowAdapter courseAdapter;
    /**
     * Backing list of questionAdapter; it is cleared and refilled on each result batch.
     */
    public ArrayList<ForumPost> questions;
    public DocVideoAdapter questionAdapter;
    public ArrayList<ForumPost> searchResults;
    /**
     * Filter categories from the arguments; null or empty hides the filter row.
     */
    public ArrayList<Category> categoryFilters;
    public QuestionCategoryAdapter categoryAdapter;
    public FirebaseAnalytics analytics;
    public MultiDialogBinding binding;
    
    /**
     * Shows the loading shimmer with a random quote and hides the results, courses and
     * placeholder, then posts the search; the network call runs on a new thread and results are
     * handled on the main thread.
     */
    public final void searchQuestions(final String searchText) {
        this.binding.shimmerFrameLayout.startShimmer();
        this.binding.shimmerFrameLayout.setVisibility(View.VISIBLE);
        binding.tvQuotes.setText(CommonUtil.Companion.getRandomQuote(this.getActivity()));
        this.binding.rvSearchResults.setVisibility(View.GONE);
        this.binding.llEnrolledCourses.setVisibility(View.GONE);
        this.binding.placeholder.rlPlaceholder.setVisibility(View.GONE);
		final CommonParams.Builder builder = new CommonParams.Builder();
		builder.add("YOUR_API_KEY", "apiKey");
		final UserCacheManager userCacheManager = new UserCacheManager(this.getActivity());
		builder.add((userCacheManager).getToken(), "token");
		builder.add(searchText, "SearchString");
		builder.add("", "CurrentPostId");
		builder.add(this.sourceUrl, "sourceUrl");
		// categoryName is read at call time, so the retry below picks up the cleared value.
		final CommonParams params = new CommonParams(builder.add(this.categoryName, "catName"));
        // Errors are logged to analytics before onErrorResumeNext passes them to
        // EmptyResultFallback.
        RestClient.getRxApi().getSimilarQuestions(params.getParams()).doOnError(new Consumer() {
            @Override
            public final void accept(final Object o) throws Throwable {
                analytics.logEvent("Srch_Test", null);
            }
        }).onErrorResumeNext(new EmptyResultFallback(1)).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ArrayList<ForumPost>>() {
            @Override
            public final void onComplete() {
                // Also stops the shimmer on completion, which covers a stream that ends without
                // delivering a list.
                binding.shimmerFrameLayout.stopShimmer();
                binding.shimmerFrameLayout.setVisibility(View.GONE);
            }

            @Override
            public final void onError(final Throwable t) {
                // Clears the refresh indicator and the progress wheel; the result list is left as
                // it was.
                binding.placeholder.noInternetLayout.setVisibility(View.GONE);
                binding.swipeContainer.setRefreshing(false);
                binding.placeholder.progressWheel.stopSpinning();
                binding.placeholder.progressWheel.setVisibility(View.GONE);
            }

            @Override
            public final void onNext(final ArrayList<ForumPost> result) {
                final ArrayList<ForumPost> result2 = result;
                // Results arriving after the fragment is detached are dropped, because getString
                // below would throw on a detached fragment.
                if (isAdded()) {
                    searchResults.addAll(result2);
                    binding.shimmerFrameLayout.stopShimmer();
                    binding.shimmerFrameLayout.setVisibility(View.GONE);
                    binding.swipeContainer.setRefreshing(false);
                    // Cleared even on an empty result, so a search with no matches empties the
                    // backing list while the view is hidden below.
                    questions.clear();
                    if (result2.size() != 0) {
                        binding.rvSearchResults.setVisibility(View.VISIBLE);
                        binding.placeholder.rlPlaceholder.setVisibility(View.GONE);
                        questions.addAll(result2);
                        questionAdapter.notifyDataChanged();
                    }
                    else {
                        // Nothing found within the category: search again without it.
                        if (!categoryName.isEmpty() && !retryAllowed) {
                            // Example: "0" from preferences is non-empty, so it becomes "" and the
                            // search runs again; a second empty result then reaches the
                            // placeholder branch because categoryName is now empty.
                            categoryName = "";
                            searchQuestions(searchText);
                        }
                        else {
                            binding.rvSearchResults.setVisibility(View.GONE);
                            binding.llEnrolledCourses.setVisibility(View.VISIBLE);
                            binding.placeholder.rlPlaceholder.setVisibility(View.VISIBLE);
                            binding.placeholder.loadingLayout.setVisibility(View.GONE);
                            binding.placeholder.noResultLayout.setVisibility(View.VISIBLE);
                            // Example: for "gravity" the text is the no_results_found_for string,
                            // then 'gravity', a line break and the you_can_try_again string.
                            binding.placeholder.placeholderText.setText(String.format(getString(R.string.no_results_found_for) + " '%s'\n " + getString(R.string.you_can_try_again), searchText));
                        }
                    }
                }
            }


            @Override
            public final void onSubscribe(final Disposable d) {
            }
        });
    }
    
    @Override
    public final void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        // Created here, before onCreateView hands the same list to DocVideoAdapter, so that
        // refills reach the adapter.
        this.questions = new ArrayList<ForumPost>();
        // Without arguments, query, sourceUrl and categoryFilters stay null, so the filter row is
        // hidden.
        if (this.getArguments() != null) {
            this.query = this.getArguments().getString("query", "");
            this.sourceUrl = this.getArguments().getString("sourceUrl", "");
            this.getArguments().getLong("conId", 0L);
            this.categoryFilters = this.getArguments().getParcelableArrayList("categoryFilterList");
        }
    }
    
    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // Setup inside this block runs only when no binding exists yet; a recreated view reuses
        // the old binding and results without searching again.
        if (binding == null) { binding = MultiDialogBinding.inflate(getLayoutInflater());

            binding.rvSearchResults.setLayoutManager(new LinearLayoutManager(this.getActivity()));
            this.questionAdapter = new DocVideoAdapter(this.getActivity(), this.questions);
            binding.rvSearchResults.setAdapter(this.questionAdapter);
            if (this.getActivity() != null) {
                this.analytics = FirebaseAnalytics.getInstance(this.getActivity());
            }
            // Opens JoinNewCourseActivity set to show all courses and category courses, then
            // finishes the host activity so that back does not return here.
            binding.placeholder.joinCoursesButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(final View view) {
                    final Bundle bundle = new Bundle();
                    bundle.putBoolean("default_selection", false);
                    bundle.putBoolean("show_all_courses", true);
                    bundle.putBoolean("show_category_courses", true);
                    final Intent intent = new Intent(SearchQuestionFragment.this.getActivity(), JoinNewCourseActivity.class).putExtras(bundle);
                    intent.setFlags(268435456);
                    SearchQuestionFragment.this.startActivity(intent);
                    if (SearchQuestionFragment.this.getActivity() != null) {
                        SearchQuestionFragment.this.getActivity().finish();
                    }
                }
            });
            this.searchResults = new ArrayList<ForumPost>();
            // The stored catName preference, or "0" if it is missing, becomes the initial category
            // and the adapter's initial selection.
            this.categoryName = PreferenceManager.getDefaultSharedPreferences(this.getActivity()).getString("catName", "0");
            if (this.categoryFilters != null && this.categoryFilters.size() != 0) {
                this.categoryAdapter = new QuestionCategoryAdapter(this.categoryFilters, this.categoryName, new QuestionCategoryFilterListener(this));
                binding.llCategoryFilter.categoryFilter.setVisibility(View.VISIBLE);
                binding.llCategoryFilter.categoryFilter.setNestedScrollingEnabled(false);
                binding.llCategoryFilter.categoryFilter.setLayoutManager(new LinearLayoutManager(this.getActivity(), 0, false));
                binding.llCategoryFilter.categoryFilter.setAdapter(this.categoryAdapter);
            }
            else {
                binding.llCategoryFilter.categoryFilter.setVisibility(View.GONE);
            }
            binding.swipeContainer.setColorSchemeResources(new int[] { R.color.colorPrimary, R.color.red });
            binding.swipeContainer.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public final void onRefresh() {
                    // Refresh repeats the original query with whatever categoryName holds now,
                    // which a retry may already have cleared.
                    SearchQuestionFragment.this.searchQuestions(SearchQuestionFragment.this.query);
                }
            });
            this.searchQuestions(this.query);
        }
		// Unlike the block above, the course list, its adapter and the ViewModel observer are
		// rebuilt on every view creation; the observer is scoped to the view lifecycle, so it goes
		// away with that view.
		this.courses = new ArrayList<>();
		binding.rvEnrolledCourses.setNestedScrollingEnabled(false);
		binding.rvEnrolledCourses.setHasFixedSize(false);
		binding.rvEnrolledCourses.setLayoutManager(new LinearLayoutManager(getActivity()));
		// Course taps go to QuestionTabCourseClickListener; the list is visible only after a
		// search finds nothing.
		final CourseRowAdapter courseAdapter = new CourseRowAdapter(this.getActivity(), new QuestionTabCourseClickListener(this), "search_ques", this.courses);
		this.courseAdapter = courseAdapter;
		binding.rvEnrolledCourses.setAdapter(courseAdapter);
		final DiscussTabViewModel discussTabViewModel = new ViewModelProvider(this).get(DiscussTabViewModel.class);
		discussTabViewModel.loadCachedData("enrolled_courses");
		discussTabViewModel.coursesLiveData.observe(this.getViewLifecycleOwner(), new QuestionSearchCoursesObserver(this, discussTabViewModel));
        return binding.getRoot();
    }
    
    @Override
    public final void onResume() {
        super.onResume();
    }
    
    static {
        DEFAULT_MODE = 0;
    }
}
