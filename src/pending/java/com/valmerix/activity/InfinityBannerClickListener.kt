package com.valmerix.activity

import android.content.Intent
import android.os.Bundle
import android.view.View

/** The question screen's upgrade banner: the plans of the user's category open. */
class InfinityBannerClickListener(
    private val activity: QuestionActivity,
    private val catId: String?,
    private val catName: String?,
    private val adText: String
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val bundle = Bundle()
        bundle.putString("Ad_Text", adText)
        activity.analytics.logEvent("Question_Screen_Infinity_Ad_Click", bundle)
        val b = Bundle()
        b.putString("catId", catId)
        b.putString("catName", catName)
        b.putString("courseId", "0")
        b.putString("source", "Question Screen banner")
        b.putString("ad_text", adText)
        activity.startActivity(Intent(activity, PaymentBaseActivity::class.java).putExtras(b))
    }
}
