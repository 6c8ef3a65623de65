/*
 * Handles the reply to a follow or unfollow request from the profile screen. A reply that is not a
 * success message raises a warning dialog and leaves the button as it is. Otherwise the follow
 * button label flips to its next state.
 */
package com.valmerix.activity;

import android.text.TextUtils;

import com.valmerix.R;
import com.valmerix.commondialog.CommonDialog;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.util.CommonUtil;

public final class FollowUnfollowResolver extends ResponseResolver<String> {
    public final NewProfileActivity activity;

    public FollowUnfollowResolver(NewProfileActivity activity, NewProfileActivity context, String s) {
        super(context, true, true, "FollowUnFollow", s);
        this.activity = activity;
    }

    @Override
    public void success(String msg) {

        // An empty reply skips this check and counts as success, so the label still flips.
        if (!TextUtils.isEmpty(msg)) {
            if (!CommonUtil.Companion.isSuccessMessage(msg)) {
                new CommonDialog(activity).show(activity.getString(R.string.warning), msg,
                        activity.getString(R.string.okay), false, new EmptyWarningDialogCallback());
                return;
            }
        }
        // The label is matched case-insensitively against both the follow and follow-back strings.
        // Either match means the user has just followed, so the label becomes following.
        if (activity.binding.tvFollow.getText().toString().equalsIgnoreCase(activity.getString(R.string.follow)) ||
                activity.binding.tvFollow.getText().toString().equalsIgnoreCase(activity.getString(R.string.follow_back))){
            activity.binding.tvFollow.setText(activity.getString(R.string.following));
        } else {
            // When leaving the following state, the label offers follow back if the viewed user
            // already follows the current user. It shows plain follow otherwise, or when userInfo
            // is not loaded.
            if (activity.userInfo != null && activity.userInfo.isFollower()) {
                activity.binding.tvFollow.setText(R.string.follow_back);
            } else {
                activity.binding.tvFollow.setText(R.string.follow);
            }
        }
    }

    @Override
    public void onError(APIError error) {
    }
}
