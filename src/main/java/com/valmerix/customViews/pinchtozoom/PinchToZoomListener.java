/*
 * Feeds each touch on an image view to a scale detector and a gesture detector. These edit that
 * view's image matrix in place and then call the inherited constrainBounds to pull the image back
 * within the controller's limits. The first touch from a view that differs from the current one
 * adopts it: it sets the matrix scale type, installs a fresh matrix at the fit scale, then applies
 * the bounds. Double tap hands the zoom to a ValueAnimator driving ZoomScaleAnimation instead of
 * changing the matrix at once.
 */
package com.valmerix.customViews.pinchtozoom;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Matrix;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.ImageView;

import com.valmerix.customViews.pinchtozoom.animation.ZoomScaleAnimation;

/**
 * Touch handling of a zoomable image: pinch to zoom about the fingers, drag to pan, double tap to
 * zoom in (or back out to fit). The image view is switched to a matrix that starts at "fit".
 */
public class PinchToZoomListener extends PinchZoomController implements View.OnTouchListener {
    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector gestureDetector;
    private final float[] values = new float[9];

    public PinchToZoomListener(Context context) {
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                Matrix matrix = imageView.getImageMatrix();
                matrix.getValues(values);
                // The new scale is clamped first and then turned back into a relative factor. For
                // example, at scale 1.0 with fit 0.5 and maxZoom 3, a gesture factor of 2 asks for
                // 2.0, which is clamped to 1.5, so the matrix scales by 1.5.
                float target = getBoundedValue(values[Matrix.MSCALE_X] * detector.getScaleFactor(), Matrix.MSCALE_X);
                float factor = target / values[Matrix.MSCALE_X];
                matrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                constrainBounds();
                imageView.invalidate();
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // The detector reports distances as previous minus current position, so they are
                // negated to move the image with the finger.
                imageView.getImageMatrix().postTranslate(-distanceX, -distanceY);
                constrainBounds();
                imageView.invalidate();
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                imageView.getImageMatrix().getValues(values);
                float fit = getFitScale();
                // A scale more than 5% above fit counts as zoomed in and animates back to fit.
                // Otherwise it zooms to fit times the smaller of 2.5 and maxZoom, which is 2.5x
                // fit when maxZoom is 3.
                float target = values[Matrix.MSCALE_X] > fit * 1.05f ? fit : fit * Math.min(2.5f, maxZoom);
                ValueAnimator animator = ValueAnimator.ofFloat(values[Matrix.MSCALE_X], target);
                animator.addUpdateListener(new ZoomScaleAnimation(PinchToZoomListener.this, e.getX(), e.getY()));
                animator.setDuration(250);
                animator.start();
                return true;
            }
        });
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (!(v instanceof ImageView)) {
            return false;
        }
        if (imageView != v) {
            imageView = (ImageView) v;
            imageView.setScaleType(ImageView.ScaleType.MATRIX);
            Matrix start = new Matrix();
            float fit = getFitScale();
            start.setScale(fit, fit);
            imageView.setImageMatrix(start);
            constrainBounds();
        }
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        // Each event on an image view is consumed, so the detectors see the whole gesture.
        return true;
    }
}
