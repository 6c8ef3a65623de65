/*
 * Forwards a click to one of two static ContentDisplayActivity handlers, chosen by the mode fixed
 * at construction. Mode 0 calls onCreatePlayClick, and any other value calls onShareDialogClick.
 * Each handler receives the activity and the clicked view.
 */
package com.valmerix.activity;

import android.view.View;

public final class ContentDisplayClickListener4 implements View.OnClickListener {
    public final int mode;
    public final ContentDisplayActivity activity;
    public ContentDisplayClickListener4(ContentDisplayActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0:
                ContentDisplayActivity.onCreatePlayClick(activity, v);
                break;
            default:
                ContentDisplayActivity.onShareDialogClick(activity, v);
                break;
        }
    }
}
