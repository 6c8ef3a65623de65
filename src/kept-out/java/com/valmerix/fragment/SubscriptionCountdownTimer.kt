/*
 * Ticks once a second and splits the remaining milliseconds into whole days, then hours mod 24,
 * minutes mod 60 and seconds mod 60 for the countdown text views; 90061000 ms shows 1, 1, 1, 1.
 */
package com.valmerix.fragment

import android.os.CountDownTimer

class SubscriptionCountdownTimer(millisInFuture: Long, private val fragment: LearnFragmentNew) : CountDownTimer(millisInFuture, 1000) {
    override fun onTick(millisUntilFinished: Long) {
        fragment.binding.countdownViews.daysText.text = (millisUntilFinished / (1000 * 60 * 60 * 24)).toString()
        fragment.binding.countdownViews.hoursText.text = ((millisUntilFinished / (1000 * 60 * 60)) % 24).toString()
        fragment.binding.countdownViews.minutesText.text = ((millisUntilFinished / (1000 * 60)) % 60).toString()
        fragment.binding.countdownViews.secondsText.text = ((millisUntilFinished / 1000) % 60).toString()
    }
    /**
     * Nothing happens at the end, so the last tick's values stay on screen.
     */
    override fun onFinish() {}
}
