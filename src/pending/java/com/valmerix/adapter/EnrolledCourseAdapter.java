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
 * The courses a search found; a tap hands the row's position to the screen's callback.
 */
public final class EnrolledCourseAdapter extends RecyclerView.Adapter<EnrolledCourseAdapter.ViewHolder> {

    public final Activity activity;
    public final ArrayList<Course> courses;
    public final ViewCallback callback;

    public EnrolledCourseAdapter(Activity activity, ArrayList<Course> courses, ViewCallback callback) {
        this.activity = activity;
        this.courses = courses;
        this.callback = callback;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_view_search_course, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Course course = courses.get(position);
        holder.title.setText(course.getTitle() != null ? course.getTitle() : course.getName());
        holder.itemView.setOnClickListener(v -> callback.onItemAction(holder.getAdapterPosition(), v));
    }

    @Override
    public int getItemCount() {
        return courses == null ? 0 : courses.size();
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView title;

        public ViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.tvContentTitle);
        }
    }
}
