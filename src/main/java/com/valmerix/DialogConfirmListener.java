package com.valmerix;

import android.util.Log;

/**
 * The app's uncaught-exception handler: logs the crash, then hands it to the handler that was
 * installed before (the platform's, which ends the process).
 */
public final class DialogConfirmListener implements Thread.UncaughtExceptionHandler {
    private static final String TAG = "Crash";
    private final Thread.UncaughtExceptionHandler previous;

    public DialogConfirmListener() {
        this.previous = Thread.getDefaultUncaughtExceptionHandler();
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        Log.e(TAG, "Uncaught exception in " + thread.getName(), throwable);
        if (previous != null && previous != this) {
            previous.uncaughtException(thread, throwable);
        }
    }
}
