/*
 * Opens the "Practice & Revise" bottom sheet from the scheduled-test panel. The sheet's course
 * list, chapter list and title are stored on the activity, so PracticeItemClickListener,
 * PracticeKeyListener and the unattempted-tests request can switch between the two lists. The
 * course list shows the activity's unattempted courses. Tapping a course fetches that course's
 * tests for the chapter list.
 */
package com.valmerix.activity;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.valmerix.R;
import com.valmerix.adapter.ChapterListAdapter;
import com.valmerix.adapter.EnrolledCoursePickerAdapter;

import java.util.ArrayList;
import java.util.HashMap;

public final class PracticeClickListener implements View.OnClickListener {
    public final TestInstructionsActivity owner;

    public PracticeClickListener(TestInstructionsActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        owner.analytics.logEvent("MyProfile_DocVidTab_prctSession", null);
        com.google.android.material.bottomsheet.BottomSheetDialog bundleBsd = new com.google.android.material.bottomsheet.BottomSheetDialog(owner, R.style.AppBottomSheetDialogTheme2);
        View sheetView = LayoutInflater.from(owner).inflate(R.layout.bsd_attempt_a_practice_test, null);
        bundleBsd.setContentView(sheetView);
        bundleBsd.show();

        // These activity fields are overwritten on every opening, so they always point at the
        // sheet shown most recently.
        owner.courseList = sheetView.findViewById(R.id.rvEnrolledCourses2);
        owner.chapterList = sheetView.findViewById(R.id.rvChapterList);
        owner.practiceTitle = sheetView.findViewById(R.id.tv1);
        owner.practiceTitle.setText("Practice & Revise");

        // Each opening gets a new map and list, and the same instances are handed to the chapter
        // adapter.
        owner.testsByCourse = new HashMap<>();
        owner.practiceList = new ArrayList();
        owner.practiceAdapter = new ChapterListAdapter(owner, owner.testsByCourse, owner.practiceList);
        owner.chapterList.setAdapter(owner.practiceAdapter);
        owner.chapterList.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(owner.chapterList.getContext(), LinearLayoutManager.VERTICAL, false));

        owner.courseList.setVisibility(View.VISIBLE);

        // unattemptedCourses is parsed in onCreate from a preference string. It is null when that
        // key is absent, because Gson returns null for a null string.
        EnrolledCoursePickerAdapter courseListAdapter = new EnrolledCoursePickerAdapter(owner, owner.unattemptedCourses, "", new PracticeItemClickListener(this));

        // The back key first returns from the chapter list to the course list, and only then
        // closes the sheet.
        bundleBsd.setOnKeyListener(new PracticeKeyListener(this, bundleBsd));

        owner.courseList.setAdapter(courseListAdapter);
        owner.courseList.setLayoutManager(new LinearLayoutManager(owner));

        bundleBsd.show();
    }
}
