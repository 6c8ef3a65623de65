/*
 * Recounts the finished get-started checklist items, shows the count on the progress text and bar,
 * and caches the list in SqliteStore. When every item is done, it switches the block to its
 * completion card and sets a preference flag so this happens only once. linkDoneCount and
 * doneCount are single-element arrays passed in by the caller, so the counts written here are
 * visible outside the runnable. run adds to whatever linkDoneCount[0] already holds rather than
 * starting from zero. It also reorders the fragment's container views depending on bannerEndTime.
 */
package com.valmerix.fragment

import android.text.TextUtils
import android.view.View
import com.valmerix.sqlite.SqliteStore
import com.valmerix.util.CommonUtil
import com.google.gson.Gson

class GetStartedProgressUpdater(
    private val fragment: LearnFragmentNew,
    private val linkDoneCount: IntArray,
    private val doneCount: IntArray,
    private val total: Int
) : Runnable {

    override fun run() {
        val f = fragment
        val localSelectedCount_Interest = f.countSelectedInterests()
        for (i in f.activationItems.indices) {
            // An item counts as done when it is marked completed, or when it has a non-empty link
            // and the preference stored under its key is true.
            if (f.activationItems[i]!!.isCompleted() || (!TextUtils.isEmpty(f.activationItems[i]!!.getLink())
                    && f.preferences!!.getBoolean(f.activationItems[i]!!.getKey(), false))
            ) {
                val gson = Gson().toJson(f.activationItems[i])
                linkDoneCount[0]++
            }
        }

        // Selected interests count toward progress too, so 3 finished items and 2 chosen interests
        // give 5.
        doneCount[0] = linkDoneCount[0] + localSelectedCount_Interest

        // With doneCount 5 and total 7 the label reads "5/7".
        f.binding.layoutGetStarted.tvProgress.text = String.format("%s/%s", doneCount[0], total)
        f.binding.layoutGetStarted.progressIndicator.max = total
        f.binding.layoutGetStarted.progressIndicator.progress = doneCount[0]
        if (!f.activationItems.isEmpty()) {
            // The count is stored on the first item so that it is written out with the list below.
            f.activationItems[0]?.setDoneCount(doneCount[0])
        }
        // requireActivity throws when the fragment is detached, so the cache write is skipped in
        // that case.
        if (f.isAdded) {
            SqliteStore.save(
                f.requireActivity(),
                "get_started_block",
                Gson().toJson(f.activationItems)
            )
        }
        if (doneCount[0] != 0) {
            // The completion card appears only when the count equals the item count exactly and
            // the flag is still unset; once the flag is set, later runs only refresh the
            // activation status.
            if (doneCount[0] == f.activationItems.size) {
                if (!f.preferences!!.getBoolean("USER_ACTIVATION_COMPLETE_NEW", false)) {
                    f.binding.layoutGetStarted.tvHeading.text = String.format("Congrats %s!", CommonUtil.getUserFirstName(f.activity))
                    f.binding.layoutGetStarted.tvSubHeading.text = CommonUtil.formatHtml(String.format("You\u2019re all set for your %s preparation<br>Happy learning with StudyNest!", f.examName))
                    f.binding.layoutGetStarted.rlHeader.visibility = View.GONE
                    f.binding.layoutGetStarted.rvChecklist.visibility = View.GONE
                    f.binding.layoutGetStarted.checklistHint.visibility = View.GONE
                    f.binding.layoutGetStarted.checklistFooter.visibility = View.GONE
                    f.binding.layoutGetStarted.cvCompleted.visibility = View.VISIBLE
                    f.CoursesLoaded = true
                    f.activationStatus!!["USER_ACTIVATION_COMPLETE_NEW"] = true
                    f.preferences!!.edit().putBoolean("USER_ACTIVATION_COMPLETE_NEW", true).apply()

                } else {
                    f.getActivationStatus(false)
                }
            } else if (doneCount[0] > f.activationItems.size) {
                f.preferences!!.edit().putBoolean("USER_ACTIVATION_COMPLETE_NEW", true).apply()
                f.getActivationStatus(false)
            }
            try {
                // Moves the get-started block between slot 1 and slot 5 depending on the parity of bannerEndTime
                if ((f.bannerEndTime % 2).toInt() == 0
                    && f.binding.llLearnContainer.getChildAt(1).id == f.binding.layoutGetStarted.clGetStarted.id
                ) {
                    // Removing child 1 first shifts the later children left by one before the view
                    // is inserted at index 5.
                    val childView = f.binding.llLearnContainer.getChildAt(1)
                    f.binding.llLearnContainer.removeViewAt(1)
                    f.binding.llLearnContainer.addView(childView, 5)
                } else if ((f.bannerEndTime % 2).toInt() != 0
                    && f.binding.llLearnContainer.getChildAt(5).id == f.binding.layoutGetStarted.clGetStarted.id
                ) {
                    val childView = f.binding.llLearnContainer.getChildAt(5)
                    f.binding.llLearnContainer.removeViewAt(5)
                    f.binding.llLearnContainer.addView(childView, 1)
                }
            } catch (e: Exception) {
                // A container with fewer than six children yields a null child here, and the
                // resulting exception is only logged.
                e.printStackTrace()
            }
        }
    }
}
