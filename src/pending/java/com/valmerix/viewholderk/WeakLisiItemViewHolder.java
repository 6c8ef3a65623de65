package com.valmerix.viewholderk;

import androidx.lifecycle.LifecycleObserver;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.databinding.WeakTopicItemBinding;

/**
 * View holder for one topic row, bound through its generated binding.
 */
public final class WeakLisiItemViewHolder extends RecyclerView.ViewHolder implements LifecycleObserver {
    public final WeakTopicItemBinding binding;
    public static final int VIEW_TYPE;

    public WeakLisiItemViewHolder(WeakTopicItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    static {
        // Always 0, the view type this holder stands for.
        VIEW_TYPE = 0;
    }

}
