package com.valmerix.activity

import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import com.valmerix.R
import com.valmerix.adapter.FeedAdapter
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * "Invite friends" on the refer-and-earn sheet the feed opens (mode 4: the feed adapter and the
 * sheet): shares the user's invite text with their coupon code, then closes the sheet.
 */
class ReferSheetInviteHandler(
    private val mode: Int,
    private val owner: Any,
    private val sheet: BottomSheetDialog
) : View.OnClickListener {
    override fun onClick(view: View) {
        val adapter = owner as FeedAdapter
        val activity = adapter.activity
        adapter.analytics.logEvent("Share_popup1_invite_click", null)
        val code = adapter.prefs.getString("user_coupon_code", "")
        if (!TextUtils.isEmpty(code)) {
            val shareMessage = "Hey, I am using the StudyNest app for learning videos, tests & discussions. I am sure you would love it too! It will be fun together, just try it out: https://play.google.com/store/apps/details?id=com.studynest.app&referrer=" +
                    code
            val share = Intent(Intent.ACTION_SEND)
            share.type = "text/plain"
            share.putExtra(Intent.EXTRA_TEXT, shareMessage)
            activity.startActivity(Intent.createChooser(share, "Share using"))
        } else {
            Toast.makeText(activity, R.string.something_went_wrong, Toast.LENGTH_SHORT).show()
        }
        sheet.dismiss()
    }
}
