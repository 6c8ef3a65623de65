package com.valmerix.activity

import android.content.Intent
import android.os.Bundle
import android.preference.PreferenceManager
import android.text.TextUtils
import androidx.appcompat.app.AppCompatActivity
import com.valmerix.R
import com.valmerix.databinding.ReferEarnSheetBinding

/**
 * Refer & Earn, opened from the content screen's refer banners: the user's invite code and the
 * invite link to share with it.
 */
class ReferAndEarn : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ReferEarnSheetBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val code = PreferenceManager.getDefaultSharedPreferences(this).getString("user_coupon_code", "")
        binding.tvCouponCode.text = code
        binding.tvInviteFriends.setOnClickListener { shareInvite(code) }
        binding.btnClose.setOnClickListener { finish() }
    }

    /** The invite link, carrying the user's code as referrer when there is one. */
    private fun shareInvite(code: String?) {
        var message = getString(R.string.invite_link)
        if (!TextUtils.isEmpty(code)) {
            message += "&referrer=$code"
        }
        val sendIntent = Intent(Intent.ACTION_SEND)
        sendIntent.type = "text/plain"
        sendIntent.putExtra(Intent.EXTRA_TEXT, message)
        startActivity(Intent.createChooser(sendIntent, "Share using"))
    }
}
