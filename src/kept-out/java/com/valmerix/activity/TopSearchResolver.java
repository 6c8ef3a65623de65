/*
 * Receives the "GetTopSearchQueries" response for SearchActivity and turns each returned query
 * into a tappable chip in the trending flow layout. On success with a non-empty list it replaces
 * the activity's trendingQueries, rebuilds the chips from scratch and logs a view event. An empty
 * list or an error hides the trending section. Each chip's tap is handed to a
 * TrendingQueryClickListener that holds that chip's query.
 */
package com.valmerix.activity;

import android.app.Activity;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.valmerix.R;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.util.ViewUtils;
import com.wefika.flowlayout.FlowLayout;

import java.util.ArrayList;

public final class TopSearchResolver extends ResponseResolver<ArrayList<String>> {
    public final SearchActivity activity;

    /**
     * The activity is kept for its binding, query list, sizing fields, typeface and analytics; the
     * context and tag go to ResponseResolver with the fixed request name.
     */
    public TopSearchResolver(SearchActivity activity, Activity context, String tag) {
        super(context, "GetTopSearchQueries", tag);
        this.activity = activity;
    }

    @Override
    public final void onError(APIError error) {
        error.getMessage();
        // A failed request hides the whole trending section instead of leaving any earlier chips
        // visible.
        activity.binding.trendingLayout.setVisibility(View.GONE);
    }

    @Override
    public void success(ArrayList<String> response) {
        response.size();
        if (!response.isEmpty()) {
            // Clearing before addAll makes the list hold exactly this response, with nothing left
            // over from earlier calls.
            activity.trendingQueries.clear();
            activity.trendingQueries.addAll(response);
            activity.binding.trendingLayout.setVisibility(View.VISIBLE);
            // Old chips are removed first, so repeated successful loads do not stack duplicate
            // chips.
            activity.binding.trendingFlowLayout.removeAllViews();
            // Horizontal padding is fixed at 15 dp converted to pixels, while vertical padding and
            // the margins come from the activity's paddingPx and marginPx.
            int horizontalPadding = ViewUtils.dpToPx(15);
            for (String query : activity.trendingQueries) {
                TextView queryView = new TextView(activity);
                queryView.setPadding(
                        horizontalPadding,
                        activity.paddingPx,
                        horizontalPadding,
                        activity.paddingPx
                );
                queryView.setTextColor(
                        ContextCompat.b(activity, R.color.almost_black)
                );
                // -2 is WRAP_CONTENT for both width and height, so each chip sizes to its text and
                // the flow layout wraps chips onto new rows.
                FlowLayout.LayoutParams params = new FlowLayout.LayoutParams(-2, -2);
                params.setMargins(0, activity.marginPx, activity.marginPx, 0);
                queryView.setLayoutParams(params);
                TypedValue typedValue = new TypedValue();
                activity.getTheme().resolveAttribute(
                        android.R.attr.selectableItemBackground,
                        typedValue,
                        true
                );
                queryView.setTypeface(activity.typeface);
                queryView.setBackgroundResource(typedValue.resourceId);
                queryView.setBackground(
                        activity.getDrawable(R.drawable.rect_round_rad_6)
                );
                queryView.setCompoundDrawablePadding(activity.paddingPx);
                queryView.setEllipsize(TextUtils.TruncateAt.END);
                // Unit 2 is scaled pixels, so the size of 12 follows the user's font scale;
                // gravity 16 centres the text vertically.
                queryView.setTextSize(2, 12.0F);
                queryView.setGravity(16);
                // Each chip gets its own listener that carries its query string, so a tap does not
                // depend on the chip's index in the list.
                queryView.setOnClickListener(new TrendingQueryClickListener(activity, query));
                queryView.setText(query);
                activity.binding.trendingFlowLayout.addView(queryView);
            }
            activity.firebaseAnalytics.logEvent("Search_trending_view", null);
        } else {
            activity.binding.trendingLayout.setVisibility(View.GONE);
        }
    }
}
