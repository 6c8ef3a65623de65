/*
 * Fill formatter for the line chart that ignores its data set and provider and returns the left
 * axis minimum, so fills reach the bottom of that axis; the value is read on each call, so it
 * follows axis changes.
 */
package com.valmerix.activity;

import com.github.mikephil.charting.formatter.IFillFormatter;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

public final class AxisMinimumFormatter implements IFillFormatter {
    public final CourseAnalysisActivity activity;

    @Override
    public final float getFillLinePosition(ILineDataSet dataSet, LineDataProvider dataProvider)
    {
        return activity.chart.getAxisLeft().getAxisMinimum();
    }

    public AxisMinimumFormatter(CourseAnalysisActivity courseAnalysisActivity) {
        this.activity = courseAnalysisActivity;
    }
}
