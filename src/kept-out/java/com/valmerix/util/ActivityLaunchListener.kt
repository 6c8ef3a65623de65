/*
 * Click listener: action type 0 opens LoginActivity from the held activity; any other type passes
 * that activity to an SDK call instead.
 */
package com.valmerix.util

import android.app.Activity
import android.content.Intent
import android.view.View
import com.valmerix.activity.LoginActivity

class ActivityLaunchListener(val activity: Activity, val actionType : Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when(actionType){
            0 -> activity.startActivity(Intent(activity, LoginActivity::class.java))
            else -> {
                com.truecaller.android.sdk.f.a(activity)
            }
        }
    }


}
