/*
 * Writes the picked date into the card expiry field of the plans fragment's card details layout,
 * as month and day joined by a slash.
 */
package com.valmerix.activity

import android.app.DatePickerDialog
import android.text.Editable
import android.util.Log
import android.widget.DatePicker

class PlansDateSetListener(val fragment: PlansPurchaseFragment) : DatePickerDialog.OnDateSetListener {
    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        val expiryText: Editable?
        Log.e("ddd", "__$dayOfMonth")
        // For month 4 and dayOfMonth 25, the field reads "4/25".
        fragment.binding.cardDetailsLayout.etExpiry.setText("$month/${dayOfMonth % 100}")
        expiryText = fragment.binding.cardDetailsLayout.etExpiry.text
        if (expiryText?.toString() == "") return
    }
}
