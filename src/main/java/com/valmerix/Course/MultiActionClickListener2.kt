/*
 * Routes a click to one of six actions picked by kind, with first, second and third cast to the
 * objects that action needs in a fixed order per kind. The actions open a test's results, act on a
 * plan choice in a sheet, cancel a problem report, confirm removing a category, and open the
 * payment screen from two different ad banners. Several branches close a bottom sheet around their
 * navigation, and the plan branch either opens a test, starts a network call or opens payment,
 * depending on subscription state and the checked option. Arguments that do not match a branch's
 * expected types fail with a class cast exception when clicked.
 */
package com.valmerix.Course

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.RadioButton
import android.widget.Toast
import com.valmerix.R
import com.valmerix.activity.ContentDisplayActivity
import com.valmerix.activity.MultiActionClickListener
import com.valmerix.activity.PaymentBaseActivity
import com.valmerix.activity.TestResultActivity
import com.valmerix.databinding.BottomsheetRemoveCategoryBinding
import com.valmerix.databinding.FragmentLearnNewBinding
import com.valmerix.databinding.ItemViewMorePlansBinding
import com.valmerix.databinding.ReportProblemDialogBinding
import com.valmerix.datamodels.ContentItem
import com.valmerix.activity.BottomSheetCloseListener
import com.valmerix.fragment.LearnFragmentNew
import com.valmerix.fragment.UnAttemptedTestFragment
import com.valmerix.retrofit2.CommonParams
import com.valmerix.retrofit2.RestClient
import com.valmerix.util.CommonUtil
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * Click handler shared by several screens; [kind] selects the action and
 * [first], [second] and [third] carry the objects that action works on.
 */
