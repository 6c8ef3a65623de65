/*
 * Adapts CourseListTabContent to a (Composer, Int) -> Unit function, handing it viewType, inflater
 * and viewModel along with a value derived from itemId.
 */
package com.valmerix.Course.ui

import android.view.LayoutInflater
import androidx.compose.runtime.Composer
import com.valmerix.Course.CourseViewModeln

internal class CourseItemContent(
    private val viewType: Int,
    private val itemId: Int,
    private val inflater: LayoutInflater,
    private val viewModel: CourseViewModeln,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, i: Int) {
        // Sets the low bit before calling a_2.x, so 4 becomes 5 and 5 stays 5. The incoming i is
        // ignored, and the local itemId shadows the property.
        val x1 = itemId or 1
        val itemId = com.payu.socketverification.util.a_2.x(x1)
        CourseListTabContent(viewType, itemId, inflater, composer, viewModel)
    }
}
