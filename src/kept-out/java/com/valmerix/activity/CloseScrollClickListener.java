/*
 * Click handler that hides the scroll view inside the home screen's content binding; View.GONE
 * also removes it from layout, so the space it took is freed.
 */
package com.valmerix.activity;

import android.view.View;

import com.valmerix.databinding.ContentHomeBinding;

public final class CloseScrollClickListener implements View.OnClickListener {
    public final HomeActivity activity;

    @Override
    public final void onClick(View view) {
        ((ContentHomeBinding) activity.binding.content).scrollLayout.scrollView.setVisibility(View.GONE);
    }

    public CloseScrollClickListener(HomeActivity activity) {
        this.activity = activity;
    }
}
