/*
 * Runs a search that SearchQueryWatcher scheduled for after a typing pause, sending the trimmed
 * text captured when it was posted.
 */
package com.valmerix.activity;

import android.text.Editable;
import android.widget.ProgressBar;

public final class SearchDelayedRunnable implements java.lang.Runnable {
    public final Editable editable;
    public final String text;
    public final com.valmerix.activity.SearchQueryWatcher watcher;

    public SearchDelayedRunnable(com.valmerix.activity.SearchQueryWatcher watcher, android.text.Editable editable, String text) {
        super();
        this.watcher = watcher;
        this.editable = editable;
        this.text = text;
    }

    @Override
    public void run() {
        // Length is checked on the live, untrimmed buffer at run time, so "  ab" passes with four
        // characters; the search is skipped when text equals currentQuery ignoring case.
        if ((editable.length() >= 3) && (!watcher.activity.currentQuery.equalsIgnoreCase(text))) {
            this.watcher.activity.performSearch(text, this.watcher.activity.binding.rlLayout, (ProgressBar) this.watcher.activity.binding.progressWheel);
        }
    }
}
