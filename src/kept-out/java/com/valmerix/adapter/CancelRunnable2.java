/*
 * Runnable that cancels the toast held in QuizPagerAdapter's static currentToast field.
 */
package com.valmerix.adapter;

public final class CancelRunnable2 implements Runnable {
    @Override // java.lang.Runnable
    public final void run() {
        QuizPagerAdapter.currentToast.cancel();
    }
}
