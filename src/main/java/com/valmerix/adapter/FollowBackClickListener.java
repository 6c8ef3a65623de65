/*
 * Sends a follow/unfollow request for the row's user with the screen's token. On a reply it either
 * shows the server's message as a warning, or flips the person's following flag locally and
 * relabels the row's button from that flag and the follower flag.
 */
package com.valmerix.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import com.valmerix.R;
import com.valmerix.activity.FollowWarningDismissCallback;
import com.valmerix.commondialog.CommonDialog;
import com.valmerix.datamodels.QuestionItem;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.CommonUtil;

/**
 * The follow button of a row in a followers/following list: toggles following that user and, once
 * the server accepts, shows the row's new state (following, follow back, follow).
 */
public final class FollowBackClickListener implements View.OnClickListener {
    public final ProfileScreen screen;
    public final QuestionItem person;
    public final ProfileScreen.PeopleViewHolder holder;

    public FollowBackClickListener(ProfileScreen screen, QuestionItem person, ProfileScreen.PeopleViewHolder holder) {
        this.screen = screen;
        this.person = person;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        final Activity activity = (Activity) screen.context;
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add("YOUR_API_KEY", "apiKey");
        builder.add(screen.cacheManager.getToken(), "token");
        builder.add(person.getUserId(), "PeopleUserId");
        CommonParams commonParams = new CommonParams(builder);
        // The request carries no target state, so the new state is worked out only on the device
        // from the flag as it was.
        RestClient.getNewApi().followUnFollow(commonParams.getMap()).enqueue(new ResponseResolver<String>(activity, true, true, "FollowUnFollow", commonParams.toString()) {
            @Override
            public void success(String msg) {
                // An empty reply counts as success, as on the profile screens.
                if (!TextUtils.isEmpty(msg) && !CommonUtil.Companion.isSuccessMessage(msg)) {
                    // A non-empty reply that is not a success message leaves the person and the
                    // button untouched.
                    new CommonDialog(activity).show(activity.getString(R.string.warning), msg,
                            activity.getString(R.string.okay), false, new FollowWarningDismissCallback());
                    return;
                }
                // Flipped only after the server replies. With following false and follower true,
                // success gives following; a second tap gives follow back.
                person.setFollowing(!person.isFollowing());
                if (person.isFollowing()) {
                    holder.followButton.setText(R.string.following);
                    holder.followButton.setTextColor(activity.getResources().getColor(R.color.almost_black));
                } else if (person.isFollower()) {
                    holder.followButton.setText(R.string.follow_back);
                } else {
                    holder.followButton.setText(R.string.follow);
                }
            }

            @Override
            public void onError(APIError error) {
            }
        });
    }
}
