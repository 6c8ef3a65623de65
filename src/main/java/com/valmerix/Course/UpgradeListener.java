/*
 * Callback invoked when the user asks to upgrade; it carries no arguments.
 */
package com.valmerix.Course;

public interface UpgradeListener {
    void onUpgradeRequested();
}
