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
 * The explore screen's "other categories": a two-column grid of main categories (grid mode), or,
 * once one is picked, a single row with the picked one marked.
 */
public final class DividedCategoryAdapter extends RecyclerView.Adapter<DividedCategoryAdapter.Holder> {
    public final ArrayList<Category> categories;
    public final RecyclerView.LayoutManager layoutManager;
    public final Context context;
    public final CategoryClickCallback clickListener;
    public boolean isGridMode = true;
    public int selectedPosition = -1;

    public DividedCategoryAdapter(ArrayList<Category> categories, RecyclerView.LayoutManager layoutManager, Context context, CategoryClickCallback clickListener) {
        this.categories = categories;
        this.layoutManager = layoutManager;
        this.context = context;
        this.clickListener = clickListener;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_view_sub_category, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        Category category = categories.get(position);
        holder.name.setText(category.getTitle());
        holder.name.setMinLines(isGridMode ? 2 : 1);
        holder.name.setSelected(!isGridMode && position == selectedPosition);
        holder.itemView.setOnClickListener(v -> {
            int pos = holder.getBindingAdapterPosition();
            if (pos == RecyclerView.NO_POSITION) return;
            clickListener.onCategorySelected(pos, categories.get(pos).getId(), categories.get(pos).getTitle());
        });
    }

    @Override
    public int getItemCount() {
        return categories == null ? 0 : categories.size();
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public final TextView name;

        public Holder(@NonNull View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.tvSubCategoryName);
        }
    }
}
