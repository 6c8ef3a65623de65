package com.valmerix.callback;

/**
 * Empty interface with no methods; implementing it adds no behaviour.
 */
public interface MarkerCallback {
}
