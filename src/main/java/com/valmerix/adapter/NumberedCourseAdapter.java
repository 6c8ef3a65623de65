/*
 * Shows each course as a numbered card with its title, a two-digit row number and either its
 * subtopic count or its test count. Courses with subcourses get a nested vertical list driven by
 * SubCourseAdapter, and the card's arrow icon follows from whether that list is shown and from the
 * counts. A tap on the card's content area goes to CourseClickListener, which gets this adapter,
 * the course, its position and its holder. onCreateViewHolder builds the binding only when every
 * required child view is present.
 */
package com.valmerix.adapter;

import androidx.viewbinding.ViewBindings;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.R;
import com.valmerix.callback.MarkerCallback;
import com.valmerix.databinding.RoundedImageBinding;
import com.valmerix.datamodels.Course;

import java.text.DecimalFormat;
import java.util.List;

public final class NumberedCourseAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final List<Course> courses;
    public final MarkerCallback callback;
    /**
     * Pads to at least two digits and never cuts longer numbers: position 0 shows "01", position
     * 11 shows "12", and position 99 shows "100".
     */
    public final DecimalFormat numberFormat = new DecimalFormat("00");
    public final int pageType;
    public final String sourceType;

    public final class CourseViewHolder extends RecyclerView.ViewHolder {
        public final RoundedImageBinding binding;

        public CourseViewHolder(RoundedImageBinding roundedImageBinding) {
            super((CardView) roundedImageBinding.root);
            this.binding = roundedImageBinding;
        }
    }

    public NumberedCourseAdapter(Context context, List<Course> courses, String sourceType, int pageType, MarkerCallback markerCallback) {
        this.context = context;
        this.sourceType = sourceType;
        this.courses = courses;
        this.callback = markerCallback;
        this.pageType = pageType;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        // The list is read as given and never copied, so callers that change it must notify the
        // adapter themselves.
        return this.courses.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CourseViewHolder courseViewHolder = (CourseViewHolder) holder;
        Course course = this.courses.get(position);
        int rowNumber = position + 1;
        RoundedImageBinding roundedImageBinding = courseViewHolder.binding;
        Context context = this.context;
        // Both checks are needed: a positive count with a null list hides the nested list here but
        // still prints the subtopic count below.
        if (course.getSubCourseCount() > 0 && course.getSubCourses() != null) {
            roundedImageBinding.rvList.setVisibility(View.VISIBLE);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
            roundedImageBinding.rvList.setLayoutManager(linearLayoutManager);
            // A new nested adapter and layout manager are made on every bind, so a recycled card
            // never keeps another course's subcourses.
            SubCourseAdapter subCourseAdapter = new SubCourseAdapter(context, course.getSubCourses(), this.sourceType);
            roundedImageBinding.rvList.setAdapter(subCourseAdapter);
        } else {
            roundedImageBinding.rvList.setVisibility(View.GONE);
            // Clearing the adapter drops the subcourse list a recycled holder may still carry from
            // an earlier course.
            roundedImageBinding.rvList.setAdapter(null);
        }
        String rowNumberText = this.numberFormat.format(rowNumber);
        roundedImageBinding.tvTitle.setText("" + course.getTitle());
        roundedImageBinding.tvSubtitle.setText(rowNumberText);
        // Subtopics win over tests, so a course with both shows only its subtopic count.
        if (course.getSubCourseCount() > 0) {
            roundedImageBinding.tvCount.setText(course.getSubCourseCount() + " " + context.getString(R.string.subtopics_s));
        } else if (count(course.getTestCount()) > 1) {
            roundedImageBinding.tvCount.setText(course.getTestCount() + " " + context.getString(R.string.tests_s));
        } else {
            roundedImageBinding.tvCount.setText(course.getTestCount() + " " + context.getString(R.string.test_s));
        }
        ((ConstraintLayout) roundedImageBinding.llContent).setOnClickListener(new CourseClickListener(this, course, position, courseViewHolder));
        RecyclerView subCourseList = roundedImageBinding.rvList;
        View arrowView = roundedImageBinding.viewDivider;
        // A visibility of 0 is View.VISIBLE. The order matters: an open nested list shows the up
        // arrow even when the course has tests. The down arrow is reached only when the subcourse
        // count is positive but the list is null. With none of the three cases the drawable is
        // left as it was.
        if (subCourseList.getVisibility() == 0) {
            ImageView imageView = (ImageView) arrowView;
            imageView.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(context, com.paytm.pgsdk.R.drawable.up_arrow_show));
        } else if (count(course.getTestCount()) > 0) {
            ImageView imageView = (ImageView) arrowView;
            imageView.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(context, R.drawable.next_arrow));
        } else if (course.getSubCourseCount() > 0) {
            ImageView imageView = (ImageView) arrowView;
            imageView.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(context, com.paytm.pgsdk.R.drawable.down_arrow_hide));
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup recyclerView, int i) {
        // Inflating with a null parent leaves the root's layout params unresolved against the
        // RecyclerView.
        View rootView = LayoutInflater.from(this.context).inflate(R.layout.item_subcahpter_discuss, null, false);
        // id is set to each id before its view is fetched, so the first null result makes the
        // exception name that id. For example, a missing ivNext names ivNext.
        int id = R.id.clMainItem;
        ConstraintLayout clMainItem = ViewBindings.findChildViewById(rootView, R.id.clMainItem);
        if (clMainItem != null) {
            id = R.id.ivNext;
            ImageView imageView = ViewBindings.findChildViewById(rootView, R.id.ivNext);
            if (imageView != null) {
                id = R.id.rvSubcourse;
                RecyclerView rvSubcourse = ViewBindings.findChildViewById(rootView, R.id.rvSubcourse);
                if (rvSubcourse != null) {
                    id = R.id.tvChapterName;
                    TextView tvChapterName = ViewBindings.findChildViewById(rootView, R.id.tvChapterName);
                    if (tvChapterName != null) {
                        id = R.id.tvChapterNumber;
                        TextView tvChapterNumber = ViewBindings.findChildViewById(rootView, R.id.tvChapterNumber);
                        if (tvChapterNumber != null) {
                            id = R.id.tvTestCount;
                            TextView tvTestCount = ViewBindings.findChildViewById(rootView, R.id.tvTestCount);
                            if (tvTestCount != null) {
                                return new CourseViewHolder(new RoundedImageBinding((CardView)rootView, (CardView)rootView, clMainItem, imageView, rvSubcourse, tvChapterName, tvChapterNumber, tvTestCount));
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    /** A count the server sends as text (null or non-numeric counts as 0). */
    static int count(String value) {
        try {
            // Trimming lets padded text such as " 7 " parse as 7. Null returns 0 without parsing,
            // and text such as "7.5" or "abc" falls to the catch.
            return value == null ? 0 : Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
