/*
 * Gives the chart library the y value down to which the rank chart's line area is shaded, read
 * from the left axis of the fragment's chart.
 */
package com.valmerix.fragment;

import com.github.mikephil.charting.formatter.IFillFormatter;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

/**
 * Fills the rank chart's line down to the bottom of its left axis.
 */
public final class QuizScoreFillFormatter implements IFillFormatter {
    public final QuizScoreFragment fragment;

    public QuizScoreFillFormatter(QuizScoreFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public float getFillLinePosition(ILineDataSet dataSet, LineDataProvider dataProvider) {
        // The axis minimum is read each time the fill is drawn, so the shading follows later range
        // changes; the fragment's binding must exist by then.
        return fragment.binding.graphLayout.lineChart.getAxisLeft().getAxisMinimum();
    }
}
