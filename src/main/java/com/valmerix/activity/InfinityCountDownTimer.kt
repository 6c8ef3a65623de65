package com.valmerix.activity

import android.os.CountDownTimer
import android.view.View
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * The question screen's offer countdown: the time left shows as "HHh MMm SSs" each second and is
 * kept in infinityTimeMillis (saved in onPause); at the end the timer text goes away.
 */
class InfinityCountDownTimer(private val activity: QuestionActivity, millis: Long) :
    CountDownTimer(millis, 1000) {

    override fun onTick(millisUntilFinished: Long) {
        activity.infinityTimeMillis = millisUntilFinished
        activity.timerText.text = String.format(
            Locale.ENGLISH, "%02dh %02dm %02ds",
            TimeUnit.MILLISECONDS.toHours(millisUntilFinished),
            TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) % 60,
            TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) % 60
        )
    }

    override fun onFinish() {
        activity.infinityTimeMillis = 0L
        activity.timerText.visibility = View.GONE
    }
}
