/*
 * Turns a list of title strings into plain TextView rows built in code, with no layout file, and
 * reports taps to an ItemClickListener. The titles list may be null, which shows no rows.
 */
package com.valmerix.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.listener.ItemClickListener;

import java.util.ArrayList;

/**
 * The older course screen's content search hints: one row per title; a tap reports the row's
 * position to the listener.
 */
public class ContentAdapter extends RecyclerView.Adapter<ContentAdapter.Holder> {

    public final Activity activity;
    public final ArrayList<String> titles;
    public final ItemClickListener listener;

    public ContentAdapter(Activity activity, ArrayList<String> titles, ItemClickListener listener) {
        this.activity = activity;
        this.titles = titles;
        this.listener = listener;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView row = new TextView(parent.getContext());
        // Padding values are in pixels, so the spacing changes with screen density.
        row.setPadding(32, 24, 32, 24);
        row.setTextColor(Color.DKGRAY);
        // These params make each row span the list's width and wrap its text height.
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new Holder(row);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        ((TextView) holder.itemView).setText(titles.get(position));
        // The listener takes the view first and the position second. The position is read at tap
        // time and is -1 while the row is being removed.
        holder.itemView.setOnClickListener(v -> listener.onItemClick(v, holder.getBindingAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return titles == null ? 0 : titles.size();
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public Holder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
