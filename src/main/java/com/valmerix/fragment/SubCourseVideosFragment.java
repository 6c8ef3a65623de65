/*
 * Builds the Videos tab as a SubCourseSectionsFragment from the given sections JSON; the
 * sub-course list is always "[]" and enrolled false, so only the sections list appears.
 */
package com.valmerix.fragment;

/** The older sub-course screen's Videos tab: the sub-course's videos sections. */
public class SubCourseVideosFragment extends SubCourseSectionsFragment {

    public static SubCourseVideosFragment newInstance(String contentJson, String courseId, String baseCourseId,
                                                   String catId, String catName, String title) {
        SubCourseVideosFragment fragment = new SubCourseVideosFragment();
        fragment.setArguments(args(contentJson, "[]", false, courseId, baseCourseId, catId, catName, title));
        return fragment;
    }
}
