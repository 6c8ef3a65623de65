/*
 * Lists the questions returned for the user in a swipe-to-refresh list, and shows a text line when
 * there are none or the request fails. onCreate reads the class id, and onCreateView wires the
 * views and starts the first load. Each pull to refresh reruns loadItems, which swaps in the
 * server's full reply.
 */
package com.valmerix.leaderboardgroupchat;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.valmerix.R;
import com.valmerix.adapter.ClassAnswersAdapter;
import com.valmerix.datamodels.ForumPost;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.UserCacheManager;

import java.util.ArrayList;

/**
 * The questions the user asked (the "Asked by Me" tab of AttachQuestionActivity); a tap shares one into the class chat.
 */
public class RecentlyViewedFragment extends Fragment {
    public int classId;
    public UserCacheManager userCache;
    /**
     * The adapter holds this same list, so loadItems refills it in place and notifies the adapter
     * rather than creating a new list.
     */
    public final ArrayList<ForumPost> items = new ArrayList<>();
    public ClassAnswersAdapter adapter;
    public SwipeRefreshLayout refreshLayout;
    public TextView tvEmpty;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Without arguments classId stays 0. It must be read here, before onCreateView passes
            // it to the adapter.
            classId = getArguments().getInt("classId");
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_class_attach_list, container, false);
        refreshLayout = view.findViewById(R.id.mSwipeRefreshLayout);
        tvEmpty = view.findViewById(R.id.tvEmpty);
        RecyclerView recyclerView = view.findViewById(R.id.rvList);
        // This must exist before the loadItems call below, which takes the token from it.
        userCache = new UserCacheManager(getActivity());
        adapter = new ClassAnswersAdapter(getActivity(), items, classId, false);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);
        refreshLayout.setOnRefreshListener(this::loadItems);
        loadItems();
        return view;
    }

    public final void loadItems() {
        // The spinner covers both the first load and a pull to refresh, and both reply paths turn
        // it off.
        refreshLayout.setRefreshing(true);
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add(userCache.getToken(), "token");
        builder.add("YOUR_API_KEY", "apiKey");
        CommonParams params = new CommonParams(builder);
        RestClient.getNewApi().getUserQuestions(params.getMap()).enqueue(new ResponseResolver<ArrayList<ForumPost>>(getActivity(), "Class_QuestionsAsked", params.toString()) {
            @Override
            public void success(ArrayList<ForumPost> response) {
                refreshLayout.setRefreshing(false);
                // Clearing before adding makes each reply replace the list, so 2 questions after
                // an earlier 4 leaves 2.
                items.clear();
                items.addAll(response);
                adapter.notifyDataSetChanged();
                // No questions shows the no-questions string. Any questions hide the message line,
                // including an earlier error text.
                if (items.isEmpty()) {
                    tvEmpty.setText(R.string.no_questions_found);
                    tvEmpty.setVisibility(View.VISIBLE);
                } else {
                    tvEmpty.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(APIError error) {
                refreshLayout.setRefreshing(false);
                // The previously loaded questions remain visible, and only the message changes.
                tvEmpty.setText(error.getErrorMessage());
                tvEmpty.setVisibility(View.VISIBLE);
            }
        });
    }
}
