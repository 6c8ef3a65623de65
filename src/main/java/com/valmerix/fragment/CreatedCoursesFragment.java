/*
 * Shows the courses a teacher created, loading them from the API when the view is built, on
 * pull-to-refresh and on the retry button. onCreateView inflates the layout, resolves each
 * required child view or throws, and builds the binding. It also reads userId from the arguments
 * and wires three RecyclerViews to adapters over lists held in fields. loadCreatedCourses shows a
 * loading placeholder, posts userId, token and apiKey, and on reply switches the placeholder,
 * no-internet layout and refresh indicator. The load reads views and adapters set in onCreateView,
 * so that method must have run first.
 */
package com.valmerix.fragment;

import androidx.viewbinding.ViewBindings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.valmerix.R;
import com.valmerix.activity.ItemClickDispatcher;
import com.valmerix.activity.RecyclerItemClickListener;
import com.valmerix.adapter.AllCourseTeacherAdapter;
import com.valmerix.adapter.CourseResultAdapter;
import com.valmerix.adapter.CreatedCourseAdapter;
import com.valmerix.adapter.PopularCourseAdapter;
import com.valmerix.databinding.PaymentFailureDialogBinding;
import com.valmerix.datamodels.Course;
import com.valmerix.datamodels.CreatedCoursesResponse;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.ProgressWheel;
import com.valmerix.util.UserCacheManager;

import java.util.ArrayList;

public class CreatedCoursesFragment extends Fragment
{
    /**
     * Shown on network failures, and hidden when a load starts with an empty list or on other
     * errors.
     */
    public LinearLayout noInternetLayout;
    /**
     * Covers the content while loading with an empty list and after a failure; hidden on success.
     */
    public RelativeLayout placeholderLayout;
    /**
     * Holds the loading message, which is replaced by the server's message on non-network
     * failures.
     */
    public TextView placeholderText;
    /**
     * Spins from the start of a load with an empty list until either callback stops it.
     */
    public ProgressWheel progressWheel;
    /**
     * Kept so the success callback can notify it after the lists change.
     */
    public AllCourseTeacherAdapter bundleAdapter;
    /**
     * Notified after each successful load refills createdCourses.
     */
    public CreatedCourseAdapter createdCourseAdapter;
    /**
     * Created in onCreateView; its size decides whether loadCreatedCourses shows the loading
     * placeholder, so it must exist before the first load.
     */
    public ArrayList<Course> courses;
    /**
     * These three lists are replaced with new ones in onCreateView before the adapters are built
     * over them.
     */
    public ArrayList allCourses = new ArrayList();
    public ArrayList bundles = new ArrayList();
    public ArrayList createdCourses = new ArrayList();
    /**
     * Stopped in both reply callbacks so the pull-to-refresh indicator does not keep spinning.
     */
    public SwipeRefreshLayout refreshLayout;
    public PaymentFailureDialogBinding binding;
    /**
     * Null if the fragment has no arguments, and "" if the arguments lack the userId key; it is
     * sent as is in either case.
     */
    public String userId;


