/*
 * Handles clicks for three cases through one View.OnClickListener, choosing by index and casting
 * the three untyped data arguments to what that case needs. Index 0 closes a bottom sheet and
 * opens a quiz result screen. Index 1 passes a teach-content click to a callback. Any other index
 * opens a subscription payment screen and logs an analytics event. Callers must match the argument
 * types to the index, or the casts fail when the view is clicked.
 */
package com.valmerix.Course

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import com.valmerix.R
import com.valmerix.activity.SubscriptionPaymentActivity_Depricated
import com.valmerix.activity.TestResultActivity
import com.valmerix.adapterk.TeachContentAdapter
import com.valmerix.datamodels.ContentItem
import com.valmerix.fragment.LearnFragmentNew
import com.valmerix.model.UploadedTeachcontent
import com.valmerix.util.CommonUtil
import com.google.android.material.bottomsheet.BottomSheetDialog

class ItemClickListener(val index: Int, val data1: Any,
                        val data2: Any, val data3: Any) : View.OnClickListener {
    override fun onClick(v: View) {
        when (index) {
            0 -> {
                val bsd = data1 as BottomSheetDialog
                val mTest = data2 as ContentItem
                val activity = data3 as SubCourseActivity
                // The sheet is dismissed first, so it closes even when the quiz data is missing
                // and only a toast follows.
                bsd.dismiss()
                if (!TextUtils.isEmpty(mTest.quizId) && !TextUtils.isEmpty(mTest.quizName)) {
                    val bundle = Bundle()
                    // An empty course id is sent as "-1". quizId and quizName must both be
                    // non-empty, while quizGuid is passed on unchecked.
                    val cid = if (TextUtils.isEmpty(activity.viewModel.courseId)) "-1" else activity.viewModel.courseId
                    bundle.putString("courseId", cid)
                    bundle.putString("subCourseId", activity.viewModel.subCourseId)
                    bundle.putString("quizId", mTest.quizId)
                    bundle.putString("quizName", mTest.quizName)
                    bundle.putString("quizGuid", mTest.quizGuid)
                    bundle.putBoolean("isShowInfo", true)
                    val intent = Intent(activity.activity, TestResultActivity::class.java)
                    intent.putExtras(bundle)
                    activity.activity.startActivity(intent)
                } else Toast.makeText(activity.activity, R.string.something_went_wrong, Toast.LENGTH_LONG).show()
            }

            1 -> {
                val onCourseItemClicked = data1 as (UploadedTeachcontent, Int) -> Unit
                val teachContent = data2 as UploadedTeachcontent
                val holder = data3 as TeachContentAdapter.TeachContentViewHolder
                // The holder's adapter position is read at click time, so the callback receives
                // the row's current position rather than the one it had when the listener was
                // created.
                onCourseItemClicked(teachContent, holder.bindingAdapterPosition)
            }

            else -> {
                val fragment = data1 as LearnFragmentNew
                val catId = data2 as String
                val catName = data3 as String
                // The source label saved here matches the source extra below. The ad text is read
                // from the view twice: once for the intent and once for the analytics bundle.
                CommonUtil.savePaymentSource(fragment.getActivity(), "Learn Tab old Ad")

                val bundle = Bundle()
                bundle.putString("catId", catId)
                bundle.putString("catName", catName)
                bundle.putString("courseId", "0")
                bundle.putString("source", "Learn Tab old Ad")
                bundle.putString("ad_text", fragment.binding.layoutOldAd.tvAdText.getText().toString())
                val intent = Intent(fragment.getActivity(), SubscriptionPaymentActivity_Depricated::class.java)
                intent.putExtras(bundle)
                fragment.startActivity(intent)

                val adDetails = Bundle()
                adDetails.putString("Ad_Text_old", fragment.binding.layoutOldAd.tvAdText.getText().toString())
                fragment.analytics.logEvent("Learn_Tab_Infinity_old_Ad_Click", adDetails)
            }
        }
    }
}
