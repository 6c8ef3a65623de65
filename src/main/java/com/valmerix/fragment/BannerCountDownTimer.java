/*
 * One-second countdown for the offer banner in LearnFragmentNew. Each tick rewrites tvOfferTimer
 * and stores the remaining milliseconds in prefs under banner_timer. When the countdown ends, the
 * label is hidden.
 */
package com.valmerix.fragment;

import android.os.CountDownTimer;
import android.view.View;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

public final class BannerCountDownTimer extends CountDownTimer {
    public final LearnFragmentNew fragment;

    public BannerCountDownTimer(LearnFragmentNew fragmentHome, long millisInFuture) {
        super(millisInFuture, 1000L);
        this.fragment = fragmentHome;
    }

    @Override
    public void onFinish() {
        this.fragment.binding.tvOfferTimer.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // For example, 3,725,000 ms gives 1 hour, 62 − 60 = 2 minutes and 3725 − 3720 = 5 seconds,
        // shown as "Offer ends in: 01h 02m 05s". Hours are not wrapped at 24.
        this.fragment.binding.tvOfferTimer.setText(String.format(Locale.ENGLISH, "Offer ends in: %02dh %02dm %02ds", TimeUnit.MILLISECONDS.toHours(millisUntilFinished), TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)), TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))));
        // The remaining time is saved on every tick. onFinish does not reset banner_timer, so it
        // keeps the last ticked value.
        fragment.prefs.edit().putLong("banner_timer", millisUntilFinished).apply();
    }
}
