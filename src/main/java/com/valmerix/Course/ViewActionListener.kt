/*
 * Another click listener that dispatches on the integer kind given at construction, casting target
 * to the type each of its sixteen branches needs. Branches close dialogs or screens, open
 * category, test, course-join and payment screens, show a profile menu, clear a coupon on the plan
 * screen, forward clicks to other views and clear a text field. Nothing is shared between
 * branches; each reads and writes only the state of its own target.
 */
package com.valmerix.Course

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.appcompat.widget.PopupMenu
import androidx.core.content.ContextCompat
import com.valmerix.R
import com.valmerix.activity.CategoryCourseActivity
import com.valmerix.activity.DynamicPopularTestActivity
import com.valmerix.activity.JoinNewCourseActivity
import com.valmerix.activity.PaymentBaseActivity
import com.valmerix.activity.RecommendedTestActivity
import com.valmerix.activity.UnAttemptedTestActivity
import com.valmerix.adapterk.FlashCardSlidesAdapter
import com.valmerix.base.NetworkHelper
import com.valmerix.customViews.LoadingDialog
import com.valmerix.databinding.InfinityBannerBinding
import com.valmerix.databinding.CourseSuccessBinding
import com.valmerix.fragment.ExploreCourseFragment
import com.valmerix.fragment.LearnFragmentNew
import com.valmerix.fragment.RecommendedCourseFragment
import com.valmerix.leaderboardgroupchat.AttachQuestionActivity
import com.valmerix.retrofit2.CommonParams
import com.valmerix.ui.AnalysisFragNewKot
import com.valmerix.ui.activities.EditProfileActivityKot
import com.valmerix.ui.activities.NewCompProfileActivity
import com.valmerix.ui.gifting.ui.SelectPlanFragment
import com.valmerix.util.CommonUtil
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.search.SearchView
import kotlin.jvm.internal.Ref

