package com.valmerix.wheelview;

import android.content.Context;
import android.util.AttributeSet;

/** The wheel as the reminder sheets lay it out (see WheelView). */
public class Wheel3DView extends WheelView {
    public Wheel3DView(Context context) {
        super(context);
    }

    public Wheel3DView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
