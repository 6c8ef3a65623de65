/*
 * Implements the two-action callback for RecommendedTestActivity's chapters button. onConfirm
 * flips the button between its chapters label with a hamburger icon and a close label with a close
 * icon, choosing by the current text. onCancel marks chapters hidden and removes the button from
 * layout.
 */
package com.valmerix.activity;

import android.view.View;

import com.valmerix.R;
import com.valmerix.callback.DualActionCallback;

/**
 * Toggles the chapters button of {@link RecommendedTestActivity}.
 */
public final class RecommendedTestCallback implements DualActionCallback {
  public final RecommendedTestActivity activity;

  public RecommendedTestCallback(RecommendedTestActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onConfirm() {
    // The check matches the literal "Chapters" ignoring case, so R.string.chapters must show that
    // text, or every tap is read as the open state.
    if (activity.binding.chaptersButton.getText().toString().equalsIgnoreCase("Chapters")) {
      activity.binding.chaptersButton.setText(R.string.close);
      activity.binding.chaptersButton.setCompoundDrawablesRelativeWithIntrinsicBounds(
          activity.context.getResources().getDrawable(R.drawable.ic_close_gray), null, null, null);
    } else {
      activity.binding.chaptersButton.setText(R.string.chapters);
      activity.binding.chaptersButton.setCompoundDrawablesRelativeWithIntrinsicBounds(
          activity.context.getResources().getDrawable(R.drawable.ic_hamburger), null, null, null);
    }
  }

  @Override
  public void onCancel() {
    activity.chaptersHidden = true;
    activity.binding.chaptersButton.setVisibility(View.GONE);
  }

}
