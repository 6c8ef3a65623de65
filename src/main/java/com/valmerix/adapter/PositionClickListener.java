/*
 * Forwards a tap on a recommended-content row to the adapter's listener, passing the position
 * captured when this listener was built along with the tapped view.
 */
package com.valmerix.adapter;

import android.view.View;

public final class PositionClickListener implements View.OnClickListener {
  public final RecommendedContentAdapter adapter;
  public final int position;

  public PositionClickListener(RecommendedContentAdapter adapter, int position) {
    this.adapter = adapter;
    this.position = position;
  }

  @Override
  public final void onClick(View view) {
    this.adapter.listener.onItemAction(this.position, view);
  }
}
