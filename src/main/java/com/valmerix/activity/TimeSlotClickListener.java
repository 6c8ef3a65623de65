/*
 * Handles a tap on a preset reminder time slot in the time-picker bottom sheet. The tapped slot
 * toggles between selected and unselected, and every other slot is reset to unselected, so at most
 * one stays highlighted. Selecting a slot parses its time. The hour, minute and AM/PM are then
 * written into the shared counters and array, and the three picker wheels turn to match.
 */
package com.valmerix.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import com.valmerix.R;
import com.valmerix.databinding.BottomSheetTimePickerBinding;
import com.valmerix.util.ViewUtils;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicInteger;

public final class TimeSlotClickListener implements View.OnClickListener {
    public final HomeActivity activity;
    public final BottomSheetTimePickerBinding binding;
    public final AtomicInteger hourCounter;
    public final AtomicInteger minuteCounter;
    public final String[] amPmValues;

    public TimeSlotClickListener(HomeActivity activity, BottomSheetTimePickerBinding binding, AtomicInteger hourCounter, AtomicInteger minuteCounter, String[] amPmValues) {
        this.activity = activity;
        this.binding = binding;
        this.hourCounter = hourCounter;
        this.minuteCounter = minuteCounter;
        this.amPmValues = amPmValues;
    }

    @Override
    public void onClick(View v) {
        // The sibling index serves both as the child index in rlTimeSlots and as the index into
        // ViewUtils.getTimeSlots(), so the two must list slots in the same order.
        int pos = ((ViewGroup) v.getParent()).indexOfChild(v);
        int currentIndex;
        for (int i = 0; i < binding.layoutTimeSlots.rlTimeSlots.getChildCount(); i++) {
            if (i == pos) {
                // A background that shares constant state with the grey outline counts as
                // unselected. Any other background counts as selected, and tapping it greys it out
                // without touching the counters.
                if (binding.layoutTimeSlots.rlTimeSlots.getChildAt(pos).getBackground().getConstantState() == activity.getDrawable(R.drawable.grey_outline_rounded).getConstantState()) {
                    binding.layoutTimeSlots.rlTimeSlots.getChildAt(pos).setBackground(ContextCompat.getDrawable(activity, R.drawable.blue_fill_selected_corner));
                    String time = ViewUtils.getTimeSlots().get(pos).getTime();
                    try {
                        final SimpleDateFormat sdf = new SimpleDateFormat("h:mm a", Locale.getDefault());
                        // Slot text such as 7:30 PM is parsed with the default locale, giving hour
                        // 7, minute 30 and PM. A parse failure is caught and printed, which leaves
                        // the slot highlighted and the counters unchanged.
                        final Date dateObj = sdf.parse(time);
                        String hour = new SimpleDateFormat("h", Locale.getDefault()).format(dateObj);
                        String min = new SimpleDateFormat("mm", Locale.getDefault()).format(dateObj);
                        String ampm = new SimpleDateFormat("a", Locale.getDefault()).format(dateObj);
                        hourCounter.set(Integer.parseInt(hour));
                        minuteCounter.set(Integer.parseInt(min));
                        // The single-element array lets the caller read the AM/PM value that this
                        // listener chose.
                        amPmValues[0] = ampm;
                        // binarySearch gives a meaningful index only if the resource array is
                        // sorted in String order and holds text identical to the formatted value.
                        // Otherwise it returns a negative number.
                        currentIndex = Arrays.binarySearch(activity.getResources().getStringArray(R.array.hours_array), hour);
                        binding.reminderHours.setCurrentIndex(currentIndex);
                        currentIndex = Arrays.binarySearch(activity.getResources().getStringArray(R.array.minute_array), min);
                        binding.reminderMinute.setCurrentIndex(currentIndex);
                        currentIndex = Arrays.binarySearch(activity.getResources().getStringArray(R.array.hours_type), ampm);
                        binding.reminderAmPm.setCurrentIndex(currentIndex);
                    }
                    catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                else {
                    binding.layoutTimeSlots.rlTimeSlots.getChildAt(pos).setBackground(ContextCompat.getDrawable(activity, R.drawable.grey_outline_rounded));
                }
            }
            else {
                binding.layoutTimeSlots.rlTimeSlots.getChildAt(i).setBackground(ContextCompat.getDrawable(activity, R.drawable.grey_outline_rounded));
            }
        }
    }
}
