package com.valmerix.fragment;

import com.valmerix.datamodels.WeakTopicsResponse;
import com.google.gson.Gson;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * The weak topics and incorrect questions for the attempted tests tab: kept as the cached copy the
 * tab shows first next time, and shown now.
 */
public final class WeakTopicObserver implements Observer<WeakTopicsResponse> {
    public final AttemptedTestFragment fragment;

    public WeakTopicObserver(AttemptedTestFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(WeakTopicsResponse response) {
        if (response == null) {
            return;
        }
        fragment.sharedPrefs.edit().putString("weak_topic_test_caching", new Gson().toJson(response)).apply();
        if (fragment.isAdded()) {
            fragment.showWeakTopics(response);
        }
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
