/*
 * Shows a course list in one of two row layouts, chosen for the whole list by whether a header
 * text was given, and binds each row's title, progress, percentage and image. The constructor
 * reads the stored tap count and fixes the row count once. Row taps go through per-type listener
 * classes given this adapter and the holder, and the listener field forwards position and view to
 * the caller's ViewCallback.
 */
package com.valmerix.adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.valmerix.Course.CourseActionClickListener;
import com.valmerix.Course.PaleThemeClickListener;
import com.valmerix.callback.ItemClickListener;
import com.valmerix.callback.ViewCallback;
import com.valmerix.databinding.CourseGridItemBinding;
import com.valmerix.databinding.ItemViewCourse2NewBinding;
import com.valmerix.datamodels.Course;

import java.util.List;

/**
 * A list of enrolled courses to pick one from (docs, tests, practice). With a header text (the
 * "select a course to view ..." prompt) the rows are course cards; without one they are the
 * "my courses" rows. A tap is reported to the caller's callback with the course's position. The
 * hand animation on the rows hints at tapping until the user has tapped twice; the count is kept
 * in the default preferences under "my_course_list_click_count".
 */
public class EnrolledCoursePickerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View-type codes from getItemViewType; onCreateViewHolder picks the binding by them, while
     * onBindViewHolder tells the kinds apart by holder class.
     */
    private static final int TYPE_COURSE = 0;
    private static final int TYPE_MY_COURSE = 1;

    public final Context context;
    public List<Course> courseList;
    public final String header;
    public final ViewCallback viewCallback;
    public final SharedPreferences preferences;
    /**
     * Read from preferences only in the constructor, so a later change to the stored value is seen
     * only by a new adapter.
     */
    public int clickCount;
    /**
     * List size when the adapter was built; getItemCount never reports more rows than this, even
     * if the same list later grows.
     */
    public int itemCount;

    /** The caller's callback, as the row listeners call it. */
    public final ItemClickListener listener;
    public final ItemClickListener itemClickListener;

    public EnrolledCoursePickerAdapter(Context context, List<Course> courses, String header, ViewCallback callback) {
        this.context = context;
        this.courseList = courses;
        this.header = header;
        this.viewCallback = callback;
        this.preferences = PreferenceManager.getDefaultSharedPreferences(context);
        this.clickCount = preferences.getInt("my_course_list_click_count", 0);
        this.itemCount = courses == null ? 0 : courses.size();
        // Null-checks viewCallback on each tap, so an adapter built without a callback ignores
        // taps instead of throwing.
        this.listener = (position, view) -> {
            if (viewCallback != null) {
                viewCallback.onItemAction(position, view);
            }
        };
        this.itemClickListener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        // Every position gets the same type: a null or empty header gives TYPE_MY_COURSE, any
        // other header TYPE_COURSE.
        return TextUtils.isEmpty(header) ? TYPE_MY_COURSE : TYPE_COURSE;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == TYPE_MY_COURSE) {
            return new MyCourseViewHolder(ItemViewCourse2NewBinding.inflate(inflater, (RecyclerView) parent));
        }
        return new CourseViewHolder(CourseGridItemBinding.inflate(inflater, (RecyclerView) parent));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Course course = courseList.get(position);
        // Only row 0 gets the hint, and only while fewer than two taps are stored: a count of 1
        // shows it, 2 hides it. Both branches set visibility both ways because holders are
        // recycled.
        boolean showHint = clickCount < 2 && position == 0;
        if (holder instanceof MyCourseViewHolder) {
            ItemViewCourse2NewBinding binding = ((MyCourseViewHolder) holder).binding;
            binding.tvTitle.setText(course.getTitle());
            binding.pbCourseProgress.setProgress(course.getProgress());
            binding.tvProgress.setText(course.getProgress() + "%");
            loadImage(course.getImage(), binding.ivCourseImage);
            binding.tutorialView.setVisibility(showHint ? View.VISIBLE : View.GONE);
            holder.itemView.setOnClickListener(new CourseActionClickListener(10, this, holder));
        } else {
            CourseGridItemBinding binding = ((CourseViewHolder) holder).binding;
            binding.titleText.setText(course.getTitle());
            binding.courseProgressBar.setProgress(course.getProgress());
            binding.progressText.setText(course.getProgress() + "%");
            loadImage(course.getImage(), binding.courseImageView);
            binding.handAnimation.setVisibility(showHint ? View.VISIBLE : View.GONE);
            holder.itemView.setOnClickListener(new PaleThemeClickListener(5, this, holder));
        }
    }

    /**
     * A null or empty url skips the load, so a recycled holder keeps the image it showed before.
     */
    private void loadImage(String url, android.widget.ImageView view) {
        if (!TextUtils.isEmpty(url)) {
            Glide.with(context).load(url).into(view);
        }
    }

    @Override
    public int getItemCount() {
        // Takes the smaller of the built-time and current sizes: a list of 5 that grew to 7 still
        // shows 5, one that shrank to 3 shows 3, so the get in onBindViewHolder stays in range.
        return courseList == null ? 0 : Math.min(itemCount, courseList.size());
    }

    public static final class CourseViewHolder extends RecyclerView.ViewHolder {
        public final CourseGridItemBinding binding;

        public CourseViewHolder(CourseGridItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public static final class MyCourseViewHolder extends RecyclerView.ViewHolder {
        public final ItemViewCourse2NewBinding binding;

        public MyCourseViewHolder(ItemViewCourse2NewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
