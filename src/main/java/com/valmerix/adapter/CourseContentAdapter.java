/*
 * Lists a course's content sections as plain text rows built in code, one row per section, each
 * labelled by the section's content type. kindOf maps the type letter to VIDEO, TEST or DOC, and
 * labelOf turns that kind into the row's label. Both values feed the extras of the
 * HeaderSingleViewActivity intent started on a tap, along with the base course id and the course
 * title. The list is held by reference and may be null, which shows no rows.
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

import com.valmerix.activity.HeaderSingleViewActivity;
import com.valmerix.datamodels.CourseContentList;

import java.util.ArrayList;

/**
 * The older course screen's content sections (videos, documents, tests of the course, in the
 * server's sort order). A tap opens that kind of content of the course (the base course of a
 * chapter), chapter by chapter.
 */
public class CourseContentAdapter extends RecyclerView.Adapter<CourseContentAdapter.Holder> {

    public final Activity activity;
    public final ArrayList<CourseContentList> sections;
    public final String courseId;
    public final String baseCourseId;
    public final String catId;
    public final String catName;
    public final String courseTitle;
    public final String source;

    public CourseContentAdapter(Activity activity, ArrayList<CourseContentList> sections, String courseId,
                                String baseCourseId, String catId, String catName, String courseTitle, String source) {
        this.activity = activity;
        this.sections = sections;
        this.courseId = courseId;
        this.baseCourseId = baseCourseId;
        this.catId = catId;
        this.catName = catName;
        this.courseTitle = courseTitle;
        this.source = source;
    }

    /** The kind HeaderSingleViewActivity lists for a section's content type letter. */
    static String kindOf(String contentType) {
        // Letters compare ignoring case. A null or unknown letter, "f" included, falls through to
        // DOC; for example "C" gives VIDEO and "p" gives DOC.
        if ("v".equalsIgnoreCase(contentType) || "c".equalsIgnoreCase(contentType)) return "VIDEO";
        if ("q".equalsIgnoreCase(contentType)) return "TEST";
        return "DOC";
    }

    static String labelOf(String kind) {
        // A switch on a null String throws, so kind must be non-null. kindOf never returns null,
        // so every bound row gets a label, e.g. VIDEO gives "Videos" and DOC gives "Documents".
        switch (kind) {
            case "VIDEO":
                return "Videos";
            case "TEST":
                return "Tests";
            default:
                return "Documents";
        }
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView row = new TextView(parent.getContext());
        // These padding values are raw pixels, not density-scaled units.
        row.setPadding(32, 32, 32, 32);
        row.setTextColor(Color.BLACK);
        // The row is built in code rather than inflated against the parent, so it needs its own
        // RecyclerView layout params to fill the width.
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new Holder(row);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        // Kind and label are computed at bind time and captured by the click lambda, so the screen
        // opened matches what the row shows.
        String kind = kindOf(sections.get(position).getContentType());
        String label = labelOf(kind);
        ((TextView) holder.itemView).setText(label);
        holder.itemView.setOnClickListener(v -> {
            Intent intent = new Intent(activity, HeaderSingleViewActivity.class);
            // The extra's key is "courseID", but its value is baseCourseId, not courseId.
            intent.putExtra("courseID", baseCourseId);
            intent.putExtra("Title", courseTitle);
            intent.putExtra("TYPE", kind);
            intent.putExtra("SubTitle", label);
            activity.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        // A null section list counts as empty.
        return sections == null ? 0 : sections.size();
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public Holder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
