/*
 * Lists category names and keeps one marked as selected. A tap stores the tapped position, rebinds
 * every row so the old mark clears, then passes position, id and title to the callback.
 */
package com.valmerix.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.R;
import com.valmerix.callback.CategoryClickCallback;
import com.valmerix.datamodels.Category;

import java.util.ArrayList;

/**
 * A row of category names (the explore screen's child categories); the tapped one is marked
 * selected and reported with its id and name.
 */
public final class ExploreChildCategoryAdapter extends RecyclerView.Adapter<ExploreChildCategoryAdapter.CategoryHolder> {
    public final ArrayList<Category> categories;
    public final Context context;
    public final CategoryClickCallback clickListener;
    /**
     * -1 matches no position, so no row is marked until the first tap.
     */
    public int selectedPosition = -1;

    public ExploreChildCategoryAdapter(ArrayList<Category> categories, Context context, CategoryClickCallback clickListener) {
        this.categories = categories;
        this.context = context;
        this.clickListener = clickListener;
    }

    @NonNull
    @Override
    public CategoryHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CategoryHolder(LayoutInflater.from(context).inflate(R.layout.item_view_sub_category, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CategoryHolder holder, int position) {
        Category category = categories.get(position);
        holder.name.setText(category.getTitle());
        holder.name.setSelected(position == selectedPosition);
        holder.itemView.setOnClickListener(v -> {
            // Reads the position at tap time, not the one bound, since rows can move after
            // binding; NO_POSITION during a pending layout drops the tap.
            int pos = holder.getBindingAdapterPosition();
            if (pos == RecyclerView.NO_POSITION) return;
            selectedPosition = pos;
            // Full rebind, since the previously selected row is not tracked separately and must be
            // unmarked too.
            notifyDataSetChanged();
            // Called after the mark moves; tapping the third row sets selectedPosition to 2 and
            // reports 2.
            clickListener.onCategorySelected(pos, categories.get(pos).getId(), categories.get(pos).getTitle());
        });
    }

    @Override
    public int getItemCount() {
        return categories == null ? 0 : categories.size();
    }

    public static final class CategoryHolder extends RecyclerView.ViewHolder {
        public final TextView name;

        public CategoryHolder(@NonNull View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.tvSubCategoryName);
        }
    }
}
