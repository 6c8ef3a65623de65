/*
 * Pairs a ConstraintLayout root with a FrameLayout child, both passed to the constructor with no
 * lookup, and returns that root from getRoot(). It has no inflate or bind method, so callers build
 * it from views they already hold.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class FrameContainerBinding implements ViewBinding {

    @NonNull
    public final FrameLayout frameContainer;

    @NonNull
    public final ConstraintLayout root;

    public FrameContainerBinding(@NonNull ConstraintLayout root, @NonNull FrameLayout frameContainer) {
        this.root = root;
        this.frameContainer = frameContainer;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        return this.root;
    }
}
