/*
 * This observer turns one unattempted-tests response into a chapter-grouped list on
 * TestInstructionsActivity. Tests are bucketed by chapter name in first-seen order. The map and a
 * new ChapterListAdapter built from it are stored on the activity, and the chapter list takes the
 * course list's place, titled with the course name. Subscription, errors and completion are
 * ignored, so a failed request leaves the course list showing.
 */
package com.valmerix.activity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.valmerix.adapter.ChapterListAdapter;
import com.valmerix.datamodels.Test;
import com.valmerix.datamodels.UnAttemptedTestResponse;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * The unattempted tests of the course picked in the instructions screen's practice sheet: grouped
 * by chapter, they replace the course list with the course's chapters.
 */
public final class UnattemptedTestsResolver implements Observer<UnAttemptedTestResponse> {
    public final TestInstructionsActivity activity;
    public final String courseName;
    public final String courseId;

    public UnattemptedTestsResolver(TestInstructionsActivity activity, String courseName, String courseId) {
        this.activity = activity;
        this.courseName = courseName;
        this.courseId = courseId;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(UnAttemptedTestResponse response) {
        // A closing screen or a null response leaves every view and field on the activity
        // untouched.
        if (activity.isFinishing() || response == null) {
            return;
        }
        // getTests is used when non-null, otherwise getTestList; if both are null the map stays
        // empty and the screen still switches to an empty chapter list.
        ArrayList<Test> tests = response.getTests() != null ? response.getTests() : response.getTestList();
        // LinkedHashMap keeps chapters in first-seen order: tests in chapters A, B, A give keys
        // [A, B], with A holding two tests, and the adapter's key list follows that order.
        LinkedHashMap<String, ArrayList<Test>> byChapter = new LinkedHashMap<>();
        if (tests != null) {
            for (Test test : tests) {
                // Tests without a chapter name all fall into one group with an empty name.
                String chapter = test.getChapterName() != null ? test.getChapterName() : "";
                if (!byChapter.containsKey(chapter)) {
                    byChapter.put(chapter, new ArrayList<>());
                }
                byChapter.get(chapter).add(test);
            }
        }
        activity.testsByCourse = byChapter;
        activity.practiceAdapter = new ChapterListAdapter(activity, byChapter, new ArrayList<>(byChapter.keySet()));
        activity.chapterList.setLayoutManager(new LinearLayoutManager(activity));
        activity.chapterList.setAdapter(activity.practiceAdapter);
        activity.courseList.setVisibility(View.GONE);
        activity.chapterList.setVisibility(View.VISIBLE);
        activity.practiceTitle.setText(courseName);
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
