/*
 * Consumes the long click only when type is 0 by returning true; any other type returns false,
 * leaving the event unhandled.
 */
package com.valmerix.activity;

import android.view.View;

public final class ContentLongClickListener implements View.OnLongClickListener {
    public final int type;

    @Override
    public final boolean onLongClick(final View view) {
        if (type == 0) {
            return true;
        }
        return false;
    }

    public ContentLongClickListener(int type) {
        this.type = type;
    }
}
