package com.valmerix.callback;

/**
 * Two-outcome callback with separate confirm and cancel handlers.
 */
public interface DualActionCallback {
    void onConfirm();
    void onCancel();
}
