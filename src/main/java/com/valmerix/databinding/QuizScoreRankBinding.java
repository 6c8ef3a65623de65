/*
 * Binds a view tree that is already inflated to its seek bar, rank text and marks text; there is
 * no inflate method. bind checks the three IDs in turn with nested ifs and throws naming the first
 * one it cannot find. The root is kept as a plain View and never cast, so any root widget type is
 * accepted.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmerix.R;

/**
 * The result screen's rank bar (include rankLayout of fragment_quiz_score.xml): a seek bar over the
 * rank list, the rank above its thumb and the marks at that rank.
 */
public final class QuizScoreRankBinding implements ViewBinding {
    @NonNull
    public final View rootView;
    /**
     * Held as a plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View seekBar;
    @NonNull
    public final TextView tvRank;
    @NonNull
    public final TextView tvMarks;

    public QuizScoreRankBinding(@NonNull View rootView, @NonNull View seekBar, @NonNull TextView tvRank, @NonNull TextView tvMarks) {
        this.rootView = rootView;
        this.seekBar = seekBar;
        this.tvRank = tvRank;
        this.tvMarks = tvMarks;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static QuizScoreRankBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup so that on failure it names the view that was not
        // found. For example, seekBar present but tvRank absent leaves id at R.id.tvRank.
        int id = R.id.seekBar;
        View seekBar = ViewBindings.findChildViewById(rootView, id);
        if (seekBar != null) {
            id = R.id.tvRank;
            TextView tvRank = ViewBindings.findChildViewById(rootView, id);
            if (tvRank != null) {
                id = R.id.tvMarks;
                TextView tvMarks = ViewBindings.findChildViewById(rootView, id);
                if (tvMarks != null) {
                    // Only reached when all three lookups returned non-null views.
                    return new QuizScoreRankBinding(rootView, seekBar, tvRank, tvMarks);
                }
            }
        }
        // Reached when any nested check fails.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
