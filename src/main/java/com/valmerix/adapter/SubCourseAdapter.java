/*
 * Lists sub-courses as plain text rows built in code rather than inflated from a layout.
 * onCreateViewHolder makes a padded dark-gray TextView. onBindViewHolder sets the course title and
 * a click that hands the course's getCourseId value to CourseNavigator.
 */
package com.valmerix.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.datamodels.Course;
import com.valmerix.util.CourseNavigator;

import java.util.List;

/**
 * The sub-courses folded under a course row of the test chapters list; a tap opens the sub-course.
 * The source names the list the tap came from.
 */
public class SubCourseAdapter extends RecyclerView.Adapter<SubCourseAdapter.Holder> {

    public final Context context;
    public final List<Course> subCourses;
    public final String source;

    public SubCourseAdapter(Context context, List<Course> subCourses, String source) {
        this.context = context;
        this.subCourses = subCourses;
        this.source = source;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView row = new TextView(parent.getContext());
        // Padding values are in pixels, and the larger left padding (48 against 32) indents these
        // rows.
        row.setPadding(48, 24, 32, 24);
        row.setTextColor(Color.DKGRAY);
        // The row is created without a parent, so it needs these RecyclerView params to fill the
        // list's width.
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new Holder(row);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        Course course = subCourses.get(position);
        ((TextView) holder.itemView).setText(course.getTitle());
        // The lambda captures the course at this position, so rebinding a recycled row replaces
        // the listener with one for the new course.
        holder.itemView.setOnClickListener(v -> CourseNavigator.openCourse(context, course.getCourseId()));
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be attached before any sub-courses are
        // set.
        return subCourses == null ? 0 : subCourses.size();
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public Holder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
