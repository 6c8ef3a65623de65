/*
 * Shows a popup menu anchored to the clicked view with two actions: joining a group by invite link
 * and creating a group. Join inflates a dialog layout, looks up each required child view in turn,
 * wraps them in a binding and wires submit and cancel handlers before showing the dialog. Create
 * hands off to the adapter's groupCreateListener. Both paths check network availability first, at
 * submit time for join and at menu time for create, and report no connection through
 * AlertDialogUtil instead of going on.
 */
package com.valmerix.adapter

import androidx.viewbinding.ViewBindings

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
import com.valmerix.R
import com.valmerix.databinding.PermissionBottomSheetBinding
import com.valmerix.util.CommonUtil
import com.valmerix.util.FormValidator
import com.google.firebase.analytics.FirebaseAnalytics

class JoinMenuClickListener(private val adapter: FeedAdapter) : View.OnClickListener {
    override fun onClick(view: View) {
        // The popup and the join dialog both use the adapter's activity as context, and that
        // activity's state is checked before the dialog is shown.
        val popup = PopupMenu(adapter.activity, view)
        popup.menuInflater.inflate(R.menu.menu_join_create_group, popup.menu)
        //registering popup with OnMenuItemClickListener
        popup.setOnMenuItemClickListener(object : PopupMenu.OnMenuItemClickListener {
            override fun onMenuItemClick(item: MenuItem): Boolean {
                if (item.itemId == R.id.action_join) {

                    val dialog = Dialog(adapter.activity)
                    dialog.setCancelable(true)
                    val inflater = adapter.activity.layoutInflater
                    // Inflated with a null parent, so the root is not attached and gets its layout
                    // params only once the dialog's setContentView runs.
                    @SuppressLint("InflateParams") val view = inflater.inflate(R.layout.dialog_join_class_group, null, false)
                    // each required view must be present, otherwise the binding fails below
                    var missingId = R.id.etInviteLink
                    val etInviteLink = ViewBindings.findChildViewById(view, missingId) as EditText?
                    if (etInviteLink != null) {
                        missingId = R.id.llButtonLayout
                        val llButtonLayout = ViewBindings.findChildViewById(view, missingId) as LinearLayout?
                        if (llButtonLayout != null) {
                            missingId = R.id.tvCancel
                            val tvCancel = ViewBindings.findChildViewById(view, missingId) as TextView?
                            if (tvCancel != null) {
                                missingId = R.id.tvContentTitle
                                val tvContentTitle = ViewBindings.findChildViewById(view, missingId) as TextView?
                                if (tvContentTitle != null) {
                                    missingId = R.id.tvSubmit
                                    val tvSubmit = ViewBindings.findChildViewById(view, missingId) as TextView?
                                    if (tvSubmit != null) {
                                        // The root is cast to RelativeLayout, so a layout whose
                                        // root is another type fails here with a
                                        // ClassCastException rather than the missing-view message.
                                        val binding = PermissionBottomSheetBinding(
                                            view as RelativeLayout, etInviteLink,
                                            llButtonLayout, tvCancel, tvContentTitle, tvSubmit, 1
                                        )
                                        dialog.setContentView(binding.getRelativeRoot())
                                        // Clears the default dialog window background so only the
                                        // inflated layout's own drawing is visible.
                                        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

                                        tvSubmit.setOnClickListener {
                                            // Connectivity is checked on each submit tap rather
                                            // than when the dialog opens, so a connection lost
                                            // while typing is still caught.
                                            if (!CommonUtil.isNetworkAvailable(adapter.activity)) {
                                                com.valmerix.util.AlertDialogUtil.showNoInternetAlert(adapter.activity)
                                                return@setOnClickListener
                                            }
                                            val firebaseAnalytics =
                                                FirebaseAnalytics.getInstance(adapter.activity)
                                            val link = etInviteLink.getText().toString().trim()
                                            // The link is trimmed before validation, so a URL with
                                            // surrounding spaces passes; text that is not a valid
                                            // URL is ignored with no message.
                                            if (FormValidator.isNotEmpty(etInviteLink) && URLUtil.isValidUrl(link)) {
                                                CommonUtil.openDeepLink(
                                                    Uri.parse(link), adapter.activity,
                                                    "Discuss Tab"
                                                )
                                            }
                                        }

                                        tvCancel.setOnClickListener { dialog.dismiss() }

                                        try {
                                            // Showing a dialog for a finishing or destroyed
                                            // activity would throw a window token error, so the
                                            // show is skipped in that state.
                                            if (!adapter.activity.isFinishing && !adapter.activity.isDestroyed) {
                                                dialog.show()
                                            }
                                        } catch (e: Exception) {
                                        }

                                        // Returning true marks the join item as handled; reaching
                                        // the lines after the nested checks means one lookup
                                        // returned null.
                                        return true
                                    }
                                }
                            }
                        }
                    }
                    // getResourceName turns the recorded id into its full name in the
                    // package:id/name form for the exception message.
                    val resourceName = view.resources.getResourceName(missingId)
                    throw NullPointerException("Missing required view with ID: " + resourceName)
                }
                if (item.itemId == R.id.action_create) {
                    if (!CommonUtil.isNetworkAvailable(adapter.activity)) {
                        com.valmerix.util.AlertDialogUtil.showNoInternetAlert(adapter.activity)
                        return true
                    }
                    // With groupCreateListener null the call is skipped, yet true is still
                    // returned, so the item counts as handled.
                    adapter.groupCreateListener?.onCreateGroup()
                    return true
                }
                // Any other menu item id is reported as unhandled.
                return false
            }
        })
        //showing popup menu
        popup.show()
    }
}
