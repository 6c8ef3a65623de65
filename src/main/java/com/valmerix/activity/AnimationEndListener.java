/*
 * Clears the update button's label while the success colour animation plays, then sets it to the
 * success text when the animation ends; cancel and repeat do nothing. UpdateProfileResolver
 * attaches it only for full-profile updates.
 */
package com.valmerix.activity;

import android.animation.Animator;

import com.valmerix.R;

class AnimationEndListener implements Animator.AnimatorListener {

    final UpdateProfileResolver resolver;

    AnimationEndListener(UpdateProfileResolver resolver) {
        this.resolver = resolver;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        resolver.activity.updateButton.setText("");
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        resolver.activity.updateButton.setText(R.string.success_);
    }

    @Override
    public void onAnimationCancel(Animator animation) {
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }
}
