/*
 * Routes a click by sourceOption. 0 treats target as CourseViewModeln and reports Attempt_Medium
 * with viewType. Any other value treats target as FlashCardSlidesAdapter and calls its callback's
 * onSlideSelected with viewType. A target of the wrong type makes the cast throw on click.
 */
package com.valmerix.Course.ui

import android.view.View
import com.valmerix.Course.CourseViewModeln
import com.valmerix.adapterk.FlashCardSlidesAdapter

internal class AttemptMediumClickListener(
    private val target: Any,
    private val viewType: Int,
    private val sourceOption: Int,
) : View.OnClickListener{
    override fun onClick(v: View?) {
       when(sourceOption){
           0 -> (target as CourseViewModeln).clickCallbackSub.onTabLabelChanged(viewType,"Attempt_Medium")
           else -> {
               (target as FlashCardSlidesAdapter).
               callback
                   .onSlideSelected(viewType)
           }
       }
    }

}
