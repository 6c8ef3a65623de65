/*
 * AndroidViewModel holding feedLiveData, the merged cached feed items; FeedViewModel$1 fills it
 * and posts null when nothing is cached.
 */
package com.valmerix.viewmodels;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.valmerix.datamodels.FeedItem2;

import java.util.ArrayList;

public final class FeedViewModel extends AndroidViewModel {
    public final MutableLiveData<ArrayList<FeedItem2>> feedLiveData;

    public FeedViewModel(Application application) {
        super(application);
        this.feedLiveData = new MutableLiveData<>();
    }
}
