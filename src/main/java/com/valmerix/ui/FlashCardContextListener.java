/*
 * Runs the FlashCardActivityNew injection step once: on the context callback it checks the
 * activity's injected flag, sets it, and calls inject() on the component from
 * generatedComponent().
 */
package com.valmerix.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class FlashCardContextListener implements OnContextAvailableListener {
    public final Hilt_FlashCardActivityNew activity;

    @Override
    public final void onContextAvailable(Context context) {
        Hilt_FlashCardActivityNew activity = this.activity;
        // Because the flag is set before inject(), later context callbacks for the same activity
        // do nothing.
        if (!activity.injected) {
            activity.injected = true;
            FlashCardComponent component = (FlashCardComponent) activity.generatedComponent();
            FlashCardActivityNew flashCardActivity = (FlashCardActivityNew) activity;
            component.inject();
        }
    }

    public FlashCardContextListener(Hilt_FlashCardActivityNew hiltFlashCardActivityNew) {
        this.activity = hiltFlashCardActivityNew;
    }
}
