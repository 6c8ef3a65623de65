/*
 * One click listener serves many screens: the constructor's action code picks a branch, and that
 * branch casts target and payload to the screen, adapter, dialog or model it expects, so each call
 * site must pair the code with matching argument types or the click throws ClassCastException.
 * Most branches either log an analytics event and close a bottom sheet or dialog, forward a
 * RecyclerView row's position to its adapter's listener, or start another activity with an intent
 * built from the payload. The last branch, reached by any code outside 0 to 11, submits a feedback
 * dialog's comment and rating.
 */
package com.valmerix.activity

import android.app.Activity
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import com.valmerix.adapter.QuestionCategoryAdapter
import com.valmerix.adapter.CategoryFilterAdapter
import com.valmerix.adapter.ItemClickAdapter2
import com.valmerix.adapter.SearchCourseAdapter
import com.valmerix.databinding.DialogFeedbackBinding
import com.valmerix.datamodels.CourseItem
import com.valmerix.ui.activities.EditProfileActivityKot
import com.valmerix.ui.activities.MyPurchasesActivityK
import com.valmerix.util.CommonUtil
import com.valmerix.util.CourseNavigator
import com.valmerix.util.RatingPrompt
import com.valmerix.util.ReminderUtils
import com.valmerix.util.UserCacheManager
import com.google.android.material.bottomsheet.BottomSheetDialog

