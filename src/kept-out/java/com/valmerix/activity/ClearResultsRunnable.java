package com.valmerix.activity;

/**
 * Clears the search results on the UI thread when the query is too short.
 */
public final class ClearResultsRunnable implements Runnable {
  public final SearchDelayTask task;

  public ClearResultsRunnable(SearchDelayTask task) {
    this.task = task;
  }

  @Override
  public void run() {
    // Runs on the UI thread because it changes the adapter's backing list.
    JoinNewCourseActivity activity = task.watcher.activity;
    if (activity.searchAdapter != null) {
      activity.searchResults.clear();
      activity.searchAdapter.notifyDataSetChanged();
    }
  }
}
