/*
 * Each RecommendedListModel in the passed list is bound to a stock two-line Android row, and a tap
 * logs analytics and starts a viewer screen with the content id and click-source extras.
 */
package com.valmerix.activity

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.valmerix.datamodels.RecommendedListModel

/**
 * The question screen's related documents and videos: one row per content (title, and whether it
 * is a video or a document); a tap opens it (videos in ContentDisplayActivity, the rest in
 * DocViewerActivity).
 */
class RecommendedAdapter(
    private val activity: QuestionActivity,
    private val items: ArrayList<RecommendedListModel>
) : RecyclerView.Adapter<RecommendedAdapter.RowHolder>() {

    class RowHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * simple_list_item_2 supplies text1 and text2, so the non-null assertions fail at once if
         * another layout is inflated.
         */
        val title: TextView = view.findViewById<TextView>(android.R.id.text1)!!
        val kind: TextView = view.findViewById<TextView>(android.R.id.text2)!!
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RowHolder =
        RowHolder(LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_2, parent, false))

    override fun onBindViewHolder(holder: RowHolder, position: Int) {
        val item = items[position]
        holder.title.text = item.title
        // Types "v" and "c" both count as video; every other type is labelled Document.
        holder.kind.text = if (item.type == "v" || item.type == "c") "Video" else "Document"
        holder.itemView.setOnClickListener {
            activity.analytics.logEvent("QuesScr_related_content_click", null)
            val bundle = Bundle()
            // fileid wins, then guid, then 0 when neither parses as a Long: fileid "abc" with guid
            // "42" sends 42.
            bundle.putLong("conId", item.fileid.toLongOrNull() ?: item.guid.toLongOrNull() ?: 0L)
            bundle.putString("contentType", item.type)
            bundle.putString("click_src", "Question Screen")
            bundle.putString("click_src_name", "Related Content")
            // This repeats the label's type test, so a row labelled Video always opens
            // ContentDisplayActivity.
            val screen = if (item.type == "v" || item.type == "c") ContentDisplayActivity::class.java
            else DocViewerActivity::class.java
            activity.startActivity(Intent(activity, screen).putExtras(bundle))
        }
    }

    override fun getItemCount(): Int = items.size
}
