// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart v3.1.0, served only by JitPack, which is not
// reachable here): only the classes and members the app calls, with the library's names.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
    public enum YAxisLabelPosition { OUTSIDE_CHART, INSIDE_CHART }

    public enum AxisDependency { LEFT, RIGHT }

    private YAxisLabelPosition position = YAxisLabelPosition.OUTSIDE_CHART;
    private boolean drawZeroLine;
    private float spacePercentTop = 10f;
    private float spacePercentBottom = 10f;
    private float minWidth;
    private boolean drawTopYLabelEntry = true;

    public YAxisLabelPosition getLabelPosition() {
        return position;
    }

    public void setPosition(YAxisLabelPosition pos) {
        position = pos;
    }

    public void setDrawZeroLine(boolean enabled) {
        drawZeroLine = enabled;
    }

    public void setSpaceTop(float percent) {
        spacePercentTop = percent;
    }

    public void setSpaceBottom(float percent) {
        spacePercentBottom = percent;
    }

    public void setMinWidth(float minWidth) {
        this.minWidth = minWidth;
    }

    public void setDrawTopYLabelEntry(boolean enabled) {
        drawTopYLabelEntry = enabled;
    }

    @Override
    public void calculate(float dataMin, float dataMax) {
        // Flat data such as 5..5 with 10% spaces gives 4.9..5.1 here, while MPAndroidChart first
        // widens it to 4..6 and pads that range of 2, giving 3.8..6.2.
        float range = Math.abs(dataMax - dataMin);
        if (range == 0f) range = 1f;
        if (!mCustomAxisMin) mAxisMinimum = dataMin - range / 100f * spacePercentBottom;
        if (!mCustomAxisMax) mAxisMaximum = dataMax + range / 100f * spacePercentTop;
        if (mAxisMaximum - mAxisMinimum == 0f) mAxisMaximum = mAxisMinimum + 1f;
    }
}
