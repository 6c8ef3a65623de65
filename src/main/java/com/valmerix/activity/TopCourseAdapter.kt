/*
 * Each course is bound into the platform's two-line list row, with the title on the first line and
 * a comma-joined summary of the course's non-zero content counts on the second. Rows are read by
 * position from the list passed in. That list is held, not copied, so changes to it show only
 * after a notify call.
 */
package com.valmerix.activity

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.valmerix.datamodels.TopCourseListModel
import com.valmerix.util.CourseNavigator

/**
 * The question screen's top courses of the user's category: title and what each holds
 * ("12 docs, 4 videos, 3 tests"); a tap opens the course.
 */
class TopCourseAdapter(
    private val activity: QuestionActivity,
    private val items: ArrayList<TopCourseListModel>
) : RecyclerView.Adapter<TopCourseAdapter.RowHolder>() {

    class RowHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The non-null assertions fail at holder creation if the inflated row lacks text1 or
         * text2; simple_list_item_2 provides both.
         */
        val title: TextView = view.findViewById<TextView>(android.R.id.text1)!!
        val counts: TextView = view.findViewById<TextView>(android.R.id.text2)!!
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RowHolder =
        RowHolder(LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_2, parent, false))

    override fun onBindViewHolder(holder: RowHolder, position: Int) {
        val item = items[position]
        holder.title.text = item.Title
        // Zero counts are left out: docCount 12, vidCount 0 and testCount 3 give "12 docs, 3
        // tests", and a course with no content at all gets an empty second line.
        val parts = ArrayList<String>()
        if (item.docCount > 0) parts.add("${item.docCount} docs")
        if (item.vidCount > 0) parts.add("${item.vidCount} videos")
        if (item.testCount > 0) parts.add("${item.testCount} tests")
        holder.counts.text = parts.joinToString(", ")
        // The listener captures the item of this bind and is replaced on each rebind, so a
        // recycled row opens the course it currently shows.
        holder.itemView.setOnClickListener {
            activity.analytics.logEvent("QuesScr_top_course_click", null)
            CourseNavigator.openCourse(activity, item.CourseId)
        }
    }

    override fun getItemCount(): Int = items.size
}
