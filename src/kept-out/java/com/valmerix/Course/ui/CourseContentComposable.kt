/*
 * Draws ScreenHeader then PurchaseBar from one view model, each with flag 8.
 */
package com.valmerix.Course.ui

import androidx.compose.runtime.Composer
import com.valmerix.Course.CourseViewModeln

/** Content showing the screen header followed by the purchase bar. */
class CourseContentComposable(private val viewModel: CourseViewModeln) :
    Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Changed 2 with a skipping composer skips; changed 3 always draws, since 3 and 11 is 3.
        if ((changed and 11) != 2 || !composer.skipping) {
            val vm = viewModel
            ScreenHeader(vm, composer, 8)
            PurchaseBar(vm, composer, 8)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
