/*
 * Pushes each animation frame's float value into the progress bar's animated progress, then
 * requests a redraw.
 */
package com.valmerix.util

import android.animation.ValueAnimator

class ProgressAnimatorListener(private val progressBar: CircularProgressBar) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        progressBar.animatedProgress = animation.animatedValue as Float
        progressBar.invalidate()
    }
}
