/*
 * Routes a view click to one of fifteen unrelated handlers, picked by the integer action code
 * given at construction. Each branch casts the stored target to the single type its code expects,
 * such as an activity, a fragment, a dialog, a view binding or an adapter. It then works on that
 * object directly: it dismisses dialogs, toggles visibility, logs analytics events, starts screens
 * or shows menus. One branch cancels a study-reminder alarm. Another builds a coupon dialog and
 * fetches its list over the network. Any code above 14 toggles password visibility on the
 * enclosing text field.
 */
package com.valmerix.activity

import android.app.AlarmManager
import android.app.AlertDialog
import android.app.Dialog
import android.app.PendingIntent
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.method.PasswordTransformationMethod
import android.view.Gravity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.PopupMenu
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valmerix.Course.DispatchingClickListener
import com.valmerix.R
import com.valmerix.adapterk.FlashCardSlidesAdapter
import com.valmerix.adapterk.OnClickDispatcher
import com.valmerix.databinding.DynamicDialogBinding
import com.valmerix.databinding.MultiDialogBinding
import com.valmerix.databinding.ReminderDeleteBinding
import com.valmerix.datamodels.CouponItem
import com.valmerix.fragment.LearnFragmentNew
import com.valmerix.fragment.VideoFragment
import com.valmerix.retrofit2.CommonParams
import com.valmerix.retrofit2.RestClient
import com.valmerix.service.MyNotificationPublisher
import com.valmerix.ui.activities.CongratulationScreenActivity
import com.valmerix.ui.activities.NewCompProfileActivity
import com.valmerix.ui.activities.ProfileActionHandler
import com.valmerix.ui.gifting.ui.CouponFetchCallback
import com.valmerix.ui.gifting.ui.SelectPlanFragment
import com.valmerix.util.ProgressWheel
import com.facebook.FacebookButtonBase
import com.google.android.material.bottomsheet.BottomSheetDialog
import retrofit2.Call

/**
 * Click listener shared by several screens; [action] selects which handler runs on [target].
 */
