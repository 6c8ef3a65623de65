/*
 * Chart value formatter for QuizScoreFragment that renders each value through the fragment's
 * percentFormat, so all labels follow that one format.
 */
package com.valmerix.fragment;

import com.github.mikephil.charting.formatter.ValueFormatter;

public final class QuizScoreValueFormatter extends ValueFormatter {
    public final QuizScoreFragment fragment;
    public QuizScoreValueFormatter(QuizScoreFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public String getFormattedValue(float value) {
        return fragment.percentFormat.format(value);
    }
}
