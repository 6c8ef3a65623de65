package com.valmerix.Course

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.valmerix.adapter.TopEducatorAdapter
import com.valmerix.ui.activities.NewCompProfileActivity

/**
 * Row clicks of lists; kind 4 is a row of TopEducatorAdapter ([owner]) held by [holder]: it opens
 * that educator's profile.
 */
class GroupedClickListener(private val kind: Int, private val owner: Any, private val holder: Any) :
    View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            4 -> {
                val adapter = owner as TopEducatorAdapter
                val position = (holder as TopEducatorAdapter.TopEducatorViewHolder).bindingAdapterPosition
                // A row that is no longer bound to an item is ignored.
                if (position < 0 || adapter.items == null || position >= adapter.items.size) return
                val bundle = Bundle()
                bundle.putString("user_id", adapter.items[position].userId)
                val intent = Intent(adapter.context, NewCompProfileActivity::class.java)
                intent.putExtras(bundle)
                adapter.context.startActivity(intent)
            }
        }
    }
}
