/*
 * Handles several unrelated clicks through one listener class, choosing the branch by the integer
 * action code. Each branch casts data1, data2 and data3 to the types it expects, so callers must
 * pass objects that match the code. Some branches change course-screen state locally. Others
 * dismiss a sheet and either send a Retrofit call with a resolver or open PaymentBaseActivity with
 * extras.
 */
package com.valmerix.Course

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.telephony.TelephonyManager
import android.util.Log
import android.view.View
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.appcompat.widget.AppCompatEditText
import androidx.preference.PreferenceManager
import com.valmerix.activity.ContentDisplayActivity
import com.valmerix.activity.PaymentBaseActivity
import com.valmerix.databinding.ActivityCreateCourseBinding
import com.valmerix.databinding.ReportProblemDialogBinding
import com.valmerix.datamodels.TestItem
import com.valmerix.fragment.UnAttemptedTestFragment
import com.valmerix.retrofit2.CommonParams
import com.valmerix.retrofit2.RestClient
import com.valmerix.ui.activities.EditProfileActivityKot
import com.valmerix.util.CommonUtil
import com.valmerix.util.SignOutResolver
import com.valmerix.util.UserCacheManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.textfield.TextInputEditText

/**
 * The three data slots carry no types of their own. A wrong type for a given action throws
 * ClassCastException on the first cast in onClick.
 */
