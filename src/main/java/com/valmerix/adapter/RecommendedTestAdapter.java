/*
 * Lists Test items as title rows from the shared item_study_child layout with a placeholder icon,
 * and passes taps straight to the ViewCallback given at construction. Each row prefers the test's
 * name and falls back to its title. A null list shows no rows.
 */
package com.valmerix.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.R;
import com.valmerix.callback.ViewCallback;
import com.valmerix.datamodels.Test;

import java.util.List;

/**
 * Recommended or popular tests: one row per test (its name); a tap hands the row position and view
 * to the screen's listener, which opens the test.
 */
public final class RecommendedTestAdapter extends RecyclerView.Adapter<RecommendedTestAdapter.TestHolder> {
    public final Context context;
    public final List<Test> tests;
    public final ViewCallback listener;

    public RecommendedTestAdapter(Context context, List<Test> tests, ViewCallback listener) {
        this.context = context;
        this.tests = tests;
        this.listener = listener;
    }

    @NonNull
    @Override
    public TestHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_study_child, parent, false);
        return new TestHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull TestHolder holder, int position) {
        Test test = tests.get(position);
        // TextUtils.isEmpty covers both null and "", so a test whose testName is null and whose
        // title is "Algebra" shows "Algebra".
        holder.tvTitle.setText(!TextUtils.isEmpty(test.getTestName()) ? test.getTestName() : test.getTitle());
        holder.ivIcon.setImageResource(R.mipmap.no_image_icon);
        // The position is held in row for the anonymous listener, so the click reports the index
        // the row had when it was bound, not its current one if the list has changed since.
        final int row = position;
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemAction(row, v);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null tests list counts as zero rows, so binding never runs on it.
        return tests == null ? 0 : tests.size();
    }

    public static final class TestHolder extends RecyclerView.ViewHolder {
        public final ImageView ivIcon;
        public final TextView tvTitle;

        public TestHolder(View view) {
            super(view);
            this.ivIcon = view.findViewById(R.id.ivIcon);
            this.tvTitle = view.findViewById(R.id.tvTitle);
        }
    }
}
