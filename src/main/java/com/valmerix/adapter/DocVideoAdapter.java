/*
 * Shows each ForumPost's question text in a row and opens that question through CourseNavigator
 * when tapped. When getQuestionText is null, the post's plain text is shown instead. The posts
 * list is stored as given, so the screen's changes to it appear only after notifyDataChanged
 * redraws every row.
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
import com.valmerix.datamodels.ForumPost;
import com.valmerix.util.CourseNavigator;

import java.util.ArrayList;

/**
 * Forum questions found by a search (or a forum's list); a tap opens the question.
 */
public final class DocVideoAdapter extends RecyclerView.Adapter<DocVideoAdapter.ViewHolder> {

    public final Activity activity;
    public final ArrayList<ForumPost> posts;

    public DocVideoAdapter(Activity activity, ArrayList<ForumPost> posts) {
        this.activity = activity;
        this.posts = posts;
    }

    /** Redraws every row after the list changed. */
    public final void notifyDataChanged() {
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_view_trending_search, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ForumPost post = posts.get(position);
        holder.text.setText(post.getQuestionText() != null ? post.getQuestionText() : post.getText());
        // The post is taken at bind time rather than re-read when tapped, and the false flag is
        // forwarded unchanged to openQuestion.
        holder.itemView.setOnClickListener(v -> CourseNavigator.openQuestion(activity, post.getPostId(), false));
    }

    @Override
    public int getItemCount() {
        // A null list shows zero rows instead of failing.
        return posts == null ? 0 : posts.size();
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView text;

        public ViewHolder(View itemView) {
            super(itemView);
            text = itemView.findViewById(R.id.text1);
        }
    }
}
