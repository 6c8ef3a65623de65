/*
 * Handles the reply to the GetMainCategoriesList request for JoinNewCourseActivity by writing
 * straight into that activity's views and fields. On failure it swaps the progress wheel for the
 * error layout, hands the error details and request params to ErrorActivity, and closes the
 * screen. On success it caches the unsorted list and a fetch time in the activity's preferences,
 * then appends part of the sorted list and logs a view event.
 */
package com.valmerix.activity;

import android.app.Activity;
import android.content.Intent;
import android.widget.RelativeLayout;

import com.valmerix.datamodels.Category;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.util.ProgressWheel;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collections;

import org.json.JSONObject;

/**
 * Loads the main categories, caches the raw list with a timestamp, then keeps the sorted list
 * minus its first two entries.
 */
public final class MainCategoriesResolver extends ResponseResolver<ArrayList<Category>> {
    /**
     * The screen whose binding, preferences, category list and analytics both callbacks read and
     * write.
     */
    public final JoinNewCourseActivity activity;
    /**
     * Read only on failure, where it is sent on to ErrorActivity as a JSON string.
     */
    public final CommonParams params;

    @Override
    public final void onApiError(APIError aPIError) {
        JoinNewCourseActivity joinNewCourseActivity = activity;
        ((ProgressWheel) joinNewCourseActivity.binding.progressLayout.progressWheel).stopSpinning();
        ((ProgressWheel) joinNewCourseActivity.binding.progressLayout.progressWheel).setVisibility(8);
        ((RelativeLayout) joinNewCourseActivity.binding.progressLayout.errorLayout).setVisibility(0);
        // ErrorActivity gets the API code and message plus this screen's name, the API name, the
        // params and this class name as extras.
        joinNewCourseActivity.startActivity(new Intent(joinNewCourseActivity, ErrorActivity.class).putExtra("error_code", aPIError.getCode()).putExtra("error_message", aPIError.getMessage()).putExtra("screen_name", "JoinNewCourseActivity").putExtra("api_name", "GetMainCategoriesList").putExtra("PARAMS", new JSONObject(params.toMap()).toString()).putExtra("destination_class", JoinNewCourseActivity.class.getName()));
        // Finishing after the start call closes this screen once ErrorActivity has been launched.
        joinNewCourseActivity.finish();
    }

    @Override
    public void success(ArrayList<Category> arrayList) {
        JoinNewCourseActivity joinNewCourseActivity = activity;
        ((ProgressWheel) joinNewCourseActivity.binding.progressLayout.progressWheel).stopSpinning();
        ((ProgressWheel) joinNewCourseActivity.binding.progressLayout.progressWheel).setVisibility(8);
        ((RelativeLayout) joinNewCourseActivity.binding.progressLayout.errorLayout).setVisibility(8);
        // An empty result leaves the cache and the category list untouched.
        if (arrayList.size() == 0) {
            return;
        }
        Gson gson = new Gson();
        // Two separate apply() calls write the list and the time; the list is cached before
        // sorting, in server order.
        joinNewCourseActivity.preferences.edit().putString("main_cat_lis", gson.toJson(arrayList)).apply();
        joinNewCourseActivity.preferences.edit().putLong("main_cat_list_hit", System.currentTimeMillis()).apply();
        // The in-place sort makes the list order differ from the cached copy. For 1 item the later
        // subList(1,1) adds nothing, and for 5 items it adds the last three.
        Collections.sort(arrayList, new CategoryOrderComparator());
        // The first two categories after sorting are skipped
        joinNewCourseActivity.categoryList.addAll(arrayList.subList(Math.min(2, arrayList.size()), arrayList.size()));
        // Logged only for non-empty results, because the empty case has already returned.
        joinNewCourseActivity.firebaseAnalytics.logEvent("ChooseCatScr1_view", null);
    }

    /**
     * activity2 and str go to the base resolver with the fixed API name, and joinNewCourseActivity
     * is the screen that gets updated.
     */
    public MainCategoriesResolver(JoinNewCourseActivity joinNewCourseActivity, Activity activity2, String str, CommonParams commonParams) {
        super(activity2, "GetMainCategoriesList", str);
        this.activity = joinNewCourseActivity;
        this.params = commonParams;
    }
}
