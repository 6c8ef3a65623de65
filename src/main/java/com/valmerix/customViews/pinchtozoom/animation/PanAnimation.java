/*
 * Drives pan animation frames for the controller's ImageView. Each frame reads the "translateX"
 * and "translateY" values from the animator, passes them through the controller's getBoundedValue,
 * and shifts the image matrix onto them.
 */
package com.valmerix.customViews.pinchtozoom.animation;

import android.animation.ValueAnimator;
import android.graphics.Matrix;
import android.widget.ImageView;

import com.valmerix.customViews.pinchtozoom.PinchZoomController;

public final class PanAnimation extends ZoomAnimationBase {

    public PanAnimation(PinchZoomController zoomController) {
        super(zoomController);
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        ImageView imageView = zoomController.imageView;
        Matrix imageViewMatrix = imageView.getImageMatrix();
        float[] matrixValues = this.matrixValues;
        imageViewMatrix.getValues(matrixValues);

        float currentX = matrixValues[Matrix.MTRANS_X];
        float currentY = matrixValues[Matrix.MTRANS_Y];

        float targetX = zoomController.getBoundedValue((Float) animation
                .getAnimatedValue("translateX"), Matrix.MTRANS_X);
        float targetY = zoomController.getBoundedValue((Float) animation
                .getAnimatedValue("translateY"), Matrix.MTRANS_Y);

        // postTranslate adds to the current translation, so shifting by target minus current
        // leaves the translation at the target; for example, current 40 and target 10 shift by
        // -30.
        imageViewMatrix.postTranslate(targetX - currentX, targetY - currentY);
        imageView.invalidate();
    }
}
