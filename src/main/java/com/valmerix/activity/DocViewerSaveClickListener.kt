/*
 * Handles clicks on the document viewer by action code: 0 moves the motion layout, 1 toggles
 * whether the document is in the user's saved list, and any other value forwards the click to the
 * save button. The save toggle uses three pieces of state: the activity's lastTouchTime to ignore
 * fast repeat taps, the view model's isSaved flag, and a SAVED_TO_MY_LIST preference counter that
 * limits how often the save sheet appears. Network results go to SaveToListResolver and
 * RemoveSavedDocResolver.
 */
package com.valmerix.activity

import android.os.Build
import android.text.TextUtils
import android.util.Log
import android.view.View
import com.valmerix.R
import com.valmerix.retrofit2.CommonParams
import com.valmerix.retrofit2.RestClient
import com.valmerix.util.CommonUtil
import com.valmerix.util.AppPopups.PopupDialogs

class DocViewerSaveClickListener(val docViewer: DocViewerActivity, val action: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            0 -> {
                //arrow
                Log.e(docViewer.logTag, "click_" + docViewer.motionLayout?.currentState)
                // From the basecontent state the layout animates to its end. From any other state
                // it snaps back to progress 0, and with no motion layout nothing happens.
                if (docViewer.motionLayout != null && (docViewer.motionLayout?.currentState == R.id.basecontent)) {
                    docViewer.motionLayout?.transitionToEnd()
                } else {
                    docViewer.motionLayout?.setProgress(0f)
                }
            }

            1 -> {
                //save
                val currentTime = System.currentTimeMillis()
                // Taps are accepted at most once per 1500 ms, counted from the last accepted tap.
                // For example, with lastTouchTime 10000 a tap at 11200 is ignored and a tap at
                // 11600 is accepted.
                if (currentTime - docViewer.lastTouchTime > 1500) {
                    docViewer.lastTouchTime = currentTime
                } else {
                    return
                }
                // The offline check comes after the debounce, so an offline tap still uses up the
                // 1500 ms window.
                if (!CommonUtil.isOnline(docViewer)) {
                    com.valmerix.util.AlertDialogUtil.showNoInternetAlert(docViewer)
                    return
                }
                // isSaved flips and the icons change before any request is made, so the UI shows
                // the new state right away. The resolvers get the view and the request text for
                // handling the reply.
                if (!docViewer.mContVModel.isSaved) {
                    docViewer.mContVModel.isSaved = true
                    docViewer.mContVModel.firebaseAnalytics.logEvent("DocScr_Save_click", null)
                    docViewer.ratingBinding!!.ivBookmark.setImageResource(R.drawable.ic_bookmark_saved)
                    docViewer.headerBinding!!.ivSave.setImageResource(R.drawable.ic_bookmark_saved)
                    docViewer.ratingBinding!!.tvSaveLabel.setText(R.string.saved_to_my_list)
                    // The add request is sent only when the content has a non-empty docUrl.
                    // Without one, the flag and icons still change to saved.
                    if (!TextUtils.isEmpty(docViewer.mContVModel.getContentDetailLiveData.value?.docUrl)) {
                        val builder = CommonParams.Builder()
                        builder.add(docViewer.mContVModel.userCacheManager?.token, "token")
                        builder.add("YOUR_API_KEY", "apiKey")
                        builder.add(docViewer.mContVModel.getContentDetailLiveData.value?.contentId, "ContentId")
                        builder.add(1, "Type")
                        val progressParams = CommonParams(builder)
                        RestClient.getNewApi()
                            .addToSavedList(progressParams.toMap())
                            .enqueue(
                                SaveToListResolver(
                                    docViewer,
                                    view,
                                    progressParams.toString()
                                )
                            )
                    }

                    // Both SDK branches follow the same counter steps: 0 goes to 1 and shows the
                    // sheet, 1 goes to 2 and shows it again, and any other value is set to 3 with
                    // no sheet. So the sheet appears on the first two saves only.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        try {
                            docViewer.mContVModel.defaultPreferences.getInt("SAVED_TO_MY_LIST", 0)
                            if (docViewer.mContVModel.defaultPreferences
                                    .getInt("SAVED_TO_MY_LIST", 0) == 0
                            ) {
                                docViewer.mContVModel.defaultPreferences
                                    .edit()
                                    .putInt("SAVED_TO_MY_LIST", 1)
                                    .apply()
                                PopupDialogs.showSaveToMyListSheet()
                            } else if (docViewer.mContVModel.defaultPreferences
                                    .getInt("SAVED_TO_MY_LIST", 0) == 1
                            ) {
                                docViewer.mContVModel.defaultPreferences
                                    .edit()
                                    .putInt("SAVED_TO_MY_LIST", 2)
                                    .apply()
                                PopupDialogs.showSaveToMyListSheet()
                            } else {
                                docViewer.mContVModel.defaultPreferences
                                    .edit()
                                    .putInt("SAVED_TO_MY_LIST", 3)
                                    .apply()
                            }
                        } catch (e: Exception) {
                            // A failure in the preference or sheet step is printed and does not
                            // undo the save.
                            e.printStackTrace()
                        }
                    } else {
                        if (docViewer.mContVModel.defaultPreferences.getInt(
                                "SAVED_TO_MY_LIST",
                                0
                            ) == 0
                        ) {
                            docViewer.mContVModel.defaultPreferences
                                .edit()
                                .putInt("SAVED_TO_MY_LIST", 1)
                                .apply()
                            PopupDialogs.showSaveToMyListSheet()
                        } else if (docViewer.mContVModel.defaultPreferences.getInt(
                                "SAVED_TO_MY_LIST",
                                0
                            ) == 1
                        ) {
                            docViewer.mContVModel.defaultPreferences
                                .edit()
                                .putInt("SAVED_TO_MY_LIST", 2)
                                .apply()
                            PopupDialogs.showSaveToMyListSheet()
                        } else {
                            docViewer.mContVModel.defaultPreferences
                                .edit()
                                .putInt("SAVED_TO_MY_LIST", 3)
                                .apply()
                        }
                    }
                } else {
                    // Unsaving resets the flag and icons first. Its request uses conId rather than
                    // the contentId from the LiveData, and it does not check docUrl.
                    docViewer.mContVModel.isSaved = false
                    docViewer.ratingBinding!!.tvSaveLabel.setText(R.string.save_to_my_list)
                    docViewer.ratingBinding!!.ivBookmark.setImageResource(R.drawable.ic_save_to_m_list_light_mode)
                    docViewer.headerBinding!!.ivSave.setImageResource(R.drawable.ic_save_grey)
                    val builder = CommonParams.Builder()
                    builder.add(docViewer.mContVModel.userCacheManager?.token, "token")
                    builder.add("YOUR_API_KEY", "apiKey")
                    builder.add(docViewer.mContVModel.conId, "ContentId")
                    builder.add(1, "Type")
                    val progressParams = CommonParams(builder)
                    RestClient.getNewApi().removeFromSavedList(progressParams.toMap())
                        .enqueue(RemoveSavedDocResolver(docViewer, progressParams.toString()))
                }
                // The offline copy the screen opens with again keeps the saved state too.
                docViewer.mContVModel.saveContentForOffline(true, docViewer, docViewer.mContVModel.getContentDetailLiveData.value)
            }

            else -> {
                //fab
                docViewer.ratingBinding?.btnSave?.callOnClick()
            }
        }
    }
}
