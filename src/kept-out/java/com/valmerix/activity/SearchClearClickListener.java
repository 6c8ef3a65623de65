/*
 * Clears JoinNewCourseActivity's search field when its search icon is tapped, refocuses the field,
 * requests the soft keyboard from the main thread, and empties the shown results.
 */
package com.valmerix.activity;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.valmerix.R;

public final class SearchClearClickListener implements View.OnClickListener {
    public final JoinNewCourseActivity activity;

    public SearchClearClickListener(JoinNewCourseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        JoinNewCourseActivity activity = this.activity;
        // The test compares Drawable object references against a freshly fetched ic_search_black,
        // not the images they draw.
        if (((ImageView) activity.binding.searchLayout.ivSearch).getDrawable() != ContextCompat.getDrawable(activity, R.drawable.ic_search_black)) {
            ((EditText) activity.binding.searchLayout.etSearch).getText().clear();
            ((EditText) activity.binding.searchLayout.etSearch).requestFocus();

            // Posting makes the keyboard request run after this click handler returns, once the
            // focus request has been handled.
            Handler mainHandler = new Handler(Looper.getMainLooper());
            mainHandler.post(() -> {
                InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                inputMethodManager.showSoftInput((EditText) activity.binding.searchLayout.etSearch, 1);
            });

            // With no adapter yet, the results list is left untouched.
            if (activity.searchAdapter != null) {
                activity.searchResults.clear();
                activity.searchAdapter.notifyDataSetChanged();
            }
        }
    }
}
