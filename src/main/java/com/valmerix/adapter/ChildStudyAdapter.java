/*
 * Binds Content items to RecyclerView rows with a title and an icon loaded by Picasso, falling
 * back to a bundled placeholder. Each row gets its own ChildStudyClickListener built from this
 * adapter and the bound item, so the listener can read the adapter's public fields such as
 * analytics and isSearchResult. The item list is held by reference and may be null, which shows no
 * rows.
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
import com.valmerix.datamodels.Content;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * The study items of one day (or the study search results): title and icon per item; a tap opens
 * the item through ChildStudyClickListener.
 */
public final class ChildStudyAdapter extends RecyclerView.Adapter<ChildStudyAdapter.ChildStudyHolder> {
    public final Context context;
    public final List<Content> items;
    public final FirebaseAnalytics analytics;
    public final boolean isSearchResult;

    public ChildStudyAdapter(Context context, List<Content> items, FirebaseAnalytics analytics, boolean isSearchResult) {
        this.context = context;
        this.items = items;
        this.analytics = analytics;
        this.isSearchResult = isSearchResult;
    }

    @NonNull
    @Override
    public ChildStudyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_study_child, parent, false);
        return new ChildStudyHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ChildStudyHolder holder, int position) {
        Content content = items.get(position);
        holder.tvTitle.setText(content.getTitle());
        // Only non-empty links that do not contain ".svg" go to Picasso. For example a link ending
        // in icon.svg, or an empty or null link, shows the placeholder image instead.
        if (content.getIconLink() != null && !content.getIconLink().isEmpty() && !content.getIconLink().contains(".svg")) {
            Picasso.get().load(content.getIconLink()).placeholder(R.mipmap.no_image_icon).into(holder.ivIcon);
        } else {
            // Setting the placeholder here also clears an icon left on a recycled row.
            holder.ivIcon.setImageResource(R.mipmap.no_image_icon);
        }
        // The item is captured at bind time, so the listener opens the content this row showed
        // when it was bound.
        holder.itemView.setOnClickListener(new ChildStudyClickListener(this, content));
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public static final class ChildStudyHolder extends RecyclerView.ViewHolder {
        public final ImageView ivIcon;
        public final TextView tvTitle;

        public ChildStudyHolder(View view) {
            super(view);
            this.ivIcon = view.findViewById(R.id.ivIcon);
            this.tvTitle = view.findViewById(R.id.tvTitle);
        }
    }
}
