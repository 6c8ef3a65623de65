package com.valmerix.callback;

/** The flash-card screen told which slide is shown. */
public interface FlashCardActionListener {
    void onSlideSelected(int index);
}
