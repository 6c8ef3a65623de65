/*
 * Lists ForumPost entries in a RecyclerView and, when one is tapped, sends a saveClassMessage
 * request that attaches the post's question to the class identified by classId. Binding picks the
 * text to show and whether a subtitle appears. shareQuestion builds the request parameters and
 * enqueues the call through RestClient. The request runs asynchronously, and only its success
 * callback touches the activity, setting a result and finishing it.
 */
package com.valmerix.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.R;
import com.valmerix.datamodels.ForumPost;
import com.valmerix.datamodels.WebUrlResponse;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.UserCacheManager;

import java.util.ArrayList;

/**
 * Questions that can be shared into a class chat: search results (isSearchResult) show the
 * question, the user's own answers show the answer under it. A tap posts the question to the class
 * (postType 5) and closes the screen with RESULT_OK.
 */
public final class ClassAnswersAdapter extends RecyclerView.Adapter<ClassAnswersAdapter.AnswerViewHolder> {
    public final Activity activity;
    public final ArrayList<ForumPost> posts;
    public final int classId;
    public final boolean isSearchResult;

    public ClassAnswersAdapter(FragmentActivity activity, ArrayList<ForumPost> posts, int classId, boolean isSearchResult) {
        this.activity = activity;
        this.posts = posts;
        this.classId = classId;
        this.isSearchResult = isSearchResult;
    }

    @Override
    public final AnswerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AnswerViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_class_attach, parent, false));
    }

    @Override
    public final void onBindViewHolder(AnswerViewHolder holder, int position) {
        ForumPost post = posts.get(position);
        // Falls back to the post's plain text when no question text is set; a null result is
        // replaced by an empty string before HTML parsing.
        String question = !TextUtils.isEmpty(post.getQuestionText()) ? post.getQuestionText() : post.getText();
        holder.tvTitle.setText(CommonUtil.Companion.fromHtml(question == null ? "" : question));
        if (isSearchResult || TextUtils.isEmpty(post.getPostMessage())) {
            holder.tvSubTitle.setVisibility(View.GONE);
        } else {
            // VISIBLE is set explicitly because a recycled holder may have had the subtitle hidden
            // by an earlier row.
            holder.tvSubTitle.setVisibility(View.VISIBLE);
            holder.tvSubTitle.setText(CommonUtil.Companion.fromHtml(post.getPostMessage()));
        }
        holder.itemView.setOnClickListener(v -> shareQuestion(post));
    }

    public final void shareQuestion(ForumPost post) {
        // An answer is shared as the question it answers.
        String questionId = !TextUtils.isEmpty(post.getRootPostId()) ? post.getRootPostId() : post.getPostId();
        UserCacheManager userCache = new UserCacheManager(activity);
        CommonParams.Builder builder = new CommonParams.Builder();
        // Each add takes the value first and the parameter name second.
        builder.add(userCache.getToken(), "token");
        builder.add("YOUR_API_KEY", "apiKey");
        builder.add(classId, "classId");
        // The message is empty; the shared content travels only as contentId with postType 5.
        builder.add("", "message");
        builder.add(5, "postType");
        // contentId is the question id chosen above. For example an answer whose root post id is
        // q1 sends q1, and a question with an empty root id sends its own post id.
        CommonParams params = new CommonParams(builder.add(questionId, "contentId"));
        RestClient.getNewApi().saveClassMessage(params.getMap()).enqueue(new ResponseResolver<WebUrlResponse>(activity, true, true, "Class_SaveClassMessage", params.toString()) {
            @Override
            public void success(WebUrlResponse response) {
                // The result is set before finish so the calling screen receives RESULT_OK when
                // this one closes.
                activity.setResult(Activity.RESULT_OK);
                activity.finish();
            }
        });
    }

    @Override
    public final int getItemCount() {
        return posts.size();
    }

    public static final class AnswerViewHolder extends RecyclerView.ViewHolder {
        public final TextView tvTitle;
        public final TextView tvSubTitle;

        public AnswerViewHolder(View itemView) {
            super(itemView);
            this.tvTitle = itemView.findViewById(R.id.tvTitle);
            this.tvSubTitle = itemView.findViewById(R.id.tvSubTitle);
        }
    }
}
