package com.valmerix.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.R;
import com.valmerix.datamodels.Content;
import com.valmerix.listener.ItemClickListener;

import java.util.ArrayList;

/**
 * Rows of recommended documents and videos (search screen, streak details). A tap hands the row's
 * position to the caller's listener.
 */
public final class ContentRecommendationAdapter extends RecyclerView.Adapter<ContentRecommendationAdapter.ViewHolder> {

    public final Activity activity;
    public final ArrayList<Content> contents;
    /** Rows keep their own width instead of the list's when shown in a horizontal list. */
    public final boolean horizontal;
    public final ItemClickListener listener;

    public ContentRecommendationAdapter(Activity activity, ArrayList<Content> contents, boolean horizontal, ItemClickListener listener) {
        this.activity = activity;
        this.contents = contents;
        this.horizontal = horizontal;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.itemview_vertical_content_search, parent, false);
        if (horizontal)
            view.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Content content = contents.get(position);
        holder.title.setText(content.getTitle());
        holder.itemView.setOnClickListener(v -> listener.onItemClick(v, holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return contents.size();
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView title;

        public ViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.tvContentTitle);
        }
    }
}
