/*
 * Runs on the Timer's thread once the delay has passed and acts on the text the watcher handed
 * over.
 */
package com.valmerix.activity;

import android.text.Editable;

import java.util.TimerTask;

public final class SearchDelayTask extends TimerTask {
  public final JoinCourseSearchWatcher watcher;
  public final Editable text;

  public SearchDelayTask(JoinCourseSearchWatcher watcher, Editable text) {
    this.watcher = watcher;
    this.text = text;
  }

  @Override
  public void run() {
    int length = text.length();
    // Two or more characters start a search. Fewer characters clear the results, posted to the UI
    // thread because views may only be changed there.
    if (length >= 2) {
      JoinNewCourseActivity.fetchSearchResults(watcher.activity, text.toString());
    } else {
      JoinNewCourseActivity act = watcher.activity;
      act.runOnUiThread(new ClearResultsRunnable(this));
    }
  }
}
