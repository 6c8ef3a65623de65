/*
 * Callback with one method, onAction, taking no arguments and returning nothing.
 */
package com.valmerix.activity;

public interface ActionCallback {
    void onAction();
}
