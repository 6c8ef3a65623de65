/*
 * Shows one row per chapter with its title and the number of tests stored for it, bolds the row at
 * the selected position, and forwards row clicks to the supplied callback. The constructor loads
 * the bold font from assets once, and every bind reuses it. The row count comes from the size of
 * the chapter-to-tests map, while bind looks titles up by position in the title list, so the list
 * needs at least as many entries as the map. Each row's holder is marked non-recyclable.
 */
package com.valmerix.adapter;

import androidx.viewbinding.ViewBindings;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.R;
import com.valmerix.callback.ViewCallback;
import com.valmerix.databinding.ContainerBinding;
import com.valmerix.datamodels.Test;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class ChapterTitleAdapter extends RecyclerView.Adapter
{
    public int selectedPosition = 0;
    public final HashMap<String, ArrayList<Test>> testsByChapter;
    public final ViewCallback listener;
    public final List<String> chapterTitles;
    public final Typeface typeface;

    public ChapterTitleAdapter(HashMap<String, ArrayList<Test>> testsByChapter, ArrayList<String> chapterTitles, Context context, int selection, ViewCallback listener)
    {
        this.testsByChapter = testsByChapter;
        this.listener = listener;
        this.chapterTitles = chapterTitles;
        this.selectedPosition = selection;
        // Typeface.createFromAsset throws if the asset cannot be read, so a missing font file
        // fails adapter construction rather than a later bind.
        this.typeface = Typeface.createFromAsset(context.getAssets(), "fonts/lato_bold.ttf");
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ContainerBinding binding = ((ChapterTitleViewHolder) holder).binding;
        ((TextView) binding.extra).setText(this.chapterTitles.get(position));
        // When the map has no list for this title, the count text stays as the layout provides it;
        // a present but empty list shows 0.
        if (this.testsByChapter.get(this.chapterTitles.get(position)) != null) {
            ((TextView) binding.secondaryView).setText("" + this.testsByChapter.get(this.chapterTitles.get(position)).size());
        }

        // Only the selected row gets the bold font, and nothing resets it to the default. This
        // works because non-recyclable holders and per-position view types keep a bolded row from
        // being bound to another position.
        if (position == this.selectedPosition) {
            ((TextView) binding.secondaryView).setTypeface(this.typeface);
            ((TextView) binding.extra).setTypeface(this.typeface);
        }
        ((LinearLayout) binding.primaryView).setOnClickListener(v -> listener.onItemAction(position, v));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chapter_title, parent, false);
        LinearLayout root = (LinearLayout) itemView;

        // missingId is moved forward before each lookup, so the exception below names the first
        // view that was not found.
        int missingId = R.id.tvContentCount;
        TextView countView = ViewBindings.findChildViewById(itemView, missingId);
        if (countView != null) {
            missingId = R.id.tvTitle;
            TextView titleView = ViewBindings.findChildViewById(itemView, missingId);
            if (titleView != null) {
                ContainerBinding binding = new ContainerBinding(1, root, countView, root, titleView);
                RecyclerView.ViewHolder viewHolder = new ChapterTitleViewHolder(binding);
                viewHolder.setIsRecyclable(false);
                return viewHolder;
            }
        }

        throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(missingId)));
    }

    @Override
    public final int getItemCount() {
        return this.testsByChapter.size();
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final int getItemViewType(int position) {
        // Returning the position makes every row its own view type, so RecyclerView never hands
        // one position's row to another.
        return position;
    }

    public static final class ChapterTitleViewHolder extends RecyclerView.ViewHolder
    {
        public final ContainerBinding binding;

        public ChapterTitleViewHolder(ContainerBinding binding) {
            super(binding.getLinearLayout());
            this.binding = binding;
        }
    }
}
