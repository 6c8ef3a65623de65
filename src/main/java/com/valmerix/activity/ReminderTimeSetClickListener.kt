/*
 * Forwards a tap on the time-picker sheet to ContentDisplayActivity.onReminderTimeSelected.
 */
package com.valmerix.activity

import android.view.View
import com.valmerix.databinding.BottomSheetTimePickerBinding
import kotlin.jvm.internal.Ref

class ReminderTimeSetClickListener(
    private val binding: BottomSheetTimePickerBinding,
    private val activity: ContentDisplayActivity,
    private val hour: Ref.ObjectRef<*>,
    private val minute: Ref.ObjectRef<*>,
    private val setTime: Ref.ObjectRef<*>,
) : View.OnClickListener {
    /**
     * The same hour, minute and setTime holders are passed on, so whatever is written into them is
     * shared.
     */
    override fun onClick(v: View?) {
        ContentDisplayActivity.onReminderTimeSelected(binding,activity,hour,minute,setTime,v)
    }
}
