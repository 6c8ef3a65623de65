/*
 * Click listener for one CommonTest row of a LeaderboardAdapter; a click opens it through
 * CourseNavigator with its title, an empty string and its id.
 */
package com.valmerix.adapter;

import android.app.Activity;
import android.view.View;

import com.valmerix.datamodels.CommonTest;
import com.valmerix.util.CourseNavigator;

public final class TestsViewHolder implements View.OnClickListener {
    public final CommonTest item;
    public final LeaderboardAdapter parent;

    public TestsViewHolder(LeaderboardAdapter leaderboardAdapter, CommonTest commonTest) {
        this.parent = leaderboardAdapter;
        this.item = commonTest;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Activity activity = this.parent.activity;
        CommonTest commonTest = this.item;
        // The id goes as a string, so 42 becomes "42"; the activity comes from the parent adapter
        // when the click happens.
        CourseNavigator.open(activity, commonTest.getTitle(), "", String.valueOf(commonTest.getId()));
    }
}
