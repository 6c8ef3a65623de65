/*
 * Follows or unfollows the post's author from ReplyActivity. For a logged-in user it sends the api
 * key, session token and author id to followUnFollow, and on a successful reply flips the tvFollow
 * label between follow and following. A failing reply shows its text in a warning dialog.
 */
package com.valmerix.activity;

import android.text.TextUtils;
import android.view.View;

import com.valmerix.commondialog.CommonDialog;
import com.valmerix.datamodels.ForumPost;
import com.valmerix.datamodels.UserProfile;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.ToastUtil;
import com.valmerix.R;
import com.valmerix.datamodels.UserData;
public final class FollowClickListener implements View.OnClickListener {
    public final ForumPost model;
    public final ReplyActivity activity;

    @Override
    public final void onClick(View view) {
        UserData user = activity.userSession.getUser();
        // A missing or logged-out user gets a toast, and no request is sent.
        if (user != null && user.isLoggedIn()) {
            // Each add call takes the value first and the parameter name second.
            CommonParams.Builder builder = new CommonParams.Builder().add("YOUR_API_KEY", "apiKey");
            builder.add(activity.userSession.getToken(), "token");
            builder.add(model.getUserId(), "PeopleUserId");
            CommonParams commonParams = new CommonParams(builder);

            // The request is queued asynchronously with the FollowUnFollow tag and the parameter
            // text.
            RestClient.getNewApi().followUnFollow(commonParams.getParams()).enqueue(new ResponseResolver<String>(activity, true, true, "FollowUnFollow", commonParams.toString()) {
                @Override
                public final void onError(APIError error) {
                }

                @Override
                public void success(String resultMsg) {
                    // An empty reply counts as success, as does any text isSuccessMessage accepts.
                    if (TextUtils.isEmpty(resultMsg) || CommonUtil.Companion.isSuccessMessage(resultMsg)) {
                        // The label is compared case-insensitively with the follow string;
                        // anything else, including following, is set back to follow.
                        if (FollowClickListener.this.activity.tvFollow.getText().toString().equalsIgnoreCase(activity.getString(R.string.follow))) {
                            FollowClickListener.this.activity.tvFollow.setText(R.string.following);
                        } else {
                            FollowClickListener.this.activity.tvFollow.setText(R.string.follow);
                        }
                    }
                    else {
                        // The server text becomes the dialog message, with a warning title and an
                        // okay button whose callback does nothing.
                        CommonDialog commonDialog = new CommonDialog(activity);
                        String title = activity.getString(R.string.warning);
                        String message = resultMsg;
                        String positiveButtonText = activity.getString(R.string.okay);
                        boolean hideSubmitButton = false;

                        CommonDialog.CommonDialogListener dismissCallback = new FollowWarningDismissCallback();
                        commonDialog.show(title, message, positiveButtonText, hideSubmitButton, dismissCallback);
                    }
                }

            });
        }
        else {
            ToastUtil.show(activity, "");
        }
    }

    public FollowClickListener(ReplyActivity replyActivity, ForumPost forumPost) {
        this.activity = replyActivity;
        this.model = forumPost;
    }
}
