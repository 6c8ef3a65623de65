package com.valmerix.callback;

/** The UPI id (VPA) the user entered. */
public interface VpaCallback {
    void onVpaResult(String vpa);
}
