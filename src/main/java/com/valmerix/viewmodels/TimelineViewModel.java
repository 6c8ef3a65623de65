/*
 * Keeps a context and loads the cached timeline questions on demand. loadTimeline queries
 * ActivityFeedContract.TimelineQuestion and merges the JSON list from each row's question_data
 * into one list. It sets that list on timelineLiveData and also returns that LiveData.
 */
package com.valmerix.viewmodels;

import android.content.Context;
import android.database.Cursor;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.valmerix.datamodels.FeedItem2;
import com.valmerix.sqlite.ActivityFeedContract;
import com.google.gson.Gson;

import java.util.ArrayList;

public final class TimelineViewModel extends ViewModel {
    public final Context context;
    public final MutableLiveData<ArrayList<FeedItem2>> timelineLiveData;

    public TimelineViewModel(FragmentActivity context) {
        this.context = context;
        new MutableLiveData<>();
        this.timelineLiveData = new MutableLiveData<>();
    }

    /**
     * Runs the query synchronously and calls setValue, so call it on the main thread; each call
     * replaces the previous value and returns the same LiveData instance.
     */
    public final MutableLiveData<ArrayList<FeedItem2>> loadTimeline() {
        String[] projection = {"_id", "question_data"};
        Cursor cursor = this.context.getContentResolver().query(ActivityFeedContract.TimelineQuestion.contentUri, projection, null, null, null);
        MutableLiveData<ArrayList<FeedItem2>> liveData = this.timelineLiveData;
        // A missing cursor or no rows sets null rather than an empty list.
        if (cursor == null || cursor.getCount() < 1) {
            liveData.setValue(null);
        } else {
            // Each row holds a JSON list of timeline items; merge them all
            ArrayList<FeedItem2> list = new ArrayList<>();
            // Rows holding 2 and 3 items give one list of 5, in cursor order.
            while (cursor.moveToNext()) {
                list.addAll((ArrayList) new Gson().fromJson(cursor.getString(cursor.getColumnIndex("question_data")), new TimelineViewModel$2().getType()));
            }
            liveData.setValue(list);
            cursor.close();
        }

        return liveData;
    }
}
