package com.valmerix.fragment;

import android.view.View;
import android.widget.ExpandableListView;

public final class GroupClickBlocker implements ExpandableListView.OnGroupClickListener {

    public GroupClickBlocker() {

    }

    // Consumes the click so groups are never expanded or collapsed by tapping.
    @Override
    public final boolean onGroupClick(ExpandableListView parent, View view, int groupPosition, long id) {
        return true;
    }
}
