/*
 * Waits for the splash GIF to finish, then stops it, removes its animation callbacks and calls the
 * splash activity's continueLaunch.
 */
package com.valmerix.activity;

import android.graphics.drawable.Drawable;

import java.util.ArrayList;

public final class SplashGifCallback extends androidx.vectordrawable.graphics.drawable.Animatable2Compat.AnimationCallback {
    public final com.bumptech.glide.load.resource.gif.GifDrawable gifDrawable;
    public final SplashActivity owner;
    public SplashGifCallback(SplashActivity listener, com.bumptech.glide.load.resource.gif.GifDrawable gIFDraGliable) {
        this.owner = listener;
        this.gifDrawable = gIFDraGliable;
    }

    @Override
    public final void onAnimationEnd(Drawable drawable) {
        gifDrawable.stop();
        // Clearing the callbacks removes this one too, so a later restart of the GIF does not call
        // continueLaunch again.
        gifDrawable.clearAnimationCallbacks();
        owner.continueLaunch();
    }
}
