package com.valmerix.fragment

import android.os.CountDownTimer
import android.view.View
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * The Learn tab's Infinity offer countdown: the time left shows on the Infinity banner as
 * "HHh MMm SSs" each second and is kept in whole seconds in lastUpdateTime (saved in onPause as
 * "infinity_time_long"); at the end the offer content goes away.
 */
class InfinityCountDownTimer(private val fragment: LearnFragmentNew, millis: Long) :
    CountDownTimer(millis, 1000) {

    override fun onTick(millisUntilFinished: Long) {
        fragment.lastUpdateTime = millisUntilFinished / 1000
        fragment.binding.infinity.timerText.text = String.format(
            Locale.ENGLISH, "%02dh %02dm %02ds",
            TimeUnit.MILLISECONDS.toHours(millisUntilFinished),
            TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) % 60,
            TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) % 60
        )
    }

    override fun onFinish() {
        fragment.lastUpdateTime = 0L
        fragment.binding.infinity.infinityContent.visibility = View.GONE
    }
}
