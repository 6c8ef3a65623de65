/*
 * Shared base for the zoom animation listeners: it holds the controller they drive and a nine-slot
 * matrix buffer that each frame reuses.
 */
package com.valmerix.customViews.pinchtozoom.animation;

import android.animation.ValueAnimator;

import com.valmerix.customViews.pinchtozoom.PinchZoomController;

public abstract class ZoomAnimationBase implements ValueAnimator.AnimatorUpdateListener {
    public final PinchZoomController zoomController;
    public final float[] matrixValues;

    public ZoomAnimationBase(PinchZoomController zoomController) {
        this.zoomController = zoomController;
        matrixValues = new float[9];
    }
}
