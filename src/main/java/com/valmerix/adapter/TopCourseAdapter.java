/*
 * Shows each TopCourseListModel's title in Android's built-in one-line list row, finding the text
 * view by android.R.id.text1. The adapter keeps the list it is given and reads it on every call,
 * so RecyclerView must be notified after the list changes.
 */
package com.valmerix.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.datamodels.TopCourseListModel;

import java.util.ArrayList;

/**
 * The question screen's list of top course of the question's category, one title a row.
 */
public class TopCourseAdapter extends RecyclerView.Adapter<TopCourseAdapter.Holder> {
    private final Context context;
    private final ArrayList<TopCourseListModel> items;

    public TopCourseAdapter(Context context, ArrayList<TopCourseListModel> items) {
        this.context = context;
        this.items = items;
    }

    static final class Holder extends RecyclerView.ViewHolder {
        final TextView title;

        Holder(View view) {
            super(view);
            title = view.findViewById(android.R.id.text1);
        }
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent but attachToRoot false gives the row proper layout params;
        // RecyclerView attaches the row itself.
        return new Holder(LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        holder.title.setText(items.get(position).getTitle());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
