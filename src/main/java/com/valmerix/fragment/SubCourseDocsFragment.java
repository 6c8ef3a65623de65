/*
 * Builds the Docs tab as a SubCourseSectionsFragment whose arguments carry the given sections
 * JSON, an empty sub-course list and enrolled set to false, so only the sections list is drawn.
 */
package com.valmerix.fragment;

/** The older sub-course screen's Docs tab: the sub-course's documents sections. */
public class SubCourseDocsFragment extends SubCourseSectionsFragment {

    public static SubCourseDocsFragment newInstance(String contentJson, String courseId, String baseCourseId,
                                                   String catId, String catName, String title) {
        SubCourseDocsFragment fragment = new SubCourseDocsFragment();
        fragment.setArguments(args(contentJson, "[]", false, courseId, baseCourseId, catId, catName, title));
        return fragment;
    }
}
