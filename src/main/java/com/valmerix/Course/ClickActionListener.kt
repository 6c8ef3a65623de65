/*
 * Routes a view click to one of seven handlers picked by the integer mode, casting target and
 * payload to the types that handler expects. Modes 0 to 5 each map to one screen's action, and any
 * other value falls to the referral-code handler. The casts happen only at click time, so a
 * mismatched or null argument throws then, not at construction. Handlers sit in a private
 * companion object and act through the screen objects passed in: they write preferences, start
 * intents, log analytics events and dismiss dialogs.
 */
package com.valmerix.Course

import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.Toast
import com.valmerix.R
import com.valmerix.activity.HomeActivity
import com.valmerix.activity.PlansPurchaseFragment
import com.valmerix.activity.UnAttemptedTestActivity
import com.valmerix.databinding.DialogGenericBinding
import com.valmerix.model.MyPurchaseNew
import com.valmerix.ui.activities.EditProfileActivityKot
import com.valmerix.ui.activities.MyPurchasesActivityK
import com.valmerix.ui.gifting.ui.SelectPlanFragment
import com.valmerix.util.CommonUtil
import com.google.android.material.bottomsheet.BottomSheetDialog

class ClickActionListener(
    val mode: Int,
    val target: Any?,
    val payload: Any?
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                val activity = target as CourseActivity
                val bottomSheetDialog = payload as BottomSheetDialog
                onRateYesClick(activity, bottomSheetDialog, view)
            }
            1 -> {
                val activity = target as HomeActivity
                // Only this branch casts the payload as nullable, so mode 1 accepts a null dialog;
                // every other branch throws on a null target or payload.
                val bottomSheetDialog = payload as BottomSheetDialog?
                onSetGoalClick(activity, bottomSheetDialog, view)
            }
            2 -> {
                val input = target as String
                val fragment = payload as PlansPurchaseFragment
                onShareClick(input, fragment, view)
            }
            3 -> {
                val context = target as UnAttemptedTestActivity
                val message = payload as String
                onWhatsAppShareClick(context, message, view)
            }
            4 -> {
                val activity = target as EditProfileActivityKot
                val binding = payload as DialogGenericBinding
                onProfileConfirmClick(activity, binding, view)
            }
            5 -> {
                val activity = target as MyPurchasesActivityK
                val purchase = payload as MyPurchaseNew
                onPurchaseClick(activity, purchase, view)
            }
            else -> {
                val editText = target as EditText
                val fragment = payload as SelectPlanFragment
                onApplyReferralClick(editText, fragment, view)
            }
        }
    }

    private companion object {
        @JvmStatic
        fun onRateYesClick(activity: CourseActivity, bottomSheetDialog: BottomSheetDialog, view: View) {
            // The event is logged with the screen name first, then the store page opens and a
            // fixed rating of 5 is submitted for the cached user, whose userCache must be non-null
            // here.
            val bundle = Bundle()
            bundle.putString("Screen_Name", "Course Screen")
            activity.viewModel.firebaseAnalytics.logEvent("PlayStore_Rating_Given", bundle)

            CommonUtil.openPlayStoreRating(activity.activity, activity.viewModel.defaultPreferences)
            CommonUtil.submitAppRating(
                5,
                activity.activity,
                activity.userCache!!.userId,
                "PlayStore_Rate_Yes"
            )
            bottomSheetDialog.dismiss()
        }

        @JvmStatic
        fun onSetGoalClick(activity: HomeActivity, bottomSheetDialog: BottomSheetDialog?, view: View) {
            // Each write uses its own editor and apply(), so the two preferences are saved
            // asynchronously and independently of each other.
            activity.prefs.edit().putInt("SEVEN_DAY_CHALLENGE_SELECTED_TIME", activity.selectedGoalMinutes).apply()
            activity.prefs.edit().putBoolean("IS_SHOW_SEVEN_DAY_CHALLENGE_POP_UP", true).apply()
            // When no dialog was given, or the activity is finishing or destroyed, the toast and
            // dismissal are skipped, but the preferences above are still written.
            if (bottomSheetDialog != null && !activity.isFinishing && !activity.isDestroyed) {
                Toast.makeText(activity, "Goal set successfully.", Toast.LENGTH_SHORT).show()
                bottomSheetDialog.dismiss()
            }
        }

        @JvmStatic
        fun onShareClick(input: String, fragment: PlansPurchaseFragment, view: View) {
            val shareIntent = Intent(Intent.ACTION_SEND)
            shareIntent.type = "text/plain"
            shareIntent.putExtra(Intent.EXTRA_TEXT, input)
            // resolveActivity checks that some app handles a plain-text ACTION_SEND before the
            // chooser opens; otherwise a toast with duration 1 (Toast.LENGTH_LONG) shows the
            // generic error string.
            if (shareIntent.resolveActivity(fragment.requireActivity().packageManager) != null) {
                fragment.startActivity(Intent.createChooser(shareIntent, "Share using"))
            } else {
                Toast.makeText(
                    fragment.requireActivity(),
                    R.string.something_went_wrong,
                    1
                ).show()
            }
        }

        @JvmStatic
        fun onWhatsAppShareClick(context: UnAttemptedTestActivity, message: String, view: View) {
            val intent = Intent(Intent.ACTION_SEND)
            intent.type = "text/plain"
            // Pinning the intent to one package skips the chooser; if that package is absent,
            // startActivity throws ActivityNotFoundException, which becomes a short toast.
            intent.setPackage("com.whatsapp")
            intent.putExtra(Intent.EXTRA_TEXT, message)
            try {
                context.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                Toast.makeText(context, "Whatsapp have not been installed.", Toast.LENGTH_SHORT).show()
            }
        }

        @JvmStatic
        fun onProfileConfirmClick(activity: EditProfileActivityKot, binding: DialogGenericBinding, view: View) {
            val tvName = binding.tvName
            // Fields are checked in the order name, phone, email, and the first failure returns
            // early, leaving the dialog open and the later checks unrun.
            if (!activity.mVal.validateName(tvName)) {
                return
            }
            val tvPhoneNumber = binding.tvPhoneNumber
            if (!activity.mVal.validatePhoneNumber(tvPhoneNumber)) {
                return
            }
            val tvEmail = binding.tvEmail
            if (!activity.mVal.validateEmail(tvEmail)) {
                return
            }
            activity.genericDialog?.dismiss()
            activity.firebaseAnalytics?.logEvent("MyProfile_Edit_popup_confirm", null)

            // The predicate it <= ' ' strips leading and trailing spaces and control characters,
            // as Java's String.trim does.
            val name = tvName.text.toString().trim { it <= ' ' }
            val phone = tvPhoneNumber.text.toString().trim { it <= ' ' }
            val profile = activity.userProfile
            // The email is only sent when the profile does not flag it
            val email = if (profile == null || !profile.isEmailVerified) {
                tvEmail.text.toString().trim { it <= ' ' }
            } else {
                ""
            }
            activity.updateProfile(name, phone, email, false)
        }

        @JvmStatic
        fun onPurchaseClick(activity: MyPurchasesActivityK, purchase: MyPurchaseNew, view: View) {
            val fileType = purchase.fileType
            val servicesType = purchase.servicesType
            // Requires purchases to be non-null with at least one entry; only the first entry's
            // course id and title reach sharePurchase, along with 0 and the label Course.
            val recent = purchase.purchases!![0]
            MyPurchasesActivityK.sharePurchase(activity, 0, recent.courseId, recent.title, "Course")
        }

        @JvmStatic
        fun onApplyReferralClick(editText: EditText, fragment: SelectPlanFragment, view: View) {
            // A blank or whitespace-only code does nothing and keeps the dialog open; otherwise
            // the dialog closes, the code goes to the view model's referralCode and the apply
            // event is logged.
            val code = editText.text.toString().trim { it <= ' ' }
            if (!TextUtils.isEmpty(code)) {
                fragment.referralDialog
                fragment.referralDialog.dismiss()
                fragment.viewModel.referralCode.value = code
                fragment.firebaseAnalytics.logEvent("Sub_input_have_a_referral_code_apply", null)
            }
        }
    }
}
