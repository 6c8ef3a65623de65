/*
 * On a category tap, checks connectivity, logs an analytics event chosen by the owning adapter's
 * source screen, then opens one of two activities with the category's id and name. The category's
 * show-all-courses flag picks the target: unset or false opens the category course list, and true
 * opens the join-course screen with extra flags.
 */
package com.valmerix.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.valmerix.activity.CategoryCourseActivity;
import com.valmerix.activity.JoinNewCourseActivity;
import com.valmerix.datamodels.BundleItem;
import com.valmerix.util.CommonUtil;
import com.google.firebase.analytics.FirebaseAnalytics;

public final class CategoryClickListener2 implements View.OnClickListener {

    public final BundleItem category;
    public final ExploreAdapter owner;

    public CategoryClickListener2(ExploreAdapter owner, BundleItem category) {
        this.owner = owner;
        this.category = category;
    }

    @Override
    public final void onClick(View view) {
        ExploreAdapter owner = this.owner;
        
        // Check internet connection
        if (!CommonUtil.isOnline(owner.context)) {
            com.valmerix.util.AlertDialogUtil.showNoInternetAlert(owner.context);
            return;
        }

        FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(owner.context);

        // Log analytics event based on context
        String fromStr = owner.source;
        // Matching ignores case, so "myprofile" also counts; any other source, including an empty
        // one, logs the More event. owner.source must be non-null here.
        if (fromStr.equalsIgnoreCase("MyProfile")) {
            analytics.logEvent("MyProfile_myExams_Explore", null);
        } else if (fromStr.equalsIgnoreCase("OTHER_PROFILE")) {
            analytics.logEvent("other_profile_myExams_Explore", null);
        } else {
            analytics.logEvent("More_myExams_Explore", null);
        }

        // Create bundle with category data
        Bundle bundle = new Bundle();
        BundleItem category = this.category;
        bundle.putString("catId", category.getCatId());
        bundle.putString("catName", category.getCatName());

        // A null Boolean is handled as false, so only an explicit true reaches the join-course
        // path below.
        if (category.getShowAllCourses() == null || !category.getShowAllCourses()) {
            analytics.logEvent("SearchScr_relatedExams_Click", null);
            Intent intent = new Intent(owner.context, CategoryCourseActivity.class);
            intent.putExtras(bundle);
            owner.context.startActivity(intent);
            return;
        }

        // Only this path adds these flags; the path above sends just catId and catName.
        bundle.putBoolean("default_selection", false);
        bundle.putBoolean("show_all_courses", true);
        bundle.putBoolean("show_category_courses", true);
        bundle.putBoolean("isOpenedFromExplore", true);
        bundle.putBoolean("ISFROM_SEARCH", true);
        
        Intent intent = new Intent(owner.context, JoinNewCourseActivity.class);
        intent.putExtras(bundle);
        owner.context.startActivity(intent);
    }
}
