/*
 * Routes clicks from many unrelated screens through one View.OnClickListener: kind picks a branch,
 * and target and arg are cast to the types that branch expects. The caller must pair each kind
 * with matching objects, because a mismatch only shows up as a ClassCastException when the view is
 * clicked. The branches update a day selection, switch a reader background, open payment or chat
 * screens, share text, count clicks on a course picker, close a host activity, toggle a course
 * list, set a rating, or hand an item to a callback. The listener holds no state of its own beyond
 * the three constructor values; everything it changes lives in the objects passed in.
 */
package com.valmerix.Course

import androidx.lifecycle.lifecycleScope
import android.Manifest
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import com.valmerix.activity.DocViewerActivity
import com.valmerix.activity.PaymentBaseActivity
import com.valmerix.activity.PlansPurchaseFragment
import com.valmerix.activity.RecommendedTestActivity
import com.valmerix.adapter.EnrolledCoursePickerAdapter
import com.valmerix.customViews.LoadingDialog
import com.valmerix.databinding.BottomSheetBinding
import com.valmerix.databinding.CourseGridItemBinding
import com.valmerix.databinding.DialogFeedbackBinding
import com.valmerix.datamodels.PackageItem
import com.valmerix.datamodels.WeakTopicsResponse
import com.valmerix.fragment.LearnFragmentNew
import com.valmerix.ui.activities.NewCompProfileActivity
import com.valmerix.util.RatingPrompt
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.HashSet

/**
 * kind is fixed at construction; values 0 to 8 have their own branches and any other value falls
 * through to the callback branch at the end.
 */
