package com.valmerix.callback;

/** A screen that opens a url it is given. */
public interface OpenUrlCallback {
    void openUrl(String url);
}
