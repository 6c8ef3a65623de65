/*
 * Handles the back key for the documents screen one layer at a time. It closes an open popup
 * first, or else leaves search or empty-state mode and shows the document list again. Only when
 * neither is showing does it pass the press to the host activity's onBackPressed.
 */
package com.valmerix.activity;

import android.view.KeyEvent;
import android.view.View;

/**
 * The key listener that handles the back button click.
 * Hint : onKey gets invoked when the back arrow button is pressed.
 */
public final class AllDocsKeyListener implements View.OnKeyListener {
  public final AllDocsOfCourses activity;

  public AllDocsKeyListener(AllDocsOfCourses activity) {
    this.activity = activity;
  }

  @Override public boolean onKey(View v, int keyCode, KeyEvent event) {
    int mRevisionRef = AllDocsOfCourses.DEFAULT_ZERO;
    AllDocsOfCourses act = activity;
    boolean returnStatus = false;
    // Only the back key's up event is handled and reported as consumed, and every other event
    // returns false so default handling continues.
    if ((event.getAction() == KeyEvent.ACTION_UP) && (keyCode == KeyEvent.KEYCODE_BACK)) {
      if (act.binding.popupLayout.getVisibility() == View.VISIBLE) {
        act.binding.popupLayout.setVisibility(View.GONE);
      } else if (act.binding.searchBar.getVisibility() == View.VISIBLE
          || act.binding.noDataLayout.getVisibility() == View.VISIBLE) {
        act.showEmptyState(false);
        act.binding.searchResultsList.setVisibility(View.GONE);
        act.binding.docsList.setVisibility(View.VISIBLE);
        act.searchQuery = null;
        act.binding.searchBar.setVisibility(View.GONE);
      } else if (act.activity != null) {
        act.activity.onBackPressed();
      }
      returnStatus = true;
    }
    return returnStatus;
  }
}
