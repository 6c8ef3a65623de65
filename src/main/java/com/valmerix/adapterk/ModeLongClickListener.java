/*
 * Long-click listener carrying a mode fixed at construction; every mode, 0 included, consumes the
 * click by returning true.
 */
package com.valmerix.adapterk;

import android.view.View;

public final class ModeLongClickListener implements View.OnLongClickListener {
  public final int mode;

    public ModeLongClickListener(int mode) {

  this.mode = mode;
  }

  @Override
  public final boolean onLongClick(View view) {

  switch (this.mode) {
      case 0:
          return true;

      default:
          return true;
    }
  }
}
