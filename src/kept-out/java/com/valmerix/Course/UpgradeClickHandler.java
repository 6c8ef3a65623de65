/*
 * Handles an upgrade tap from the course screen's certificate dialog. It logs an analytics event,
 * then gathers the course, catalog and sub-catalog ids from the activity's view model and the
 * bundle id from the activity. It passes them to CourseNavigator to open the upgrade screen.
 */
package com.valmerix.Course;

import android.app.Activity;

public final class UpgradeClickHandler implements UpgradeListener {
    public final CourseActivity activity;

    public UpgradeClickHandler(CourseActivity courseActivity) {
        this.activity = courseActivity;
    }

    @Override
    public final void onUpgradeRequested() {
        CourseActivity courseActivity = this.activity;
        courseActivity.getViewModel().getFirebaseAnalytics().logEvent("CourseScr_EarnCertDialog_UpgrdClick", null);
        Activity activity = courseActivity.getActivity();
        String courseId = courseActivity.getViewModel().courseId;
        String catalogId = courseActivity.getViewModel().catalogId;
        // A missing catalog or sub-catalog id is sent as the string "0" instead of null.
        if (catalogId == null) {
            catalogId = "0";
        }
        String subCatalogId = courseActivity.getViewModel().subCatalogId;
        if (subCatalogId == null) {
            subCatalogId = "0";
        }
        int bundleId = courseActivity.bundleId;
        Boolean showUpgrade = courseActivity.getViewModel().showUpgrade.getValue();
        // If the showUpgrade LiveData has no value yet, true is passed.
        com.valmerix.util.CourseNavigator.openUpgradeScreen(activity, courseId, catalogId, subCatalogId, bundleId, showUpgrade == null ? Boolean.TRUE : showUpgrade);
    }
}
