/*
 * Callback with a single no-argument hook, invoked when an action has been performed.
 */
package com.valmerix.fragment;

public interface ActionCallback {
    void onActionPerformed();
}
