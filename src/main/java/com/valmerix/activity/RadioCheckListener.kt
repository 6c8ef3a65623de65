/*
 * Turns radio selections into actions on two screens, chosen by kind. For kind 0 it stores a 1, 3
 * or 5 content rating on the activity's view model and swaps the rating panel's layouts; a 5 also
 * picks between a Play Store prompt and a share prompt and sends the rating through
 * apiCallForRating. For any other kind it maps the chosen time range to an index from 0 to 3,
 * tells the sheet's activityListener, saves the index under the selctedtime key and dismisses the
 * sheet.
 */
package com.valmerix.activity

import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.RadioGroup
import com.valmerix.R
import com.valmerix.sharedpref.SharedPrefHelper
import com.valmerix.ui.fragments.BottomSheetDialogFrag

/**
 * Radio-group listener shared by the document rating panel (kind 0, target is a
 * [DocViewerActivity]) and the time-range filter sheet (any other kind, target is a
 * [BottomSheetDialogFrag]).
 */
class RadioCheckListener(private val target: Any, private val kind: Int
        ) : RadioGroup.OnCheckedChangeListener {

    /**
     * The target is cast without a check for each kind, so passing a target of the other type
     * throws ClassCastException.
     */
    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        when (kind) {
0 -> {
                val activity = target as DocViewerActivity
                // Poor and Average only store the rating and open the comment box with focus;
                // these branches send nothing. Any id other than the three does nothing.
                if (checkedId == R.id.rbPoor) {
                    var rating = 1
                    activity.mContVModel.contentRating = rating
                    activity.ratingBinding?.ratingContent!!.radioGroup?.visibility = View.GONE
                    activity.ratingBinding?.ratingContent!!.feedbackLayout?.visibility = View.VISIBLE
                    activity.ratingBinding?.ratingContent!!.etComment?.requestFocus()
                } else if (checkedId == R.id.rbAverage) {
                    // Average maps to 3, so 2 and 4 never come from this listener.
                    var rating = 3
                    activity.mContVModel.contentRating = rating
                    activity.ratingBinding?.ratingContent!!.radioGroup?.visibility = View.GONE
                    activity.ratingBinding?.ratingContent!!.feedbackLayout?.visibility = View.VISIBLE
                    activity.ratingBinding?.ratingContent!!.etComment?.requestFocus()
                } else if (checkedId == R.id.rbExcellent) {
                    // Any failure here, including a null rating binding reaching !!, is caught and
                    // only printed.
                    try {
                        activity.ratingBinding?.ratingContent!!.feedbackLayout.visibility = View.GONE
                        var rating = 5
                        activity.mContVModel.contentRating = rating
                        // rating_count is only read here. Below 3, the Play Store prompt is shown;
                        // from 3 on, the share prompt is shown. All four button handlers get kind
                        // 3.
                        if (activity.mContVModel.defaultPreferences.getInt("rating_count", 0) < 3) {
                            activity.ratingBinding?.ratingContent!!.ratingOptionsLayout.visibility = View.GONE
                            val playStoreRatingLayoutBinding = activity.ratingBinding?.ratingContent!!.playStoreRating
                            playStoreRatingLayoutBinding.llPlayStoreRating.visibility = View.VISIBLE
                            playStoreRatingLayoutBinding.tvOkay?.setOnClickListener(
                                DocViewerClickHandler(3, activity)
                            )
                            playStoreRatingLayoutBinding.tvNotNow?.setOnClickListener(
                                DocViewerClickHandler2(activity, 3)
                            )
                            val bundle = Bundle()
                            bundle.putString("Screen_Name", "Document Screen")
                            activity.mContVModel.firebaseAnalytics.logEvent("PlayStore_Rating_Shown", bundle)
                        } else {
                            activity.ratingBinding?.ratingContent!!.ratingOptionsLayout.visibility = View.GONE
                            activity.mContVModel.firebaseAnalytics.logEvent("DocScr_share_after_rating", null)
                            val excellentFeedbackLayoutBinding = activity.ratingBinding?.ratingContent!!.excellentFeedback
                            excellentFeedbackLayoutBinding.okText?.setOnClickListener(
                                DocViewerClickListener4(activity, 3)
                            )
                            excellentFeedbackLayoutBinding.cancelText?.setOnClickListener(
                                DocViewerMenuClickListener(activity, 3)
                            )
                            excellentFeedbackLayoutBinding.clExcellentFeedback.visibility = View.VISIBLE
                            excellentFeedbackLayoutBinding.okText.text = activity.getString(R.string.share)
                            excellentFeedbackLayoutBinding.feedbackText.text = activity.getString(R.string.thank_you_for_valuable_feedback)
                            excellentFeedbackLayoutBinding.shareText.visibility = View.VISIBLE
                        }
                        // Both Excellent paths send the rating with the current comment field, an
                        // empty string and false, after the layouts change.
                        var etComment: EditText = activity.ratingBinding?.ratingContent!!.etComment
                        activity.apiCallForRating(etComment, "", false)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            else -> {
                // Ids map to 0 for all time, 1 for yesterday, 2 for seven days and 3 for thirty
                // days. Any other id saves 0 without calling the listener.
                val dialogFrag = target as BottomSheetDialogFrag
                Log.d("radioGroup", "onStart: --radioGroup--$checkedId")
                // On API 23 and above, the index goes through SharedPrefHelper and errors are
                // caught. Below that, the sheet's own preferences are written, and the write is
                // skipped when they are null. Both paths use the same key and call the listener
                // before saving.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    try {
                        if (checkedId == R.id.radio_all_time) {
                            dialogFrag.activityListener.onItemClickOfDays(0)
                            SharedPrefHelper.save(0, "selctedtime")
                        } else if (checkedId == R.id.radio_yesterday) {
                            dialogFrag.activityListener.onItemClickOfDays(1)
                            SharedPrefHelper.save(1, "selctedtime")
                        } else if (checkedId == R.id.radio_7days) {
                            dialogFrag.activityListener.onItemClickOfDays(2)
                            SharedPrefHelper.save(2, "selctedtime")
                        } else if (checkedId == R.id.radio_30days) {
                            dialogFrag.activityListener.onItemClickOfDays(3)
                            SharedPrefHelper.save(3, "selctedtime")
                        } else {
                            SharedPrefHelper.save(0, "selctedtime")
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else if (checkedId == R.id.radio_all_time) {
                    dialogFrag.activityListener.onItemClickOfDays(0)
                    dialogFrag.preferences?.edit()?.putInt("selctedtime", 0)?.apply()
                } else if (checkedId == R.id.radio_yesterday) {
                    dialogFrag.activityListener.onItemClickOfDays(1)
                    dialogFrag.preferences?.edit()?.putInt("selctedtime", 1)?.apply()
                } else if (checkedId == R.id.radio_7days) {
                    dialogFrag.activityListener.onItemClickOfDays(2)
                    dialogFrag.preferences?.edit()?.putInt("selctedtime", 2)?.apply()
                } else if (checkedId == R.id.radio_30days) {
                    dialogFrag.activityListener.onItemClickOfDays(3)
                    dialogFrag.preferences?.edit()?.putInt("selctedtime", 3)?.apply()
                } else {
                    dialogFrag.preferences?.edit()?.putInt("selctedtime", 0)?.apply()
                }
                // Reached on every path, including after a caught exception, so each selection
                // closes the sheet.
                dialogFrag.dismiss()
            }
        }
    }
}
