/*
 * Click handler that hides the details scroll view inside the home activity's content binding,
 * casting binding.content to ContentHomeBinding and its scrollView to ScrollView.
 */
package com.valmerix.activity;

import android.view.View;
import android.widget.ScrollView;

import com.valmerix.databinding.ContentHomeBinding;

/**
 * Hides the details scroll view of the home content.
 */
public final class HideScrollViewClickListener implements View.OnClickListener {
    public final HomeActivity activity;

    /**
     * GONE also frees the view's layout space, unlike INVISIBLE.
     */
    @Override
    public final void onClick(View view) {
        ((ScrollView) ((ContentHomeBinding) this.activity.binding.content).detailsLayout.scrollView)
                .setVisibility(View.GONE);
    }

    public HideScrollViewClickListener(HomeActivity activity) {
        this.activity = activity;
    }
}
