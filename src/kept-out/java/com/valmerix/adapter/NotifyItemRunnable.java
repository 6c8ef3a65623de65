/*
 * Runnable that, when run, passes its stored position to the timer holder's listener through
 * onPositionChanged; both values are fixed when it is built.
 */
package com.valmerix.adapter;

public final class NotifyItemRunnable implements Runnable {
  public final TimerHolder timerHolder;
  public final int position;

  public NotifyItemRunnable(TimerHolder timerHolder, int position) {
    this.timerHolder = timerHolder;
    this.position = position;
  }

  @Override
  public void run() {
    timerHolder.listener.onPositionChanged(position);
  }
}
