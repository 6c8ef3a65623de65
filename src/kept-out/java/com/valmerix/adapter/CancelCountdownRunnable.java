/*
 * Cancels the toast currently held in QuizPagerAdapter.currentToast whenever run.
 */
package com.valmerix.adapter;

public final class CancelCountdownRunnable implements Runnable {
    @Override
    public final void run() {
        QuizPagerAdapter.currentToast.cancel();
    }
}
