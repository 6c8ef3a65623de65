/*
 * Callback interface with a single notification that something has finished.
 */
package com.valmerix.activity;

public interface ActivityCallback {
    void onFinished();
}
