/*
 * Shows a course's sub-courses as plain black text rows made in code; tapping a row opens
 * SubCourseActivity. The intent carries the sub-course's own id under courseId, the parent id
 * given to the constructor under baseCourseId, and the enrolled flag under isEnrolled. Every row
 * of one adapter therefore shares the same base id and enrolment state.
 */
package com.valmerix.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.activity.SubCourseActivity;
import com.valmerix.datamodels.Course;

import java.util.ArrayList;

/**
 * The older course screen's sub-courses; a tap opens the sub-course (by its own id, with its base course id) on
 * the older sub-course screen, which shows it enrolled when the course is.
 */
public class SubCourseListAdapter extends RecyclerView.Adapter<SubCourseListAdapter.Holder> {

    public final Activity activity;
    public final ArrayList<Course> subCourses;
    public final boolean enrolled;
    public final String baseCourseId;

    public SubCourseListAdapter(Activity activity, ArrayList<Course> subCourses, boolean enrolled, String baseCourseId) {
        this.activity = activity;
        this.subCourses = subCourses;
        this.enrolled = enrolled;
        this.baseCourseId = baseCourseId;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView row = new TextView(parent.getContext());
        row.setPadding(32, 32, 32, 32);
        row.setTextColor(Color.BLACK);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new Holder(row);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        // The click lambda keeps the course bound here, so a tap opens the course the row last
        // showed.
        Course course = subCourses.get(position);
        ((TextView) holder.itemView).setText(course.getTitle());
        holder.itemView.setOnClickListener(v -> {
            Intent intent = new Intent(activity, SubCourseActivity.class);
            // SubCourseActivity receives the sub-course's getId value as courseId.
            intent.putExtra("courseId", course.getId());
            intent.putExtra("baseCourseId", baseCourseId);
            intent.putExtra("isEnrolled", enrolled);
            activity.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty rather than failing.
        return subCourses == null ? 0 : subCourses.size();
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public Holder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
