/*
 * Pairs a root ViewGroup with one content view, both given to the constructor together with a
 * variant number. getRoot() casts root to ConstraintLayout when the variant is 0 and to
 * LinearLayout for any other value, so the root passed in must have the type that the chosen
 * variant expects, or getRoot() throws ClassCastException.
 */
package com.valmerix.databinding;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ToggleLayoutBinding implements ViewBinding {
    // Selects which root layout type getRoot() returns
    public final int layoutVariant;
    public final ViewGroup root;

    @NonNull
    public final View contentView;

    public ToggleLayoutBinding(int i, @NonNull View contentView, @NonNull ViewGroup viewGroup) {
        this.layoutVariant = i;
        this.root = viewGroup;
        this.contentView = contentView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        switch (this.layoutVariant) {
            case 0:
                return (ConstraintLayout) this.root;
            default:
                return (LinearLayout) this.root;
        }
    }
}
