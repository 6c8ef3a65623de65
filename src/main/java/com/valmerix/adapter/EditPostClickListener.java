/*
 * Builds the update request from the dialog's trimmed text, the user's token and the post's root
 * and post ids, then sends it with RestClient's updateForumPost. The reply is handled inline. A
 * reply flagged as an error shows its message in a warning dialog. Any other reply asks the answer
 * listener, if one is set, to reload the answers.
 */
package com.valmerix.adapter;

import android.content.DialogInterface;
import android.widget.EditText;

import com.valmerix.R;
import com.valmerix.commondialog.CommonDialog;
import com.valmerix.datamodels.ForumPost;
import com.valmerix.datamodels.WebUrlResponse;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.retrofit2.RestClient;

/**
 * OK on the "Edit your post" dialog of the question screen: sends the edited text; an empty text
 * is not sent and the field says it is required. A clean answer reloads the answers.
 */
public final class EditPostClickListener implements DialogInterface.OnClickListener {
    public final ForumAdapter forumAdapter;
    public final EditText commentInput;
    public final ForumPost post;

    public EditPostClickListener(ForumAdapter forumAdapter, EditText commentInput, ForumPost post) {
        this.forumAdapter = forumAdapter;
        this.commentInput = commentInput;
        this.post = post;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Whitespace alone counts as empty because the text is trimmed first; returning here means
        // no request is sent.
        if (commentInput.getText().toString().trim().isEmpty()) {
            commentInput.setError(forumAdapter.activity.getString(R.string.error_field_required));
            return;
        }
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add(forumAdapter.userCache.getToken(), "token");
        builder.add("YOUR_API_KEY", "apiKey");
        // Trimmed again so the text sent matches the text checked above; for example "  hi " is
        // sent as "hi".
        builder.add(commentInput.getText().toString().trim(), "ForumComment");
        builder.add(post.getRootPostId(), "RootPostId");
        builder.add(post.getPostId(), "PostId");
        CommonParams params = new CommonParams(builder);
        // The anonymous ResponseResolver below keeps a reference to the adapter's activity for its
        // warning dialog.
        RestClient.getNewApi().updateForumPost(params.getMap())
                .enqueue(new ResponseResolver<WebUrlResponse>(forumAdapter.activity, true, true, "Forum_UpdatePost", params.toString()) {
                    @Override
                    public void success(WebUrlResponse response) {
                        // hasError is checked before any reload, so a rejected edit leaves the
                        // list as it was and only shows the server's message.
                        if (response.hasError()) {
                            new CommonDialog(forumAdapter.activity).show("Warning!", response.getMessage(), "OK", false, new NoOpDialogCallback());
                        } else if (forumAdapter.answerActionListener != null) {
                            forumAdapter.answerActionListener.onReload();
                        }
                    }
                });
    }
}
