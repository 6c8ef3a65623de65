/*
 * Handles the "Forum_SavePostReply" response for QuestionActivity. An error or a status-406 result
 * that has a positive post id shows a non-cancelable alert: its positive button continues through
 * ShowReplyDialogListener and its negative button only dismisses. Without a post id, a plain
 * warning dialog shows instead. On success the resolver clears the answer input, schedules
 * ClearInputRunnable five seconds later, clicks the cancel button and resets the answers.
 */
package com.valmerix.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Handler;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.valmerix.R;
import com.valmerix.commondialog.CommonDialog;
import com.valmerix.datamodels.WebUrlResponse;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;

public final class QuestionReplyResolver extends ResponseResolver<WebUrlResponse> {
    public final QuestionActivity activity;

    public QuestionReplyResolver(QuestionActivity activity, Activity context, String debugTag) {
        super(context, true, true, "Forum_SavePostReply", debugTag);
        this.activity = activity;
    }

    @Override
    public void success(WebUrlResponse response) {
        // A 406 status is handled the same as the error flag, so such a response never reaches the
        // success branch.
        if (response.isError() || response.getStatusCode() == 406) {
            // The post id picks the dialog: only a positive id gives the user a way to go on to
            // that post.
            if (response.getPostId() > 0) {
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                builder.setIcon(R.drawable.ic_valmerix_50dp);
                builder.setTitle(R.string.valmerix);
                builder.setMessage(response.getMessage());
                builder.setCancelable(false);
                builder.setPositiveButton(R.string.okay_sure, new ShowReplyDialogListener(this, response));
                builder.setNegativeButton(R.string.edit_answer, new DismissDialogListener());
                // The dialog is stored on the activity before it is shown, so the activity keeps a
                // reference to it.
                activity.dialog = builder.create();
                // The dialog is shown only while the activity is alive, because showing a dialog
                // on a finishing or destroyed activity fails with a bad-token error.
                if (!activity.isFinishing() && !activity.isDestroyed()) {
                    activity.dialog.show();
                    // AlertDialog creates its buttons when shown, so the recolouring comes after
                    // show() and still checks for null.
                    TextView cancelButton = activity.dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                    if (cancelButton != null) {
                        cancelButton.setTextColor(ContextCompat.getColor(activity, R.color.gray));
                    }
                }
            } else {
                new CommonDialog(activity).showDialog(
                        activity.getString(R.string.warning),
                        response.getMessage(),
                        activity.getString(R.string.okay),
                        false,
                        new NoOpDialogCallbackTwo()
                );
            }
        } else {
            activity.answerInput.setText("");
            // This must be read before resetAnswers runs. It is true only when exactly one answer
            // is held, and it is passed to ClearInputRunnable.
            boolean showCongrats = activity.answers.size() == 1;
            new Handler().postDelayed(new ClearInputRunnable(activity, showCongrats), 5000);
            activity.cancelButton.performClick();
            QuestionActivity.resetAnswers(activity);
        }
    }

    @Override
    public final void onError(APIError error) {
    }
}
