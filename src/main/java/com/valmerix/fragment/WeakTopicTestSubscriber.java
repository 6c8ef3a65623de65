/*
 * RxJava observer for the weak-topics reply in AttemptedTestFragment. On an empty or missing
 * reply, onNext hides the weak-topic title, list and container. Otherwise it stores the reply as
 * JSON under weak_topic_test_caching and calls showWeakTopics. The other callbacks change nothing.
 */
package com.valmerix.fragment;

import android.view.View;

import com.valmerix.datamodels.WeakTopicsResponse;
import com.google.gson.Gson;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public final class WeakTopicTestSubscriber implements Observer {
    public final AttemptedTestFragment fragment;
    public WeakTopicTestSubscriber(AttemptedTestFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public void onSubscribe(Disposable disposable) {

    }

    @Override
    public void onNext(Object value) {
        WeakTopicsResponse response = (WeakTopicsResponse) value;
        AttemptedTestFragment fragment = this.fragment;
        // A null reply, a null topic list or an empty one are treated alike. In these cases the
        // cached JSON from an earlier reply is kept.
        if (response == null || response.getTopics() == null || response.getTopics().size() == 0) {
            fragment.binding.tvWeakTopics.setVisibility(View.GONE);
            fragment.binding.rvWeakTopics.setVisibility(View.GONE);
            fragment.binding.layoutWeakTopics.setVisibility(View.GONE);
            return;
        }
        String responseJson = new Gson().toJson(response);
        // The reply is cached before it is shown, so the stored copy matches what is on screen.
        fragment.sharedPrefs.edit().putString("weak_topic_test_caching", responseJson).apply();
        fragment.showWeakTopics(response);
    }

    @Override
    public void onError(Throwable e) {
        String localizedMessage = e.getLocalizedMessage();
    }

    @Override
    public void onComplete() {
    }
}
