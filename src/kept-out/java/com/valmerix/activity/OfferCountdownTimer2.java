/*
 * Drives a once-per-second countdown for a subscription offer. Each tick writes the remaining
 * time, with the offer name, into the activity's offer timer label. When the time runs out, the
 * activity's handleOfferExpired is called.
 */
package com.valmerix.activity;

import android.os.CountDownTimer;
import android.text.TextUtils;

import com.valmerix.datamodels.SubscriptionPaymentData;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

public final class OfferCountdownTimer2 extends CountDownTimer {
    public final SubscriptionPaymentActivity_Depricated activity;
    public final SubscriptionPaymentData paymentData;

    public OfferCountdownTimer2(SubscriptionPaymentActivity_Depricated activity, long millisInFuture, SubscriptionPaymentData paymentData) {
        // The second argument is the tick interval in milliseconds, so onTick fires about once a
        // second until millisInFuture has elapsed.
        super(millisInFuture, 1000);
        this.activity = activity;
        this.paymentData = paymentData;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        SubscriptionPaymentData paymentData = this.paymentData;
        // With no offer name, a single space is written rather than an empty string.
        String text = " ";
        if (!TextUtils.isEmpty(paymentData.getOfferName())) {
            // Minutes and seconds are the remainders after whole hours and whole minutes. For
            // 3,723,000 ms this gives 1h, 62 - 60 = 2m and 3723 - 3720 = 3s, shown as 01h 02m 03s.
            // Hours are not wrapped at 24.
            text = String.format(Locale.ENGLISH, "%s ending in %02dh %02dm %02ds", paymentData.getOfferName(),
                    TimeUnit.MILLISECONDS.toHours(millisUntilFinished),
                    TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) -
                            TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)),
                    TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) -
                            TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)));
        } else if (!TextUtils.isEmpty(paymentData.getOfferName())) {
            text = String.format(Locale.ENGLISH, "Offer ending in %02dh %02dm %02ds",
                    TimeUnit.MILLISECONDS.toHours(millisUntilFinished),
                    TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) -
                            TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)),
                    TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) -
                            TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)));
        }
        activity.binding.tvOfferTimer.setText(text);
    }

    @Override
    public void onFinish() {
        activity.handleOfferExpired();
    }
}
