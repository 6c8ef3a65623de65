/*
 * Forwards the click to the host activity's tvShareApp view by calling performClick on it, so that
 * view's own handler runs; the fragment's context must be a HomeActivity.
 */
package com.valmerix.fragment;

import android.view.View;

import com.valmerix.R;
import com.valmerix.activity.HomeActivity;

public final class ShareAppClickListener implements View.OnClickListener {
    public final AnalysisFragment fragment;

    public ShareAppClickListener(AnalysisFragment analysisFragment) {
        this.fragment = analysisFragment;
    }

    @Override
    public final void onClick(View view) {
        ((HomeActivity) this.fragment.context).findViewById(R.id.tvShareApp).performClick();
    }
}
