package com.valmerix.callback;

/**
 * Single-method callback invoked to trigger one action with no arguments.
 */
public interface ActionCallback {
    void onAction();
}
