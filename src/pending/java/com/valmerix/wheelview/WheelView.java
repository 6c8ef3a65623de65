package com.valmerix.wheelview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.NumberPicker;

/**
 * A scrolling wheel of text entries (the reminder time pickers: hours, minutes, AM/PM). The entries
 * come from android:entries or setEntries; the selected one is read with getCurrentItem.
 */
public class WheelView extends NumberPicker {
    private CharSequence[] entries = new CharSequence[0];

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.entries});
            CharSequence[] values = a.getTextArray(0);
            a.recycle();
            if (values != null) {
                setEntries(values);
            }
        }
    }

    public void setEntries(CharSequence[] values) {
        entries = values == null ? new CharSequence[0] : values;
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(Math.max(0, entries.length - 1));
        if (entries.length > 0) {
            String[] shown = new String[entries.length];
            for (int i = 0; i < entries.length; i++) {
                shown[i] = String.valueOf(entries[i]);
            }
            setDisplayedValues(shown);
        }
    }

    /** Selects entry [index]; an index outside the entries (e.g. a failed search) is ignored. */
    public void setCurrentIndex(int index) {
        if (index >= 0 && index < entries.length) {
            setValue(index);
        }
    }

    public int getCurrentIndex() {
        return getValue();
    }

    /** The selected entry, or null when there are none. */
    public CharSequence getCurrentItem() {
        int index = getValue();
        return index >= 0 && index < entries.length ? entries[index] : null;
    }
}
