package com.valmerix.activity;

import android.view.View;

/**
 * The unclaimed joining bonus line explains, like the joining-bonus row, how the level grows.
 */
public final class JoiningClickListener implements View.OnClickListener {
    public final LevelActivity activity;

    public JoiningClickListener(LevelActivity levelActivity) {
        this.activity = levelActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.showHowToDialog();
    }
}
