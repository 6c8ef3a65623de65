/*
 * Lists the class questions that have been answered, with pull-to-refresh. onCreate reads classId
 * from the arguments. onCreateView then checks that the layout has its refresh layout, placeholder
 * and list, builds the binding and an adapter over the answers list, and starts the first load.
 * loadAnswers sends a request with the cached token. When it returns, it fills the shared list in
 * place and switches the placeholder between its loading, empty and error states. Every later
 * swipe goes through loadAnswers again.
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
import com.valmerix.adapter.ClassAnswersAdapter;
import com.valmerix.databinding.NoInternetBinding;
import com.valmerix.databinding.EmptyStateBinding;
import com.valmerix.databinding.SwipeRefreshListBinding;
import com.valmerix.datamodels.ForumPost;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.UserCacheManager;

import java.util.ArrayList;

public class ClassAnswersFragment extends Fragment {

    public static final int DEFAULT_INDEX = 0;
    public SwipeRefreshListBinding binding;
    public int classId;
    public UserCacheManager userCache;
    /**
     * The adapter is built over this exact list, so it must be changed in place and not
     * reassigned, or the adapter would keep showing the old one.
     */
    public ArrayList<ForumPost> answers;
    public ClassAnswersAdapter adapter;

    public ClassAnswersFragment() {
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Without a classId entry getInt gives 0, and the adapter then receives that value.
            classId = getArguments().getInt("classId");
        }

    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = getLayoutInflater().inflate(R.layout.fragment_class_answer, null, false);
        // id is updated before each lookup so the exception below names whichever view was
        // missing.
        int id = R.id.mSwipeRefreshLayout;
        SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(view, id);
        if (refreshLayout != null) {
            id = R.id.placeholder;
            View placeholder = ViewBindings.findChildViewById(view, id);
            if (placeholder != null) {
                EmptyStateBinding placeholderBinding = EmptyStateBinding.bind(placeholder);
                id = R.id.rvAnswers;
                RecyclerView recyclerView = ViewBindings.findChildViewById(view, id);
                if (recyclerView != null) {
                    binding = new SwipeRefreshListBinding((RelativeLayout) view, refreshLayout, placeholderBinding,
                            recyclerView, 0);
                    answers = new ArrayList<>();
                    userCache = new UserCacheManager(getActivity());
                    // The adapter gets classId as read in onCreate, which runs before this method.
                    adapter = new ClassAnswersAdapter(getActivity(), answers, classId, false);

                    binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                    binding.recyclerView.setAdapter(adapter);
                    binding.refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                        @Override
                        public void onRefresh() {
                            loadAnswers();
                        }
                    });
                    loadAnswers();
                    return binding.rootView;
                }
            }
        }
        // A required child view is missing from the inflated layout
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public final void loadAnswers() {
        // The spinner placeholder only shows while the list is empty. The first load starts with
        // nothing and shows it, but a refresh with, say, 5 answers already listed leaves them
        // visible and relies on the swipe indicator alone.
        if (answers.size() == 0) {
            ((RelativeLayout) binding.includedLayout.rootLayout).setVisibility(View.VISIBLE);
            binding.includedLayout.noInternetText.setText(CommonUtil.Companion.getLoadingMessage(getActivity()));
            binding.includedLayout.mainWheel.spin();
            binding.includedLayout.mainWheel.setVisibility(View.VISIBLE);
            binding.includedLayout.noInternetLayout.setVisibility(View.GONE);
        }

        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add(userCache.getToken(), "token");
        builder.add("YOUR_API_KEY", "apiKey");
        CommonParams params = new CommonParams(builder);
        // The call is queued, so loadAnswers returns at once and success or onError runs later.
        RestClient.getNewApi().getClassQuestionsAnswered(params.getMap())
                .enqueue(new ResponseResolver<ArrayList<ForumPost>>(getActivity(),
                        "Class_QuestionsAnswered", params.toString()) {
                    @Override
                    public void success(ArrayList<ForumPost> response) {
                        binding.includedLayout.noInternetLayout.setVisibility(View.GONE);
                        binding.refreshLayout.setRefreshing(false);
                        binding.includedLayout.mainWheel.stopSpinning();
                        binding.includedLayout.mainWheel.setVisibility(View.GONE);
                        if (response.size() != 0) {
                            for (int i = 0; i < response.size(); i++) {
                                // Every post is tagged with post type 3 and given the cached
                                // user's name and image before it reaches the list.
                                response.get(i).setPostType(3);
                                response.get(i).setUserName(userCache.getUserData().getName());
                                response.get(i).setUserImage(userCache.getUserImage());
                            }
                            // Clearing and then refilling replaces the old rows instead of
                            // appending duplicates on each refresh.
                            answers.clear();
                            answers.addAll(response);
                            adapter.notifyDataSetChanged();
                            ((RelativeLayout) binding.includedLayout.rootLayout).setVisibility(View.GONE);
                        } else {
                            // An empty response leaves answers untouched, so rows from an earlier
                            // load stay in the list behind the placeholder.
                            binding.includedLayout.noInternetText.setText(R.string.no_questions_found);
                            ((RelativeLayout) binding.includedLayout.rootLayout).setVisibility(View.VISIBLE);

                        }
                    }

                    @Override
                    public void onError(APIError error) {
                        binding.refreshLayout.setRefreshing(false);
                        // A lost connection reveals the no-internet block inside the placeholder.
                        if (error.isNoInternet()) {
                            binding.includedLayout.noInternetLayout.setVisibility(View.VISIBLE);
                        } else {
                            // Other errors write their message into the placeholder text.
                            // rootLayout is not shown here, so the message is only visible if the
                            // placeholder already was, as on a first load.
                            binding.includedLayout.noInternetText.setText(error.getErrorMessage());
                            binding.includedLayout.noInternetLayout.setVisibility(View.GONE);
                        }
                        binding.includedLayout.mainWheel.stopSpinning();
                        binding.includedLayout.mainWheel.setVisibility(View.GONE);
                    }
                });

    }
}
