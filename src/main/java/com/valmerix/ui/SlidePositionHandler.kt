package com.valmerix.ui

import com.valmerix.databinding.ActivityFlashCardBinding

/**
 * Moves the flash-card progress bar to the slide position the pager posts.
 */
class SlidePositionHandler(private val activity: FlashCardActivityNew) : (Int?) -> Unit {
    override fun invoke(position: Int?) {
        if (position != null) {
            (activity.binding as ActivityFlashCardBinding).linearPgBar.progress = position
        }
    }
}
