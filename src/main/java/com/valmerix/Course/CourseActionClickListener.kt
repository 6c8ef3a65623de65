/*
 * Handles clicks for many unrelated screens through one listener whose branch is chosen by
 * actionType. target and payload arrive untyped, and each branch casts them to the types it needs.
 * A wrong pairing therefore fails with a ClassCastException only when the view is clicked, not
 * when the listener is built. No branch keeps state of its own. Each one reads or changes objects
 * passed in, such as Ref wrappers, activity fields, adapter counters and preferences, so those
 * objects must stay alive and filled until the click. Any actionType outside 0 to 12 goes to the
 * star-rating branch at the end.
 */
package com.valmerix.Course

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.Toast
import androidx.core.content.edit
import androidx.core.net.toUri
import androidx.recyclerview.widget.RecyclerView
import com.valmerix.R
import com.valmerix.activity.DocViewerActivity
import com.valmerix.activity.PlansPurchaseFragment
import com.valmerix.activity.RecommendedTestActivity
import com.valmerix.activity.SubCourseActivity__
import com.valmerix.activity.SubscriptionPaymentActivity_Depricated
import com.valmerix.activity.SubscriptionPaymentBaseClass
import com.valmerix.adapter.AdapterPeople
import com.valmerix.adapter.EnrolledCoursePickerAdapter
import com.valmerix.databinding.BottomSheetBinding
import com.valmerix.databinding.DialogFeedbackBinding
import com.valmerix.databinding.RelatedQuestionDialogBinding
import com.valmerix.leaderboardgroupchat.GroupDetailActivity
import com.valmerix.util.RatingPrompt
import com.google.android.material.bottomsheet.BottomSheetDialog
import java.util.HashSet
import kotlin.jvm.internal.Ref

