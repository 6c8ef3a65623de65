/*
 * Single-method contract for objects that can be told to reload.
 */
package com.valmerix.fragment;

public interface Reloadable {
    void reload();
}
