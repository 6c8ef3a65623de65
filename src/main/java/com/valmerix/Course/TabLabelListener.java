/*
 * Receives changes to a tab's title or badge count, keyed by tab index.
 */
package com.valmerix.Course;

public interface TabLabelListener {
    void onTabLabelChanged(int tabIndex, String title);
    void onTabBadgeChanged(int tabIndex, int count);
}
