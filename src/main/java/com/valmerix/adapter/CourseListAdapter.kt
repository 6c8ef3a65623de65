/*
 * Binds Course items into profile rows: the title is rendered from HTML, and the image, when
 * present, is loaded by Picasso after spaces are escaped. getItemCount caps the rows at limit,
 * which visibleItemCount reads and writes under another name. Changing either value does not
 * redraw the list by itself. Every row click ends in the constructor's onItemClick lambda, and the
 * position and view passed to callback are dropped.
 */
package com.valmerix.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import com.valmerix.R
import com.valmerix.datamodels.Course
import com.squareup.picasso.Picasso

/**
 * Course rows (title and image) of another user's enrolled courses; only the first [limit] rows
 * are shown; a row click goes through [callback] to the click handler.
 */
class CourseListAdapter(
    private val context: Context,
    onItemClick: () -> Unit,
    private val courses: List<Course>
) :
    RecyclerView.Adapter<CourseListAdapter.FilterViewHolder>() {

    fun interface Callback {
        fun onItemClick(position: Int, view: View)
    }

    /**
     * Adapts the no-argument onItemClick to the Callback shape; both arguments are ignored, so
     * every row triggers the same action.
     */
    val callback = Callback { _, _ -> onItemClick() }

    /**
     * Starts at the full list size, so every row shows until a screen lowers it; a value larger
     * than the list does no harm because getItemCount takes the minimum.
     */
    var limit: Int = courses.size

    /** The same cap as [limit], under the name the section toggles use. */
    var visibleItemCount: Int
        get() = limit
        set(value) {
            limit = value
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        FilterViewHolder(LayoutInflater.from(context).inflate(R.layout.item_profile_row, parent, false))

    override fun onBindViewHolder(holder: FilterViewHolder, position: Int) {
        val course = courses[position]
        // A null title becomes an empty string, so the row is blank rather than failing; HTML tags
        // in the title are rendered as styled text.
        holder.title.text = HtmlCompat.fromHtml(course.getTitle() ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY)
        if (!course.getImage().isNullOrEmpty()) {
            holder.image.visibility = View.VISIBLE
            // Spaces are escaped as %20, so an image named "a b.png" is loaded as "a%20b.png";
            // other characters are passed through unchanged.
            Picasso.get().load(course.getImage()!!.replace(" ", "%20")).into(holder.image)
        } else {
            // GONE also resets recycled holders that showed an image for an earlier course.
            holder.image.visibility = View.GONE
        }
        holder.itemView.setOnClickListener { v -> callback.onItemClick(holder.bindingAdapterPosition, v) }
    }

    /**
     * With limit 3 and 10 courses this gives 3 rows; with limit 10 and 4 courses it gives 4.
     */
    override fun getItemCount() = minOf(limit, courses.size)

    class FilterViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val title: TextView = itemView.findViewById(R.id.tvRowTitle)
        val image: ImageView = itemView.findViewById(R.id.ivRowImage)
    }
}
