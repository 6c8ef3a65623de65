/*
 * Opens the practice bottom sheet in which the user picks one of the fragment's unattempted
 * courses for a practice session. Each opening stores the sheet's course list, chapter list and
 * title views on the fragment's public fields and replaces testsByCourse and practiceList, so
 * BackKeyListener and ChapterListAdapter work on the current sheet. A banner shows how many of
 * five free attempts remain for unsubscribed users. Course picks go to PracticeCourseCallback and
 * the back key to BackKeyListener, each given this listener and the dialog.
 */
package com.valmerix.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.valmerix.R;
import com.valmerix.adapter.ChapterListAdapter;
import com.valmerix.adapter.EnrolledCoursePickerAdapter;
import com.valmerix.datamodels.Test;

import java.util.ArrayList;
import java.util.HashMap;

public final class PracticeButtonListener implements View.OnClickListener {

    public final DocVideoFragment fragment;

    @Override
    public final void onClick(View v) {
        this.fragment.analytics.logEvent("MyProfile_DocVidTab_prctSession", null);
        com.google.android.material.bottomsheet.BottomSheetDialog bottomsheetDialog = new com.google.android.material.bottomsheet.BottomSheetDialog(this.fragment.requireActivity(), R.style.AppBottomSheetDialogTheme2);
        View bsd_view = LayoutInflater.from(this.fragment.getActivity()).inflate(R.layout.bsd_attempt_a_practice_test, null);
        bottomsheetDialog.setContentView(bsd_view);
        bottomsheetDialog.show();
        // These fragment fields are overwritten on every opening, so they always point at the
        // newest sheet.
        this.fragment.practiceCourseList = bsd_view.findViewById(R.id.rvEnrolledCourses2);
        this.fragment.chapterList = bsd_view.findViewById(R.id.rvChapterList);
        this.fragment.practiceTitle = bsd_view.findViewById(R.id.tv1);
        this.fragment.practiceTitle.setText("Practice & Revise");
        this.fragment.testsByCourse = new HashMap<String, ArrayList<Test>>();
        this.fragment.practiceList = new ArrayList<Object>();
        ChapterListAdapter chapterListAdapter = new ChapterListAdapter(this.fragment.getActivity(), this.fragment.testsByCourse, this.fragment.practiceList);
        this.fragment.chapterList.setAdapter(chapterListAdapter);
        this.fragment.chapterList.setLayoutManager(new LinearLayoutManager(this.fragment.getActivity()));
        this.fragment.practiceCourseList.setVisibility(View.VISIBLE);
        ConstraintLayout clTopBar = bsd_view.findViewById(R.id.clTopbar);
        TextView tvFreeTests = bsd_view.findViewById(R.id.tvfreetests);
        int practiceCount = this.fragment.prefs.getInt("practiceOpenCount", 0);
        // A count of 1 shows "You've got 4 Free attempts!"; at a count of 5 or more, or for
        // subscribers, the banner is hidden.
        if(!this.fragment.cache.isSubscribed() && practiceCount <= 4) {
            clTopBar.setVisibility(View.VISIBLE);
            tvFreeTests.setText(new StringBuilder().append("You've got ").append(5 - practiceCount).append(" Free attempts!").toString());
        }
        else {
            clTopBar.setVisibility(View.INVISIBLE);
            // Without the banner the title's margins are cleared; the cast requires the title's
            // parent to be a ConstraintLayout.
            ViewGroup.MarginLayoutParams titleParams = (ConstraintLayout.LayoutParams)this.fragment.practiceTitle.getLayoutParams();
            titleParams.setMargins(0, 0, 0, 0);
        }

        // The picker lists the fragment's unattemptedCourses, parsed from preferences in
        // onCreateView, and sends each pick to PracticeCourseCallback.
        EnrolledCoursePickerAdapter adapter = new EnrolledCoursePickerAdapter(this.fragment.getActivity(), this.fragment.unattemptedCourses, "", new PracticeCourseCallback(this, bottomsheetDialog));
        bottomsheetDialog.setOnKeyListener(new BackKeyListener(this, bottomsheetDialog));
        this.fragment.practiceCourseList.setAdapter(adapter);
        this.fragment.practiceCourseList.setLayoutManager(new LinearLayoutManager(this.fragment.getActivity()));
        bottomsheetDialog.show();
    }

    public PracticeButtonListener(DocVideoFragment fragment) {
        this.fragment = fragment;
    }
}
