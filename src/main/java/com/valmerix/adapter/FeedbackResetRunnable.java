/*
 * Runnable that ends an option's animated feedback by showing the feedback text and hiding both
 * Lottie animations.
 */
package com.valmerix.adapter;

import android.view.View;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;

public final class FeedbackResetRunnable implements Runnable {
    public final TextView feedbackView;

    public final LottieAnimationView animationA;

    public final LottieAnimationView animationB;

    public FeedbackResetRunnable(TextView feedbackView, LottieAnimationView animationA, LottieAnimationView animationB) {
        this.feedbackView = feedbackView;
        this.animationA = animationA;
        this.animationB = animationB;
    }

    @Override
    public void run() {
        // run touches Views, so it must run on the main thread, for example when posted through a
        // main-looper Handler.
        feedbackView.setVisibility(View.VISIBLE);
        animationA.setVisibility(View.GONE);
        animationB.setVisibility(View.GONE);
    }
}
