/*
 * Declares the inject() call HiltAnalysisFragNewKot makes on its component.
 */
package com.valmerix.ui;

public interface AnalysisFragComponent {
    void inject();
}