class CourseActionClickListener(
    val actionType: Int,
    val target: Any?,
    val payload: Any?
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (actionType) {

            // Keeps the shared set in step with the day-4 box, and makes it exclusive with the
            // every-day box. For example, if the set holds 1 and 2 and every-day is checked,
            // checking day 4 leaves the set as just 4 and unchecks every-day.
            0 -> {
                val binding = target as BottomSheetBinding
                @Suppress("UNCHECKED_CAST")
                val set = payload as HashSet<Int>

                val input = binding.cbDay4
                val flashCard = binding.cbEveryDay

                val checkVal = 4

                if (input.isChecked) {
                    if (flashCard.isChecked) {
                        set.clear()
                        flashCard.isChecked = false
                    }
                    set.add(checkVal)
                } else set.remove(checkVal)
            }

            1 -> {
                val url = target as String
                val act = payload as LoadUrlActivity

                act.startActivity(Intent(Intent.ACTION_VIEW, url.toUri()))
            }

            // The BooleanRef is shared with the activity and records which way the next tap goes.
            // When it is true, the header animates to endDocHead and the flag becomes false. When
            // it is false, the same transition is set and progress jumps straight back to the
            // start, and the flag becomes true. If motionLayout is null, the safe calls skip the
            // animation but the flag still flips.
            2 -> {
                val activity = target as DocViewerActivity
                val isit = payload as Ref.BooleanRef

                // These lines only log state; they have no effect on the transition.
                val msg = "transiotn=" + activity.motionLayout?.currentState + "_" + isit.element
                Log.e(activity.logTag,msg)
                Log.e(activity.logTag,"transiotn=hh" + activity.motionLayout?.startState + "_" + isit.element)

                if (isit.element) {

                    activity.motionLayout?.setTransition(R.id.startDocHead, R.id.endDocHead)

                    Log.e(activity.logTag,"transiotn=hh" + activity.motionLayout?.startState + "_" + R.id.endDocHead)

                    isit.element = false
                    activity.motionLayout?.transitionToEnd()
                } else {

                    activity.motionLayout?.setTransition(R.id.startDocHead, R.id.endDocHead)

                    Log.e(activity.logTag,"transiotn=hh" + activity.motionLayout?.startState + "_" + R.id.endDocHead)

                    isit.element = true
                    activity.motionLayout?.setProgress(0.0f)

                }
            }

            // Every tap stores 2 in backgroundColor, logs the dark-format event and rebuilds the
            // web view. The sheet is dismissed only when the value was already 2 before the tap.
            3 -> {
                val activity = target as DocViewerActivity
                val dialog = payload as BottomSheetDialog

                if (activity.backgroundColor == 2)
                    dialog.dismiss()

                activity.backgroundColor = 2

                activity.mContVModel.firebaseAnalytics.logEvent("DocScr_frmt_dark", null)

                activity.setupWebView()
            }

            // The dialog is read from the ObjectRef at click time, so the ref must be filled
            // before the user can tap.
            4 -> {

                @Suppress("UNCHECKED_CAST")
                val dialogRef = target as Ref.ObjectRef<BottomSheetDialog>
                val binding = payload as RelatedQuestionDialogBinding

                dialogRef.element.cancel()
                binding.relatedQuestionLayout.visibility = View.GONE
            }

            // Closes the fragment's active dialog if it is showing, then the confirm sheet, before
            // leaving for the dialer. ACTION_DIAL only fills in the number; it does not place the
            // call.
            5 -> {

                val fragment = target as PlansPurchaseFragment
                val confirmDialog = payload as BottomSheetDialog

                if (fragment.activeDialog != null && fragment.activeDialog?.isShowing == true) {
                    fragment.activeDialog!!.dismiss()
                }
                confirmDialog.dismiss()

                val i = Intent(Intent.ACTION_DIAL)
                // TextUtils.isEmpty is true for both null and empty, so a missing paymentData or
                // phone number falls back to the fixed number.
                i.data = "tel:${if (TextUtils.isEmpty(fragment.subscriptionViewModel.paymentData?.phoneNumber)) "5550100000" else fragment.subscriptionViewModel.paymentData?.phoneNumber}".toUri()
                // Starting the activity is guarded, so a device with no dialer just does nothing.
                if (i.resolveActivity(fragment.requireActivity().packageManager) != null) fragment.startActivity(i)
            }

            6 -> {

                val act = target as RecommendedTestActivity
                val msg = payload as String

                // Shares plain text through a chooser, or shows a long toast when no app can take
                // ACTION_SEND.
                val intent = Intent(Intent.ACTION_SEND)
                intent.type = "text/plain"
                intent.putExtra(Intent.EXTRA_TEXT, msg)
                if (intent.resolveActivity(act.packageManager) != null){
                    act.startActivity(Intent.createChooser(intent, "Share using"))
                } else {
                    Toast.makeText(act, R.string.something_went_wrong, Toast.LENGTH_LONG).show()
                }
            }

            7 -> {

                val activity = target as SubCourseActivity__
                val dialog = payload as Dialog

                dialog.dismiss()
                // RESULT_OK reaches whichever screen started this activity for a result.
                activity.setResult(Activity.RESULT_OK)
                activity.finish()
            }

            8 -> {

                val activity = target as SubscriptionPaymentActivity_Depricated
                val couponInput = payload as EditText

                // The trim drops every character up to and including space, control characters as
                // well, so input made only of spaces leaves nothing and the tap is ignored.
                val coupon = couponInput.text.toString().trim { it <= ' ' }
                if (!TextUtils.isEmpty(coupon)) {

                    activity.referralDialog?.dismiss()
                    // This older payment screen takes a second argument, passed here as "0";
                    // branch 9 calls the one-argument form.
                    activity.applyReferralCode(coupon, "0")
                    activity.firebaseAnalytics.logEvent("Sub_input_have_a_referral_code_apply", null)
                }
            }

            9 -> {

                val activity = target as SubscriptionPaymentBaseClass
                val couponInput = payload as EditText

                val coupon = couponInput.text.toString().trim { it <= ' ' }
                if (!TextUtils.isEmpty(coupon)) {
                    activity.referralDialog?.dismiss()
                    activity.applyReferralCode(coupon)

                    activity.firebaseAnalytics.logEvent("Sub_input_have_a_referral_code_apply", null)
                }
            }

            10 -> {
                val adapter = target as EnrolledCoursePickerAdapter
                val holder = payload as RecyclerView.ViewHolder
                // clickCount stops at 2. The tutorial is hidden on the second tap and again on
                // every later tap. For example, 0 goes to 1 with the tutorial kept, then 1 goes to
                // 2 and it is hidden.
                if (adapter.clickCount < 2)
                    adapter.clickCount++
                if (adapter.clickCount == 2) {
                    val courseHolder = holder as EnrolledCoursePickerAdapter.MyCourseViewHolder
                    val isTutorialShowing = courseHolder.binding.tutorialView.isAnimating
                    if (isTutorialShowing)
                        courseHolder.binding.tutorialView.cancelAnimation()
                    courseHolder.binding.tutorialView.setVisibility(View.GONE)
                }

                // The count is saved on every tap, so the cap of 2 still holds after a restart.
                adapter.preferences.edit {
                    putInt("my_course_list_click_count", adapter.clickCount)
                }

                // bindingAdapterPosition can be RecyclerView.NO_POSITION if the row was unbound
                // before the tap, and it is passed to the listener as is.
                adapter.listener.onItemClick(holder.bindingAdapterPosition, view)
            }

            11 -> {

                val adapter = target as AdapterPeople
                val holder = payload as AdapterPeople.RecommendedTestViewHolder

                adapter.listener.onItemClick(holder.bindingAdapterPosition, view) // callBack
            }

            12 -> {

                val activity = target as GroupDetailActivity
                val dialog = payload as Dialog

                dialog.dismiss()
                // If memberData or its member list is null, the safe calls yield null, so that
                // case also goes to updateMembership. Only a list of exactly one member leads to
                // leaveGroup. For example, 3 members in an active class send "1".
                if (activity.memberData?.members == null || activity.memberData?.members?.size != 1)
                    if (activity.classDetails.isActive())
                        activity.updateMembership("1")
                    else
                        activity.updateMembership("2")
                else
                    activity.leaveGroup()

            }

            else -> {

                // Fallback for every unmatched actionType. It passes the fixed value 3 to
                // updateStarRating.
                val binding = target as DialogFeedbackBinding
                val activity = payload as Activity

                RatingPrompt.updateStarRating(3, activity, binding)
            }
        }
    }
}
