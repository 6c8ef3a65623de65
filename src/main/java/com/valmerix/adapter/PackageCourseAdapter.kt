/*
 * Shows one tappable title row per course in the given list, building each row in code as a padded
 * TextView.
 */
package com.valmerix.adapter

import android.app.Activity
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.valmerix.Course.ActivityClickListener
import com.valmerix.datamodels.Course

/**
 * The courses of a package (bundle) of another build; a tap (ActivityClickListener type 7) opens
 * the course.
 */
class PackageCourseAdapter(
    val activity: Activity,
    val courses: List<Course>?
) : RecyclerView.Adapter<PackageCourseAdapter.PackageCourseHolder>() {

    class PackageCourseHolder(val titleView: TextView) : RecyclerView.ViewHolder(titleView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PackageCourseHolder {
        val row = TextView(parent.context)
        /**
         * Padding is in raw pixels, so the row's spacing changes with screen density.
         */
        row.setPadding(32, 24, 32, 24)
        return PackageCourseHolder(row)
    }

    override fun onBindViewHolder(holder: PackageCourseHolder, position: Int) {
        // The !! runs only when courses is non-null, because getItemCount gives 0 for a null list
        // and nothing is bound then.
        holder.titleView.text = courses!![position].getTitle()
        holder.titleView.setOnClickListener(ActivityClickListener(7, this, holder))
    }

    override fun getItemCount(): Int = courses?.size ?: 0
}
