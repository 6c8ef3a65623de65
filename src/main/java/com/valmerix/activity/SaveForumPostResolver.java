/*
 * Handles the reply to a forum post request. An existing question with an HTML link opens a custom
 * dialog with view-solution and cancel buttons. Other existing-question messages show a plain OK
 * dialog. A new forum id either opens the question screen, when there is no class, or sends a
 * class message linking the post to the class. The dialog is stored on ForumActivity2 so the two
 * click listeners and the activity's onDestroy can dismiss it.
 */
package com.valmerix.activity;

import androidx.viewbinding.ViewBindings;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.valmerix.R;
import com.valmerix.commondialog.CommonDialog;
import com.valmerix.datamodels.WebUrlResponse;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.CommonUtil;

public final class SaveForumPostResolver extends ResponseResolver<WebUrlResponse> {

    public final ForumActivity2 forumActivity;

    public SaveForumPostResolver(ForumActivity2 forumActivity2, Activity activity, String params) {
        super(activity, true, true, "SaveForumPost", params);
        forumActivity = forumActivity2;
    }


    @Override
    public void success(WebUrlResponse webUrlResponse) {
        // isExisting takes priority. When it is true, the forum id is ignored.
        if (webUrlResponse.isExisting()) {
            String message = webUrlResponse.getMessage();
            if (!TextUtils.isEmpty(message) && message.contains("href")) {
                View view = forumActivity.getLayoutInflater().inflate(R.layout.dialog_question_aleardy_exsist, null, false);
                // i tracks which child is being looked up, so the exception at the end names the
                // missing view. A missing tvCancel reports tvCancel, and a missing tvViewSolution
                // reports tvViewSolution.
                int i = R.id.tvCancel;
                TextView tvCancel = (TextView) ViewBindings.findChildViewById(view, R.id.tvCancel);
                if (tvCancel != null) {
                    i = R.id.tvViewSolution;
                    TextView tvViewSolution = (TextView) ViewBindings.findChildViewById(view, R.id.tvViewSolution);
                    if (tvViewSolution != null) {
                        // The layout root is used directly as the dialog view. The cast requires
                        // that root to be a LinearLayout.
                        LinearLayout linearLayout = (LinearLayout) view;

                        tvViewSolution.setOnClickListener(new ViewSolutionClickListener(this, message));
                        tvCancel.setOnClickListener(new CancelClickListener(this));

                        // Stored on the activity before showing, so the listeners attached just
                        // above find it when tapped.
                        forumActivity.dialog = new AlertDialog.Builder(forumActivity)
                                .setView(linearLayout)
                                .setCancelable(true)
                                .create();

                        try {
                            // Showing a dialog on a finishing or destroyed activity fails, so in
                            // that case the dialog is created but not shown.
                            if (!forumActivity.isFinishing() && !forumActivity.isDestroyed()) {
                                forumActivity.dialog.show();
                            }

                            TextView textMessage = (TextView) forumActivity.dialog.findViewById(android.R.id.message);

                            if (textMessage != null) {
                                // Renders the message with its links rewritten to open in the app.
                                forumActivity.setLinkedHtml(textMessage, message);
                            }
                        } catch (Exception e) {
                            // the dialog could not be shown; nothing else to do
                        }
                        return;
                    }
                }
                // Reached only when one of the two buttons is missing from the inflated layout.
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
            }

            // Used for an existing question whose message is empty or has no "href". The message
            // is shown with a single OK button.
            new CommonDialog(forumActivity).show(null, webUrlResponse.getMessage(), forumActivity.getString(R.string.okay), true, new OkDialogCallback());
        } else if (!TextUtils.isEmpty(webUrlResponse.getForumId())) {
            if (forumActivity.classId == 0) {
                ForumActivity2 forumActivity2 = forumActivity;
                // The result is set before finish so the caller receives RESULT_OK.
                forumActivity2.setResult(Activity.RESULT_OK);
                Bundle bundle = new Bundle();
                bundle.putString("forum_id", webUrlResponse.getForumId());
                bundle.putBoolean("OpenAnswerDialog", false);
                bundle.putBoolean("ShareQuestionDialog", true);
                bundle.putBoolean("isAlreadyExist", webUrlResponse.isAlreadyExist());

                Intent intent = new Intent(forumActivity, QuestionActivity.class);
                intent.putExtras(bundle);

                // FLAG_ACTIVITY_REORDER_TO_FRONT is added only when REORDER_TASKS is granted.
                // Otherwise the intent starts with no flags set.
                if (androidx.core.content.ContextCompat.checkSelfPermission(forumActivity2, Manifest.permission.REORDER_TASKS) == PackageManager.PERMISSION_GRANTED) {
                    intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                }

                forumActivity.startActivityForResult(intent, 133);
                forumActivity.finish();

                // Tells local listeners to refresh after the new question is posted.
                Intent intent2 = new Intent("question_deleted");
                LocalBroadcastManager.getInstance(forumActivity).sendBroadcast(intent2);
                CommonUtil.Companion.handleScreenEvent(forumActivity2, "Ask Question Screen");
            }
            else {
                // For a class, the new forum id is sent as contentId with an empty message. The
                // reply goes to SaveClassMessageResolver, and this screen is not finished here.
                String forumId = webUrlResponse.getForumId();

                CommonParams.Builder builder = new CommonParams.Builder();
                builder.add(forumActivity.userCache.getToken(), "token"); builder.add("YOUR_API_KEY", "apiKey");
                builder.add(forumActivity.classId, "classId");
                builder.add("", "message");
                builder.add(5, "postType");

                final CommonParams commonParams = new CommonParams(builder.add(forumId, "contentId"));
                RestClient.getNewApi().saveClassMessage(commonParams.getMap()).enqueue(new SaveClassMessageResolver(forumActivity, forumActivity, commonParams.toString()));
            }
        }
    }

    @Override
    public final void onError(APIError ex) {

    }


}
