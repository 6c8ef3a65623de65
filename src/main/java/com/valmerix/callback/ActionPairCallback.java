package com.valmerix.callback;

/**
 * Callback for a positive or negative answer.
 */
public interface ActionPairCallback {
    void onPositive();
    void onNegative();
}
