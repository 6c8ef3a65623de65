/*
 * Builds and shows the practice-and-revise bottom sheet when its card is tapped. The sheet's
 * course list, chapter list and title views are stored on the fragment, so that
 * PracticeSheetKeyListener and CourseSelectCallback, which reach the fragment through this opener,
 * can switch between the lists and read the chosen course. The course rows come from the
 * fragment's courses field, which onCreateView fills from shared preferences.
 */
package com.valmerix.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.valmerix.R;
import com.valmerix.adapter.ChapterListAdapter;
import com.valmerix.adapter.EnrolledCoursePickerAdapter;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;
import java.util.HashMap;

public final class PracticeSheetOpener implements View.OnClickListener {
    public final AttemptedTestFragment fragment;

    public PracticeSheetOpener(AttemptedTestFragment attemptedTestFragment) {
        this.fragment = attemptedTestFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        AttemptedTestFragment fragment = this.fragment;
        BottomSheetDialog sheetDialog = new BottomSheetDialog(fragment.requireActivity(), R.style.AppBottomSheetDialogTheme2);
        View sheetView = LayoutInflater.from(fragment.getActivity()).inflate(R.layout.bsd_attempt_a_practice_test, null);
        sheetDialog.setContentView(sheetView);
        sheetDialog.show();
        fragment.sheetCourseList = sheetView.findViewById(R.id.rvEnrolledCourses2);
        fragment.sheetChapterList = sheetView.findViewById(R.id.rvChapterList);
        fragment.sheetTitle = sheetView.findViewById(R.id.tv1);
        fragment.sheetTitle.setText("Practice & Revise");
        ConstraintLayout topBar = sheetView.findViewById(R.id.clTopbar);
        TextView freeTestsText = sheetView.findViewById(R.id.tvfreetests);
        int openCount = fragment.sharedPrefs.getInt("practiceOpenCount", 0);
        if (!fragment.userCacheManager.isPremium() && openCount <= 4) {
            topBar.setVisibility(View.VISIBLE);
            StringBuilder freeAttemptsText = new StringBuilder("You've got ");
            // Free attempts left are five minus the times already opened: with openCount 2 the
            // banner reads "You've got 3 Free attempts!". The banner shows only for non-premium
            // users with a count of 0 to 4.
            freeAttemptsText.append(5 - openCount);
            freeAttemptsText.append(" Free attempts!");
            freeTestsText.setText(freeAttemptsText.toString());
        } else {
            topBar.setVisibility(View.INVISIBLE);
            ((ConstraintLayout.LayoutParams) fragment.sheetTitle.getLayoutParams()).setMargins(0, 0, 0, 0);
        }
        // A fresh map and list are made on every open and given to the new chapter adapter, so
        // chapters from an earlier sheet do not carry over.
        fragment.chapterTests = new HashMap<>();
        fragment.chapterList = new ArrayList<>();
        fragment.sheetChapterList.setAdapter(new ChapterListAdapter(fragment.getActivity(), fragment.chapterTests, fragment.chapterList));
        fragment.sheetChapterList.setLayoutManager(new LinearLayoutManager(fragment.getActivity()));
        fragment.sheetCourseList.setVisibility(View.VISIBLE);
        EnrolledCoursePickerAdapter courseListAdapter = new EnrolledCoursePickerAdapter(fragment.getActivity(), fragment.courses, "", new CourseSelectCallback(this));
        // The key listener walks back from the chapter list to the course list before closing the
        // sheet.
        sheetDialog.setOnKeyListener(new PracticeSheetKeyListener(this, sheetDialog));
        fragment.sheetCourseList.setAdapter(courseListAdapter);
        fragment.sheetCourseList.setLayoutManager(new LinearLayoutManager(fragment.getActivity()));
        sheetDialog.show();
    }
}
