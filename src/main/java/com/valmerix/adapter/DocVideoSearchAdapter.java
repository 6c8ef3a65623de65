/*
 * Binds each Content's title into a search row and opens it through CourseNavigator on tap. The
 * tap passes the content id, title, course id, the row position and the fixed "Search" label. A
 * flag chosen at construction switches the row width for horizontal lists, and it applies to every
 * row the adapter creates.
 */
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
import com.valmerix.util.CourseNavigator;

import java.util.ArrayList;

/**
 * Documents and videos found on the Docs/Videos search tab; a tap opens the content.
 */
public final class DocVideoSearchAdapter extends RecyclerView.Adapter<DocVideoSearchAdapter.ViewHolder> {

    public final Activity activity;
    public final ArrayList<Content> contents;
    /** Rows keep their own width instead of the list's when shown in a horizontal list. */
    public final boolean horizontal;

    public DocVideoSearchAdapter(Activity activity, ArrayList<Content> contents, boolean horizontal) {
        this.activity = activity;
        this.contents = contents;
        this.horizontal = horizontal;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.itemview_vertical_content_search, parent, false);
        // This works because inflating with the parent and attach set to false still fills in
        // layout params from the parent; without the parent, getLayoutParams would return null
        // here.
        if (horizontal)
            view.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Content content = contents.get(position);
        holder.title.setText(content.getTitle());
        // The position is read when tapped, so it matches the row's current place; the null and 0
        // arguments and the "Search" label are the same for every row.
        holder.itemView.setOnClickListener(v -> CourseNavigator.openContent(activity, content.getConId(), content.getTitle(),
                content.getCourseId(), null, holder.getAdapterPosition(), 0, "Search"));
    }

    @Override
    public int getItemCount() {
        // A null list shows zero rows instead of failing.
        return contents == null ? 0 : contents.size();
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView title;

        public ViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.tvContentTitle);
        }
    }
}
