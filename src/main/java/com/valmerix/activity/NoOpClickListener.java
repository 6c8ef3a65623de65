package com.valmerix.activity;

import android.view.View;

/**
 * Click listener that ignores every click.
 * Click listener that does nothing when clicked.
 */
public final class NoOpClickListener implements View.OnClickListener {
  @Override
  public void onClick(View v) {}
}
