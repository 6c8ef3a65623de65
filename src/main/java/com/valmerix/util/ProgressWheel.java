/*
 * Draws a 90-degree arc that moves 8 degrees on each frame while spinning. spin sets the flag and
 * invalidates the view. onDraw draws the arc, advances the angle and asks for the next frame, so
 * onDraw alone drives the loop. The loop ends once spinning is false or the view is not visible.
 * stopSpinning also resets the angle to 0.
 */
package com.valmerix.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/** An indeterminate progress wheel: an arc that turns while spinning. */
public class ProgressWheel extends View {
    private static final float DEGREES_PER_FRAME = 8f;
    private static final float ARC_SWEEP = 90f;

    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private float angle;
    private boolean spinning;

    public ProgressWheel(Context context) {
        this(context, null);
    }

    public ProgressWheel(Context context, AttributeSet attrs) {
        super(context, attrs);
        barPaint.setStyle(Paint.Style.STROKE);
        barPaint.setStrokeCap(Paint.Cap.ROUND);
        barPaint.setColor(Color.parseColor("#5588FF"));
        // The stroke width is 4dp turned into pixels by the screen density, for example 12px at
        // density 3.
        barPaint.setStrokeWidth(4 * context.getResources().getDisplayMetrics().density);
    }

    public void spin() {
        spinning = true;
        invalidate();
    }

    public void startSpinning() {
        spin();
    }

    public void stopSpinning() {
        spinning = false;
        angle = 0f;
        invalidate();
    }

    public boolean isSpinning() {
        return spinning;
    }

    public void setBarColor(int color) {
        barPaint.setColor(color);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float stroke = barPaint.getStrokeWidth();
        // The bounds are inset by the padding plus the stroke width, so the round-capped stroke is
        // not cut off at the edges.
        bounds.set(getPaddingLeft() + stroke, getPaddingTop() + stroke,
                getWidth() - getPaddingRight() - stroke, getHeight() - getPaddingBottom() - stroke);
        // Subtracting 90 starts the arc at twelve o'clock, because drawArc measures 0 degrees from
        // three o'clock.
        canvas.drawArc(bounds, angle - 90f, ARC_SWEEP, false, barPaint);
        if (spinning && getVisibility() == VISIBLE) {
            // The modulo keeps the angle in [0, 360), so 356 + 8 becomes 4.
            angle = (angle + DEGREES_PER_FRAME) % 360f;
            // A view that is not visible asks for no more frames. The loop starts again on the
            // next draw while spinning is still true.
            postInvalidateOnAnimation();
        }
    }

    /** Starts the wheel turning (the same as {@link #spin()}). */
    public void start() {
        spin();
    }

    /** Stops the wheel (the same as {@link #stopSpinning()}). */
    public void stop() {
        stopSpinning();
    }
}
