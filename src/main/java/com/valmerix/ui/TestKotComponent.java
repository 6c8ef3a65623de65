/*
 * Declares the inject() call TestKotContextListener makes on the activity's component.
 */
package com.valmerix.ui;

public interface TestKotComponent {
    void inject();
}
