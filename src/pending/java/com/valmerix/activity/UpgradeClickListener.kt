package com.valmerix.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.valmerix.util.CommonUtil

/**
 * "Upgrade now" on the question screen's free-views limit dialog: the plans open and the locked
 * question closes.
 */
class UpgradeClickListener(private val activity: QuestionActivity, private val dialog: AlertDialog) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        CommonUtil.logUpgradeClick(activity, "Question Screen view limit popup")
        dialog.dismiss()
        val b = Bundle()
        b.putString("catId", "0")
        b.putString("catName", "0")
        b.putString("courseId", "0")
        b.putString("source", "Question view limit popup")
        activity.startActivity(Intent(activity, PaymentBaseActivity::class.java).putExtras(b))
        activity.finish()
    }
}
