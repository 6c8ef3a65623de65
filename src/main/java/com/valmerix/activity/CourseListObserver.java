/*
 * Copies each non-empty course list emitted through LiveData into SubCourseActivity__'s courses
 * list, replacing its contents. A null or empty emission leaves the previous courses in place.
 */
package com.valmerix.activity;

import java.util.ArrayList;

public final class CourseListObserver implements androidx.lifecycle.Observer
{
    public final SubCourseActivity__ activity;

    public CourseListObserver(SubCourseActivity__ subCourseActivity) {
        this.activity = subCourseActivity;
    }

    @Override
    public void onChanged(Object value) {
        ArrayList changes = (ArrayList) value;
        if (changes != null && changes.size() != 0) {
            this.activity.courses.clear();
            this.activity.courses.addAll(changes);
            this.activity.courses.size();
        }
    }
}
