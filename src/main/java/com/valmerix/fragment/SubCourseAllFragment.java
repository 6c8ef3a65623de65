/*
 * Builds the "All" tab by reusing SubCourseSectionsFragment and handing it its arguments through
 * the parent's args helper.
 */
package com.valmerix.fragment;

/** The older sub-course screen's "All" tab: every content section and the sub-courses. */
public class SubCourseAllFragment extends SubCourseSectionsFragment {

    public static SubCourseAllFragment newInstance(String contentJson, String subCoursesJson, boolean enrolled,
                                                   String courseId, String baseCourseId, String catId,
                                                   String catName, String title) {
        SubCourseAllFragment fragment = new SubCourseAllFragment();
        // The values go in as arguments so the system can recreate the fragment with the same
        // content and ids.
        fragment.setArguments(args(contentJson, subCoursesJson, enrolled, courseId, baseCourseId, catId, catName, title));
        return fragment;
    }
}
