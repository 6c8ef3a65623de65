package com.valmerix.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.R;
import com.valmerix.datamodels.Course;
import com.valmerix.listener.ItemClickListener;

import java.util.ArrayList;

/**
 * The course list of the class picker (JoinNewCourseActivity): search results and the recommended
 * courses of a category. A tap hands the row's view and position to the listener; a picked course
 * (flag set) is drawn dimmed.
 */
public class CourseListAdapter extends RecyclerView.Adapter<CourseListAdapter.CourseHolder> {

    private final boolean showImage;
    private final ArrayList<Course> courses;
    private final ItemClickListener listener;

    public CourseListAdapter(boolean showImage, ArrayList<Course> courses, ItemClickListener listener) {
        this.showImage = showImage;
        this.courses = courses;
        this.listener = listener;
    }

    @NonNull
    @Override
    public CourseHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_view_course2, parent, false);
        return new CourseHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CourseHolder holder, int position) {
        Course course = courses.get(position);
        holder.title.setText(course.getTitle());
        holder.itemView.setAlpha(course.isFlag() ? 0.5f : 1f);
        holder.image.setVisibility(showImage ? View.VISIBLE : View.GONE);
        holder.itemView.setOnClickListener(v -> listener.onItemClick(v, holder.getBindingAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return courses == null ? 0 : courses.size();
    }

    static class CourseHolder extends RecyclerView.ViewHolder {
        final TextView title;
        final View image;

        CourseHolder(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.tvContentTitle);
            image = itemView.findViewById(R.id.ivCourseImage);
        }
    }
}
