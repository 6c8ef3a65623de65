/*
 * Callback that receives a CourseSubFragment once that fragment reports itself ready.
 */
package com.valmerix.fragment;

public interface CourseSubFragmentCallback {
    void onCourseFragmentReady(CourseSubFragment fragment);
}
