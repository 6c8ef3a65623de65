package com.valmerix.adapter;

import android.content.Intent;
import android.view.View;

import com.valmerix.activity.HomeActivity;

/**
 * "Start learning" on an empty study day goes back to Home (an existing HomeActivity is brought
 * forward) with "isfromstartlearning" set, as the study screen's own button does.
 */
public final class StudyParentClickListener implements View.OnClickListener {
    public final StudyParentAdapter adapter;

    public StudyParentClickListener(StudyParentAdapter studyParentAdapter) {
        this.adapter = studyParentAdapter;
    }

    @Override
    public final void onClick(View view) {
        StudyParentAdapter adapter = this.adapter;
        adapter.analytics.logEvent("StudyScr_start_learning_click", null);
        Intent intent = new Intent(adapter.context, HomeActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        adapter.preferences.edit().putBoolean("isfromstartlearning", true).apply();
        adapter.context.startActivity(intent);
    }
}
