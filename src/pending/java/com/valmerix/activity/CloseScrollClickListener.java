package com.valmerix.activity;

import android.view.View;

import com.valmerix.databinding.HomeBinding;

/**
 * Hides the scroll view inside the home screen content when clicked.
 */
public final class CloseScrollClickListener implements View.OnClickListener {
    public final HomeActivity activity;

    @Override
    public final void onClick(View view) {
        ((HomeBinding) activity.binding.content).scrollLayout.scrollView.setVisibility(View.GONE);
    }

    public CloseScrollClickListener(HomeActivity activity) {
        this.activity = activity;
    }
}
