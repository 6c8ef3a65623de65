/*
 * Loads one cached course from the CourseContract.Courses provider when constructed and publishes
 * it through courseDetailsLiveData, which both getters return. The row's course_string JSON
 * becomes a CourseDetailsObject, and its visited flag comes from the course_visit_count column.
 */
package com.valmerix.viewmodels;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.valmerix.datamodels.CourseDetailsObject;
import com.valmerix.sqlite.CourseContract;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public final class CourseDetailViewModel extends ViewModel {
    public final ArrayList items;
    public final MutableLiveData<CourseDetailsObject> courseDetailsLiveData;

    public CourseDetailViewModel(Context context, String _id) {
        this.items = new ArrayList<>();
        this.courseDetailsLiveData = new MutableLiveData<>();
        // The _id becomes the last path segment, so "42" queries contentUri/42.
        Uri courseUri = Uri.withAppendedPath(CourseContract.Courses.contentUri, _id);

        String[] projection = {"_id", "course_id", "course_date", "course_string", "course_visit_count"};
        // The query runs synchronously on the calling thread, and setValue below requires the main
        // thread.
        Cursor cursor = context.getContentResolver().query(courseUri, projection, null, null, null);
        // A missing cursor or an empty result publishes null.
        if (cursor == null || cursor.getCount() < 1) {
            this.courseDetailsLiveData.setValue(null);
        } else {
            // If moveToFirst fails, no value is set and observers receive nothing.
            if (cursor.moveToFirst()) {
                String courseJson = cursor.getString(cursor.getColumnIndex("course_string"));
                CourseDetailsObject courseDetails = new Gson().fromJson(courseJson, new TypeToken<CourseDetailsObject>() {}.getType());
                // Index 4 below is course_visit_count by its place in the projection; a count of 3
                // marks the course visited, while 0 or a negative count does not.
                int dateColumn = cursor.getColumnIndex("course_date");
                // Flag the course as visited when its visit count is positive
                courseDetails.setVisited(cursor.getInt(4) <= 0 ? false : true);
                cursor.getString(dateColumn);
                this.courseDetailsLiveData.setValue(courseDetails);
                cursor.close();
            }
        }
    }

    /** The cached course (null when none is stored), as the older course screens observe it. */
    public MutableLiveData<CourseDetailsObject> getCourseLiveData() {
        return courseDetailsLiveData;
    }

    /** The same cached course, by the older sub-course screen's name. */
    public MutableLiveData<CourseDetailsObject> getCourseDetails() {
        return courseDetailsLiveData;
    }
}
