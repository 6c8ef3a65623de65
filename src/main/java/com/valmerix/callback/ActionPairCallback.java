package com.valmerix.callback;

/**
 * Adds positive and negative outcome handlers to SignupDialogCallback's contract.
 */
public interface ActionPairCallback extends SignupDialogCallback {
    void onPositive();
    void onNegative();
}
