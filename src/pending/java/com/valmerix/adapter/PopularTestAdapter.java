package com.valmerix.adapter;

/**
 * Popular tests of the dynamic-test screen. DynamicPopularTestActivity registers itself as the
 * click target; this build lays out no popular-test list, so only the listener type remains.
 */
public final class PopularTestAdapter {

    /** Implemented by the screen that opens a popular test. */
    public interface OnItemClickListener {
    }
}
