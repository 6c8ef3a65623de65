/*
 * Shows a list of analysis items as rows of their titles. The holder keeps the inflated binding,
 * so binding a row only sets the title of the item at that position, and the row count follows the
 * list's size.
 */
package com.valmerix.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.databinding.InsightItemBinding;
import com.valmerix.datamodels.userInfo.AnalysisItem;

import java.util.ArrayList;

/**
 * The good or the bad insights of the profile analysis, one insight's title a row.
 */
public class InsightAdapter extends RecyclerView.Adapter<InsightAdapter.Holder> {
    /**
     * The list is held by reference, so changes to the caller's list appear once the adapter is
     * notified.
     */
    private final ArrayList<AnalysisItem> insights;

    public InsightAdapter(ArrayList<AnalysisItem> insights) {
        this.insights = insights;
    }

    static final class Holder extends RecyclerView.ViewHolder {
        final InsightItemBinding binding;

        Holder(InsightItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent is cast to RecyclerView, so this adapter only works inside one.
        return new Holder(InsightItemBinding.inflate(LayoutInflater.from(parent.getContext()), (RecyclerView) parent));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        holder.binding.insightText.setText(insights.get(position).getTitle());
    }

    @Override
    public int getItemCount() {
        return insights.size();
    }
}
