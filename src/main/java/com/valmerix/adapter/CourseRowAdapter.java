package com.valmerix.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.R;
import com.valmerix.callback.ViewCallback;
import com.valmerix.datamodels.Course;

import java.util.ArrayList;

/**
 * A list of course rows (enrolled or recommended courses); a tap hands the row's position to the
 * screen's callback. The source names the screen showing the list.
 */
public final class CourseRowAdapter extends RecyclerView.Adapter<CourseRowAdapter.CourseViewHolder> {

    public final Activity activity;
    public final ViewCallback itemClickListener;
    public final String source;
    public final ArrayList<Course> courses;

    public CourseRowAdapter(Activity activity, ViewCallback itemClickListener, String source, ArrayList<Course> courses) {
        this.activity = activity;
        this.itemClickListener = itemClickListener;
        this.source = source;
        this.courses = courses;
    }

    @NonNull
    @Override
    public CourseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CourseViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_view_search_course, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CourseViewHolder holder, int position) {
        Course course = courses.get(position);
        holder.title.setText(course.getTitle() != null ? course.getTitle() : course.getName());
        holder.itemView.setOnClickListener(v -> itemClickListener.onItemAction(holder.getAdapterPosition(), v));
    }

    @Override
    public int getItemCount() {
        return courses == null ? 0 : courses.size();
    }

    public static final class CourseViewHolder extends RecyclerView.ViewHolder {
        public final TextView title;

        public CourseViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.tvContentTitle);
        }
    }

    /** Redraws the list after the screen has refilled the shared course list. */
    public final void refreshList() {
        notifyDataSetChanged();
    }

    /** Redraws the list after the courses changed. */
    public void refresh() {
        notifyDataSetChanged();
    }
}
