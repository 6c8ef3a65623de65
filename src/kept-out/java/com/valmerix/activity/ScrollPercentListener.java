/*
 * Shows a page indicator for a scrolled content page. On each scroll change, the scroll offset
 * becomes a percentage of the scrollable height. That percentage becomes a page number based on
 * the activity's text pageCount. The result is written to tvPageNumber, which is hidden once the
 * page number passes pageCount.
 */
package com.valmerix.activity;

import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;

import com.valmerix.R;
public final class ScrollPercentListener implements ViewTreeObserver.OnScrollChangedListener {
    public final ContentPageActivity_Depricated activity;
    public ScrollPercentListener(ContentPageActivity_Depricated activity) {
        this.activity = activity;
    }

    @Override
    public final void onScrollChanged() {
        // This is the scrollable distance: the content's bottom minus the visible height. It is
        // kept as a double so the division below is not integer division.
        double sc = activity.scrollView.getChildAt(0).getBottom() -
                activity.scrollView.getHeight();

        int currentY = activity.scrollView.getScrollY();

        // If the content fits the view, sc is 0. Then 0/0.0 is NaN, which casts to 0, and a
        // positive offset gives Infinity, which casts to Integer.MAX_VALUE.
        int scrollPercentY = (int) ((currentY / sc) * 100);
        Log.i("scrollview", "scroll Percent Y: " + scrollPercentY);

        DisplayMetrics displayMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int pages = (int) sc / displayMetrics.heightPixels;

        try {
            // With pageCount "4", each page spans 100/4 = 25 percent, so 60 percent gives 60/25+1
            // = 3. A non-numeric pageCount, "0", or a value above 100 throws and falls into the
            // catch.
            int page = scrollPercentY / (100 / Integer.parseInt(activity.pageCount)) + 1;

            // The flag makes the delayed task be posted only on the first scroll that finds it
            // false.
            if (!activity.pageIndicatorShown) {
                activity.pageIndicatorShown = true;
                new Handler().postDelayed(new androidx.activity.e(activity, 5), 4000L);
            }

            activity.tvPageNumber.setVisibility(View.VISIBLE);

            activity.tvPageNumber.setText(activity.getString(R.string.page) + " " + page + "/" + activity.pageCount);

            // At 100 percent with pageCount "4", the page is 100/25+1 = 5, so the indicator is
            // hidden at the very bottom.
            if (page > Integer.parseInt(activity.pageCount)) {
                activity.tvPageNumber.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            // The computed pages value is used only in this log line.
            Log.i(" catch pageCount", "catch pageCount: " + pages);
        }

    }


}
