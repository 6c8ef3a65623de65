package com.valmerix.util;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/** A list layout without predictive item animations (pages appended while scrolling). */
public class NpaLinearLayoutManager extends LinearLayoutManager {
    public NpaLinearLayoutManager(Context context) {
        super(context);
    }

    @Override
    public boolean supportsPredictiveItemAnimations() {
        return false;
    }
}
