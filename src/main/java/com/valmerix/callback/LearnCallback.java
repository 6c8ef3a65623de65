package com.valmerix.callback;

/** The learn tab's answer to its host (the chosen category's name). */
public interface LearnCallback {
    void onResult(String result);
}
