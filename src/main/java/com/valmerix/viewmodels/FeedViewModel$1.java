/*
 * Loads every cached activity-feed row from ActivityFeedContract.ActivityFeedOffline and delivers
 * the merged items to a FeedViewModel's feedLiveData. It uses postValue rather than setValue, so
 * run may execute on a background thread.
 */
package com.valmerix.viewmodels;

import android.content.Context;
import android.database.Cursor;

import com.valmerix.datamodels.FeedItem2;
import com.valmerix.sqlite.ActivityFeedContract;
import com.google.gson.Gson;

import java.util.ArrayList;

public final class FeedViewModel$1 implements Runnable {
    public final Context context;
    public final FeedViewModel viewModel;

    public FeedViewModel$1(FeedViewModel viewModel, Context context) {
        this.viewModel = viewModel;
        this.context = context;
    }

    @Override
    public final void run() {
        String[] projection = new String[]{"_id", "feed_data"};
        Context context = this.context;
        // A null context skips the query entirely and posts nothing.
        if (context != null) {
            Cursor cursor = context.getContentResolver().query(ActivityFeedContract.ActivityFeedOffline.contentUri, projection, null, null, null);
            FeedViewModel feedViewModel = this.viewModel;
            if (cursor == null || cursor.getCount() < 1) {
                // A missing cursor or no rows posts null rather than an empty list.
                feedViewModel.feedLiveData.postValue(null);
                return;
            }

            // Each row holds a JSON list of feed items; merge them all
            ArrayList<FeedItem2> feedItems = new ArrayList<>();
            while (cursor.moveToNext()) {
                // Each feed_data value is a JSON array; rows holding 2 and 3 items give 5 items in
                // cursor order.
                feedItems.addAll((ArrayList) new Gson().fromJson(cursor.getString(cursor.getColumnIndex("feed_data")), new FeedViewModel$1$1().getType()));
            }
            feedViewModel.feedLiveData.postValue(feedItems);
            cursor.close();
        }
    }
}
