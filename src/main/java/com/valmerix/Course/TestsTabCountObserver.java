/*
 * Observes a list and, when it holds items, relabels the Tests tab of SubCourseActivity with the
 * count, so five items give "Tests (5)".
 */
package com.valmerix.Course;

import androidx.lifecycle.Observer;

import com.google.android.material.tabs.TabLayout;

import java.util.List;

public final class TestsTabCountObserver implements Observer {
    public final SubCourseActivity activity;
    public final CoursePagerAdapter presenter;

    public TestsTabCountObserver(SubCourseActivity subCourseActivity, CoursePagerAdapter coursePagerAdapter) {
        this.activity = subCourseActivity;
        this.presenter = coursePagerAdapter;
    }

    @Override
    public final void onChanged(Object value) {
        List list = (List) value;
        int size = list.size();
        SubCourseActivity subCourseActivity = this.activity;
        if (size > 0) {
            // A title list without "Tests" gives index -1, for which getTabAt returns null, so the
            // label is skipped. An empty list keeps the previous text.
            TabLayout.Tab tab = subCourseActivity.getBinding().tabs.getTabAt(this.presenter.titles.indexOf("Tests"));
            if (tab != null) {
                tab.setText("Tests (" + list.size() + ")");
            }
        }
    }
}
