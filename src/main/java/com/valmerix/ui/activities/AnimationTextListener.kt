/*
 * Animator listener for EditProfileActivityKot's update button. It blanks the label when the
 * animation starts and sets the success string when it ends; cancel and repeat do nothing.
 */
package com.valmerix.ui.activities

import android.animation.Animator
import com.valmerix.R
class AnimationTextListener( private val activity: EditProfileActivityKot) : Animator.AnimatorListener {
    override fun onAnimationEnd(animation: Animator) {
        activity.binding.btnUpdate.setText(R.string.success_)
    }
    
    override fun onAnimationCancel(animation: Animator) {}
    
    override fun onAnimationRepeat(animation: Animator) {}
    
    override fun onAnimationStart(animation: Animator) {
        activity.binding.btnUpdate.setText("")
    }
}
