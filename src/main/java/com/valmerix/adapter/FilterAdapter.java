package com.valmerix.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.R;
import com.valmerix.callback.ViewCallback;

import java.util.ArrayList;

/**
 * The single-choice list of a filter sheet (the attempted tests of the doubts screen, the tests of
 * the marked-for-review screen): one checkable row per name, the row at selectedPosition checked.
 * A tap tells the screen the row's position; the screen moves selectedPosition.
 */
public class FilterAdapter extends RecyclerView.Adapter<FilterAdapter.FilterViewHolder> {
    public final Context context;
    public final ViewCallback callback;
    public final ArrayList<String> names;
    public int selectedPosition = -1;

    public FilterAdapter(Context context, ViewCallback callback, ArrayList<String> names) {
        this.context = context;
        this.callback = callback;
        this.names = names;
    }

    @Override
    public FilterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_test_filter_discuss, parent, false);
        return new FilterViewHolder(view);
    }

    @Override
    public void onBindViewHolder(FilterViewHolder holder, int position) {
        holder.name.setText(names.get(position));
        holder.name.setChecked(position == selectedPosition);
        holder.itemView.setOnClickListener(new FilterItemClickListener(this, holder));
    }

    @Override
    public int getItemCount() {
        return names == null ? 0 : names.size();
    }

    public static final class FilterViewHolder extends RecyclerView.ViewHolder {
        public final CheckedTextView name;

        public FilterViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.tvTestFilter);
        }
    }
}
