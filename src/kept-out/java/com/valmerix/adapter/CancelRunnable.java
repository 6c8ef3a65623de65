/*
 * Cancels the toast stored in QuizPagerAdapter's static currentToast field when run.
 */
package com.valmerix.adapter;

public final class CancelRunnable implements Runnable {
    @Override // java.lang.Runnable
    public final void run() {
        QuizPagerAdapter.currentToast.cancel();
    }
}
