/*
 * Watches the course search box. Each change swaps the icon between a close glyph and a search
 * glyph, and an empty box also hides the results panel. After every edit the Timer is replaced so
 * a SearchDelayTask runs searchDelay ms after the last keystroke.
 */
package com.valmerix.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.valmerix.R;

import java.util.Timer;

/**
 * Text watcher for the course search box.
 * Runs the search after a delay once at least two characters are typed.
 */
public final class JoinCourseSearchWatcher implements TextWatcher {
  public final JoinNewCourseActivity activity;

  public JoinCourseSearchWatcher(JoinNewCourseActivity activity) {
    this.activity = activity;
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {

  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {
    // A box with any text shows the close icon, while an empty box hides the results and shows the
    // search icon again.
    if (!TextUtils.isEmpty(s)) {
      ((ImageView)(activity.binding.searchBar.searchIcon )).setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_close_black_24dp));
    } else {
      activity.binding.searchBar.searchResultsLayout.setVisibility(View.GONE);
      ((ImageView)(activity.binding.searchBar.searchIcon )).setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_search_black));
    }
  }

  @Override
  public void afterTextChanged(Editable s) {
    JoinNewCourseActivity act = activity;
    // A cancelled Timer cannot schedule again, so a new one is made. Cancelling drops the pending
    // task, so typing "ab" quickly leads to one search rather than two.
    act.searchTimer.cancel();
    act.searchTimer = new Timer();
    act.searchTimer.schedule(new SearchDelayTask(this, s), act.searchDelay);
  }

}
