/*
 * Interface with a single no-argument refresh method for its implementers.
 */
package com.valmerix.activity;

public interface Refreshable2 {
    void refresh();
}
