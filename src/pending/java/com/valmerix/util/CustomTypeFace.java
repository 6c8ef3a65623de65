package com.valmerix.util;

import android.graphics.Typeface;

/** A span drawing its text in the given typeface (see CustomTypefaceSpan). */
public class CustomTypeFace extends CustomTypefaceSpan {
    public CustomTypeFace(Typeface typeface) {
        super(typeface);
    }
}
