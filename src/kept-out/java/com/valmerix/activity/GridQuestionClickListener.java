/*
 * Moves the test's question pager to the question whose number is shown on the tapped grid or list
 * cell. Before moving, it logs analytics, records the time spent on the current question and
 * updates that question's status, so the time is charged to the question being left. Afterwards it
 * collapses the sliding panel if the panel is open.
 */
package com.valmerix.activity;

import android.view.View;
import android.widget.TextView;

import com.valmerix.util.SquareTextView;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

public final class GridQuestionClickListener implements View.OnClickListener {
    public final TestActivity.QuestionGridAdapter parent;
    public final TextView pageNumberView;

    public GridQuestionClickListener(TestActivity.QuestionGridAdapter parent, SquareTextView pageNumberView) {
        this.parent = parent;
        this.pageNumberView = pageNumberView;
    }

    @Override
    public final void onClick(View view) {
        if(!parent.isListMode)
        parent.outer.firebaseAnalytics.logEvent("TestScr_rbScr_grid_ques_click",null);
        else
            parent.outer.firebaseAnalytics.logEvent("TestScr_rbScr_list_ques_click",null);
        parent.outer.firebaseAnalytics.logEvent("TestScr_optScr_ques_click",null);
        // The current page's time is saved before setCurrentItem changes the page; in the other
        // order the time would be credited to the new question.
        parent.outer.questionEndTime = System.currentTimeMillis();
        long timeSpent = parent.outer.questionEndTime - parent.outer.questionStartTime;
        parent.outer.saveQuestionTime(parent.outer.viewPager.getCurrentItem(), timeSpent);
        parent.outer.updateQuestionStatus();
        if (parent.outer.hasPendingAction)
            parent.outer.handlePendingAction();
        // Cell text is one-based, e.g. "5" selects pager index 4; non-numeric text throws
        // NumberFormatException.
        this.parent.outer.viewPager.setCurrentItem(Integer.parseInt(this.pageNumberView.getText().toString()) - 1);
        // Only an expanded or anchored panel is collapsed; a panel in any other state is left
        // alone.
        if (this.parent.outer.slidingPanel.getPanelState() == SlidingUpPanelLayout.PanelState.EXPANDED || this.parent.outer.slidingPanel.getPanelState() == SlidingUpPanelLayout.PanelState.ANCHORED)
            this.parent.outer.slidingPanel.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
    }
}
