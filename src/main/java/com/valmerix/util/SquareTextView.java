/*
 * Holds a text cell whose height is measured under the same constraint as its width, so cells in a
 * grid come out square.
 */
package com.valmerix.util;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/** A text cell as tall as it is wide (question number grid). */
public class SquareTextView extends AppCompatTextView {
    public SquareTextView(Context context) {
        super(context);
    }

    public SquareTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width spec is passed for the height too, so a 48px exact width gives a 48px tall
        // cell whatever height the layout offered.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
