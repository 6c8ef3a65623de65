/*
 * Adapts ProgressView to a Compose lambda, forwarding the captured position, inflater and view
 * model; changed gets bit 1 set first, so 4 becomes 5 before a_2.x.
 */
package com.valmerix.Course.ui

import android.view.LayoutInflater
import androidx.compose.runtime.Composer
import com.valmerix.Course.CourseViewModeln

class CourseViewComposable1(
    private val position: Int,
    private val changed: Int,
    private val inflater: LayoutInflater,
    private val viewModel: CourseViewModeln,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, flags: Int) {
        ProgressView(position, com.payu.socketverification.util.a_2.x(changed or 1), inflater, composer, viewModel)
    }
}
