package com.valmerix.callback;

/**
 * Callback signalling completion of an operation, with no arguments passed.
 */
public interface SimpleCallback {
    void onComplete();
}
