package com.valmerix.fragment;

import android.content.Intent;

import com.valmerix.activity.LevelActivity;
import com.valmerix.datamodels.UserLevelDetails;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * The learning level card's answer: opens the levels screen for this user with the learning
 * minutes the details report. Errors leave the profile as it is.
 */
public final class LevelDetailsObserver implements Observer<UserLevelDetails> {
    public final AnalysisFragment fragment;

    public LevelDetailsObserver(AnalysisFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(UserLevelDetails details) {
        if (!fragment.isAdded() || details == null) {
            return;
        }
        fragment.startActivity(new Intent(fragment.requireActivity(), LevelActivity.class)
                .putExtra("userId", String.valueOf(fragment.userCache.getUserId()))
                .putExtra("LearningMinutes", (long) details.getLearningMinutes()));
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
