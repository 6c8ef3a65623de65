/*
 * Counts down once per second and writes only the largest non-zero unit of the remaining time into
 * the subscription view model before showing it.
 */
package com.valmerix.activity;

import android.os.CountDownTimer;
import android.view.View;

import java.util.concurrent.TimeUnit;

/**
 * Countdown timer that updates the plan-expiry status text in {@link PlansPurchaseFragment}.
 */
public final class PlanExpiryTimer extends CountDownTimer {

    public final long totalMillis;
    public final PlansPurchaseFragment fragment;

    public PlanExpiryTimer(long totalMillis, PlansPurchaseFragment fragment) {
        super(totalMillis, 1000);
        this.totalMillis = totalMillis;
        this.fragment = fragment;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Each unit is the remainder left after the larger units; for example, 90,061,000 ms gives
        // 1 day, 1 hr, 1 min and 1 sec.
        long days  = TimeUnit.MILLISECONDS.toDays(millisUntilFinished);
        long hours = TimeUnit.MILLISECONDS.toHours(millisUntilFinished)
                - TimeUnit.DAYS.toHours(TimeUnit.MILLISECONDS.toDays(millisUntilFinished));
        long mins  = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)
                - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished));
        long sec   = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished)
                - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished));

        // Only the largest non-zero unit is shown: 90,061,000 ms reads "1 Days" and 3,725,000 ms
        // reads "1 Hrs". Below one minute the seconds are shown, which can be "0 Sec" on a final
        // tick.
        fragment.getSubscriptionViewModel().planExpiryText = days != 0 ? days + " Days"
                : hours != 0 ? hours + " Hrs"
                : mins  != 0 ? mins  + " Mnts"
                : sec + " Sec";

        fragment.getBinding().statusText.setVisibility(View.VISIBLE);
        fragment.getBinding().statusText
                .setText("Your Plan expires in " + fragment.getSubscriptionViewModel().planExpiryText);
    }

    @Override
    public void onFinish() {
        // When the countdown ends, the status text is hidden instead of being left at its last
        // value.
        fragment.getBinding().statusText.setVisibility(View.GONE);
    }
}
