/*
 * Click listener that forwards a click to one of two static handlers on AnalysisFragNewKot, chosen
 * by the index fixed at construction, passing both the fragment and the clicked view.
 */
package com.valmerix.ui;

import android.view.View;

public final class AnalysisClickHandler implements View.OnClickListener {
    public final int index;
    public final AnalysisFragNewKot fragment;

    public AnalysisClickHandler(int n, AnalysisFragNewKot analysisFragNewKot) {
        this.index = n;
        this.fragment = analysisFragNewKot;
    }

    @Override
    public final void onClick(View view) {
        // Only index 0 reaches handleOnCreateView1Click; every other value, e.g. 1 or -1, falls
        // through to the level popup handler.
        switch (this.index) {
            case 0: {
                AnalysisFragNewKot.handleOnCreateView1Click(this.fragment, view);
                return;
            }
            default: {
                AnalysisFragNewKot.handleLevelPopupNew34Click(this.fragment, view);
                return;
            }
        }
    }
}
