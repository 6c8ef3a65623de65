// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart v3.1.0, served only by JitPack, which is not
// reachable here): only the classes and members the app calls, with the library's names.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

/** Draws the data sets' bars side by side around each x value. */
public class BarChart extends BarLineChartBase<BarData> {
    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean drawBarShadow;

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarData getBarData() {
        return mData;
    }

    public void setDrawBarShadow(boolean enabled) {
        drawBarShadow = enabled;
    }

    @Override
    protected float valueX(int dataSetIndex, Entry e, RectF c) {
        int sets = mData.getDataSetCount();
        float width = mData.getBarWidth();
        float start = e.getX() - width * sets / 2f + width * dataSetIndex + width / 2f;
        return pixelX(start, c);
    }

    @Override
    protected void drawData(Canvas canvas, RectF c) {
        calcMinMax();
        float halfWidth = mData.getBarWidth() / 2f / (xMax() - xMin()) * c.width();
        for (int i = 0; i < mData.getDataSetCount(); i++) {
            IBarDataSet set = mData.getDataSetByIndex(i);
            barPaint.setColor(set.getColor());
            for (int j = 0; j < set.getEntryCount(); j++) {
                Entry e = set.getEntryForIndex(j);
                float x = valueX(i, e, c);
                canvas.drawRect(x - halfWidth, pixelY(e.getY(), c), x + halfWidth, pixelY(0f, c), barPaint);
            }
        }
        super.drawData(canvas, c);
    }
}
