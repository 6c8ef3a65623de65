/*
 * Opens the practice bottom sheet when the fragment's practice button is tapped. It inflates the
 * sheet and stores the sheet's two lists and title in the fragment's public fields. For unpaid
 * users it shows a free-attempts bar, then binds the chapter list and the enrolled-course picker.
 * PracticeCourseCallback and PracticeSheetKeyListener each get this listener and the dialog.
 */
package com.valmerix.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.R;
import com.valmerix.adapter.ChapterListAdapter;
import com.valmerix.adapter.EnrolledCoursePickerAdapter;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class PracticeSheetClickListener implements View.OnClickListener {
    public final UnAttemptedTestFragment fragment;

    @Override
    public final void onClick(View thisArg) {
        UnAttemptedTestFragment f = this.fragment;
        BottomSheetDialog dialog = new BottomSheetDialog(f.requireActivity(), R.style.AppBottomSheetDialogTheme2);
        View view = LayoutInflater.from(f.getActivity()).inflate(R.layout.bsd_attempt_a_practice_test,null);
        dialog.setContentView(view);
        dialog.show();

        // These fields are overwritten on every click, so the fragment holds the views of the most
        // recently opened sheet.
        f.courseListView = (RecyclerView) view.findViewById(R.id.rvEnrolledCourses2);
        f.chapterListView = (RecyclerView) view.findViewById(R.id.rvChapterList);
        f.practiceTitleView = (TextView) view.findViewById(R.id.tv1);
        f.practiceTitleView.setText("Practice & Revise");

        ConstraintLayout clTopbar = (ConstraintLayout) view.findViewById(R.id.clTopbar);
        TextView tvfreetests = (TextView) view.findViewById(R.id.tvfreetests);
        // Uses the same counter and threshold as the fragment's free-attempts layout: a count of 0
        // to 4 shows 5 to 1 free attempts (e.g. 3 gives "2 Free attempts"). At 5 or more, or for a
        // paid user, the bar is hidden.
        int openCount = f.prefs.getInt("practiceOpenCount", 0);
        if (!f.userCache.isPaidUser() && openCount <= 4) {
            clTopbar.setVisibility(View.VISIBLE);
            tvfreetests.setText("You've got " + (5 - openCount) + " Free attempts!");
        } else {
            // INVISIBLE keeps the bar's space in the layout. The cast that follows requires the
            // title's parent to be a ConstraintLayout.
            clTopbar.setVisibility(View.INVISIBLE);
            ((ConstraintLayout.LayoutParams) f.practiceTitleView.getLayoutParams()).setMargins(0, 0, 0, 0);
        }

        // The adapter gets the fragment's category map and chapter-name list as they are at click
        // time.
        ChapterListAdapter chapterListAdapter = new ChapterListAdapter
               (f.getActivity(), f.testsByCategory, f.chapterNames);

        f.chapterListView.setAdapter(chapterListAdapter);
        f.chapterListView.setLayoutManager(new LinearLayoutManager(f.getActivity()));
        f.courseListView.setVisibility(View.VISIBLE);
        // The picker has an empty title. A course tap goes to PracticeCourseCallback, which also
        // holds the dialog.
        EnrolledCoursePickerAdapter courseListAdapter = new EnrolledCoursePickerAdapter(f.getActivity(), f.enrolledCourses,
                "", new PracticeCourseCallback(this, dialog));

        dialog.setOnKeyListener(new PracticeSheetKeyListener(this, dialog));
        f.courseListView.setAdapter(courseListAdapter);
        f.courseListView.setLayoutManager(new LinearLayoutManager(f.getActivity()));
        dialog.show();
    }

    public PracticeSheetClickListener(UnAttemptedTestFragment fragment) {
        this.fragment = fragment;
    }
}
