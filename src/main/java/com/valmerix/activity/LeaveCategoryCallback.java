/*
 * Retrofit callback for a leave-category request. A failed call or an unsuccessful HTTP response
 * shows a toast and dismisses the loading dialog. A successful response resets the course cache,
 * then opens either the course-joining screen or a fresh home task, depending on how many
 * categories were selected.
 */
package com.valmerix.activity;

import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import com.valmerix.customViews.LoadingDialog;
import com.valmerix.datamodels.WebUrlResponse;
import com.valmerix.util.CommonUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class LeaveCategoryCallback implements Callback<WebUrlResponse> {
    public final LeaveCategoryActivity activity;

    @Override
    public final void onFailure(Call<WebUrlResponse> call, Throwable t) {
        // Concatenating with an empty string turns a null localized message into the text null
        // instead of passing null to Log.e.
        Log.e("lllll", "" + t.getLocalizedMessage());
        LeaveCategoryActivity leaveCategoryActivity = activity;
        Toast.makeText(leaveCategoryActivity, "Failed to leave category, Try again!", Toast.LENGTH_SHORT).show();
        LoadingDialog.dismiss();
    }

    @Override
    public final void onResponse(Call<WebUrlResponse> call, Response<WebUrlResponse> response) {
        // An unsuccessful HTTP response shows a short toast and dismisses the loading dialog.
        if (response.isSuccessful()) {
            LeaveCategoryActivity leaveCategoryActivity = activity;
            CommonUtil.Companion.resetCourseCache(leaveCategoryActivity.preferences, leaveCategoryActivity.getContentResolver());
            // JoinNewCourseActivity opens when not in remove mode or when every category was
            // selected, and removed_all_courses is true only in that second case. Otherwise, e.g.
            // removing 2 of 5 categories, HomeActivity starts in a new task with the old task
            // cleared.
            Intent intent = (!leaveCategoryActivity.isRemoveMode || leaveCategoryActivity.selectedCategories.size() == leaveCategoryActivity.allCategories.size()) ? new Intent(leaveCategoryActivity, JoinNewCourseActivity.class).putExtra("isFromLeaveActivity", true).putExtra("show_all_courses", false).putExtra("default_selection", false).putExtra("category_notification", false).putExtra("removed_all_courses", leaveCategoryActivity.selectedCategories.size() == leaveCategoryActivity.allCategories.size()) : new Intent(leaveCategoryActivity, HomeActivity.class).putExtra("showInfinityPopup", false).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            leaveCategoryActivity.startActivity(intent);
        } else {
            Toast.makeText(activity, "Failed to leave category, Try again!", Toast.LENGTH_SHORT).show();
            LoadingDialog.dismiss();
        }
    }

    public LeaveCategoryCallback(LeaveCategoryActivity leaveCategoryActivity) {
        this.activity = leaveCategoryActivity;
    }
}
