/*
 * Shows the category titles as a strip in which the row at selectedPosition is drawn selected. The
 * constructor picks the first title that equals the given name, ignoring case. After that the
 * adapter never changes the selection itself and only reports taps, so the screen has to update
 * selectedPosition and call refreshList for the highlight to move.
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
 * The category strip of the question search screens. The category named at the start is
 * selected; a tap hands the position to the screen's listener, which sets selectedPosition and
 * calls refreshList().
 */
public final class QuestionCategoryAdapter extends RecyclerView.Adapter<QuestionCategoryAdapter.ViewHolder> {

    public final ArrayList<Category> categories;
    public final ViewCallback listener;
    public int selectedPosition = -1;

    public QuestionCategoryAdapter(ArrayList<Category> categories, String selectedName, ViewCallback listener) {
        this.categories = categories;
        this.listener = listener;
        // For example, titles "All" and "Physics" with the name "physics" select 1; a null name or
        // no match leaves -1, and nothing is highlighted.
        for (int i = 0; categories != null && i < categories.size(); i++) {
            if (categories.get(i).getTitle() != null && categories.get(i).getTitle().equalsIgnoreCase(selectedName)) {
                selectedPosition = i;
                break;
            }
        }
    }

    public final void refreshList() {
        // A full refresh rebinds both the old and the new selected rows.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_view_search_category, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.name.setText(categories.get(position).getTitle());
        // The selected state is set on every bind, so a recycled row drops any earlier highlight.
        holder.name.setSelected(position == selectedPosition);
        holder.itemView.setOnClickListener(v -> {
            // A holder no longer bound to an item reports -1; that click is dropped.
            int adapterPosition = holder.getAdapterPosition();
            if (adapterPosition > -1)
                listener.onItemAction(adapterPosition, v);
        });
    }

    @Override
    public int getItemCount() {
        // A null list shows an empty strip.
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
