/*
 * Callback that receives a single selected string value.
 */
package com.valmerix.Course;

public interface StringCallback {
    void onValueSelected(String str);
}
