package com.valmerix.adapter

import android.annotation.SuppressLint
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.view.MenuItem
import android.view.View
import android.webkit.URLUtil
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.PopupMenu
import com.valmerix.IdRes
import com.valmerix.LayoutRes
import com.valmerix.MenuIds
import com.valmerix.databinding.PermissionBottomSheetBinding
import com.valmerix.util.CommonUtil
import com.valmerix.util.FormValidator
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * Opens a popup menu with join and create group actions.
 */
class JoinMenuClickListener(private val adapter: FeedAdapter) : View.OnClickListener {
    override fun onClick(view: View) {
        val popup = PopupMenu(adapter.activity, view)
        popup.menuInflater.inflate(MenuIds.menu_join_create_group, popup.menu)
        //registering popup with OnMenuItemClickListener
        popup.setOnMenuItemClickListener(object : PopupMenu.OnMenuItemClickListener {
            override fun onMenuItemClick(item: MenuItem): Boolean {
                // Join builds a dialog from an inflated layout and binds each required view in
                // turn.
                if (item.itemId == IdRes.action_join) {

                    val d = Dialog(adapter.activity)
                    d.setCancelable(true)
                    val inflater = adapter.activity.layoutInflater
                    @SuppressLint("InflateParams") val view = inflater.inflate(LayoutRes.dialog_join_class_group, null, false)
                    // each required view must be present, otherwise the binding fails below
                    var missingId = IdRes.etInviteLink
                    val etInviteLink = androidx.compose.foundation.gestures.k0.E(missingId, view) as EditText?
                    if (etInviteLink != null) {
                        missingId = IdRes.llButtonLayout
                        val llButtonLayout = androidx.compose.foundation.gestures.k0.E(missingId, view) as LinearLayout?
                        if (llButtonLayout != null) {
                            missingId = IdRes.tvCancel
                            val tvCancel = androidx.compose.foundation.gestures.k0.E(missingId, view) as TextView?
                            if (tvCancel != null) {
                                missingId = IdRes.tvContentTitle
                                val tvContentTitle = androidx.compose.foundation.gestures.k0.E(missingId, view) as TextView?
                                if (tvContentTitle != null) {
                                    missingId = IdRes.tvSubmit
                                    val tvSubmit = androidx.compose.foundation.gestures.k0.E(missingId, view) as TextView?
                                    if (tvSubmit != null) {
                                        val binding = PermissionBottomSheetBinding(
                                            view as RelativeLayout, etInviteLink,
                                            llButtonLayout, tvCancel, tvContentTitle, tvSubmit, 1
                                        )
                                        d.setContentView(binding.asRelativeLayout())
                                        // The transparent window background lets the layout's own
                                        // shape show instead of the default dialog frame.
                                        d.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

                                        tvSubmit.setOnClickListener {
                                            // Without a network the submit is ignored after the
                                            // offline notice.
                                            if (!CommonUtil.isNetworkAvailable(adapter.activity)) {
                                                androidx.compose.ui.geometry.f.u(adapter.activity)
                                                return@setOnClickListener
                                            }
                                            val firebaseAnalytics =
                                                FirebaseAnalytics.getInstance(adapter.activity)
                                            val link = androidx.browser.customtabs.a_2.h(etInviteLink)
                                            // The link opens as a deep link only when the field is
                                            // not empty and the text is a valid URL; otherwise the
                                            // tap does nothing.
                                            if (FormValidator.isNotEmpty(etInviteLink) && URLUtil.isValidUrl(link)) {
                                                CommonUtil.openDeepLink(
                                                    Uri.parse(link), adapter.activity,
                                                    "Discuss Tab"
                                                )
                                            }
                                        }

                                        tvCancel.setOnClickListener { d.dismiss() }

                                        // The activity check avoids showing on a finishing
                                        // activity, and any exception from show is swallowed so
                                        // the menu click still returns true.
                                        try {
                                            if (!adapter.activity.isFinishing && !adapter.activity.isDestroyed) {
                                                d.show()
                                            }
                                        } catch (e: Exception) {
                                        }

                                        return true
                                    }
                                }
                            }
                        }
                    }
                    // Reached only when a required view is absent; this crashes with the view's
                    // resource name in the message.
                    val resourceName = view.resources.getResourceName(missingId)
                    throw NullPointerException("Missing required view with ID: " + resourceName)
                }
                // Create requires a network; offline it shows the notice and still consumes the
                // click.
                if (item.itemId == IdRes.action_create) {
                    if (!CommonUtil.isNetworkAvailable(adapter.activity)) {
                        androidx.compose.ui.geometry.f.u(adapter.activity)
                        return true
                    }
                    adapter.groupCreateListener.onCreateGroup()
                    return true
                }
                // Returning false leaves other menu items unhandled.
                return false
            }
        })
        //showing popup menu
        popup.show()
    }
}
