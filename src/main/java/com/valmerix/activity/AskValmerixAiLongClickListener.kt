/*
 * A long press opens a copy menu anchored to the copy icon, not to the pressed view. Its items go
 * to AskValmerixAiMenuListener, and returning true consumes the press.
 */
package com.valmerix.activity

import android.view.View
import android.widget.ImageView
import android.widget.PopupMenu
import com.valmerix.R

class AskValmerixAiLongClickListener(
    private val activity: AskValmerixAi
) : View.OnLongClickListener {
    override fun onLongClick(view: View?): Boolean {
        val binding = activity.binding
        val ivCopy: ImageView = binding.ivCopy
        PopupMenu(activity, ivCopy).apply {
            menuInflater.inflate(R.menu.menu_copy, menu)
            setOnMenuItemClickListener(AskValmerixAiMenuListener(activity))
        }.show()
        return true
    }
}
