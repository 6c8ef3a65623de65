/*
 * Single-method callback that receives a HomeActivity instance and returns nothing.
 */
package com.valmerix.activity;

public interface OnHomeReadyListener {
    void onHomeReady(HomeActivity activity);
}
