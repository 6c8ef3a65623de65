package com.valmerix.callback;

/**
 * Callback delivering intermediate text messages and a final completion signal.
 */
public interface StatusCallback {
    void onMessage(String message);
    void onDone();
}
