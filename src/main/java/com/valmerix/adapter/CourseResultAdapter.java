/*
 * Shows each Course as a single title row and opens the course screen on tap through
 * CourseNavigator. The title falls back to the course name when getTitle is null, and that same
 * text is the title passed to openCourse. The list reference is stored as given, so changes the
 * screen makes to it show only after the adapter is notified.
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
import com.valmerix.datamodels.Course;
import com.valmerix.util.CourseNavigator;

import java.util.List;

/**
 * A vertical list of courses (course search results, a teacher's created courses); a tap opens the
 * course.
 */
public final class CourseResultAdapter extends RecyclerView.Adapter<CourseResultAdapter.ViewHolder> {

    /**
     * Used both to inflate rows and as the context the course screen is started from.
     */
    public final Activity activity;
    public final List<Course> courses;

    public CourseResultAdapter(Activity activity, List<Course> courses) {
        this.activity = activity;
        this.courses = courses;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_view_search_course, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Course course = courses.get(position);
        // Computed once per bind so the row label and the value handed to the course screen always
        // agree.
        String title = course.getTitle() != null ? course.getTitle() : course.getName();
        holder.title.setText(title);
        // The course screen's header shows the "title" extra until the course's details arrive.
        holder.itemView.setOnClickListener(v -> CourseNavigator.openCourse(activity, course.getCourseId(), title, null));
    }

    @Override
    public int getItemCount() {
        // A null list shows zero rows instead of failing, so the adapter can be attached before
        // results arrive.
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
