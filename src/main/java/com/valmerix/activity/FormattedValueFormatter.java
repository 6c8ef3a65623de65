/*
 * Chart value formatter that formats each value with the activity's decimalFormat, read at every
 * call.
 */
package com.valmerix.activity;

public final class FormattedValueFormatter extends com.github.mikephil.charting.formatter.ValueFormatter {
    public final CourseAnalysisActivity activity;

    public FormattedValueFormatter(CourseAnalysisActivity analysisActivity) {
        this.activity = analysisActivity;
    }

    @Override
    public final String getFormattedValue(float value) {
        return this.activity.decimalFormat.format(value);
    }
}
