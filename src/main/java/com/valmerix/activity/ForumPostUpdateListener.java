/*
 * Handles the confirm button of a forum comment edit dialog. Non-empty text is sent to
 * updateForumPost along with the user token, API key, root post id and post id. A 406 status shows
 * a warning dialog whose OK dismisses the edit dialog. Any other success status schedules
 * ForumPostUpdatedRunnable five seconds later, passing whether the answer list holds exactly one
 * entry, and then resets the activity's answers.
 */
package com.valmerix.activity;

import android.content.DialogInterface;
import android.os.Handler;
import android.widget.EditText;

import androidx.annotation.NonNull;

import com.valmerix.R;
import com.valmerix.commondialog.CommonDialog;
import com.valmerix.datamodels.ForumPost;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.datamodels.WebUrlResponse;

public final class ForumPostUpdateListener implements DialogInterface.OnClickListener {
    public final EditText commentInput;
    public final ForumPost forumPost;
    public final boolean fromReply;
    public final QuestionActivity activity;

    public ForumPostUpdateListener(QuestionActivity questionActivity, EditText et, ForumPost post) {
        this.activity = questionActivity;
        this.commentInput = et;
        this.forumPost = post;
        // This constructor fixes fromReply at false, so every success other than 406 posts the
        // delayed runnable.
        this.fromReply = false;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        if (!commentInput.getText().toString().isEmpty()) {
            CommonParams.Builder builder = new CommonParams.Builder();
            builder.add(activity.userCache.getToken(), "token");
            builder.add("YOUR_API_KEY", "apiKey");
            builder.add(commentInput.getText(), "ForumComment");
            builder.add(forumPost.getRootPostId(), "RootPostId");
            builder.add(forumPost.getPostId(), "PostId");
            CommonParams requestParams = new CommonParams(builder);

            RestClient.getNewApi().updateForumPost(requestParams.toMap()).enqueue(new ResponseResolver<WebUrlResponse>(activity, " Forum_UpdatePost", requestParams.toString()) {
                @Override
                public void success(@NonNull WebUrlResponse commonResponse) {

                    // A 406 status arrives through success, so it is checked here rather than in
                    // failure.
                    if ((commonResponse).getStatusCode() == 406) {
                        CommonDialog commonDialog = new CommonDialog(activity);
                        commonDialog.showDialog("Warning!", (commonResponse).getMessage(), "OK", false,
                                new CommonDialog.CommonDialogListener() {
                                    @Override
                                    public final void onConfirm() {
                                        // The dialog dismissed here is the one whose button was
                                        // clicked, captured from the outer onClick.
                                        dialog.dismiss();
                                    }
                                });
                    } else {
                        if (!fromReply) {
                            // The answer count is read before resetAnswers runs on the next line,
                            // so it reflects the list before the reset.
                            boolean isFirst = ForumPostUpdateListener.this.activity.getAnswers().size() == 1;
                            new Handler().postDelayed(new ForumPostUpdatedRunnable(ForumPostUpdateListener.this.activity, isFirst), 5000L);
                        }
                        QuestionActivity.resetAnswers(ForumPostUpdateListener.this.activity);
                    }
                }

                @Override
                public final void failure(@NonNull APIError error) {

                }
            });

        } else {
            // Empty input sends no request and shows the required-field error on the text field.
            commentInput.setError(activity.getString(R.string.error_field_required));
        }
    }
}
