/*
 * Animates the image's zoom level around a fixed focus point. Each frame reads the current
 * horizontal scale and passes the animator's single value through the controller's
 * getBoundedValue. It then post-scales by the ratio of the two, runs the controller's
 * constrainBounds and redraws.
 */
package com.valmerix.customViews.pinchtozoom.animation;

import android.animation.ValueAnimator;
import android.graphics.Matrix;
import android.widget.ImageView;

import com.valmerix.customViews.pinchtozoom.PinchZoomController;

public final class ZoomScaleAnimation extends ZoomAnimationBase {
    public final float focusX;
    public final float focusY;

    public ZoomScaleAnimation(PinchZoomController zoomController, float focusX, float focusY) {
        super(zoomController);
        this.focusX = focusX;
        this.focusY = focusY;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        ImageView imageView = zoomController.imageView;
        if (imageView.getDrawable() == null) {
            // If drawable doesn't exist, don't try and animate the zoom.
            return;
        }
        Matrix imageViewMatrix = imageView.getImageMatrix();
        float[] matrixValues = this.matrixValues;
        imageViewMatrix.getValues(matrixValues);

        // Only the X scale is read, because every frame applies the same factor to both axes.
        float currentZoomLevel = matrixValues[Matrix.MSCALE_X];
        float targetZoomLevel = zoomController.getBoundedValue((Float) animation
                .getAnimatedValue(), Matrix.MSCALE_X);

        // The ratio is applied, not an absolute value: a current 2.0 and a target 3.0 give 1.5,
        // and postScale around the focus point keeps that point fixed on screen.
        float scale = targetZoomLevel / currentZoomLevel;
        imageViewMatrix.postScale(scale, scale, focusX, focusY);
        zoomController.constrainBounds();
        imageView.invalidate();
    }
}
