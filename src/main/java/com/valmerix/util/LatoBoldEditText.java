/*
 * An EditText that switches to the bold style of its current typeface in each of its three
 * constructors.
 */
package com.valmerix.util;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/** An input in the bold face of the app's font. */
public class LatoBoldEditText extends AppCompatEditText {
    public LatoBoldEditText(Context context) {
        super(context);
        // getTypeface() keeps the face set by attributes or theme; Typeface.BOLD asks for its bold
        // variant, which Android fakes when the face has none.
        setTypeface(getTypeface(), Typeface.BOLD);
    }

    public LatoBoldEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTypeface(getTypeface(), Typeface.BOLD);
    }

    public LatoBoldEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setTypeface(getTypeface(), Typeface.BOLD);
    }
}
