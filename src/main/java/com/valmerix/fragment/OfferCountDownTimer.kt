package com.valmerix.fragment

import android.os.CountDownTimer
import android.view.View
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref

/** Counts down the offer and shows the time left on the offer banners. */
class OfferCountDownTimer(ref: Ref.LongRef, val fragment: LearnFragmentNew) : CountDownTimer(ref.element, 1000) {
    /**
     * At the end the timer is hidden and bannerStartTime is reset to 0.
     */
    override fun onFinish() {
        val remainingSeconds = fragment.bannerStartTime
        fragment.binding.tvOfferTimer.visibility = View.GONE
        fragment.bannerStartTime = 0
    }

    /**
     * millisUntilFinished is the milliseconds left; bannerStartTime stores whole seconds.
     */
    override fun onTick(millisUntilFinished: Long) {
        val secondsLeft = millisUntilFinished / 1000
        fragment.bannerStartTime = secondsLeft
        // Hours are not wrapped at 24. For example 3,725,000 ms gives "01h 02m 05s".
        val s = String.format(
            Locale.ENGLISH,
            "Offer ends in: %02dh %02dm %02ds",
            TimeUnit.MILLISECONDS.toHours(millisUntilFinished), TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(
                TimeUnit.MILLISECONDS.toHours(
                    millisUntilFinished
                )
            ), TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(
                TimeUnit.MILLISECONDS.toMinutes(
                    millisUntilFinished
                )
            )
        )
        // The same text goes to both the banner and the offer card.
        fragment.binding.tvOfferTimer.text = s
        fragment.binding.tvTimer2.text = s
    }

    /** A countdown of [millis] from now (the Learn tab's banner offers). */
    constructor(fragment: LearnFragmentNew, millis: Long) : this(Ref.LongRef().also { it.element = millis }, fragment)
}
