/*
 * Watches the search box and decides when to search: at once when a space ends text of at least
 * three characters, otherwise three seconds after the last edit, by rescheduling a
 * SearchDelayedRunnable on the activity's handler.
 */
package com.valmerix.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

public final class SearchQueryWatcher implements android.text.TextWatcher {
    public final com.valmerix.activity.SearchCourseActivity activity;

    public SearchQueryWatcher(com.valmerix.activity.SearchCourseActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(android.text.Editable editable) {
        String s = editable.toString().trim();
        // Example: "java " ends in a space, so "java" is searched immediately unless it equals
        // currentQuery; "jav" goes to the delayed branch.
        if ((editable.length() > 0) && (editable.length() >= 3) && (editable.charAt(editable.length() - 1) == ' ')) {
            if (!this.activity.currentQuery.equalsIgnoreCase(s)) {
                this.activity.performSearch(s, this.activity.binding.rlLayout, (ProgressBar) this.activity.binding.progressWheel);
            }
        } else {
            // Search once typing has paused for three seconds
            this.activity.handler.removeCallbacks(this.activity.pendingSearch);
            // The new runnable captures this edit's buffer and trimmed text, so only the last edit
            // in a burst of typing leads to a search.
            this.activity.pendingSearch = new com.valmerix.activity.SearchDelayedRunnable(this, editable, s);
            this.activity.handler.postDelayed(this.activity.pendingSearch, 3000L);
            ((LinearLayout) this.activity.binding.llNoData).setVisibility(View.GONE);
            // Cleared so the delayed search is not skipped even when the text returns to the last
            // searched value.
            this.activity.currentQuery = "";
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
