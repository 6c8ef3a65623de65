/*
 * Lists the tests the current user has attempted, with pull-to-refresh. onCreate takes classId
 * from the arguments. onCreateView inflates the layout, requires its refresh layout, placeholder
 * and list, and packs them into a DialogSingleButtonBinding, where the refresh layout is reached
 * as title and the placeholder views as message. loadAttemptedTests sends the cached token and
 * user id, then on success replaces the shared tests list in place and sets the placeholder to
 * hidden, empty or error. Swiping down calls the same method again.
 */
package com.valmerix.leaderboardgroupchat;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBindings;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.valmerix.R;
import com.valmerix.adapter.TestListAdapter;
import com.valmerix.databinding.DialogSingleButtonBinding;
import com.valmerix.databinding.NoInternetBinding;
import com.valmerix.datamodels.Test;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.ProgressWheel;
import com.valmerix.util.UserCacheManager;

import java.util.ArrayList;

public class ClassAttemptedTestsFragment extends Fragment {

    public static final int DEFAULT_INDEX = 0;
    public DialogSingleButtonBinding binding;
    public int classId;
    public UserCacheManager userCache;
    /**
     * Shared with the adapter from onCreateView on; loadAttemptedTests changes it in place so the
     * adapter sees each new result.
     */
    public ArrayList<Test> tests;
    public TestListAdapter adapter;

    public ClassAttemptedTestsFragment() {
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // A missing classId leaves the field at 0 for the adapter.
            classId = getArguments().getInt("classId");
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_class_attempted_test, null, false);
        // id holds the view being looked up, so if one is absent the thrown message names it.
        int id = R.id.mSwipeRefreshLayout;
        SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(view, id);
        if (refreshLayout != null) {
            id = R.id.placeholder;
            View placeholder = ViewBindings.findChildViewById(view, id);
            if (placeholder != null) {
                NoInternetBinding placeholderBinding = NoInternetBinding.bind(placeholder);
                id = R.id.rvAttemptedTest;
                RecyclerView recyclerView = ViewBindings.findChildViewById(view, id);
                if (recyclerView != null) {
                    // The binding is built only once all three required views were found; any miss
                    // falls through to the throw.
                    binding = new DialogSingleButtonBinding(0, refreshLayout, recyclerView, (RelativeLayout) view,
                            placeholderBinding);
                    tests = new ArrayList<>();
                    userCache = new UserCacheManager(getActivity());
                    // classId is already set here because onCreate runs before onCreateView.
                    adapter = new TestListAdapter(getActivity(), tests, classId, true);

                    binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                    binding.recyclerView.setAdapter(adapter);
                    ((SwipeRefreshLayout) binding.title).setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                        @Override
                        public void onRefresh() {
                            loadAttemptedTests();
                        }
                    });
                    loadAttemptedTests();
                    return binding.getRoot();
                }
            }
        }
        // A required child view is missing from the inflated layout
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public final void loadAttemptedTests() {
        // The full placeholder with a spinning wheel appears only while no tests are listed. A
        // refresh over, for example, 3 listed tests keeps them on screen and shows just the swipe
        // indicator.
        if (tests.size() == 0) {
            ((RelativeLayout) ((NoInternetBinding) binding.message).rootLayout).setVisibility(View.VISIBLE);
            ((NoInternetBinding) binding.message).noInternetText.setText(CommonUtil.Companion.getLoadingMessage(getActivity()));
            ((ProgressWheel) ((NoInternetBinding) binding.message).mainWheel).spin();
            ((ProgressWheel) ((NoInternetBinding) binding.message).mainWheel).setVisibility(View.VISIBLE);
            ((NoInternetBinding) binding.message).noInternetLayout.setVisibility(View.GONE);
        }

        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add(userCache.getToken(), "token");
        builder.add("YOUR_API_KEY", "apiKey");
        // Adds the cached user id to the token and key already in the parameters.
        builder.add(userCache.getUserId(), "UserId");
        CommonParams params = new CommonParams(builder);
        // enqueue returns straight away; the callbacks below run once the request finishes.
        RestClient.getNewApi().getAttemptedTests(params.getMap())
                .enqueue(new ResponseResolver<ArrayList<Test>>(getActivity(),
                        "Class_EnrolledTest", params.toString()) {
                    @Override
                    public void success(ArrayList<Test> response) {
                        ((NoInternetBinding) binding.message).noInternetLayout.setVisibility(View.GONE);
                        ((SwipeRefreshLayout) binding.title).setRefreshing(false);
                        ((ProgressWheel) ((NoInternetBinding) binding.message).mainWheel).stopSpinning();
                        ((ProgressWheel) ((NoInternetBinding) binding.message).mainWheel).setVisibility(View.GONE);
                        // A non-empty response clears and refills the list, so repeated refreshes
                        // do not duplicate rows. An empty one keeps the earlier rows and shows the
                        // no-tests-attempted text over them.
                        if (response.size() != 0) {
                            tests.clear();
                            tests.addAll(response);
                            // notifyDataSetChanged redraws all rows, since the whole content was
                            // replaced.
                            adapter.notifyDataSetChanged();
                            ((RelativeLayout) ((NoInternetBinding) binding.message).rootLayout).setVisibility(View.GONE);
                        } else {
                            ((NoInternetBinding) binding.message).noInternetText.setText(R.string.no_tests_attempted);
                            ((RelativeLayout) ((NoInternetBinding) binding.message).rootLayout).setVisibility(View.VISIBLE);

                        }
                    }

                    @Override
                    public void onError(APIError error) {
                        ((SwipeRefreshLayout) binding.title).setRefreshing(false);
                        // No connection shows the no-internet block. Any other error puts its
                        // message into the placeholder text and hides that block, without changing
                        // whether the placeholder itself is visible.
                        if (error.isNoInternet()) {
                            ((NoInternetBinding) binding.message).noInternetLayout.setVisibility(View.VISIBLE);
                        } else {
                            ((NoInternetBinding) binding.message).noInternetText.setText(error.getErrorMessage());
                            ((NoInternetBinding) binding.message).noInternetLayout.setVisibility(View.GONE);
                        }
                        ((ProgressWheel) ((NoInternetBinding) binding.message).mainWheel).stopSpinning();
                        ((ProgressWheel) ((NoInternetBinding) binding.message).mainWheel).setVisibility(View.GONE);
                    }
                });

    }
}
