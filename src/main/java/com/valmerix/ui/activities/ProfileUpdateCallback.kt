/*
 * Dialog confirm handler run with the result of a profile image upload. It copies the uploaded
 * image path and URL onto the activity's userData, saves that userData to userCacheManager,
 * reloads the profile picture and sends a local "profile_updated" broadcast.
 */
package com.valmerix.ui.activities

import android.content.Intent
import android.text.TextUtils
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.valmerix.R
import com.valmerix.commondialog.CommonDialog
import com.valmerix.datamodels.UploadResponse
import com.valmerix.util.CircleTransformation
import com.squareup.picasso.Picasso

class ProfileUpdateCallback(
    private val activity: EditProfileActivityKot,
    private val profile: UploadResponse?
) : CommonDialog.CommonDialogListener {
    
    override fun onConfirm() {
        activity.userData?.setImagePath(profile?.getImagePath())
        activity.userData?.setImageUrl(profile?.getImageUrl())
        activity.userCacheManager?.setUserData(activity.userData)
        // The picture is reloaded only when a URL is present, but the broadcast below is sent
        // either way.
        if (!TextUtils.isEmpty(profile?.getImageUrl())) {
            Picasso.get().load(
                profile?.getImageUrl()?.replace("http:", "https:")
            ).apply {
                placeholder(R.mipmap.user_icon_placeholder)
                transform(CircleTransformation())
            }.into(activity.profileImage, null)
        }
        LocalBroadcastManager.getInstance(activity).sendBroadcast(Intent("profile_updated"))
    }
    
}
