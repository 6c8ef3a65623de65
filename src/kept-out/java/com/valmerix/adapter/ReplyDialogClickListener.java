/*
 * Handles the confirm click of a comment-edit dialog for a forum post. A non-empty comment is sent
 * with the post id, root post id and the host's token to the forum update endpoint, and an empty
 * one only marks the input as required. The request runs through ResponseResolver under the
 * Forum_UpdatePost tag. A response flagged as an error is shown in an alert whose confirm does
 * nothing, and a clean one is reported to the host's ReplyActivity listener.
 */
package com.valmerix.adapter;

import android.content.DialogInterface;
import android.widget.EditText;

import com.valmerix.R;
import com.valmerix.activity.ReplyActivity;
import com.valmerix.commondialog.CommonDialog;
import com.valmerix.datamodels.ForumPost;
import com.valmerix.datamodels.WebUrlResponse;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.retrofit2.RestClient;

public final class ReplyDialogClickListener implements DialogInterface.OnClickListener {
    public final ForumPost post;
    public final ForumHost host;
    public final EditText commentInput;

    public ReplyDialogClickListener(ForumHost forumHost, EditText editText, ForumPost forumPost) {
        this.host = forumHost;
        this.commentInput = editText;
        this.post = forumPost;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Only the raw text is checked, so a comment made only of spaces passes and is sent.
        if (!this.commentInput.getText().toString().isEmpty()) {
            CommonParams.Builder b = new CommonParams.Builder();
            b.add(this.host.token.getToken(), "token"); b.add("YOUR_API_KEY", "apiKey");
            b.put(this.commentInput.getText(), "ForumComment");
            b.put(this.post.getRootPostId(), "RootPostId");
            b.put(this.post.getPostId(), "PostId");
            CommonParams commonParams = new CommonParams(b);
            // The call is asynchronous: onClick returns at once, and the outcome arrives later in
            // success or failure on the anonymous resolver.
            RestClient.getNewApi().updateForumPost(commonParams.toMap())
                    .enqueue(new ResponseResolver<WebUrlResponse>(this.host.activity, true, true, "Forum_UpdatePost", commonParams.toString()) {
                        @Override
                        public void success(WebUrlResponse re) {
                            if (re.hasError()) {
                                new CommonDialog(host.activity).showAlert("Warning!", re.getMessage(), "OK", false, new NoOpDialogCallback());
                            } else {
                                // Nothing is reported when no listener is set; a listener of any
                                // type other than ReplyActivity.UpdateListener would make the cast
                                // throw ClassCastException.
                                if (host.listener != null) {
                                    ReplyActivity.onPostUpdated(((ReplyActivity.UpdateListener) host.listener).activity);
                                }
                            }
                        }

                        @Override
                        public final void failure(APIError aPIError) {
                        }
                    });
        } else {
            this.commentInput.setError(this.host.activity.getString(R.string.error_field_required));
        }
    }
}
