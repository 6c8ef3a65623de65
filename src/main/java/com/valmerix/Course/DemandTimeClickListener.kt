/*
 * Handles two kinds of click, chosen by the action code: code 0 submits a content demand from a
 * bottom sheet, and any other code selects a reminder time slot. For a demand, the chosen type and
 * the trimmed topic go into a bundle that opens SearchResultActivity. For a slot, the highlight
 * moves to the tapped slot, and its time is parsed and pushed into caller-owned holders and the
 * three picker wheels. The five arguments are untyped and are cast per branch, so their order and
 * types must match the code.
 */
package com.valmerix.Course

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.RadioGroup
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.valmerix.R
import com.valmerix.activity.DocViewerActivity
import com.valmerix.activity.SearchResultActivity
import com.valmerix.databinding.BottomSheetTimePickerBinding
import com.valmerix.datamodels.SubCategoryItem
import com.valmerix.util.FormValidator
import com.valmerix.util.ViewUtils
import com.google.android.material.bottomsheet.BottomSheetDialog
import java.text.SimpleDateFormat
import java.util.Arrays
import java.util.Locale
import java.util.concurrent.atomic.AtomicInteger

class DemandTimeClickListener(
    private val arg1: Any,
    private val arg2: Any,
    private val arg3: Any,
    private val arg4: Any,
    private val arg5: Any,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (action) {
            0 -> {
                val activity = arg1 as CourseActivity
                val bundle = arg2 as Bundle
                val typeGroup = arg3 as RadioGroup
                val editText = arg4 as EditText
                val askDialog = arg5 as BottomSheetDialog
                activity.viewModel.firebaseAnalytics.logEvent("Raise_Demand_Submit", bundle)
                // The toast only warns. Execution continues, so validateRequired still runs and
                // can flag an empty topic on the same click.
                if (typeGroup.getCheckedRadioButtonId() == -1) {
                    Toast.makeText(activity.activity, "Please select a type", Toast.LENGTH_SHORT).show()
                }
                val validator = FormValidator(activity.activity)
                // validateRequired is evaluated first, so the field is checked even when no type
                // is picked; both checks must pass before the search opens.
                if (validator.validateRequired(editText, "Please enter a related topic") &&
                    typeGroup.getCheckedRadioButtonId() != -1
                ) {
                    // Maps the checked radio id to a code: rbDocument gives 1, rbVideo 2 and
                    // rbTest 3, and any other id leaves 0.
                    var demandType = 0
                    if (typeGroup.getCheckedRadioButtonId() == R.id.rbDocument) {
                        demandType = 1
                    }
                    if (typeGroup.getCheckedRadioButtonId() == R.id.rbVideo) {
                        demandType = 2
                    }
                    if (typeGroup.getCheckedRadioButtonId() == R.id.rbTest) {
                        demandType = 3
                    }
                    activity.viewModel.firebaseAnalytics
                        .logEvent("CourseScr_improve_raise_demand_click", null)
                    val searchBundle = Bundle()
                    // trim with it <= ' ' removes leading and trailing spaces and control
                    // characters.
                    searchBundle.putString("query", editText.getText().toString().trim { it <= ' ' })
                    searchBundle.putInt("caseAskQ", 3)
                    searchBundle.putInt("DemandType", demandType)
                    searchBundle.putString("courseId", activity.viewModel.courseId)
                    searchBundle.putBoolean("isFromQuestion", true)
                    val intent = Intent(activity, SearchResultActivity::class.java)
                        .putExtras(searchBundle)
                    // The dialog is dismissed only if the activity is not finishing, but
                    // SearchResultActivity is started either way.
                    if (!activity.activity.isFinishing()) {
                        askDialog.dismiss()
                    }
                    activity.startActivity(intent)
                }
            }
            else -> {
                val binding = arg1 as BottomSheetTimePickerBinding
                val activity = arg2 as DocViewerActivity
                val hour = arg3 as AtomicInteger
                val minute = arg4 as AtomicInteger
                // hour, minute and ampm are shared holders filled in place, so the caller reads
                // the chosen slot from them after the click.
                val ampm = arg5 as Array<String>
                val clickedView = v
                val parent = clickedView.getParent() as ViewGroup
                // The clicked view's position in its parent is also used as an index into the
                // footer's children and into ViewUtils.getTimeSlots(), so all three must line up.
                val index = parent.indexOfChild(clickedView)
                val count = (binding.timeSlots.footerView as RelativeLayout).childCount
                for (i in 0 until count) {
                    // A slot turns blue only if it is the clicked one and its background shares
                    // the grey outline's constant state. Every other slot, and a clicked slot that
                    // was already blue, is reset to grey, so a second tap deselects it.
                    if (i == index &&
                        (binding.timeSlots.footerView as RelativeLayout).getChildAt(index).background.constantState ===
                        activity.getDrawable(R.drawable.grey_outline_rounded)!!.constantState
                    ) {
                        (binding.timeSlots.footerView as RelativeLayout).getChildAt(index).background =
                            ContextCompat.getDrawable(activity, R.drawable.blue_fill_selected_corner)
                        val text: String = (ViewUtils.getTimeSlots()[index] as SubCategoryItem).time
                        try {
                            // Parses the slot text with "h:mm a" in the default locale and splits
                            // it into parts; "9:30 PM" gives hour 9, minute 30 and marker PM.
                            val date = SimpleDateFormat("h:mm a", Locale.getDefault()).parse(text)
                            val time = SimpleDateFormat("h", Locale.getDefault()).format(date)
                            val min = SimpleDateFormat("mm", Locale.getDefault()).format(date)
                            val apm = SimpleDateFormat("a", Locale.getDefault()).format(date)
                            hour.set(time.toInt())
                            minute.set(min.toInt())
                            ampm[0] = apm
                            // Arrays.binarySearch gives a correct index only when the resource
                            // array is sorted in string order, and a negative value when the text
                            // is absent.
                            binding.reminderHours.setCurrentIndex(
                                Arrays.binarySearch(activity.getResources().getStringArray(R.array.hours_array), time)
                            )
                            binding.reminderMinute.setCurrentIndex(
                                Arrays.binarySearch(activity.getResources().getStringArray(R.array.minute_array), min)
                            )
                            binding.reminderAmPm.setCurrentIndex(
                                Arrays.binarySearch(activity.getResources().getStringArray(R.array.hours_type), apm)
                            )
                        } catch (e: Exception) {
                            // A parse failure leaves the holders and pickers unchanged, but the
                            // slot stays highlighted.
                            e.printStackTrace()
                        }
                    } else {
                        (binding.timeSlots.footerView as RelativeLayout)
                            .getChildAt(i).background =
                            ContextCompat.getDrawable(activity, R.drawable.grey_outline_rounded)
                    }
                }
            }
        }
    }
}