class ViewActionListener(
    val target: Any,
    val kind: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                // Through the ObjectRef the dialog is read at click time, so whatever dialog the
                // ref holds then is the one dismissed.
                val dialog = (target as Ref.ObjectRef<BottomSheetDialog>).element
                dialog.dismiss()
            }
            1 -> {
                val activity = target as DynamicPopularTestActivity
                activity.onBackPressed()
            }
            2 -> {
                val adapter = target as FlashCardSlidesAdapter
                adapter.listener?.onSlideCompleted()
            }
            3 -> {
                val fragment = target as ExploreCourseFragment
                val args = Bundle().apply {
                    putString("catId", fragment.catId)
                    putString("catName", fragment.catName)
                }
                fragment.startActivity(Intent(fragment.activity, CategoryCourseActivity::class.java).putExtras(args))
            }
            4 -> {
                val fragment = target as LearnFragmentNew
                // A notificationState below 4 opens recommended tests; 4 or above opens
                // unattempted tests.
                if (fragment.notificationState < 4) {
                    fragment.startActivity(Intent(fragment.activity, RecommendedTestActivity::class.java))
                    return
                }
                fragment.startActivity(Intent(fragment.activity, UnAttemptedTestActivity::class.java))
            }
            5 -> {
                val fragment = target as LearnFragmentNew
                val activity = fragment.requireActivity()
                // Offline, the no-internet dialog shows and no screen opens.
                if (!NetworkHelper.isOnline(activity)) {
                    CommonUtil.showNoInternetDialog(fragment.requireActivity())
                    return
                }
                val intent = Intent(fragment.activity, JoinNewCourseActivity::class.java).apply {
                    putExtra("show_all_courses", false)
                    putExtra("default_selection", false)
                    putExtra("isFromLeaveActivity", true)
                }
                fragment.startActivity(intent)
            }
            6 -> {
                val fragment = target as RecommendedCourseFragment
                CommonUtil.setPaymentSource(fragment.activity, "LearnTab Header Course old")
                val args = Bundle().apply {
                    putString("catId", fragment.defaultCatId)
                    putString("catName", fragment.defaultCatName)
                    putString("courseId", "0")
                    putString("source", "Learn Tab Header Course")
                    // The banner's current ad text is copied into the payment arguments and again
                    // into the analytics event sent after launch.
                    putString("ad_text_old", (fragment.binding.infinityBanner as InfinityBannerBinding).tvAdMainText.text.toString())
                }
                var intent = Intent(fragment.activity, PaymentBaseActivity::class.java)
                intent.putExtras(args)
                // FLAG_ACTIVITY_REORDER_TO_FRONT brings an existing payment screen forward instead of stacking a new one.
                // setFlags replaces any flags already on the intent.
                if (ContextCompat.checkSelfPermission(fragment.activity!!, "android.permission.REORDER_TASKS") == PackageManager.PERMISSION_GRANTED) {
                    intent = intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                }
                fragment.startActivity(intent)
                val bundle = Bundle()
                bundle.putString("Ad_Text_old", (fragment.binding.infinityBanner as InfinityBannerBinding).tvAdMainText.text.toString())
                fragment.firebaseAnalytics.logEvent("LearnScr_headerCourseScr_Infinity_Ad_c_o", bundle)
            }
            7 -> {
                val activity = target as AttachQuestionActivity
                activity.finish()
            }
            8 -> {
                // The whole click is handed to AnalysisFragNewKot together with the tapped view.
                AnalysisFragNewKot.handleInitViews7Click(target as AnalysisFragNewKot, view)
            }
            9 -> {
                val activity = target as EditProfileActivityKot
                activity.confirmDialog?.dismiss()
            }
            10 -> {
                val activity = target as NewCompProfileActivity
                activity.firebaseAnalytics.logEvent("OtherProfile_three_dot_click", null)
                // The popup is anchored to the tapped view, and its titles are set from the
                // activity's state every time it opens.
                val popup = PopupMenu(activity, view)
                popup.menuInflater.inflate(R.menu.menu_profile, popup.menu)
                val block = popup.menu.findItem(R.id.action_block)
                val follow = popup.menu.findItem(R.id.action_follow)
                activity.userCacheManager.getUserData()
                Log.d("followValue", activity.followLabel)
                follow.title = activity.followLabel
                // Only an explicit true shows "block"; false or null shows "unblock".
                if (activity.notBlocked == true) {
                    block.setTitle(R.string.block)
                } else {
                    block.setTitle(R.string.unblock)
                }
                // The handler passes true for the follow item and false for any other item, and
                // always reports the click as consumed.
                popup.setOnMenuItemClickListener { item -> activity.onProfileMenuItemClick(item.itemId == R.id.action_follow); true }
                activity.invalidateOptionsMenu()
                popup.show()
            }
            11 -> {
                val fragment = target as SelectPlanFragment
                LoadingDialog.show(fragment.requireActivity())
                val params = CommonParams.Builder()
                params.add(fragment.userCacheManager.getToken(), "token")
                params.add("YOUR_API_KEY", "apiKey")
                // When paymentData is null, the bundle id and currency type passed here are null
                // as well.
                params.add(fragment.viewModel.paymentData?.getBundleId(), "bundleId")
                params.add(fragment.mDefaultPreferences.getString("catId", ""), "catId")
                params.add("", "couponCode")
                params.add(fragment.viewModel.paymentData?.getShowCurrencyType(), "currencyType")
                val commonParams = params.build()
                Log.e("eee", "removeeeee  " + commonParams.getMap().keys)
                // Local coupon state is reset right after the removal request is made, without
                // waiting for its result: the code becomes empty, the discount 0.0, the saved code
                // "" and the saved discount "0", and then gift card info is fetched for the
                // current plan.
                fragment.viewModel.removeCoupon(commonParams.getMap())
                fragment.viewModel.couponCode.value = ""
                fragment.viewModel.couponDiscount = 0.0
                // Each of the two edits is committed separately and written asynchronously.
                fragment.mDefaultPreferences.edit().putString("valid_coupon_code", "").apply()
                fragment.mDefaultPreferences.edit().putString("valid_coupon_code_discount", "0").apply()
                fragment.fetchGiftCardInfo(fragment.viewModel.currentPlan)
            }
            12 -> {
                val binding = target as CourseSuccessBinding
                // callOnClick runs the continue button's listener directly, without the click
                // sound or accessibility event that performClick adds.
                binding.continueButton.callOnClick()
            }
            13 -> {
                val button = target as com.facebook.login.widget.LoginButton
                // The click is forwarded only while the SDK's crash shield has not flagged
                // LoginButton; anything thrown by performClick goes to that handler instead of
                // propagating.
                if (!com.facebook.internal.instrument.crashshield.CrashShieldHandler.isObjectCrashing(com.facebook.login.widget.LoginButton::class.java)) {
                    try {
                        button.performClick()
                    } catch (throwable: Throwable) {
                        com.facebook.internal.instrument.crashshield.CrashShieldHandler.handleThrowable(throwable, com.facebook.login.widget.LoginButton::class.java)
                    }
                }
            }
            14 -> {
                val searchView = target as SearchView
                // Does nothing if the search view is already shown or showing
                searchView.show()
            }
            else -> {
                val delegate = target as com.google.android.material.textfield.TextInputLayout
                val editText = delegate.editText
                // A layout with no edit text is left alone; otherwise the text is cleared and the
                // end icon refreshed to match the now empty field.
                if (editText != null) {
                    editText.text?.clear()
                    delegate.refreshEndIconDrawableState()
                }
            }
        }
    }
}
