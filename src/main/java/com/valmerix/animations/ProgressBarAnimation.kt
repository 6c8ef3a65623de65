/*
 * Animates a ProgressBar from zero to a target: each frame sets progress to target times
 * interpolated time, truncated; target 80 at time 0.5 gives 40.
 */
package com.valmerix.animations

import android.view.animation.Animation
import android.view.animation.Transformation
import android.widget.ProgressBar

class ProgressBarAnimation(
    private val progressBar: ProgressBar,
    private val mProgressTo: Float
) : Animation() {
    private val mProgressFrom: Float = 0f
    override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
        super.applyTransformation(interpolatedTime, t)
        val value = mProgressFrom + (mProgressTo - mProgressFrom) * interpolatedTime
        progressBar.progress = value.toInt()
    }

}
