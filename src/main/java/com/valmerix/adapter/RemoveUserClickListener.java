package com.valmerix.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import com.valmerix.datamodels.QuestionItem;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.CommonUtil;

/**
 * The remove button of a row in the user's own following list: unfollows that user and takes the
 * row out once the server accepts. The API has no request that removes a follower, so a row of a
 * user this user doesn't follow stays as it is.
 */
public final class RemoveUserClickListener implements View.OnClickListener {
    public final ProfileScreen screen;
    public final QuestionItem person;
    public final ProfileScreen.PeopleViewHolder holder;

    public RemoveUserClickListener(ProfileScreen screen, QuestionItem person, ProfileScreen.PeopleViewHolder holder) {
        this.screen = screen;
        this.person = person;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        if (!person.isFollowing()) {
            return;
        }
        Activity activity = (Activity) screen.context;
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add("YOUR_API_KEY", "apiKey");
        builder.add(screen.cacheManager.getToken(), "token");
        builder.add(person.getUserId(), "PeopleUserId");
        CommonParams commonParams = new CommonParams(builder);
        RestClient.getNewApi().followUnFollow(commonParams.getMap()).enqueue(new ResponseResolver<String>(activity, true, true, "FollowUnFollow", commonParams.toString()) {
            @Override
            public void success(String msg) {
                if (!TextUtils.isEmpty(msg) && !CommonUtil.Companion.isSuccessMessage(msg)) {
                    return;
                }
                person.setFollowing(false);
                int position = screen.people.indexOf(person);
                if (position >= 0) {
                    screen.people.remove(position);
                    screen.notifyItemRemoved(position);
                }
            }

            @Override
            public void onError(APIError error) {
            }
        });
    }
}
