package com.valmerix.fragment;

import com.github.mikephil.charting.formatter.ValueFormatter;

/**
 * Shows each slice of the profile analysis pie (correct, incorrect, not attempted) as its whole
 * question count.
 */
public final class PieValueFormatter extends ValueFormatter {
    public final AnalysisFragment fragment;

    public PieValueFormatter(AnalysisFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public String getFormattedValue(float value) {
        return fragment.integerFormat.format(value);
    }
}
