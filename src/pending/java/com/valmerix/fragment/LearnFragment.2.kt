package com.valmerix.fragment

import android.annotation.SuppressLint
import android.content.SharedPreferences
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RadioGroup
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.valmerix.R
import com.valmerix.activity.HomeActivity
import com.valmerix.activity.ExitPopupClickListener
import com.valmerix.Course.ClickDispatcher
import com.valmerix.Course.DialogActionHandler
import com.valmerix.Course.PaleThemeClickListener
import com.valmerix.Course.ViewActionListener
import com.valmerix.adapter.BannerAdapter
import com.valmerix.databinding.FragmentLearnBinding
import com.valmerix.datamodels.LearnBlockResponse
import com.valmerix.util.CommonUtil
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.payu.india.Interfaces.PaymentRelatedDetailsListener
import java.io.Serializable
import java.util.ArrayList

@SuppressLint("ApplySharedPref,ClickableViewAccessibility")
class LearnFragment : Fragment(),
    View.OnClickListener,
    RadioGroup.OnCheckedChangeListener,
    HomeActivity.BackPressHandler,
    Serializable,
    PaymentRelatedDetailsListener,
    com.payu.india.Interfaces.ValueAddedServiceApiListener {


    var hostActivity: FragmentActivity? = null
    lateinit var binding: FragmentLearnBinding
    lateinit var expandedSections: LinkedHashMap<String, Boolean>
    var checklistItems: ArrayList<LearnBlockResponse.ActivationItem>? = null
    var isDataLoaded2: Boolean = false
    var isFirstLoad = false
    var bannerAdapter3: BannerAdapter? = null
    lateinit var prefs: SharedPreferences
    lateinit var settingsPrefs: SharedPreferences
    var notificationState: Int = 0
    var userName: String? = null
    lateinit var categoryName: String
    var lastRefreshTime: Long = 0
    var lastSelectedPosition: Int = 0
    var contentLevel: Int = 0
    var activationComplete: Boolean = false
    var hasScrolled: Boolean = false

    @SuppressLint("SetTextI18n")
    fun updateGreetingText() {

        (binding.userActivationNew.tvGreeting as TextView).text = "Hi $userName!"
        // The value "0" means no category is set yet, so the saved category name is used instead.
        if (categoryName.equals("0", ignoreCase = true)) categoryName = prefs.getString("catName", "0")!!
        (binding.userActivationNew.tvSubtitle as TextView).text = "Lets get started for $categoryName with StudyNest"
    }

    @SuppressLint("SetTextI18n")
    fun refreshActivationProgress() {
        bannerAdapter3?.let { adapter ->
            adapter.notifyDataSetChanged()
            val totalItems = checklistItems!!.size
            val count = intArrayOf(0)

            // The count lives in a one-element array so the Runnable below can increment it. The
            // one-second delay runs the tally after notifyDataSetChanged has been posted.
            Handler().postDelayed(object : Runnable {
                override fun run() {

                    // The total is the checklist items marked completed plus
                    // countCompletedActivations(). For example, 3 completed items plus 1 gives
                    // "4/5" on a five-item list.
                    val completedItems = countCompletedActivations()
                    // Check each item and increment the counter accordingly
                    for (i in checklistItems!!.indices) {
                        if (checklistItems!![i].isCompleted()) {
                            count[0]++
                        }
                    }
                    count[0] = count[0] + completedItems

                    binding.userActivationNew.tvProgress.text = String.format("%s/%s", count[0], totalItems)
                    (binding.userActivationNew.progressIndicator as CircularProgressIndicator).max = totalItems
                    (binding.userActivationNew.progressIndicator as CircularProgressIndicator).progress = count[0]

                    val items = checklistItems
                    // The combined count is stored on the first item. handleExit reads it back
                    // from there to work out how many steps are pending.
                    if (items != null && items.size != 0) items[0].setCompletedCount(count[0])
                    // Save the checklist as JSON
                    saveListData("get_started_block", Gson().toJson(checklistItems))
                    // With nothing done, the activation block moves from position 2 down to
                    // position 6 in layoutBlocks. The block is only moved when it is currently at
                    // index 2.
                    if (count[0] == 0) {
                        if (binding.layoutBlocks.getChildAt(2).id == binding.userActivationNew.root.id) {
                            val view = binding.layoutBlocks.getChildAt(2)
                            binding.layoutBlocks.removeViewAt(2)
                            binding.layoutBlocks.addView(view, 6)
                        }
                    } else {
                        val list = checklistItems
                        if (list != null) {
                            // The congratulations state is shown only once. After the preference
                            // is set, later runs hide the block instead.
                            if (count[0] == list.size) {
                                if (!prefs.getBoolean("USER_ACTIVATION_COMPLETE_NEW", false)) {
                                    (binding.userActivationNew.tvCongratsTitle as TextView).text =
                                        String.format("Congrats %s!", CommonUtil.getUserName(getActivity()))
                                    binding.userActivationNew.tvCongratsMessage.text = CommonUtil.fromHtml(
                                        String.format(
                                            "You’re all set for your %s preparation<br>Happy learning with StudyNest!",
                                            categoryName
                                        )
                                    )
                                    (binding.userActivationNew.llSteps as LinearLayout).visibility = View.GONE
                                    binding.userActivationNew.layoutCompleted.visibility = View.VISIBLE
                                    activationComplete = true
                                    // This records completion in expandedSections and in prefs, so
                                    // canGoBack and future launches both see it.
                                    expandedSections["USER_ACTIVATION_COMPLETE_NEW"] = true
                                    prefs.edit().putBoolean("USER_ACTIVATION_COMPLETE_NEW", true).apply()
                                } else binding.userActivationNew.root.visibility = View.GONE
                            } else if (count[0] > list.size) {
                                prefs.edit().putBoolean("USER_ACTIVATION_COMPLETE_NEW", true).apply()
                                binding.userActivationNew.root.visibility = View.GONE

                            }
                        }
                        // With some progress, the block is placed back at position 2. It is taken
                        // from index 2 or index 6, whichever holds it.
                        if (binding.layoutBlocks.getChildAt(2).id == binding.userActivationNew.root.id) {
                            val view = binding.layoutBlocks.getChildAt(2)
                            binding.layoutBlocks.removeViewAt(2)
                            binding.layoutBlocks.addView(view, 2)
                        } else if (binding.layoutBlocks.getChildAt(6).id == binding.userActivationNew.root.id) {
                            val view = binding.layoutBlocks.getChildAt(6)
                            binding.layoutBlocks.removeViewAt(6)
                            binding.layoutBlocks.addView(view, 2)
                        }

                    }
                }
            }, 1000)
        }
    }

    @SuppressLint("SetTextI18n")
    fun updateLevelCard(showStreak: Boolean) {
        if (showStreak) {
            // The level card is shown when lastRefreshTime is a multiple of 3 or when the streak
            // progress bar is full. Otherwise the streak activation card is shown instead.
            if ((lastRefreshTime % 3 == 0L ) || (binding.streakActivation.progressBar as ProgressBar).progress == 100) {
                swapCorrectQuestionCard()
                if ((binding.streakProgress.llStreak as LinearLayout).visibility == View.VISIBLE)
                    (binding.correctQuestions.cardView as CardView).visibility = View.GONE
                // A value of -1 means no position is set yet, so it is read from the saved
                // correct-answer count.
                if (lastSelectedPosition == -1) lastSelectedPosition =
                    settingsPrefs.getInt("correct_answers", 0)
                // Levels come in steps of 10 correct answers. For example, 23 becomes 3, which
                // leaves 7 more answers to level up.
                lastSelectedPosition %= 10
                val remainingLevels: Int =
                    10 - lastSelectedPosition

                (binding.correctQuestions.tvMessage as TextView).text =
                    "Give $remainingLevels more Correct Answers in Tests to Level Up!"

                (binding.correctQuestions.cardView as CardView).setOnClickListener(
                    ViewActionListener(
                        this, 4
                    )
                )
            } else {
                (binding.streakActivation.cardView as CardView).visibility = View.VISIBLE
                (binding.streakProgress.llStreak as LinearLayout).visibility = View.GONE
                (binding.correctQuestions.cardView as CardView).visibility = View.GONE
            }
        } else {
            (binding.streakActivation.cardView as CardView).visibility = View.GONE
        }
    }

    override fun canGoBack(): Boolean {
        val completedItems = countCompletedActivations()
                // Going back is intercepted only while activation is unfinished. That means more
                // than one section, completed activations not exceeding the section count, the
                // complete flag not set, contentLevel of at least 0, notificationState of at least
                // 0, and either contentLevel below 8 or notificationState below 2.
                return (expandedSections.size > 1
                        && completedItems <= expandedSections.size) && !activationComplete
                && contentLevel > -1
                && (contentLevel < 8 || notificationState < 2) && notificationState > -1
    }

    @SuppressLint("SetTextI18n")
    override fun handleExit() {
        // Nothing is built unless the fragment is attached. The checklist is saved first so
        // progress persists even if the user leaves.
        if (isAdded && getActivity() != null) {
            val obtainFinalData: String = Gson().toJson(checklistItems)
            saveListData("get_started_block", obtainFinalData)
            bottomSheetDialog =
                BottomSheetDialog(requireActivity(), R.style.AppBottomSheetDialogTheme2)
            val sheetView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_exit_activation, null)

            val tvContentTitle = sheetView.findViewById<TextView>(R.id.tvContentTitle)
            val tvContinue = sheetView.findViewById<TextView>(R.id.tvContinue)
            val tvQuit = sheetView.findViewById<TextView>(R.id.tvQuit)
            val tvGo = sheetView.findViewById<TextView>(R.id.tvGo)
            val tvMessage = sheetView.findViewById<TextView>(R.id.tvMessage)

            // These listeners belong to the placeholder view in the fragment layout, not to the
            // exit sheet.
            binding.placeholder.continueButton.setOnClickListener(this)
            (binding.placeholder.cardView as CardView).setOnClickListener(this)
            val handler = Handler()

            // The sheet contents are filled in and shown after a 500 ms delay.
            handler.postDelayed(object : Runnable {
                override fun run() {

                    tvContentTitle.text = "Leaving so soon?"

                    val noOfActivationPending: Int
                    val completedItems = countCompletedActivations()
                    val items = checklistItems
                    // The pending count uses the completed count that refreshActivationProgress
                    // stored on the first item. For example, 5 items with 3 completed gives "2
                    // Steps". Without a checklist, it falls back to sections minus completed
                    // activations.
                    if (items != null && items.size != 0) {
                        noOfActivationPending =
                            items.size - items[0].getCompletedCount()
                    } else {
                        noOfActivationPending = expandedSections.size - completedItems
                    }
                    // The "One Step" text is replaced so the message gives the real number, with
                    // singular for 1.
                    if (noOfActivationPending != 0) {
                        tvMessage.text =
                            "You are just One Step away from profile activation!".replace(
                                "One Step",
                                if (noOfActivationPending == 1) "1 Step" else "$noOfActivationPending Steps"
                            )
                    } else {
                        tvMessage.text = hostActivity!!.resources.getString(R.string.you_are_all_set)
                    }

                    val source: String

                    val firstItem = try {
                        // This finds the first section key whose preference flag is not yet set.
                        // An empty string means every step is done, and the try falls back to that
                        // string if the lookup throws.
                        expandedSections.keys.firstOrNull { !prefs.getBoolean(it, false) } ?: ""
                    } catch (e: Exception) {
                        ""
                    }

                    val img: Int
                    // Each pending key maps to the source label used in analytics and the click
                    // listeners, plus a numeric code passed to ExitPopupClickListener. Unknown or
                    // empty keys give an empty source and code 0.
                    when (firstItem) {
                        "user_activation_read_doc" -> {
                            source = "Document"
                            img = 1
                        }

                        "user_activation_dynamic_test" -> {
                            source = "Dynamic Test"
                            img = 5
                        }

                        "user_activation_watch_video" -> {
                            source = "Video"
                            img = 3
                        }

                        "user_activation_course" -> {
                            source = "Course"
                            img = 4
                        }

                        "user_activation_attempt_test" -> {
                            source = "Test"
                            img = 2
                            analytics.logEvent("Test_leavingSoon_popup_view", null)
                        }

                        "user_activation_explore_course" -> {
                            source = "Explore Course"
                            img = 6
                        }

                        else -> {
                            source = ""
                            img = 0
                        }
                    }

                    val itemList = checklistItems
                    if (itemList != null && itemList.size != 0) {
                        // A pending type-7 item whose link contains the app's domain takes
                        // precedence over the key-based button.
                        val index =
                            itemList.indexOfFirst { it.getType() == 7 && !it.isCompleted() }
                        if (index != -1 && !TextUtils.isEmpty(itemList[index].getLink()) && itemList[index].getLink().contains("studynest.example")) {
                            tvGo.text = itemList[index].getTitle()
                            val deepLink = itemList[index].getLink()
                            tvGo.setOnClickListener(
                                ActivationClickListener(this@LearnFragment, index, source, deepLink)
                            )

                        } else if (!TextUtils.isEmpty(firstItem)) {
                            try {
                                // The button label uses a string resource with the same name as
                                // the pending key. getIdentifier returns 0 when no such resource
                                // exists, getString then throws, and the catch falls back to the
                                // continue-learning text.
                                val resId = resources.getIdentifier(
                                    firstItem,
                                    "string",
                                    hostActivity!!.packageName
                                )
                                tvGo.setOnClickListener(
                                    ExitPopupClickListener(
                                        this@LearnFragment,
                                        img,
                                        1,
                                        source
                                    )
                                )
                                tvGo.text = getString(resId)
                                // An empty resource string also falls back to the
                                // continue-learning text.
                                if (TextUtils.isEmpty(tvGo.text.toString())) tvGo.text =
                                    getActivity()!!
                                        .getString(R.string.continue_learning)
                            } catch (e: Exception) {
                                if (getActivity() != null) tvGo.text =
                                    getActivity()!!.getString(
                                        R.string.continue_learning
                                    )
                            }
                        }
                    } else {
                        // Without checklist items, the button offers to complete activation
                        // instead.
                        tvGo.text = hostActivity!!.resources.getString(R.string.complete_activation)
                        tvGo.setOnClickListener(DialogActionHandler(this@LearnFragment, 11))
                    }
                    val activationList = ArrayList(expandedSections.keys)
                    val sortedActivationList = ArrayList(expandedSections.keys)
                    // Keys whose preference is set are moved to the front of the sorted list. The
                    // last completed key in section order ends up first.
                    for (i in activationList) if (prefs.getBoolean(i, false)) {
                        sortedActivationList.remove(i)
                        sortedActivationList.add(0, i)
                    }

                    tvContinue.setOnClickListener(
                        ClickDispatcher(
                            this@LearnFragment, 9
                        )
                    )
                    tvQuit.setOnClickListener(PaleThemeClickListener(6, this@LearnFragment, source))

                    bottomSheetDialog.setContentView(sheetView)
                    // Back press cannot dismiss the sheet, but touching outside it still can.
                    bottomSheetDialog.setCancelable(false)
                    bottomSheetDialog.setCanceledOnTouchOutside(true)

                    try {
                        // The sheet is shown only if the activity is still alive, because showing
                        // a dialog on a finishing or destroyed activity throws. The view event is
                        // logged only when the sheet is actually shown.
                        if (getActivity() == null || getActivity()!!
                                .isFinishing || getActivity()!!.isDestroyed
                        ) return
                        val bundle = Bundle()
                        bundle.putString("type", source)
                        analytics.logEvent("Act_checklist_Exitpop_view", bundle)
                        bottomSheetDialog.show()
                    } catch (ignored: Exception) {
                    }
                }
            }, 500)
        }
    }

    lateinit var analytics: FirebaseAnalytics
    lateinit var bottomSheetDialog: BottomSheetDialog

    lateinit var facebookLogger: com.facebook.appevents.AppEventsLogger

}
