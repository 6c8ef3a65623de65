package com.valmerix.adapter;

// Cancels the current toast
public final class CancelTimerRunnable implements Runnable {
    /**
     * Assumes currentToast has been set; if it is null this throws.
     */
    @Override
    public final void run() {
        QuizPagerAdapter.currentToast.cancel();
    }
}