internal class CourseClickListener(
    val action: Int,
    val data1: Any?,
    val data2: Any?,
    val data3: Any?
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            // Closes the search-suggestion panel. The suggestion and content lists are both
            // cleared, and one adapter notification refreshes the view. Nothing happens when there
            // are no suggestions to clear.
            0 -> {
                val activity = data1 as CourseActivity
                val root = data2 as RelativeLayout
                val contentLayout = data3 as View
                // The !! makes a null suggestionList, contentList or suggestionAdapter throw
                // instead of being skipped.
                val list = activity.suggestionList!!
                if (list.size != 0) {
                    root.visibility = View.GONE
                    list.clear()
                    activity.contentList!!.clear()
                    activity.suggestionAdapter!!.notifyDataSetChanged()
                    contentLayout.visibility = View.GONE
                }
                return
            }
            // Handles "attempt again" for a test. It checks the network first, then sends
            // subscribed users to a server check and everyone else to the payment screen.
            1 -> {
                val activity = data1 as CourseActivity
                val reportBottomSheet = data2 as BottomSheetDialog
                val item = data3 as TestItem
                // Without a connection, only the no-internet dialog is shown and the report sheet
                // stays open.
                if (!CommonUtil.isNetworkConnected(activity)) {
                    CommonUtil.showNoInternetDialog(activity)
                    return
                }
                reportBottomSheet.dismiss()
                // z is used as the fallback for isInfinity and as the icon flag. For example, when
                // isPremiumLive has no value yet, isInfinity is put as true.
                val z = true
                // Only an explicit true counts as subscribed. A null or false value falls through
                // to the payment screen below.
                if (activity.viewModel.isSubscribedLive.value == true) {
                    val qId = item.quizId
                    val source = item.guid
                    val courseId = activity.viewModel.courseId
                    // Both ids read the same viewModel.courseId, so the resolver receives the same
                    // value twice.
                    val dummyCourseId = activity.viewModel.courseId

                    val builder = CommonParams.Builder()
                    builder.add(activity.userCache!!.getToken(), "token")
                    builder.add("YOUR_API_KEY", "apiKey")
                    builder.add(qId, "quizId")
                    val params = CommonParams(builder)
                    Log.e("test__apicallcheckonet", "" + qId + "__" + courseId + "__" +  dummyCourseId)
                    // The request is asynchronous. CheckOneTimeAttemptResolver decides what
                    // happens next, and it also gets params.toString() for its own use.
                    RestClient.getNewApi().checkForOneTimeAttempt(params.map).enqueue(
                        CheckOneTimeAttemptResolver(
                            activity,
                            source,
                            courseId,
                            dummyCourseId,
                            qId,
                            params.toString()
                        )
                    )
                    return
                }
                CommonUtil.logSourceEvent(activity, "Attempted Tests attempt again")
                val bundle = Bundle().apply {
                    putString("courseId", activity.viewModel.courseId)
                    putString("source", "Attempted Tests")
                    putString("id", "qid=" + item.quizId)
                    putInt("bundleId", activity.bundleId)
                    putBoolean("isInfinity", activity.viewModel.isPremiumLive.value ?: z)
                    putString("loader", "Attempt Again \nFeature of ValmeRix Infinity Package")
                    putBoolean("loader_icon_Invisible", z)
                }
                Intent(activity, PaymentBaseActivity::class.java).apply {
                    putExtras(bundle)
                }.also {
                    // Request code 200 lets the activity identify this result in onActivityResult.
                    activity.startActivityForResult(it, 200)
                }
                return
            }
            // Forwards the report dialog's submit click, with the view, to
            // ContentDisplayActivity's static handler.
            2 -> {
                ContentDisplayActivity.onReportDialogSubmitClick(
                    data1 as BottomSheetDialog,
                    data2 as ContentDisplayActivity,
                    data3 as ReportProblemDialogBinding,
                    view
                )
                return
            }
            // Opens the payment screen from the learn-tab header test. courseId is fixed to "0"
            // here, and the banner text is passed in the extras.
            3 -> {
                val fragment = data1 as UnAttemptedTestFragment
                val catId = data2 as String
                val catName = data3 as String
                CommonUtil.logSourceEvent(fragment.mActivity, "LearnTab Header Test")
                val paymentArgs = Bundle().apply {
                    putString("catId", catId)
                    putString("catName", catName)
                    putString("courseId", "0")
                    putString("source", "LearnTab Header Test")
                    putString("ad_text", fragment.binding.adBanner.tvAdText.text.toString())
                }
                Intent(fragment.mActivity, PaymentBaseActivity::class.java).apply {
                    putExtras(paymentArgs)
                }.also {
                    fragment.startActivity(it)
                }
                val arg = Bundle()
                // The same banner text is logged with the analytics click event. It is read again
                // after the payment activity has been started.
                arg.putString("Ad_Text", fragment.binding.adBanner.tvAdText.text.toString())
                fragment.analytics.logEvent("LearnScr_headerTestScr_Infinity_Ad_click", arg)
                return
            }
            // Saves a newly entered name from the profile sheet.
            4 -> {
                val binding = data1 as ActivityCreateCourseBinding
                val editProfile = data2 as EditProfileActivityKot
                val dialog = data3 as BottomSheetDialog

                val fieldName: AppCompatEditText = binding.etName as TextInputEditText
                // The check trims the text, so a name of only spaces is rejected. updateProfile
                // still receives the untrimmed text, so " A " is sent with its spaces.
                if (fieldName.text.toString().trim().isNotEmpty()) {
                    editProfile.updateProfile(
                        fieldName.text.toString(), "", "", true
                    )
                    dialog.dismiss()
                } else {
                    Toast.makeText(
                        editProfile.selfRef,
                        "Please enter your name",
                        Toast.LENGTH_SHORT
                    ).show()
                }
                return
            }
           else -> {
               val sheet = data1 as BottomSheetDialog
               val activity = data2 as Activity
               val source = data3 as String
               sheet.dismiss()
               // "phone" is the telephony service name. networkOperatorName can be empty, for
               // example when there is no SIM.
               val carrierName = (activity.getSystemService("phone") as TelephonyManager).networkOperatorName
               val connectionMode = CommonUtil.getConnectionMode(activity)
               val mUserCache = UserCacheManager(activity)
               val preferences = PreferenceManager.getDefaultSharedPreferences(activity)
               val builder = CommonParams.Builder()
               builder.add(mUserCache.getToken(), "token")
               builder.add("YOUR_API_KEY", "apiKey")
               // When no advertiser id has been stored, the default "" is sent.
               builder.add(preferences?.getString("AndroidAdvertiserId", ""), "androidId")
               builder.add(Build.VERSION.RELEASE, "androidVersion")
               builder.add("4.7.0_class2", "appVersion")
               builder.add(carrierName, "carrierName")
               builder.add(connectionMode, "connectionMode")
               builder.add(Build.BRAND, "brand")
               builder.add(Build.MODEL, "model")
               builder.add(Build.MANUFACTURER, "manufacturer")
               val params = CommonParams(builder)
               RestClient.getNewApi().signOut(params.map)
                   .enqueue(SignOutResolver(activity, params.toString()))
            // Local sign-out runs right after the request is queued. It does not wait for
            // SignOutResolver to get a response.
            CommonUtil.onSignOut(activity, source)
            return
        }
        }
    }
}
