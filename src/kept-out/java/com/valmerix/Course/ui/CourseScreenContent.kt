/*
 * Callable that Compose can invoke to render PracticeSection for a fixed tab index, inflater and
 * view model, using the flags stored at construction.
 */
package com.valmerix.Course.ui

import android.view.LayoutInflater
import androidx.compose.runtime.Composer
import com.valmerix.Course.CourseViewModeln
import com.payu.socketverification.util.a_2

internal class CourseScreenContent(private val tabIndex: Int, private val changedFlags: Int, private val inflater: LayoutInflater, private val viewModel: CourseViewModeln) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // The stored flags get their lowest bit set before going through a_2.x; the caller's
        // changed argument is not used.
        val updatedFlags = a_2.x(changedFlags or 1)
        PracticeSection(tabIndex, updatedFlags, inflater, composer, viewModel)
    }
}
