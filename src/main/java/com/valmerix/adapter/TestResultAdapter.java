package com.valmerix.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.datamodels.userInfo.AnalysisItem;

import java.util.ArrayList;

/**
 * The test rows (or, with isContent, the content rows) of the profile analysis: each row's title
 * and value. correctCount and incorrectCount hold the questions answered right and wrong over all
 * tests, as the analysis screen reads them from its "Correct" row.
 */
public class TestResultAdapter extends RecyclerView.Adapter<TestResultAdapter.Holder> {
    private final Activity activity;
    private final ArrayList<AnalysisItem> items;
    public final boolean isContent;
    public final boolean isOtherUser;
    public int correctCount;
    public int incorrectCount;

    public TestResultAdapter(Activity activity, ArrayList<AnalysisItem> items, boolean isContent, boolean isOtherUser) {
        this.activity = activity;
        this.items = items;
        this.isContent = isContent;
        this.isOtherUser = isOtherUser;
    }

    static final class Holder extends RecyclerView.ViewHolder {
        final TextView title;
        final TextView value;

        Holder(View view) {
            super(view);
            title = view.findViewById(android.R.id.text1);
            value = view.findViewById(android.R.id.text2);
        }
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(activity).inflate(android.R.layout.simple_list_item_2, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        AnalysisItem item = items.get(position);
        holder.title.setText(item.getTitle());
        holder.value.setText(item.getValue());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
