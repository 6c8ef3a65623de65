package com.valmerix.util;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.valmerix.customViews.pinchtozoom.PinchToZoomListener;

/** An image that can be pinched, dragged and double-tapped to zoom (up to maxZoom times "fit"). */
public class ZoomFunctionality extends AppCompatImageView {
    private final PinchToZoomListener zoomListener;

    public ZoomFunctionality(Context context) {
        this(context, null);
    }

    public ZoomFunctionality(Context context, AttributeSet attrs) {
        super(context, attrs);
        zoomListener = new PinchToZoomListener(context);
        setOnTouchListener(zoomListener);
    }

    public void setMaxZoom(float maxZoom) {
        zoomListener.maxZoom = maxZoom;
    }
}
