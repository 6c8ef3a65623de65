/*
 * Click listener that sends a click to one of two static handlers on ContentDisplayActivity,
 * chosen by the action code given at construction.
 */
package com.valmerix.activity;

import android.view.View;

public final class ContentDisplayClickListener5 implements View.OnClickListener {

    public final int action;
    public final ContentDisplayActivity activity;

    public ContentDisplayClickListener5(ContentDisplayActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ContentDisplayActivity contentDisplayActivity = activity;
        // Action 0 handles the bottom navigation click; any other value, not only 1, goes to the
        // share dialog's copy handler.
        switch (action) {
            case 0:
                ContentDisplayActivity.onCreateBottomNavClick(contentDisplayActivity, view);
                return;
            default:
                ContentDisplayActivity.onShareDialogCopyClick(contentDisplayActivity, view);
                return;
        }
    }
}
