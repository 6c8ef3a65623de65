/*
 * Returns true for every group click, marking it handled, so groups do not expand or collapse on
 * tap. The constructor argument is ignored.
 */
package com.valmerix.activity;

import android.view.View;
import android.widget.ExpandableListView;

public final class DisableGroupClickListener implements ExpandableListView.OnGroupClickListener {
    public DisableGroupClickListener(int i) {}

    @Override
    public final boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
        return true;
    }
}