    /**
     * Returns the inflated root after wiring views and starting the first load. If a required view
     * is absent, it throws instead of returning a partial view.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With a null parent and attach false, the root's layout attributes are not resolved
        // against a container; the fragment framework attaches the returned view.
        View view = inflater.inflate(R.layout.fragment_created_courses,null,false);
        // Every view of the binding must be present; the first missing one is reported below.
        int id = R.id.llAllCourses;
        // Each step assigns id before its lookup, so a null result leaves id naming that view. For
        // example, if rvAllCourses is absent, the chain falls through with id equal to
        // R.id.rvAllCourses.
        LinearLayout llAllCourses = (LinearLayout) ViewBindings.findChildViewById(view, id);
        if (llAllCourses != null) {
            id = R.id.llBundle;
            LinearLayout llBundle = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (llBundle != null) {
                id = R.id.llContainer;
                RelativeLayout llContainer = (RelativeLayout) ViewBindings.findChildViewById(view, id);
                if (llContainer != null) {
                    id = R.id.llPopular;
                    LinearLayout llPopular = (LinearLayout) ViewBindings.findChildViewById(view, id);
                    if (llPopular != null) {
                        id = R.id.lvCreatedCourses;
                        RecyclerView lvCreatedCourses = (RecyclerView) ViewBindings.findChildViewById(view, id);
                        if (lvCreatedCourses != null) {
                            id = R.id.mSwipeRefreshLayout;
                            SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(view, id);
                            if (swipeRefreshLayout != null) {
                                id = R.id.rvAllCourses;
                                RecyclerView rvAllCourses = (RecyclerView) ViewBindings.findChildViewById(view, id);
                                if (rvAllCourses != null) {
                                    id = R.id.rvBundlePackage;
                                    RecyclerView rvBundlePackage = (RecyclerView) ViewBindings.findChildViewById(view, id);
                                    if (rvBundlePackage != null) {
                                        id = R.id.rvPopularCourses;
                                        RecyclerView rvPopularCourses = (RecyclerView) ViewBindings.findChildViewById(view, id);
                                        if (rvPopularCourses != null) {
                                            id = R.id.tvAllCourse;
                                            TextView tvAllCourse = (TextView) ViewBindings.findChildViewById(view, id);
                                            if (tvAllCourse != null) {
                                                id = R.id.tvBundleName;
                                                TextView tvBundleName = (TextView) ViewBindings.findChildViewById(view, id);
                                                if (tvBundleName != null) {
                                                    id = R.id.tvCreatedCourse;
                                                    TextView tvCreatedCourse = (TextView) ViewBindings.findChildViewById(view, id);
                                                    if (tvCreatedCourse != null) {
                                                        id = R.id.tvPopularCourses;
                                                        TextView tvPopularCourses = (TextView) ViewBindings.findChildViewById(view, id);
                                                        if (tvPopularCourses != null) {
                                                            // The layout's root view itself is cast, so the
                                                            // layout must have a RelativeLayout at its root.
                                                            RelativeLayout rootLayout = (RelativeLayout) view;
                                                            binding = new PaymentFailureDialogBinding(rootLayout, llBundle, llContainer, llPopular, lvCreatedCourses, swipeRefreshLayout, rvAllCourses, rvBundlePackage, rvPopularCourses, tvBundleName, tvCreatedCourse);
                                                            if (getArguments() != null) {
                                                                // The "" default applies only when arguments exist
                                                                // but lack the key.
                                                                userId = getArguments().getString("userId", "");
                                                            }
                                                            // Created before its adapter and before
                                                            // loadCreatedCourses reads its size.
                                                            courses = new ArrayList<>();
                                                            CourseResultAdapter adapter = new CourseResultAdapter(getActivity(), courses);
                                                            // Found again by the same id as lvCreatedCourses
                                                            // above, this time from the root.
                                                            RecyclerView createdCoursesView = (RecyclerView) rootLayout.findViewById(R.id.lvCreatedCourses);
                                                            createdCoursesView.setLayoutManager(new LinearLayoutManager(getActivity()));
                                                            // Nested scrolling is off so the enclosing scrolling
                                                            // container handles the scroll.
                                                            createdCoursesView.setNestedScrollingEnabled(false);
                                                            createdCoursesView.setAdapter(adapter);

                                                            refreshLayout = (SwipeRefreshLayout) rootLayout.findViewById(R.id.mSwipeRefreshLayout);
                                                            // Pulling to refresh reruns the same load; both
                                                            // callbacks clear the refreshing state.
                                                            refreshLayout.setOnRefreshListener(
                                                                    new SwipeRefreshLayout.OnRefreshListener() {
                                                                        @Override
                                                                        public void onRefresh() {
                                                                            loadCreatedCourses();
                                                                        }
                                                                    }
                                                            );
                                                            refreshLayout.setColorSchemeResources(R.color.colorPrimary,
                                                                    R.color.red);

                                                            // These are found with plain findViewById, so a
                                                            // missing id yields null and the first use in
                                                            // loadCreatedCourses throws.
                                                            placeholderLayout = (RelativeLayout) rootLayout.findViewById(R.id.rlPlaceholder);
                                                            progressWheel = (ProgressWheel) rootLayout.findViewById(R.id.progress_wheel);
                                                            placeholderText = (TextView) rootLayout.findViewById(R.id.tvPlaceholder);
                                                            noInternetLayout = (LinearLayout) rootLayout.findViewById(R.id.llNoInternet);

                                                            // The retry button sends the same request again.
                                                            TextView tryAgain = (TextView) rootLayout.findViewById(R.id.tvTryAgain);
                                                            tryAgain.setOnClickListener(new View.OnClickListener() {
                                                                @Override
                                                                public void onClick(View v) {
                                                                    loadCreatedCourses();
                                                                }
                                                            });

                                                            // New lists are created on each view creation,
                                                            // before the adapters below are built over them.
                                                            allCourses = new ArrayList();
                                                            bundles = new ArrayList();
                                                            createdCourses = new ArrayList();

                                                            LinearLayoutManager allCoursesLayoutManager = new LinearLayoutManager(getActivity());
                                                            // The first list scrolls horizontally, the bundle
                                                            // list vertically and the created-course list
                                                            // horizontally.
                                                            allCoursesLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                                                            binding.allCoursesList.setNestedScrollingEnabled(false);
                                                            binding.allCoursesList.setLayoutManager(allCoursesLayoutManager);
                                                            PopularCourseAdapter popularCourseAdapter = new PopularCourseAdapter(new ItemClickDispatcher(this, 1), allCourses);
                                                            binding.allCoursesList.setAdapter(popularCourseAdapter);

                                                            LinearLayoutManager bundlesLayoutManager = new LinearLayoutManager(getActivity());
                                                            bundlesLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                                                            binding.bundlesList.setNestedScrollingEnabled(false);
                                                            binding.bundlesList.setLayoutManager(bundlesLayoutManager);
                                                            // Stored in a field because the success callback
                                                            // notifies it.
                                                            bundleAdapter = new AllCourseTeacherAdapter(getActivity(), new RecyclerItemClickListener(this, 3), bundles);
                                                            binding.bundlesList.setAdapter(bundleAdapter);

                                                            LinearLayoutManager createdCoursesLayoutManager = new LinearLayoutManager(getActivity());
                                                            createdCoursesLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                                                            binding.createdCoursesList.setNestedScrollingEnabled(false);
                                                            binding.createdCoursesList.setLayoutManager(createdCoursesLayoutManager);
                                                            // Stored in a field so each successful load can
                                                            // notify it after refilling createdCourses.
                                                            createdCourseAdapter = new CreatedCourseAdapter(getActivity(), createdCourses);
                                                            binding.createdCoursesList.setAdapter(createdCourseAdapter);

                                                            // The first load starts only after the placeholder
                                                            // views, refresh layout and adapters exist, because
                                                            // its callbacks use them.
                                                            loadCreatedCourses();

                                                            return rootLayout;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; getResourceName turns the numeric id into
        // its "package:id/name" form for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Each call enqueues a new request, and the result arrives later in success or failure. It can
     * be triggered again by refresh or retry while an earlier request is pending.
     */
    public final void loadCreatedCourses() {
        // The loading placeholder appears only while courses is empty; otherwise a refresh leaves
        // the current content visible under the swipe indicator.
        if (courses.size() == 0) {
            placeholderLayout.setVisibility(View.VISIBLE);
            placeholderText.setText(CommonUtil.Companion.getLoadingMessage(getActivity()));
            progressWheel.startSpinning();
            progressWheel.setVisibility(View.VISIBLE);
            // This hides a no-internet view left from an earlier failure while the new request
            // runs.
            noInternetLayout.setVisibility(View.GONE);
        }
        CommonParams.Builder builder = new CommonParams.Builder();
        // In add, the value comes first and the parameter name second.
        builder.add(userId, "UserId");
        builder.add(new UserCacheManager(getActivity()).getToken(), "token");
        builder.add("YOUR_API_KEY", "apiKey");

        // getMap supplies the request parameters, and toString is passed to the resolver along
        // with the tag.
        CommonParams commonParams = new CommonParams(builder);
        RestClient.getApi().getTeacherCreatedCourse(commonParams.getMap())
                .enqueue(new ResponseResolver<CreatedCoursesResponse>(getActivity(), "Course_Created_Teacher", commonParams.toString()) {
            // On failure, the spinner stops and the placeholder stays visible to hold either the
            // no-internet view or the error text.
            @Override
            public final void failure(APIError error) {
                refreshLayout.setRefreshing(false);
                progressWheel.stopSpinning();
                progressWheel.setVisibility(View.GONE);
                placeholderLayout.setVisibility(View.VISIBLE);

                // On a network error, the placeholder text is left unchanged and the no-internet
                // layout is shown; otherwise the server's message replaces the text.
                if (error.isNetworkError()) {
                    noInternetLayout.setVisibility(View.VISIBLE);
                } else {
                    placeholderText.setText(error.getErrorMessage());
                    noInternetLayout.setVisibility(View.GONE);
                }
            }

            // On success, the placeholder is hidden and the lists are rebuilt from the response.
            @Override
            public void success(CreatedCoursesResponse model) {
                refreshLayout.setRefreshing(false);
                progressWheel.stopSpinning();
                progressWheel.setVisibility(View.GONE);
                placeholderLayout.setVisibility(View.GONE);
                // All three lists are cleared so a refresh replaces rather than appends; only
                // createdCourses is refilled here, so the other two end empty after a successful
                // reply.
                allCourses.clear();
                bundles.clear();
                createdCourses.clear();
                // A null or empty list hides the section. For example, a reply with 2 courses
                // fills the list with 2 and shows it, while a null list leaves it empty and
                // hidden.
                if (model.getCreatedCourses() != null && !model.getCreatedCourses().isEmpty()) {
                    createdCourses.addAll(model.getCreatedCourses());
                    binding.createdCoursesLayout.setVisibility(View.VISIBLE);
                } else {
                    binding.createdCoursesLayout.setVisibility(View.GONE);
                }
                // The adapters are notified after the lists change so their RecyclerViews redraw
                // with the new contents.
                createdCourseAdapter.notifyDataSetChanged();
                bundleAdapter.notifyDataSetChanged();
            }
        });
    }

}
