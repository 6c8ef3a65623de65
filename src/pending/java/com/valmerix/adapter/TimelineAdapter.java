package com.valmerix.adapter;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.callback.ActionCallback;
import com.valmerix.datamodels.FeedItem2;

import java.util.ArrayList;

/**
 * The signed-in user's questions/answers tab (UserQuestionsFragment): the profile timeline list
 * with its paging. The fragment (re)attaches onLoadMoreListener after each page; the paging scroll
 * listener calls it through the timeline's callback.
 */
public class TimelineAdapter extends OtherProfileTimelineAdapter {
    /** Asked for the next page when the end of the list comes near; null until the first page. */
    public ActionCallback onLoadMoreListener;
    /** True when the list belongs to another user's profile. */
    public final boolean isOtherProfile;

    public TimelineAdapter(Context context, ArrayList<FeedItem2> items, RecyclerView recyclerView,
                           String userId, String userName, boolean isOtherProfile) {
        super(context, items, recyclerView, "", userId, userName);
        this.isOtherProfile = isOtherProfile;
        this.callback = () -> {
            if (onLoadMoreListener != null) {
                onLoadMoreListener.onAction();
            }
        };
    }
}
