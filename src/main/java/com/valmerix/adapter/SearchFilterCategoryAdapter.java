/*
 * Holds the chosen category's index in selectedPosition, marks that row's text as selected on
 * binding, and on a tap stores the new index before passing it to the callback. selectedPosition
 * starts from the value the caller passes, and a null category list shows no rows.
 */
package com.valmerix.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.R;
import com.valmerix.callback.ViewCallback;
import com.valmerix.datamodels.Category;

import java.util.ArrayList;

/**
 * The categories of the search screens' filter sheet; the selected one is marked, and a tap hands
 * its position to the sheet's callback.
 */
public final class SearchFilterCategoryAdapter extends RecyclerView.Adapter<SearchFilterCategoryAdapter.ViewHolder> {

    public final ArrayList<Category> categories;
    public int selectedPosition;
    public final ViewCallback callback;

    public SearchFilterCategoryAdapter(ArrayList<Category> categories, int selectedPosition, ViewCallback callback) {
        this.categories = categories;
        this.selectedPosition = selectedPosition;
        this.callback = callback;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_view_search_category, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.name.setText(categories.get(position).getTitle());
        // Set to true or false on every bind, so a reused row drops a mark it had before.
        holder.name.setSelected(position == selectedPosition);
        holder.itemView.setOnClickListener(v -> {
            // The holder's current index is read at tap time; only the field changes here, so rows
            // already drawn keep their marks until they are bound again. If the holder has no
            // position this is RecyclerView.NO_POSITION (-1), which is stored and passed on as it
            // is.
            selectedPosition = holder.getAdapterPosition();
            callback.onItemAction(selectedPosition, v);
        });
    }

    @Override
    public int getItemCount() {
        return categories == null ? 0 : categories.size();
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView name;

        public ViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.tvCourseCategory);
        }
    }
}
