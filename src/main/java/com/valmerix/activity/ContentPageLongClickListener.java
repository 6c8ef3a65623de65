/*
 * Long-click listener that consumes every long press by returning true, so no further long-click
 * handling runs.
 */
package com.valmerix.activity;

import android.view.View;

public final class ContentPageLongClickListener implements View.OnLongClickListener {
    public ContentPageLongClickListener() {
    }

    @Override
    public final boolean onLongClick(View view) {
        return true;
    }
}
