/*
 * Click listener: type 0 opens NewSignUpActivity; any other type opens the disclaimer URL from an
 * SDK string resource with an ACTION_VIEW intent, letting the system choose the handler.
 */
package com.valmerix.util

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import com.valmerix.activity.NewSignUpActivity

internal class SignUpLaunchListener(val activity: Activity, val type : Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        when(type){
            0 -> { activity.startActivity(Intent(activity, NewSignUpActivity::class.java))}
            else -> {
                activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(activity.getString(com.truecaller.android.sdk.R.string.sdk_disclaimer_url))))
            }
        }
    }


}
