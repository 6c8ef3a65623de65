/*
 * Declares a one-method callback, onDone, which takes no arguments and returns nothing.
 */
package com.valmerix.activity;

public interface CourseCallback {
    void onDone();
}