class ActionClickListener(
    private val action: Int,
    private val target: Any,
    private val payload: Any
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> { // CategoryCourseActivity
                val resolver = target as CategoryCourseActivity.CategoryResponseResolver
                val catId = payload as String
                resolver.activity.loadCourses(catId)
            }

            1 -> { // ContentDisplayActivity
                ContentDisplayActivity.onReferralDemoCloseClick(
                    this.target as ContentDisplayActivity,
                    payload as BottomSheetDialog,
                    v
                )
            }

            2 -> { // DocViewerActivity
                val activity = target as DocViewerActivity
                val dialog = payload as BottomSheetDialog
                activity.mContVModel.firebaseAnalytics.logEvent("Share_popup1_cancel", null)
                dialog.dismiss()
            }

            3 -> { // HomeActivity
                val activity = this.target as HomeActivity
                val dialog = payload as BottomSheetDialog
                activity.firebaseAnalytics.logEvent("Share_popup1_whatsapp", null)
                // Dismissal is skipped for a finishing or destroyed activity, but the invite share
                // below runs either way.
                if (!activity.isFinishing && !activity.isDestroyed) {
                    dialog.dismiss()
                }
                ReminderUtils.shareInvite(0, activity, activity.firebaseAnalytics, "")
            }

            4 -> { // PlansPurchaseFragment
                val fragment = target as PlansPurchaseFragment
                val couponAppliedDialog = payload as Dialog
                // requireActivity() throws on a detached fragment, so isAdded is checked first and
                // short-circuits the rest; isShowing avoids dismissing a dialog that is already
                // closed.
                if (fragment.isAdded && !fragment.requireActivity().isFinishing && !fragment.requireActivity()
                        .isDestroyed && couponAppliedDialog.isShowing
                ) {
                    couponAppliedDialog.dismiss()
                }
            }

            5 -> { // RecommendedDocActivity
                val activity = target as RecommendedDocActivity
                val referralMsg = payload as String
                // The intent is pinned to the WhatsApp package, so if that app is absent
                // startActivity throws ActivityNotFoundException and a toast is shown instead of
                // any chooser.
                val whatsappIntent = Intent("android.intent.action.SEND").apply {
                    setType("text/plain")
                    setPackage("com.whatsapp")
                    putExtra("android.intent.extra.TEXT", referralMsg)
                }
                try {
                    activity.startActivity(whatsappIntent)
                } catch (e: ActivityNotFoundException) {
                    Toast.makeText(activity, "Whatsapp have not been installed.", Toast.LENGTH_SHORT).show()
                }

            }

            6 -> { // QuestionCategoryAdapter (ViewHolder)
                val adapter = target as QuestionCategoryAdapter
                val vh = payload as QuestionCategoryAdapter.ViewHolder
                val position = vh.bindingAdapterPosition
                // bindingAdapterPosition is RecyclerView.NO_POSITION (-1) while the holder is
                // unbound or being removed, so only a real position reaches the listener.
                if (position > -1) {
                    adapter.listener.onItemAction(position, v)
                }
            }

            7 -> { // ItemClickAdapter2 (ViewHolder)
                val adapter = target as ItemClickAdapter2
                val vh = payload as ItemClickAdapter2.ViewHolder
                adapter.listener.onItemAction(vh.bindingAdapterPosition, v)
            }

            8 -> { // CategoryFilterAdapter (ViewHolder)
                val adapter = target as CategoryFilterAdapter
                val vh = payload as CategoryFilterAdapter.ViewHolder

                val position = vh.bindingAdapterPosition
                // The upper bound also rejects a stale holder whose position lies past the current
                // items list.
                if (position > -1 && position < adapter.items.size) {
                    // Selection is stored and the list refreshed before the listener fires, so the
                    // listener already sees the new selectedPosition.
                    adapter.selectedPosition = position
                    adapter.refresh()
                    adapter.listener.onItemAction(position, v)
                }
            }

            9 -> { // SearchCourseAdapter
                val sCA = target as SearchCourseAdapter
                val m = payload as CourseItem

                // An infinity course the user cannot access goes to the payment screen; every
                // other case opens the course directly through CourseNavigator.
                if (m.isInfinity && !sCA.hasAccess) {
                    // Missing category prefs fall back to the string "0", not to null.
                    val catId1 = sCA.prefs.getString("catId", "0")
                    val catName1 = sCA.prefs.getString("catName", "0")
                    val b1 = Bundle().apply {
                        putString("courseId", m.courseId)
                        putString("catId", catId1)
                        putString("catName", catName1)
                        putString("source", "Paid Test")
                        // The id is prefixed, so a question id of 42 is sent as "qid=42".
                        putString("id", "qid=" + m.id)
                        putInt("bundleId", sCA.mode)
                        putBoolean("isInfinity", m.isInfinity)
                    }
                    val i1 = Intent(
                        sCA.activity,
                        PaymentBaseActivity::class.java
                    )
                    i1.putExtras(b1)
                    sCA.activity.startActivity(i1)
                } else {
                    CourseNavigator.navigate(sCA.activity, m.id.toString(), m.courseId, 6, "")
                }
            }

            10 -> { // EditProfileActivityKot
                val activity = target as EditProfileActivityKot
                val dialog = payload as BottomSheetDialog
                Toast.makeText(activity, "Thanks for letting us know.", Toast.LENGTH_LONG).show()
                dialog.dismiss()
            }

            11 -> { // MyPurchasesActivityK
                val activity = target as MyPurchasesActivityK
                val dialog = payload as BottomSheetDialog
                activity.firebaseAnalytics.logEvent("Popup_LearnEarn_share_click", null)
                if (!activity.isFinishing && !activity.isDestroyed) {
                    dialog.dismiss()
                }
                ReminderUtils.shareInvite(1, activity, activity.firebaseAnalytics, "")
            }

            else -> { // RatingPrompt
                val act = target as Activity
                val binding = payload as DialogFeedbackBinding
                // The keyboard and comment box are hidden on every click, but a blank or
                // whitespace-only comment stops here with nothing saved or sent.
                CommonUtil.hideKeyboard(act, binding.comment)
                binding.commentLayout.visibility = View.GONE
                if (!TextUtils.isEmpty(binding.comment.text.toString().trim())) {
                    // The isRate5Count flag is set only when the prompt's launch count is exactly
                    // 5.
                    if (RatingPrompt.launchCount == 5L) {
                        RatingPrompt.prefs.edit().putBoolean("isRate5Count", true)
                            .apply()
                    }
                    // The stored page rating is always 1.0f, whatever the rating bar shows.
                    RatingPrompt.prefs.edit()
                        .putFloat("learn_page_rating", 1.0f)
                        .apply()
                    binding.thankYou.visibility = View.VISIBLE
                    binding.close.visibility = View.GONE
                    RatingPrompt.firebaseAnalytics.logEvent("Feedback_Popup_Submit", null)
                    val email = UserCacheManager(act).getUserEmail()
                    val commentText = binding.comment.text.toString().trim()
                    // toInt() truncates the bar's rating, so 3.5 stars is submitted as 3.
                    CommonUtil.submitFeedback(
                        binding.ratingBar.rating.toInt(),
                        act,
                        email,
                        commentText
                    )
                    // Handler() binds to the looper of the clicking thread; the thank-you view
                    // stays on screen for two seconds before RatingPrompt closes the dialog.
                    Handler().postDelayed({ RatingPrompt.dismissDialog() }, 2000L)
                }
            }
        }
    }
}
