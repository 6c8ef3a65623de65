package com.valmerix.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.valmerix.R
import com.valmerix.callback.ViewCallback
import com.valmerix.datamodels.Content
import com.valmerix.util.CommonUtil

/**
 * The Learn tab's "continue where you left" row: one card per recently viewed content (title, kind
 * and image); a tap hands the row position to the screen's callback, which opens the content.
 */
class RecentContentAdapter(
    val activity: Activity?,
    val callback: ViewCallback,
    val contents: ArrayList<Content>?
) : RecyclerView.Adapter<RecentContentAdapter.ContentHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContentHolder =
        ContentHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_content, parent, false))

    override fun onBindViewHolder(holder: ContentHolder, position: Int) {
        val content = contents!![position]
        holder.tvTitle.text = content.getTitle()
        holder.tvType.text = typeLabel(content.getType())
        CommonUtil.loadImage(activity, holder.ivImage, content.getImage(), content.getImage(), "c", true)
        holder.itemView.setOnClickListener { view -> callback.onItemAction(holder.bindingAdapterPosition, view) }
    }

    override fun getItemCount(): Int = contents?.size ?: 0

    class ContentHolder(view: View) : RecyclerView.ViewHolder(view) {
        val tvTitle: TextView = view.findViewById(R.id.tvContentTitle)
        val tvType: TextView = view.findViewById(R.id.tvContentType)
        val ivImage: ImageView = view.findViewById(R.id.ivIconImage)
    }

    companion object {
        /** "v"/"c" are videos, "q" tests, "f" flash cards, anything else a document. */
        @JvmStatic
        fun typeLabel(type: String?): String = when (type?.lowercase()) {
            "v", "c" -> "Video"
            "q" -> "Test"
            "f" -> "Flashcard"
            else -> "Document"
        }
    }
}
