/*
 * Shows the title of each picked Course in a row and reports taps to the ItemClickListener with
 * the view and the row's current position. The adapter keeps the list it was given, not a copy.
 * When the listener removes a course from that list, the adapter still has to be notified for the
 * row to disappear.
 */
package com.valmerix.adapter;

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
 * The row of courses picked to join on the explore screen; a tap hands the row to the listener
 * (which takes the course out again).
 */
public final class CourseTitleAdapter extends RecyclerView.Adapter<CourseTitleAdapter.Holder> {
    public final ArrayList<Course> courses;
    public final ItemClickListener itemClickListener;

    public CourseTitleAdapter(ArrayList<Course> courses, ItemClickListener itemClickListener) {
        this.courses = courses;
        this.itemClickListener = itemClickListener;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates from the parent's context, since the adapter holds no Context of its own.
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_view_course2, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        holder.title.setText(courses.get(position).getTitle());
        // The position is read at click time, not captured at bind, so it stays correct after
        // earlier rows are removed; the listener takes the view first and the position second.
        holder.itemView.setOnClickListener(v -> itemClickListener.onItemClick(v, holder.getBindingAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        // A null list shows zero rows instead of failing.
        return courses == null ? 0 : courses.size();
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public final TextView title;

        public Holder(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.tvContentTitle);
        }
    }
}