class ClickActionListener(private val target: Any?, private val action: Int) :
    View.OnClickListener {
    /**
     * Every branch uses a plain cast, so the creator must pair each code with an object of the
     * matching type. A wrong type or a null target fails with an exception on the tap, not when
     * the listener is built.
     */
    override fun onClick(view: View) {
        when (action) {
            0 -> {
                ContentDisplayActivity.onCreateBackClick(target as ContentDisplayActivity, view)
                return
            }

            1 -> {
                val handler = target as ContentPageActivity.ContentPageRetryHandler
                // Retries by asking the handler's activity to reload its content, passing an empty
                // string.
                handler.activity.loadContent("")
                return
            }

            2 -> {
                val activity = (target as HomeActivity.HomeDialogHandler).activity
                activity.firebaseAnalytics.logEvent("App_reminder_disable_btn", null)
                // "alarm" is the value of Context.ALARM_SERVICE. The nullable cast lets a missing
                // service skip the cancel and clean-up, while the dialog is still dismissed below.
                val alarmManager = activity.getSystemService("alarm") as AlarmManager?
                val broadcast = PendingIntent.getBroadcast(
                    activity, 89764,
                    Intent(activity, MyNotificationPublisher::class.java),
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )
                // AlarmManager.cancel only removes alarms whose PendingIntent matches this one, so
                // the request code 89764 and the publisher class must equal the ones used when the
                // reminder was scheduled.
                if (alarmManager != null) {
                    alarmManager.cancel(broadcast)
                    // Each flag is written and committed synchronously in its own edit, so both
                    // values are on disk before the toast appears.
                    activity.sharedPreferences.edit().putBoolean("study_reminder_alarm_set", false).commit()
                    activity.sharedPreferences.edit().putInt("study_reminder_alarm_time", 0).commit()
                    val toastBinding = ReminderDeleteBinding.inflate(activity.layoutInflater)
                    val toast = Toast(activity)
                    // The toast spans the top, 100px down.
                    toast.setGravity(Gravity.TOP or Gravity.FILL_HORIZONTAL, 0, 100)
                    toast.duration = Toast.LENGTH_LONG
                    toast.view = toastBinding.toastLayout
                    toastBinding.cardLayout.backgroundTintList =
                        ColorStateList.valueOf(Color.parseColor("#FFFDF6"))
                    val drawable = activity.getDrawable(R.drawable.ic_edit_hand)
                    toastBinding.iconImage.setImageDrawable(drawable)
                    val string = activity.getString(R.string.course_practice_deleted)
                    toastBinding.messageText.text = string
                    toast.show()
                }
                // Runs whether or not the alarm service was found, so the reminder dialog always
                // closes.
                activity.reminderDialog.dismiss()
                return
            }

            3 -> {
                // The explore tap opens the course-joining screen with no default selection and
                // both course listings turned on.
                val activity = target as MySavedListActivity
                val bundle = Bundle()
                activity.firebaseAnalytics.logEvent("MySavedList_explore_click", null)
                bundle.putBoolean("default_selection", false)
                bundle.putBoolean("show_all_courses", true)
                bundle.putBoolean("show_category_courses", true)
                val intent = Intent(activity, JoinNewCourseActivity::class.java)
                intent.putExtras(bundle)
                activity.startActivity(intent)
                return
            }

            4 -> {
                // Expands the FAQ section: the search box, list, title and divider become visible
                // and the "view more" row is removed from layout.
                val infinityFaqBinding = target as MultiDialogBinding
                infinityFaqBinding.searchInput.visibility = View.VISIBLE
                infinityFaqBinding.faqList.visibility = View.VISIBLE
                infinityFaqBinding.faqTitle.visibility = View.VISIBLE
                infinityFaqBinding.faqDivider.visibility = View.VISIBLE
                infinityFaqBinding.viewMoreLayout.visibility = View.GONE
            }

            // Codes 5, 8 and 13 each dismiss a dialog but take different dialog types, so a code
            // must match the dialog class it is given.
            5 -> (target as Dialog).dismiss()

            // When the adapter has no listener, the tap does nothing.
            6 -> (target as FlashCardSlidesAdapter).listener?.onSlideCompleted()

            7 -> (target as LearnFragmentNew).binding.infoBanner.root.visibility = View.GONE

            8 -> (target as AlertDialog).dismiss()

            9 -> {
                val fragment = target as VideoFragment
                // Acts as a toggle. The first tap selects "not viewed", clears "viewed" and
                // filters the list with the key "0". A second tap, while "not viewed" is selected,
                // clears both filters, restores the full video list, and shows the recycler in
                // place of the explore options.
                if (!fragment.binding.notViewedFilter.isSelected) {
                    fragment.binding.viewedFilter.isSelected = false
                    fragment.binding.notViewedFilter.isSelected = true
                    fragment.firebaseAnalytics.logEvent("SubCourse_vid_fltr_notViewed_click", null)
                    val adapter = fragment.contentListAdapter
                    com.valmerix.adapter.ContentFilter(adapter).filter("0")
                } else {
                    fragment.binding.viewedFilter.isSelected = false
                    fragment.binding.notViewedFilter.isSelected = false
                    fragment.contentListAdapter.updateList(fragment.videoList)
                    fragment.binding.videoRecycler.visibility = View.VISIBLE
                    fragment.binding.exploreOptions.optionsLayout.visibility = View.GONE
                }
            }

            10 -> (target as CongratulationScreenActivity).finish()

            11 -> {
                val activity = target as NewCompProfileActivity
                // The popup is anchored to the tapped view.
                val popupMenu = PopupMenu(activity, view)
                val menuInflater = popupMenu.menuInflater
                val menu = popupMenu.menu
                menuInflater.inflate(R.menu.menu_profile, menu)
                val item = menu.findItem(R.id.action_block)
                menu.findItem(R.id.action_follow).isVisible = activity.showFollowOption
                activity.userCacheManager.getUserData()
                // The comparison with true handles a nullable flag: true gives the "block" title,
                // while false or null gives "unblock".
                if (activity.canBlock == true) {
                    item.setTitle(R.string.block)
                } else {
                    item.setTitle(R.string.unblock)
                }
                // Item selections in the profile menu are handled by ProfileActionHandler for this
                // activity.
                popupMenu.setOnMenuItemClickListener(ProfileActionHandler(activity))
                popupMenu.show()
            }

            12 -> {
                val fragment = target as SelectPlanFragment
                // The whole coupon flow is skipped when the referral label already starts with
                // "Coupon codes", compared case-sensitively. The binding is force-unwrapped, so
                // the fragment's view must still exist.
                if (!fragment.binding!!.tvApplyReferral.text.toString().startsWith("Coupon codes", false)) {
                    // A plan type that is not an integer parses to null and skips the info dialog.
                    // Only type 1 shows it, and the coupon dialog is still built and shown
                    // afterwards.
                    val planType = fragment.viewModel.planType.toIntOrNull()
                    if (planType != null && planType == 1) {
                        val context = fragment.requireContext()
                        val dialog = Dialog(context)
                        val dialogBinding = DynamicDialogBinding.inflate(fragment.layoutInflater)
                        dialog.setCancelable(true)
                        dialog.setContentView(dialogBinding.root)
                        dialogBinding.okText.setOnClickListener(OnClickDispatcher(dialog, 8))
                        val window = dialog.window!!
                        // A colour of 0 is fully transparent, so only the dialog layout's own
                        // background is drawn.
                        window.setBackgroundDrawable(ColorDrawable(0))
                        dialog.show()
                    }
                    // The same listener serves two entry points, and the clicked view's id picks
                    // which analytics event is logged.
                    if (view.id == R.id.tvApplyReferral) {
                        fragment.firebaseAnalytics.logEvent("Sub_input_have_a_referral_code", null)
                    } else {
                        fragment.firebaseAnalytics.logEvent("Sub_input_have_a_referral_code_end", null)
                    }
                    val dialogView = View.inflate(fragment.requireContext(), R.layout.dialog_apply_coupon, null)
                    // The failure message starts hidden for each new dialog.
                    dialogView.findViewById<TextView>(R.id.tvCouponFailMsg).visibility = View.GONE
                    val couponInput = dialogView.findViewById<EditText>(R.id.etCoupon)
                    val orText = dialogView.findViewById<TextView>(R.id.tvOR)
                    val couponList = dialogView.findViewById<RecyclerView>(R.id.rvCoupons)
                    val progressWheel = dialogView.findViewById<ProgressWheel>(R.id.progress_wheel)
                    couponList.layoutManager = LinearLayoutManager(fragment.requireContext())
                    val builder = CommonParams.Builder()
                    // Adds the user's token and the API key to the request parameters
                    builder.add(fragment.userCacheManager.getToken(), "token"); builder.add("YOUR_API_KEY", "apiKey")
                    val model = fragment.viewModel.paymentData
                    // paymentData must already be loaded; a null one throws here before any
                    // request is sent.
                    builder.add(model!!.getShowCurrencyType(), "currentCurrencyType")
                    val params = CommonParams(builder)
                    // The wheel spins while the request runs. It is handed to CouponFetchCallback
                    // together with the "OR" label, the coupon list, the fragment, its activity
                    // and the request's parameter text.
                    progressWheel.visibility = View.VISIBLE
                    progressWheel.spin()
                    val availableCoupons: Call<ArrayList<CouponItem>> =
                        RestClient.getApiService().getAvailableCoupons(params.getMap())
                    val activity = fragment.requireActivity()
                    val paramsText = params.toString()
                    // Retrofit's enqueue returns at once and delivers the response to the callback
                    // later, so the dialog below is created and shown before any coupons arrive.
                    availableCoupons.enqueue(
                        CouponFetchCallback(progressWheel, orText, couponList, fragment, activity, paramsText)
                    )
                    dialogView.findViewById<TextView>(R.id.tvApplyCoupon)
                        .setOnClickListener(DispatchingClickListener(6, couponInput, fragment))
                    val dialogBuilder = androidx.appcompat.app.AlertDialog.Builder(fragment.requireContext())
                    dialogBuilder.setView(dialogView)
                    dialogBuilder.setCancelable(true)
                    // Kept on the fragment as couponDialog, replacing whatever dialog that field
                    // held before.
                    fragment.couponDialog = dialogBuilder.create()
                    val window = fragment.couponDialog.window
                    if (window != null) {
                        window.setBackgroundDrawable(android.graphics.drawable.ColorDrawable(0))
                    }
                    try {
                        // Shows the dialog only while the host activity is neither finishing nor
                        // destroyed. Because requireActivity is called inside the try, a detached
                        // fragment's exception is caught and printed rather than thrown.
                        if (!fragment.requireActivity().isFinishing() && !fragment.requireActivity().isDestroyed()) {
                            fragment.couponDialog.show()
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

            13 -> (target as BottomSheetDialog).dismiss()

            14 -> {
                val button = target as FacebookButtonBase
                // The Facebook SDK's crash guard skips the tap entirely once this button class is
                // flagged as crashing. Any Throwable from the click is passed to the guard instead
                // of propagating.
                if (!com.facebook.internal.instrument.crashshield.CrashShieldHandler.isObjectCrashing(FacebookButtonBase::class.java)) {
                    try {
                        // The button's own click handler logs the tap (when automatic app events
                        // are on) and calls its internal listener, or the external one when no
                        // internal listener is set.
                        button.performClick()
                    } catch (e: Throwable) {
                        com.facebook.internal.instrument.crashshield.CrashShieldHandler.handleThrowable(e, FacebookButtonBase::class.java)
                    }
                }
            }

            else -> {
                // Any action outside 0..14 is handled as the password visibility toggle of the
                // text field whose end icon was tapped.
                var parent = view.parent
                // Climbs the view tree from the tapped icon to the nearest TextInputLayout. If
                // none is found, parent ends as null and the toggle does nothing.
                while (parent != null && parent !is com.google.android.material.textfield.TextInputLayout) {
                    parent = parent.parent
                }
                val layout = parent as com.google.android.material.textfield.TextInputLayout?
                val editText = layout?.editText
                if (editText != null) {
                    val selectionEnd = editText.selectionEnd
                    val current = editText
                    // A field masked by PasswordTransformationMethod is unmasked by setting the
                    // method to null. A field with any other method, including none, is masked.
                    if (current != null && current.transformationMethod is PasswordTransformationMethod) {
                        editText.transformationMethod = null
                    } else {
                        editText.transformationMethod = PasswordTransformationMethod.getInstance()
                    }
                    // The cursor end is saved beforehand and put back, because changing the
                    // transformation method can move it. A value of -1 means no selection, and
                    // nothing is restored.
                    if (selectionEnd >= 0) {
                        editText.setSelection(selectionEnd)
                    }
                    // Redraws the end icon so its state matches the new masking.
                    layout?.refreshEndIconDrawableState()
                }
            }
        }
    }
}
