package com.valmerix.activity;

import android.view.View;

import com.valmerix.databinding.ConstraintImageTextBinding;

public final class ClickDelegateListener2 implements View.OnClickListener {

    public final ConstraintImageTextBinding binding;

    public ClickDelegateListener2(ConstraintImageTextBinding binding) {
        this.binding = binding;
    }

    @Override
    public final void onClick(View v) {
        binding.actionView.performClick();
    }
}
