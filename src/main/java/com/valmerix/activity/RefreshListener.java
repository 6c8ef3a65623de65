/*
 * Callback with one method, refresh, taking no arguments and returning nothing.
 */
package com.valmerix.activity;

public interface RefreshListener {
    void refresh();
}
