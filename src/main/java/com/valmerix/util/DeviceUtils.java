package com.valmerix.util;

import android.content.Context;
import android.content.res.Resources;
import android.text.InputFilter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;

/** Sizes in dp, list heights inside scroll views and input filters. */
public final class DeviceUtils {
    private DeviceUtils() {
    }

    /**
     * Drops emoji and other pictographs (surrogate pairs, "other symbol" characters); keeps every
     * character an e-mail address, a password or a sentence needs (the sign-in forms set it on the
     * e-mail and password fields).
     */
    public static final InputFilter TEXT_FILTER = (source, start, end, dest, dstart, dend) -> {
        StringBuilder sb = new StringBuilder();
        for (int i = start; i < end; i++) {
            char c = source.charAt(i);
            int type = Character.getType(c);
            if (type != Character.SURROGATE && type != Character.OTHER_SYMBOL) {
                sb.append(c);
            }
        }
        return sb.length() == end - start ? null : sb.toString();
    };

    /** Search text: as TEXT_FILTER. */
    public static final InputFilter inputFilter = TEXT_FILTER;

    /** Characters an e-mail address may hold; blanks are dropped. */
    public static final InputFilter emailCharFilter = (source, start, end, dest, dstart, dend) -> {
        StringBuilder sb = new StringBuilder();
        for (int i = start; i < end; i++) {
            char c = source.charAt(i);
            if (Character.isLetterOrDigit(c) || "@._-+".indexOf(c) >= 0) {
                sb.append(c);
            }
        }
        return sb.length() == end - start ? null : sb.toString();
    };

    /** E-mail addresses are at most 254 characters. */
    public static final InputFilter emailInputFilter = new InputFilter.LengthFilter(254);

    public static int dpToPx(int dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    public static int dp(int dp) {
        return dpToPx(dp);
    }

    public static int dpToPx(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    public static int dpToPixels(Context context, int dp) {
        return dpToPx(context, dp);
    }

    /** A list inside a scroll view gets the height of all its rows. */
    public static void fitListViewHeight(ListView listView) {
        ListAdapter adapter = listView == null ? null : listView.getAdapter();
        if (adapter == null) {
            return;
        }
        // A list not laid out yet (its section was hidden) has width 0; its rows then measure at the screen's width.
        int listWidth = listView.getWidth() > 0 ? listView.getWidth() : listView.getResources().getDisplayMetrics().widthPixels;
        int width = View.MeasureSpec.makeMeasureSpec(listWidth, View.MeasureSpec.AT_MOST);
        int height = 0;
        for (int i = 0; i < adapter.getCount(); i++) {
            View item = adapter.getView(i, null, listView);
            item.measure(width, View.MeasureSpec.UNSPECIFIED);
            height += item.getMeasuredHeight();
        }
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        params.height = height + listView.getDividerHeight() * Math.max(0, adapter.getCount() - 1);
        listView.setLayoutParams(params);
        listView.requestLayout();
    }

    public static void updateListView(ListView listView) {
        fitListViewHeight(listView);
    }

    /** Packages of companion apps that can hand over a signed-in user; none are known to this build. */
    public static String[] getProviderPackages() {
        return new String[0];
    }

    public static boolean shouldCheckOtherApps() {
        return getProviderPackages().length > 0;
    }
}
