/*
 * Lists Content items as title rows from item_study_child, all with the same placeholder icon.
 * Taps go through a PositionClickListener built with this adapter and the bound position, which
 * can reach the screen through the public listener field. A null contents list shows as empty.
 */
package com.valmerix.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.R;
import com.valmerix.callback.ViewCallback;
import com.valmerix.datamodels.Content;

import java.util.List;

/**
 * Recommended docs and videos: one row per content (title); a tap hands the row position to the
 * screen's listener (PositionClickListener), which opens the content.
 */
public final class RecommendedContentAdapter extends RecyclerView.Adapter<RecommendedContentAdapter.ContentHolder> {
    public final Context context;
    public final List<Content> contents;
    public final ViewCallback listener;

    public RecommendedContentAdapter(Context context, List<Content> contents, ViewCallback listener) {
        this.context = context;
        this.contents = contents;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ContentHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_study_child, parent, false);
        return new ContentHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ContentHolder holder, int position) {
        Content content = contents.get(position);
        holder.tvTitle.setText(content.getTitle());
        // Every row shows the fixed no_image_icon; the content's own image is not loaded here.
        holder.ivIcon.setImageResource(R.mipmap.no_image_icon);
        // The position is the one at bind time; if rows are inserted or removed without a rebind,
        // the click reports that earlier index.
        holder.itemView.setOnClickListener(new PositionClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of failing, so onBindViewHolder is never reached
        // with it.
        return contents == null ? 0 : contents.size();
    }

    public static final class ContentHolder extends RecyclerView.ViewHolder {
        public final ImageView ivIcon;
        public final TextView tvTitle;

        public ContentHolder(View view) {
            super(view);
            this.ivIcon = view.findViewById(R.id.ivIcon);
            this.tvTitle = view.findViewById(R.id.tvTitle);
        }
    }
}
