/*
 * Formats chart values with the analysis activity's shared decimalFormat, so the chart's value
 * text follows whatever pattern the activity sets on it.
 */
package com.valmerix.activity;

import com.github.mikephil.charting.formatter.ValueFormatter;

public final class AnalysisValueFormatter extends ValueFormatter {
    public final CourseAnalysisActivity activity;

    public AnalysisValueFormatter(CourseAnalysisActivity activity) {
        this.activity = activity;
    }

    @Override
    public String getFormattedValue(float value) {
        return activity.decimalFormat.format(value);
    }
}
