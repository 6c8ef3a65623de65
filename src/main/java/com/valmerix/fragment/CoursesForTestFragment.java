/*
 * Lists courses that have tests inside a DiscusQuestionsActivity host. The instance is retained,
 * and the binding, adapter and course list are built only on the first onCreateView. Later calls
 * reuse them without reloading. Courses are fetched only while the list is empty, and the reply
 * goes to a CourseHasTestResolver that holds this fragment. Tapping a course passes it to the host
 * and navigates to chapterWiseTestsFragment with its courseId. The no-data view's retry button
 * fetches again.
 */
package com.valmerix.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.valmerix.R;
import com.valmerix.adapter.CourseAdapter;
import com.valmerix.databinding.ExploreOptionsBinding;
import com.valmerix.databinding.ScrollListBinding;
import com.valmerix.datamodels.Course;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.ui.activities.DiscusQuestionsActivity;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.UserCacheManager;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;

public class CoursesForTestFragment extends Fragment {
    /**
     * Captured in onAttach, which runs before onCreateView, so it is set when the user cache and
     * adapter are built.
     */
    public FragmentActivity activity;
    public ScrollListBinding binding;
    /**
     * Shared with the adapter, so positions from its click listener index this list; its size
     * decides whether a fetch is needed.
     */
    public final ArrayList<Course> courses = new ArrayList<>();
    public CourseAdapter adapter;
    public UserCacheManager userCacheManager;
    public FirebaseAnalytics analytics;
    public static final int DEFAULT_CODE = 0;


    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        activity = getActivity();
    }
    public CoursesForTestFragment() {
        // do nothing
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Keeping the instance across configuration changes keeps binding and courses, so the
        // block below runs once per instance.
        this.setRetainInstance(true);
        super.onSaveInstanceState(savedInstanceState);
        // On later calls the existing binding and root are reused, and only the retry listener is
        // set again.
        if (binding == null) {
            // Each view is looked up in turn, and missingId always holds the last id tried; if
            // rvCourses were absent, the exception below would name rvCourses.
            View view = inflater.inflate(R.layout.fragment_coursequestion, null, false);
            int missingId = R.id.llNoDataView;
            View noDataView = ViewBindings.findChildViewById(view, missingId);
            if (noDataView != null) {
                ExploreOptionsBinding noDataBinding = ExploreOptionsBinding.bind(noDataView);
                missingId = R.id.lrMainContent;
                LinearLayout mainContent = (LinearLayout) ViewBindings.findChildViewById(view, missingId);
                if (mainContent != null) {
                    missingId = R.id.lrShimmerLayout;
                    LinearLayout shimmerLayout = (LinearLayout) ViewBindings.findChildViewById(view, missingId);
                    if (shimmerLayout != null) {
                        missingId = R.id.rvCourses;
                        ListView coursesList = (ListView) ViewBindings.findChildViewById(view, missingId);
                        if (coursesList != null) {
                            missingId = R.id.tvCourseQuestionH;
                            TextView courseQuestionHeading = (TextView) ViewBindings.findChildViewById(view, missingId);
                            if (courseQuestionHeading != null) {
                                missingId = R.id.tvQuotes;
                                TextView quotesText = (TextView) ViewBindings.findChildViewById(view, missingId);
                                if (quotesText != null) {
                                    missingId = R.id.tvsubheading;
                                    TextView subheadingText = (TextView) ViewBindings.findChildViewById(view, missingId);
                                    if (subheadingText != null) {
                                        binding = new ScrollListBinding((RelativeLayout) view, noDataBinding, mainContent,
                                                shimmerLayout, coursesList, courseQuestionHeading, quotesText, subheadingText);
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached with a null binding only when a lookup above failed.
            if (binding == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
            }
            userCacheManager = new UserCacheManager(activity);
            adapter = new CourseAdapter(activity, courses, false);
            binding.subtitleText.setText(CommonUtil.Companion.getQuote(activity));

            analytics = FirebaseAnalytics.getInstance(requireContext());
            analytics.logEvent("Discuss_hdrQues_Course_view", null);

            adapter.itemClickListener = position -> {
                // Negative positions are ignored; positions past the end are skipped by the size
                // check. The chosen course goes to the host and its chapter-wise tests open.
                if (-1 < position) {
                    // Any exception, including a ClassCastException from a host of another type or
                    // a navigation failure, is printed instead of crashing.
                    try {
                        if (position < courses.size()) {
                            ((DiscusQuestionsActivity) requireContext()).onCourseSelected(courses.get(position).getTitle(), courses.get(position));
                            analytics.logEvent("Discuss_hdrQues_Course_Course_click", null);
                            Bundle bundle = new Bundle();
                            bundle.putString("courseId", courses.get(position).getCourseId());
                            androidx.navigation.Navigation.findNavController(requireView()).navigate(R.id.chapterWiseTestsFragment, bundle);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            };
            ((ListView) binding.listView).setAdapter(adapter);
            // Skips the fetch when the retained list already has courses.
            if (courses.size() == 0)
                loadCourses();
        }
        ((ExploreOptionsBinding) binding.scrollView).retryView.setOnClickListener(view -> {
            // Retry always fetches, whatever the list already holds.
            loadCourses();
        });

        return binding.root;
    }

    @Override
    public void onResume() {
        super.onResume();
        ((DiscusQuestionsActivity) requireContext()).setHeaderTitle(requireContext().getResources().getString(R.string.discuss_question), null);
    }

    /**
     * Builds the request map from the API key and the user's token; add takes the value first and
     * the key name second. The call is asynchronous and its result is handled by
     * CourseHasTestResolver, which gets this fragment, the activity and the parameter string.
     */
    private void loadCourses() {
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add("YOUR_API_KEY", "apiKey");
        builder.add(userCacheManager.getToken(), "token");
        CommonParams commonParams = new CommonParams(builder);
        RestClient.getNewApi().getCoursesWithTests(commonParams.getMap()).enqueue(new CourseHasTestResolver(this, activity, commonParams.toString()));
    }
}
