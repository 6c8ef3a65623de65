/*
 * Expands a truncated TextView by animating its maxLines property up to 500 over 100 ms. It then
 * hides the button that started the expansion.
 */
package com.valmerix.adapter;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.View;
import android.widget.TextView;

public final class ExpandTextClickListener implements View.OnClickListener {
  public final TextView textView;
  public final TextView moreButton;

  public ExpandTextClickListener(TextView textView, TextView button) {
    this.textView = textView;
    this.moreButton = button;
  }

  @Override
  public void onClick(View view) {
    // ObjectAnimator sets maxLines through the view's setter on each frame. 500 is the end value,
    // so text longer than 500 lines still stays cut.
    ValueAnimator animator = ObjectAnimator.ofInt(textView, "maxLines", 500);
    animator.setDuration(100).start();
    moreButton.setVisibility(View.GONE);
  }
}
