/*
 * Opens the tapped test from QuestionSearchResultFragment's tests list through ContentLauncher,
 * using the fragment's activity field as the context.
 */
package com.valmerix.fragment;

import android.view.View;

import com.valmerix.callback.ViewCallback;
import com.valmerix.datamodels.Test;
import com.valmerix.util.ContentLauncher;

/**
 * Opens the test tapped in the question search results.
 */
public final class TestClickListener implements ViewCallback {
    public final QuestionSearchResultFragment fragment;

    public TestClickListener(QuestionSearchResultFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemAction(int position, View view) {
        // A position outside the current tests list returns without doing anything, so a tap on a
        // row that no longer has data is dropped.
        if (position < 0 || position >= fragment.tests.size())
            return;
        Test test = fragment.tests.get(position);
        ContentLauncher.openTest(fragment.activity, test.getId(), "", test.getCourseId());
    }
}
