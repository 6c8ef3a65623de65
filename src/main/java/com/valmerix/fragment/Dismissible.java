/*
 * Single-method interface for anything that can be told to close through dismiss().
 */
package com.valmerix.fragment;

public interface Dismissible {
    void dismiss();
}
