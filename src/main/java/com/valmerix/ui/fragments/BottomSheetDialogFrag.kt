package com.valmerix.ui.fragments

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.preference.PreferenceManager
import com.valmerix.R
import com.valmerix.activity.RadioCheckListener
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * The analysis time filter: All Time, Yesterday, 7 days, 30 days (codes 0 to 3). The choice goes
 * to the host (the parent fragment or the activity that implements [TimeFilterListener]) through
 * [RadioCheckListener], which also stores it as "selctedtime" and closes the sheet.
 */
class BottomSheetDialogFrag : BottomSheetDialogFragment() {

    /** Told which time range was picked. */
    interface TimeFilterListener {
        fun onItemClickOfDays(position: Int)
    }

    lateinit var activityListener: TimeFilterListener
    var preferences: SharedPreferences? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        activityListener = (parentFragment as? TimeFilterListener) ?: context as TimeFilterListener
        preferences = PreferenceManager.getDefaultSharedPreferences(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val group = RadioGroup(requireContext())
        val ids = intArrayOf(R.id.radio_all_time, R.id.radio_yesterday, R.id.radio_7days, R.id.radio_30days)
        val labels = arrayOf("All Time", "Yesterday", "7 days", "30 days")
        val selected = preferences?.getInt("selctedtime", 0) ?: 0
        for (i in ids.indices) {
            val button = RadioButton(requireContext())
            button.id = ids[i]
            button.text = labels[i]
            group.addView(button)
        }
        group.check(ids[selected.coerceIn(0, ids.size - 1)])
        // Set after the stored choice is checked, so opening the sheet does not count as a pick.
        group.setOnCheckedChangeListener(RadioCheckListener(this, 1))
        return group
    }
}
