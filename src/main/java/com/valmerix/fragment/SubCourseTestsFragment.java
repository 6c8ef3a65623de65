/*
 * Builds the Tests tab as a SubCourseSectionsFragment that gets the given sections JSON with an
 * empty sub-course list and enrolled set to false, so it draws only sections.
 */
package com.valmerix.fragment;

/** The older sub-course screen's Tests tab: the sub-course's tests sections. */
public class SubCourseTestsFragment extends SubCourseSectionsFragment {

    public static SubCourseTestsFragment newInstance(String contentJson, String courseId, String baseCourseId,
                                                   String catId, String catName, String title) {
        SubCourseTestsFragment fragment = new SubCourseTestsFragment();
        fragment.setArguments(args(contentJson, "[]", false, courseId, baseCourseId, catId, catName, title));
        return fragment;
    }
}
