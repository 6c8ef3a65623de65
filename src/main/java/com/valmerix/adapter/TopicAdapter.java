package com.valmerix.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.activity.TestActivity;

import java.util.ArrayList;

/**
 * The recently studied chapters on the dynamic-test screen. Tapping one starts a practice test on
 * that chapter: TestActivity reads the chapter id as "topicId" and its name as "name".
 */
public final class TopicAdapter extends RecyclerView.Adapter<TopicAdapter.TopicViewHolder> {
    public final Context context;
    public final ArrayList<String> chapterIds;
    public final ArrayList<String> chapterNames;

    public TopicAdapter(Context context, ArrayList<String> chapterIds, ArrayList<String> chapterNames) {
        this.context = context;
        this.chapterIds = chapterIds;
        this.chapterNames = chapterNames;
    }

    @Override
    public TopicViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, parent, false);
        return new TopicViewHolder(view);
    }

    @Override
    public void onBindViewHolder(TopicViewHolder holder, int position) {
        // The names list may be shorter than the ids list; a chapter without a name shows blank.
        String name = chapterNames != null && position < chapterNames.size() ? chapterNames.get(position) : "";
        holder.title.setText(name);
        holder.itemView.setOnClickListener(v -> {
            Intent intent = new Intent(context, TestActivity.class);
            intent.putExtra("topicId", chapterIds.get(holder.getBindingAdapterPosition()));
            intent.putExtra("name", name);
            context.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return chapterIds == null ? 0 : chapterIds.size();
    }

    public static final class TopicViewHolder extends RecyclerView.ViewHolder {
        public final TextView title;

        public TopicViewHolder(View itemView) {
            super(itemView);
            this.title = itemView.findViewById(android.R.id.text1);
        }
    }
}
