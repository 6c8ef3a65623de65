/*
 * Routes one click handler to one of several behaviours chosen by an integer action code, and
 * casts the three untyped constructor arguments to whatever that code expects. Code 0 forwards a
 * course item and its holder's current position to a callback. Code 1 opens the subscription
 * payment screen from the learn fragment and logs an analytics event. Code 2 validates feedback
 * typed into a dialog and sends it. Every other code logs a phone popup click and opens phone
 * input. Callers must pass arguments in the order and types the chosen branch casts to, or the
 * click throws ClassCastException.
 */
package com.valmerix.adapterk

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.Toast
import com.valmerix.activity.PhoneInputActivity
import com.valmerix.activity.SubscriptionPaymentActivity_Depricated
import com.valmerix.databinding.SliderDialogBinding
import com.valmerix.datamodels.FeedItem2
import com.valmerix.fragment.LearnFragmentNew
import com.valmerix.retrofit2.CommonParams
import com.valmerix.retrofit2.ResponseResolver
import com.valmerix.retrofit2.RestClient
import com.valmerix.datamodels.WebUrlResponse
import com.valmerix.util.CommonUtil

/**
 * The meaning of primary, secondary and tertiary depends entirely on action; nothing is checked at
 * construction, so a mismatch surfaces only when the view is clicked.
 */
class ActionClickListener(
    val action: Int,
    val primary: Any,
    val secondary: Any,
    val tertiary: Any
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (action) {
            0 -> { // CourseItemAdapter item click
                @Suppress("UNCHECKED_CAST")
                val listener = primary as ((FeedItem2, Int) -> Unit)
                val course = secondary as FeedItem2
                @Suppress("UNCHECKED_CAST")
                val holder = tertiary as CourseItemAdapter.CourseViewHolder
                // The position is read from the holder when the click happens, not when the row
                // was bound, so it reflects moves since binding; RecyclerView returns NO_POSITION
                // (-1) if the holder no longer has an adapter position.
                listener(course, holder.bindingAdapterPosition)
            }
            1 -> { // LearnFragmentNew buy subscription
                val mFragment = primary as LearnFragmentNew
                val id = secondary as String
                val courseName = tertiary as String

                // The payment source is recorded before the payment screen is launched, and the
                // same label is also passed in the bundle under "source".
                CommonUtil.trackPaymentSource(mFragment.activity, "Learn Tab Ad")
                val bundle = Bundle()
                bundle.putString("catId", id)
                bundle.putString("catName", courseName)
                bundle.putString("courseId", "0")
                bundle.putString("source", "Learn Tab Ad")
                // The ad text is read from the fragment's binding at click time, so it is whatever
                // the ad view currently shows; it is read again for the analytics event below.
                bundle.putString("ad_text", mFragment.binding.infinity.adMainText.text.toString())
                val mainMenuIntent = Intent(
                    mFragment.activity, SubscriptionPaymentActivity_Depricated::class.java
                )
                mainMenuIntent.putExtras(bundle)
                mFragment.startActivity(mainMenuIntent)
                val eventBundle = Bundle()
                eventBundle.putString("Ad_Text", mFragment.binding.infinity.adMainText.text.toString())
                mFragment.firebaseAnalytics.logEvent("Learn_Tab_Infinity_Ad_Click", eventBundle)
            }
            2 -> { // LearnFragmentNew feedback submit
                val dialogBinding = primary as SliderDialogBinding
                val mFragment = secondary as LearnFragmentNew
                val mAlertDialog = tertiary as AlertDialog
                val feedbackText = dialogBinding.tvDialogTitle as EditText

                // The text is trimmed first, so input of only spaces counts as empty; it shows the
                // prompt without sending anything or closing the dialog.
                if (TextUtils.isEmpty(feedbackText.text.trim())) {
                    Toast.makeText(
                        mFragment.mContext, "Please tell us how we can improve?", Toast.LENGTH_SHORT
                    ).show()
                } else {
                    // The thank-you toast is shown before the request is built, whether or not the
                    // request is sent.
                    Toast.makeText(
                        mFragment.mContext, "Thank you for sharing your feedback", Toast.LENGTH_SHORT
                    ).show()
                    val message = feedbackText.text.toString()
                    // The request is built only while the fragment is added and has an activity.
                    if (mFragment.isAdded && mFragment.activity != null) {
                        val map = CommonParams.Builder()
                        map.put("YOUR_API_KEY", "apiKey")
                        // userCacheManager is asserted non-null here, so a null manager throws
                        // NullPointerException after the thank-you toast has already appeared.
                        map.put(mFragment.userCacheManager!!.token, "token")
                        // The user's text gets a prefix, so "slow video" is sent as "Problem
                        // Reported: slow video", and rating is always sent as "0".
                        map.put("Problem Reported: $message", "message")
                        map.put("0", "rating")
                        val newCommonParams = CommonParams(map)
                        // Sent without loader or error display; the answer is not used.
                        RestClient.getNewApi().sendFeedback(newCommonParams.map).enqueue(object :
                            ResponseResolver<WebUrlResponse>(mFragment.requireActivity(), false, false, "AddFeedback", newCommonParams.toString()) {
                            override fun success(t: WebUrlResponse) {}
                        })
                    }
                    // The dialog is dismissed only while the host activity is neither finishing
                    // nor destroyed; otherwise it is left untouched.
                    if (!mFragment.requireActivity().isDestroyed && !mFragment.requireActivity().isFinishing) {
                        mAlertDialog.dismiss()
                    }
                }
            }
            else -> { // ToastUtil phone number click
                // This branch is reached for every action value other than 0, 1 and 2, for example
                // 3 or -1.
                val mFirebaseAnalytics = primary as com.google.firebase.analytics.FirebaseAnalytics
                val bundle = secondary as android.os.Bundle
                val mContext = tertiary as android.app.Activity
                mFirebaseAnalytics.logEvent("Phone_No_Popup_click", bundle)
                mContext.startActivity(android.content.Intent(mContext, PhoneInputActivity::class.java))
                // The shared dialog held by ToastUtil is dismissed after the new screen is
                // started; the safe call does nothing when it is null.
                com.valmerix.util.ToastUtil.getDialog?.dismiss()
            }
        }
    }

}
