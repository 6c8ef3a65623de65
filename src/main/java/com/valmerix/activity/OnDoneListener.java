/*
 * Single-method callback that takes no arguments and returns nothing.
 */
package com.valmerix.activity;

public interface OnDoneListener {
    void onDone();
}
