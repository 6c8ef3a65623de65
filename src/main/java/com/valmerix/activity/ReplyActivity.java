package com.valmerix.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.preference.PreferenceManager;

import com.valmerix.R;
import com.valmerix.datamodels.ForumPost;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.UserSession;
import com.google.gson.Gson;

import java.util.ArrayList;

/**
 * The replies to one answer of a doubt: the answer on top (from the "answer_post" extra), its
 * replies below, and a box to post a reply. Opened from the question screen's answer rows with
 * "forum_id" (the answer's post id), "question" and "show_keyboard".
 */
public class ReplyActivity extends BaseActivity {

    public SharedPreferences sharedPreferences;
    public UserSession userSession;
    public String forumId;
    public ForumPost answerPost;
    public EditText etReply;
    public EditText replyEditText;
    public View hintTarget;
    public TextView postButton;
    public TextView tvFollow;
    public TextView tvQuestion;
    public TextView tvAnswer;
    public TextView tvUserName;
    public ListView lvReplies;
    public TextView tvNoReplies;
    public final ArrayList<String> replies = new ArrayList<>();
    public ArrayAdapter<String> repliesAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reply);
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        userSession = UserSession.getInstance(this);

        findViewById(R.id.ivBackButton).setOnClickListener(view -> finish());
        tvQuestion = findViewById(R.id.tvQuestion);
        tvAnswer = findViewById(R.id.tvAnswer);
        tvUserName = findViewById(R.id.tvUserName);
        tvFollow = findViewById(R.id.tvFollow);
        etReply = findViewById(R.id.etReply);
        replyEditText = etReply;
        hintTarget = etReply;
        postButton = findViewById(R.id.tvPostReply);
        lvReplies = findViewById(R.id.lvReplies);
        tvNoReplies = findViewById(R.id.tvNoReplies);
        repliesAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, replies);
        lvReplies.setAdapter(repliesAdapter);

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            forumId = extras.getString("forum_id", "");
            tvQuestion.setText(CommonUtil.decodeHtmlText(extras.getString("question", "")));
            String answerJson = extras.getString("answer_post");
            if (!TextUtils.isEmpty(answerJson)) {
                answerPost = new Gson().fromJson(answerJson, ForumPost.class);
            }
        }
        if (answerPost != null) {
            tvUserName.setText(answerPost.getUserName());
            tvAnswer.setText(CommonUtil.decodeHtmlText(answerPost.getPostMessage()));
            tvFollow.setText(answerPost.isFollowing() ? R.string.following : R.string.follow);
            // The own answer's author is not followed.
            if (answerPost.getUserId() != null && answerPost.getUserId().equals(userSession.getUserId())) {
                tvFollow.setVisibility(View.GONE);
            }
            tvFollow.setOnClickListener(new FollowClickListener(this, answerPost));
            findViewById(R.id.tvReport).setOnClickListener(new ReportClickListener(this, answerPost));
            findViewById(R.id.tvShare).setOnClickListener(new ReplyShareClickListener(this, answerPost));
        }

        etReply.setOnClickListener(new ReplyClickListener(this));
        postButton.setOnClickListener(view -> postReply());
        if (extras != null && extras.getBoolean("show_keyboard", false)) {
            new Handler(Looper.getMainLooper()).post(() -> {
                etReply.requestFocus();
                InputMethodManager manager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                if (manager != null) {
                    manager.showSoftInput(etReply, InputMethodManager.SHOW_IMPLICIT);
                }
            });
        }
        refreshReplies();
    }

    /**
     * Sends the typed reply under the answer; an empty reply is not sent and the field says why.
     * The button stays off until the server answers (ReplyPostResolver turns it back on).
     */
    public void postReply() {
        String message = etReply.getText().toString().trim();
        if (TextUtils.isEmpty(message)) {
            etReply.setError(getString(R.string.error_field_required));
            return;
        }
        postButton.setEnabled(false);
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add(userSession.getToken(), "token");
        builder.add("YOUR_API_KEY", "apiKey");
        builder.add(android.net.Uri.encode(message), "PostMessage"); // encoded as QuestionActivity posts an answer
        builder.add(forumId, "RootPostId");
        builder.add(forumId, "ParentId");
        CommonParams commonParams = new CommonParams(builder);
        RestClient.getApiInterface().saveForumPostReply(commonParams.getMap())
                .enqueue(new ReplyPostResolver(this, this, commonParams.toString()));
    }

    /**
     * Loads the answer again with its replies and lists them, or says there are none.
     */
    public void refreshReplies() {
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add(userSession.getToken(), "token");
        builder.add("YOUR_API_KEY", "apiKey");
        builder.add(forumId, "RootPostId");
        CommonParams commonParams = new CommonParams(builder);
        RestClient.getApiInterface().getForumPostDetails(commonParams.getMap())
                .enqueue(new ResponseResolver<ArrayList<ForumPost>>(this, false, false, "Forum_GetPostDetails", commonParams.toString()) {
                    @Override
                    public void success(ArrayList<ForumPost> posts) {
                        // The first post is the answer itself, the rest are its replies.
                        replies.clear();
                        if (posts != null) {
                            for (int i = 1; i < posts.size(); i++) {
                                ForumPost reply = posts.get(i);
                                replies.add(reply.getUserName() + ": " + CommonUtil.decodeHtmlText(reply.getPostMessage()));
                            }
                        }
                        repliesAdapter.notifyDataSetChanged();
                        tvNoReplies.setVisibility(replies.isEmpty() ? View.VISIBLE : View.GONE);
                    }

                    @Override
                    public void onError(APIError error) {
                        tvNoReplies.setVisibility(View.VISIBLE);
                        tvNoReplies.setText(error.getErrorMessage());
                    }
                });
    }

    /** After a reply is posted: the list is loaded again. */
    public static void reloadReplies(ReplyActivity activity) {
        new Handler(Looper.getMainLooper()).post(new ReplyRefreshRunnable(activity));
    }

    /** After a reply was edited from its menu: the list is loaded again. */
    public static void onPostUpdated(ReplyActivity activity) {
        activity.refreshReplies();
    }

    /**
     * Told by the post menu's edit dialog (adapter.ReplyDialogClickListener) when an edit went
     * through.
     */
    public static final class UpdateListener {
        public final ReplyActivity activity;

        public UpdateListener(ReplyActivity activity) {
            this.activity = activity;
        }
    }
}
