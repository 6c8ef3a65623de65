package com.valmerix.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.R;
import com.valmerix.datamodels.Test;
import com.valmerix.listener.ItemClickListener;

import java.util.ArrayList;

/**
 * Rows of recommended tests (search screen, streak details): title, question count and duration.
 * A tap hands the row's position to the caller's listener.
 */
public final class TestRecommendationAdapter extends RecyclerView.Adapter<TestRecommendationAdapter.ViewHolder> {

    public final Activity activity;
    public final ArrayList<Test> tests;
    /** Rows keep their own width instead of the list's when shown in a horizontal list. */
    public final boolean horizontal;
    /** Shows the "view all" label under the last row. */
    public final boolean showViewAll;
    public final ItemClickListener listener;

    public TestRecommendationAdapter(Activity activity, ArrayList<Test> tests, boolean horizontal, boolean showViewAll, ItemClickListener listener) {
        this.activity = activity;
        this.tests = tests;
        this.horizontal = horizontal;
        this.showViewAll = showViewAll;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.itemview_vertical_test_search, parent, false);
        if (horizontal)
            view.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Test test = tests.get(position);
        holder.title.setText(test.getTitle() != null ? test.getTitle() : test.getName());
        holder.questions.setText(test.getQuestionCount() + " Qs");
        holder.duration.setText(test.getDuration() + " min");
        holder.viewAll.setVisibility(showViewAll && position == tests.size() - 1 ? View.VISIBLE : View.GONE);
        holder.itemView.setOnClickListener(v -> listener.onItemClick(v, holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return tests.size();
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView title;
        public final TextView questions;
        public final TextView duration;
        public final TextView viewAll;

        public ViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.tvQuizTitle);
            questions = itemView.findViewById(R.id.tvTotalQuestion);
            duration = itemView.findViewById(R.id.tvDuration);
            viewAll = itemView.findViewById(R.id.tvViewAll);
        }
    }
}
