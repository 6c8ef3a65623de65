/*
 * Shows the tests from the user's enrolled courses in a swipe-to-refresh list, with one
 * empty-state panel for the loading, empty and error states. onCreate reads classId from the
 * arguments. onCreateView must run next: it binds the three required child views, creates the
 * tests list and its adapter, and starts the first load. loadEnrolledTests runs again on each
 * swipe and sends the cached token and an API key. Its callbacks stop the refresh indicator and
 * the wheel, then either fill the list or show a message in the panel.
 */
package com.valmerix.leaderboardgroupchat;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.valmerix.R;
import com.valmerix.adapter.TestListAdapter;
import com.valmerix.databinding.DynamicDialogBinding;
import com.valmerix.databinding.EmptyStateBinding;
import com.valmerix.datamodels.Test;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.UserCacheManager;

import java.util.ArrayList;

public class EnrolledTestFragment extends Fragment {
  /**
   * Compared against list sizes to detect empty lists.
   */
  public static final int DEFAULT_INT = 0x0;
  public int classId;
  /**
   * Created once in onCreateView and handed to the adapter; later loads change its contents but
   * never reassign the field.
   */
  public ArrayList<Test> tests;
  public TestListAdapter testAdapter;
  public DynamicDialogBinding binding;

  /**
   * Needs binding, tests and testAdapter from onCreateView. The loading placeholder appears only
   * while no tests are listed, so a refresh over existing rows shows only the swipe indicator.
   */
  public final void loadEnrolledTests() {
    if (tests.size() == DEFAULT_INT) {
      ((RelativeLayout) ((EmptyStateBinding) binding.tvVpaLabel).rootLayout).setVisibility(View.VISIBLE);
      ((EmptyStateBinding) binding.tvVpaLabel).noInternetText.setText(CommonUtil.Companion.getLoadingText(getActivity()));
      ((EmptyStateBinding) binding.tvVpaLabel).mainWheel.startSpinning();
      ((EmptyStateBinding) binding.tvVpaLabel).mainWheel.setVisibility(View.VISIBLE);
      ((EmptyStateBinding) binding.tvVpaLabel).noInternetLayout.setVisibility(View.GONE);
    }
    // Each add call passes the value first and its key name second.
    CommonParams.Builder builder = new CommonParams.Builder();
    builder.add(new UserCacheManager(getActivity()).getToken(), "token");
    builder.add("YOUR_API_KEY", "apiKey");

    CommonParams commonParams = new CommonParams(builder);
    // The request is queued and its result arrives later in success or onError, each of which
    // first ends the refresh and loading indicators.
    RestClient.getNewApi().getTestFromEnrolledCourses(commonParams.getMap())
        .enqueue(new ResponseResolver<ArrayList<Test>>(getActivity(), "Class_EnrolledTest",
            commonParams.toString()) {
          @Override
          public void success(ArrayList<Test> t) {
            ((EmptyStateBinding) binding.tvVpaLabel).noInternetLayout.setVisibility(View.GONE);
            ((SwipeRefreshLayout) binding.buttonPayNow).setRefreshing(false);
            ((EmptyStateBinding) binding.tvVpaLabel).mainWheel.stopSpinning();
            ((EmptyStateBinding) binding.tvVpaLabel).mainWheel.setVisibility(View.GONE);
            // A non-empty result replaces the list contents in place and hides the panel. An empty
            // result leaves tests as it was and shows the panel with no_test_found.
            if (t.size() != DEFAULT_INT) {
              tests.clear();
              tests.addAll(t);
              testAdapter.notifyDataSetChanged();
              ((RelativeLayout) ((EmptyStateBinding) binding.tvVpaLabel).rootLayout).setVisibility(View.GONE);
            } else {
              ((EmptyStateBinding) binding.tvVpaLabel).noInternetText.setText(R.string.no_test_found);
              ((RelativeLayout) ((EmptyStateBinding) binding.tvVpaLabel).rootLayout).setVisibility(View.VISIBLE);
            }
          }

          @Override
          public final void onError(APIError error) {
            ((SwipeRefreshLayout) binding.buttonPayNow).setRefreshing(false);
            // Without a connection the no-internet layout is shown; other errors put the server
            // message in the panel text instead. The panel root's visibility is not changed here,
            // so the message is seen only if the panel was already visible, as it is when the list
            // was empty at load time.
            if (error.isNoInternet()) {
              ((EmptyStateBinding) binding.tvVpaLabel).noInternetLayout.setVisibility(View.VISIBLE);
            } else {
              ((EmptyStateBinding) binding.tvVpaLabel).noInternetText.setText(error.getMessage());
              ((EmptyStateBinding) binding.tvVpaLabel).noInternetLayout.setVisibility(View.GONE);
            }
            ((EmptyStateBinding) binding.tvVpaLabel).mainWheel.stopSpinning();
            ((EmptyStateBinding) binding.tvVpaLabel).mainWheel.setVisibility(View.GONE);

          }
        });
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (getArguments() != null) {
      classId = getArguments().getInt("classId");
    }
  }

  @Override
  public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    // Each required child is looked up in turn, with id tracking the ID being checked so the
    // exception below can name the first one missing.
    View view = inflater.inflate(R.layout.fragment_class_enrolled_test, null, false);
    int id = R.id.mSwipeRefreshLayout;
    SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(view, id);
    if (swipeRefreshLayout != null) {
      id = R.id.placeholder;
      View placeholderView = ViewBindings.findChildViewById(view, id);
      if (placeholderView != null) {
        EmptyStateBinding emptyStateBinding = EmptyStateBinding.bind(placeholderView);
        id = R.id.rvEnrolledTest;
        RecyclerView recyclerView = ViewBindings.findChildViewById(view, id);
        if (recyclerView != null) {
          RelativeLayout relativeLayout = (RelativeLayout) view;
          binding = new DynamicDialogBinding(3, swipeRefreshLayout, recyclerView, relativeLayout,
              emptyStateBinding);
          tests = new ArrayList<>();
          // The adapter receives classId, which onCreate has already read from the arguments.
          testAdapter = new TestListAdapter(getActivity(), tests, classId, false);
          ((RecyclerView) binding.vpa).setLayoutManager(new LinearLayoutManager(getActivity()));
          ((RecyclerView) binding.vpa).setAdapter(testAdapter);
          ((SwipeRefreshLayout) binding.buttonPayNow).setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public final void onRefresh() {
              // Each swipe sends the same request again with freshly built parameters.
              loadEnrolledTests();
            }
          });
          // The first load runs only after binding, tests and testAdapter exist, since
          // loadEnrolledTests uses all three.
          loadEnrolledTests();
          return binding.asRelativeLayout();
        }
      }
    }
    throw new NullPointerException(
        "Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
  }
}
