// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart v3.1.0, served only by JitPack, which is not
// reachable here): only the classes and members the app calls, with the library's names.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

public class LineChart extends BarLineChartBase<LineData> implements LineDataProvider {
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public LineData getLineData() {
        return mData;
    }

    @Override
    protected void drawData(Canvas canvas, RectF c) {
        calcMinMax();
        for (ILineDataSet set : mData.getDataSets()) {
            if (set.getEntryCount() == 0) continue;
            LineDataSet line = set instanceof LineDataSet ? (LineDataSet) set : null;
            Path path = new Path();
            for (int j = 0; j < set.getEntryCount(); j++) {
                Entry e = set.getEntryForIndex(j);
                if (j == 0) path.moveTo(pixelX(e.getX(), c), pixelY(e.getY(), c));
                else path.lineTo(pixelX(e.getX(), c), pixelY(e.getY(), c));
            }
            if (line != null && line.isDrawFilledEnabled()) {
                float fillY = line.getFillFormatter() != null
                        ? line.getFillFormatter().getFillLinePosition(set, this) : mAxisLeft.getAxisMinimum();
                Path fill = new Path(path);
                Entry last = set.getEntryForIndex(set.getEntryCount() - 1);
                Entry first = set.getEntryForIndex(0);
                fill.lineTo(pixelX(last.getX(), c), pixelY(fillY, c));
                fill.lineTo(pixelX(first.getX(), c), pixelY(fillY, c));
                fill.close();
                linePaint.setStyle(Paint.Style.FILL);
                linePaint.setColor(line.getFillColor());
                linePaint.setAlpha(line.getFillAlpha());
                canvas.drawPath(fill, linePaint);
            }
            linePaint.setStyle(Paint.Style.STROKE);
            linePaint.setColor(set.getColor());
            linePaint.setStrokeWidth(line != null ? line.getLineWidth() : 2.5f);
            canvas.drawPath(path, linePaint);
            if (line != null && line.isDrawCirclesEnabled()) {
                linePaint.setStyle(Paint.Style.FILL);
                linePaint.setColor(line.getCircleColor());
                for (int j = 0; j < set.getEntryCount(); j++) {
                    Entry e = set.getEntryForIndex(j);
                    canvas.drawCircle(pixelX(e.getX(), c), pixelY(e.getY(), c), line.getCircleRadius() / 2f, linePaint);
                }
            }
        }
        // Axes, grid lines, limit lines and values are drawn after the lines, so they sit on top
        // of the data. MPAndroidChart draws grid lines beneath the data.
        super.drawData(canvas, c);
    }
}
