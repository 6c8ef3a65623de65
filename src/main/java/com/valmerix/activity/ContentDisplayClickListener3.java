/*
 * Lets one click listener class serve two buttons: the action given at construction picks which
 * static handler of ContentDisplayActivity receives the activity and the clicked view.
 */
package com.valmerix.activity;

import android.view.View;

public final class ContentDisplayClickListener3 implements View.OnClickListener {
    public final int action;
    public final ContentDisplayActivity activity;

    public ContentDisplayClickListener3(ContentDisplayActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        ContentDisplayActivity activity = this.activity;
        switch (this.action) {
            case 0:
                ContentDisplayActivity.onPrimaryClick(activity, v);
                break;
            // Every action other than 0, such as 1 or -1, goes to onSecondaryClick.
            default:
                ContentDisplayActivity.onSecondaryClick(activity, v);
                break;
        }
    }
}
