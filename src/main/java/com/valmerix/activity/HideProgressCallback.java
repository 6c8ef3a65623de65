/*
 * A Picasso callback that hides the given progress bar once the image loads. On error the bar is
 * left as it is.
 */
package com.valmerix.activity;

import android.view.View;
import android.widget.ProgressBar;

import com.squareup.picasso.Callback;

public final class HideProgressCallback implements Callback {
    public final ProgressBar progressBar;

    public HideProgressCallback(ProgressBar progressBar) {
        this.progressBar = progressBar;
    }

    @Override
    public final void onSuccess() {
        this.progressBar.setVisibility(View.GONE);
    }

    @Override
    public final void onError(Exception e) {
    }
}
