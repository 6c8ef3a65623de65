/*
 * Forwards a click on whatever view holds this listener to the binding's actionView, so the
 * surrounding row reacts as its action view does.
 */
package com.valmerix.activity;

import android.view.View;

import com.valmerix.databinding.ConstraintImageTextBinding;

public final class ActionViewClickForwarder implements View.OnClickListener {

    public final ConstraintImageTextBinding binding;

    public ActionViewClickForwarder(ConstraintImageTextBinding binding) {
        this.binding = binding;
    }

    @Override
    public final void onClick(View v) {
        // performClick runs whatever click listener actionView has set; if it has none, no
        // listener runs.
        binding.actionView.performClick();
    }
}
