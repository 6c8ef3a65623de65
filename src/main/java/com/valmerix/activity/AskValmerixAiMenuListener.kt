/*
 * Handles item taps in a popup menu opened from an AskValmerixAi screen. The copy item turns the
 * screen's HTML answer into plain text, puts it on the system clipboard and shows a short toast.
 */
package com.valmerix.activity

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.MenuItem
import android.widget.PopupMenu
import android.widget.Toast
import com.valmerix.R
import com.valmerix.util.CommonUtil

class AskValmerixAiMenuListener(private val askValmerixAi: AskValmerixAi) :
    PopupMenu.OnMenuItemClickListener {
    override fun onMenuItemClick(menuItem: MenuItem): Boolean {
        // Any other item returns false, so the popup reports it as not handled by this listener.
        return if (menuItem.itemId == R.id.menu_copy) {
            val clipboard =
                askValmerixAi.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip =
                ClipData.newPlainText("copied text", CommonUtil.Companion.getPlainText(askValmerixAi.answerHtml))
            clipboard.setPrimaryClip(clip)
            Toast.makeText(askValmerixAi, "Text copied to clipboard", Toast.LENGTH_SHORT).show()
            true
        } else false
    }
}
