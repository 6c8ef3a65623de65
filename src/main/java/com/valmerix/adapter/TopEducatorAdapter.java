/*
 * Shows a list of top educators. Each row's view binding is built by hand, and binding fills in
 * the name, experience and image from the item at that position. Row creation checks that every
 * required child view exists and, if one is absent, fails with that view's resource name. A click
 * anywhere on a row goes to a GroupedClickListener that receives the adapter and the holder.
 */
package com.valmerix.adapter;

import androidx.viewbinding.ViewBindings;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.R;
import com.valmerix.databinding.ItemViewTopEducatorBinding;
import com.valmerix.datamodels.TopEducator;
import com.valmerix.util.CommonUtil;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;

public final class TopEducatorAdapter extends RecyclerView.Adapter {

    public final Context context;
    public final ArrayList<TopEducator> items;
    /**
     * The row count is fixed at construction from the list size, or 0 for null; later changes to
     * items stay hidden unless itemCount is updated too.
     */
    public int itemCount = 0;

    public TopEducatorAdapter(FragmentActivity context, ArrayList<TopEducator> items) {
        this.context = context;
        this.items = items;
        this.itemCount = items == null ? 0 : items.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_view_top_educator, parent, false);
        // id is reassigned before each lookup, so when a check fails it still holds the view that
        // was missing.
        int id = R.id.ivUserImage;
        RoundedImageView ivUserImage = ViewBindings.findChildViewById(view, id);
        if (ivUserImage != null) {
            id = R.id.tvExp;
            TextView tvExp = ViewBindings.findChildViewById(view, id);
            if (tvExp != null) {
                id = R.id.tvName;
                TextView tvName = ViewBindings.findChildViewById(view, id);
                if (tvName != null) {
                    id = R.id.tvSubject;
                    TextView tvSubject = ViewBindings.findChildViewById(view, id);
                    if (tvSubject != null) {
                        LinearLayout rootLayout = (LinearLayout) view;
                        ItemViewTopEducatorBinding binding = new ItemViewTopEducatorBinding(rootLayout, ivUserImage,
                                tvExp, tvName, tvSubject);
                        TopEducatorViewHolder holder = new TopEducatorViewHolder(binding);
                        // The listener is attached once per created holder, not per bind, so it
                        // serves every item that holder is later bound to.
                        rootLayout.setOnClickListener(new com.valmerix.Course.GroupedClickListener(4, this, holder));
                        return holder;
                    }
                }
            }
        }
        // This is reached only when a lookup returned null. For example, if only the subject view
        // is absent, the message names that view.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        TopEducatorViewHolder holder = (TopEducatorViewHolder) viewHolder;
        TopEducator item = items.get(position);
        ItemViewTopEducatorBinding binding = holder.binding;

        binding.tvName.setText(item.getName());
        binding.tvExp.setText(item.getExperience());

        // Image loading is skipped when the context is not an Activity or the activity is
        // finishing or destroyed; the row then keeps whatever image it showed before.
        if (context != null
                && context instanceof Activity
                && !(((Activity) context).isFinishing() ||((Activity) context).isDestroyed())) {
            CommonUtil.Companion.loadImage(context, binding.ivUserImage, item.getImage(), item.getImage(), "c", true);
        }
    }

    @Override
    public final int getItemCount() {
        return itemCount;
    }

    public static final class TopEducatorViewHolder extends RecyclerView.ViewHolder {
        public final ItemViewTopEducatorBinding binding;

        public TopEducatorViewHolder(ItemViewTopEducatorBinding binding) {
            super(binding.rootView);
            this.binding = binding;
        }
    }

}
