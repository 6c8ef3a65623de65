/*
 * Opens TestResultActivity for one attempted test after closing its options sheet; the test and
 * the sheet are fixed at construction, so each sheet needs its own listener.
 */
package com.valmerix.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.valmerix.activity.TestResultActivity;
import com.valmerix.datamodels.Test;
import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * "View result" in an attempted test's options sheet: the sheet closes and the test's result screen
 * opens.
 */
public class TestDetailsClickListener implements View.OnClickListener {
    public final Fragment fragment;
    public final BottomSheetDialog sheet;
    public final Test test;

    public TestDetailsClickListener(Fragment fragment, BottomSheetDialog sheet, Test test) {
        this.fragment = fragment;
        this.sheet = sheet;
        this.test = test;
    }

    @Override
    public void onClick(View view) {
        // Closing the sheet first keeps it from staying open over this screen.
        sheet.dismiss();
        // The result screen gets the course id, quiz id and test title under the keys courseId,
        // quizId and quizName.
        Bundle bundle = new Bundle();
        bundle.putString("courseId", test.getCourseId());
        bundle.putString("quizId", test.getQuizId());
        bundle.putString("quizName", test.getTitle());
        Intent intent = new Intent(fragment.requireActivity(), TestResultActivity.class);
        intent.putExtras(bundle);
        fragment.startActivity(intent);
    }
}
