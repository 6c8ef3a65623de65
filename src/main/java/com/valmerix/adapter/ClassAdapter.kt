/*
 * Feeds a ListView with ClassItem rows showing a title and an image, capped at itemLimit entries,
 * and sends the tapped item to ClassCallback. The cap starts at the list size, so every class
 * shows until the caller lowers itemLimit and refreshes the list.
 */
package com.valmerix.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView
import com.valmerix.R
import com.valmerix.datamodels.ClassItem
import com.valmerix.util.CommonUtil

/**
 * The feed's "my classes" list (a ListView): shows at most itemLimit classes; the entry marked as
 * the create-group row and every class go to the callback when tapped.
 */
class ClassAdapter(
    private val activity: Activity,
    private val classes: ArrayList<ClassItem>?,
    private val callback: ClassCallback
) : BaseAdapter() {

    interface ClassCallback {
        fun onClassClick(item: ClassItem)
    }

    var itemLimit: Int = classes?.size ?: 0

    /**
     * The row count is the smaller of the cap and the list size; for example 10 classes with
     * itemLimit 3 give 3 rows, and a null list gives 0.
     */
    override fun getCount(): Int = minOf(itemLimit, classes?.size ?: 0)

    override fun getItem(position: Int): Any = classes!![position]

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val view = convertView ?: LayoutInflater.from(activity).inflate(R.layout.item_featured_content, parent, false)
        val item = classes!![position]
        view.findViewById<TextView>(R.id.tvTitle).text = item.getPlaceholderTitle()
        // The subtitle is hidden on every row, including reused views.
        view.findViewById<TextView>(R.id.tvSubTitle).visibility = View.GONE
        CommonUtil.loadImage(activity, view.findViewById<ImageView>(R.id.ivImage), item.getPlaceholderImage(), item.getPlaceholderImage(), "c", true)
        view.setOnClickListener { callback.onClassClick(item) }
        return view
    }
}
