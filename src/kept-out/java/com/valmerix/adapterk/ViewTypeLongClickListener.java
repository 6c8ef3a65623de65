/*
 * Long-click listener that reads QuestionViewHolder's static view type and always consumes the
 * click.
 */
package com.valmerix.adapterk;

import android.view.View;

public final class ViewTypeLongClickListener implements View.OnLongClickListener {

  @Override
  public final boolean onLongClick(View view) {
    int viewType = FlashCardSlidesAdapter.QuestionViewHolder.viewType;
    return true;
  }
}
