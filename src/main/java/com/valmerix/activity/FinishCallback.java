/*
 * Single-method callback with no arguments or result, invoked through onFinished.
 */
package com.valmerix.activity;

public interface FinishCallback {
    void onFinished();
}
