// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart v3.1.0, served only by JitPack, which is not
// reachable here): only the classes and members the app calls, with the library's names.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

/** Draws the axes, grid lines and limit lines around the data of a line or bar chart. */
public abstract class BarLineChartBase<T extends ChartData<? extends IDataSet<? extends Entry>>> extends Chart<T> {
    protected final XAxis mXAxis = new XAxis();
    protected final YAxis mAxisLeft = new YAxis();
    protected final YAxis mAxisRight = new YAxis();
    /**
     * The drag, scale and pinch-zoom flags are only stored, because this stub has no pan or zoom
     * gestures. In MPAndroidChart, the chart pans and zooms when these flags are enabled.
     */
    protected boolean mDragEnabled = true;
    protected boolean mScaleEnabled = true;
    protected boolean mPinchZoomEnabled;
    /**
     * The grid-background and border flags are never read, so neither is drawn here.
     * MPAndroidChart fills the grid background and draws the borders when these are enabled.
     */
    protected boolean mDrawGridBackground;
    protected boolean mDrawBorders;
    protected int mMaxVisibleCount = 100;
    protected final Paint mAxisPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BarLineChartBase(Context context) {
        super(context);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public void setDragEnabled(boolean enabled) {
        mDragEnabled = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        mScaleEnabled = enabled;
    }

    public void setPinchZoom(boolean enabled) {
        mPinchZoomEnabled = enabled;
    }

    public void setDrawGridBackground(boolean enabled) {
        mDrawGridBackground = enabled;
    }

    public void setDrawBorders(boolean enabled) {
        mDrawBorders = enabled;
    }

    public void setMaxVisibleValueCount(int count) {
        mMaxVisibleCount = count;
    }

    protected float xMin() {
        return mXAxis.getAxisMinimum();
    }

    protected float xMax() {
        return mXAxis.getAxisMaximum();
    }

    protected float pixelX(float x, RectF c) {
        return c.left + (x - xMin()) / (xMax() - xMin()) * c.width();
    }

    protected float pixelY(float y, RectF c) {
        return c.bottom - (y * mPhaseY - mAxisLeft.getAxisMinimum()) / (mAxisLeft.getAxisMaximum() - mAxisLeft.getAxisMinimum()) * c.height();
    }

    protected void calcMinMax() {
        mXAxis.calculate(mData.getXMin() - 0.5f, mData.getXMax() + 0.5f);
        // Here the y range always includes zero and ends exactly at the data maximum.
        // MPAndroidChart does not force zero by default and adds space above and below the data,
        // 10% each by default.
        mAxisLeft.calculate(Math.min(0f, mData.getYMin()), mData.getYMax());
        mAxisRight.calculate(Math.min(0f, mData.getYMin()), mData.getYMax());
    }

    @Override
    protected void drawData(Canvas canvas, RectF c) {
        calcMinMax();
        // Only the left axis is drawn; mAxisRight gets a range but never appears. MPAndroidChart
        // also draws the right axis, which is enabled by default.
        drawAxis(canvas, c, mAxisLeft, true);
        if (mXAxis.isEnabled()) {
            mAxisPaint.setColor(mXAxis.getAxisLineColor());
            mAxisPaint.setStrokeWidth(mXAxis.getAxisLineWidth());
            if (mXAxis.isDrawAxisLineEnabled()) canvas.drawLine(c.left, c.bottom, c.right, c.bottom, mAxisPaint);
            if (mXAxis.isDrawLabelsEnabled()) {
                mAxisPaint.setColor(mXAxis.getTextColor());
                mAxisPaint.setTextSize(mXAxis.getTextSize());
                mAxisPaint.setTypeface(mXAxis.getTypeface());
                mAxisPaint.setTextAlign(Paint.Align.CENTER);
                for (float x = (float) Math.ceil(xMin()); x <= xMax(); x += 1f) {
                    String label = mXAxis.getValueFormatter() != null
                            ? mXAxis.getValueFormatter().getAxisLabel(x, mXAxis) : String.valueOf((int) x);
                    canvas.drawText(label, pixelX(x, c), c.bottom + mXAxis.getTextSize(), mAxisPaint);
                }
            }
        }
        drawValues(canvas, c);
    }

    private void drawAxis(Canvas canvas, RectF c, AxisBase axis, boolean left) {
        if (!axis.isEnabled()) return;
        mAxisPaint.setTextAlign(Paint.Align.RIGHT);
        // This draws six labels evenly spaced from the exact minimum to the exact maximum, and x
        // labels step by 1 regardless of granularity. MPAndroidChart instead picks rounded
        // intervals that honour the label count and granularity.
        int steps = 5;
        float range = axis.getAxisMaximum() - axis.getAxisMinimum();
        for (int i = 0; i <= steps; i++) {
            float v = axis.getAxisMinimum() + range * i / steps;
            float y = c.bottom - (v - axis.getAxisMinimum()) / range * c.height();
            if (axis.isDrawGridLinesEnabled()) {
                mAxisPaint.setColor(axis.getGridColor());
                mAxisPaint.setStrokeWidth(1f);
                canvas.drawLine(c.left, y, c.right, y, mAxisPaint);
            }
            if (axis.isDrawLabelsEnabled()) {
                mAxisPaint.setColor(axis.getTextColor());
                mAxisPaint.setTextSize(axis.getTextSize());
                mAxisPaint.setTypeface(axis.getTypeface());
                String label = axis.getValueFormatter() != null
                        ? axis.getValueFormatter().getAxisLabel(v, axis) : String.valueOf(Math.round(v));
                canvas.drawText(label, c.left - 4f, y, mAxisPaint);
            }
        }
        if (axis.isDrawAxisLineEnabled()) {
            mAxisPaint.setColor(axis.getAxisLineColor());
            mAxisPaint.setStrokeWidth(axis.getAxisLineWidth());
            canvas.drawLine(c.left, c.top, c.left, c.bottom, mAxisPaint);
        }
        for (LimitLine l : axis.getLimitLines()) {
            mAxisPaint.setColor(l.getLineColor());
            mAxisPaint.setStrokeWidth(l.getLineWidth());
            float y = c.bottom - (l.getLimit() - axis.getAxisMinimum()) / range * c.height();
            canvas.drawLine(c.left, y, c.right, y, mAxisPaint);
        }
    }

    private void drawValues(Canvas canvas, RectF c) {
        if (mData.getEntryCount() > mMaxVisibleCount) return;
        for (int i = 0; i < mData.getDataSetCount(); i++) {
            IDataSet<? extends Entry> set = mData.getDataSetByIndex(i);
            if (!set.isDrawValuesEnabled()) continue;
            // Value text is always dark gray, whatever colour the data set asks for.
            // MPAndroidChart uses each data set's value text colour.
            mValuePaint.setColor(Color.DKGRAY);
            mValuePaint.setTextAlign(Paint.Align.CENTER);
            for (int j = 0; j < set.getEntryCount(); j++) {
                Entry e = set.getEntryForIndex(j);
                canvas.drawText(formatValue(set, e), valueX(i, e, c), pixelY(e.getY(), c) - 6f, mValuePaint);
            }
        }
    }

    protected float valueX(int dataSetIndex, Entry e, RectF c) {
        return pixelX(e.getX(), c);
    }

    @Override
    protected com.github.mikephil.charting.highlight.Highlight getHighlightByTouchPoint(float x, float y) {
        float best = Float.MAX_VALUE;
        com.github.mikephil.charting.highlight.Highlight result = null;
        for (int i = 0; i < mData.getDataSetCount(); i++) {
            IDataSet<? extends Entry> set = mData.getDataSetByIndex(i);
            for (int j = 0; j < set.getEntryCount(); j++) {
                Entry e = set.getEntryForIndex(j);
                float dx = Math.abs(valueX(i, e, mContent) - x);
                float dy = Math.abs(pixelY(e.getY(), mContent) - y);
                if (dx + dy < best) {
                    best = dx + dy;
                    result = new com.github.mikephil.charting.highlight.Highlight(e.getX(), e.getY(), i);
                }
            }
        }
        return result;
    }

    @Override
    protected float[] getMarkerPosition(com.github.mikephil.charting.highlight.Highlight h) {
        Entry e = entryFor(h);
        return e == null ? null : new float[]{valueX(h.getDataSetIndex(), e, mContent), pixelY(e.getY(), mContent)};
    }
}
