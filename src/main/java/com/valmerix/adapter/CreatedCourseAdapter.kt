/*
 * Binds each CreatedCourse to a profile row, showing its title and, when the course has one, its
 * image loaded by Picasso. Rows have no click handling, and every course in the list is shown,
 * with no cap.
 */
package com.valmerix.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.valmerix.R
import com.valmerix.datamodels.CreatedCoursesResponse
import com.squareup.picasso.Picasso

/** Rows of the courses (bundles) a teacher created: image and title. */
class CreatedCourseAdapter(
    private val context: Context,
    private val courses: List<CreatedCoursesResponse.CreatedCourse>
) : RecyclerView.Adapter<CreatedCourseAdapter.CreatedCourseViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        CreatedCourseViewHolder(LayoutInflater.from(context).inflate(R.layout.item_profile_row, parent, false))

    override fun onBindViewHolder(holder: CreatedCourseViewHolder, position: Int) {
        val course = courses[position]
        holder.title.text = course.getTitle()
        if (!course.getImage().isNullOrEmpty()) {
            holder.image.visibility = View.VISIBLE
            // Spaces in the image URL are escaped as %20 before loading; for example "my pic.jpg"
            // loads as "my%20pic.jpg".
            Picasso.get().load(course.getImage()!!.replace(" ", "%20")).into(holder.image)
        } else {
            // Hiding the image resets recycled rows that showed a picture for another course.
            holder.image.visibility = View.GONE
        }
    }

    /**
     * The Kotlin parameter type is non-null, so the size is read without a null check.
     */
    override fun getItemCount() = courses.size

    class CreatedCourseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val title: TextView = itemView.findViewById(R.id.tvRowTitle)
        val image: ImageView = itemView.findViewById(R.id.ivRowImage)
    }
}
