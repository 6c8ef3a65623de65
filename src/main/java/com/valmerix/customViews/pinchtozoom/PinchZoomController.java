package com.valmerix.customViews.pinchtozoom;

import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

/**
 * Keeps an image view's matrix inside its limits: the zoom between "fit" and [maxZoom] times fit,
 * and the image's edges at the view's edges (a smaller image stays centred).
 */
public class PinchZoomController {
    public ImageView imageView;
    public float maxZoom = 3.0f;
    private final float[] values = new float[9];

    /** The scale at which the whole drawable fits the view. */
    public float getFitScale() {
        Drawable d = imageView == null ? null : imageView.getDrawable();
        if (d == null || d.getIntrinsicWidth() <= 0 || d.getIntrinsicHeight() <= 0
                || imageView.getWidth() == 0 || imageView.getHeight() == 0) {
            return 1f;
        }
        return Math.min((float) imageView.getWidth() / d.getIntrinsicWidth(),
                (float) imageView.getHeight() / d.getIntrinsicHeight());
    }

    /** [value] for the matrix entry [index] (MSCALE_X, MTRANS_X or MTRANS_Y) kept within the limits. */
    public float getBoundedValue(float value, int index) {
        Drawable d = imageView == null ? null : imageView.getDrawable();
        if (d == null) {
            return value;
        }
        if (index == Matrix.MSCALE_X || index == Matrix.MSCALE_Y) {
            float fit = getFitScale();
            return Math.max(fit, Math.min(value, fit * maxZoom));
        }
        imageView.getImageMatrix().getValues(values);
        float scale = values[Matrix.MSCALE_X];
        float viewSize = index == Matrix.MTRANS_X ? imageView.getWidth() : imageView.getHeight();
        float imageSize = (index == Matrix.MTRANS_X ? d.getIntrinsicWidth() : d.getIntrinsicHeight()) * scale;
        if (imageSize <= viewSize) {
            return (viewSize - imageSize) / 2f;
        }
        return Math.max(viewSize - imageSize, Math.min(value, 0f));
    }

    /** Moves the image back inside the view after a zoom or drag. */
    public void constrainBounds() {
        Matrix matrix = imageView.getImageMatrix();
        matrix.getValues(values);
        float x = getBoundedValue(values[Matrix.MTRANS_X], Matrix.MTRANS_X);
        float y = getBoundedValue(values[Matrix.MTRANS_Y], Matrix.MTRANS_Y);
        matrix.postTranslate(x - values[Matrix.MTRANS_X], y - values[Matrix.MTRANS_Y]);
    }
}
