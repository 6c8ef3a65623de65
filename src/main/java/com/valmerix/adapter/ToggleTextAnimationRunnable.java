/*
 * Runnable that shows the text view and hides both Lottie animation views when run. GONE, unlike
 * INVISIBLE, also removes the hidden animations from the layout, so they take up no space.
 */
package com.valmerix.adapter;

import android.view.View;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;

public final class ToggleTextAnimationRunnable implements Runnable {
  public final LottieAnimationView animationView2;
  public final TextView textView;
  public final LottieAnimationView animationView1;

  public ToggleTextAnimationRunnable(
      TextView textView, LottieAnimationView animationView1, LottieAnimationView animationView2) {
    this.textView = textView;
    this.animationView1 = animationView1;
    this.animationView2 = animationView2;
  }

  @Override
  public void run() {
    textView.setVisibility(View.VISIBLE);
    animationView1.setVisibility(View.GONE);
    animationView2.setVisibility(View.GONE);
  }
}
