/*
 * Single-method callback that is handed one SubCourseActivity__ through onSubCourseSelected.
 */
package com.valmerix.activity;

public interface SubCourseSelectListener {
    void onSubCourseSelected(SubCourseActivity__ subCourse);
}
