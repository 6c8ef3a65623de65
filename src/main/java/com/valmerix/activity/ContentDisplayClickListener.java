/*
 * One click listener class serves two actions of the content display screen; the type given at
 * construction chooses which one runs.
 */
package com.valmerix.activity;

import android.view.View;

public final class ContentDisplayClickListener implements View.OnClickListener {
    public final int type;
    public final ContentDisplayActivity activity;

    public ContentDisplayClickListener(ContentDisplayActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        ContentDisplayActivity activity = this.activity;
        // Type 0 opens the up-next item. Every other value, not only 1, goes to the content click
        // handler.
        switch (type) {
            case 0:
                ContentDisplayActivity.onUpNextItemClick(activity, view);
                return;
            default:
                ContentDisplayActivity.onContentClick(activity, view);
                return;
        }
    }
}
