/*
 * Binds a list of viewed items into rows of one layout; real rows show their title and a fixed
 * placeholder icon. A null entry binds as a loading row with no click action. Tapping a real row
 * starts one of two screens, chosen by the item's type, with its id and type as extras.
 */
package com.valmerix.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.R;
import com.valmerix.activity.ContentDisplayActivity;
import com.valmerix.activity.DocViewerActivity;
import com.valmerix.datamodels.ViewedContent;

import java.util.ArrayList;

/**
 * The viewed or rated docs and videos of the profile: one row per item (a null item is the
 * loading row at the end of a page); a tap opens the item, "t"/"p" in the document viewer.
 */
public final class ViewedContentAdapter extends RecyclerView.Adapter<ViewedContentAdapter.ViewedHolder> {
    public final Context context;
    /**
     * The list is kept as given, not copied, so the owner's adds and removes show once it notifies
     * the adapter.
     */
    public final ArrayList<ViewedContent> items;

    public ViewedContentAdapter(Context context, ArrayList<ViewedContent> items) {
        this.context = context;
        this.items = items;
    }

    @NonNull
    @Override
    public ViewedHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_study_child, parent, false);
        return new ViewedHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewedHolder holder, int position) {
        final ViewedContent content = items.get(position);
        if (content == null) {
            holder.tvTitle.setText(R.string.loading);
            // Holders are recycled, so a listener set earlier for a real item must be cleared, or
            // the loading row would open that item.
            holder.itemView.setOnClickListener(null);
            return;
        }
        holder.tvTitle.setText(content.getTitle());
        holder.ivIcon.setImageResource(R.mipmap.no_image_icon);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putLong("conId", content.getId());
                bundle.putString("contentType", content.getType());
                Intent intent;
                // The check ignores case and handles null: type "T" or "p" opens
                // DocViewerActivity, while null, "v" or any other type opens
                // ContentDisplayActivity.
                if (content.getType() != null && (content.getType().equalsIgnoreCase("t") || content.getType().equalsIgnoreCase("p"))) {
                    intent = new Intent(context, DocViewerActivity.class);
                } else {
                    intent = new Intent(context, ContentDisplayActivity.class);
                }
                intent.putExtras(bundle);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, giving 0 rows.
        return items == null ? 0 : items.size();
    }

    public static final class ViewedHolder extends RecyclerView.ViewHolder {
        public final ImageView ivIcon;
        public final TextView tvTitle;

        public ViewedHolder(View view) {
            super(view);
            // Each view is looked up once per holder and reused on every bind.
            this.ivIcon = view.findViewById(R.id.ivIcon);
            this.tvTitle = view.findViewById(R.id.tvTitle);
        }
    }
}
