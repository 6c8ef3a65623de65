/*
 * Runs for the quiz score fragment to record new correct answers and possibly show a level-up
 * toast. It adds correct to the fragment's totalCorrectAnswers and saves the sum in levelPrefs.
 * When the sum reaches ten, it shows a custom top toast whose heading and icon come from a
 * rotating index kept in prefs, then clears showPopup.
 */
package com.valmerix.fragment

import android.view.Gravity
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.edit
import com.valmerix.R
import com.valmerix.databinding.ToastLevelIncreasedBinding
import com.valmerix.util.CommonUtil

class StreakToastRunnable(
    private val callback: QuizScoreFragmentResultCallback,
    private val correct: Int
) : Runnable {

    override fun run() {
        callback.fragment.apply {
            // requireActivity and layoutInflater below need an attached fragment, so a detached
            // one returns before anything is saved.
            if (activity == null || !isAdded) return

            val levelEditor = levelPrefs.edit()
            levelEditor.putInt("correct_answers", totalCorrectAnswers + correct)
                .apply()

            val ctx = this@StreakToastRunnable.callback.fragment.requireActivity()

            val streakToast = ToastLevelIncreasedBinding.inflate(layoutInflater)
            val toast = Toast(ctx)
            toast.setGravity(Gravity.FILL_HORIZONTAL or Gravity.TOP, 0, 20)
            toast.duration = Toast.LENGTH_LONG
            toast.view = streakToast.root

            // Levels come from integer division of the new total: 17 + 5 = 22 gives 2. Below 10 no
            // toast is shown, though the total is still saved.
            var levels = (totalCorrectAnswers + correct) / 10
            if (levels != 0) {
                (streakToast.tvSubHeading as TextView).text =
                    "+$levels level for $correct more correct answers"

                //Randomize the content on toast
                var streakIndex=prefs.getInt("streak_toast_index",0)
                val headings = ctx.resources.getStringArray(R.array.streak_toast_heading)
                val heading = headings[streakIndex]
                (streakToast.tvHeading as TextView).text = heading.replace(
                    "Name",
                    CommonUtil.getUserName(ctx)
                )

                val icons = ctx.resources.obtainTypedArray(R.array.streak_toast_icons)
                val imgRes = IntArray(icons.length())
                for (i in imgRes.indices) {
                    imgRes[i] = icons.getResourceId(i, 0)
                }
                icons.recycle()

                // Clamps the index to the last icon when there are fewer icons than headings.
                if(streakIndex>=imgRes.size) streakIndex = imgRes.size-1

                try {
                    (streakToast.ivInspirationToast as ImageView).setImageResource(imgRes[streakIndex])
                } catch (_: Exception) {
                }

                // Advances the stored index and wraps after the last heading; with three headings
                // it cycles 0, 1, 2, 0.
                if (streakIndex == headings.size - 1) {
                    prefs.edit {
                        putInt("streak_toast_index", 0)
                    }
                } else {
                    prefs.edit {
                        putInt("streak_toast_index", streakIndex + 1)
                    }
                }

                toast.show()
                showPopup = false
            }
        }
    }
}
