/*
 * Binds a list of courses to RecyclerView cards, one card per course showing its title, and
 * forwards each tap to a ViewCallback. The activity and callback are held for the adapter's
 * lifetime. The course list is the caller's own instance, so the caller must notify the adapter
 * after changing it.
 */
package com.valmerix.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.R;
import com.valmerix.callback.ViewCallback;
import com.valmerix.datamodels.Course;

import java.util.ArrayList;

/**
 * Course cards of a category (the explore screen's course list); a tap reports the card's
 * position to clickHandler.
 */
public final class CategoryCourseAdapter extends RecyclerView.Adapter<CategoryCourseAdapter.TopicsViewHolder> {
    public final Activity activity;
    public final ViewCallback clickHandler;
    public final ArrayList<Course> courses;

    public CategoryCourseAdapter(Activity activity, ViewCallback clickHandler, ArrayList<Course> courses) {
        this.activity = activity;
        this.clickHandler = clickHandler;
        this.courses = courses;
    }

    @NonNull
    @Override
    public TopicsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against the parent so the card's layout params apply, but not attached, since
        // RecyclerView attaches it itself.
        return new TopicsViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_view_course2, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull TopicsViewHolder holder, int position) {
        holder.title.setText(courses.get(position).getTitle());
        // Reading the position at tap time keeps it right if items moved after binding; it is -1
        // (NO_POSITION) while the holder is being removed.
        holder.itemView.setOnClickListener(v -> clickHandler.onItemAction(holder.getBindingAdapterPosition(), v));
    }

    @Override
    public int getItemCount() {
        return courses == null ? 0 : courses.size();
    }

    public static final class TopicsViewHolder extends RecyclerView.ViewHolder {
        public final TextView title;
        public final ImageView image;

        public TopicsViewHolder(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.tvContentTitle);
            image = itemView.findViewById(R.id.ivCourseImage);
        }
    }
}
