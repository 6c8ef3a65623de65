/*
 * Consumes all long clicks by returning true, so the view does nothing further on a long press.
 */
package com.valmerix.adapter;

import android.view.View;

public final class LongClickBlocker6 implements View.OnLongClickListener {
  @Override
  public boolean onLongClick(View view) {
    return true;
  }
}
