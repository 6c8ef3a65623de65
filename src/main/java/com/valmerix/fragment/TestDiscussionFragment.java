/*
 * Lists an attempted test's questions and sends the tapped one to the discuss endpoint.
 * onCreateView reads testId, sets up the list and its adapter, then fetches the questions on an io
 * thread and adds them on the main thread. discuss is called from the adapter's tap callback and
 * relies on the testId, userCache and questions that onCreateView sets up.
 */
package com.valmerix.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.activity.DiscussQuestionResolver;
import com.valmerix.adapter.DiscussQuestionAdapter;
import com.valmerix.datamodels.Question;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.UserCacheManager;

import java.util.ArrayList;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * The "Discuss your tests" step of DiscusQuestionsActivity: the questions of the test tapped in
 * AttemptedTestFragment (argument "testId"), as the ask screen lists an attempted test's questions;
 * a question's tap asks discussQuestion for its doubt thread.
 */
public class TestDiscussionFragment extends Fragment {
    /**
     * The adapter is built over this same list, so adding to it and then notifying the adapter
     * updates the rows.
     */
    public final ArrayList<Question> questions = new ArrayList<>();
    public DiscussQuestionAdapter adapter;
    public UserCacheManager userCache;
    public String testId;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        userCache = new UserCacheManager(requireActivity());
        testId = requireArguments().getString("testId");
        RecyclerView list = new RecyclerView(requireContext());
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        // Each row tap arrives as a position into questions and is passed on to discuss.
        adapter = new DiscussQuestionAdapter(requireActivity(), (position, view) -> discuss(position), questions);
        list.setAdapter(adapter);

        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add(testId, "testId");
        // Page 0 is requested once; nothing here loads any later page.
        builder.add(0, "pageNumber");
        builder.add(userCache.getToken(), "token");
        builder.add("YOUR_API_KEY", "apiKey");
        RestClient.getRxApiService().getAttemptedTestFiltersQuestions(new CommonParams(builder).getMap())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // Results are appended rather than replacing the list, and a failed request
                    // only prints its stack trace, which leaves the list empty.
                    questions.addAll(response.getQuestions());
                    adapter.notifyDataSetChanged();
                }, Throwable::printStackTrace);
        return list;
    }

    /** As the ask screen's discuss button: the doubt thread of the question at position. */
    public final void discuss(int position) {
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add(userCache.getToken(), "token");
        builder.add("YOUR_API_KEY", "apiKey");
        builder.add(testId, "QuizId");
        // The tapped position indexes questions as loaded above, so the list must still hold that
        // question when discuss runs.
        builder.add(questions.get(position).getQuestionId(), "QuestionId");
        CommonParams commonParams = new CommonParams(builder);
        RestClient.getNewApi().discussQuestion(commonParams.getMap())
                .enqueue(new DiscussQuestionResolver(requireActivity(), requireActivity(), commonParams.toString()));
    }
}
