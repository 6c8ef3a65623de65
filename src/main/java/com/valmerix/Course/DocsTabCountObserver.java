/*
 * Observes a list and, when it is non-empty, relabels the Docs tab of SubCourseActivity with the
 * list size, so three items give "Docs (3)".
 */
package com.valmerix.Course;

import androidx.lifecycle.Observer;

import com.google.android.material.tabs.TabLayout;

import java.util.List;

public final class DocsTabCountObserver implements Observer {
    public final SubCourseActivity activity;
    public final CoursePagerAdapter presenter;

    public DocsTabCountObserver(SubCourseActivity subCourseActivity, CoursePagerAdapter coursePagerAdapter) {
        this.activity = subCourseActivity;
        this.presenter = coursePagerAdapter;
    }

    @Override
    public final void onChanged(Object value) {
        List list = (List) value;
        int size = list.size();
        SubCourseActivity subCourseActivity = this.activity;
        if (size > 0) {
            // If no title is "Docs", indexOf returns -1 and getTabAt gives null, so nothing
            // changes. An empty list also leaves the old label.
            TabLayout.Tab tab = subCourseActivity.getBinding().tabs.getTabAt(this.presenter.titles.indexOf("Docs"));
            if (tab != null) {
                tab.setText("Docs (" + list.size() + ")");
            }
        }
    }
}
