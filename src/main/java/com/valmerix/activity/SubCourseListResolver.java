/*
 * Requests the course's sub-courses with the loader shown and builds the dynamic-test chapter
 * picker from the answer. The activity's chapters and chapterNames are rebuilt as parallel lists,
 * and a new ChapterAdapter over chapters is attached to the binding's secondView.
 */
package com.valmerix.activity;

import android.app.Activity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.adapter.ChapterAdapter;
import com.valmerix.datamodels.ChapterItem;
import com.valmerix.datamodels.Course;
import com.valmerix.retrofit2.ResponseResolver;

import java.util.ArrayList;

/**
 * The chapters of the course (GetSubCoursesListWithCourseId) for the dynamic-test chapter picker:
 * one row per chapter, then a last row for the whole course.
 */
public final class SubCourseListResolver extends ResponseResolver<ArrayList<Course>> {
    public final TestCourseActivity activity;

    public SubCourseListResolver(TestCourseActivity activity, Activity context, String params) {
        super(context, true, "GetSubCoursesListWithCourseId", params);
        this.activity = activity;
    }

    @Override
    public void success(ArrayList<Course> subCourses) {
        // Fresh lists replace the old ones, so each answer rebuilds the picker from scratch. Both
        // lists grow in step, so index i names chapter i.
        activity.chapters = new ArrayList<>();
        activity.chapterNames = new ArrayList<>();
        if (subCourses != null) {
            for (Course subCourse : subCourses) {
                ChapterItem chapter = new ChapterItem();
                chapter.setId(subCourse.getId());
                chapter.setName(subCourse.getTitle());
                activity.chapters.add(chapter);
                activity.chapterNames.add(subCourse.getTitle());
            }
        }
        // The whole-course row takes the activity's own courseId and courseName, and it is added
        // even when the answer is null or empty. For example, 3 sub-courses give 4 rows, and no
        // sub-courses give 1.
        ChapterItem wholeCourse = new ChapterItem();
        wholeCourse.setId(activity.courseId);
        wholeCourse.setName(activity.courseName);
        activity.chapters.add(wholeCourse);
        activity.chapterNames.add(activity.courseName);
        activity.chapterAdapter = new ChapterAdapter(activity.chapters, activity);
        // secondView is cast to RecyclerView, so the layout must declare it as one, or this line
        // throws ClassCastException.
        RecyclerView list = (RecyclerView) activity.binding.secondView;
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(activity.chapterAdapter);
    }
}
