/*
 * Shows each ClassTest's name in a CheckedTextView row of a RecyclerView and reports the tapped
 * row's position to a ViewCallback. The test list is held by reference, and the caller maps the
 * reported position back to a test in the same list.
 */
package com.valmerix.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.R;
import com.valmerix.callback.ViewCallback;
import com.valmerix.datamodels.ClassTest;

import java.util.ArrayList;

/**
 * The class's tests in the leaderboard's test filter dialog; a tap hands the row's position to the
 * callback.
 */
public final class ClassTestListAdapter extends RecyclerView.Adapter<ClassTestListAdapter.RadioOptionViewHolder> {
    public final ArrayList<ClassTest> tests;
    public final ViewCallback callback;

    public ClassTestListAdapter(ArrayList<ClassTest> tests, ViewCallback callback) {
        this.tests = tests;
        this.callback = callback;
    }

    @Override
    public final RadioOptionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RadioOptionViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_test_filter_discuss, parent, false));
    }

    @Override
    public final void onBindViewHolder(RadioOptionViewHolder holder, int position) {
        holder.tvTestFilter.setText(tests.get(position).getTestName());
        // The position is read at tap time, so it matches the current list order even if rows
        // moved after binding; it can be -1 while the row is being removed.
        holder.itemView.setOnClickListener(v -> callback.onItemAction(holder.getAdapterPosition(), v));
    }

    @Override
    public final int getItemCount() {
        return tests.size();
    }

    public static final class RadioOptionViewHolder extends RecyclerView.ViewHolder {
        public final CheckedTextView tvTestFilter;

        public RadioOptionViewHolder(View itemView) {
            super(itemView);
            this.tvTestFilter = itemView.findViewById(R.id.tvTestFilter);
        }
    }
}