class MultiActionClickListener2(
    val kind: Int,
    val first: Any?,
    val second: Any?,
    val third: Any?,
) : View.OnClickListener {
    /**
     * Kinds 0 to 4 have their own branch; every other value falls to the last, which expects an
     * UnAttemptedTestFragment and two strings.
     */
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val dismissableBottomSheet = first as BottomSheetDialog
                val item = second as ContentItem
                val courseActivity = third as CourseActivity

                // The sheet is dismissed before the checks, so it closes even when the item lacks
                // quiz data.
                dismissableBottomSheet.dismiss()
                // Quiz id and quiz name must both be non-empty to open the results screen;
                // otherwise only an error toast appears. Example: an item with a quiz id but an
                // empty name shows the toast.
                if (!TextUtils.isEmpty(item.quizId) && !TextUtils.isEmpty(item.quizName)) {
                    val bundle = Bundle()
                    bundle.putString(
                        "courseId",
                        courseActivity.viewModel.courseId
                    )
                    bundle.putString(
                        "subCourseId",
                        courseActivity.viewModel.courseId
                    )
                    bundle.putString(
                        "quizId",
                        item.quizId
                    )
                    bundle.putString(
                        "quizName",
                        item.quizName
                    )
                    bundle.putString(
                        "quizGuid",
                        item.quizGuid
                    )
                    val intent = Intent(
                        courseActivity,
                        TestResultActivity::class.java
                    )
                    intent.putExtras(bundle)
                    courseActivity.startActivity(intent)
                } else {
                    Toast.makeText(
                        courseActivity,
                        R.string.something_went_wrong,
                        Toast.LENGTH_LONG
                    ).show()
                }
            }
            1 -> {
                val me = first as SubCourseActivity
                val tvCost = second as ItemViewMorePlansBinding
                // The sheet sits in a Kotlin Ref and is read at click time. Paths that act on a
                // choice dismiss it, while the no-selection paths leave it open and show a toast.
                val ref = third as kotlin.jvm.internal.Ref.ObjectRef<*>

                // The four binding views are cast to radio buttons and tested in a fixed order,
                // infinity, root, cost, best plan, so if more than one were checked the first
                // match in that order wins.
                val rbBestPlan = tvCost.ivPlanBestValue as RadioButton
                val rbCost = tvCost.llPlanCost as RadioButton
                val rbRoot = tvCost.llPlanRoot as RadioButton
                val rbInfinity = tvCost.llPlan as RadioButton
                // Anything other than an explicit false counts as subscribed, so a null live value
                // also takes this path.
                if (me.viewModel.isSubscribedLive.value != false) {
                    if (rbInfinity.isChecked) {
                        me.showDynamicDialog(true)
                        (ref.element as BottomSheetDialog).dismiss()
                    } else if (rbRoot.isChecked) {
                        // Each option maps to a fixed position in itemsByPosition: root to 1, cost
                        // to 2, best plan to 3, and the item found is passed straight to openTest.
                        me.openTest(me.viewModel.itemsByPosition.get(1))
                        (ref.element as BottomSheetDialog).dismiss()
                    } else if (rbCost.isChecked) {
                        me.openTest(me.viewModel.itemsByPosition.get(2))
                        (ref.element as BottomSheetDialog).dismiss()
                    } else if (rbBestPlan.isChecked) {
                        me.openTest(me.viewModel.itemsByPosition.get(3))
                        (ref.element as BottomSheetDialog).dismiss()
                    } else {
                        Toast.makeText(
                            me.activity,
                            "Please select an option",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                } else if (rbInfinity.isChecked) {
                    // For a non-subscriber on the first option, the token and key go as a
                    // parameter map to the dynamic test count endpoint. The result is handled
                    // asynchronously by the callback, this path leaves the sheet open, and with no
                    // cached profile the token added is null.
                    val builder = CommonParams.Builder()
                    val userProfile = me.userCacheManager?.userProfile
                    builder.add(userProfile?.token, "token")
                    builder.add("YOUR_API_KEY", "apiKey")
                    val commonParams = CommonParams(builder)
                    RestClient.getNewApi().getUserDynamicTestCount(commonParams.toParamMap())
                        .enqueue(
                            UserTestCountCallback(
                                me,
                                me.activity,
                                commonParams.toString()
                            )
                        )
                } else if (rbRoot.isChecked || rbCost.isChecked || rbBestPlan.isChecked) {
                    // Any other checked option for a non-subscriber opens the payment screen,
                    // passing the current filter and search values as category id and name, then
                    // closes the sheet.
                    val bundle = Bundle()
                    bundle.putString("catId", me.viewModel.filterType)
                    bundle.putString("catName", me.viewModel.searchText)
                    bundle.putInt("bundleId", me.bundleId)
                    bundle.putString("source", "Attempted Tests")
                    bundle.putString("loader", "Attempt Again \nFeature of Learnly Infinity Package")
                    bundle.putBoolean("loader_icon_Invisible", true)
                    val intent = Intent(me.activity, PaymentBaseActivity::class.java)
                    intent.putExtras(bundle)
                    me.startActivity(intent)
                    (ref.element as BottomSheetDialog).dismiss()
                } else {
                    Toast.makeText(
                        me.activity,
                        "Please select an option",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
            // Handling is delegated entirely, so the argument order here must match the static
            // handler's parameters.
            2 -> ContentDisplayActivity.onReportDialogCancelClick(
                first as BottomSheetDialog,
                second as ContentDisplayActivity,
                third as ReportProblemDialogBinding,
                view,
            )
            3 -> {
                val learnFragmentNew = first as LearnFragmentNew
                // Name and id arrive in Refs and are read only now, so they reflect their values
                // at click time; the name element must be a String.
                val catNameSpannableString = second as kotlin.jvm.internal.Ref.ObjectRef<*>
                val catIdSpan = third as kotlin.jvm.internal.Ref.ObjectRef<*>

                val removeCategoryBinding =
                    BottomsheetRemoveCategoryBinding.inflate(
                        learnFragmentNew.layoutInflater
                    )
                val bottomSheetDialog =
                    BottomSheetDialog(learnFragmentNew.requireActivity())
                bottomSheetDialog.setContentView(removeCategoryBinding.root)
                val removeTxt = "Remove " + (catNameSpannableString.element as String) + " from My Courses?"
                removeCategoryBinding.tvRemoveCat.setText(removeTxt)

                // Cancel only closes the new sheet. Remove hands the sheet, fragment and id
                // reference to a kind-3 MultiActionClickListener to handle.
                removeCategoryBinding.tvCancel.setOnClickListener(
                    BottomSheetCloseListener(bottomSheetDialog, 0)
                )
                removeCategoryBinding.tvRemove.setOnClickListener(
                    MultiActionClickListener(
                        3,
                        bottomSheetDialog,
                        learnFragmentNew,
                        catIdSpan,
                    )
                )
                bottomSheetDialog.show()
            }
            4 -> {
                val fragment = first as LearnFragmentNew
                val catId = second as String
                val catName = third as String

                // The payment source is recorded before navigation. The ad banner text is read
                // three times, for the intent extra, the analytics event and the banner click log,
                // so all three carry the same text.
                CommonUtil.trackPaymentSource(fragment.activity, "Learn Tab Ad")
                val bundle = Bundle()
                bundle.putString("catId", catId)
                bundle.putString("catName", catName)
                bundle.putString("courseId", "0")
                bundle.putString("source", "Learn Tab Ad")
                bundle.putString(
                    "ad_text",
                    fragment.binding.infinity.adMainText.getText().toString()
                )
                val myIntent = Intent(
                    fragment.activity,
                    PaymentBaseActivity::class.java
                )
                myIntent.putExtras(bundle)
                fragment.startActivity(myIntent)
                val bundleClick = Bundle()
                bundleClick.putString(
                    "Ad_Text",
                    fragment.binding.infinity.adMainText.getText().toString()
                )
                // firebaseAnalytics must be non-null here or the !! throws, after the payment
                // screen has already been started.
                fragment.firebaseAnalytics!!.logEvent("Learn_Tab_Infinity_Ad_Click", bundleClick)
                fragment.logBannerClick(
                    fragment.binding.infinity.adMainText.getText().toString()
                )
            }
            else -> {
                val fragment = first as UnAttemptedTestFragment
                val catId = second as String
                val catName = third as String

                // Mirrors the kind-4 branch for the header test banner, using the host activity
                // and the header ad text, but logs only the analytics event and no separate banner
                // click.
                CommonUtil.trackPaymentSource(fragment.hostActivity, "LearnTab Header Test")
                val bundle = Bundle()
                bundle.putString("catId", catId)
                bundle.putString("catName", catName)
                bundle.putString("courseId", "0")
                bundle.putString("source", "LearnTab Header Test")
                bundle.putString(
                    "ad_text",
                    fragment.binding.headerAdLayout.tvHeaderAdText.getText().toString()
                )
                val myIntent = Intent(
                    fragment.hostActivity,
                    PaymentBaseActivity::class.java
                )
                myIntent.putExtras(bundle)
                fragment.startActivity(myIntent)
                val bundleClick = Bundle()
                bundleClick.putString(
                    "Ad_Text",
                    fragment.binding.headerAdLayout.tvHeaderAdText.text.toString()
                )
                fragment.analytics.logEvent("LearnScr_headerTestScr_Infinity_Ad_click", bundleClick)
            }
        }
    }
}
