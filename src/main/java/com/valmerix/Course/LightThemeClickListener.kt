package com.valmerix.Course

import android.content.Intent
import android.view.View
import androidx.core.os.bundleOf
import com.valmerix.activity.DocViewerActivity
import com.valmerix.activity.PaymentBaseActivity
import com.valmerix.activity.PracticeReviseActivity
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.firebase.analytics.FirebaseAnalytics
import kotlin.jvm.internal.Ref

/**
 * Click handler shared by several sheets; kind selects the action and the two payloads hold that
 * sheet's objects:
 * 2 - the document viewer's reading settings: the light background (CourseActionClickListener 3 is
 *     the dark one), the viewer and its sheet;
 * 3 - the ask-question sheet's button row: the sheet closes (the sheet and its binding);
 * 5 - the practice free-attempts sheet's top bar: payment for attempting again, without using an
 *     attempt (the practice screen and its sheet).
 */
class LightThemeClickListener(private val kind: Int, private val first: Any, private val second: Any) :
    View.OnClickListener {

    override fun onClick(view: View?) {
        when (kind) {
            2 -> {
                val activity = first as DocViewerActivity
                val dialog = second as BottomSheetDialog
                // As the dark choice: the sheet closes only when light was already on.
                if (activity.backgroundColor == 1) dialog.dismiss()
                activity.backgroundColor = 1
                activity.mContVModel.firebaseAnalytics.logEvent("DocScr_frmt_light", null)
                activity.setupWebView()
            }
            // The sheet may come wrapped in the Ref its builder keeps it in.
            3 -> (((first as? Ref.ObjectRef<*>)?.element ?: first) as BottomSheetDialog).dismiss()
            else -> {
                val activity = first as PracticeReviseActivity
                val dialog = second as BottomSheetDialog
                FirebaseAnalytics.getInstance(activity).logEvent("PrctRev_atmpt_instr_upgrd", null)
                val bundle = bundleOf("source" to "Attempted Tests", "loader" to "Attempt Again \nFeature of StudyHub Infinity Package")
                bundle.putBoolean("loader_icon_Invisible", true)
                activity.startActivity(Intent(activity, PaymentBaseActivity::class.java).putExtras(bundle))
                dialog.dismiss()
            }
        }
    }
}
