package com.valmerix.adapter;

import android.view.View;

/**
 * Passes a fixed row position and the clicked view to the adapter's listener.
 */
public final class PositionClickListener implements View.OnClickListener {
  public final CategoryAdapter3 adapter;
  public final int position;

  public PositionClickListener(CategoryAdapter3 adapter, int position) {
    this.adapter = adapter;
    this.position = position;
  }

  @Override
  public final void onClick(View view) {
    this.adapter.listener.onItemAction(this.position, view);
  }
}
