/*
 * Starts a practice test from the instructions bottom sheet. It copies the sub-course id,
 * hierarchy, bundle id and subscription flag from the parent listener's fragment into a
 * TestActivity intent, counts the attempt, logs an analytics event and then closes the sheet.
 */
package com.valmerix.fragment;

import android.content.Intent;
import android.view.View;

import com.valmerix.activity.TestActivity;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.firebase.analytics.FirebaseAnalytics;

public final class PracticeStartClickListener implements View.OnClickListener {
    public final BottomSheetDialog dialog;
    public final PracticeTestClickListener parent;

    public PracticeStartClickListener(PracticeTestClickListener parent, BottomSheetDialog dialog) {
        this.parent = parent;
        this.dialog = dialog;
    }
    @Override
    public final void onClick(View v) {
        Intent intent = new Intent(parent.fragment.activity, TestActivity.class);
        TestFragment frag = parent.fragment;
        intent.putExtra("ChapterIdPracticeTest", frag.subCourseId);
        intent.putExtra("ChapterNamePracticeTest", frag.hierarchy);
        intent.putExtra("isFromPracticeTest", true);
        intent.putExtra("bundleId", frag.bundleId);
        intent.putExtra("isActiveSubscriptionOfCourseID", frag.hasActiveSubscription);
        // Pre-increments the array shared with PracticeTestClickListener, so the next tap sees the
        // new count without rereading preferences; for example, 1 becomes 2 and is saved as
        // practiceOpenCount.
        int openCount = ++parent.openCount[0];
        frag.prefs.edit().putInt("practiceOpenCount", openCount).apply();
        FirebaseAnalytics.getInstance(parent.fragment.activity)
                .logEvent("PrctRev_atmpt_instr_okay", null);
        parent.fragment.startActivity(intent);
        dialog.dismiss();
    }
}
