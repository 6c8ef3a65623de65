/*
 * Counts a subscription down in one-second steps. Each tick writes zero-padded bold day, hour,
 * minute and second values into the fragment's subscription block. At the end it broadcasts a
 * local "subscription_expired" intent, logs analytics events and swaps the countdown view for the
 * expired view. It reads the fragment's binding, context and loggers directly, so it needs the
 * fragment's view to exist while it runs. The day figure comes from the fixed total and the other
 * fields from the remaining time.
 */
package com.valmerix.fragment

import android.content.Intent
import android.os.CountDownTimer
import android.view.View
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.valmerix.util.CommonUtil
import java.util.concurrent.TimeUnit

class SubscriptionExpiryTimer(
    private val totalMillis: Long,
    private val fragment: LearnFragmentNew
) : CountDownTimer(totalMillis, 1000) {
    /**
     * The broadcast goes out only when the fragment has a context. Both loggers are dereferenced
     * with !!, so a null logger throws before the views are switched.
     */
    override fun onFinish() {
        run {
            fragment.mContext?.let {
                val msgIntent = Intent("subscription_expired")
                LocalBroadcastManager.getInstance(it).sendBroadcast(msgIntent)
            }
        }

        fragment.facebookLogger!!.logEvent("LearnScr_Sub_plan_expired")
        fragment.firebaseAnalytics!!.logEvent("Sub_plan_expired", null)
        fragment.binding.subscriptionBlock.expiredView.visibility = View.VISIBLE
        fragment.binding.subscriptionBlock.countdownView.visibility = View.GONE
    }

    /**
     * Every tick forces the countdown view visible and the expired view hidden, which undoes what
     * onFinish set if the timer is started again.
     */
    override fun onTick(millisUntilFinished: Long) {
        fragment.binding.subscriptionBlock.expiredView.visibility = View.GONE
        fragment.binding.subscriptionBlock.countdownView.visibility = View.VISIBLE

        // Days come from totalMillis, not the remaining time, so this field holds the same value
        // on every tick. Values under 10 get a leading zero, so 3 days shows as 03.
        if (TimeUnit.MILLISECONDS.toDays(totalMillis) < 10) {
            fragment.binding.subscriptionBlock.daysValue.text = CommonUtil.toHtmlText(
                "<b>0${TimeUnit.MILLISECONDS.toDays(totalMillis)}</b>"
            )
        } else {
            fragment.binding.subscriptionBlock.daysValue.text = CommonUtil.toHtmlText(
                "<b>${TimeUnit.MILLISECONDS.toDays(totalMillis)}</b>"
            )
        }

        // Hours are the remaining whole hours minus 24 for each whole day of the total. With a
        // total of 2 days 5 h and 51 h 4 min 5 s left, this gives 51 - 48 = 3, shown as 03.
        if ((TimeUnit.MILLISECONDS.toHours(millisUntilFinished) - TimeUnit.DAYS.toHours(
                TimeUnit.MILLISECONDS.toDays(totalMillis)
            )) < 10
        ) {
            fragment.binding.subscriptionBlock.hoursValue.text = CommonUtil.toHtmlText(
                "<b>0${
                    (TimeUnit.MILLISECONDS.toHours(millisUntilFinished) - TimeUnit.DAYS.toHours(
                        TimeUnit.MILLISECONDS.toDays(totalMillis)
                    ))
                }</b>"
            )
        } else {
            fragment.binding.subscriptionBlock.hoursValue.text = CommonUtil.toHtmlText(
                "<b>${
                    (TimeUnit.MILLISECONDS.toHours(millisUntilFinished) - TimeUnit.DAYS.toHours(
                        TimeUnit.MILLISECONDS.toDays(totalMillis)
                    ))
                }</b>"
            )
        }

        // Minutes within the current hour are the remaining minutes minus 60 per whole remaining
        // hour, so 51 h 4 min left gives 3064 - 3060 = 4, shown as 04.
        if (((TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(
                TimeUnit.MILLISECONDS.toHours(millisUntilFinished)
            )) < 10)
        ) {
            fragment.binding.subscriptionBlock.minutesValue.text = CommonUtil.toHtmlText(
                "<b>0${
                    (TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(
                        TimeUnit.MILLISECONDS.toHours(millisUntilFinished)
                    ))
                }</b>"
            )
        } else {
            fragment.binding.subscriptionBlock.minutesValue.text = CommonUtil.toHtmlText(
                "<b>${
                    (TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(
                        TimeUnit.MILLISECONDS.toHours(millisUntilFinished)
                    ))
                }</b>"
            )
        }

        // Seconds within the current minute follow the same pattern, so 51 h 4 min 5 s left shows
        // 05.
        if (((TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(
                TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)
            )) < 10)
        ) {
            fragment.binding.subscriptionBlock.secondsValue.text = CommonUtil.toHtmlText(
                "<b>0${
                    (TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(
                        TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)
                    ))
                }</b>"
            )
        } else {
            fragment.binding.subscriptionBlock.secondsValue.text = CommonUtil.toHtmlText(
                "<b>${
                    (TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(
                        TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)
                    ))
                }</b>"
            )
        }
    }
}
