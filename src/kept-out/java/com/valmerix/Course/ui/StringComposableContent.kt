package com.valmerix.Course.ui

import androidx.compose.runtime.Composer

/** Invokes JoinBanner with the captured text and changed flags. */
class StringComposableContent(private val text: String, private val changed: Int) :
    Function2<Composer, Int, Unit> {
    /**
     * Bit 1 is forced into the captured flags; the incoming flags are ignored.
     */
    override fun invoke(composer: Composer, flags: Int) {
        JoinBanner(com.payu.socketverification.util.a_2.x(changed or 1), composer, text)
    }
}
