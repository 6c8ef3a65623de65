/*
 * Guarded by the Hilt base activity's injected flag, this casts the generated component to the
 * MySavedListActivity injector and passes in the activity cast to MySavedListActivity.
 */
package com.valmerix.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

/** Injects the activity once, when its first context is available. */
public final class SavedListContextListener implements OnContextAvailableListener {
    public final Hilt_MySavedListActivity activity;

    public SavedListContextListener(Hilt_MySavedListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        if (!activity.injected) {
            // Set before injecting, so a repeated context callback skips injection.
            activity.injected = true;
            ((MySavedListActivity_GeneratedInjector) activity.generatedComponent()).injectMySavedListActivity((MySavedListActivity) activity);
        }
    }
}
