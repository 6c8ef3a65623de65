/*
 * Wraps a root chosen by variant from two stored view groups, plus two untyped extra slots. It
 * does no lookups and keeps its arguments as given.
 */
package com.valmerix.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

public final class SwitchableLayoutBinding implements ViewBinding {

    // Selects which of the shared layouts this instance binds.
    public final int layoutVariant;
    public final ViewGroup containerGroup;
    public final Object extraObject;
    public final ViewGroup innerGroup;
    public final Object extraView;

    /**
     * Variant 0 returns innerGroup as a RelativeLayout; 1, 2 and any other number return
     * containerGroup as a LinearLayout. Either cast throws ClassCastException if the stored group
     * has another type.
     */
    @Override
    public final View getRoot() {
        switch (this.layoutVariant) {
            case 0:
                return (RelativeLayout) this.innerGroup;
            case 1:
                return (LinearLayout) this.containerGroup;
            default:
            case 2:
                return (LinearLayout) this.containerGroup;
        }
    }

    public SwitchableLayoutBinding(ViewGroup containerGroup, Object extraObject, ViewGroup innerGroup, Object extraView, int layoutVariant) {
        this.layoutVariant = layoutVariant;
        this.containerGroup = containerGroup;
        this.extraObject = extraObject;
        this.innerGroup = innerGroup;
        this.extraView = extraView;
    }
}
