/*
 * Fills and shows the exit bottom sheet for a LearnFragmentNew, but only while the fragment is
 * still attached. It counts the remaining activation steps for the description. It finds the first
 * activation key not yet marked true in preferences, which picks an event type and a button code.
 * It wires the OK button to an incomplete type-7 item whose link matches a host, to the quiz
 * option listener, or to complete activation. The explore and cancel views get their own
 * listeners. The sheet is then shown and its view event logged, unless the activity is finishing
 * or destroyed.
 */
package com.valmerix.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.valmerix.Course.CompleteActivationClickListener
import com.valmerix.R
import com.valmerix.activity.DialogActionClickListener2
import com.valmerix.activity.QuizOptionClickListener
import com.valmerix.activity.SwitchClickListener
import com.google.android.material.bottomsheet.BottomSheetDialog

class LeavingSoonRunnable(val fragment: LearnFragmentNew, val title: TextView?, val description: TextView?,
                          val btnOk: TextView?, val btnExplore: TextView?, val imgCancel: TextView?, val dialog: BottomSheetDialog, val sheetView: View) : Runnable {
    override fun run() {
        // Stays empty when no remaining key matches a known case; it is passed to the listeners
        // and logged with the view event.
        var type = ""
        // Later steps call requireActivity, which throws once the fragment is detached, so nothing
        // is done then.
        if (fragment.isAdded) {
            title!!.text = "Leaving so soon?"
            val totalSteps: Int
            val selected = fragment.countSelectedInterests()
            // With activation items, remaining steps are the item count minus the first item's
            // steps; e.g. 5 items whose first has steps 2 gives 3. Otherwise the status map size
            // minus the selected interests is used.
            totalSteps = if (fragment.activationItems.size != 0) {
                fragment.activationItems.size - fragment.activationItems[0]!!.steps
            } else {
                fragment.activationStatus!!.size - selected
            }
            if (totalSteps != 0) {
                // Rewrites the count in the sentence: 1 gives "1 Step", 3 gives "3 Steps".
                description!!.text = "You are just One Step away from profile activation!".replace("One Step", if (totalSteps == 1) "1 Step" else "$totalSteps Steps")
            } else {
                description!!.text = fragment.requireActivity().resources
                        .getString(R.string.you_are_all_set)
            }
            var remainingItem: String
            // Takes the first key, in the map's iteration order, whose preference flag is false;
            // if all are true, or a lookup throws, remainingItem ends up empty.
            try {
                remainingItem = ""
                for (key in fragment.activationStatus!!.keys) {
                    if (!fragment.preferences!!.getBoolean(key, false)) {
                        remainingItem = key!!
                        break
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                remainingItem = ""
            }
            var btnValue = 0
            // Maps the remaining key to the type label and to the code passed to
            // QuizOptionClickListener; an unmatched key leaves type empty and btnValue 0.
            when (remainingItem) {
                "user_activation_read_doc" -> {
                    type = "Document"
                    btnValue = 1
                }
                "user_activation_dynamic_test" -> {
                    type = "Dynamic Test"
                    btnValue = 5
                }
                "user_activation_watch_video" -> {
                    type = "Video"
                    btnValue = 3
                }
                "user_activation_course" -> {
                    type = "Course"
                    btnValue = 4
                }
                "user_activation_attempt_test" -> {
                    fragment.firebaseAnalytics!!.logEvent("Test_leavingSoon_popup_view", null)
                    type = "Test"
                    btnValue = 2
                }
                "user_activation_explore_course" -> {
                    type = "Explore Course"
                    btnValue = 6
                }
            }
            if (fragment.activationItems.size != 0) {
                var boosterProfileItem: Int = -1
                // Finds the first item with type 7 that is not completed; -1 means none.
                for (i in fragment.activationItems.indices) {
                    if (fragment.activationItems[i]!!.type != null && fragment.activationItems[i]!!.type == 7 && !fragment.activationItems[i]!!.isCompleted) {
                        boosterProfileItem = i
                        break
                    }
                }
                // Only such an item whose link contains the host takes over the OK button with its
                // own title and link. Otherwise the button falls back to the remaining key, and if
                // no key remains it keeps its layout text and gets no listener here.
                if (boosterProfileItem != -1 && !TextUtils.isEmpty(fragment.activationItems[boosterProfileItem]!!.link) && fragment.activationItems[boosterProfileItem]!!.link.contains("studyhub.example")) {
                    btnOk!!.text = fragment.activationItems[boosterProfileItem]!!.title
                    btnOk.setOnClickListener(ExitPopupClickListener(boosterProfileItem, fragment, dialog, type, fragment.activationItems[boosterProfileItem]!!.link))
                } else if (!TextUtils.isEmpty(remainingItem)) try {
                    // The remaining key doubles as a string resource name. getIdentifier returns 0
                    // when no such resource exists, getString then throws, and the catch sets the
                    // continue learning text while keeping the listener set below.
                    val identifier = fragment.resources.getIdentifier(
                            remainingItem, "string",
                            fragment.requireActivity().packageName)
                    btnOk!!.setOnClickListener(QuizOptionClickListener(dialog, type, fragment, btnValue, 1))
                    btnOk.text = fragment.getString(identifier)
                    // A resource that resolves to empty text also falls back to continue learning.
                    if (TextUtils.isEmpty(btnOk.text.toString())) btnOk.text = fragment.requireActivity().getString(R.string.continue_learning)
                } catch (e: Exception) {
                    // The activity check keeps this fallback from throwing if the fragment has
                    // detached.
                    if (fragment.activity != null) btnOk!!.text = fragment.requireActivity().getString(R.string.continue_learning)
                }
            } else {
                // With no activation items, the button always offers to complete activation, with
                // code 9.
                btnOk!!.text = fragment.requireActivity().resources
                        .getString(R.string.complete_activation)
                btnOk.setOnClickListener(CompleteActivationClickListener(9, dialog, fragment))
            }
            // Copies the status keys and moves every completed key to the front; each one is
            // inserted at index 0, so completed keys end up in reverse iteration order.
            val allKeys = ArrayList(fragment.activationStatus!!.keys)
            val remainingKeys = ArrayList(fragment.activationStatus!!.keys)
            for (key in allKeys) {
                if (fragment.preferences!!.getBoolean(key, false)) {
                    remainingKeys.remove(key)
                    remainingKeys.add(0, key)
                }
            }
            btnExplore!!.setOnClickListener(SwitchClickListener(dialog, 8))
            imgCancel!!.setOnClickListener(DialogActionClickListener2(1, fragment, type, dialog))
            dialog.setContentView(sheetView)
            dialog.setCancelable(false)
            dialog.setCanceledOnTouchOutside(true)
            try {
                // Checked again just before showing, because showing a dialog for a finishing or
                // destroyed activity can throw; the surrounding catch swallows any failure.
                if (!fragment.isAdded || fragment.requireActivity().isFinishing || fragment.requireActivity().isDestroyed) {
                    return
                }

                // The view event carries the chosen type, which may be empty.
                val analyticBundle = Bundle()
                analyticBundle.putString("type", type)
                fragment.firebaseAnalytics!!.logEvent("Act_checklist_Exitpop_view", analyticBundle)
                dialog.show()
            } catch (e: Exception) {
            }
        }
    }
}
