/*
 * Chapter tap handler for UnAttemptedTestFragment: logs the tap, dismisses the fragment's
 * alertDialog, stores the tapped index and scrolls to that chapter's row.
 */
package com.valmerix.fragment;

import android.view.View;

import com.valmerix.callback.ViewCallback;

public final class ChapterClickListener implements ViewCallback
{
    public final UnAttemptedTestFragment fragment;

    public ChapterClickListener(final UnAttemptedTestFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemAction(final int position, final View view) {
        this.fragment.analytics.logEvent("LearnScr_headerTestScr_chapters_list_clk", null);
        this.fragment.alertDialog.dismiss();
        this.fragment.currentIndex = position;
        try {
            // A position with no child makes getChildAt return null; the exception is caught
            // below, so the index stays set but nothing scrolls.
            final int offsetY = (int)this.fragment.binding.chaptersLayout.getChildAt(position).getY();
            this.fragment.binding.scrollView.fling(0);
            this.fragment.binding.scrollView.smoothScrollTo(0, offsetY);
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
