/*
 * Backs a two-level expandable list of courses. Each group row shows a course title, its test or
 * sub-course count and an arrow. Each group has one child row holding a nested vertical
 * RecyclerView of that course's sub-courses. Both row views are inflated fresh on every call, and
 * each required child view is looked up in turn; if one is absent, a NullPointerException naming
 * its resource is thrown. The child row shows an empty message, a loading shimmer or the filled
 * list, chosen from getSubCourses() and getTestCount(). The source string, group position and
 * marker listener are passed to each nested CourseAdapter6.
 */
package com.valmerix.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.R;
import com.valmerix.callback.MarkerCallback;
import com.valmerix.databinding.QuotesBinding;
import com.valmerix.datamodels.Course;
import com.valmerix.ui.fragments.ChapterWiseTestsFragment$TestMarkerCallback;

import java.util.ArrayList;
import java.util.List;

public final class ChapterTestsExpandableAdapter extends BaseExpandableListAdapter {
    public final Context context;
    public final List<Course> courses;
    /**
     * Passed unchanged to every nested CourseAdapter6 built in getChildView.
     */
    public String source = "";
    /**
     * Shared by all nested adapters; each one gets this same listener along with its group
     * position.
     */
    public final MarkerCallback listener;

    public ChapterTestsExpandableAdapter(Context context, ArrayList<Course> courses, String source, ChapterWiseTestsFragment$TestMarkerCallback listener) {
        this.context = context;
        this.courses = courses;
        this.source = source;
        this.listener = listener;
    }

    @Override
    public boolean hasStableIds() {
        // Group and child ids are plain positions, so they do not follow a course if the list
        // changes order.
        return false;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition,
                             boolean isLastChild, View convertView, ViewGroup parent) {

        // Inflated with no parent and without reusing convertView, so every call builds a new view
        // tree and returns its LinearLayout root.
        View view = LayoutInflater.from(context).inflate(R.layout.item_discuss_question_child, null, false);
        // Look up each required child in turn; the last id tried names the missing view
        int missingId = R.id.rvChapterList;
        RecyclerView rvChapterList = (RecyclerView) ViewBindings.findChildViewById(view, missingId);
        if (rvChapterList != null) {
            missingId = R.id.shimmer;
            View shimmerView = ViewBindings.findChildViewById(view, missingId);
            if (shimmerView != null) {
                QuotesBinding shimmer = QuotesBinding.bind(shimmerView);
                missingId = R.id.tvNotests;
                TextView tvNotests = (TextView) ViewBindings.findChildViewById(view, missingId);
                if (tvNotests != null) {
                    LinearLayout root = (LinearLayout) view;

                    // Three cases follow from the sub-course list. A non-null empty list shows the
                    // no-tests text and hides the list. A non-null list with items hides the
                    // shimmer and shows the list. A null list falls to the test count branches
                    // below. In the empty case the shimmer keeps its inflated visibility.
                    List<Course> chapterTests = courses.get(groupPosition).getSubCourses();
                    if (chapterTests != null) {
                        if (courses.get(groupPosition).getSubCourses().size() == 0) {
                            rvChapterList.setVisibility(View.GONE);
                            tvNotests.setVisibility(View.VISIBLE);
                        } else {
                            shimmer.rootLayout.setVisibility(View.GONE);
                            rvChapterList.setVisibility(View.VISIBLE);
                            // Orientation 1 is LinearLayoutManager.VERTICAL. A new manager and
                            // adapter are attached on every call because the view itself is new
                            // each time.
                            rvChapterList.setLayoutManager(new LinearLayoutManager(context, 1, false));
                            rvChapterList.setAdapter(new CourseAdapter6(context, courses.get(groupPosition).getSubCourses(), source, groupPosition, listener));
                        }
                    } else if (courses.get(groupPosition).getTestCount() > 0) {
                        shimmer.rootLayout.setVisibility(View.GONE);
                    } else {
                        shimmer.rootLayout.setVisibility(View.VISIBLE);
                    }
                    return root;
                }
            }
        }
        // Reached only when a lookup above returned null. missingId then holds that view's id,
        // which getResourceName turns into its full resource name for the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // One child per group; that single row carries the group's whole sub-course list in its
        // nested RecyclerView.
        return 1;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return courses.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return courses.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {

        View view = LayoutInflater.from(context).inflate(R.layout.item_discuss_question_parent, null, false);
        // Look up each required child in turn; the last id tried names the missing view
        int missingId = R.id.ivCollapse;
        ImageView ivCollapse = (ImageView) ViewBindings.findChildViewById(view, missingId);
        if (ivCollapse != null) {
            missingId = R.id.ivmsg;
            // ivmsg only has to exist; nothing on it is changed.
            if ((ImageView) ViewBindings.findChildViewById(view, missingId) != null) {
                missingId = R.id.tvChapterName;
                TextView tvChapterName = (TextView) ViewBindings.findChildViewById(view, missingId);
                if (tvChapterName != null) {
                    missingId = R.id.tvTestCount;
                    TextView tvTestCount = (TextView) ViewBindings.findChildViewById(view, missingId);
                    if (tvTestCount != null) {
                        RelativeLayout root = (RelativeLayout) view;

                        Course course = courses.get(groupPosition);
                        course.getCourseId();
                        tvChapterName.setText(course.getTitle());
                        // A course with zero tests is labelled by its sub-course count instead,
                        // with the plural string only above one. For example, subCourseCount 3
                        // gives "3 " plus R.string.subcourses, while 1 or 0 uses
                        // R.string.subcourse.
                        if (course.getTestCount() == 0) {
                            tvTestCount.setVisibility(View.VISIBLE);
                            if (course.getSubCourseCount() > 1)
                                tvTestCount.setText((course.getSubCourseCount()) + " " + context.getString(R.string.subcourses));
                            else
                                tvTestCount.setText(course.getSubCourseCount() + " " + context.getString(R.string.subcourse));

                        } else {
                            tvTestCount.setVisibility(View.VISIBLE);
                            if (course.getTestCount() > 1)
                                tvTestCount.setText((course.getTestCount()) + " " + context.getString(R.string.tests));
                            else
                                tvTestCount.setText(course.getTestCount() + " " + context.getString(R.string.test));

                        }

                        // The arrow is up when expanded. When collapsed, it is next_arrow for
                        // courses with tests and down_arrow_hide for courses without.
                        if (isExpanded) {
                            ivCollapse.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.up_arrow_show));
                        } else {
                            if (course.getTestCount() > 0)
                                ivCollapse.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.next_arrow));
                            else
                                ivCollapse.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.down_arrow_hide));
                        }

                        return root;
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return false;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Returns the group's entire sub-course list whatever childPosition is, matching the
        // single child row.
        return courses.get(groupPosition).getSubCourses();
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

}
