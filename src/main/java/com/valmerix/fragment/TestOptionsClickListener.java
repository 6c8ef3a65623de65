/*
 * Handles Attempt again for one test in the options sheet of the attempted or unattempted tests
 * tab. Each public constructor copies its fragment's isPaidUser into the listener, so the choice
 * between reopening the test and opening payment is fixed when the sheet is built.
 */
package com.valmerix.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.valmerix.activity.PaymentBaseActivity;
import com.valmerix.datamodels.Test;
import com.valmerix.util.TestNavigator;
import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * "Attempt again" in an attempted test's options sheet: a paid user opens the test again (its
 * instructions screen keeps the paid-test check); anyone else is sent to payment, as attempting
 * again is a paid feature.
 */
public final class TestOptionsClickListener implements View.OnClickListener {
    public final Fragment fragment;
    public final boolean isPaidUser;
    public final BottomSheetDialog sheet;
    public final Test test;
    public final String catId;
    public final String catName;

    /**
     * The two public constructors differ only in which fragment type's isPaidUser field they read;
     * both then call the private constructor.
     */
    public TestOptionsClickListener(UnAttemptedTestFragment fragment, BottomSheetDialog sheet, Test test, String catId, String catName) {
        this(fragment, fragment.isPaidUser, sheet, test, catId, catName);
    }

    public TestOptionsClickListener(AttemptedTestFragment fragment, BottomSheetDialog sheet, Test test, String catId, String catName) {
        this(fragment, fragment.isPaidUser, sheet, test, catId, catName);
    }

    private TestOptionsClickListener(Fragment fragment, boolean isPaidUser, BottomSheetDialog sheet, Test test, String catId, String catName) {
        this.fragment = fragment;
        this.isPaidUser = isPaidUser;
        this.sheet = sheet;
        this.test = test;
        this.catId = catId;
        this.catName = catName;
    }

    @Override
    public final void onClick(View view) {
        // The sheet is closed on both paths, before anything else starts.
        sheet.dismiss();
        if (isPaidUser) {
            // A paid user goes straight to the test, opened by its quiz id with an empty second
            // argument.
            TestNavigator.openTest(fragment.requireActivity(), test.getQuizId(), "", test.getCourseId());
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("courseId", test.getCourseId());
        bundle.putString("catId", catId);
        bundle.putString("catName", catName);
        bundle.putString("source", "Attempted Tests");
        // The quiz id is sent as a pair, so quiz id 42 becomes "qid=42".
        bundle.putString("id", "qid=" + test.getQuizId());
        bundle.putString("loader", "Attempt Again \nFeature of StudyHub Infinity Package");
        bundle.putBoolean("loader_icon_Invisible", true);
        Intent intent = new Intent(fragment.requireActivity(), PaymentBaseActivity.class);
        intent.putExtras(bundle);
        fragment.startActivity(intent);
    }
}
