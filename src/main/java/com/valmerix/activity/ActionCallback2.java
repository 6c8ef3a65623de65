/*
 * Declares one method, onAction, with no arguments and no result.
 */
package com.valmerix.activity;

public interface ActionCallback2 {
    public void onAction();
}
