/*
 * Lists filter items as checkable rows, each with a title, a checked state taken from the item,
 * and a lock icon. Each row is inflated from item_test_filter_discuss and wrapped in a
 * GiftBannerBinding once both required child views are found. A missing view throws with that
 * view's resource name. The lock shows only for locked items when the user has no premium, and
 * every bind attaches a click listener built from the adapter, the holder and the position.
 */
package com.valmerix.adapter;

import androidx.viewbinding.ViewBindings;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.R;
import com.valmerix.callback.ViewCallback;
import com.valmerix.databinding.GiftBannerBinding;
import com.valmerix.datamodels.FilterItem;
import com.valmerix.ui.fragments.FilterFragment;

import java.util.ArrayList;
import java.util.List;

public final class TestFilterAdapter extends RecyclerView.Adapter {
    /**
     * Fixed at construction, so lock icons follow the premium state the adapter was created with.
     */
    public final boolean hasPremium;
    public final Context context;
    public final List<FilterItem> items;
    public final ViewCallback listener;

    public final class FilterViewHolder extends RecyclerView.ViewHolder {
        public final GiftBannerBinding binding;

        public FilterViewHolder(GiftBannerBinding GiftBannerBinding) {
            super((RelativeLayout) GiftBannerBinding.root);
            this.binding = GiftBannerBinding;
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FilterViewHolder holder2 = (FilterViewHolder) holder;
        // The position also goes to the click listener, which keeps the value from bind time.
        FilterItem filter = this.items.get(position);
        GiftBannerBinding binding = holder2.binding;
        ((CheckedTextView) binding.textView).setText(filter.getTitle());

        if(filter.isChecked()) {
            ((CheckedTextView) binding.textView).setChecked(true);
        } else {
            ((CheckedTextView) binding.textView).setChecked(false);
        }
        ((CheckedTextView) binding.textView).setOnClickListener(new FilterItemClickListener(this, holder2, position));

        if(filter.isLocked() && !this.hasPremium) {
            ((ImageView) binding.imageView).setVisibility(View.VISIBLE);
        } else {
            ((ImageView) binding.imageView).setVisibility(View.GONE);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with a null parent means the row's root gets no layout params from the
        // RecyclerView.
        View itemView = LayoutInflater.from(this.context).inflate(R.layout.item_test_filter_discuss, null, false);
        // i holds the id being looked up, so the exception names the first view that is missing.
        int i = R.id.ivLocked;
        ImageView ivLocked = (ImageView) ViewBindings.findChildViewById(itemView, i);
        if(ivLocked != null) {
            i = R.id.tvTestFilter;
            CheckedTextView tvTestFilter = (CheckedTextView) ViewBindings.findChildViewById(itemView, i);
            if(tvTestFilter != null) {
                GiftBannerBinding binding = new GiftBannerBinding((RelativeLayout) itemView, ivLocked, tvTestFilter, 0);
                return new FilterViewHolder(binding);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(i)));
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    /**
     * The fragment passed here is stored as the ViewCallback listener.
     */
    public TestFilterAdapter(Context context, ArrayList<FilterItem> items, boolean hasPremium, FilterFragment listener) {
        this.context = context;
        this.items = items;
        this.hasPremium = hasPremium;
        this.listener = listener;
    }
}
