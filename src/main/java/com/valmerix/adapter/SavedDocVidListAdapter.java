/*
 * Shows saved items as padded text rows built in code and opens the tapped one in a viewer picked
 * by its content type. A null list becomes an empty one, so counting never fails. items is typed
 * ArrayList<?>, so onBindViewHolder checks each entry and gives a title and tap action only to
 * FeedItem2 rows. open builds the extras the viewer reads: content id, type, title and a source
 * label.
 */
package com.valmerix.adapter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.activity.ContentDisplayActivity;
import com.valmerix.activity.DocViewerActivity;
import com.valmerix.callback.SimpleCallback;
import com.valmerix.datamodels.FeedItem2;

import java.util.ArrayList;

/**
 * The user's saved documents and videos (FeedItem2 rows of getDocAndVideoSavedContent): each row
 * shows the title, and a tap opens the content, videos ("v") in ContentDisplayActivity and
 * documents in DocViewerActivity. listener hears when the list has become empty.
 */
public final class SavedDocVidListAdapter extends RecyclerView.Adapter<SavedDocVidListAdapter.SavedViewHolder> {
    public final Activity activity;
    public final ArrayList<?> items;
    public final RecyclerView recyclerView;
    public SimpleCallback listener;

    public SavedDocVidListAdapter(Activity activity, ArrayList<?> items, RecyclerView recyclerView) {
        this.activity = activity;
        this.items = items == null ? new ArrayList<>() : items;
        this.recyclerView = recyclerView;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public SavedViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView row = new TextView(parent.getContext());
        // 12dp in pixels for the screen's density, e.g. 36 px at density 3.0, applied to every
        // side.
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, parent.getResources().getDisplayMetrics());
        row.setPadding(pad, pad, pad, pad);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new SavedViewHolder(row);
    }

    @Override
    public void onBindViewHolder(SavedViewHolder holder, int position) {
        Object item = items.get(position);
        if (!(item instanceof FeedItem2)) {
            // An entry that isn't a FeedItem2 gets a blank row; its text is cleared because the
            // holder may be a recycled one that showed a title.
            holder.title.setText("");
            return;
        }
        FeedItem2 saved = (FeedItem2) item;
        holder.title.setText(saved.getTitle());
        // The listener goes on the TextView, which is the whole row, because the holder's view is
        // that same TextView.
        holder.title.setOnClickListener(v -> open(saved));
    }

    private void open(FeedItem2 saved) {
        // A null type becomes "", so neither the comparison nor the bundle sees null; any type
        // other than "v" (checked in any case) opens DocViewerActivity.
        String type = saved.getContentType() == null ? "" : saved.getContentType();
        Intent intent = new Intent(activity, "v".equalsIgnoreCase(type) ? ContentDisplayActivity.class : DocViewerActivity.class);
        Bundle bundle = new Bundle();
        bundle.putLong("conId", saved.getContentId());
        bundle.putString("contentType", type);
        bundle.putString("cntTitle", saved.getTitle());
        bundle.putString("click_src", "My Saved List");
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    public static final class SavedViewHolder extends RecyclerView.ViewHolder {
        public final TextView title;

        public SavedViewHolder(TextView title) {
            super(title);
            this.title = title;
        }
    }
}