class PaleThemeClickListener(
    private val kind: Int,
    private val target: Any,
    private val arg: Any
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (kind) {
            // Day 5 and the daily option exclude each other: checking day 5 while daily is on
            // empties the set and unchecks daily first, so the set ends as {5}. Unchecking day 5
            // only removes 5 and leaves other days in place.
            0 -> {
                val b = target as BottomSheetBinding
                val mDates = arg as HashSet<Int>
                if (b.cbDay5.isChecked()) {
                    if (b.cbDaily.isChecked()) {
                        mDates.clear()
                        b.cbDaily.isChecked = false
                    }
                    mDates.add(5)
                } else mDates.remove(5)
            }
            1 -> {
                val activity = target as DocViewerActivity
                val bottomSheetDialog = arg as BottomSheetDialog
                // If the value is already 3 the sheet is dismissed, but the assignment, the
                // analytics event and the web view setup below run either way.
                if (activity.backgroundColor == 3) {
                    bottomSheetDialog.dismiss()
                }

                activity.backgroundColor = 3
                activity.mContVModel.firebaseAnalytics.logEvent("DocScr_frmt_calm", null)
                activity.setupWebView()
            }
            2 -> {
                val packageItem = target as PackageItem
                val fragment = arg as PlansPurchaseFragment
                // A bundleId of 0 does nothing; otherwise the category id and name come from
                // preferences, falling back to "0", and courseId is always sent as "0".
                if (packageItem.bundleId != 0) {
                    val b: Bundle = androidx.core.os.bundleOf(
                        "catId" to fragment.subscriptionViewModel.defaultPreferences.getString("catId", "0"),
                        "catName" to fragment.subscriptionViewModel.defaultPreferences.getString("catName", "0")
                    )
                    b.putInt("bundleId", packageItem.bundleId)
                    b.putString("courseId", "0")
                    val i = Intent(fragment.requireActivity(), PaymentBaseActivity::class.java)
                    i.putExtras(b)
                    // The reorder-to-front flag is added only when REORDER_TASKS is granted;
                    // without it the payment activity starts with no extra flags.
                    if (androidx.core.content.ContextCompat.checkSelfPermission(fragment.requireActivity(), Manifest.permission.REORDER_TASKS) == PackageManager.PERMISSION_GRANTED) i.setFlags(
                        Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                    )
                    fragment.startActivity(i)
                    fragment.firebaseAnalytics!!.logEvent("PackageScr_BuyPackage", null)
                }
            }
            3 -> {
                val fragment = target as PlansPurchaseFragment
                val bottomSheetDialog = arg as BottomSheetDialog
                // Both the fragment's active dialog and this sheet are closed, and the page event
                // is saved, before the chat intent is built.
                if (fragment.activeDialog != null && fragment.activeDialog!!.isShowing) fragment.activeDialog!!.dismiss()
                bottomSheetDialog.dismiss()
                fragment.savePageEvent("WhatsApp", "Sub_contact_us_whatsapp")

                val i = Intent(Intent.ACTION_VIEW)
                // The phone number comes from the payment data when it is non-empty, and from the
                // built-in fallback number otherwise.
                i.data = Uri.parse(
                    "https://api.whatsapp.com/send?phone=" +
                            (if (!TextUtils.isEmpty(fragment.subscriptionViewModel.paymentData?.whatsAppNumber))
                                fragment.subscriptionViewModel.paymentData?.whatsAppNumber
                            else "910000000000")
                )
                val manager = fragment.requireActivity().packageManager
                // resolveActivity is checked before starting, so a device with no handler gets a
                // toast instead of an exception.
                if (i.resolveActivity(manager) != null) {
                    fragment.startActivity(i)
                } else Toast.makeText(fragment.requireActivity(), "Please install WhatsApp to use this", Toast.LENGTH_LONG).show()
            }
            4 -> {
                val activity = target as RecommendedTestActivity
                val msg = arg as String

                val whatsappIntent = Intent(Intent.ACTION_SEND)
                whatsappIntent.type = "text/plain"
                // Pinning the package makes startActivity throw ActivityNotFoundException when
                // WhatsApp is absent, which the catch below turns into a toast.
                whatsappIntent.setPackage("com.whatsapp")
                whatsappIntent.putExtra(Intent.EXTRA_TEXT, msg)
                try {
                    activity.startActivity(whatsappIntent)
                } catch (ex: ActivityNotFoundException) {
                    Toast.makeText(activity, "Whatsapp have not been installed.", Toast.LENGTH_SHORT).show()
                }
            }
            5 -> {
                val adapter = target as EnrolledCoursePickerAdapter
                val holder = arg as RecyclerView.ViewHolder
                // clickCount stops at 2: the first two clicks raise it, and later clicks leave it
                // at 2, so the hand hint is hidden on every click from the second one on.
                if (adapter.clickCount < 2) adapter.clickCount++

                if (adapter.clickCount == 2) {
                    val binding: CourseGridItemBinding = (holder as EnrolledCoursePickerAdapter.CourseViewHolder).binding
                    if (binding.handAnimation.isAnimating) binding.handAnimation.cancelAnimation()
                    binding.handAnimation.setVisibility(View.GONE)
                }
                // The count is written to preferences on every click, including those at the cap,
                // and then the click is forwarded with the holder's adapter position and the
                // clicked view.
                adapter.preferences.edit().putInt("my_course_list_click_count", adapter.clickCount).apply()
                adapter.itemClickListener.onItemClick(holder.bindingAdapterPosition, view)
            }
            6 -> {
                val dListener = target as LearnFragmentNew
                val type = arg as String
                val learningFragment = dListener
                // Returns early when the fragment is detached or has no host, since the steps
                // below need both.
                if (!learningFragment.isAdded || learningFragment.hostActivity == null) return
                val b: Bundle = androidx.core.os.bundleOf("type" to type)
                learningFragment.analytics.logEvent("Act_checklist_Exitpop_quit", b)
                if (learningFragment.bottomSheetDialog!!.isShowing) learningFragment.bottomSheetDialog!!.dismiss()

                // Closes the host activity only after the event is logged and the sheet is
                // dismissed.
                learningFragment.hostActivity!!.finish()
            }
            7 -> {
                val isShowMoreEDisTimeLine = target as Ref.BooleanRef
                val activity = arg as NewCompProfileActivity
                // The shared flag is flipped before launching. When it was true, it becomes false
                // and the show-less coroutine runs. When it was false, it becomes true and the
                // show-more coroutine runs. The loading dialog is shown in both cases.
                if (isShowMoreEDisTimeLine.element) {
                    isShowMoreEDisTimeLine.element = false
                    LoadingDialog.show(activity, "Loading...")
                    // Launched on the main dispatcher in the activity's lifecycleScope, so the
                    // work is cancelled if the activity is destroyed.
                    activity.lifecycleScope.launch(Dispatchers.Main) { com.valmerix.ui.activities.ShowLessCoursesCoroutine(activity).execute() }
                } else {
                    isShowMoreEDisTimeLine.element = true
                    LoadingDialog.show(activity, "Loading...")
                    activity.lifecycleScope.launch(Dispatchers.Main) { com.valmerix.ui.activities.ShowMoreCoursesCoroutine(activity).execute() }
                }
            }
            8 -> {
                val feedbackBinding = target as DialogFeedbackBinding
                val mContext = arg as Activity
                RatingPrompt.updateStarRating(4, mContext, feedbackBinding)
            }
            else -> {
                // Any kind outside 0 to 8, including negative values, ends here: target must be a
                // function that takes a weak topic, and arg is the topic passed to it.
                val onItemPracticeClicked = target as (WeakTopicsResponse.WeakTopic) -> Unit
                val item = arg as WeakTopicsResponse.WeakTopic
                onItemPracticeClicked(item)
            }
        }
    }
}
