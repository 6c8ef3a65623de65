/*
 * Shows a per-second offer countdown in the plans screen's timer label, and reloads the
 * subscription details when the countdown ends.
 */
package com.valmerix.activity

import android.os.CountDownTimer
import android.text.TextUtils
import com.valmerix.datamodels.SubscriptionPaymentData
import java.util.Locale
import java.util.concurrent.TimeUnit

class OfferCountdownTimer(
    private val subscriptionData: SubscriptionPaymentData,
    private val fragment: PlansPurchaseFragment,
    millisInFuture: Long
) : CountDownTimer(millisInFuture, 1000) {

    override fun onTick(millisUntilFinished: Long) {

        val text: String = when {
            // Each unit is what remains after the larger unit is taken out. For 3,725,000 ms this
            // gives 1 h, 62 - 60 = 2 m and 3725 - 3720 = 5 s, shown as "01h 02m 05s". Hours do not
            // wrap at 24, so 90,000,000 ms shows 25h.
            !TextUtils.isEmpty(subscriptionData.getOfferTitle()) -> String.format(
                Locale.ENGLISH, "%s ending in %02dh %02dm %02ds", subscriptionData.getOfferTitle(),
                TimeUnit.MILLISECONDS.toHours(millisUntilFinished),
                TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(
                    TimeUnit.MILLISECONDS.toHours(millisUntilFinished)
                ),
                TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(
                    TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)
                )
            )

            !TextUtils.isEmpty(subscriptionData.getOfferTitle()) -> String.format(
                Locale.ENGLISH, "Offer ending in %02dh %02dm %02ds",
                TimeUnit.MILLISECONDS.toHours(millisUntilFinished),
                TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(
                    TimeUnit.MILLISECONDS.toHours(millisUntilFinished)
                ),
                TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(
                    TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)
                )
            )

            else -> " "
        }
        // Without an offer title, the label is set to a single space.
        fragment.binding.tvOfferTimer.text = text
    }

    /**
     * Runs once when the countdown reaches zero; it is not called after cancel().
     */
    override fun onFinish() {
        fragment.loadSubscriptionDetails()
    }
}
