/*
 * Single-method callback named onFinished, taking no arguments and returning nothing.
 */
package com.valmerix.activity;

public interface OnFinishListener {
    void onFinished();
}
