/*
 * Routes overflow-menu selections on NewCompProfileActivity to their actions by branching on the
 * item id. Messaging opens either PaymentBaseActivity or ContactChatActivity. Sharing requests a
 * link through createWebUrl and hands it to ShareProfileResolver. Block, unblock and follow run as
 * coroutines in the activity's lifecycleScope, and report opens an AlertDialog. The report dialog
 * is stored in activity.loadingDialog so that InviteOrDismissClickListener in mode 1 can dismiss
 * it. The share, block and follow branches first show LoadingDialog.
 */
package com.valmerix.ui.activities

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.InsetDrawable
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.PopupMenu
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.preference.PreferenceManager
import com.android.wonderslate.appinapp.views.ButtonClickListener
import com.valmerix.R
import com.valmerix.activity.ContactChatActivity
import com.valmerix.activity.PaymentBaseActivity
import com.valmerix.customViews.LoadingDialog
import com.valmerix.databinding.ReportAndListItemBinding
import com.valmerix.datamodels.WebUrlResponse
import com.valmerix.retrofit2.CommonParams
import com.valmerix.retrofit2.RestClient
import com.valmerix.util.CommonUtil
import com.valmerix.util.ToastUtil
import kotlinx.coroutines.launch
import retrofit2.Call

/**
 * The other profile's overflow menu: message, share, block/unblock, report and follow.
 */
class ProfileActionHandler(val target: Any) : PopupMenu.OnMenuItemClickListener {

    // Handler 1: NewCompProfileActivity (Menu Item)
    override fun onMenuItemClick(item: MenuItem): Boolean {
        // The cast throws ClassCastException if target is any other type, so this handler works
        // only when built with a NewCompProfileActivity.
        val activity = target as NewCompProfileActivity
        if (item.itemId == R.id.action_message) {
            // Only an explicit false sends the user to the payment screen; true or null falls
            // through to the chat branch.
            if (activity.userCacheManager.isInfinityMember == false) {
                CommonUtil.recordPaymentSource(activity, "Other Profile")
                val bundle = Bundle()
                bundle.putString("catId", null)
                bundle.putString("catName", null)
                bundle.putString("courseId", "0")
                bundle.putString("source", "Other Profile")
                bundle.putString("ad_text", "Send Message")
                bundle.putString(
                    "loader",
                    "Messaging \nFeature of LearnNest Infinity Package"
                )
                bundle.putBoolean("loader_icon_Invisible", true)
                val intent = Intent(
                    activity,
                    PaymentBaseActivity::class.java
                )
                intent.putExtras(bundle)
                activity.startActivity(intent)
            } else {
                activity.firebaseAnalytics.logEvent("OtherProfile_message_btn_click", null)
                val bundle = Bundle()
                bundle.putString("chat_user_id", activity.userId.toString())
                bundle.putString(
                    "chat_user_name",
                    activity.binding.tvUserName.text.toString()
                )
                bundle.putString("chat_user_image", activity.imageUrl)
                // The flag is "1" when notBlocked is false or null, and "0" only when it is true.
                bundle.putString(
                    "chat_block_setting",
                    if (activity.notBlocked != true) "1" else "0"
                )
                activity.startActivity(
                    Intent(
                        activity,
                        ContactChatActivity::class.java
                    ).putExtras(bundle)
                )
            }
            return true
        } else if (item.itemId == R.id.action_share) {
            CommonUtil.recordShareSource(activity, "Other Profile Top")
            activity.firebaseAnalytics.logEvent("OtherProfile_share_profile_button", null)
            LoadingDialog.show(activity, "Sharing this Profile...")
            val sharedPrefs = PreferenceManager.getDefaultSharedPreferences(activity)
            val builder = CommonParams.Builder()
            builder.add(activity.userCacheManager.gettoken(), "token")
            builder.add("YOUR_API_KEY", "apiKey")
            builder.add(activity.userId, "Id")
            // The profile id is sent with type 6 and linkType 23. catId and catName come from
            // default shared preferences and fall back to "0" when unset.
            builder.add(6, "type")
            builder.add(activity.userCacheManager.getUserId(), "userId")
            builder.add(sharedPrefs.getString("catId", "0"), "catId")
            builder.add(sharedPrefs.getString("catName", "0"), "catName")
            builder.add(
                23,
                "linkType"
            )
            val params = CommonParams(builder)
            val call: Call<WebUrlResponse> = RestClient.getNewApi().createWebUrl(params.map)
            // The request runs asynchronously, and ShareProfileResolver receives the response
            // together with params.toString().
            call.enqueue(ShareProfileResolver(activity, params.toString()))
            return true
        } else if (item.itemId == R.id.action_block) {
            LoadingDialog.show(activity, "Loading...")
            // When notBlocked is true the block coroutine runs; false or null runs the unblock
            // one. Both are launched in lifecycleScope, so they are cancelled if the activity is
            // destroyed.
            if (activity.notBlocked == true) {
                (activity as LifecycleOwner).lifecycleScope.launch {
                    BlockUserCoroutine(activity)()
                }
            } else {
                (activity as LifecycleOwner).lifecycleScope.launch {
                    UnblockUserCoroutine(activity)()
                }
            }
            return true
        } else if (item.itemId == R.id.action_report) {
            val alertDialogView = ReportAndListItemBinding.inflateReportDialog(activity.layoutInflater)
            // Mode 1 makes the listener dismiss activity.loadingDialog, which is assigned the
            // report dialog below.
            val dismissClick = InviteOrDismissClickListener(activity, 1)
            alertDialogView.primaryText.setOnClickListener(dismissClick)
            alertDialogView.tertiaryView.setOnClickListener(ButtonClickListener(8, alertDialogView, activity))
            val builder = AlertDialog.Builder(activity)
            builder.setView(alertDialogView.rootLinearLayout)

            builder.setCancelable(true)
            // Storing the dialog in loadingDialog replaces whatever the field held before, and it
            // is what lets the dismiss listener reach it.
            activity.loadingDialog = builder.create()

            try {
                // Showing a dialog for a finishing or destroyed activity can fail with a window
                // token error, so the dialog is shown only while the activity is alive. Any other
                // exception is caught and printed.
                if (!activity.isFinishing && !activity.isDestroyed) {
                    activity.loadingDialog?.show()
                    if (activity.loadingDialog?.window != null) {
                        // Set the background to transparent
                        val backgroundDrawable = ColorDrawable(Color.TRANSPARENT)
                        val inset = InsetDrawable(
                            backgroundDrawable, 20
                        ) // 20 is the margin in pixels
                        activity.loadingDialog?.window?.setBackgroundDrawable(inset)
                    }
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
            return true
        } else if (item.itemId == R.id.action_follow) {
            LoadingDialog.show(activity, "Loading...")
            activity.firebaseAnalytics.logEvent("OtherProfile_follow_btn_click", null)
            val userProfile = activity.userCacheManager.getUserProfile()
            // Following needs cached other-user info, a cached own profile, and that profile's
            // isTeacher() returning true. Otherwise the loader is dismissed and a toast is shown
            // instead of launching the coroutine.
            if (activity.otherUserInfo == null || userProfile == null || userProfile.isTeacher() != true) {
                LoadingDialog.dismiss()
                ToastUtil.show(activity, "")
            } else {
                (activity as LifecycleOwner).lifecycleScope.launch {
                    FollowUnFollowCoroutine(activity)()
                }
            }
            return true
        }
        // Returning false for other item ids leaves the click unconsumed.
        return false
    }
}
