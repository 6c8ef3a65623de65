/*
 * Callback that receives a LearnFragmentNew instance when that fragment is selected.
 */
package com.valmerix.fragment;

public interface LearnFragmentNewCallback {
    void onLearnFragmentSelected(LearnFragmentNew learnFragmentNew);
}
