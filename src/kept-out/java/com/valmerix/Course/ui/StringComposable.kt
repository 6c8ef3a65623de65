/*
 * Adapts showSectionHeading to a (Composer, Int) -> Unit function, passing text and itemId with
 * its lowest bit set (2 becomes 3) through a_2.x. The argument i is ignored.
 */
package com.valmerix.Course.ui

import androidx.compose.runtime.Composer

internal class StringComposable(
    private val text: String,
    private val itemId: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, i: Int) {
        val x1 = itemId or 1
        val itemId = com.payu.socketverification.util.a_2.x(x1)
        showSectionHeading(itemId, composer, text)
    }

}
