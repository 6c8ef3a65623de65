package com.valmerix.callback;

/**
 * Callback receiving a boxed Boolean success flag, which may be null.
 */
public interface BooleanCallback {
    void onResult(Boolean isSuccess);
}
