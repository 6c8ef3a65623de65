package com.valmerix.util;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRatingBar;

/** The feedback screen's star bar; its score is the number of stars set. */
public class CustomRatingBar extends AppCompatRatingBar {
    public CustomRatingBar(Context context) {
        super(context);
    }

    public CustomRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Told each score the user sets. */
    public interface OnScoreChangedListener {
        void onScoreChanged(float score);
    }

    public void setOnScoreChanged(OnScoreChangedListener listener) {
        setOnRatingBarChangeListener(listener == null ? null : (bar, rating, fromUser) -> listener.onScoreChanged(rating));
    }

    public float getScore() {
        return getRating();
    }

    public void setScore(float score) {
        setRating(score);
    }
}
