package com.valmerix.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.adapter.FeedAdapter;
import com.valmerix.datamodels.FeedItem2;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.UserCacheManager;

import java.util.ArrayList;

/**
 * The home screen's fourth tab ("More", the Discuss tab of HomeActivity$TabPageChangeListener):
 * lists the answered questions of the doubts forum. HomeActivity scrolls recyclerView back to the
 * top when the tab is reselected. A study group's top doubts page (GroupChatActivity) passes its
 * category as the "catId" argument.
 */
public class MoreFragment extends Fragment {
    public RecyclerView recyclerView;
    public UserCacheManager userCacheManager;
    public ArrayList<FeedItem2> questions;
    public FeedAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        recyclerView = new RecyclerView(requireContext());
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        userCacheManager = new UserCacheManager(getActivity());
        // The adapter holds this same list, so success fills it in place.
        questions = new ArrayList<>();
        adapter = new FeedAdapter(requireActivity(), questions, "topAnswered");
        recyclerView.setAdapter(adapter);
        loadQuestions();
        return recyclerView;
    }

    public final void loadQuestions() {
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add(userCacheManager.getToken(), "token");
        builder.add("YOUR_API_KEY", "apiKey");
        // A study group's page asks for its category's questions only.
        builder.add(getArguments() == null ? null : getArguments().getString("catId"), "catId");
        CommonParams commonParams = new CommonParams(builder);
        RestClient.getNewApi().getRecentAnsweredQuestions(commonParams.getMap()).enqueue(new ResponseResolver<ArrayList<FeedItem2>>(getActivity(), "Get_Recent_AnsweredQuestions", commonParams.toString()) {
            @Override
            public void failure(APIError error) {
                if (getActivity() != null)
                    Toast.makeText(getActivity(), error.getMessage(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void success(ArrayList<FeedItem2> answered) {
                if (answered == null) return;
                for (FeedItem2 question : answered) {
                    // Items without a view type become 18 without an image or 20 with one, as in
                    // RecentQuestionFragment.
                    if (question.getViewType() == 0) {
                        if (TextUtils.isEmpty(question.getImage()))
                            question.setViewType(18);
                        else
                            question.setViewType(20);
                    }
                }
                questions.clear();
                questions.addAll(answered);
                adapter.notifyDataSetChanged();
            }
        });
    }
}
