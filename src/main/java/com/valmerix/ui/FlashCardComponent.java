/*
 * Declares the inject() call FlashCardContextListener makes on the activity's component.
 */
package com.valmerix.ui;

public interface FlashCardComponent {
    void inject();
}
