package com.valmerix.callback;

/**
 * Callback for two separate text values, plus an empty-input signal.
 */
public interface TextCallback {
    void onFirstText(String text);
    void onSecondText(String text);
    void onEmpty();
}
