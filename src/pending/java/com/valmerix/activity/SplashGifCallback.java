package com.valmerix.activity;

import android.graphics.drawable.Drawable;

import java.util.ArrayList;

/**
 * When the splash GIF finishes, stops it, drops its callbacks and continues the launch.
 */
public final class SplashGifCallback extends androidx.vectordrawable.graphics.drawable.c {
    public final com.bumptech.glide.load.resource.gif.c gifDrawable;
    public final SplashActivity.GifListener owner;
    public SplashGifCallback(SplashActivity.GifListener listener, com.bumptech.glide.load.resource.gif.c gIFDraGliable) {
        this.owner = listener;
        this.gifDrawable = gIFDraGliable;
    }

    @Override
    public final void a(Drawable drawable) {
        gifDrawable.stop();
        ArrayList callbacks = gifDrawable.k;
        if (callbacks != null) {
            // Clearing callbacks keeps this end handler from firing again.
            callbacks.clear();
        }
        owner.splashActivity.continueLaunch();
    }
}
