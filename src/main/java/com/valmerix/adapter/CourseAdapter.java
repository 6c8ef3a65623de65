package com.valmerix.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.valmerix.Course.ui.ClickDispatcher;
import com.valmerix.datamodels.Course;

import java.util.ArrayList;

/**
 * The user's courses as a plain list to pick one from (the unattempted tests screen); a tap reports
 * the row's position to {@link #itemClickListener}. With showProgress each row also shows the
 * course's progress.
 */
public class CourseAdapter extends BaseAdapter {

    /** Told which course row was tapped. */
    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public final Activity activity;
    public final ArrayList<Course> courses;
    public final boolean showProgress;
    public OnItemClickListener itemClickListener;

    public CourseAdapter(Activity activity, ArrayList<Course> courses, boolean showProgress) {
        this.activity = activity;
        this.courses = courses;
        this.showProgress = showProgress;
    }

    /** The same listener, by the name the row click dispatcher uses. */
    public OnItemClickListener getOnItemClickListener() {
        return itemClickListener;
    }

    @Override
    public int getCount() {
        return courses == null ? 0 : courses.size();
    }

    @Override
    public Object getItem(int position) {
        return courses.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView row = (TextView) (convertView != null ? convertView
                : LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false));
        Course course = courses.get(position);
        row.setText(showProgress ? course.getTitle() + " (" + course.getProgress() + "%)" : course.getTitle());
        row.setOnClickListener(new ClickDispatcher(this, position, 1));
        return row;
    }
}
