/*
 * Click handler for the start button of a DynamicTestDialog. It closes the dialog and, when a
 * question count and level are set, starts TestActivity with the dialog's course, chapter, count,
 * name and level. It then finishes the host activity, logs an analytics event and broadcasts
 * dynamic_test_started locally.
 */
package com.valmerix.fragment;

import android.content.Intent;
import android.view.View;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.valmerix.activity.TestActivity;

public final class StartDynamicTestClickListener implements View.OnClickListener {
    public final DynamicTestDialog dialog;

    public StartDynamicTestClickListener(DynamicTestDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        final DynamicTestDialog dialog = this.dialog;
        // Dismisses only while the dialog is attached and its host is neither finishing nor
        // destroyed.
        if (dialog.isAdded() && !dialog.requireActivity().isFinishing() && !dialog.requireActivity().isDestroyed()) {
            dialog.dismiss();
        }
        // The dismissal has already run, so a zero count or a level of -1 closes the dialog
        // without starting a test.
        if (dialog.questionCount == 0 || dialog.quesLevel == -1) {
            return;
        }
        final Intent intent = new Intent(dialog.requireActivity(), TestActivity.class);
        intent.putExtra("courseId", dialog.courseId);
        intent.putExtra("subCourseId", dialog.subCourseId);
        intent.putExtra("chapterId", dialog.chapterId);
        intent.putExtra("count", dialog.questionCount);
        intent.putExtra("name", dialog.testName);
        // The extra is put only when the mode view is selected, so otherwise it is absent rather
        // than false.
        if (dialog.binding.testModeView.isSelected()) {
            intent.putExtra("isTestMode", true);
        }
        intent.putExtra("quesLevel", dialog.quesLevel);
        dialog.requireActivity().startActivity(intent);
        dialog.requireActivity().finish();
        dialog.analytics.logEvent("DynamicTest_start_test_btn_click", null);
        LocalBroadcastManager.getInstance(dialog.requireActivity()).sendBroadcast(new Intent("dynamic_test_started"));
    }
}
