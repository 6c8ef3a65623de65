package com.valmerix.adapter;

import android.content.SharedPreferences;
import android.view.ViewTreeObserver;
import android.widget.TextView;

/**
 * Once the Infinity package card's title is laid out: a title that wraps past two lines is shown
 * on one line with the category name instead of on two. Runs once per bind.
 */
public final class InfinityLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final PackageListAdapter.PackageViewHolder holder;
    public final SharedPreferences prefs;

    public InfinityLayoutListener(PackageListAdapter.PackageViewHolder holder, SharedPreferences prefs) {
        this.holder = holder;
        this.prefs = prefs;
    }

    @Override
    public void onGlobalLayout() {
        TextView title = holder.binding.tvItemTitle;
        title.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        if (title.getLineCount() > 2) {
            title.setText(String.format("StudyHub Infinity Package for %s", prefs.getString("catName", "0")));
        }
    }
}
